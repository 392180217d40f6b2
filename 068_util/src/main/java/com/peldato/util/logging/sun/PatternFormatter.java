/*
 * Formats log records with a %-pattern that is translated once into a MessageFormat with fixed
 * argument slots. Those slots are filled per record with date, level name, thread, cleaned logger
 * name, duration, the two hosts, raw message and line separator. Context comes from a four-entry
 * parameter array: a throwable, a Long duration and two host names. Any throwable and its cause
 * chain are appended as stack traces after the formatted text. setPattern replaces the format used
 * by every later call.
 */
package com.peldato.util.logging.sun;

import com.peldato.util.logging.LogLevel;
import com.peldato.util.logging.SunLoggerFactory;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * The pattern formatter for SUN logs with additional context information.<br>
 * 
 * <p>
 * Supported pattern characters (each prefixed with %):
 * 
 * <ol>
 * <li>d date (optionally followed by a date pattern in braces)</li>
 * <li>p log level</li>
 * <li>t executing thread name</li>
 * <li>c logger name</li>
 * <li>D duration of last operation</li>
 * <li>C client host</li>
 * <li>S server host</li>
 * <li>m message</li>
 * <li>n line separator</li>
 * </ol>
 */
public class PatternFormatter extends Formatter {
  public static final char DATE = 'd';
  public static final char LEVEL = 'p';
  public static final char THREAD = 't';
  public static final char LOGGER = 'c';
  public static final char MESSAGE = 'm';
  public static final char DURATION = 'D';
  public static final char CLIENT = 'C';
  public static final char SERVER = 'S';
  public static final char SEPARATOR = 'n';

  /**
   * Each instance owns its own FieldPosition; it is passed to every format call.
   */
  private final FieldPosition fieldPos = new FieldPosition(0);
  private MessageFormat messageFormat;
  private final String lineSeparator = System.getProperty("line.separator"); // End of line

  /**
   * Construct a formatter with the default pattern.
   */
  public PatternFormatter() {
    // Default initialization
    messageFormat = createMessageFormat("[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n");
  }

  /**
   * Set the pattern used to format log records.
   * 
   * @param pattern
   *          the pattern
   */
  public void setPattern(String pattern) {
    messageFormat = createMessageFormat(pattern);
  }

  @Override
  public String format(LogRecord record) {
    // The JDK level is mapped back to a LogLevel, and its name() is what %p prints.
    LogLevel level = SunLoggerFactory.getLevel(record.getLevel());

    // Extract exception from parameters
    Throwable thrown = null;
    String duration = "";
    String clientHostname = "";
    String serverHostname = "";
    // Four parameters: exception, duration, client host, server host
    Object[] parameters = record.getParameters();
    // Parameters only count as context when there are exactly four of them; otherwise all context
    // fields stay empty.
    if (parameters != null && parameters.length == 4) {
      try {
        thrown = (Throwable) parameters[0];
      }
      catch (Throwable ex) {
        // nop: Exception not set or related LogRecord does not match
      }

      try {
        // A duration of -1 means none and prints as empty; a null or non-Long entry is swallowed
        // the same way.
        duration = ((Long) parameters[1]).toString(); // tagged with Long to distinguish Format-Parameter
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

    // The argument order must match the slot numbers createMessageFormat emits: 0 date through 8
    // line separator. The message is used raw, without parameter substitution.
    StringBuffer sb = null;

    // Args: 0=date, 1=level, 2=thread, 3=LoggerCompact,
    // 4=duration, 5=client, 6=server, 7=message, 8=eol
    sb = messageFormat.format(new Object[] { new Date(record.getMillis()), level.name(), Thread.currentThread().getName(),
        SunLoggerFactory.getCleanLoggerName(record.getLoggerName()), duration, clientHostname, serverHostname, record.getMessage(),
        lineSeparator }, new StringBuffer(250), fieldPos);

    // Add Stack trace

    while (thrown != null) {
      // The trace follows whatever the pattern ended with; the default pattern ends in %n, so the
      // trace starts on its own line.
      sb.append(thrown.getClass().getName());
      sb.append(": ");
      if (thrown.getMessage() != null && thrown.getMessage().length() > 0) {
        sb.append(thrown.getMessage());
      }
      sb.append(lineSeparator);
      StackTraceElement[] stackTrace = thrown.getStackTrace();
      for (StackTraceElement element : stackTrace) {
        sb.append('\t');
        sb.append(element.toString());
        sb.append(lineSeparator);
      }

      // Stops when there is no cause or the cause is the throwable itself.
      if (thrown.getCause() == null || thrown.getCause() == thrown) {
        break;
      }
      thrown = thrown.getCause();
      // Each following cause block is separated by a blank line and a "caused by:" header.
      sb.append(lineSeparator);
      sb.append("caused by:");
      sb.append(lineSeparator);

    }

    return sb.toString();
  }

  /**
   * Translate the pattern string to message format
   * 
   * @param pattern
   * @return MessageFormat
   */
  private MessageFormat createMessageFormat(String pattern) {
    // Converts each %-code into its MessageFormat slot. For example, "[%p] %m%n" becomes "[{1}]
    // {7}{8}". The default pattern becomes "[{0,date,dd.MM. HH:mm:ss,SSS}][{1}][{2}][{3}]
    // >{7}<{8}". Literal characters are copied unchanged, so braces or single quotes in the
    // pattern keep their MessageFormat meaning.
    StringBuilder result = new StringBuilder();

    for (int i = 0; i < pattern.length(); i++) {
      char c = pattern.charAt(i);
      if (c == '%') {
        if (i + 1 < pattern.length()) {
          char type = pattern.charAt(i + 1);
          // Consumes the type character so the loop's own increment moves past it.
          i++;
          if (type == DATE) {
            result.append("{0,date");
            // For "%d{HH:mm}", i is moved past the 'd' and the '{', and characters are copied
            // until '}', giving "{0,date,HH:mm}". The loop increment then skips the '}'. Without a
            // closing brace, the rest of the pattern is copied as the date pattern.
            if (i + 1 < pattern.length() && pattern.charAt(i + 1) == '{') {
              result.append(",");
              // transfer date pattern
              i = i + 2;
              while (i < pattern.length()) {
                char dateChar = pattern.charAt(i);
                if (dateChar == '}') {
                  break;
                }
                result.append(dateChar);
                i++;
              }
            }
            // A bare %d yields "{0,date}", MessageFormat's default date style.
            result.append("}");
          }
          else
            if (type == LEVEL) {
              result.append("{1}");
            }
            else
              if (type == THREAD) {
                result.append("{2}");
              }
              else
                if (type == LOGGER) {
                  result.append("{3}");
                }
                else
                  if (type == DURATION) {
                    result.append("{4}");
                  }
                    else
                    if (type == CLIENT) {
                      result.append("{5}");
                    }
                      else
                      if (type == SERVER) {
                        result.append("{6}");
                      }
                      else
                  if (type == MESSAGE) {
                    result.append("{7}");
                  }
                        else
                  if (type == SEPARATOR) {
                    result.append("{8}");
                  }
                  else
                    if (type == '%') {
                      // "%%" produces a single literal percent sign.
                      result.append(type);
                    }
                    else {
                      // no replacement handle the percent and type
                      result.append(c);
                      // An unknown code such as "%x" is copied as written.
                      result.append(type);
                    }
        }
        else {
          // % is last char append it
          result.append(c);
        }
      }
      else {
        // no replacement append current char
        result.append(c);
      }
    }
    // MessageFormat rejects a malformed result with an IllegalArgumentException, which reaches the
    // constructor or setPattern caller.
    return new MessageFormat(result.toString());
  }

}
