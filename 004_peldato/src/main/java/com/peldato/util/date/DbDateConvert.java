/*
 * Turns Date values into date-time strings for SQL and reads such strings back into Date objects.
 * The one- and two-argument forms of convertDateToDBString and convertMilliesToDBString all end up
 * in convertDateToDBString(DbType, Date). That method writes year-month-day with a comma before
 * the milliseconds, or day.month.year with a dot for MS SQL. convertTimestampToDBString always
 * writes the first layout. convertDBDateToDate parses by fixed character positions and returns
 * Date(-1) instead of throwing. getLastDateTime and getLastDateAnsi read the shared static
 * lastDateAnsi, which setLastDateAnsi replaces for every caller.
 */
package com.peldato.util.date;

import com.peldato.util.db.DbType;
import com.peldato.util.logging.LogHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DbDateConvert extends DateConvert

{
   private static final String MODUL_NAME_DB = "DbDateConvert";


   public
   DbDateConvert()

   {
       super();
   }

   /**
    * ***************************************************************************************
    * public
    * DbDateConvert(long time)
    * 
    * @ pt2 param time Date in millies
    * 
    ********************************************************************************************* */
   public
   DbDateConvert(long time)

   {
      super(time);
   }


   /**
    * ***************************************************************************************
    * public
    * DbDateConvert(Date date)
    * 
    * @ pt2 param date Date
    * 
    ********************************************************************************************* */
   public
   DbDateConvert(Date date)

   {
      super(date);
   }

  /**
   *****************************************************************************************
   public
   convertMilliesToDBString(long millies)

      Umrechnen von Millies in DB-String
   
      @ pt2  param    millies long
      @ pt2  return   DB-String
   *********************************************************************************************/
   public static String
   convertMilliesToDBString(long millies)

   {
      return convertDateToDBString(new Date(millies));
   }

   /**
    * ***************************************************************************************
    * public
    * convertDateToDBString(Date date)
    * 
    * @ pt2 param date Date
    * @ pt2 return DB-String
    * 
    ********************************************************************************************* */
   public static String
   convertDateToDBString(Date date)

   {
    // Defaulting to ORACLE10 selects the year-first layout with a comma before the milliseconds,
    // which is the form DbConfig.toTimestamp expects for Oracle, Postgres, Rdb and Informix.
    return convertDateToDBString(DbType.ORACLE10, date);
   }

   /**
    * ***************************************************************************************
    * public
    * convertDateToDBString(DbType dbType, Date date)
    * 
    * @ pt2 param dbType DbType
    * @ pt2 param date Date
    * @ pt2 return DB-String
    * 
    ********************************************************************************************* */
   public static String
   convertDateToDBString(DbType dbType, Date date)

   {
      // Builds the text field by field, zero-padding each part. Month, day, hour, minute and
      // second get two digits and milliseconds get three. Non-MS SQL output has the shape
      // yyyy-MM-dd HH:mm:ss,SSS and MS SQL output has dd.MM.yyyy HH:mm:ss.SSS.
      StringBuffer datum = new StringBuffer();
      // The fields are read in the JVM default time zone, so the same instant can give different
      // text on machines with different zone settings.
      Calendar cal = Calendar.getInstance(Locale.GERMANY);
      cal.setTime(date);
      // Only the date part and the millisecond separator depend on the type. The time part from
      // the space onward is shared by both layouts.
      if (dbType.isMsSql() == false)
      {
        // The year is appended without padding, so it is written with exactly as many digits as it
        // has.
        datum.append(cal.get(Calendar.YEAR));
        datum.append("-");
        int monat = cal.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so month index 2 becomes 3 and is then padded to 03.
        monat = monat + 1;
        if (monat < 10)
        {
            datum.append("0");
        }
        datum.append(monat);
        datum.append("-");
        int tag = cal.get(Calendar.DATE);
        if (tag < 10)
        {
           datum.append("0");
        }
        datum.append(tag);
      } else
      {
        int tag = cal.get(Calendar.DATE);
        if (tag < 10)
        {
            datum.append("0");
        }
        datum.append(tag);
        datum.append(".");
        int monat = cal.get(Calendar.MONTH);
        monat = monat + 1;
        if (monat < 10)
        {
            datum.append("0");
        }
        datum.append(monat);
        datum.append(".");
        datum.append(cal.get(Calendar.YEAR));
      }
      // HOUR_OF_DAY gives the 0 to 23 clock, so 7 in the evening is written as 19, not 07.
      datum.append(" ");
      int std = cal.get(Calendar.HOUR_OF_DAY);
      if (std < 10)
      {
         datum.append(0);
      }
      datum.append(std);
      datum.append(":");
      int min = cal.get(Calendar.MINUTE);
      if (min < 10)
      {
         datum.append(0);
      }
      datum.append(min);
      datum.append(":");
      int sec = cal.get(Calendar.SECOND);
      if (sec < 10)
      {
         datum.append(0);
      }
      datum.append(sec);
      // The separator must match the type-specific pattern: ff3 after a comma for Oracle, and a
      // dot for the SQL Server style 104 used in toTimestamp.
      if (dbType.isMsSql() == false)
      {
        datum.append(",");
      } else
      {
        datum.append(".");
      }
      // Pads to three digits: 5 ms becomes 005, 42 ms becomes 042, and 420 ms is appended as is.
      int ms = cal.get(Calendar.MILLISECOND);
      if (ms < 10)
      {                 // 001
         datum.append("00");
      } else if (ms < 100)
      {                 // 010
         datum.append("0");
      }
      datum.append(ms); // 100
      return datum.toString();
   }

   /**
    *****************************************************************************************
    public
    convertTimestampToDBString(Date date)

       Umrechnen von Date-Object in DB-String
   
       @ pt2  param    date Date
       @ pt2  return   DB-String
    *********************************************************************************************/
    public static String
    convertTimestampToDBString(Date date)

    {
       // Uses the same steps as the non-MS SQL branch of convertDateToDBString, with no type
       // check. The result is always yyyy-MM-dd HH:mm:ss,SSS in the default time zone.
       StringBuffer datum = new StringBuffer();
       Calendar cal = Calendar.getInstance(Locale.GERMANY);
       cal.setTime(date);
       datum.append(cal.get(Calendar.YEAR));
       datum.append("-");
       int monat = cal.get(Calendar.MONTH);
       monat = monat + 1;
       if (monat < 10)
       {
          datum.append("0");
       }
       datum.append(monat);
       datum.append("-");
       int tag = cal.get(Calendar.DATE);
       if (tag < 10)
       {
          datum.append("0");
       }
       datum.append(tag);
       datum.append(" ");
       int std = cal.get(Calendar.HOUR_OF_DAY);
       if (std < 10)
       {
          datum.append(0);
       }
       datum.append(std);
       datum.append(":");
       int min = cal.get(Calendar.MINUTE);
       if (min < 10)
       {
          datum.append(0);
       }
       datum.append(min);
       datum.append(":");
       int sec = cal.get(Calendar.SECOND);
       if (sec < 10)
       {
          datum.append(0);
       }
       datum.append(sec);
       datum.append(",");
       int ms = cal.get(Calendar.MILLISECOND);
       if (ms < 10)
       {                 // 001
          datum.append("00");
       } else if (ms < 100)
       {                 // 010
          datum.append("0");
       }
       datum.append(ms); // 100
       return datum.toString();
    }


   /**
    * ***************************************************************************************
    * public
    * convertDBDateToDate(String date)
    *
    * Returns Date(-1) if date is NULL, too short or not in the required format;
    * malformed values are logged.
    * 
    * @ pt2 param date format: yyyy-mm-dd hh:mi:ss
    * @ pt2 return -1 wenn date = NULL oder funktion nicht komplett 
    * 
    ********************************************************************************************* */
    public static Date
    convertDBDateToDate(String date)
    {
       String FUNC_NAME = "convertDBDateToDate";
       String tag       = "00";
       String monat     = "00";
       String jahr      = "00";
       String stunde    = "00";
       String minute    = "00";
       String sekunde   = "00";
       String millies   = "000";
       Calendar cal = null;

       int j, m, t, h, mi, s, ms;
       
       try
       {
           // Any letter case of NULL, or a string of at most two characters, returns Date(-1)
           // right away without logging. A null argument throws here and is handled by the outer
           // catch.
           if (date.equalsIgnoreCase("NULL") || date.length() <= 2)
           {
               return new Date(-1);
           }

           // Fields are taken by fixed position and the separators are never checked. Strings of 3
           // to 9 characters, or a time part cut off before index 19, throw an index exception,
           // which the outer catch logs before returning Date(-1).
           tag     = date.substring(8,10);
           monat   = date.substring(5,7);
           jahr    = date.substring(0,4);
           // Exactly ten characters gives a date with time 00:00:00.000. Lengths 19 to 22 keep the
           // default 000 milliseconds, and only 23 or more characters read milliseconds from
           // positions 20 to 22.
           if( date.length() > 10 )
           {
            stunde  = date.substring(11,13);
            minute  = date.substring(14,16);
            sekunde = date.substring(17,19);
           }
           if( date.length() >= 23 )
           { 
            millies = date.substring(20,23);
           }

           try
           {
             j = Integer.valueOf(jahr).intValue();
             m = Integer.valueOf(monat).intValue() - 1; // GregorianCalendar.Month: Januar = 0     
             t = Integer.valueOf(tag).intValue();
             h = Integer.valueOf(stunde).intValue();
             mi = Integer.valueOf(minute).intValue();
             s = Integer.valueOf(sekunde).intValue();
             ms = Integer.valueOf(millies).intValue();
           } catch (NumberFormatException ex) 
           {
            if( !(date.equalsIgnoreCase("NULL")) && (date.length() != 0) )
            {
               LogHandler.error("*** Wrong DateFormat by Call to DbDateConvert." + FUNC_NAME + " [" + date + "] required:[yyyy-mm-dd hh:mi:ss]", new Object[0]);
            }
            return new Date(-1);
           }

         }  catch (Exception ex)
         {
            // The null check is needed here because a null argument reaches this handler through
            // the call at the top of the try. It is returned as Date(-1) without a log entry.
            if( date != null && !(date.equalsIgnoreCase("NULL")) && (date.length() != 0) )
            {
               LogHandler.error("*** Error DateConvert by Call to DbDateConvert." + FUNC_NAME + " [" + date + "] required:[yyyy-mm-dd hh:mi:ss]", new Object[0]);
            }
            return new Date(-1);
         }
       // The new calendar starts at the current instant in the default zone. The six-argument set
       // leaves the millisecond field alone, so it has to be set explicitly. Because the calendar
       // is lenient, values such as month 13 roll into the next year instead of failing.
       cal = new GregorianCalendar();
       cal.set(j, m, t, h, mi, s); 
       cal.set(Calendar.MILLISECOND, ms);
       return cal.getTime();
    }


   /**
    * ***************************************************************************************
    * public
    * static String * getLastDateTime()
    * 
    * Returns last date time value: yyyy-mm-dd 23:59:59
    * 
    ********************************************************************************************* */
   public static String
   getLastDateTime()

   {
       // Appends a fixed end-of-day time to the shared ANSI date, giving yyyy-mm-dd 23:59:59 when
       // lastDateAnsi has that form.
       StringBuffer buffer = new StringBuffer();
       buffer.append(lastDateAnsi);
       buffer.append(" 23:59:59");
       return buffer.toString();
   }
   
   /**
    * ***************************************************************************************
    * public
    * static String * getLastDateAnsi()
    * 
    * Returns last date ANSI value: yyyy-mm-dd
    * 
    ********************************************************************************************* */
   public static String
   getLastDateAnsi()

   {
       return lastDateAnsi;
   }
   
   public static void
   setLastDateAnsi(String newValue)

   {
       // The value is not checked. It becomes visible at once to getLastDateAnsi and
       // getLastDateTime for every caller in the JVM.
       lastDateAnsi = newValue;
   }
   
   
} // end of class
