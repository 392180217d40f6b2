package com.peldato.mes.linedashboard;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Version and build time of the line dashboard interface, read once from the classpath file
 * linedashboardversion.properties (filled by the build); "n.a." for a value the file lacks or the
 * build left unfilled.
 */
public class VersionInfo {
	private static final String VERSION_FILE = "linedashboardversion.properties";
	private static final String BUILD_TIME = "maven.build.timestamp";
	private static final String LINEDASHBOARD_VERSION = "linedashboard.version";

	private Properties properties;

	public String getVersion() {
		return get(LINEDASHBOARD_VERSION);
	}

	public String getBuildTime() {
		return get(BUILD_TIME);
	}

	private String get(String aKey) {
		if (properties == null) {
			properties = new Properties();
			try (InputStream resource = VersionInfo.class.getClassLoader().getResourceAsStream(VERSION_FILE)) {
				if (resource != null) {
					properties.load(resource);
				}
			} catch (IOException e) {
				// no version info
			}
		}
		String value = properties.getProperty(aKey, "").trim();
		return value.isEmpty() || value.equals("${" + aKey + "}") ? "n.a." : value;
	}
}
