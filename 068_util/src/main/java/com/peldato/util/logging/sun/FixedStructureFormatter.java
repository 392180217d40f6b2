/*
 * Renders each log record as one semicolon-separated line for spreadsheet import. Its fields are
 * sequence number, timestamp, level, thread, cleaned logger name, duration, client host, server
 * host, and the message in double quotes. Extra context is read from the record's parameter array,
 * which must hold exactly four entries: a throwable, a Long duration and two host names. The
 * throwable and its whole cause chain are appended to the message with stack frames, and embedded
 * quotes are then doubled so the quoted field stays intact. The MessageFormat and FieldPosition
 * are static and shared by every instance.
 */
package com.peldato.util.logging.sun;

import com.peldato.util.logging.SunLoggerFactory;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * A JDK Logger/Formatter which writes log messages in a structure for easy import to spread sheets (e.g. Microsoft Excel).
 * 
 * @see SunLoggerFactory
 */
public class FixedStructureFormatter extends Formatter {
  public static final String FIELD_SEPARATOR = ";";
  public static final String QUOTE = "\"";
  public static final String TABULATOR = "\t";

  private static final String LINE_SEPARATOR = System.getProperty("line.separator");
  /**
   * SSS prints milliseconds padded to three digits, so 5 ms appears as ",005" and 50 ms as ",050".
   */
  private static final String FORMAT_STRING = "{0}" + FIELD_SEPARATOR + "{1,date,yyyy-MM-dd HH:mm:ss,SSS}" + FIELD_SEPARATOR + "{2}"
      + FIELD_SEPARATOR + "{3}" + FIELD_SEPARATOR + "{4}" + FIELD_SEPARATOR + "{5}" + FIELD_SEPARATOR + "{6}" + FIELD_SEPARATOR + "{7}"
      + FIELD_SEPARATOR + QUOTE + "{8}" + QUOTE + LINE_SEPARATOR;

  private static final MessageFormat MESSAGE_FORMAT = new MessageFormat(FORMAT_STRING);
  private static final FieldPosition FIELD_POS = new FieldPosition(0);

  @Override
  public String format(LogRecord logRecord) {
    Date logTimeStamp = new Date(logRecord.getMillis());

    // Extract exception from parameters
    Throwable thrown = null;
    String duration = "";
    String clientHostname = "";
    String serverHostname = "";
    // Four parameters: exception, duration, client host, server host
    Object[] parameters = logRecord.getParameters();
    // Any other parameter count leaves all four context fields empty.
    if (parameters != null && parameters.length == 4) {
      try {
        // A non-Throwable first entry causes a ClassCastException, which is swallowed, leaving no
        // throwable.
        thrown = (Throwable) parameters[0];
      }
      catch (Throwable ex) {
        // nop: Exception not set or related LogRecord does not match
      }

      try {
        duration = ((Long) parameters[1]).toString(); // tagged with Long to distinguish Format-Parameter
        // A duration of -1 marks "no duration" and produces an empty field; a null entry is also
        // swallowed and leaves it empty.
        if (duration.equals("-1")) {
          duration = "";
        }
      }
      catch (Throwable ex) {
        // nop: Duration not set or related LogRecord does not match
      }

      clientHostname = parameters[2] instanceof String ? (String) parameters[2] : null;
      if (clientHostname == null) {
        clientHostname = "";
      }
      serverHostname = parameters[3] instanceof String ? (String) parameters[3] : null;
      if (serverHostname == null) {
        serverHostname = "";
      }

    }

    // The record itself is changed here, because building a StringBuilder from a null string would
    // throw.
    if (logRecord.getMessage() == null) {
      logRecord.setMessage("");
    }

    // Special handling for nested causes
    StringBuilder message = new StringBuilder(logRecord.getMessage());

    if (thrown != null) {
      message.append(LINE_SEPARATOR);
      message.append("causes:");
    }

    while (thrown != null) {
      message.append(LINE_SEPARATOR);
      message.append(thrown.getClass().getName());
      message.append(": ");
      if (thrown.getMessage() != null && thrown.getMessage().length() > 0) {
        message.append(thrown.getMessage());
      }
      StackTraceElement[] stackTrace = thrown.getStackTrace();
      for (StackTraceElement element : stackTrace) {
        message.append(LINE_SEPARATOR);
        message.append(TABULATOR);
        message.append(element.toString());
      }

      // The chain ends when there is no cause or the cause is the throwable itself.
      if (thrown.getCause() == null || thrown.getCause() == thrown) {
        break;
      }
      thrown = thrown.getCause();
      message.append(LINE_SEPARATOR);
      message.append("caused by:");
    }

    // Quote double quotes
    for (int offset = 0; (offset = message.indexOf(QUOTE, offset)) >= 0; offset += 2) {
      message.insert(offset, "\"");
    }

    // The sequence number is a Long, which MessageFormat renders with locale grouping, for example
    // 1234 as 1,234 in an English locale.
    StringBuffer sb;
    synchronized (MESSAGE_FORMAT) {
      sb = MESSAGE_FORMAT.format(new Object[] { logRecord.getSequenceNumber(), logTimeStamp, logRecord.getLevel().toString(),
          Thread.currentThread().getName(), SunLoggerFactory.getCleanLoggerName(logRecord.getLoggerName()), duration, clientHostname,
          serverHostname, message }, new StringBuffer(250), FIELD_POS);
    }
    return sb.toString();
  }
}
