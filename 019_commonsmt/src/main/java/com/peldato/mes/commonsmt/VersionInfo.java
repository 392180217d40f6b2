/*
 * Reports the library version and build time, read from a properties resource on the class path.
 * Both getters load that resource lazily on their first call through initProperties, which sets
 * the initialized flag so later calls reuse the filtered properties. Keys whose value is still an
 * unresolved build placeholder are dropped, so such a key reads as "n.a." just like a missing one.
 */
package com.peldato.mes.commonsmt;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class VersionInfo {

    private boolean initialized = false;
    private Properties properties;
    private static final String VERSION_FILE = "commonsmtversion.properties";
    private static final String BUILD_TIME = "maven.build.timestamp";
    private static final String COMMONSMT_VERSION = "commonsmt.version";

    public String getVersion() {
        if (!initialized) {
            initProperties();
        }
        // Example: a resource line commonsmt.version=${commonsmt.version} was filtered out during
        // loading, so this returns "n.a.".
        if (properties.containsKey(COMMONSMT_VERSION)) {
            return properties.get(COMMONSMT_VERSION).toString();
        } else {
            return "n.a.";
        }
    }

    public String getBuildTime() {
        if (!initialized) {
            initProperties();
        }
        if (properties.containsKey(BUILD_TIME)) {
            return properties.get(BUILD_TIME).toString();
        } else {
            return "n.a.";
        }
    }

    private void initProperties() {
        InputStream resource = VersionInfo.class.getClassLoader().
                getResourceAsStream(VERSION_FILE);
        Properties tempProperties = new Properties();
        try {
            if (resource != null) {
                tempProperties.load(resource);
            }
        } catch (IOException ex) {
            // nothing to do
        } finally {
            try {
                if (resource != null) {
                    resource.close();
                }
            } catch (IOException ex) {
                // nothing to do
            }
        }

        // Builds a fresh map holding only resolved entries, leaving the raw loaded set behind.
        properties = new Properties();
        Enumeration<?> keys = tempProperties.keys();
        while (keys.hasMoreElements()) {
            String key = keys.nextElement().toString();
            // Trimmed only for the placeholder comparison; the untrimmed original value is the one
            // stored below.
            String property = tempProperties.get(key).toString().trim();
            // skip unresolved build placeholders
            if (property.equals("${" + key + "}")) {
                continue;
            }
            properties.put(key, tempProperties.get(key));
        }
        initialized = true;
    }
}
