package com.peldato.mes.smt.domain;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats dates as "dd.MM.yyyy HH:mm:ss" with one shared, lazily created formatter.
 */
public class SmtDateFormat
{
  private static SimpleDateFormat dateFormatter;
    
  public static synchronized String format(Date eventDate)
  {
    // Creation and formatting are synchronized, since SimpleDateFormat keeps state while
    // formatting.
    if (dateFormatter == null)
    {
      dateFormatter = (SimpleDateFormat)SimpleDateFormat.getDateTimeInstance();
      dateFormatter.applyPattern("dd.MM.yyyy HH:mm:ss");
    }
    return dateFormatter.format(eventDate);
  }
}
