package com.peldato.util.logging;

import java.text.MessageFormat;
import java.util.Properties;

/**
 * < LogHandler > is a wrapper class around the LoggerFactory singleton. It
 * relieves the user from having to getLoggerFactory() and retrieving a specific
 * Logger etc. The methods without explicit logger name as first parameter
 * operate on the default logger. <br>
 * Labels: Log, Logging
 * 
 * 
 */
public class LogHandler {

  /**
   * Shortcut for Trace {@link LogLevel}.
   * 
   * @deprecated
   */
  @Deprecated
  public static final LogLevel TRACE = LogLevel.TRACE;

  /**
   * Shortcut for Debug {@link LogLevel}.
   * 
   * @deprecated
   */
  @Deprecated
  public static final LogLevel DEBUG = LogLevel.DEBUG;

  /**
   * Shortcut for Info {@link LogLevel}.
   * 
   * @deprecated
   */
  @Deprecated
  public static final LogLevel INFO = LogLevel.INFO;

  /**
   * Shortcut for Warn {@link LogLevel}.
   * 
   * @deprecated
   */
  @Deprecated
  public static final LogLevel WARN = LogLevel.WARN;

  /**
   * Shortcut for Error {@link LogLevel}.
   * 
   * @deprecated
   */
  @Deprecated
  public static final LogLevel ERROR = LogLevel.ERROR;

  /**
   * Shortcut for Fatal {@link LogLevel}.
   * 
   * @deprecated
   */
  @Deprecated
  public static final LogLevel FATAL = LogLevel.FATAL;

  /**
   * Initialized eagerly on class load; shutdown() sets it to null and only init() creates it
   * again.
   */
  private static LoggerFactory factory = LoggerFactory.getLoggerFactory();

  /**
   * Volatile so a shutdown started on one thread stops logging calls on other threads; it is reset
   * only by init().
   */
  private static volatile boolean shutdownInProgress = false;

  /**
   * Private Constructor (static utility class).
   */
  private LogHandler() {
    super();
  }

  /**
   * Init method used to initiate (LoggerFactory etc).
   * 
   * @param loggerName the logger name
   */
  public static void init(final String loggerName) {
    init(loggerName, new Properties());
  }

  /**
   * Init method used to initiate (LoggerFactory etc).
   * 
   * @param loggerName the logger name
   * @param props {@link Properties}
   */
  public static void init(final String loggerName, final Properties props) {
    // Rebuilds the factory after a previous shutdown() cleared it.
    if (factory == null) {
      factory = LoggerFactory.getLoggerFactory();
    }

    // Configuration is read before the logger is requested, so the logger is created with the new
    // settings; the true flag passed next is forwarded to the factory as given.
    factory.readConfiguration(props);
    factory.getLogger(loggerName, true);
    // Cleared last, so logging calls stay suppressed until the factory is configured again.
    shutdownInProgress = false;
  }

  /**
   * Shutdown method for LoggerFactory.
   */
  public static synchronized void shutdown() {
    // The flag keeps concurrent or repeated calls from shutting the factory down twice; after this
    // every wrapper method becomes a no-op or returns its default.
    if ((factory != null) && !shutdownInProgress) {
      shutdownInProgress = true;
      factory.shutdown();
      factory = null;
    }
  }

  /**
   * Removes a logger from the factory.
   *
   * @param loggerName {@link String}
   */
  public static void release(final String loggerName) {
    if (factory != null && !shutdownInProgress) {
      factory.removeLogger(loggerName);
    }
  }

  /**
   * Returns the effective {@link LogLevel} of the default logger.
   * 
   * @return {@link LogLevel}
   */
  public static LogLevel getLogLevel() {
    // Null when the factory is absent or shutting down, so callers must not assume a level.
    LogLevel result = null;
    if (factory != null && !shutdownInProgress) {
      result = factory.getLogger().getEffectiveLevel();
    }
    return result;
  }

  /**
   * Returns the effective {@link LogLevel} of the named logger.
   * 
   * @param loggerName {@link String}
   * @return {@link LogLevel}
   */
  public static LogLevel getLogLevel(final String loggerName) {
    LogLevel result = null;
    if (factory != null && !shutdownInProgress) {
      result = factory.getLogger(loggerName).getEffectiveLevel();
    }
    return result;
  }

  /**
   * Method to set a logger for "this thread only".
   * 
   * @param loggerName {@link String}
   */
  public static void setLoggerForThread(final String loggerName) {
    if (factory != null && !shutdownInProgress) {
      factory.setLoggerForThread(loggerName);
    }
  }

  /**
   * Returns whether a logger is set for "this thread only".
   * 
   * @return boolean
   */
  public static boolean isLoggerSetForThread() {
    boolean result = false;
    if (factory != null && !shutdownInProgress) {
      result = factory.isLoggerSetForThread();
    }
    return result;
  }

  /**
   * Get the logger for this thread (may return null if no logger is set).
   * 
   * @return {@link String}
   */
  public static String getLoggerNameForThread() {
    String result = null;
    if (factory != null && !shutdownInProgress) {
      // The factory may have no thread logger set, in which case the name stays null.
      Logger logger = factory.getLoggerForThread();
      if (logger != null) {
        result = logger.getName();
      }
    }
    return result;
  }

  /**
   * Method to remove the "logger for this thread only".
   */
  public static void unsetLoggerForThread() {
    if (factory != null && !shutdownInProgress) {
      factory.unsetLoggerForThread();
    }
  }

  /**
   * Returns flag if a logger exists for the given name.
   * 
   * @param loggerName {@link String}
   * @return boolean
   */
  public static boolean loggerExists(final String loggerName) {
    boolean result = false;
    if (factory != null && !shutdownInProgress) {
      result = factory.loggerExists(loggerName);
    }
    return result;
  }

  /**
   * Internal method that actually forwards the logging calls to the named
   * logger, or to the default logger if no name is given. Does nothing if
   * the factory is missing or shutting down.
   * 
   * @param loggerName {@link String}
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param duration long
   * @param clientHostname {@link String}
   * @param serverHostname {@link String}
   */
  private static void doLog(final String loggerName, final LogLevel level, final String message, final Throwable th,
      final long duration, final String clientHostname, final String serverHostname) {
    // Log calls during or after shutdown are dropped silently instead of failing.
    final LoggerFactory currentFactory = factory;
    if (currentFactory != null && !shutdownInProgress) {
      // A null name selects the default logger.
      if (loggerName == null) {
        currentFactory.getLogger().log(level, message, th, duration, clientHostname, serverHostname);
      }
      else {
        currentFactory.getLogger(loggerName).log(level, message, th, duration, clientHostname, serverHostname);
      }
    }
  }

  /**
   * Log a message for the given level with the default logger. Optionally
   * format the message with using the arguments.
   * 
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param arguments Argument Array
   */
  public static void log(final LogLevel level, String message, final Object... arguments) {
    // MessageFormat runs only when arguments are given, so a message without arguments keeps
    // literal braces and quotes; with arguments, "{0}" is replaced and a single quote starts a
    // quoted section.
    if (arguments != null && arguments.length > 0) {
      // Formatting happens before the factory check, so its cost is paid even when the call is
      // then dropped.
      message = MessageFormat.format(message, arguments);
    }
    // -1 marks that no duration was measured; the hostnames are left null.
    doLog(null, level, message, null, -1, null, null);
  }

  /**
   * Log a message for the given level and an associated exception/throwable
   * with the default logger. Optionally format the message with using the
   * arguments.
   * 
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array
   */
  public static void log(final LogLevel level, String message, final Throwable th, final Object... arguments) {
    // The throwable is not part of the arguments, so it is never formatted into the message.
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(null, level, message, th, -1, null, null);
  }

  /**
   * Log a message for the named logger and the given level. Optionally format
   * the message with using the arguments.
   * 
   * @param loggerName {@link String}
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param arguments Argument Array
   */
  public static void log(final String loggerName, final LogLevel level, String message, final Object... arguments) {
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(loggerName, level, message, null, -1, null, null);
  }

  /**
   * Log a message for the given logger and level as well as an associated
   * exception/throwable. Optionally format the message with using the
   * arguments.
   * 
   * @param loggerName {@link String}
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array
   */
  public static void log(final String loggerName, final LogLevel level, String message, final Throwable th,
      final Object... arguments) {
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(loggerName, level, message, th, -1, null, null);
  }

  /**
   * Performance Logging Method to log a message with duration and hostnames
   * using the default logger. Optionally format the message with using the
   * arguments.
   * 
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param duration long
   * @param clientHostname {@link String}
   * @param serverHostname {@link String}
   * @param arguments Argument Array
   */
  public static void log(final LogLevel level, String message, final long duration, final String clientHostname,
      final String serverHostname, final Object... arguments) {
    // The performance variants pass the caller's duration and hostnames through unchanged.
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(null, level, message, null, duration, clientHostname, serverHostname);
  }

  /**
   * Performance Logging Method to log a message and a throwable with duration
   * and hostnames using the default logger. Optionally format the message with
   * using the arguments.
   * 
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param duration long
   * @param clientHostname {@link String}
   * @param serverHostname {@link String}
   * @param arguments Argument Array
   */
  public static void log(final LogLevel level, String message, final Throwable th, final long duration,
      final String clientHostname, final String serverHostname, final Object... arguments) {
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(null, level, message, th, duration, clientHostname, serverHostname);
  }

  /**
   * Performance Logging Method to log a message with a specific logger name.
   * All relevant performance parameters are part of the call.
   * 
   * @param loggerName {@link String}
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param duration long
   * @param clientHostname {@link String}
   * @param serverHostname {@link String}
   * @param arguments Argument Array
   */
  public static void log(final String loggerName, final LogLevel level, String message, final long duration,
      final String clientHostname, final String serverHostname, final Object... arguments) {
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(loggerName, level, message, null, duration, clientHostname, serverHostname);
  }

  /**
   * Performance Logging Method to log a message and a throwable with a
   * specific logger name. All relevant performance parameters are part of the
   * call.
   * 
   * @param loggerName {@link String}
   * @param level {@link LogLevel}
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param duration long
   * @param clientHostname {@link String}
   * @param serverHostname {@link String}
   * @param arguments Argument Array
   */
  public static void log(final String loggerName, final LogLevel level, String message, final Throwable th,
      final long duration, final String clientHostname, final String serverHostname, final Object... arguments) {
    if (arguments != null && arguments.length > 0) {
      message = MessageFormat.format(message, arguments);
    }
    doLog(loggerName, level, message, th, duration, clientHostname, serverHostname);
  }

  /**
   * Method to log a message with the default logger and log level TRACE.
   * 
   * @param message {@link String}
   * @param arguments Argument Array.
   */
  public static void trace(final String message, final Object... arguments) {
    // A throwable passed as the last argument here binds to the throwable overload, not to the
    // arguments.
    log(LogLevel.TRACE, message, arguments);
  }

  /**
   * Method to log a message and a throwable (cause) with the default logger
   * and log level TRACE.
   * 
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array.
   */
  public static void trace(final String message, final Throwable th, final Object... arguments) {
    log(LogLevel.TRACE, message, th, arguments);
  }

  /**
   * Method to log a message with the default logger and log level DEBUG.
   * 
   * @param message {@link String}
   * @param arguments Argument Array.
   */
  public static void debug(final String message, final Object... arguments) {
    log(LogLevel.DEBUG, message, arguments);
  }

  /**
   * Method to log a message and a throwable (cause) with the default logger
   * and log level DEBUG.
   * 
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array.
   */
  public static void debug(final String message, final Throwable th, final Object... arguments) {
    log(LogLevel.DEBUG, message, th, arguments);
  }

  /**
   * Method to log a message with the default logger and log level INFO.
   * 
   * @param message {@link String}
   * @param arguments Argument Array.
   */
  public static void info(final String message, final Object... arguments) {
    log(LogLevel.INFO, message, arguments);
  }

  /**
   * Method to log a message and a throwable (cause) with the default logger
   * and log level INFO.
   * 
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array.
   */
  public static void info(final String message, final Throwable th, final Object... arguments) {
    log(LogLevel.INFO, message, th, arguments);
  }

  /**
   * Method to log a message with the default logger and log level WARN.
   * 
   * @param message {@link String}
   * @param arguments Argument Array.
   */
  public static void warn(final String message, final Object... arguments) {
    log(LogLevel.WARN, message, arguments);
  }

  /**
   * Method to log a message and a throwable (cause) with the default logger
   * and log level WARN.
   * 
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array.
   */
  public static void warn(final String message, final Throwable th, final Object... arguments) {
    log(LogLevel.WARN, message, th, arguments);
  }

  /**
   * Method to log a message with the default logger and log level ERROR.
   * 
   * @param message {@link String}
   * @param arguments Argument Array.
   */
  public static void error(final String message, final Object... arguments) {
    log(LogLevel.ERROR, message, arguments);
  }

  /**
   * Method to log a message and a throwable (cause) with the default logger
   * and log level ERROR.
   * 
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array.
   */
  public static void error(final String message, final Throwable th, final Object... arguments) {
    log(LogLevel.ERROR, message, th, arguments);
  }

  /**
   * Method to log a message with the default logger and log level FATAL.
   * 
   * @param message {@link String}
   * @param arguments Argument Array.
   */
  public static void fatal(final String message, final Object... arguments) {
    log(LogLevel.FATAL, message, arguments);
  }

  /**
   * Method to log a message and a throwable (cause) with the default logger
   * and log level FATAL.
   * 
   * @param message {@link String}
   * @param th {@link Throwable}
   * @param arguments Argument Array.
   */
  public static void fatal(final String message, final Throwable th, final Object... arguments) {
    log(LogLevel.FATAL, message, th, arguments);
  }
}
