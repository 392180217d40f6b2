/*
 * Exposes one LogNamedHandler through JMX as an MBean. Each getter reads the wrapped handler live,
 * so JMX clients see its current values. getAttributes copies the handler's attribute map into an
 * open-type table, and changeHandlerLevelName passes on only names that exactly match a LogLevel
 * constant. registerMBean and unregisterMBean build an ObjectName from the factory's MBean path
 * plus the handler name, then add or remove this object on the platform MBean server, swallowing
 * any failure. LogNamedHandler creates instances and calls these two methods by reflection.
 */
package com.peldato.util.logging;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;
import javax.management.openmbean.TabularData;
import javax.management.openmbean.TabularDataSupport;
import javax.management.openmbean.TabularType;

/**
 * < LogNamedHandlerMgnt > represents the JMX MBean for {@link LogNamedHandler}.
 *
 */
public class LogNamedHandlerMgnt implements LogNamedHandlerMgntMBean {

  /**
   * Supplies getMbObjectPath, the prefix of this MBean's ObjectName.
   */
  private LoggerFactory loggerFactory = null;
  private LogNamedHandler logNamedHandler = null;

  /**
   * Fetched once per instance; register and unregister both use this server.
   */
  private MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

  /**
   * Default Constructor with {@link LoggerFactory} and {@link LogNamedHandler}.
   *
   * @param loggerFactory {@link LoggerFactory}
   * @param logNamedHandler {@link LogNamedHandler}
   */
  public LogNamedHandlerMgnt(LoggerFactory loggerFactory, LogNamedHandler logNamedHandler) {
    super();
    this.loggerFactory = loggerFactory;
    this.logNamedHandler = logNamedHandler;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#getName()
   */
  public String getName() {
    return this.logNamedHandler.getName();
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#getImplClass()
   */
  public String getImplClass() {
    return this.logNamedHandler.getImplClass();
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#getHandlerLevel()
   */
  public String getHandlerLevel() {
    return this.logNamedHandler.getHandlerLevel();
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#getPatternFormatterClass()
   */
  public String getPatternFormatterClass() {
    return this.logNamedHandler.getPatternFormatterClass();
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#getEncoding()
   */
  public String getEncoding() {
    return this.logNamedHandler.getEncoding();
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#getAttributes()
   */
  public TabularData getAttributes() {
    TabularData result = null;

    try {
      String[] cells = { "key", "value" };

      // Row type with two string items, "key" and "value"; its type name and description are also
      // passed as "key" and "value".
      CompositeType rowType = new CompositeType("key", "value", cells, new String[] { "key", "value" }, new OpenType[] { SimpleType.STRING,
          SimpleType.STRING });

      // Both cells form the row index, and map keys are unique, so no two rows clash on put.
      TabularType tabularType = new TabularType("LogHandlerAttributesType", "LogHander attributes", rowType, cells);

      result = new TabularDataSupport(tabularType);

      // Each map entry becomes one row; an empty map yields an empty table rather than null.
      for (String key : logNamedHandler.getAttributes().keySet()) {
        Object[] values = { key, logNamedHandler.getAttributes().get(key) };
        CompositeData value = new CompositeDataSupport(rowType, cells, values);

        result.put(value);
      }
    }
    catch (OpenDataException odex) {
      // Returns null if building the types failed, or the rows added so far if a row failed.
      LogHandler.error("Can't query attributes for LogNamedHandler MBean", odex);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.util.logging.LogNamedHandlerMgntMBean#changeHandlerLevelName(String)
   */
  public void changeHandlerLevelName(String handlerLevelName) {
    // A null name is ignored. Matching is exact and case-sensitive, so "debug" or "Warn" is
    // dropped without any error.
    if (handlerLevelName != null) {
      if (handlerLevelName.equals(LogLevel.OFF.name()) || handlerLevelName.equals(LogLevel.FATAL.name())
          || handlerLevelName.equals(LogLevel.ERROR.name()) || handlerLevelName.equals(LogLevel.WARN.name())
          || handlerLevelName.equals(LogLevel.INFO.name())
          || handlerLevelName.equals(LogLevel.DEBUG.name()) || handlerLevelName.equals(LogLevel.TRACE.name())
          || handlerLevelName.equals(LogLevel.ALL.name())) {
        this.logNamedHandler.setHandlerLevel(handlerLevelName);
      }
    }
  }

  /**
   * Register the Mbean to JMX.
   */
  protected void registerMBean() {
    try {
      // For a handler named "file" the name is the path followed by
      // ",module1=LogHandler,module2=file"; a name that is illegal in an ObjectName throws, is
      // caught below, and leaves the handler unregistered.
      final ObjectName objectName = new ObjectName(this.loggerFactory.getMbObjectPath() + ",module1=LogHandler,module2=" + getName());

      // Skipping an existing name avoids an exception, so a second handler with the same name
      // keeps the first one's registration.
      if (!mbs.isRegistered(objectName)) {
        mbs.registerMBean(this, objectName);
      }
    }
    catch (Exception ex) {
      // just ignore.
    }
  }

  /**
   * Unregister the Mbean from JMX.
   */
  protected void unregisterMBean() {
    try {
      // The name is rebuilt the same way, so getName must return the value it had at registration
      // for the lookup to match.
      final ObjectName objectName = new ObjectName(this.loggerFactory.getMbObjectPath() + ",module1=LogHandler,module2=" + getName());

      // Unregistering a name that was never registered would throw, so this check skips it.
      if (mbs.isRegistered(objectName)) {
        mbs.unregisterMBean(objectName);
      }
    }
    catch (Exception ex) {
      // just ignore.
    }
  }
}
