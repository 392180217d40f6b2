/*
 * Management bean for the logging factory. It reports the provider name and builds JMX object
 * names for every logger and named handler from one path prefix, which preInit takes from the
 * configuration's jmxpath property or falls back to the default. postInit registers the bean under
 * that path, and registration and unregistration silently ignore every failure.
 */
package com.peldato.util.logging;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Properties;
import java.util.SortedMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;


public class LoggerFactoryMgnt implements LoggerFactoryMgntMBean {
	
	public static final String DEFAULT_CLIENT_PREFIX_PATH = "com.peldato.management:type=Process";
	public static String JMX_PATH_PROP = "itac.logging.jmxpath";
	private static final String MB_OBJECT_PATH = "module0=Logging";
	/**
	 * This field is static and shared by all instances, so a preInit on any instance changes the
	 * path used for every later registration and object name.
	 */
	protected static String mbObjectNamePrefixPath = DEFAULT_CLIENT_PREFIX_PATH;

	private final LoggerFactory loggerFactory;
	private final SortedMap<String, Logger> loggers;
	private final SortedMap<String, LogNamedHandler> namedHandlers;
	private MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

	public LoggerFactoryMgnt(LoggerFactory loggerFactory, SortedMap<String, Logger> loggers,
			SortedMap<String, LogNamedHandler> namedHandlers) {
		this.loggerFactory = loggerFactory;
		this.loggers = loggers;
		this.namedHandlers = namedHandlers;
	}

	/**
	 * With no jmxpath property this gives "com.peldato.management:type=Process,module0=Logging".
	 */
	public static String getMbObjectPath() {
		StringBuilder sb =
				new StringBuilder(mbObjectNamePrefixPath);
		sb.append(",");
		sb.append(MB_OBJECT_PATH);
		return sb.toString();
	}

	@Override
	public String getLogProvider() {
		return loggerFactory.getLogProvider().getProvider();
	}

	@Override
	public String[] getLoggerObjectNames() {
		ArrayList<String> result = new ArrayList<String>();
		// For example, logger "db" with the default prefix gives
		// "com.peldato.management:type=Process,module0=Logging,module1=Logger,module2=db".
		for (String loggerName : loggers.keySet()) {
			StringBuilder sb =
				new StringBuilder(getMbObjectPath());
			sb.append(",module1=Logger,module2=");
			sb.append(loggerName);
			result.add(sb.toString());
		}
		return result.toArray(new String[result.size()]);
	}

	@Override
	public String[] getLogHandlerObjectNames() {
		ArrayList<String> result = new ArrayList<String>();
		// Iterating the key view of a synchronized map requires holding the map's own lock.
		synchronized (namedHandlers) {
			for (String namedHandler : namedHandlers.keySet()) {
				StringBuilder sb =
						new StringBuilder(getMbObjectPath());
				sb.append(",module1=LogHandler,module2=");
				sb.append(namedHandler);
				result.add(sb.toString());
			}
		}
		return result.toArray(new String[result.size()]);
	}

	protected void registerMBean() {
		// register MB
		try {
			ObjectName objectName =
					new ObjectName(getMbObjectPath());
			// A name that is already registered is left alone, so a second postInit has no effect.
			if (!mbs.isRegistered(objectName)) {
				mbs.registerMBean(this, objectName);
			}
		} catch (Exception ex) {
		}
	}
	
	protected void unregisterMBean() {
		// unregister MB
		try {
			ObjectName objectName =
					new ObjectName(getMbObjectPath());
			// This does not check isRegistered first, so unregistering a name that is not
			// registered throws, and that exception is swallowed.
			mbs.unregisterMBean(objectName);
		} catch (Exception ex) {
		}
	}
	
	 /**
	  * Must run before postInit so that registration uses the chosen prefix. A null props throws
	  * here, and the reflective caller in LoggerFactory swallows it.
	  */
	 protected void preInit(Properties props) {
		 mbObjectNamePrefixPath = props.getProperty(JMX_PATH_PROP);
		 if (mbObjectNamePrefixPath == null) {
			 mbObjectNamePrefixPath = DEFAULT_CLIENT_PREFIX_PATH;
		 }
	 }
	 
	 protected void postInit() {
		 this.registerMBean();
	 }

}
