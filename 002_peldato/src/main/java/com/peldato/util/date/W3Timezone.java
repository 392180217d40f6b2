/*
 * Rewrites the time zone offset at the end of a date-time string, and formats a Date as a compact
 * timestamp. Both are static helpers without shared state.
 */
package com.peldato.util.date;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class W3Timezone
{
  public static final String W3C_TIME_STRING = "yyyy-MM-dd'T'HH:mm:ss.S z";
    /**
     * Konvertiere eine SimpleDateFormat.getDateTimeInstance()-Zeichenfolge in
     * die W3<em>C</em>/ISO 8601 DateTime-Konvention
     * @param javaDateTimeZone  <code>String</code> new DateTime
     *                          z - General time zone
     *                          Z - RFC 822 time zone
     * @return String konvertierter W3C DateTimeString
     */
    public static String convert(String javaDateTimeZone)
    {
        // Position des Vorzeichens der Zeitzone suchen, z.B. +01:00
        boolean isPlus = true;
        int plusPos = javaDateTimeZone.lastIndexOf( "+");

        if ( plusPos == -1)
        {
            plusPos = javaDateTimeZone.lastIndexOf( "-");
            isPlus = false;

            // liegt das letzte Minus vor dem T-Literal (Trenner Datum/Zeit), gehoert es zum Datum (YYYY-MM-DD)
            int tPos = javaDateTimeZone.lastIndexOf( "T");
            if ( plusPos < tPos )
            {
                return javaDateTimeZone;
            }
        }

        int colonPos = javaDateTimeZone.lastIndexOf( ":");

        // Rewriting needs a colon after the sign. The hours between the sign and the colon must
        // parse as an integer and are padded to two digits, and the colon is dropped. Example:
        // "xT10:15:00+1:00" becomes "xT10:15:00 +0100". In every other case the input is returned
        // unchanged.
        if (colonPos > 0 && colonPos > plusPos && plusPos >= 0 )
        {
            String s1 = javaDateTimeZone.substring( 0, plusPos);

            String sTimezoneHours = javaDateTimeZone.substring( plusPos+1, colonPos);

            if ( isPlus)
            {
                // 2 Stellen mit 0 padding
                String sBuffer = MessageFormat.format("{0,number,00}", new Integer(sTimezoneHours) );

                sTimezoneHours = "+" + sBuffer;
            }
            else
            {
                sTimezoneHours = "-" + MessageFormat.format( "{0,number,00}", new Integer(sTimezoneHours));
            }
            String sTimezoneMinutes = javaDateTimeZone.substring( colonPos+1, javaDateTimeZone.length());

            String retValue = s1 + " " + sTimezoneHours  + sTimezoneMinutes;

            return retValue;
        }
        else
        {
            return javaDateTimeZone;
        }
    }// convert()

  public static String getDateTimeString(Date date)
    {
    java.text.SimpleDateFormat sdf =
        (java.text.SimpleDateFormat) java.text.SimpleDateFormat.getDateTimeInstance();

    // With this pattern the text is the date, a T, the time, a dot, three millisecond digits, a
    // space and the numeric offset. Index 18 is the third millisecond digit, so the result keeps
    // two.
    sdf.applyPattern("yyyyMMdd'T'HHmmss.SSS Z");
    StringBuffer sb = new StringBuffer( sdf.format(date));

    sb.delete(18, 19); // entfernt die letzte Stelle der Millisekunden

    return sb.toString();
    }
  } // end class W3Timezone
