/*
 * Turns a past Date into a short relative label by comparing it with a "now" captured once when
 * the object is built, and also sorts dates into "recent" or "earliar" buckets. locale and with
 * are chainable setters. locale stores a context that selects branches in both methods, and with
 * replaces the formats used for same-day times and older dates. Labels come from
 * LanguageConstants, and counted labels are prefixed by the integer division of the difference.
 */
package com.mivinex.parentapp;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeAgo {
 
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final int WEEKS_MILLIS = 7 * DAY_MILLIS;
    private static final int MONTHS_MILLIS = 4 * WEEKS_MILLIS;
    String timeFromData;
    String pastDate;
    Context context;


    /**
     * Used only to capture "now"; dateFormat formats dates past the last threshold and timeFormat
     * formats same-day times.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    DateFormat timeFormat = new SimpleDateFormat("h:mm aa");

    String sDateTimeNow;
    Date dateTimeNow;

    /**
     * Formatting and parsing back drops the milliseconds, so "now" is fixed to whole seconds at
     * construction and the instance keeps measuring against that moment however long it lives.
     */
    public TimeAgo() {

        Date date = new Date();
        sDateTimeNow = simpleDateFormat.format(date);
        try {
            dateTimeNow = simpleDateFormat.parse(sDateTimeNow);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    public TimeAgo locale(Context context) {

        this.context = context;
        return this;

    }

    /**
     * Splits the pattern at spaces: the first piece becomes the date format and the second the
     * time format, so "dd-MM-yyyy HH:mm:ss" yields "dd-MM-yyyy" and "HH:mm:ss". The pattern needs
     * at least one space, and "now" is not recomputed.
     */
    public TimeAgo with(SimpleDateFormat simpleDateFormat1) {
        simpleDateFormat = simpleDateFormat1;
        dateFormat = new SimpleDateFormat(simpleDateFormat1.toPattern().split(" ")[0]);
        timeFormat = new SimpleDateFormat(simpleDateFormat1.toPattern().split(" ")[1]);
        return this;
    }


    /**
     * Thresholds are tested in rising order and the first match wins; both context branches apply
     * the same ladder. A future date gives a negative difference and returns just_now.
     */
    public String getTimeAgo(Date date) {
        
        long time = date.getTime();

        long now = dateTimeNow.getTime();
        final long diff = now - time;

        if (context == null){

            if (diff < MINUTE_MILLIS) {
                return LanguageConstants.just_now;
            } else if (diff < 2 * MINUTE_MILLIS) {
                return LanguageConstants.a_min_ago;
            } else if (diff < 50 * MINUTE_MILLIS) {
                // Whole minutes by integer division: 30 minutes 40 seconds gives "30" followed by
                // mins_ago.
                return diff / MINUTE_MILLIS + LanguageConstants.mins_ago;
            } else if (diff < 90 * MINUTE_MILLIS) {
                return LanguageConstants.a_hour_ago;
            } else if (diff < 24 * HOUR_MILLIS) {
                timeFromData = timeFormat.format(date);
                return timeFromData;
            } else if (diff < 48 * HOUR_MILLIS) {
                return LanguageConstants.yesterday;
            } else if (diff < 7 * DAY_MILLIS) {
                return diff / DAY_MILLIS + LanguageConstants.days_ago;
            } else if (diff < 2 * WEEKS_MILLIS) {
                // Ten days gives 10/7 = 1 with week_ago; 20 days is under 3.5 weeks (24.5 days)
                // and gives 2 with weeks_ago.
                return diff / WEEKS_MILLIS + LanguageConstants.week_ago;
            } else if (diff < 3.5 * WEEKS_MILLIS) {
                return diff / WEEKS_MILLIS + LanguageConstants.weeks_ago;
            } else {
                // At 24.5 days or more, the date itself is formatted with dateFormat.
                pastDate = dateFormat.format(date);
                return pastDate;
            }

            }else {


            if (diff < MINUTE_MILLIS) {
                return LanguageConstants.just_now;
            } else if (diff < 2 * MINUTE_MILLIS) {
                return LanguageConstants.a_min_ago;
            } else if (diff < 50 * MINUTE_MILLIS) {
                return diff / MINUTE_MILLIS + LanguageConstants.mins_ago;
            } else if (diff < 90 * MINUTE_MILLIS) {
                return LanguageConstants.a_hour_ago;
            } else if (diff < 24 * HOUR_MILLIS) {
                timeFromData = timeFormat.format(date);
                return timeFromData;
            } else if (diff < 48 * HOUR_MILLIS) {
                return LanguageConstants.yesterday;
            } else if (diff < 7 * DAY_MILLIS) {
                return diff / DAY_MILLIS + LanguageConstants.days_ago;
            } else if (diff < 2 * WEEKS_MILLIS) {
                return diff / WEEKS_MILLIS + LanguageConstants.week_ago;
            } else if (diff < 3.5 * WEEKS_MILLIS) {
                return diff / WEEKS_MILLIS + LanguageConstants.weeks_ago;
            } else {
                pastDate = dateFormat.format(date);
                return pastDate;
            }


        }
    
    }


    /**
     * Without a context anything under 24 hours is "recent", while with a context the cut is 90
     * minutes. Without a context a difference of exactly two weeks passes none of the tests and
     * falls through to the formatted date. With a context, 3.5 weeks or more gives the formatted
     * date.
     */
    public String getlistTimeAgo(Date date) {

        long time = date.getTime();
        long now = dateTimeNow.getTime();
        final long diff = now - time;


        if (context == null) {

            if (diff < MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 2 * MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 50 * MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 90 * MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 24 * HOUR_MILLIS) {
                return "recent";
            } else if (diff < 48 * HOUR_MILLIS) {
                return "earliar";
            } else if (diff < 7 * DAY_MILLIS) {
                return "earliar";
            } else if (diff < 2 * WEEKS_MILLIS) {
                return "earliar";
            } else if (diff > 2 * WEEKS_MILLIS) {
                return "earliar";
            } else {
                pastDate = dateFormat.format(date);
                return pastDate;
            }

        } else {


            if (diff < MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 2 * MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 50 * MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 90 * MINUTE_MILLIS) {
                return "recent";
            } else if (diff < 24 * HOUR_MILLIS) {
                return "earliar";
            } else if (diff < 48 * HOUR_MILLIS) {
                return "earliar";
            } else if (diff < 7 * DAY_MILLIS) {
                return "earliar";
            } else if (diff < 2 * WEEKS_MILLIS) {
                return "earliar";
            } else if (diff < 3.5 * WEEKS_MILLIS) {
                return "earliar";
            } else {
                pastDate = dateFormat.format(date);
                return pastDate;
            }


        }

    }
}
