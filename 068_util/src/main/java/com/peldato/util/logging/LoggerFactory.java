/*
 * Holds the one active LoggerFactory and the JVM-wide registries: loggers by name, named handlers
 * by name, and the logger bound to each thread. getLoggerFactory builds the implementation named
 * by a system property on first use, falls back to SunLoggerFactory, and optionally applies a
 * properties file through readConfiguration and the subclass's initLogging. Loggers are looked up
 * by name and created on demand through createLogger; an unnamed lookup uses the current thread's
 * binding or a lazily created default logger named ITAC. clearLoggerFactory tears everything down,
 * detaching handlers from loggers before removing the loggers, and resets the singleton so the
 * next call starts over. JMX management is wired in by reflection and skipped silently when
 * unavailable.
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

/**
 *  The LoggerFactory class is responsible for creating logger-instances and store them for named retrieval.
 *  It encapsulates the loggers in a synchronized SortedMap for named retrieval.
 *  <p>The implementation is chosen by the Java-System-Property 'com.peldato.logger.factory', which names
 *  the LoggerFactory subclass in this package (default 'DefaultLoggerFactory').
 *  A logging configuration file can be given by the Java-System-Property 'com.peldato.logger.configfile'.</p>
 */
public abstract class LoggerFactory {

    public static String JMX_PATH_PROP = "itac.logging.jmxpath";

    /**
     * Probe state shared by all factory instances, set only after every reflective lookup
     * succeeds, so a failed probe is retried by the next constructor.
     */
    private static boolean isJmxAlreadyChecked = false;
    private static boolean isJmxActive = false;

    /**
     * Logger returned for unnamed lookups from threads without a binding; reset to null by
     * clearLoggerFactory.
     */
    protected static Logger defaultLogger;
    /**
     * Name-sorted registry of every logger created through this class, shared statically; the same
     * map instance is handed to LoggerFactoryMgnt and returned by getLoggers.
     */
    private static final SortedMap<String, Logger> loggers = Collections.synchronizedSortedMap(new TreeMap<String, Logger>());
    /**
     * Binds a Thread object to a logger. An entry lives until unsetLoggerForThread, removal of its
     * logger or a full clear, and keeps the thread strongly referenced until then.
     */
    private static final Map<Thread, Logger> threadLoggerMapping = Collections.synchronizedMap(new HashMap<Thread, Logger>());
    /**
     * Singleton built by getLoggerFactory; null before first use and after clearLoggerFactory.
     */
    private static LoggerFactory loggerFactory;

    /**
     * Named handlers by name, reachable by subclasses as a protected field and shared with
     * LoggerFactoryMgnt.
     */
    protected static final SortedMap<String, LogNamedHandler> namedHandlers = Collections.synchronizedSortedMap(new TreeMap<String, LogNamedHandler>());

    /**
     * This factory's LoggerFactoryMgnt, used only through the cached Method objects; null when JMX
     * setup failed.
     */
    private Object objectLoggerFactoryMgnt;

    private static Class clazzLoggerFactoryMgnt;
    private static Constructor constructorLoggerFactoryMgnt;
    private static Method methodUnregisterMBean;
    private static Method methodPreInit;
    private static Method methodPostInit;
    private static Method methodGetMbObjectPath;

    /**
     * Constructor - modifier=protected.
     */
    protected LoggerFactory() {
        try {
            /*
             * The JMX classes and LoggerFactoryMgnt are resolved by reflection;
             * if any of them is missing, JMX support stays disabled.
             */
            if (!isJmxAlreadyChecked) {
                Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
                Method methodGetPlatformMBeanServer = clazzManagementFactory.getDeclaredMethod("getPlatformMBeanServer");
                Class clazzMBeanServer = Class.forName("javax.management.MBeanServer");
                // The getDeclaredMethod and getDeclaredConstructor calls below are existence
                // checks; a missing member throws and leaves JMX inactive.
                methodGetPlatformMBeanServer.invoke(null);
                Class clazzObjectName = Class.forName("javax.management.ObjectName");
                clazzObjectName.getDeclaredConstructor(new Class[]{String.class});
                Class.forName("javax.management.MBeanServer");
                clazzMBeanServer.getDeclaredMethod("isRegistered", new Class[]{clazzObjectName});
                clazzMBeanServer.getDeclaredMethod("registerMBean", new Class[]{Object.class, clazzObjectName});
                clazzMBeanServer.getDeclaredMethod("unregisterMBean", new Class[]{clazzObjectName});

                clazzLoggerFactoryMgnt = Class.forName("com.peldato.util.logging.LoggerFactoryMgnt");
                // LoggerFactoryMgnt receives this factory plus the two shared registries, so it
                // sees the same maps the factory changes.
                constructorLoggerFactoryMgnt =
                        clazzLoggerFactoryMgnt.getDeclaredConstructor(new Class[]{LoggerFactory.class, SortedMap.class, SortedMap.class});
                clazzLoggerFactoryMgnt = Class.forName("com.peldato.util.logging.LoggerFactoryMgnt");
                clazzLoggerFactoryMgnt.getDeclaredMethod("registerMBean");
                methodUnregisterMBean = clazzLoggerFactoryMgnt.getDeclaredMethod("unregisterMBean");
                methodPreInit = clazzLoggerFactoryMgnt.getDeclaredMethod("preInit", new Class[]{Properties.class});
                methodPostInit = clazzLoggerFactoryMgnt.getDeclaredMethod("postInit");
                methodGetMbObjectPath = clazzLoggerFactoryMgnt.getDeclaredMethod("getMbObjectPath");

                // Both flags are set together after all lookups, so a partial success never
                // enables JMX.
                isJmxActive = true;
                isJmxAlreadyChecked = true;
            }

            // Built for every factory instance once the probe has succeeded; after a failed probe
            // the constructor field is null and this throws into the catch.
            objectLoggerFactoryMgnt =
                    constructorLoggerFactoryMgnt.newInstance(new Object[]{LoggerFactory.this, loggers, namedHandlers});
        } catch (Throwable t) {
            // JMX support is optional
        }

    }

    /** Passes, if JMX is available, the properties to the LoggerFactoryMgnt */
    protected void preInit(Properties props) {
        // A no-op when the JMX probe failed; invocation errors are swallowed.
        if (isJmxActive) {
            try {
                methodPreInit.invoke(objectLoggerFactoryMgnt, new Object[]{props});
            } catch (Throwable t) {
                // JMX support is optional
            }
        }
    }

    /** Notifies, if JMX is available, the LoggerFactoryMgnt after initialization */
    protected void postInit() {
        // Like preInit, a no-op without JMX and silent on failure.
        if (isJmxActive) {
            try {
                methodPostInit.invoke(objectLoggerFactoryMgnt);
            } catch (Throwable t) {
                // JMX support is optional
            }
        }
    }


    /**
     * Gets the synchronized map of the actual loggers.
     *
     * @return the synchronized map of the actual loggers.
     */
    public SortedMap<String, Logger> getLoggers() {
        // Returns the live shared registry itself, so changes made through it affect every lookup.
        return loggers;
    }

    /**
     * Gets the synchronized map of the actual LogNamedHandlers.
     *
     * @return the synchronized map of the actual LogNamedHandlers.
     */
    public SortedMap<String, LogNamedHandler> getNamedHandlers() {
        return namedHandlers;
    }

    public static synchronized LoggerFactory getLoggerFactory() {
        // Read on every call but only used on the first one, since a cached factory is returned
        // before the name matters.
        String factoryName = System.getProperty("com.peldato.logger.factory");

        if (factoryName == null) {
            factoryName = "DefaultLoggerFactory";
        }
        if (loggerFactory != null) {
            return loggerFactory;
        }
        LoggerFactory result = null;
        try {
            // The class must be in this package and have an accessible no-argument constructor;
            // the default resolves to com.peldato.util.logging.DefaultLoggerFactory.
            Class<?> factoryClass = Class.forName(LoggerFactory.class.getPackage().getName() + '.' + factoryName);
            // Any failure, including a class that is not a LoggerFactory, falls back to
            // SunLoggerFactory.
            result = (LoggerFactory) factoryClass.newInstance();
        } catch (Exception cnfe) {
            // The configured factory could not be created, so use default Sun logging mechanism
            result = new SunLoggerFactory();
        }
        // Cached before the configuration file is read. Logger's constructor calls
        // getLoggerFactory, so loggers created during initLogging get this same instance instead
        // of building another factory.
        loggerFactory = result;

        String logConfFileName = System.getProperty("com.peldato.logger.configfile");
        // The file is only read when the factory is first created. A read failure throws, yet the
        // factory stays cached, so later calls return it without that configuration.
        if (logConfFileName != null) {
            FileReader fr = null;
            try {
                fr = new FileReader(logConfFileName);
                Properties properties = new Properties();
                properties.load(fr);
                result.readConfiguration(properties);
            } catch (IOException ex) {
                // The IOException is not attached as the cause; only the file name is reported.
                throw new RuntimeException("Unable to read logging configuration from file '" + logConfFileName + "'");
            } finally {
                try {
                    if (fr != null) {
                        fr.close();
                    }
                } catch (Exception ignore) {
                    // IGNORE
                }
            }
        }

        return result;
    }


    protected void clearLoggerFactory() {
        // Handlers are cleared before loggers, because removeLogHandler detaches each handler from
        // the loggers still in the registry.
        if (loggerFactory != null) {
            loggerFactory.clearLogNamedHandlers();
            loggerFactory.clearLoggers();
        }
        // Unregisters this instance's MBean, whereas the clearing above acts on the cached
        // singleton.
        unregisterMBean();

        // Resetting both statics makes the next getLoggerFactory or unnamed getLogger build new
        // instances.
        defaultLogger = null;
        loggerFactory = null;
    }

    private synchronized void clearLoggers() {
        synchronized (loggers) {
            // Names are copied first because removeLogger deletes from loggers, which would disturb an
            // iteration over its values.
            String[] loggerNames = new String[loggers.size()];
            int i = 0;
            for (Logger logger : loggers.values()) {
                logger.unregisterMBean();
                loggerNames[i++] = logger.getName();
            }
            for (String loggerName : loggerNames) {
                removeLogger(loggerName);
            }
            // threadLoggerMapping.clear also drops every binding that removeLogger left in place.
            loggers.clear();
            threadLoggerMapping.clear();
        }
    }

    void removeLogger(String loggerName) {
        Logger removedLogger = null;

        // An unknown name removes nothing and skips the rest.
        removedLogger = loggers.remove(loggerName);
        if (removedLogger != null) {
            // The map's own lock is held while iterating its key set, as
            // Collections.synchronizedMap requires, and while removing, so no other thread changes
            // it in between.
            synchronized (threadLoggerMapping) {
                if (threadLoggerMapping.containsValue(removedLogger)) {
                    Thread key = null;
                    // Only the first thread found bound to this logger is unbound; other threads
                    // bound to it keep their entry.
                    for (Thread thread : threadLoggerMapping.keySet()) {
                        if (threadLoggerMapping.get(thread).equals(removedLogger)) {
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
        // The lock covers the copy and the removals; removeLogHandler takes it again, which works
        // because Java monitors are reentrant.
        synchronized (namedHandlers) {
            String[] logHandlerNames = new String[namedHandlers.size()];
            int i = 0;
            for (LogNamedHandler logHandler : namedHandlers.values()) {
                logHandler.unregisterMBean();
                logHandlerNames[i++] = logHandler.getName();
            }
            for (String logHandlerName : logHandlerNames) {
                removeLogHandler(logHandlerName);
            }
            namedHandlers.clear();
        }
    }

    protected void unregisterMBean() {
        if (isJmxActive) {
            try {
                methodUnregisterMBean.invoke(objectLoggerFactoryMgnt);
            } catch (Throwable t) {
                // JMX support is optional
            }
        }
    }

    /**
     * Reports which logging backend this factory drives.
     */
    public abstract LogProvider getLogProvider();

    /**
     * Builds a logger for a name; the callers in this class store it in loggers themselves.
     */
    protected abstract Logger createLogger(String loggerName);


    /** This method is only for administrative purpose.
     * Here you can set re-set special configuration from the properties file.
     */
    protected abstract void initLogging(Properties configuration) throws IOException;


    /** This method is only for administrative purpose.
     * Here you can disconnect all logging related components to ensure the garbage collector
     * is able to clean up all resources.
     */
    protected abstract void shutdown();


    private void removeLogHandler(String logHandlerName) {
        synchronized (namedHandlers) {
            LogNamedHandler removedHandler = null;

            removedHandler = namedHandlers.remove(logHandlerName);
            if (removedHandler != null) {
                // Every logger is asked to drop the handler by name, even one that never had it,
                // before the handler is closed and unregistered.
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

    /**
     * Counts every registered logger, including the ITAC default once it has been created.
     */
    final int getNrOfLoggers() {
        return loggers.size();
    }

    /**
     * Applies a logging configuration given in the default properties format.
     *
     * @param configuration The configuration provided as properties object; null is ignored.
     * @throws RuntimeException in case of any error reading the configuration.
     */
    final void readConfiguration(Properties configuration) {
        // null is a no-op, e.g. when no configuration was loaded.
        if (configuration == null) {
            return;
        }

        try {
            initLogging(configuration);
        } catch (IOException ioe) {
            // An IOException from initLogging is wrapped as unchecked with its cause kept; runtime
            // errors pass through unchanged.
            throw new RuntimeException("Unable to read logging configuration", ioe);
        }
    }

    /*
     * This operation returns the appropriate logger, depending on the current thread.
     */
    @SuppressWarnings({"NonPrivateFieldAccessedInSynchronizedContext"})
    final Logger getLogger() {
        Logger result = null;

        // A thread binding always takes precedence over the default logger.
        synchronized (threadLoggerMapping) {
            result = threadLoggerMapping.get(Thread.currentThread());
        }

        if (result == null) {
            // Created on the first unbound lookup and put under ITAC, so clearLoggers unregisters
            // and removes it like any other logger. If a named logger already became the default
            // through mayDefaultLogger, that one is used instead.
            synchronized (loggers) {
                if (defaultLogger == null) {
                    defaultLogger = loggers.get("ITAC");
                }
                if (defaultLogger == null) {
                    defaultLogger = createLogger("ITAC");
                    // We have to register the new logger. This logger is normally registered by logger.getLogger(loggerName)
                    // In this case, we haven't a name and we don't create a separate logger for to call the getLogger-Method.
                    loggers.put("ITAC",defaultLogger);
                }

                result = defaultLogger;
            }
        }

        return result;
    }

    /**
     * Gets a logger with a given name.
     *
     * @param loggerName Name of the logger.
     * @return The logger.
     */
    final Logger getLogger(String loggerName) {
        return getLogger(loggerName, false);
    }

    /*
     * This operation returns the logger instance for a given name.
     * If the logger name is null, the appropriate thread specific logger is returned.
     */
    Logger getLogger(String loggerName, boolean mayDefaultLogger) {
        // A null name bypasses the registry and returns the thread-bound or default logger.
        if (loggerName == null) {
            return getLogger();
        }

        Logger result = null;

        // Lookup and creation share one lock, so two threads asking for the same new name get the
        // same instance.
        synchronized (loggers) {
            result = loggers.get(loggerName);
            if (result == null) {
                result = createLogger(loggerName);

                // Stored under the name the new logger reports, which equals the requested key
                // only if createLogger keeps it.
                loggers.put(result.getName(), result);

                // The first logger created with mayDefaultLogger true becomes the default, but
                // only when none exists yet; getLogger(String) always passes false.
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

    /*
     * This operation registers a specified thread (the current thread) for the specified logger.
     */
    protected void setLoggerForThread(String loggerName) {
        // A null name binds the thread to what it currently resolves to, i.e. its existing binding
        // or the default logger; an unknown name creates the logger.
        Logger logger = getLogger(loggerName);

        synchronized (threadLoggerMapping) {
            // Replaces any earlier binding of this thread.
            threadLoggerMapping.put(Thread.currentThread(), logger);
        }
    }

    /*
     * This operation unregisters the current thread.
     */
    protected void unsetLoggerForThread() {
        synchronized (threadLoggerMapping) {
            // Nothing happens when the thread has no binding.
            threadLoggerMapping.remove(Thread.currentThread());
        }
    }

    /*
     * This operation checks if the current thread is registered for a specific logger.
     */
    protected boolean isLoggerSetForThread() {
        return threadLoggerMapping.containsKey(Thread.currentThread());
    }

    /*
     * This operation gets the logger for the current thread if a logger is registered for that thread.
     */
    protected Logger getLoggerForThread() {
        // Returns null when the thread has no binding; unlike getLogger() it never falls back to
        // the default.
        return threadLoggerMapping.get(Thread.currentThread());
    }

    /**
     * Gets, if JMX is available, the MBean object path.
     *
     * @return The mbean object path, or "noJmx"
     */
    protected String getMbObjectPath() {
        // 'noJmx' is returned when the probe failed or the reflective call throws.
        String result = "noJmx";
        if (isJmxActive) {
            try {
                result = (String) methodGetMbObjectPath.invoke(objectLoggerFactoryMgnt);
            } catch (Throwable t) {
                // JMX support is optional
            }
        }
        return result;
    }

    /**
     * Type-safe enumeration of currently supported LoggerFactory implementations.
     */
    public enum LogProvider {
        /**
         * The provider strings are lowercase identifiers kept apart from the constant names.
         */
        JDK("jdk"),
        LOG4J("log4j");

        private String provider;

        LogProvider(String aProvider) {
            this.provider = aProvider;
        }

        public String getProvider() {
            return this.provider;
        }
    }


}
