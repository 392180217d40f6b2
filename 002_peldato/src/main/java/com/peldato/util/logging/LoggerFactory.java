/*
 * Keeps one process-wide logging factory, chosen by the system property com.peldato.logger.factory
 * and built reflectively, along with the shared name-sorted maps of loggers and named handlers and
 * a per-thread logger override. Callers get the factory through getLoggerFactory and then ask it
 * for loggers by name. A thread mapped by setLoggerForThread gets that logger from the no-argument
 * getLogger, and every other thread gets the default logger. Subclasses supply provider-specific
 * logger creation, configuration and shutdown. JMX support is probed by reflection at
 * construction, and the preInit, postInit, unregisterMBean and getMbObjectPath hooks forward to
 * the management object only after that probe has succeeded, swallowing every failure.
 */
package com.peldato.util.logging;

import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class LoggerFactory {

	public static String JMX_PATH_PROP = "itac.logging.jmxpath";

	public enum LogProvider {

		JDK("jdk"),
		LOG4J("log4j");

		private String provider;
		private LogProvider(String aProvider) {
			this.provider = aProvider;
		}

		public String getProvider() {
			return provider;
		}

	}


	/**
	 * isJmxAlreadyChecked is set only after every lookup has passed, so a failed probe is tried
	 * again by the next constructor.
	 */
	private static boolean isJmxAlreadyChecked = false;
	private static boolean isJmxActive = false;

	/**
	 * Shared default logger. getLogger() sets it lazily, or it is set by the first logger created
	 * with mayDefaultLogger true, and clearLoggerFactory resets it to null.
	 */
	protected static Logger defaultLogger;
	private static final SortedMap<String, Logger> loggers =
			Collections.synchronizedSortedMap(new TreeMap<String, Logger>());
	/**
	 * Per-thread override: a thread with an entry here gets that logger from getLogger() instead
	 * of the default logger.
	 */
	private static final Map<Thread, Logger> threadLoggerMapping  =
			Collections.synchronizedMap(new HashMap<Thread, Logger>());
	private static LoggerFactory loggerFactory;
	protected static final SortedMap<String, LogNamedHandler> namedHandlers =
		Collections.synchronizedSortedMap(new TreeMap<String, LogNamedHandler>());

	//===========================================
	// JMX management information
	//===========================================
	private Object objectLoggerFactoryMgnt;
	/**
	 * These reflective handles are filled by the constructor's probe and used by the hooks below.
	 * The management class is looked up by name, so nothing here refers to it directly.
	 */
	private static Class clazzLoggerFactoryMgnt;
	private static Constructor constructorLoggerFactoryMgnt;
	private static Method methodUnregisterMBean;
    private static Method methodPreInit;
    private static Method methodPostInit;
    private static Method methodGetMbObjectPath;
    //===========================================

    
    protected LoggerFactory() {
    	
    	try {
    		if (!isJmxAlreadyChecked) {
    			
    			// probe that the JMX API is available; any failure leaves JMX inactive
    			Class clazzManagementFactory =
    					Class.forName("java.lang.management.ManagementFactory");
    			Method methodGetPlatformMBeanServer =
    					clazzManagementFactory.getDeclaredMethod("getPlatformMBeanServer");
    			
       			Class clazzMBeanServer = Class.forName("javax.management.MBeanServer");
       			methodGetPlatformMBeanServer.invoke(null);
		
       			Class clazzObjectName = Class.forName("javax.management.ObjectName");
       			clazzObjectName.getDeclaredConstructor(String.class);
       			
       			Class.forName("javax.management.MBeanServer");
       			clazzMBeanServer.getDeclaredMethod("isRegistered", clazzObjectName);
       			clazzMBeanServer.getDeclaredMethod("registerMBean", Object.class, clazzObjectName);
       			clazzMBeanServer.getDeclaredMethod("unregisterMBean", clazzObjectName);

       			
       			// The management class must offer a constructor taking this factory and both maps,
       			// plus the methods looked up below. If any of them is missing, the probe is
       			// aborted.
       			clazzLoggerFactoryMgnt = Class.forName("com.peldato.util.logging.LoggerFactoryMgnt");
           		constructorLoggerFactoryMgnt =
           				clazzLoggerFactoryMgnt.getDeclaredConstructor(new Class[] { LoggerFactory.class, SortedMap.class, SortedMap.class });
       			
       			clazzLoggerFactoryMgnt = Class.forName("com.peldato.util.logging.LoggerFactoryMgnt");
           		clazzLoggerFactoryMgnt.getDeclaredMethod("registerMBean", new Class[]{});
       			methodUnregisterMBean = clazzLoggerFactoryMgnt.getDeclaredMethod("unregisterMBean", new Class[]{});
       			
           		methodPreInit =
       				clazzLoggerFactoryMgnt.getDeclaredMethod("preInit", new Class[]{ Properties.class });       			
           		methodPostInit =
       				clazzLoggerFactoryMgnt.getDeclaredMethod("postInit", new Class[]{ });
       			methodGetMbObjectPath =
           				clazzLoggerFactoryMgnt.getDeclaredMethod("getMbObjectPath", new Class[]{ });       			

       			isJmxActive = true;
      			isJmxAlreadyChecked = true;       			
    		}
    			
    		// Each factory instance gets its own management object, which shares the static maps.
    		// If no probe has succeeded, the constructor handle is null and the resulting
    		// exception is swallowed, so the factory still works without JMX.
    		objectLoggerFactoryMgnt =
   				constructorLoggerFactoryMgnt.newInstance(new Object[] { this, loggers, namedHandlers });

    	} catch (Throwable t) {
    		;
    	}
  		
    }
    
    /**
     * Hands the configuration to the management object before logging is set up, where it chooses
     * the JMX path prefix. preInit and postInit both do nothing when JMX is inactive.
     */
    protected void preInit(Properties props) {
    	
    	if (isJmxActive) {
    		try {
    			methodPreInit.invoke(objectLoggerFactoryMgnt, new Object[]{ props });
    		} catch (Throwable t) {
    			;
    		}

    	}
    }
    
    protected void postInit() {
    	
    	if (isJmxActive) {
    		try {
    			methodPostInit.invoke(objectLoggerFactoryMgnt, new Object[]{ });
    		} catch (Throwable t) {
    			;
    		}

    	}
    }
    
    

	public abstract LogProvider getLogProvider();

	protected abstract Logger createLogger(String loggerName);

	protected abstract void initLogging(Properties configuration)
			throws IOException;

	protected abstract void shutdown();

	public SortedMap<String, Logger> getLoggers() {
		return loggers;
	}

	public SortedMap<String, LogNamedHandler> getNamedHandlers() {
		return namedHandlers;
	}

	/**
	 * Returns the cached factory if there is one. Otherwise it loads the class named by the
	 * property from this package, falling back to SunLoggerFactory when loading or instantiation
	 * throws any Exception. The configuration file is read only on this first creation.
	 */
	public static synchronized LoggerFactory getLoggerFactory() {
		String factoryName = System.getProperty("com.peldato.logger.factory");
		if (factoryName == null) {
			factoryName = "DefaultLoggerFactory";
		}
		if (loggerFactory != null) {
			return loggerFactory;
		}
		LoggerFactory result = null;
		try {
			// The factory name is resolved inside this package, e.g. "DefaultLoggerFactory"
			// becomes com.peldato.util.logging.DefaultLoggerFactory.
			Class<?> factoryClass = Class.forName(
					LoggerFactory.class.getPackage().getName()
							+ "." + factoryName);
			result =
					(LoggerFactory) factoryClass.newInstance();
		} catch (Exception cnfe) {
			result = new SunLoggerFactory();
		}
		// The factory is cached before its configuration is read, so a failing read leaves it
		// cached while the RuntimeException propagates.
		loggerFactory = result;
		// allow existing environment to set the logging
		String logConfFileName = System.getProperty("com.peldato.logger.configfile");
		if (logConfFileName != null) {
			FileReader fr = null;
			try {
				fr = new FileReader(logConfFileName);
				Properties properties = new Properties();
				properties.load(fr);
				result.readConfiguration(properties);
			} catch (IOException ex) {
				throw new RuntimeException("Unable to read logging configuration from file '"
						+ logConfFileName + "'");
			} finally {
				try {
					if (fr != null) {
						fr.close();
					}
				} catch (Exception e) {
					;
				}
			}
		}
		return result;
	}
	

	
	/**
	 * Handlers are cleared before loggers because removing a handler also detaches it from each
	 * logger still in the map. Resetting the statics makes the next getLoggerFactory build and
	 * configure a fresh factory.
	 */
	protected void clearLoggerFactory() {
		if (loggerFactory != null) {
			loggerFactory.clearLogNamedHandlers();
			loggerFactory.clearLoggers();
		}
		this.unregisterMBean();
		defaultLogger = null;
		loggerFactory = null;
	}

	private synchronized void clearLoggers() {
		synchronized (loggers) {
			// Names are copied out first because removeLogger modifies the map being iterated. The
			// final clears then drop whatever is left, including every thread mapping.
			String[] loggerNames = new String[loggers.size()];
			int i = 0;
			for (Logger logger : loggers.values()) {
				logger.unregisterMBean();
				loggerNames[i++] = logger.getName();
			}
			for (String loggerName : loggerNames) {
				this.removeLogger(loggerName);
			}
			loggers.clear();
			threadLoggerMapping.clear();
		}
	}

	/**
	 * An unknown name does nothing. The scan stops at the first thread mapped to the removed
	 * logger, so each call removes at most one thread mapping.
	 */
	void removeLogger(String loggerName) {
		Logger removedLogger = null;
		removedLogger = loggers.remove(loggerName);
		if (removedLogger != null) {
			synchronized (threadLoggerMapping) {
				if (threadLoggerMapping.containsValue(removedLogger)) {
					// remove entry from map which has the logger as value
					Thread key = null;
					for (Thread thread : threadLoggerMapping.keySet()) {
						if (threadLoggerMapping.get(thread).equals(
								removedLogger)) {
							key = thread;
							break;
						}
					}
					if (key != null) {
						threadLoggerMapping.remove(key);
					}
				}
			}

			removedLogger.unregisterMBean();

		}
	}

	private void clearLogNamedHandlers() {
		synchronized (namedHandlers) {
			String[] logHandlerNames =
					new String[namedHandlers.size()];
			int i = 0;
			for (LogNamedHandler logHandler :
					namedHandlers.values()) {
				logHandler.unregisterMBean();
				logHandlerNames[i++] = logHandler.getName();
			}
			for (String logHandlerName : logHandlerNames) {
				this.removeLogHandler(logHandlerName);
			}
			namedHandlers.clear();
		}
	}

	protected void unregisterMBean() {
    	if (isJmxActive) {
    		try {
    			methodUnregisterMBean.invoke(objectLoggerFactoryMgnt, new Object[] { });
    		} catch (Throwable t) {
    			;
    		}
    	}
	}
	
	/**
	 * Locks are taken handlers first, then loggers. The handler is closed only after it has been
	 * removed from every logger.
	 */
	private void removeLogHandler(String logHandlerName) {
		synchronized (namedHandlers) {
			LogNamedHandler removedHandler = null;
			removedHandler = namedHandlers.remove(logHandlerName);
			if (removedHandler != null) {
				synchronized (loggers) {
					for (Logger logger : loggers.values()) {
						logger.removeHandler(logHandlerName);
					}
				}
				removedHandler.close();
				removedHandler.unregisterMBean();
			}
		}
	}

	final int getNrOfLoggers() {
		return loggers.size();
	}

	/**
	 * A null configuration is ignored. An IOException from the subclass is rethrown unchecked with
	 * its cause attached.
	 */
	final void readConfiguration(Properties configuration) {
		if (configuration == null) {
			return;
		}

		try {
			this.initLogging(configuration);
		} catch (IOException ioe) {
			throw new RuntimeException("Unable to read logging configuration",
					ioe);
		}
	}

	/**
	 * The thread's own mapping takes priority. Otherwise the default logger is used: it is taken
	 * from an existing "ITAC" entry, or created and stored under that name on first use, all under
	 * the loggers lock so it is created only once.
	 */
	final Logger getLogger() {
		Logger result = null;
		synchronized (threadLoggerMapping) {
			result = threadLoggerMapping.get(Thread.currentThread());
		}
		if (result == null) {
			synchronized (loggers) {
				if (defaultLogger == null) {
					defaultLogger = loggers.get("ITAC");
					if (defaultLogger == null) {
						defaultLogger = this.createLogger("ITAC");
						loggers.put("ITAC", defaultLogger);
					}
				}
				result = defaultLogger;
			}
		}
		return result;
	}

	final Logger getLogger(String loggerName) {
		return this.getLogger(loggerName, false);
	}

	/**
	 * A null name falls back to getLogger(). New loggers are stored under the name the created
	 * logger reports, so a request for "db" finds the cached logger next time only if createLogger
	 * keeps that name.
	 */
	Logger getLogger(String loggerName, boolean mayDefaultLogger) {
		if (loggerName == null) {
			return getLogger();
		}
		Logger result = null;
		synchronized (loggers) {
			result = loggers.get(loggerName);
			if (result == null) {
				result = this.createLogger(loggerName);
				loggers.put(result.getName(), result);
				// if allowed, the first created logger becomes the default logger
				if (defaultLogger == null && mayDefaultLogger) {
					defaultLogger = result;
				}
			}
		}
		return result;
	}

	boolean loggerExists(String loggerName) {
		return loggers.containsKey(loggerName);
	}

	/**
	 * Goes through getLogger(name, false), so the named logger is created if needed but never
	 * becomes the default. A null name maps the thread to whatever getLogger() returns at that
	 * moment.
	 */
	protected void setLoggerForThread(String loggerName) {
		Logger logger = this.getLogger(loggerName);
		synchronized (threadLoggerMapping) {
			threadLoggerMapping.put(Thread.currentThread(), logger);
		}
	}

	protected void unsetLoggerForThread() {
		synchronized (threadLoggerMapping) {
			threadLoggerMapping.remove(Thread.currentThread());
		}
	}

	protected boolean isLoggerSetForThread() {
		return threadLoggerMapping.containsKey(Thread.currentThread());
	}

	protected Logger getLoggerForThread() {
		return threadLoggerMapping.get(Thread.currentThread());
	}

	/**
	 * Gives "noJmx" when JMX is inactive or the reflective call fails. Otherwise it gives the
	 * management object's current path, which depends on the prefix chosen in preInit.
	 */
	protected String getMbObjectPath() {
		String result = "noJmx";
    	if (isJmxActive) {
    		try {
    			result = (String) methodGetMbObjectPath.invoke(objectLoggerFactoryMgnt, new Object[] { });
    		} catch (Throwable t) {
    			;
    		}
    	}
		return result;
	}
	
}
