/*
 * Configures log4j from the given properties plus any "log4j."-prefixed system properties, and
 * points commons logging at log4j. It then walks the configured log4j loggers and records one
 * named-handler entry per appender in namedHandlers, with file or console settings as string
 * attributes. Loggers handed out by the factory are Log4jLogger wrappers that translate between
 * LogLevel and log4j Level in both directions and can change their appenders and level by name.
 * Log4jLogNamedHandler keeps the appender so close() can close it, while its encoding, level and
 * formatter setters have empty bodies.
 */
package com.peldato.util.logging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;

public class Log4jLoggerFactory extends LoggerFactory {

    /**
     * Synchronized on the factory, so concurrent reconfigurations run one at a time; preInit runs
     * before the merge and configure, and postInit only after every appender has been recorded.
     */
    @Override
    @SuppressWarnings("rawtypes")
	protected synchronized void initLogging(Properties props) throws IOException {
		// do common pre-initialization
		preInit(props);

		// Check for log4j-specific configuration
		Properties sysProps = java.lang.System.getProperties();
		// System properties are copied over the caller's properties, so a key set both ways takes
		// the system value; for example, a -Dlog4j.rootLogger overrides the rootLogger entry
		// passed in props.
		for (Object oKey : sysProps.keySet()) {
            String key = (String)oKey;
			if (key.startsWith("log4j.")) {
				props.setProperty(key, java.lang.System.getProperty(key));
			}
        }

		// initialize commons logging to use log4j
		java.lang.System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.Log4JLogger");

		// initialize log4j
		org.apache.log4j.PropertyConfigurator.configure(props);

		// obtain basic logging configuration in case JMX support is used
    	for (Enumeration eLoggers = org.apache.log4j.LogManager.getCurrentLoggers(); eLoggers.hasMoreElements(); ) {
    		// LogManager.getCurrentLoggers does not return the root logger, so an appender
    		// attached only to root gets no entry here.
    		org.apache.log4j.Logger logger = (org.apache.log4j.Logger)eLoggers.nextElement();
    		for (Enumeration eAppender = logger.getAllAppenders(); eAppender.hasMoreElements(); ) {
    			org.apache.log4j.Appender appender = (org.apache.log4j.Appender)eAppender.nextElement();
    			// Each handler is created once per appender per logger, and its base constructor
    			// tries to register a JMX MBean for it, so building the handler has that side
    			// effect.
    			Log4jLogNamedHandler lnh = new Log4jLogNamedHandler(appender, appender.getName(), appender
    					.getClass().getName());
    			// Checks run from the general type to the specific one: WriterAppender, then
    			// FileAppender, then RollingFileAppender; ConsoleAppender takes the else branch.
    			// Appenders that are not writers keep only their name and class.
    			if (appender instanceof org.apache.log4j.WriterAppender) {
    				// specific configuration of log4j encoding and patterns
    				org.apache.log4j.WriterAppender wa = (org.apache.log4j.WriterAppender)appender;
    				// getThreshold() can return null when no threshold is set, and a null handler
    				// level is then recorded.
    				lnh.setHandlerLevel(wa.getThreshold() == null ? null : wa.getThreshold().toString());
    				// Log4jLogNamedHandler overrides setHandlerLevel, setEncoding and
    				// setPatternFormatterClass with empty bodies, so these calls leave the
    				// base-class defaults; only the setAttribute values below are stored.
    				lnh.setEncoding(wa.getEncoding());
    				lnh.setPatternFormatterClass(wa.getLayout().getClass().getName());
    				lnh.setAttribute("layoutPattern", wa.getLayout().toString());
    				if (appender instanceof org.apache.log4j.FileAppender) {
    					org.apache.log4j.FileAppender fa = (org.apache.log4j.FileAppender)appender;
    					lnh.setAttribute("append", Boolean.toString(fa.getAppend()));
    					lnh.setAttribute("file", fa.getFile());
    					if (appender instanceof org.apache.log4j.RollingFileAppender) {
    						org.apache.log4j.RollingFileAppender rfa = (org.apache.log4j.RollingFileAppender)appender;
    						// Numbers are stored as decimal strings, so a 10 MB limit is recorded
    						// as "10485760".
    						lnh.setAttribute("maxBackupIndex", Integer.toString(rfa.getMaxBackupIndex()));
    						lnh.setAttribute("maximumFileSize", Long.toString(rfa.getMaximumFileSize()));
    					}
    				} else if (appender instanceof org.apache.log4j.ConsoleAppender) {
    					org.apache.log4j.ConsoleAppender ca = (org.apache.log4j.ConsoleAppender)appender;
    					lnh.setAttribute("target", ca.getTarget());
    					lnh.setAttribute("follow", Boolean.toString(ca.getFollow()));
    				}
    			}
				// Entries are keyed by appender name, so an appender shared by two loggers ends up
				// with the handler built on its last visit.
				namedHandlers.put(appender.getName(), lnh);
    		}
    	}

		// do common post-initialization
		postInit();
	}

    @Override
    @SuppressWarnings("deprecation")
	protected Logger createLogger(String loggerName) {
		// Each call builds a new wrapper, but log4j returns the same underlying logger for a given
		// name, so wrappers with the same name share level and appenders.
		return new Log4jLogger(loggerName);
	}

    @Override
    public com.peldato.util.logging.LoggerFactory.LogProvider getLogProvider() {
    	return LogProvider.LOG4J;
    }

    private class Log4jLogger extends Logger {
    	org.apache.log4j.Logger logger;

    	protected Log4jLogger(String loggerName) {
    		super(loggerName);
    		logger = org.apache.log4j.Logger.getLogger(loggerName);
    	}

        @Override
        @SuppressWarnings("deprecation")
        public void log(LogLevel level, String message, Throwable th, long duration, String clientHostname,
                String serverHostname) {
    		// Only level, message and throwable reach log4j; duration and the two host names are
    		// dropped.
    		this.logger.log(getLog4jLevel(level), message, th);
    	}

        @Override
        public LogLevel getEffectiveLevel() {
        	// log4j's effective level is inherited from the nearest ancestor that has one, while
        	// getLevel below returns null when this logger has no level of its own.
        	return getLevel(logger.getEffectiveLevel());
        }

        @Override
        public LogLevel getLevel() {
    		return getLevel(logger.getLevel());
    	}

        @Override
        public void setLevel(LogLevel level) {
    		logger.setLevel(getLog4jLevel(level));
    	}

        @Override
        public boolean isLoggable(LogLevel level) {
    		return this.logger.isEnabledFor(getLog4jLevel(level));
    	}

    	/**
    	 * Maps a log4j level back to LogLevel. It returns null for null, and for any custom
    	 * level, since it has no branch.
    	 */
    	private LogLevel getLevel(Level level) {
    		LogLevel result = null;
    		if (level == null) {
    			result = null;
    		}
    		else if (level.equals(Level.TRACE)) {
        		result = LogLevel.TRACE;
        	}
        	else if (level.equals(Level.DEBUG)) {
        		result = LogLevel.DEBUG;
        	}
        	else if (level.equals(Level.INFO)) {
        		result = LogLevel.INFO;
        	}
        	else if (level.equals(Level.WARN)) {
        		result = LogLevel.WARN;
        	}
        	else if (level.equals(Level.ERROR)) {
        		result = LogLevel.ERROR;
        	}
        	else if (level.equals(Level.FATAL)) {
        		result = LogLevel.FATAL;
        	}
        	else if (level.equals(Level.OFF)) {
        		result = LogLevel.OFF;
        	}
        	else if (level.equals(Level.ALL)) {
        		result = LogLevel.ALL;
        	}
        	return result;
    	}

    	@SuppressWarnings("deprecation")
    	private Level getLog4jLevel(LogLevel level) {
    		Level result = null;
    		// A null level makes the switch throw NullPointerException. OFF and any unlisted
    		// constant map to log4j OFF.
    		switch (level) {
        	case TRACE:
        		result = Level.TRACE;
        		break;
        	case DEBUG:
        		result = Level.DEBUG;
        		break;
        	case INFO:
        		result = Level.INFO;
        		break;
        	case WARN:
        		result = Level.WARN;
        		break;
        	case ERROR:
        		result = Level.ERROR;
        		break;
        	case FATAL:
        		result = Level.FATAL;
        		break;
        	case ALL:
        		result = Level.ALL;
        		break;
        	// OFF reaches the default branch and maps to log4j OFF.
        	default:
        		result = Level.OFF;
        		break;
        	}
        	return result;
    	}

    	@SuppressWarnings("rawtypes")
		public String[] getHandlerNames() {
    		ArrayList<String> result = new ArrayList<String>();
    		// Lists only appenders attached directly to this logger, not those inherited from
    		// ancestors.
    		for (Enumeration e = this.logger.getAllAppenders(); e.hasMoreElements(); ) {
    			org.apache.log4j.Appender appender = (org.apache.log4j.Appender)e.nextElement();
    			result.add(appender.getName());
    		}
    		return result.toArray(new String[result.size()]);
    	}

    	public String getParentLogger() {
    		return this.logger.getParent().getName();
    	}

    	public boolean isUseParentHandlers() {
    		// not supported by log4j, therefore always return false
    		return false;
    	}

    	public void removeHandler(String logHandlerName) {
    		this.logger.removeAppender(logHandlerName);
    	}

    	public void changeLevelName(String levelName) {
    		// The match is exact and case-sensitive, so "debug" or an unknown or null name leaves
    		// the level unchanged.
    		if (levelName != null &&
    				(levelName.equals(Level.OFF.toString()) ||
    				levelName.equals(Level.FATAL.toString()) ||
    				levelName.equals(Level.ERROR.toString()) ||
    				levelName.equals(Level.WARN.toString()) ||
    				levelName.equals(Level.INFO.toString()) ||
    				levelName.equals(Level.DEBUG.toString()) ||
    				levelName.equals(Level.TRACE.toString()) ||
    				levelName.equals(Level.ALL.toString()))) {
    			this.logger.setLevel(Level.toLevel(levelName));
    		}
    	}

    	public void changeUseParentHandlers(boolean useParentHandlerFlag) {
    		// nothing to do here as not supported by log4J
    	}

    	public void changeParentLogger(String parentLogger) {
    		// nothing to do here as not supported by log4J
    	}

    	@SuppressWarnings("rawtypes")
		public void changeHandlerNames(String handlers) {
    		// The appenders are rebuilt from a comma list. Only names already attached to this
    		// logger can be added back, and unknown names are dropped. For example, with A and B
    		// attached, "B" leaves only B, and null removes both. Items are not trimmed one by
    		// one, so "A, B" looks up " B" and drops it.
    		Map<String, org.apache.log4j.Appender> appenders = new HashMap<String, org.apache.log4j.Appender>();
    		ArrayList<org.apache.log4j.Appender> oldAppenders = new ArrayList<org.apache.log4j.Appender>();

    		// save old Appenders to a map
    		for (Enumeration e = this.logger.getAllAppenders(); e.hasMoreElements(); ) {
    			org.apache.log4j.Appender appender = (org.apache.log4j.Appender)e.nextElement();
    			appenders.put(appender.getName(), appender);
    			oldAppenders.add(appender);
    		}
    		// remove them after iterating, as the enumeration is backed by the live appender list
    		for (org.apache.log4j.Appender appender : oldAppenders) {
    			this.logger.removeAppender(appender);
    		}

    		if (handlers != null) {
        		for (String handler : handlers.trim().split(",")) {
        			org.apache.log4j.Appender appender = appenders.get(handler);
        			if (appender != null) {
        				this.logger.addAppender(appender);
        			}
        		}
    		}
    	}
    }

    @SuppressWarnings("rawtypes")
	private class Log4jLogNamedHandler extends LogNamedHandler {
    	private org.apache.log4j.Appender instance;
    	public Log4jLogNamedHandler(org.apache.log4j.Appender appender, String name,
    			String className) {
    		super(name, className);
    		this.instance = appender;
    	}
    	private org.apache.log4j.Appender getAppender() {

    		return this.instance;
    	}
		@Override
		public void close() {
			if (this.instance == null) {
				this.instance = getAppender();
			}
			// Closes the log4j appender itself, so every logger sharing that appender loses it.
			this.instance.close();
		}
		@Override
		public void setEncoding(String encoding) {
			// nothing to do here as not supported by log4J
		}
		@Override
		public void setHandlerLevel(String handlerLevel) {
			// nothing to do here as not supported by log4J
		}

		@Override
		public void setPatternFormatterClass(String patternFormatterClass) {
			// nothing to do here as not supported by log4J
		}
    }

    @Override
    protected void shutdown() {
    	unregisterMBean();
    }
}
