/*
 * Static helpers that format, parse and compare date and time strings using the three patterns
 * declared below, plus converters for 24-hour clock text, mm:ss durations and month lookups. Every
 * formatter is created locally inside the call that uses it, so the methods share no state. Parse
 * failures are caught and printed, and the method then returns a fallback (0, -1, an empty string
 * or the current date) instead of throwing. The exception is mmSSToSec, which lets bad input
 * throw.
 */
package com.mivinex.parentapp.report.New_Report.Interface;

import android.util.Log;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtility {


    /**
     * These are the shared layouts: the date-only one is used by the format, compare and month
     * helpers, and the full timestamp layout is used by getCurrentTimeStamp, compareTimeStamp,
     * dateBeforMonth and getDifferentTwoDateTime.
     */
    public static final String datePattern = "yyyy-MM-dd";
    public static final String timePattern = "HH:mm";
    public static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

    /**
     * Normalises a yyyy-MM-dd string by parsing it and formatting it again with the same pattern.
     */
    public static String getFormatedDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails, the Calendar keeps its initial value of now, so invalid input
            // returns today's date instead of an error.
            c.setTime(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(c.getTime());
    }

    /**
     * Formats now in the device's default time zone, so the result can differ from the UTC date
     * near midnight.
     */
    public static String getCurrentDate() {
        SimpleDateFormat df = new SimpleDateFormat(datePattern);
        Calendar c = Calendar.getInstance();
        return df.format(c.getTime());
    }

    /**
     * Returns the ID of the default time zone that Calendar.getInstance uses.
     */
    public static String getTimeZone(){
        Calendar c = Calendar.getInstance();
        TimeZone tz = c.getTimeZone();
        return tz.getID();
    }

    public static String getCurrentTimeStamp() {
        SimpleDateFormat df = new SimpleDateFormat(dateTimePattern);
        Calendar c = Calendar.getInstance();
        return df.format(c.getTime());
    }

    /**
     * @param prevDate
     * @param newDate
     * @return
     *          -1, if prevDate is before newDate
     *           0, if prevDate and newDate are same
     *           1, if prevDate is after newDate
     */
    public static int compareDate(String prevDate, String newDate){
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        // Stays 0 when either string fails to parse, so an unreadable date compares as equal.
        int i = 0;
        try {
            Date oldDate = sdf.parse(prevDate);
            Date d2 = sdf.parse(newDate);
            i = oldDate.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * @param prevTime
     * @param newTime
     * @return
     *          -1, if prevTime is before newTime
     *           0, if prevTime and newTime are same
     *           1, if prevTime is after newTime
     */
    public static int compareTime(String prevTime, String newTime){
        // Each time is parsed onto the same base day, so only the hours and minutes decide the
        // order.
        SimpleDateFormat sdf = new SimpleDateFormat(timePattern);
        int i = 0;
        try {
            Date oldDate = sdf.parse(prevTime);
            Date d2 = sdf.parse(newTime);
            i = oldDate.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Orders two yyyy-MM-dd HH:mm:ss strings the same way compareDate does, returning -1, 0 or 1
     * from Date.compareTo, or 0 if either string fails to parse.
     */
    public static int compareTimeStamp(String prevTimeStamp, String newTimeStamp){
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
        int i = 0;
        try {
            Date oldDate = sdf.parse(prevTimeStamp);
            Date d2 = sdf.parse(newTimeStamp);
            i = oldDate.compareTo(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }


    /**
     * Turns 24-hour text such as "13:05" into lower-case 12-hour text such as "1:05pm", or returns
     * an empty string if parsing fails.
     */
    public static String convert24To12hourFormate(String time) {
        SimpleDateFormat fmt = new SimpleDateFormat("kk:mm" /*24 hour*/);
        Date date = null;
        String dateStr = "";
        try {
            date = fmt.parse(time);
            SimpleDateFormat fmtOut = new SimpleDateFormat("h:mma"/*12 hour am/pm*/);
            dateStr = fmtOut.format(date);
            // Lower-casing turns the AM/PM marker produced by the default locale into "am" or
            // "pm".
            dateStr = dateStr.toLowerCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * Returns the full timestamp for the current moment moved back by the given number of months.
     * Calendar.add clamps the day, so day 31 moved back one month lands on the last day of the
     * shorter month.
     */
    public static String dateBeforMonth(int monthBefor){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -monthBefor);
        Date date = cal.getTime();
        SimpleDateFormat df = new SimpleDateFormat(dateTimePattern);
        return df.format(date);
    }

    /**
     * Returns 1 when the two yyyy-MM-dd HH:mm:ss strings are at least one whole minute apart in
     * either direction, and 0 otherwise or on a parse failure. The direction only affects logging.
     */
    public static int getDifferentTwoDateTime(String fromDate, String toDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateTimePattern);
        Date d1 = null;
        Date d2 = null;

        long diffSeconds;
        long diffMinutes;
        long diffHours;
        long diffDays;

        try {
            d1 = simpleDateFormat.parse(fromDate);
            d2 = simpleDateFormat.parse(toDate);

            System.out.println(d1);

            //in milliseconds
            long diff = d2.getTime() - d1.getTime();

            diffSeconds = diff / 1000;
            diffMinutes = diff / (60 * 1000);
            diffHours = diff / (60 * 60 * 1000);
            // 24*60*60*1000 is 86,400,000, which still fits in an int before it is promoted
            // against the long diff.
            diffDays = diff / (24 * 60 * 60 * 1000);

            // Equal timestamps return at once. When the first timestamp is earlier, the gap is
            // also logged; a later first timestamp skips the log but still reaches the final
            // check.
            if (diff == 0) {
                return 0;
            } else if (d1.before(d2)) {
                Log.e("oldDate", "is previous date");
                Log.e("Difference: ", " seconds: " + diffSeconds + " minutes: " + diffMinutes
                        + " hours: " + diffHours + " days: " + diffDays);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        // Integer division truncates toward zero, so any gap under a minute yields 0 here. For
        // example, 30 s gives diffMinutes 0 and returns 0, while 90 s or -90 s gives 1 or -1 and
        // returns 1.
        if(diffDays == 0 && diffHours == 0 && diffMinutes == 0){
            return 0;
        }
        return 1;
    }

    /**
     * Converts "m:s" text to total seconds, so "02:30" gives 2*60+30 = 150. Input without a colon
     * or with non-numeric parts throws instead of falling back.
     */
    public static int mmSSToSec(String ms){
        String parts[] = ms.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * Returns the zero-based month of a yyyy-MM-dd string, so month 03 gives 2, or -1 if anything
     * goes wrong.
     */
    public static Integer getMonthIndex(String grantedDate){
        int index = -1;
        try {

            String str = grantedDate;
            SimpleDateFormat curFormater = new SimpleDateFormat(datePattern, Locale.ENGLISH);
            Date dateObj = null;
            dateObj = curFormater.parse(str);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObj);
             index = cal.get(Calendar.MONTH);

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return index;
    }

    public static String getMonthName(String grantedDate){
        String monthName = "";
        try {

            String str = grantedDate;
            SimpleDateFormat curFormater = new SimpleDateFormat(datePattern, Locale.ENGLISH);
            Date dateObj = null;
            dateObj = curFormater.parse(str);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObj);
            int index = cal.get(Calendar.MONTH);

            // The month names come from the default locale even though parsing uses
            // Locale.ENGLISH, so the name follows the device language.
            String[] monthArray = new DateFormatSymbols().getMonths();

            // getMonths can hold a thirteenth, possibly empty entry, so indexing is limited to the
            // twelve Gregorian months 0 to 11.
            if(index <= 11){
                monthName = monthArray[index];
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return monthName;
    }

}
