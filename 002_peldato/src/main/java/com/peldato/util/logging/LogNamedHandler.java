package com.peldato.util.logging;

import com.peldato.util.logging.sun.PatternFormatter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * < LogNamedHandler > is a abstract class that can be implemented for different
 * handlers. The name should be unique; handlers are compared by name.
 * 
 * 
 */
public abstract class LogNamedHandler implements Comparable<LogNamedHandler> {

  protected String name;
  protected String implClass;
  /**
   * Fields are protected so subclasses can hold the applied values; the setters are abstract.
   */
  protected String handlerLevel = LoggingConstants.DEFAULT_HANDLER_LEVEL.name();
  /**
   * Holds the display name of the JVM default charset, not a Charset object.
   */
  protected String encoding = Charset.defaultCharset().displayName(); // default: default charset of JVM
  protected String patternFormatterClass = PatternFormatter.class.getName();
  /**
   * Sorted by key, so the JMX attribute table lists keys in a fixed order.
   */
  protected SortedMap<String, String> attributes = new TreeMap<String, String>();
  /**
   * Static and shared with Logger's pattern: JMX is probed once per class for all handler
   * instances.
   */
  private static Constructor constructorLogNamedHandlerMgnt = null;
  private Object objectLogNamedHandlerMgnt = null;
  private static Method methodRegisterMBean = null;
  private static Method methodUnregisterMBean = null;
  private static boolean isJmxAlreadyChecked = false;
  private static boolean isJmxActive = false;

  /**
   * Default Constructor with name.
   * 
   * @param name {@link String}
   * @param implClass {@link String}
   */
  public LogNamedHandler(final String name, final String implClass) {
    super();
    this.name = name;
    this.implClass = implClass;
    try {
      // The check flag is set only after every lookup succeeds, so a failing JVM is probed again
      // on each construction; the unsynchronized flags can also let concurrent constructors probe
      // twice.
      if (!isJmxAlreadyChecked) {
        // check for JMX support in JVM via reflection
        Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
        Method methodGetPlatformMBeanServer = clazzManagementFactory.getDeclaredMethod("getPlatformMBeanServer");
        Class clazzMBeanServer = Class.forName("javax.management.MBeanServer");
        methodGetPlatformMBeanServer.invoke(null);
        Class clazzObjectName = Class.forName("javax.management.ObjectName");
        clazzObjectName.getDeclaredConstructor(String.class);
        Class.forName("javax.management.MBeanServer");
        clazzMBeanServer.getDeclaredMethod("isRegistered", clazzObjectName);
        clazzMBeanServer.getDeclaredMethod("registerMBean", new Class[] { Object.class, clazzObjectName });
        clazzMBeanServer.getDeclaredMethod("unregisterMBean", new Class[] { clazzObjectName });
        Class clazzLogNamedHandlerMgnt = Class.forName("com.peldato.util.logging.LogNamedHandlerMgnt");
        constructorLogNamedHandlerMgnt = clazzLogNamedHandlerMgnt
            .getDeclaredConstructor(new Class[] { LoggerFactory.class, LogNamedHandler.class });
        methodRegisterMBean = clazzLogNamedHandlerMgnt.getDeclaredMethod("registerMBean");
        methodUnregisterMBean = clazzLogNamedHandlerMgnt.getDeclaredMethod("unregisterMBean");
        isJmxActive = true;
        isJmxAlreadyChecked = true;
      }
      // Runs on every construction; when JMX is absent the constructor is null and the resulting
      // exception is swallowed, leaving the handler without an MBean.
      objectLogNamedHandlerMgnt = constructorLogNamedHandlerMgnt.newInstance(new Object[] { LoggerFactory.getLoggerFactory(), this });
      // Registering from the constructor exposes this before subclass fields are set.
      registerMBean();
    }
    catch (Throwable t) {
      // ignore
    }
  }

  public abstract void close();

  public void setImplClass(String implClass) {
    this.implClass = implClass;
  }

  public abstract void setEncoding(String encoding);

  public abstract void setHandlerLevel(String handlerLevel);

  public abstract void setPatternFormatterClass(String patternFormatterClass);

  /**
   * Method returns the Name.
   * 
   * @return {@link String}
   */
  public String getName() {
    return this.name;
  }

  /**
   * Method returns the attributes of the handler.
   * 
   * @return SortedMap<String,String>
   */
  public SortedMap<String, String> getAttributes() {
    return attributes;
  }

  /**
   * Method returns the implclass of the handler.
   * 
   * @return {@link String}
   */
  public String getImplClass() {
    return this.implClass;
  }

  /**
   * Method returns the handler level.
   * 
   * @return {@link String}
   */
  public String getHandlerLevel() {
    return this.handlerLevel;
  }

  /**
   * Method returns the encoding. Default: default charset of the JVM.
   * 
   * @return {@link String}
   */
  public String getEncoding() {
    return this.encoding;
  }

  /**
   * Method returns the PatternFormatterClass.
   * 
   * @return {@link String}
   */
  public String getPatternFormatterClass() {
    return this.patternFormatterClass;
  }

  /**
   * Method to compare one {@link LogNamedHandler} with another by comparing the names.
   * 
   * @param other {@link LogNamedHandler}
   * @return int
   */
  public int compareTo(LogNamedHandler other) {
    // Names must be non-null; two handlers with the same name compare as equal.
    return getName().compareTo(other.getName());
  }

  /**
   * Method to set the attribute. The key "handlerlevel" is stored as "level".
   * 
   * @param key {@link String}
   * @param value {@link String}
   */
  public void setAttribute(String key, String value) {
    // Key matching is case-sensitive; a null key throws here.
    if (key.equals("handlerlevel")) {
      key = "level";
    }
    this.attributes.put(key, value);
  }

  /**
   * Register MBean for this handler.
   */
  protected final void registerMBean() {
    if (isJmxActive) {
      try {
        // Failures are swallowed so JMX problems never stop handler creation or logging.
        methodRegisterMBean.invoke(objectLogNamedHandlerMgnt);
      }
      catch (Throwable t) {
        // ignore
      }
    }
  }

  /**
   * Unregister MBean for this handler.
   */
  protected void unregisterMBean() {
    if (isJmxActive) {
      try {
        methodUnregisterMBean.invoke(objectLogNamedHandlerMgnt);
      }
      catch (Throwable t) {
        // ignore
      }
    }
  }
}
