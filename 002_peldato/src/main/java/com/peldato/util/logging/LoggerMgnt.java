/*
 * Exposes one logger over JMX. Every attribute read and change is forwarded to the wrapped logger,
 * and the bean is registered under the factory's path plus the logger's name, with any failure
 * ignored.
 */
package com.peldato.util.logging;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class LoggerMgnt
	implements LoggerMgntMBean {

	private LoggerFactory loggerFactory;
	private Logger logger = null;

	private static MBeanServer mbs =
			ManagementFactory.getPlatformMBeanServer();

	public LoggerMgnt(LoggerFactory loggerFactory, Logger logger) {
		this.loggerFactory = loggerFactory;
		this.logger = logger;
	}

	@Override
	public String getName() {
		return logger.getName();
	}

	@Override
	public String getLevelName() {
		return logger.getLevelName();
	}

	@Override
	public String[] getHandlerNames() {
		return logger.getHandlerNames();
	}

	@Override
	public String getParentLogger() {
		return logger.getParentLogger();
	}

	@Override
	public boolean isUseParentHandlers() {
		return logger.isUseParentHandlers();
	}

	@Override
	public void changeLevelName(String levelName) {
		logger.changeLevelName(levelName);
	}

	@Override
	public void changeUseParentHandlers(boolean useParentHandlerFlag) {
		logger.changeUseParentHandlers(useParentHandlerFlag);
	}

	@Override
	public void changeParentLogger(String parentLogger) {
		logger.changeParentLogger(parentLogger);
	}

	@Override
	public void changeHandlerNames(String handlers) {
		logger.changeHandlerNames(handlers);
	}

	protected void registerMBean() {
		// register MB
		try {
			// When the factory reports "noJmx", the name has no domain part, so the ObjectName
			// constructor throws and registration is quietly skipped.
			ObjectName objectName =
					new ObjectName(loggerFactory.getMbObjectPath()
							+ ",module1=Logger,module2=" + this.getName());
			if (!mbs.isRegistered(objectName)) {
				mbs.registerMBean(this, objectName);
			}
		} catch (Exception ex) {
		}
	}

	protected void unregisterMBean() {
		// unregister MB
		try {
			// The name is rebuilt from the factory's current path, so it matches the registered
			// name only if the prefix has not changed since registration.
			ObjectName objectName =
					new ObjectName(loggerFactory.getMbObjectPath()
							+ ",module1=Logger,module2=" + this.getName());
			if (mbs.isRegistered(objectName)) {
				mbs.unregisterMBean(objectName);
			}
		} catch (Exception ex) {
		}
	}

}
