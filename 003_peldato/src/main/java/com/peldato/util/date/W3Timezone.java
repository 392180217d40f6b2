/*
 * Rewrites a time-zone suffix from the colon form, such as "-08:00", into the four-digit form
 * "-0800", and formats a Date compactly with a numeric zone. convert returns its input unchanged
 * when it finds no sign followed later by a colon.
 */
package com.peldato.util.date;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Convenient class to convert java 2-digits-timezone-offset (-08:00) to W3C conform
 * 4-digits-timezone-offset (-0800)
 */
public class W3Timezone {

    public final static String W3C_TIME_STRING = "yyyy-MM-dd'T'HH:mm:ss.S z";

    public static String convert(final String javaDateTimeZone) {
        boolean isPlus = true;
        // The last '+' is taken as the start of the offset.
        int plusPos = javaDateTimeZone.lastIndexOf("+");
        if (plusPos == -1) {
            plusPos = javaDateTimeZone.lastIndexOf("-");
            isPlus = false;

            // A '-' before the 'T' belongs to the date part, not to a zone, so the text is left as
            // it is.
            final int tPos = javaDateTimeZone.lastIndexOf("T");
            if (plusPos < tPos) {
                return javaDateTimeZone;
            }
        }
        final int colonPos = javaDateTimeZone.lastIndexOf(":");
        // Returns the input when no colon follows the sign, as with a zone written without one.
        if (colonPos <= 0 || colonPos <= plusPos || plusPos < 0) {
            return javaDateTimeZone;
        }
        final String s1 = javaDateTimeZone.substring(0, plusPos);
        String sTimezoneHours = javaDateTimeZone.substring(plusPos + 1, colonPos);
        if (isPlus) {
            // Hours are padded to two digits: "+5:30" gives "+05". Hour text that is not numeric
            // makes Integer.valueOf throw NumberFormatException.
            sTimezoneHours = "+" + MessageFormat.format("{0,number,00}", Integer.valueOf(sTimezoneHours));
        } else {
            sTimezoneHours = "-" + MessageFormat.format("{0,number,00}", Integer.valueOf(sTimezoneHours));
        }
        final String sTimezoneMinutes = javaDateTimeZone.substring(colonPos + 1, javaDateTimeZone.length());
        // A space goes between the time and the zone: "T10:00:00-08:00" becomes "T10:00:00 -0800".
        final String retValue = s1 + " " + sTimezoneHours + sTimezoneMinutes;
        return retValue;
    }

    public static String getDateTimeString(final Date date) {
        final SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        // Z writes the offset as a sign and four digits, such as +0100, in the default time zone.
        sdf.applyPattern("yyyyMMdd'T'HHmmss.SSS Z");
        final StringBuffer sb = new StringBuffer(sdf.format(date));
        sb.delete(18, 19);
        return sb.toString();
    }

}
