package com.peldato.mes.cogiscan;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Reads version data from a classpath properties file once, on first use, and answers "n.a." for
 * any key the file lacks.
 */
public class VersionInfo {
	private static final String VERSION_FILE = "cogiscanversion.properties";
	private static final String BUILD_TIME = "maven.build.timestamp";
	private static final String COGISCAN_VERSION = "cogiscan.version";

	private boolean initialized = false;
	private Properties properties;

	public String getVersion() {
		if (!initialized) {
			initProperties();
		}

		// Keys whose values were left as unfilled placeholders were dropped in initProperties, so
		// they also answer "n.a." here.
		if (properties.containsKey(COGISCAN_VERSION)) {
			return properties.get(COGISCAN_VERSION).toString();
		}
		return "n.a.";
	}

	public String getBuildTime() {
		if (!initialized) {
			initProperties();
		}

		if (properties.containsKey(BUILD_TIME)) {
			return properties.get(BUILD_TIME).toString();
		}
		return "n.a.";
	}

	private void initProperties() {
		// Returns null when the file is not on the classpath; load and close are then skipped.
		InputStream resource = VersionInfo.class.getClassLoader().getResourceAsStream(VERSION_FILE);
		Properties pInternal = new Properties();

		try {
			if (resource != null) {
				pInternal.load(resource);
			}
		} catch (IOException e) {
			// Ignore version info
		} finally {
			try {
				if (resource != null) {
					resource.close();
				}
			} catch (IOException e) {
			}
		}

		// Only keys whose values were really filled are copied; this map is what both getters
		// read.
		properties = new Properties();
		Enumeration<Object> keys = pInternal.keys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement().toString();
			String value = pInternal.get(key).toString().trim();
			// For key "cogiscan.version", a value of "${cogiscan.version}" means the build left it
			// unreplaced, so it is skipped.
			if (value.equals("${" + key + "}") == false) {
				// ignore version keys that are not filled by maven filtering
				properties.put(key, pInternal.get(key));
			}
		}

		// Set only after the copy finishes, so an exception above leaves the class uninitialized
		// and the next getter call tries again.
		initialized = true;
	}

}
