package com.peldato.util.logging;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * < Logger > is an abstract class that should be implemented for different logging
 * frameworks. The logger name should be unique.
 * 
 * 
 */
public abstract class Logger {
  
  private String loggerName;
  private Object objectLoggerMgnt;
  private static Method methodRegisterMBean;
  private static Method methodUnregisterMBean;
  private static Constructor constructorLoggerMgnt;
  
  /**
   * Static and unsynchronized: the JMX probe is shared by all loggers, and a failed probe is
   * repeated for each new logger.
   */
  private static boolean isJmxAlreadyChecked = false;
  private static boolean isJmxActive = false;
  
  /**
   * Constructor with name as parameter (used by subclass).
   * 
   * @param loggerName
   *                      {@link String}
   */
  Logger(final String loggerName) {
    super();
    this.loggerName = loggerName;
    
    try {
      if (!isJmxAlreadyChecked) {
        // Resolution by name lets Logger load on JVMs without the management API; any failure
        // leaves isJmxActive false.
        Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
        Method methodGetPlatformMBeanServer = clazzManagementFactory.getDeclaredMethod("getPlatformMBeanServer");
        
        Class clazzMBeanServer = Class.forName("javax.management.MBeanServer");
        methodGetPlatformMBeanServer.invoke(null);
        
        Class clazzObjectName = Class.forName("javax.management.ObjectName");
        clazzObjectName.getDeclaredConstructor(String.class);
        
        // The class is loaded again here; this call has no other effect.
        Class.forName("javax.management.MBeanServer");
        clazzMBeanServer.getDeclaredMethod("isRegistered", clazzObjectName);
        clazzMBeanServer.getDeclaredMethod("registerMBean", new Class[] { Object.class, clazzObjectName });
        clazzMBeanServer.getDeclaredMethod("unregisterMBean", new Class[] { clazzObjectName });
        
        Class clazzLoggerMgnt = Class.forName("com.peldato.util.logging.LoggerMgnt");
        constructorLoggerMgnt = clazzLoggerMgnt.getDeclaredConstructor(new Class[] { LoggerFactory.class, Logger.class });
        methodRegisterMBean = clazzLoggerMgnt.getDeclaredMethod("registerMBean");
        methodUnregisterMBean = clazzLoggerMgnt.getDeclaredMethod("unregisterMBean");
        
        // end of check for JMX support in JVM
        isJmxActive = true;
        isJmxAlreadyChecked = true;
      }
      // Called from the base constructor, so the MBean is built while subclass fields are still
      // unset.
      objectLoggerMgnt = constructorLoggerMgnt.newInstance(new Object[] { LoggerFactory.getLoggerFactory(), this });
      // Every failure in this block is swallowed; the logger then works without an MBean.
      registerMBean();
    }
    catch (Throwable t) {
      // ignore
    }
  }
  
  /**
   * Register MBean for this logger.
   */
  protected final void registerMBean() {
    if (isJmxActive) {
      try {
        // Invoked reflectively because LoggerMgnt is known only by name; failures are ignored.
        methodRegisterMBean.invoke(this.objectLoggerMgnt);
      }
      catch (Throwable t) {
        // ignore
      }
    }
  }
  
  /**
   * Unregister MBean for this logger.
   */
  protected void unregisterMBean() {
    if (isJmxActive) {
      try {
        methodUnregisterMBean.invoke(this.objectLoggerMgnt);
      }
      catch (Throwable t) {
        // ignore
      }
    }
  }
  
  /**
   * Retrieves the logger name (should be unique).
   * 
   * @return the name
   */
  public String getName() {
    return loggerName;
  }
  
  /**
   * Method returns the names of the handlers assigned to this logger.
   * 
   * @return the String[]
   */
  public abstract String[] getHandlerNames();
  
  /**
   * Retrieves the parent logger name.
   * 
   * @return the name of parent logger
   */
  public abstract String getParentLogger();
  
  /**
   * Method who checks whether the useParentHandler method is activated.
   * 
   * @return boolean
   */
  public abstract boolean isUseParentHandlers();
  
  /**
   * Method is used to change the level name.
   * 
   * @param levelName
   *                    {@link String}
   */
  public abstract void changeLevelName(String levelName);
  
  /**
   * Method to change the use parent handler flag.
   * 
   * @param useParentHandlers
   *                            boolean
   */
  public abstract void changeUseParentHandlers(boolean useParentHandlers);
  
  /**
   * Method to change the parent logger.
   * 
   * @param parentLogger
   *                       {@link String}
   */
  public abstract void changeParentLogger(String parentLogger);
  
  /**
   * Method to change the Handler names.
   * 
   * @param handlerNames
   *                       {@link String}
   */
  public abstract void changeHandlerNames(String handlerNames);
  
  /**
   * Log a message with the given level, throwable, hostname as well as performance duration.
   * 
   * @param level
   *                        {@link LogLevel}
   * @param msg
   *                        {@link String}
   * @param th
   *                        {@link Throwable}
   * @param duration
   *                        long
   * @param clientHostname
   *                        {@link String}
   * @param serverHostname
   *                        {@link String}
   */
  public abstract void log(LogLevel level, String msg, Throwable th, final long duration, String clientHostname, String serverHostname);
  
  /**
   * Get the effective log level of this logger.
   * 
   * @return {@link LogLevel}
   */
  public abstract LogLevel getEffectiveLevel();
  
  /**
   * Get the currently set log level for this logger.
   * 
   * @return {@link LogLevel}
   */
  public abstract LogLevel getLevel();
  
  /**
   * Set the log level whose messages this logger shall follow.
   * 
   * @param level
   *                {@link LogLevel}
   */
  public abstract void setLevel(LogLevel level);
  
  /**
   * Query method to check whether the given level would actually perform any logging assuming the logger is enabled.
   * 
   * @param level
   *                {@link LogLevel}
   * @return boolean
   */
  public abstract boolean isLoggable(LogLevel level);
  
  /**
   * Method to remove a handler from the logger.
   * 
   * @param handlerName
   *                      {@link String}
   */
  public abstract void removeHandler(String handlerName);
  
  /**
   * Returns the name of the currently set log level, or null if none is set.
   * 
   * @return {@link String}
   */
  public String getLevelName() {
    // Uses the level set on this logger rather than the effective one, so an inherited level
    // yields null.
    String result = null;
    LogLevel level = getLevel();
    if (level != null) {
      result = level.name();
    }
    return result;
  }
}
