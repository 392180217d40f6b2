package com.peldato.mes.datainterface;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Reads version.properties from the classpath once and caches it in static fields.
 */
public class VersionInfo {

	public static final String MES_INTERFACE_VERSION = "mes.interface.version";
	public static final String MES_SUITE_VERSION = "mes.suite.version";
	public static final String CUSTOMER_VERSION = "customer.version";

	private static final String VERSION_FILE = "version.properties";

	private static boolean initialized = false;
	private static Properties properties;

	/**
	 * Retrieves the version of mes.interface, mes.suite and the customer version
	 * @return version
	 */
	public static String getVersion() {
		// The flag is not synchronized, so concurrent first calls may each load the file; the
		// result is the same.
		if (!initialized) {
			initProperties();
		}

		String versionString = "";
		// The customer version is followed by a space to separate it from the "MES: " text.
		if (properties.containsKey(CUSTOMER_VERSION)) {
			versionString += properties.get(CUSTOMER_VERSION) + " ";
		}
		if (properties.containsKey(MES_SUITE_VERSION)) {
			versionString += "MES: " + properties.get(MES_SUITE_VERSION) + " ";
		}
		if (properties.containsKey(MES_INTERFACE_VERSION)) {
			versionString += "\nINT: " + properties.get(MES_INTERFACE_VERSION);
		}
		return versionString;
	}

	public static String getVersion(String versionKey) {
		if (!initialized) {
			initProperties();
		}
		if (properties.containsKey(versionKey)) {
			return properties.get(versionKey).toString();
		}
		// Unknown or unreplaced keys return "n.a." instead of null.
		return "n.a.";
	}

	/** 
	 * Retrieves the complete version informations
	 * @return complete version
	 */
	public static String getCompleteVersion() {
		if (!initialized) {
			initProperties();
		}
		String versionString = "";
		// Properties is hash based, so the key order in this output is not fixed.
		Enumeration<Object> keys = properties.keys();
		while (keys.hasMoreElements()) {

			String key = keys.nextElement().toString();
			versionString += key + ": " + properties.get(key) + "\n";

		}
		return versionString;
	}

	private static void initProperties() {
		// Returns null if the file is not on the classpath; load and close are then skipped and
		// the properties stay empty.
		final InputStream resource = VersionInfo.class.getClassLoader().getResourceAsStream(VERSION_FILE);
		final Properties pInternal = new Properties();
		try {
			if (resource != null) {
				pInternal.load(resource);
			}
		} catch (IOException e) {
			LogHandler.log(VersionInfo.class.getSimpleName(), LogLevel.ERROR, "loading resources failed", e);
		} finally {
			try {
				if (resource != null) {
					resource.close();
				}
			} catch (IOException e) {
				LogHandler.log(VersionInfo.class.getSimpleName(), LogLevel.ERROR, "closing resources failed", e);
			}
		}
		properties = new Properties();
		Enumeration<Object> keys = pInternal.keys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement().toString();
			String value = pInternal.get(key).toString().trim();
			// A value still equal to its own placeholder, e.g. "${mes.suite.version}", was not
			// filled in by the build, so it is dropped.
			if (value.equals("${" + key + "}")) {
				// property was NOT changed
				continue;
			}
			properties.put(key, pInternal.get(key));
		}
		// Set even when loading failed, so a missing or broken file is not read again and versions
		// stay empty.
		initialized = true;
	}

}
