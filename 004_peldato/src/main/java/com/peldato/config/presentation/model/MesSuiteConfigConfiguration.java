package com.peldato.config.presentation.model;

import com.peldato.config.client.ClientConfiguration;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The config bundle of the MES suite: jars with further config object and editor classes (by jar
 * name), texts for them (by language) and the checksum of both, as the data interface stores them.
 */
public class MesSuiteConfigConfiguration extends ClientConfiguration {
	public static final String PREFIX = "MesSuite.config.bundle";

	public enum Keys {
		@ConfigValueKey(type = Map.class, meta = byte[].class)
		jars,
		@ConfigValueKey(type = Map.class, meta = Properties.class)
		resources,
		@ConfigValueKey(type = String.class)
		checkSum
	}

	/**
	 * checksum of the bundle the class loader was built for
	 */
	private static String loadedCheckSum;

	public MesSuiteConfigConfiguration() throws ItacConfigException {
		super(new DimensionValue(ConfigDimension.APPTYPE, "MesSuite"));
		initializeParameters(PREFIX, Keys.values());
		loadValues();
	}

	/**
	 * Builds a class loader over the bundle jars when the bundle changed since the last call and
	 * makes it the context class loader of this thread; true if it was built.
	 */
	@SuppressWarnings("unchecked")
	public boolean verifyBundleClassLoaders() throws ItacConfigException {
		String checkSum = (String) getValue(Keys.checkSum);
		if (checkSum == null || checkSum.equals(loadedCheckSum)) {
			return false;
		}
		Map<String, byte[]> jars = (Map<String, byte[]>) getValue(Keys.jars);
		List<URL> urls = new ArrayList<URL>();
		try {
			if (jars != null) {
				for (Map.Entry<String, byte[]> jar : jars.entrySet()) {
					File file = File.createTempFile("configbundle", ".jar");
					file.deleteOnExit();
					OutputStream out = new FileOutputStream(file);
					try {
						out.write(jar.getValue());
					} finally {
						out.close();
					}
					urls.add(file.toURI().toURL());
				}
			}
		} catch (IOException ex) {
			throw new ItacConfigException("config bundle not readable: {0}", ex.getMessage());
		}
		Thread.currentThread().setContextClassLoader(
				new URLClassLoader(urls.toArray(new URL[urls.size()]), MesSuiteConfigConfiguration.class.getClassLoader()));
		loadedCheckSum = checkSum;
		return true;
	}

	/**
	 * The bundle texts of a language.
	 */
	@SuppressWarnings("unchecked")
	public List<Properties> getBundleResources(String language) {
		List<Properties> result = new ArrayList<Properties>();
		Map<String, Properties> resources = (Map<String, Properties>) getValue(Keys.resources);
		if (resources != null && resources.get(language) != null) {
			result.add(resources.get(language));
		}
		return result;
	}
}
