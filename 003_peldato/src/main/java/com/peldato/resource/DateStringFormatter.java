package com.peldato.resource;

import java.text.SimpleDateFormat;

/**
 * The <code>DateStringFormatter</code> class can be used to format
 * directly date time values to a localized string representation.
 */
public class DateStringFormatter {
   
   /**
    * The internal <code>Formatter</code> interface defines all 
    * used format strings for date time values.
    */
   interface Formatter {
      /**
       * Resource ids of the format pattern strings looked up in the ResourcePool, not the patterns
       * themselves.
       */
      int DATE_FORMAT = 54794;
      int TIME_FORMAT = 66491;
      int DATE_TIME_FORMAT = 54795;
      int TIMESTAMP_FORMAT = 66492;
   }
      
   /**
    * The global <code>ResourcePool</code>.
    */
   private static final ResourcePool resPool = ResourcePool.getInstance();
  
   // =========================== Global ========================================================
   
   /**
    * A global date format.
    */
	public static final SimpleDateFormat globalDateFormat = resPool.getDateFormat(Formatter.DATE_FORMAT); 
	
	/**
	 * A global time format.
	 */
	public static final SimpleDateFormat globalTimeFormat = resPool.getDateFormat(Formatter.TIME_FORMAT); 
   
	/**
	 * A global date time format.
	 */
	public static final SimpleDateFormat globalDateTimeFormat = resPool.getDateFormat(Formatter.DATE_TIME_FORMAT);

	/**
	 * The global date time format without the year and one separator next to it, e.g.
	 * "dd.MM.yyyy HH:mm:ss" gives "dd.MM HH:mm:ss".
	 */
	public static final SimpleDateFormat globalDateTimeFormatWithoutYear = new SimpleDateFormat(
			globalDateTimeFormat.toPattern().replaceFirst("[^A-Za-z\\s']y+|y+[^A-Za-z\\s']?", "").trim());
	
	/**
	 * A global timestamp format.
	 */
	public static final SimpleDateFormat debugDateTimeFormat = resPool.getDateFormat(Formatter.TIMESTAMP_FORMAT);
}
