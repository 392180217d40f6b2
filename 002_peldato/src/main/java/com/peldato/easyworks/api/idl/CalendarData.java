/*
 * Serializable data holder for one date: a localized date string, an int date value, calendar
 * week, day of week and separate year, month, day, hour, minute and second fields. All fields are
 * public; the no-argument constructor leaves the string empty and every int zero.
 */
package com.peldato.easyworks.api.idl;

public class CalendarData implements java.io.Serializable {
   public CalendarData () {}
   public CalendarData (java.lang.String _localizedDate, int _date, int _calendar_week, int _day_of_week, int _year, int _month, int _day, int _hour, int _minute, int _second) {
      localizedDate = _localizedDate;
      date = _date;
      calendar_week = _calendar_week;
      day_of_week = _day_of_week;
      year = _year;
      month = _month;
      day = _day;
      hour = _hour;
      minute = _minute;
      second = _second;
   } // ctor
   public java.lang.String localizedDate = ""; 
   
   public int date; 
   
   public int calendar_week; 
   
   public int day_of_week; 
   
   public int year; 
   
   public int month; 
   
   public int day; 
   
   public int hour; 
   
   public int minute; 
   
   public int second; 
} // class CalendarData
