/*
 * Exposes one LogNamedHandler as a JMX MBean. The getters read through to the handler on every
 * call, and getAttributes turns its attribute map into open-type TabularData.
 * changeHandlerLevelName forwards only exact level names to the handler. registerMBean and
 * unregisterMBean build the ObjectName from the factory's MBean path plus the handler name, check
 * whether it is registered first, and swallow any exception; LogNamedHandler creates this class
 * and calls both methods through reflection.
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

public class LogNamedHandlerMgnt implements LogNamedHandlerMgntMBean {
	private LoggerFactory loggerFactory;
	private LogNamedHandler logNamedHandler;
	private MBeanServer mbs;

	public LogNamedHandlerMgnt(LoggerFactory loggerFactory, LogNamedHandler logNamedHandler) {
		super();
		this.mbs = ManagementFactory.getPlatformMBeanServer();
		this.loggerFactory = loggerFactory;
		this.logNamedHandler = logNamedHandler;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return this.logNamedHandler.getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getImplClass() {
		return this.logNamedHandler.getImplClass();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getHandlerLevel() {
		return this.logNamedHandler.getHandlerLevel();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPatternFormatterClass() {
		return this.logNamedHandler.getPatternFormatterClass();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEncoding() {
		return this.logNamedHandler.getEncoding();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TabularData getAttributes() {
		TabularData result = null;
		try {
			String[] cells = { "key", "value" };
			// Both the row items and the table index are key and value. Since keys come from a
			// map, every row is unique; for example, {append=true, file=app.log} gives two rows.
			CompositeType rowType = new CompositeType("key", "value", cells, new String[] { "key", "value" },
					new OpenType[] { SimpleType.STRING, SimpleType.STRING });
			TabularType tabularType =
				new TabularType("LogHandlerAttributesType", "LogHander attributes",
						rowType, cells);
			result = new TabularDataSupport(tabularType);
			for (String key : this.logNamedHandler.getAttributes().keySet()) {
				Object[] values = new Object[] { key, this.logNamedHandler.getAttributes().get(key) };
				CompositeData value = new CompositeDataSupport(rowType, cells, values);
				result.put(value);
			}
		} catch (OpenDataException odex) {
			// If building the types fails, the result stays null. If a row fails, the rows added
			// so far are returned. The error is logged only if the current level allows ERROR.
			LogHandler.error("Can't query attributes for LogNamedHandler MBean", odex);
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void changeHandlerLevelName(String handlerLevelName) {
		// Case-sensitive match on the eight level names. What the call then changes depends on the
		// subclass; the log4j handler's setHandlerLevel does nothing.
		if (handlerLevelName != null && (handlerLevelName.equals("OFF") || handlerLevelName.equals("FATAL")
				|| handlerLevelName.equals("ERROR") || handlerLevelName.equals("WARN")
				|| handlerLevelName.equals("INFO")
				|| handlerLevelName.equals("DEBUG") || handlerLevelName.equals("TRACE")
				|| handlerLevelName.equals("ALL"))) {
			this.logNamedHandler.setHandlerLevel(handlerLevelName);
		}
	}

	/**
	 * mbean specific methods
	 */
    protected void registerMBean() {
    	try {
    		// A handler name containing characters that ObjectName rejects, such as a comma or
    		// "=", throws MalformedObjectNameException, which is swallowed, so no MBean is
    		// registered.
    		ObjectName objectName = new ObjectName(this.loggerFactory.getMbObjectPath()
 						+ ",module1=LogHandler,module2=" + getName());
	    	// The check keeps a second handler with the same name from throwing
	    	// InstanceAlreadyExistsException; the first registration stays.
	    	if (!mbs.isRegistered(objectName)) {
                mbs.registerMBean(this, objectName);
	    	}
    	} catch (Exception e) {
    		// Exceptions during mbean registration during logging framework initialization
    		// shouldn't cause a failure of the application
    	}

    }

    protected void unregisterMBean() {
    	try {
    		ObjectName objectName = new ObjectName(this.loggerFactory.getMbObjectPath()
 						+ ",module1=LogHandler,module2=" + getName());
	    	// Removal goes by name only, so this can unregister an MBean that another instance
	    	// with the same handler name registered.
	    	if (mbs.isRegistered(objectName)) {
                mbs.unregisterMBean(objectName);
	    	}
    	} catch (Exception e) {
    		// Exceptions during jmx mbean unregistration
    		// shouldn't cause a failure of the application
    	}
    }
}
