package com.peldato.util.logging;

import java.text.MessageFormat;
import java.util.Properties;

/**
 * Static facade over the active LoggerFactory. After shutdown() every call does nothing and every
 * query returns null or false, until init() is called again.
 */
public class LogHandler {
	@Deprecated
	public static final LogLevel TRACE = LogLevel.TRACE;

	@Deprecated
	public static final LogLevel DEBUG = LogLevel.DEBUG;

	@Deprecated
	public static final LogLevel INFO = LogLevel.INFO;

	@Deprecated
	public static final LogLevel WARN = LogLevel.WARN;

	@Deprecated
	public static final LogLevel ERROR = LogLevel.ERROR;

	@Deprecated
	public static final LogLevel FATAL = LogLevel.FATAL;

	private static LoggerFactory factory;
	/**
	 * This field is volatile so a shutdown started in one thread stops logging calls in other
	 * threads. The factory field itself is not volatile.
	 */
	private static volatile boolean shutdownInProgress;

	static {
	    // factory always exists if shutdown() has not been called
	    factory = LoggerFactory.getLoggerFactory();
	    // A factory is created on class load, so logging works without init(); init() only adds
	    // configuration and a named logger.
	    shutdownInProgress = false;
	}

	/**
	 * Constructor -> private to avoid instantiation
	 */
	private LogHandler() {
		// NOP
	}

	public static void init(String loggerName) {
		LogHandler.init(loggerName, new Properties());
	}

    /**
     * This method recreates the factory if shutdown() cleared it, and clears the shutdown flag
     * only after the new configuration and logger exist.
     */
    public static void init(String loggerName, Properties props) {
		if (LogHandler.factory == null) {
		    LogHandler.factory = LoggerFactory.getLoggerFactory();
		}
		LogHandler.factory.readConfiguration(props);
		// The true flag is passed to the factory together with the name, and its meaning is
		// decided by LoggerFactory.
		LogHandler.factory.getLogger(loggerName, true);
	    shutdownInProgress = false;
	}

	/**
	 * Shutdown log handler.
	 */
	public static void shutdown() {
		// The flag is set before the factory is shut down, so logging calls made during shutdown
		// return early. The check-then-set here is not atomic.
		if (LogHandler.factory != null && !shutdownInProgress) {
		    shutdownInProgress = true;
		    LogHandler.factory.shutdown();
		    LogHandler.factory = null;
		}
	}

	/**
	 * Release the given logger.
	 */
	public static void release(String loggerName) {
		if (LogHandler.factory != null && !shutdownInProgress) {
		    LogHandler.factory.removeLogger(loggerName);
		}
	}

	/**
	 * Get the current log level.
	 *
	 * @return current log level.
	 */
	public static LogLevel getLogLevel() {
        LogLevel result = null;
		if (LogHandler.factory != null && !shutdownInProgress) {
			// The no-argument getLogger() is the factory's logger for the current thread, so the
			// level of the calling thread's logger is returned.
			result = LogHandler.factory.getLogger().getEffectiveLevel();
		}
		return result;
	}

	/**
	 * Get the given log level.
	 *
	 * @param loggerName name of the logger.
	 * @return log level for the given logger.
	 */
	public static LogLevel getLogLevel(String loggerName) {
        LogLevel result = null;
		if (LogHandler.factory != null && !shutdownInProgress) {
			result = LogHandler.factory.getLogger(loggerName).getEffectiveLevel();
		}
		return result;
	}

	/**
	 * Set the logger for current thread.
	 *
	 * @param loggerName name of the logger.
	 */
	public static void setLoggerForThread(String loggerName) {
		if (LogHandler.factory != null && !shutdownInProgress) {
			LogHandler.factory.setLoggerForThread(loggerName);
		}
	}

	/**
	 * Query if current thread has his own logger.
	 *
	 * @return <code>true</code> if current thread has his own logger, <code>false</code> otherwise.
	 */
	public static boolean isLoggerSetForThread() {
		boolean result = false;
		if (LogHandler.factory != null && !shutdownInProgress) {
			result = LogHandler.factory.isLoggerSetForThread();
		}
		return result;
	}

	/**
	 * Get name of currently associated logger for current thread.
	 *
	 * @return name of currently associated logger for current thread.
	 */
	public static String getLoggerNameForThread() {
		String result = null;
		if (LogHandler.factory != null && !shutdownInProgress) {
			Logger logger = LogHandler.factory.getLoggerForThread();
			if (logger != null) {
				result = logger.getName();
			}
		}
		return result;
	}

	/**
	 * Unset current logger for current thread.
	 */
	public static void unsetLoggerForThread() {
		if (LogHandler.factory != null && !shutdownInProgress) {
			LogHandler.factory.unsetLoggerForThread();
		}
	}

	/**
	 * Query if a logger is already registered
	 *
	 * @param loggerName name of the logger under which it is registered
	 * @return <code>true</code> if logger is already registered, <code>false</code> otherwise
	 */
	public static boolean loggerExists(String loggerName) {
		boolean result = false;
		if (LogHandler.factory != null && !shutdownInProgress) {
			result = LogHandler.factory.loggerExists(loggerName);
		}
		return result;
	}

	private static void doLog(String loggerName, LogLevel level, String message, Throwable th, long duration,
	        String clientHostname, String serverHostname) {
		LoggerFactory currentFactory = LogHandler.factory;
		if (currentFactory != null && !shutdownInProgress) {
			// A null logger name means the current thread's logger. Every public log overload that
			// takes no name passes null here.
			if (loggerName == null) {
				currentFactory.getLogger().log(level, message, th, duration, clientHostname, serverHostname);
			}
			else {
				currentFactory.getLogger(loggerName).log(level, message, th, duration, clientHostname,
				        serverHostname);
			}
		}
	}

	/**
	 * Log a message to the logger for current thread.
	 *
	 * @param level log level.
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void log(LogLevel level, String message, Object... arguments) {
		// MessageFormat is applied only when arguments are given, so a message without arguments
		// keeps literal quotes and braces. With arguments, a single quote must be doubled, as in
		// "it''s {0}".
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		// A duration of -1 marks that no duration was given.
		LogHandler.doLog(null, level, message, null, -1, null, null);
	}

	/**
	 * Log a message to the logger for current thread.
	 *
	 * @param level log level.
	 * @param message log message.
	 * @param th Exception to be logged.
	 * @param arguments optional params for the log message.
	 */
	public static void log(LogLevel level, String message, Throwable th, Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(null, level, message, th, -1, null, null);
	}

	/**
	 * Log a message from the given logger.
	 *
	 * @param loggerName name of the logger which should log the message.
	 * @param level log level.
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void log(String loggerName, LogLevel level, String message, Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(loggerName, level, message, null, -1, null, null);
	}

	/**
	 * Log a message from the given logger.
	 *
	 * @param loggerName name of the logger which should log the message.
	 * @param level log level.
	 * @param message log message.
	 * @param th Exception to be logged.
	 * @param arguments optional params for the log message.
	 */
	public static void log(String loggerName, LogLevel level, String message, Throwable th, Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(loggerName, level, message, th, -1, null, null);
	}
	/**
	 * Log a message to the logger for current thread.
	 *
	 * @param level log level.
	 * @param message log message.
	 * @param duration execution duration of request thread/lock etc
	 * @param clientHostname name/ip client host
	 * @param serverHostname name/ip server host
	 * @param arguments optional params for the log message.
	 */
	public static void log(LogLevel level, String message, long duration, String clientHostname, String serverHostname,
			Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(null, level, message, null, duration, clientHostname, serverHostname);
	}

	/**
	 * Log a message to the logger for current thread.
	 *
	 * @param level log level.
	 * @param message log message.
	 * @param th Exception to be logged.
	 * @param duration execution duration of request thread/lock etc
	 * @param clientHostname name/ip client host
	 * @param serverHostname name/ip server host
	 * @param arguments optional params for the log message.
	 */
	public static void log(LogLevel level, String message, Throwable th, long duration, String clientHostname,
			String serverHostname, Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(null, level, message, th, duration, clientHostname, serverHostname);
	}

	/**
	 * Log a message from the given logger.
	 *
	 * @param loggerName name of the logger which should log the message.
	 * @param level log level.
	 * @param message log message.
	 * @param duration execution duration of request thread/lock etc
	 * @param clientHostname name/ip client host
	 * @param serverHostname name/ip server host
	 * @param arguments optional params for the log message.
	 */
	public static void log(String loggerName, LogLevel level, String message, long duration, String clientHostname,
			String serverHostname, Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(loggerName, level, message, null, duration, clientHostname, serverHostname);
	}

	/**
	 * Log a message from the given logger.
	 *
	 * @param loggerName name of the logger which should log the message.
	 * @param level log level.
	 * @param message log message.
	 * @param th Exception to be logged.
	 * @param duration execution duration of request thread/lock etc
	 * @param clientHostname name/ip client host
	 * @param serverHostname name/ip server host
	 * @param arguments optional params for the log message.
	 */
	public static void log(String loggerName, LogLevel level, String message, Throwable th, long duration,
			String clientHostname, String serverHostname, Object... arguments) {
		if (arguments != null && arguments.length > 0) {
			message = MessageFormat.format(message, arguments);
		}
		LogHandler.doLog(loggerName, level, message, th, duration, clientHostname, serverHostname);
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void trace(String message, Object... arguments) {
		// The level check uses the current thread's logger even though log() may format the
		// message first. A null level after shutdown suppresses the message.
		LogLevel ll = LogHandler.getLogLevel();
		// Example: with effective level INFO, trace is skipped because INFO has a higher ordinal
		// than TRACE.
		if (ll != null && ll.shouldLog(LogLevel.TRACE)) {
			LogHandler.log(LogLevel.TRACE, message, arguments);
		}
	}
	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param th Throwable to log
	 * @param arguments optional params for the log message.
	 */
	public static void trace(String message, Throwable th, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.TRACE)) {
			LogHandler.log(LogLevel.TRACE, message, th,  arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void debug(String message, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.DEBUG)) {
			LogHandler.log(LogLevel.DEBUG, message, arguments);
		}
	}
	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param th Throwable to log
	 * @param arguments optional params for the log message.
	 */
	public static void debug(String message, Throwable th, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.DEBUG)) {
			LogHandler.log(LogLevel.DEBUG, message, th,  arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void info(String message, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.INFO)) {
			LogHandler.log(LogLevel.INFO, message, arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param th Throwable to log
	 * @param arguments optional params for the log message.
	 */
	public static void info(String message, Throwable th, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.INFO)) {
			LogHandler.log(LogLevel.INFO, message, th,  arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void warn(String message, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.WARN)) {
			LogHandler.log(LogLevel.WARN, message, arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param th Throwable to log
	 * @param arguments optional params for the log message.
	 */
	public static void warn(String message, Throwable th, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.WARN)) {
			LogHandler.log(LogLevel.WARN, message, th,  arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void error(String message, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.ERROR)) {
			LogHandler.log(LogLevel.ERROR, message, arguments);
		}
	}
	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param th Throwable to log
	 * @param arguments optional params for the log message.
	 */
	public static void error(String message, Throwable th, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.ERROR)) {
			LogHandler.log(LogLevel.ERROR, message, th,  arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param arguments optional params for the log message.
	 */
	public static void fatal(String message, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.FATAL)) {
			LogHandler.log(LogLevel.FATAL, message, arguments);
		}
	}

	/**
	 * Log a message to the logger for current thread only if loglevel matches.
	 *
	 * @param message log message.
	 * @param th Throwable to log
	 * @param arguments optional params for the log message.
	 */
	public static void fatal(String message, Throwable th, Object... arguments) {
		LogLevel ll = LogHandler.getLogLevel();
		if (ll != null && ll.shouldLog(LogLevel.FATAL)) {
			LogHandler.log(LogLevel.FATAL, message, th, arguments);
		}
	}

}
