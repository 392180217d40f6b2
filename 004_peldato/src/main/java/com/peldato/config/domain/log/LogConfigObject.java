package com.peldato.config.domain.log;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.util.logging.LoggerFactory.LogProvider;

import java.util.Properties;

import javax.annotation.Resource;

/**
 * Logging setup stored as a config object, independent of the log provider: handler entries of
 * the JDK form ("com.peldato.logger.handler.X...") are kept as "handler.X...", log4j entries
 * ("log4j.X") as "log4j:X", logger entries ("JAVA_LOG.level" ...) as they are.
 */
@Resource
public class LogConfigObject extends Properties {
	private static final String JDK_HANDLER = "com.peldato.logger.handler.";
	private static final String HANDLER = "handler.";
	private static final String LOG4J = "log4j.";
	private static final String LOG4J_META = "log4j:";

	/**
	 * Takes the entries of provider properties or of another log config object.
	 */
	public void importProperties(Properties properties) {
		for (String key : properties.stringPropertyNames()) {
			String value = properties.getProperty(key);
			if (key.startsWith(JDK_HANDLER)) {
				setProperty(HANDLER + key.substring(JDK_HANDLER.length()), value);
			} else if (key.startsWith(LOG4J)) {
				setProperty(LOG4J_META + key.substring(LOG4J.length()), value);
			} else {
				setProperty(key, value);
			}
		}
	}

	/**
	 * The properties for a log provider.
	 */
	public Properties getProperties(LogProvider provider) {
		Properties result = new Properties();
		for (String key : stringPropertyNames()) {
			String value = getProperty(key);
			if (key.startsWith(HANDLER)) {
				if (provider == LogProvider.JDK) {
					result.setProperty(JDK_HANDLER + key.substring(HANDLER.length()), value);
				}
			} else if (key.startsWith(LOG4J_META)) {
				if (provider == LogProvider.LOG4J) {
					result.setProperty(LOG4J + key.substring(LOG4J_META.length()), value);
				}
			} else {
				result.setProperty(key, value);
			}
		}
		return result;
	}

	/**
	 * All entries as one properties text, the stored form of the object.
	 */
	@Resource(name = "config")
	public String getConfig() {
		return Parameter.toString(this);
	}

	@Resource(name = "config")
	public void setConfig(String text) {
		clear();
		if (text != null) {
			Parameter.loadProperties(this, text);
		}
	}
}
