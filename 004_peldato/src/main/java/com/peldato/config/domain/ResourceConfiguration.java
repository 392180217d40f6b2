package com.peldato.config.domain;

import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Languages and customer texts of the programs: the supported and default locale, the locales of
 * translated data, the size of the translation cache and texts replacing resources, stored as
 * "language.resourceId=text".
 */
public class ResourceConfiguration extends AbstractConfiguration {
	public static final String PREFIX = "Resources";

	public enum Keys {
		@ConfigValueKey(type = List.class, meta = String.class, name = "Supported locales")
		supportedLocales,
		@ConfigValueKey(type = String.class, name = "Default locale")
		defaultLocale,
		@ConfigValueKey(type = List.class, meta = String.class, name = "Data locales")
		dataLocales,
		@ConfigValueKey(type = Integer.class, name = "Translation cache size")
		translationCacheSize,
		@ConfigValueKey(type = Properties.class, name = "Customer resources")
		customerResources
	}

	public ResourceConfiguration(ConfigFramework configFramework) throws ItacConfigException {
		super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, PREFIX));
		initializeParameters(PREFIX, Keys.values());
		loadValues();
	}

	/**
	 * The configured locales, or the built-in languages if none are configured.
	 */
	@SuppressWarnings("unchecked")
	public List<Locale> getSupportedLocales() {
		List<Locale> result = new ArrayList<Locale>();
		List<String> locales = getValue(Keys.supportedLocales, new ArrayList<String>());
		if (locales.isEmpty()) {
			locales = new ArrayList<String>(ResourcePool.getAvailableLanguages());
		}
		for (String locale : locales) {
			result.add(toLocale(locale));
		}
		return result;
	}

	public Locale getDefaultLocale() {
		String locale = (String) getValue(Keys.defaultLocale);
		return locale == null || locale.trim().isEmpty() ? Locale.getDefault() : toLocale(locale.trim());
	}

	/**
	 * Makes the language the default of this program and of its resources.
	 */
	public void loadLanguage(String language) {
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		ResourcePool.setDefaultLocale(locale);
	}

	/**
	 * Merges the customer texts of the language into the resources.
	 */
	public void mergeResources(String language) {
		Properties customer = getValue(Keys.customerResources, new Properties());
		Properties resources = new Properties();
		String prefix = language + ".";
		for (String key : customer.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				resources.setProperty(key.substring(prefix.length()), customer.getProperty(key));
			}
		}
		ResourcePool.getInstance().mergeResources(resources);
	}

	public void loadLanguageAndResources(String language) {
		loadLanguage(language);
		mergeResources(language);
	}

	private static Locale toLocale(String text) {
		String[] parts = text.split("_");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}
}
