/*
 * Serializable holder whose public value field carries one CalendarData, null by default.
 */
package com.peldato.easyworks.api.idl;

public class CalendarDataHolder implements java.io.Serializable {
   public CalendarDataHolder () {}
   public CalendarData value = null; 
} // class CalendarDataHolder
