package com.mivinex.parentapp.utility.global;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date conversions of the report screens. The server sends dates as "yyyy-MM-dd", date-times as
 * "yyyy-MM-dd HH:mm:ss" and assignment dates as Unix seconds; the screens show "dd MMM yyyy".
 */
public class Global_Date {

    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SHOWN_DATE = "dd MMM yyyy";

    /** Unix seconds to "dd MMM yyyy". */
    public static String getFormattedDate2(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(calendar.getTime());
    }

    /** A paper's "yyyy-MM-dd HH:mm:ss" start time to its day, "dd MMM yyyy"; unparsable input is returned as it is. */
    public static String convertSessionDateFormat(String dateTime) {
        try {
            Date date = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).parse(dateTime);
            return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return dateTime;
        }
    }

    /** "dd MMM, yyyy" to the same date with the day's ordinal, e.g. "1st Mar, 2020". */
    public static String dateWithDayOrdinal(String date) {
        try {
            Date parsed = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return day + ordinal(day) + " " + new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    /** The suffix of a day of the month: "st", "nd", "rd" or "th" (11 to 13 take "th"). */
    public static String ordinal(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /** Whole days from the first to the second "dd/MM/yyyy HH:mm:ss" date; 0 if either is unparsable. */
    public static int getCountOfDays(String fromDate, String toDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
            long diff = format.parse(toDate).getTime() - format.parse(fromDate).getTime();
            return (int) TimeUnit.MILLISECONDS.toDays(diff);
        } catch (Exception e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd" to "dd MMM yyyy"; unparsable input is returned as it is. */
    public static String convertDateFormateForEngagementInAppModule(String date) {
        try {
            Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    /** "yyyy-MM-dd" to its day, "dd". */
    public static String getValueOfDateOnlyFromDateString(String date) {
        try {
            Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd", Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    /** "yyyy-MM-dd" to its day and month, "dd MMM". */
    public static String getValueOfDateAndMonthFromDateString(String date) {
        try {
            Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    /** A "yyyy-MM-dd HH:mm:ss" server time in milliseconds. */
    public static long dateToMillis(String dateTime) throws ParseException {
        return new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).parse(dateTime).getTime();
    }

    /** A batch start date, "yyyy-MM-dd", to "dd MMM yyyy". */
    public static String parseDateformate(String date) throws ParseException {
        Date parsed = new SimpleDateFormat(SERVER_DATE, Locale.ENGLISH).parse(date);
        return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(parsed);
    }

    /** A session's "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy (hh:mm a)". */
    public static String parseDateWithBracketTime(String dateTime) throws ParseException {
        Date parsed = new SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).parse(dateTime);
        return new SimpleDateFormat(SHOWN_DATE, Locale.ENGLISH).format(parsed)
                + " (" + new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(parsed) + ")";
    }
}
