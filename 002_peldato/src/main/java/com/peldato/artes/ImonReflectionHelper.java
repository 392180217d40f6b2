package com.peldato.artes;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * This class is a Helper Class to access the JMX interface reflectively. The
 * Class provides lookup functionality to provide a fault tolerant
 * configurations. If JMX is not available, then every access
 * operation fails with an exception.
 * 
 */
public class ImonReflectionHelper {

  /** the jmx support check flag */
  private static boolean jmxChecked = false;

  /** the jmx support flag */
  private static boolean jmxAvailable = false;

  /** JMX support */
  private static Object mbsObject;
  /**
   * Loaded reflectively so this class still loads on runtimes without the management API.
   */
  private static Class<?> clsManagementFactory;
  private static Class<?> clsMBeanServer;
  private static Class<?> clsObjectName;

  private ImonReflectionHelper() {
    // constructor not being used
  }

  /**
   * Initialize the JMX Support.
   * 
   * @throws UnsupportedOperationException if JMX is not available
   */
  private static void initJMX() {
    // The checks cache the first outcome. A failed probe is never retried and throws
    // UnsupportedOperationException again on every later call.
    if (mbsObject != null) {
      return;
    } else if (jmxChecked) {
      if (jmxAvailable) {
        return;
      } else {
        throw new UnsupportedOperationException("JMX not available");
      }
    }

    try {
      // Get a class object for each class
      clsManagementFactory = Class.forName("java.lang.management.ManagementFactory");
      clsMBeanServer = Class.forName("javax.management.MBeanServer");
      clsObjectName = Class.forName("javax.management.ObjectName");

      Method meth = clsManagementFactory.getMethod("getPlatformMBeanServer");
      mbsObject = meth.invoke(null, (Object[]) null);
      jmxAvailable = true;
    } catch (Exception e) {
      jmxAvailable = false;
      throw new UnsupportedOperationException("JMX not available");
    } finally {
      // Set even on failure, so the probe runs at most once.
      jmxChecked = true;
    }
  }

  /**
   * Is JMX available.
   * @return boolean true if the JXM is available
   */
  public static boolean isJmxAvailable() {
    // Swallows the exception from initJMX so that callers just get false.
    if (jmxChecked) {
      return jmxAvailable;
    }
    try {
      initJMX();
    }
    catch (Throwable uoe) {
      // do nothing
    }
    return jmxAvailable;
  }
  
  /**
   * Creates a JMX Object name by reflection.
   * @param name
   *          the name string
   * @return Object the object
   * @throws Exception
   *           the exception
   */
  public static Object createObjectName(String name) throws Exception {
    Object result = null;
    initJMX();
    Class<?>[] clsParams = new Class[] { String.class };
    Constructor<?> constructor = clsObjectName.getConstructor(clsParams);
    String[] stringArgs = new String[] { name };
    result = constructor.newInstance((Object[]) stringArgs);
    return result;
  }

  /**
   * Registers the MBean by reflection.
   * @param object
   *          the object
   * @param objectName
   *          the name
   * @throws Exception
   *           the exception
   */
  public static void registerMBean(Object object, Object objectName) throws Exception {
    initJMX();
    // Get the method object for each method
    Class[] clsParams = new Class[] { Object.class, clsObjectName };
    Method meth = clsMBeanServer.getMethod("registerMBean", clsParams);
    Object[] objectArgs = new Object[] { object, objectName };
    meth.invoke(mbsObject, objectArgs);
  }

  /**
   * Unregisters the MBean by reflection.
   * @param objectName
   *          the name
   * @throws Exception
   *           the exception
   */
  public static void unregisterMBean(Object objectName) throws Exception {
    initJMX();
    // Get the method object for each method
    Class[] clsParams = new Class[] { clsObjectName };
    Method meth = clsMBeanServer.getMethod("unregisterMBean", clsParams);
    Object[] objectArgs = new Object[] { objectName };
    meth.invoke(mbsObject, objectArgs);
  }

  /**
   * is the MBean is registered by reflection.
   * @param objectName
   *          the name
   * @return boolean
   */
  public static boolean isRegistered(Object objectName) {
    boolean result = false;
    try {
      initJMX();
      Class[] clsParams = new Class[] { clsObjectName };
      Method meth = clsMBeanServer.getMethod("isRegistered", clsParams);
      Object[] objectArgs = new Object[] { objectName };
      // Any reflective failure, including JMX being unavailable, is reported as not registered.
      result = (Boolean) meth.invoke(mbsObject, objectArgs);
    } catch (Exception ex) {
      // do nothing;
    }
    return result;
  }

}
