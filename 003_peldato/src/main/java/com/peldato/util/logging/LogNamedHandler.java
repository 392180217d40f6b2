package com.peldato.util.logging;

import com.peldato.util.logging.sun.PatternFormatter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Representation of a log handler.
 */
public abstract class LogNamedHandler implements Comparable<LogNamedHandler> {
	/** unique name of the handler */
	protected String name;
	/** implementation class of the handler for internal usage (read-only) */
	protected String implClass;
	/** initial log level of the handler */
	protected String handlerLevel = LoggingConstants.DEFAULT_HANDLER_LEVEL.name();
	/** encoding of the handler */
	protected String encoding = Charset.defaultCharset().displayName();
	/** pattern formatter for the handler */
	protected String patternFormatterClass = PatternFormatter.class.getName();
	/** additional attributes for the log handler (will be logged depending on the handler type) */
	protected SortedMap<String, String> attributes = new TreeMap<String, String>();

	/** JMX management representation for handler */
	private static Constructor constructorLogNamedHandlerMgnt;
	private Object objectLogNamedHandlerMgnt;
	private static Method methodRegisterMBean;
	private static Method methodUnregisterMBean;
	private static boolean isJmxAlreadyChecked;
	private static boolean isJmxActive;
	static {
		isJmxAlreadyChecked = false;
		isJmxActive = false;
	}

	public LogNamedHandler(String name, String implClass) {
		super();
		this.name = name;
		this.implClass = implClass;

    	// JMX support -> lookup if LogNamedHandlerMgntMBean activated
    	try {
			// These flags are static and unsynchronized, so threads that construct handlers at the
			// same time may each run the lookup.
			if (!LogNamedHandler.isJmxAlreadyChecked) {
				Class clazzManagementFactory = Class.forName("java.lang.management.ManagementFactory");
				Method methodGetPlatformMBeanServer = clazzManagementFactory.getDeclaredMethod("getPlatformMBeanServer");
				Class clazzMBeanServer = Class.forName("javax.management.MBeanServer");
		    	methodGetPlatformMBeanServer.invoke(null);
		    	Class clazzObjectName = Class.forName("javax.management.ObjectName");
				clazzObjectName.getDeclaredConstructor(new Class[] { String.class });
				Class.forName("javax.management.MBeanServer");
				clazzMBeanServer.getDeclaredMethod("isRegistered", new Class[] { clazzObjectName });
				clazzMBeanServer.getDeclaredMethod("registerMBean", new Class[] { Object.class, clazzObjectName });
				clazzMBeanServer.getDeclaredMethod("unregisterMBean", new Class[] { clazzObjectName });
				Class clazzLogNamedHandlerMgnt = Class.forName("com.peldato.util.logging.LogNamedHandlerMgnt");
				LogNamedHandler.constructorLogNamedHandlerMgnt = clazzLogNamedHandlerMgnt
						.getDeclaredConstructor(new Class[] { LoggerFactory.class, LogNamedHandler.class });
				LogNamedHandler.methodRegisterMBean = clazzLogNamedHandlerMgnt.getDeclaredMethod("registerMBean");
				LogNamedHandler.methodUnregisterMBean = clazzLogNamedHandlerMgnt.getDeclaredMethod("unregisterMBean");
				LogNamedHandler.isJmxActive = true;
				// The checked flag is set only on success. If the lookup fails, isJmxActive stays
				// false, and every later constructor retries the lookup and fails again inside the
				// catch.
				LogNamedHandler.isJmxAlreadyChecked = true;
			}
			// The MBean wrapper gets the global factory, not the factory that created this
			// handler.
			this.objectLogNamedHandlerMgnt = LogNamedHandler.constructorLogNamedHandlerMgnt
					.newInstance(new Object[] { LoggerFactory.getLoggerFactory(), this });
			// registerMBean runs while the constructor of the subclass has not yet finished, so
			// subclass fields are still unset when the MBean is registered.
			registerMBean();
    	}
    	catch (Throwable e) {
    		// JMX not activated -> do nothing here
    	}
	}

	public abstract void close();

	public void setImplClass(String implClass) {
		this.implClass = implClass;
	}

	public abstract void setEncoding(String encoding);

	public abstract void setHandlerLevel(String handlerLevel);

	public abstract void setPatternFormatterClass(String patternFormatterClass);

	public String getName() {
		return this.name;
	}

	public SortedMap<String, String> getAttributes() {
		return this.attributes;
	}

	public String getImplClass() {
		return this.implClass;
	}

	public String getHandlerLevel() {
		return this.handlerLevel;
	}

	public String getEncoding() {
		return this.encoding;
	}

	public String getPatternFormatterClass() {
		return this.patternFormatterClass;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
    public int compareTo(LogNamedHandler o) {
		// Handlers are ordered by name only, and a null name throws here.
		return getName().compareTo(o.getName());
	}

	public void setAttribute(String key, String value) {
		// The key "handlerlevel" is stored as "level", and any other key is stored exactly as
		// given.
		if (key.equals("handlerlevel")) {
			key = "level";
		}
		attributes.put(key, value);
	}

    protected final void registerMBean() {
    	// JMX -> register LogHandler mbean if activated
    	if (LogNamedHandler.isJmxActive) {
    		try {
    			LogNamedHandler.methodRegisterMBean.invoke(this.objectLogNamedHandlerMgnt);
    		}
    		catch (Throwable e) {
    			// JMX not activated -> do nothing here
    		}
    	}
    }

    protected void unregisterMBean() {
    	// JMX -> unregister LogHandler mbean (if still present) if activated
    	if (LogNamedHandler.isJmxActive) {
    		try {
    			LogNamedHandler.methodUnregisterMBean.invoke(this.objectLogNamedHandlerMgnt);
    		}
    		catch (Throwable e) {
    			// JMX not activated or registration didn't work -> do nothing here
    		}
    	}
    }
}
