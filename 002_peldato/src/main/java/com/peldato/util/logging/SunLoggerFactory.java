/*
 * Configures JDK logging from Properties and wraps JDK loggers behind the LogLevel-based Logger
 * API. initLogging first applies a logger name prefix, adds defaults for the "ITAC" logger and for
 * CONSOLE and LOGFILE handlers, and lets system properties override. It then makes three passes
 * over the keys: handler classes, then handler attributes, then handler lists, levels and parents
 * of loggers. JavaLogNamedHandler holds a handler's settings as strings and builds and configures
 * the JDK Handler by reflection on refresh. JavaLogger turns LogLevel values into JDK levels
 * through ExtendedLevel. Every JDK logger is addressed by its synthetic name, and the static
 * loggingProperties keeps earlier configuration between calls.
 */
package com.peldato.util.logging;

import com.peldato.util.logging.sun.ExtendedLevel;
import com.peldato.util.logging.sun.PatternFormatter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class SunLoggerFactory extends LoggerFactory
{

	/**
	 * Placed between loggerNamePrefix and a logger name; for example, prefix "srv" gives "srv.".
	 */
	public static char loggerNamePrefixDelimiter = '.';
	/**
	 * Stays null until initLogging finds com.peldato.logger.prefix; while null, synthetic and
	 * clean names equal the given name.
	 */
	public static String loggerNamePrefix;
	/**
	 * Prefix plus delimiter, derived in initLogging; it is the part added and stripped by
	 * getSyntheticLoggerName and getCleanLoggerName.
	 */
	public static String completeLoggerNamePrefix;
	/**
	 * Cached length of completeLoggerNamePrefix, used as the substring start; "srv." gives 4.
	 */
	public static int completeLoggerNamePrefixLength;

	/**
	 * Keeps a named handler's class name and settings as strings and builds the JDK Handler only
	 * when refresh runs.
	 */
	private class JavaLogNamedHandler extends LogNamedHandler
	{
        public JavaLogNamedHandler(String name, String implClass)
        {
            super(name, implClass);
        }

        /**
         * Null until a refresh builds it; later refreshes reuse it and only apply the attributes
         * again.
         */
        private Handler instance;

        /**
         * Public methods of the handler class, fetched together with instance and searched for
         * one-argument setters.
         */
        private Method methods[];

        /**
         * Builds the handler if needed, then calls a setter for each attribute plus encoding,
         * level and formatter, and finally sets the message pattern.
         */
        private void refresh()
        {
            try
            {
            	if(instance == null) {
            		// FileHandler is built with the constructor that matches the attributes
            		// present, because its pattern, limit, count and append have no setters; the
            		// defaults (limit 100000000, count 10, append true) take the four-argument
            		// path.
            		if(implClass.equals(FileHandler.class.getName())) {
            			String pattern = this.attributes.get("pattern");
            			if((this.attributes.get("limit") != null) && (this.attributes.get("count") != null) && (this.attributes.get("append") != null)){
            				int limit = Integer.parseInt(this.attributes.get("limit"));
                			int count = Integer.parseInt(this.attributes.get("count"));
                			boolean append = Boolean.parseBoolean(this.attributes.get("append"));
                			instance = new FileHandler(pattern, limit, count, append);
            			} else if((this.attributes.get("limit") != null) && (this.attributes.get("count") != null)) {
                			int limit = Integer.parseInt(this.attributes.get("limit"));
                			int count = Integer.parseInt(this.attributes.get("count"));
                			instance = new FileHandler(pattern, limit, count);
            			} else if(this.attributes.get("append") != null) {
                			boolean append = Boolean.parseBoolean(this.attributes.get("append"));
                			instance = new FileHandler(pattern, append);
            			} else if(pattern != null) {
            				instance = new FileHandler(pattern);
            			} else {
            				instance = new FileHandler();
            			}
            			methods = FileHandler.class.getMethods();
            		} else {
                        // Any other handler class needs a public no-argument constructor.
                        Class<?> handlerClass = Class.forName(implClass);
                        instance = (Handler)handlerClass.newInstance();
                        methods = handlerClass.getMethods();
            		}
            	}
            	// The three dedicated fields go into a copy so the attribute map itself stays
            	// unchanged; on a name clash they replace the plain attribute.
            	Map<String, String> completeAttributes = new HashMap<String, String>(this.attributes);
            	completeAttributes.put("encoding", this.encoding);
            	completeAttributes.put("level", this.handlerLevel);
            	completeAttributes.put("formatter", this.patternFormatterClass);
                for (String attributeName : completeAttributes.keySet())
                {
                    // The first letter is made upper case to form the setter: "level" gives
                    // "setLevel" and "formatter" gives "setFormatter". Names with no matching
                    // setter, such as "pattern" or "messagepattern", are skipped here.
                    String methodName = "set" + Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
                    for (Method method : methods)
                    {
                        Class<?>[] argTypes = method.getParameterTypes();
                        // The first one-argument method with that name is used; the order of
                        // getMethods is not specified, so overloaded setters may vary.
                        if (method.getName().equals(methodName) && argTypes.length == 1)
                        {
                            // Level parsing and class instantiation for this value happen in
                            // setValue, so a class name under "formatter" becomes a new formatter
                            // object.
                            setValue(instance, method, argTypes[0], completeAttributes.get(attributeName));
                            break;
                        }
                    }
                }
                // Runs after the setter loop, because the formatter attribute has just installed a
                // new PatternFormatter that now gets the pattern.
                if(completeAttributes.containsKey("messagepattern") && (instance.getFormatter() instanceof PatternFormatter)) {
                	((PatternFormatter)instance.getFormatter()).setPattern(completeAttributes.get("messagepattern"));
                }
            }
            catch (Throwable t)
            {
                // Failures such as a bad number, a missing class or an I/O error from the
                // FileHandler constructor are logged, not thrown, and instance may stay null;
                // callers then skip this handler.
                java.util.logging.Logger.getLogger(SunLoggerFactory.getSyntheticLoggerName(SunLoggerFactory.class.getName())).log(Level.SEVERE, "Unable to create named log handler <" + implClass + ">", t);
            }
        }

        /**
         * Applied at once to a handler that already exists; if the handler rejects the name, the
         * stored value goes back to the handler's current encoding so the next refresh does not
         * repeat it.
         */
        @Override
        public void setEncoding(String encoding) {
        	this.encoding = encoding;
        	if(this.instance != null) {
        		try {
        			instance.setEncoding(encoding);
        		} catch (Exception ex) {
        			this.encoding = instance.getEncoding();
        			java.util.logging.Logger.getLogger(SunLoggerFactory.getSyntheticLoggerName(SunLoggerFactory.class.getName())).log(Level.SEVERE, "Unable to set encoding <" + encoding + "> on named log handler <" + implClass + ">", ex);
        		}
        	}
        }
        
        /**
         * Stored for refresh, and also set on a handler that already exists.
         */
        @Override
        public void setHandlerLevel(String handlerLevel) {
        	this.handlerLevel = handlerLevel;
        	if(this.instance != null) {
        		instance.setLevel(ExtendedLevel.parse(handlerLevel));
        	}
        }
        
        /**
         * The stored class name takes effect on the next refresh through the "formatter" entry.
         */
        @Override
        public void setPatternFormatterClass(String patternFormatterClass) {
        	this.patternFormatterClass = patternFormatterClass;
        	if(this.instance != null) {
        	}
        }
        
        public final Handler getHandler()
        {
            return instance;
        }
        
        /**
         * Turns the string value into the setter's parameter type, whether primitive or boxed.
         * Level uses ExtendedLevel.parse, and any other type is read as a class name and built
         * with its no-argument constructor. A parse error or an empty string for a char propagates
         * to refresh.
         */
        private void setValue(Handler handler, Method method, Class<?> argType, String value) throws ClassNotFoundException, InstantiationException, IllegalAccessException, InvocationTargetException
        {
            if (argType.equals(String.class)) {
                method.invoke(handler, value);
            } else if (argType.equals(Boolean.TYPE) || argType.equals(Boolean.class)) {
                method.invoke(handler, Boolean.parseBoolean(value));
            } else if (argType.equals(Byte.TYPE) || argType.equals(Byte.class)) {
                method.invoke(handler, Byte.parseByte(value));
            } else if (argType.equals(Character.TYPE) || argType.equals(Character.class)) {
                method.invoke(handler, value.charAt(0));
            } else if (argType.equals(Double.TYPE) || argType.equals(Double.class)) {
                method.invoke(handler, Double.parseDouble(value));
            } else if (argType.equals(Float.TYPE) || argType.equals(Float.class)) {
                method.invoke(handler, Float.parseFloat(value));
            } else if (argType.equals(Integer.TYPE) || argType.equals(Integer.class)) {
                method.invoke(handler, Integer.parseInt(value));
            } else if (argType.equals(Long.TYPE) || argType.equals(Long.class)) {
                method.invoke(handler, Long.parseLong(value));
            } else if (argType.equals(Short.TYPE) || argType.equals(Short.class)) {
                method.invoke(handler, Short.parseShort(value));
            } else if (argType.equals(Level.class)) {
                method.invoke(handler, ExtendedLevel.parse(value));
            } else {
                Class<?> valueClass = Class.forName(value);
                method.invoke(handler, valueClass.newInstance());
            }
        }

		/**
		 * Closes the JDK handler only if one was built.
		 */
		@Override
		public void close() {
			if(instance == null) {
				instance = this.getHandler();
			}
			if(instance != null) {
				instance.close();
			}
		}
	}

	/**
	 * The wrapper receives the synthetic name, and JavaLogger.getName removes the prefix again.
	 */
	@Override
	protected Logger createLogger(String loggerName)
	{
	    return new JavaLogger(getSyntheticLoggerName(loggerName), this);
	}

	/**
	 * Turns the clean name into the same synthetic form that createLogger hands to JavaLogger.
	 */
	@Override
	void removeLogger(String loggerName)
	{
		super.removeLogger(getSyntheticLoggerName(loggerName));
	}

	/**
	 * With loggingProperties empty, the next initLogging treats every handler key as new and
	 * computes defaults from its own props alone.
	 */
	@Override
	protected void clearLoggerFactory()
	{
		loggingProperties.clear();
		super.clearLoggerFactory();
	}

	/**
	 * Maps a JDK level onto LogLevel, caching each result in levelMap; the map is a synchronized
	 * map, so concurrent callers can share it. Anything above SEVERE maps to OFF. ERROR and INFO
	 * need an exact match, so a value between ERROR and FATAL maps to WARN, and one between INFO
	 * and WARN maps to DEBUG.
	 */
	public static LogLevel getLevel(Level level)
	{
		LogLevel result = null;
		// A null level returns null and is not cached.
		if(level == null) return null;
		result = levelMap.get(level);
		// Each distinct Level is computed once; two threads may both compute it, but they store
		// the same result.
		if(result == null)
		{
			if(level.intValue() > ExtendedLevel.SEVERE.intValue())
			{
				result = LogLevel.OFF;
			}
			else if(level.intValue() >= ExtendedLevel.FATAL.intValue())
			{
				result = LogLevel.FATAL;
			}
			else if(level.intValue() == ExtendedLevel.ERROR.intValue())
			{
				result = LogLevel.ERROR;
			}
			else if(level.intValue() >= ExtendedLevel.WARN.intValue())
			{
				result = LogLevel.WARN;
			}
			else if(level.intValue() == ExtendedLevel.INFO.intValue())
			{
				result = LogLevel.INFO;
			}
			else if(level.intValue() >= ExtendedLevel.FINER.intValue())
			{
				// Also covers everything from FINER up to just below INFO.
				result = LogLevel.DEBUG;
			}
			else if(level.intValue() >= ExtendedLevel.FINEST.intValue())
			{
				// Levels from FINEST up to below FINER become TRACE; anything lower becomes ALL.
				result = LogLevel.TRACE;
			}
			else
			{
				result = LogLevel.ALL;
			}
			levelMap.put(level, result);
		}
		return result;
	}

	private static final Map<Level, LogLevel> levelMap = Collections.synchronizedMap(new HashMap<Level, LogLevel>());
	/**
	 * Holds every property applied by earlier initLogging calls. It decides which handler keys are
	 * already handled and which defaults are needed, and JavaLogger checks whether it is empty.
	 */
	private static final Properties loggingProperties = new Properties();

	@Override
	protected synchronized void initLogging(Properties props) throws IOException
	{
	    preInit(props);
		// Read first so that every getSyntheticLoggerName call below uses the new prefix; with
		// "srv", logger "ITAC" becomes JDK logger "srv.ITAC".
		String value = props.getProperty("com.peldato.logger.prefix");
		if(value != null)
		{
			loggerNamePrefix = value;
			completeLoggerNamePrefix = loggerNamePrefix + loggerNamePrefixDelimiter;
			completeLoggerNamePrefixLength = completeLoggerNamePrefix.length();
		}
	    checkDefaults(props);
		// System properties override keys already in props and any com.peldato.logger key. A
		// logger ".level" counts only if that logger's ".namedhandlers" is also a system property,
		// and the other two suffixes need ".level"; so -Dfoo.level=DEBUG alone is ignored unless
		// props already has foo.level.
		Properties sysProps = System.getProperties();
		for (Enumeration<Object> element = sysProps.keys(); element.hasMoreElements();)
		{
		    String key = null;
			try
			{
				key = (String)element.nextElement();
				if (props.containsKey(key))
				{
					props.setProperty(key, sysProps.getProperty(key));
				}
				else if (key.startsWith("com.peldato.logger."))
				{
					props.setProperty(key, sysProps.getProperty(key));
				}
				else if (key.endsWith(".level")
						|| key.endsWith(".namedhandlers")
						|| key.endsWith(".useparenthandlers")
						)
				{
					if (key.endsWith(".level"))
					{
						// lastIndexOf takes the logger name: "foo.bar.level" gives "foo.bar".
						String loggerName = key.substring(0, key.lastIndexOf(".level"));
						if (sysProps.containsKey(loggerName + "." + "namedhandlers"))
						{
							props.setProperty(key, sysProps.getProperty(key));
						}
					}
					else if (key.endsWith(".namedhandlers"))
					{
						String loggerName = key.substring(0, key.lastIndexOf(".namedhandlers"));
						if (sysProps.containsKey(loggerName + "." + "level"))
						{
							props.setProperty(key, sysProps.getProperty(key));
						}
					}
					else
					{
						String loggerName = key.substring(0, key.lastIndexOf(".useparenthandlers"));
						if (sysProps.containsKey(loggerName + "." + "level"))
						{
							props.setProperty(key, sysProps.getProperty(key));
						}
					}
				}
			}
			catch (NoSuchElementException nseex) {}
		}
        System.setProperty("org.apache.commons.logging.Log", "org.apache.commons.logging.impl.Jdk14Logger"); // To disable the searching of log providers by the commons-logging library
		Set<Object> keys = props.keySet();
		// add the log handlers to the named handlers map
		for (Object oKey : keys)
		{
		    String key = (String)oKey;
		    // Keys already applied by an earlier call are skipped, so the same handler entry is
		    // not built again.
		    if(key.startsWith("com.peldato.logger.handler") && !loggingProperties.containsKey(key))
		    {
		        // Strips the prefix and the following dot: "com.peldato.logger.handler.CONSOLE" gives
		        // "CONSOLE". A key with nothing after the prefix throws
		        // StringIndexOutOfBoundsException.
		        String handlerName = key.substring("com.peldato.logger.handler".length() + 1);
		        // Only direct entries such as "...handler.LOGFILE" define a handler class; dotted
		        // sub keys are handled in the next pass.
		        if(handlerName.indexOf('.') < 0)
		        {
			        LogNamedHandler handler = namedHandlers.get(handlerName);
			        String className = props.getProperty(key);
			        if(handler == null)
			        {
			        	// Puts lock namedHandlers, the same lock getHandlerNames holds while it
			        	// iterates the map.
			        	synchronized(namedHandlers) {
			        		namedHandlers.put(handlerName, new JavaLogNamedHandler(handlerName, className));
			        	}
			        }
			        else
			        {
			            // An existing entry keeps its settings and only takes the new class name.
			            if(!handler.getImplClass().equals(className))
			            {
			                handler.setImplClass(className);
			            }
			        }
		        }
		    }
		}
		// Put all handler sub properties to the relating log handler
		for (Object oKey : keys)
        {
            // This is a second pass because property key order is arbitrary, and a sub key must
            // find its handler already in namedHandlers.
            String key = (String)oKey;
            if(key.startsWith("com.peldato.logger.handler") && !loggingProperties.containsKey(key))
            {
                String keyPart = key.substring("com.peldato.logger.handler".length() + 1);
                // "CONSOLE.encoding" splits into "CONSOLE" and "encoding"; only the second part is
                // used, so "CONSOLE.a.b" sets attribute "a".
                if(keyPart.indexOf('.') > 0)
                {
                    String[] parts = keyPart.split("\\.");
                    String handlerName = parts[0];
                    if(namedHandlers.containsKey(handlerName)) {
                        String attribute = parts[1];
                        value = props.getProperty(key);
                        // handlerlevel, encoding and formatter go to the dedicated fields; all
                        // other keys, such as pattern, limit, count, append and messagepattern, go
                        // to the attribute map that refresh reads.
                        if(attribute.equals("handlerlevel"))
                        {
                        	namedHandlers.get(handlerName).setHandlerLevel(value);
                        }
                        else if (attribute.equals("encoding"))
                        {
                        	namedHandlers.get(handlerName).setEncoding(value);
                        }
                        else if (attribute.equals("formatter"))
                        {
                        	namedHandlers.get(handlerName).setPatternFormatterClass(value);
                        }
                        else
                        {
                        	namedHandlers.get(handlerName).setAttribute(attribute, value);
                        }
                    }
                }
            }
        }
		// The third pass wires loggers, and refresh can now read the complete handler settings.
		for (Object oKey : keys)
		{
		    String key = (String)oKey;
		    int pos = key.indexOf(".namedhandlers");
            // pos > 0 skips a key that starts with ".namedhandlers" and has no logger name before
            // it.
            if (pos > 0) // We have found a named handler property (sub-)tree
			{
				String loggerName = key.substring(0, pos);
				java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
				// The result of getLogger is unused; the JDK logger fetched by synthetic name is
				// the one configured.
				getLogger(loggerName);
				// Existing handlers are removed first, so a second initLogging does not attach
				// them twice.
				for (Handler handler : logger.getHandlers())
				{
					logger.removeHandler(handler);
				}
				value = props.getProperty(key);
				// A comma list such as "CONSOLE, LOGFILE"; each name is trimmed, and unknown names
				// or handlers that failed to build are skipped.
				String[] handlerNames = value.split(",");
				for(String handlerName : handlerNames) {
				    JavaLogNamedHandler javaLogNamedHandler = (JavaLogNamedHandler)namedHandlers.get(handlerName.trim());
				    if(javaLogNamedHandler != null) {
				        // One named handler has one instance shared by every logger that lists it;
				        // each listing calls refresh again, which applies the attributes again.
				        javaLogNamedHandler.refresh();
				    }
					if(javaLogNamedHandler != null  && javaLogNamedHandler.getHandler() != null) {
						logger.addHandler(javaLogNamedHandler.getHandler());
					}
				}
			}

		    // The exclusion keeps a handler sub key such as "...handler.CONSOLE.level" from being
		    // read as a logger level.
		    if (key.endsWith(".level")
		            && key.indexOf("com.peldato.logger.handler") < 0)
		    {
		        pos = key.indexOf(".level");
		        String loggerName = key.substring(0, pos);
		        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
		        getLogger(loggerName);
		        logger.setLevel(ExtendedLevel.parse(props.getProperty(key)));
		    }
            if (key.endsWith(".useparenthandlers")
		            && key.indexOf("com.peldato.logger.handler") < 0)
		    {
		        pos = key.indexOf(".useparenthandlers");
		        String loggerName = key.substring(0, pos);
		        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
		        getLogger(loggerName);
		        logger.setUseParentHandlers(Boolean.parseBoolean(props.getProperty(key)));
		    }
            // The value names the parent by its clean name.
            if (key.endsWith(".parentlogger")
		            && key.indexOf("com.peldato.logger.handler") < 0)
		    {
		        pos = key.indexOf(".parentlogger");
		        String loggerName = key.substring(0, pos);
		        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(loggerName));
		        getLogger(loggerName);
		        // The parent is looked up by the property value with the synthetic prefix, like the
		        // child logger.
		        java.util.logging.Logger parentLogger = java.util.logging.Logger.getLogger(getSyntheticLoggerName(props.getProperty(key)));
		        logger.setParent(parentLogger);
		    }
		}
		// Recorded only after the wiring, so the next call skips handler keys applied here.
		loggingProperties.putAll(props);
		postInit();
	}

	/**
	 * Adds a default only where neither props nor earlier configuration has the key. The defaults
	 * are written into props, so the loops treat them like values the user gave.
	 */
	private void checkDefaults(Properties props) {
	    Properties propsSummary = new Properties();
	    propsSummary.putAll(loggingProperties);
	    propsSummary.putAll(props);
	    if(!propsSummary.containsKey("ITAC.level")) props.setProperty("ITAC.level",LoggingConstants.DEFAULT_LOGGER_LEVEL.name());
	    if(!propsSummary.containsKey("ITAC.namedhandlers")) props.setProperty("ITAC.namedhandlers","CONSOLE, LOGFILE");
	    // By default the "ITAC" logger writes only through its own CONSOLE and LOGFILE handlers.
	    if(!propsSummary.containsKey("ITAC.useparenthandlers")) props.setProperty("ITAC.useparenthandlers",Boolean.toString(false));

	    String consoleHandler = "com.peldato.logger.handler" + ".CONSOLE";
        if(!propsSummary.containsKey(consoleHandler)) props.setProperty(consoleHandler, ConsoleHandler.class.getName());

        if(!propsSummary.containsKey(consoleHandler + "." + "handlerlevel")) props.setProperty(consoleHandler + "." + "handlerlevel",LoggingConstants.DEFAULT_HANDLER_LEVEL.name());
        if(!propsSummary.containsKey(consoleHandler + "." + "encoding")) props.setProperty(consoleHandler + "." + "encoding","UTF-8");
        if(!propsSummary.containsKey(consoleHandler + "." + "formatter")) props.setProperty(consoleHandler + "." + "formatter",PatternFormatter.class.getName());
        if(!propsSummary.containsKey(consoleHandler + "." + "messagepattern")) props.setProperty(consoleHandler + "." + "messagepattern","[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n");

        String fileHandler = "com.peldato.logger.handler" + ".LOGFILE";
        if(!propsSummary.containsKey(fileHandler)) props.setProperty(fileHandler, FileHandler.class.getName());

        if(!propsSummary.containsKey(fileHandler + "." + "handlerlevel")) props.setProperty(fileHandler + "." + "handlerlevel",LoggingConstants.DEFAULT_HANDLER_LEVEL.name());
        if(!propsSummary.containsKey(fileHandler + "." + "encoding")) props.setProperty(fileHandler + "." + "encoding","UTF-8");
        // In FileHandler patterns %g is the generation number; with count 10 the files rotate from
        // app_0.log to app_9.log.
        if(!propsSummary.containsKey(fileHandler + "." + "pattern")) props.setProperty(fileHandler + "." + "pattern","app_%g.log");
        if(!propsSummary.containsKey(fileHandler + "." + "formatter")) props.setProperty(fileHandler + "." + "formatter",PatternFormatter.class.getName());
        if(!propsSummary.containsKey(fileHandler + "." + "messagepattern")) props.setProperty(fileHandler + "." + "messagepattern", "[%d{dd.MM. HH:mm:ss,SSS}][%p][%t][%c] >%m<%n");
        if(!propsSummary.containsKey(fileHandler + "." + "count")) props.setProperty(fileHandler + "." + "count","10");
        // The FileHandler limit is in bytes, so each file rotates at about 100 MB.
        if(!propsSummary.containsKey(fileHandler + "." + "limit")) props.setProperty(fileHandler + "." + "limit","100000000");
        if(!propsSummary.containsKey(fileHandler + "." + "append")) props.setProperty(fileHandler + "." + "append","true");
    }

	@Override
	protected void shutdown()
	{
		clearLoggerFactory();
	}

	/**
	 * "srv.ITAC" gives "ITAC" with prefix "srv"; null, names without the prefix, or no prefix at
	 * all return the input unchanged.
	 */
	public static String getCleanLoggerName(String syntheticLoggerName)
	{
	    String result = syntheticLoggerName;
	    if(syntheticLoggerName != null && completeLoggerNamePrefix != null && syntheticLoggerName.startsWith(completeLoggerNamePrefix))
	    {
	        result = result.substring(completeLoggerNamePrefixLength);
	    }
	    return result;
	}

	/**
	 * With a prefix set, StringBuilder turns a null name into "srv.null"; without one, the name is
	 * returned as is.
	 */
	public static String getSyntheticLoggerName(String loggerName)
	{
	    String result = loggerName;
        if (completeLoggerNamePrefix != null)
        {
            result = new StringBuilder(completeLoggerNamePrefix).append(result).toString();
        }
	    return result;
	}

	/**
	 * Wraps the JDK logger registered under the synthetic name.
	 */
	private class JavaLogger extends Logger
	{
		private java.util.logging.Logger logger;

        public java.util.logging.Logger getJavaLogger()
        {
            return logger;
        }

        protected JavaLogger(String syntheticLoggerName, SunLoggerFactory sunLoggerFactory)
		{
			super(syntheticLoggerName);
			logger = java.util.logging.Logger.getLogger(syntheticLoggerName);
			// Every logger except "ITAC" is given the synthetic "ITAC" JDK logger as its parent.
			if(!syntheticLoggerName.equals(getSyntheticLoggerName("ITAC"))) {
				java.util.logging.Logger rootLogger = java.util.logging.Logger.getLogger(getSyntheticLoggerName("ITAC"));
				logger.setParent(rootLogger);
				// Before any configuration is loaded, the root gets the default level, and
				// ConsoleHandlers on the top-most ancestor get the default level and a
				// PatternFormatter, so early output uses the pattern format.
				if(loggingProperties == null || loggingProperties.size() == 0) {
					rootLogger.setLevel(ExtendedLevel.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL));
					java.util.logging.Logger actLogger = rootLogger;
					Handler[] handlers;
					// Climbs from the "ITAC" logger; only the logger whose parent is null has its
					// handlers changed.
					while(actLogger != null) {
						java.util.logging.Logger parent = actLogger.getParent();
						if(parent == null) {
							handlers = actLogger.getHandlers();
							for(Handler handler : handlers) {
								if(handler instanceof ConsoleHandler) {
									handler.setLevel(ExtendedLevel.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL));
									handler.setFormatter(new com.peldato.util.logging.sun.PatternFormatter());
								}
							}
						}
						actLogger = parent;
					}
				}
			}
		}

		@Override
		public String getName()
		{
		    // The superclass keeps the synthetic name; callers see it without the prefix.
		    return getCleanLoggerName(super.getName());
		}

		@Override
		public void log(LogLevel level, String message, Throwable th, long duration, String clientHostname, String serverHostname)
		{
		    // The record carries the throwable, the duration as Long and both host names as
		    // parameters in this order; the throwable is also set via setThrown.
		    Object[] params = { th, new Long(duration), clientHostname, serverHostname };
		    LogRecord lr = new LogRecord(ExtendedLevel.parse(level), message);
		    lr.setParameters(params);
            lr.setThrown(th);
            lr.setLoggerName(logger.getName());
		    logger.log(lr);
		}

		@Override
		public LogLevel getEffectiveLevel()
		{
			// Same as getLevel, which fills a null level with the default, so levels of parent
			// loggers are not consulted.
			return this.getLevel();
		}

		@Override
		public LogLevel getLevel()
		{
			Level level = logger.getLevel();
			if(level == null)
			{
			    // A logger without its own level is given the default permanently, which replaces
			    // inheritance from its parent.
			    level = ExtendedLevel.parse(LoggingConstants.DEFAULT_LOGGER_LEVEL);
			    logger.setLevel(level);
			}
			if(level != null)
			{
				// The level is parsed again by name, so getLevel(Level) receives the level object
				// ExtendedLevel.parse returns for that name.
				return SunLoggerFactory.getLevel(ExtendedLevel.parse(level.getName()));
			}
			return null;
		}

		@Override
		public void setLevel(LogLevel level)
		{
			logger.setLevel(ExtendedLevel.parse(level));
		}

        @Override
        public void changeLevelName(String levelName)
        {
            // Only these eight level names change the level; null or any other name is ignored.
            if(levelName != null && (levelName.equals(ExtendedLevel.OFF.getName())
                    || levelName.equals(ExtendedLevel.FATAL.getName())
                    || levelName.equals(ExtendedLevel.ERROR.getName())
                    || levelName.equals(ExtendedLevel.WARN.getName())
                    || levelName.equals(ExtendedLevel.INFO.getName())
                    || levelName.equals(ExtendedLevel.DEBUG.getName())
                    || levelName.equals(ExtendedLevel.TRACE.getName())
                    || levelName.equals(ExtendedLevel.ALL.getName())))
            {
                logger.setLevel(ExtendedLevel.parse(levelName));
            }
        }

        @Override
        public boolean isLoggable(LogLevel level)
        {
            return logger.isLoggable(ExtendedLevel.parse(level));
        }

        @Override
		public String toString()
		{
			return this.getName();
		}

		/**
		 * Finds names by handler identity; handlers attached to the logger that belong to no named
		 * handler are left out.
		 */
		@Override
		public String[] getHandlerNames()
		{
			ArrayList<String> result = new ArrayList<String>();
			for(Handler handler : logger.getHandlers())
			{
			    synchronized(namedHandlers) {
			    	for(String handlerName : namedHandlers.keySet())
			    	{
			    		Handler handlerFromJavaLogNamedHandler = ((JavaLogNamedHandler)namedHandlers.get(handlerName)).getHandler();
			    		if(handler == handlerFromJavaLogNamedHandler) {
			    			result.add(handlerName);
			    			break;
			    		}
			    	}
			    }
			}
			return result.toArray(new String[result.size()]);
		}

		/**
		 * Replaces all handlers, and null leaves none. refresh is not called, so only handlers
		 * already built are attached.
		 */
		@Override
		public void changeHandlerNames(String handlers) {
			for(Handler handler : logger.getHandlers()) {
				logger.removeHandler(handler);
			}
			if(handlers != null) {
				for(String nh : handlers.trim().split(",")) {
					JavaLogNamedHandler jlnh = (JavaLogNamedHandler)namedHandlers.get(nh.trim());
					if(jlnh != null && jlnh.getHandler() != null) {
						logger.addHandler(jlnh.getHandler());
					}
				}
			}
		}

        @Override
        public String getParentLogger()
        {
            return getCleanLoggerName(logger.getParent().getName());
        }

        @Override
        public void changeParentLogger(String parentLogger)
        {
            if(parentLogger == null)
            {
                logger.setParent(null);
            }
            else
            {
                // The parent is looked up by its trimmed clean name in this factory's logger map;
                // an unknown name removes the parent instead of keeping the old one.
                Logger foundLogger = (Logger)getLoggerFactory().getLoggers().get(parentLogger.trim());
                if(foundLogger == null)
                {
                    logger.setParent(null);
                }
                else
                {
                    logger.setParent(((JavaLogger)foundLogger).getJavaLogger());
                }
            }
        }

        @Override
        public boolean isUseParentHandlers()
        {
            return logger.getUseParentHandlers();
        }

        @Override
        public void changeUseParentHandlers(boolean useParentHandlerFlag)
        {
            logger.setUseParentHandlers(useParentHandlerFlag);
        }

        @Override
        public void removeHandler(String logHandlerName)
        {
            // Detaches the handler from this logger only; the named entry and other loggers keep
            // it, and unknown names are ignored.
            LogNamedHandler removingHandler = namedHandlers.get(logHandlerName);
            if(removingHandler != null)
            {
                Handler handler = ((JavaLogNamedHandler)removingHandler).getHandler();
                logger.removeHandler(handler);
            }
        }
	}

	@Override
	public LogProvider getLogProvider()
	{
		// Tells callers that this factory is backed by java.util.logging.
		return LogProvider.JDK;
	}
}
