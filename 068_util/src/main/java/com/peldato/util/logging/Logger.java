/*
 * Abstract base for named loggers: it stores the name, and concrete subclasses supply level
 * handling, handler lists, parent settings and the actual log call. The constructor probes by
 * reflection for the platform MBean server and the LoggerMgnt class, and caches the needed
 * constructor and methods in static fields shared by all loggers. Every logger then builds its own
 * LoggerMgnt from the current LoggerFactory and itself, and registers it. If any step fails, the
 * error is swallowed and the logger works without management support.
 */
package com.peldato.util.logging;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 *  The Logger class provides operations for sending log messages to the current LogHandler.
 */
public abstract class Logger {

    /**
     * Fixed at construction; LoggerFactory stores new loggers under this value.
     */
    private String loggerName;
    /**
     * This logger's LoggerMgnt, held as Object and driven only through the cached Method objects;
     * stays null when JMX setup failed.
     */
    private Object objectLoggerMgnt;

    /**
     * Shared by all loggers and filled by the first successful probe.
     */
    private static Method methodRegisterMBean;
    private static Method methodUnregisterMBean;
    private static Constructor constructorLoggerMgnt;
    /**
     * Set only after every lookup succeeded, so a failed probe is repeated by the next logger
     * constructed.
     */
    private static boolean isJmxAlreadyChecked = false;
    private static boolean isJmxActive = false;

    /** Construction using package visibility. */
    Logger(String loggerName) {
        this.loggerName = loggerName;

        try {
            /*
             * The JMX classes and LoggerMgnt are resolved by reflection;
             * if any of them is missing, JMX support stays disabled.
             */
            if (!isJmxAlreadyChecked) {
                // Each lookup throws if the class or member is absent, jumping to the catch before
                // the flags are set; the MBeanServer and ObjectName lookups are existence checks
                // whose results are not kept.
                Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
                Method methodGetPlatformMBeanServer = clazzManagementFactory.getDeclaredMethod("getPlatformMBeanServer");
                Class clazzMBeanServer = Class.forName("javax.management.MBeanServer");
                methodGetPlatformMBeanServer.invoke(null);
                Class clazzObjectName = Class.forName("javax.management.ObjectName");
                clazzObjectName.getDeclaredConstructor(new Class[]{String.class});
                Class.forName("javax.management.MBeanServer");
                clazzMBeanServer.getDeclaredMethod("isRegistered", new Class[]{clazzObjectName});
                clazzMBeanServer.getDeclaredMethod("registerMBean", new Class[]{Object.class, clazzObjectName});
                clazzMBeanServer.getDeclaredMethod("unregisterMBean", new Class[]{clazzObjectName});
                Class clazzLoggerMgnt = Class.forName("com.peldato.util.logging.LoggerMgnt");
                constructorLoggerMgnt =
                        clazzLoggerMgnt.getDeclaredConstructor(new Class[]{LoggerFactory.class, Logger.class});
                methodRegisterMBean = clazzLoggerMgnt.getDeclaredMethod("registerMBean");
                methodUnregisterMBean = clazzLoggerMgnt.getDeclaredMethod("unregisterMBean");

                // Both flags are set together after all lookups, so a partial success never
                // enables JMX.
                isJmxActive = true;
                isJmxAlreadyChecked = true;
            }

            // Runs for every logger, not just the first. It calls
            // LoggerFactory.getLoggerFactory(), so constructing a logger can itself create and
            // configure the factory. If the probe failed, constructorLoggerMgnt is null and the
            // resulting exception lands in the catch.
            objectLoggerMgnt = constructorLoggerMgnt.newInstance(new Object[]{LoggerFactory.getLoggerFactory(), Logger.this});
            registerMBean();
        } catch (Throwable t) {
            // JMX support is optional
        }
    }

    /** Registers, if JMX is available, the MBean of this logger */
    protected final void registerMBean() {
        // isJmxActive is static, so a logger whose own LoggerMgnt failed to build still attempts
        // the call; the invocation error is swallowed.
        if (isJmxActive) {
            try {
                methodRegisterMBean.invoke(objectLoggerMgnt);
            } catch (Throwable t) {
                // JMX support is optional
            }
        }
    }

    /** Unregisters, if JMX is available, the MBean of this logger */
    protected void unregisterMBean() {
        // Called by LoggerFactory when loggers are removed or cleared; does nothing without JMX.
        if (isJmxActive) {
            try {
                methodUnregisterMBean.invoke(objectLoggerMgnt);
            } catch (Throwable t) {
                // JMX support is optional
            }
        }
    }

    /**
     * Gets the name of the Logger.
     * @return The name.
     */
    public String getName() {
        return loggerName;
    }

    /**
     * Gets the Handler-Names of the logger.
     * @return The Handler-Names
     */
    public abstract String[] getHandlerNames();

    /**
     * Gets the name of the parent log.
     * @return The name of the parent log.
     */
    public abstract String getParentLogger();

    /**
     * Gets if the parent handlers are used
     * @return boolean - used or not.
     */
    public abstract boolean isUseParentHandlers();

    /**
     * Changes the name of the level.
     *
     * @param levelName the name of the new log level.
     */
    public abstract void changeLevelName(String levelName);

    /**
     * Activates/deactivates the use of parent handlers.
     *
     * @param useParentHandlers A flag activate/deactivate.
     */
    public abstract void changeUseParentHandlers(boolean useParentHandlers);

    /**
     * Changes the name of the log-parent.
     *
     * @param parentLogger The name of the log-parent.
     */
    public abstract void changeParentLogger(String parentLogger);

    /**
     * Changes the Handler-Names.
     *
     * @param handlerNames One or more Handler-Names.
     */
    public abstract void changeHandlerNames(String handlerNames);

    /**
     * Provides a generic method to log a message to the current message handler.
     *
     * @param aLevel        the level/severity of the message
     * @param aMessage      the message to be logged
     * @param aThrowable    an optional throwable object
     * @param aMillis       the date and time when the error occured
     * @param aClassName    the classname where the error occured
     * @param aMethodName   the methodname where the error occured
     */
    public abstract void log(LogLevel aLevel, String aMessage, Throwable aThrowable,
                             long aMillis, String aClassName, String aMethodName);

    /**
     * Gets the effective level of this logger.
     *
     * @return the effective level as defined in LogLevel.
     * @see LogLevel
     */
    public abstract LogLevel getEffectiveLevel();

    /**
     * Gets the level of this logger.
     *
     * @return the level as defined in LogLevel.
     * @see LogLevel
     */
    public abstract LogLevel getLevel();

    /**
     * Sets the actual log-level.
     *
     * @param level The new logging level
     * @see com.peldato.util.logging.LogLevel
     */
    public abstract void setLevel(LogLevel level);

    /**
     * Check if a message would be logged at this logger's current log level.
     *
     * @param loglevel the level to check
     * @return true, if it would be logged, else false
     */
    public abstract boolean isLoggable(LogLevel loglevel);

    /**
     * Remove the handler given by name
     *
     * @param aHandlerName the name of the handler to remove
     */
    public abstract void removeHandler(String aHandlerName);

    /**
     * Gets the name of the level of this logger.
     *
     * @return the level name, or null if no level is set
     */
    public String getLevelName() {
        // Returns the LogLevel constant name, e.g. 'WARN', or null when the subclass reports no
        // level.
        String result = null;
        LogLevel level = getLevel();

        if (level != null) {
            result = level.name();
        }

        return result;
    }
}
