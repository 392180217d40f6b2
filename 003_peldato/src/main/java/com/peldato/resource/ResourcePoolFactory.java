package com.peldato.resource;

import com.peldato.util.logging.LogHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ResourcePoolFactory manages a collection of ResourcePools by Language.
 * <p>
 * Dynamic properties language factories are chained and cached, the default pool has
 * no user defined properties.
 * <p>
 * The underlying resource container is a zip or jar file having resources named
 * [/classpath][schema://]file://[path/]resource[Lang].{zip|jar}
 */
public class ResourcePoolFactory {

  /** System property that may be used to define a custom location of the ResourcePool 
   * Comma-separated list of the Configuration for the ResourcesTool (a ZIP-File);
   * entry must start with {file://ZIP-Filename, class://ZIP-Filename, | ...} 
   * or {file://RELATIVE_PATH_PART/ZIP-Filename}  */
  public static final String SYSTEM_PROPERTY = "com.peldato.resource.locations";

  /** Resource name for structural information */
  public static final String RESOURCES_STRUCTURE = "Resources.xml";

  /** Resource name for aliases to resource ids */
  public static final String RESOURCES_MAPPING = "Resources.map";

  /** Resource name for meta inforamtion */
  public static final String META_LOCALES = "RESOURCETOOL_META_LOCALES";

  /** Default locale for fallback */
  public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

  /** List of resource locations */
  static List<ResourceLocator> locators;

  /** Built-in resource mappings */
  static ResourceExtractor mappings;

  /** Built-in language properties */
  static Set<String> builtInLanguages;

  /** Default resource pool */
  static ResourcePool defaultResourcePool;

  /** Cache of loaded languages */
  static Map<String, Properties> languageCache;

  /** Cache of resource pools by language */
  static Map<String, ResourcePool> resourcePoolCache;

  // -----------------------------------------------------------------------
  //  Public methods

  /** Main static initialisation */
  static {
    // Runs on first class use, so the system property and the default locale must be set before
    // any ResourcePool access.
    initialize();
  }

  /**
   * Returns the resource pool for the language of the given locale.
   *
   * @param locale the locale
   * @return the ResourcePool for the locale
   */
  public static ResourcePool getInstance(Locale locale) {
    if (locale == null) {
      return defaultResourcePool;
    }

    String language = locale.getLanguage();

    // containsKey followed by put is not atomic, so two threads may each build a pool for the same
    // language; the later put wins.
    if (resourcePoolCache.containsKey(language)) {
      return resourcePoolCache.get(language);
    }

    Properties properties = getOrLoadLanguage(language);
    // The pool keeps the locale of the first caller, so other countries that share the language
    // get this same pool.
    ResourcePool result = new ResourcePool(locale, properties);
    resourcePoolCache.put(language, result);

    LogHandler.info("ResourcePoolFactory.{0} contains {1} resources", language, properties.size());

    return result;
  }

  /**
   * Returns a Properties object for the given language and loads the resource files if necessary.
   *
   * @param language the language
   */
  static Properties getOrLoadLanguage(String language) {
    LogHandler.info("ResourcePoolFactory.getLanguage({0})", language);
    if (languageCache.containsKey(language)) {
      return languageCache.get(language);
    }

    LogHandler.info("ResourcePoolFactory.getLanguage({0}) load", language);
    ResourceExtractor properties = new ResourceExtractor.Language(language);

    // empty entry for resource id 0
    properties.put("0", "");
    // Locators load in reverse order, so earlier entries (system property first, then manifests)
    // load last and can overwrite later ones.
    for (int i = locators.size() - 1; i >= 0; i--) {
      locators.get(i).load(properties);
    }
    // The entry is cached only after loading, so concurrent callers never see partly loaded properties.
    languageCache.put(language, properties);

    LogHandler.info("ResourcePoolFactory.getProperties({0}) loaded {1} elements", language, properties.size());

    return properties;
  }

  /** Utility method for getting the mappings resource pool */
  static Properties getMappings() {
    return mappings;
  }

  /** Utility method for setting both default resource pool and default swing resources */
  public static void setDefaultLocale(Locale locale) {
    Locale.setDefault(locale);

    // set default locale for JComponents
    try {
      Class.forName("javax.swing.JComponent")
           .getMethod("setDefaultLocale", Locale.class)
           .invoke(null, locale);
    } catch (Throwable e) {
      // ignore
    }

    if (defaultResourcePool == null) {
      defaultResourcePool = getInstance(locale);
    } else {
      // Reinitializing the existing default pool in place means holders of it see the new language
      // without fetching it again.
      resourcePoolCache.values().remove(defaultResourcePool);
      defaultResourcePool.initialize(locale, getOrLoadLanguage(locale.getLanguage()));
    }
  }

  /** Utility method for setting the default language used for unknown elements */
  public static void setDefaultLanguage(String language) {
    // Lower-cased before the lookup, so "DE" and "de" behave the same; unknown languages are
    // ignored silently.
    if (builtInLanguages.contains(language.toLowerCase())) {
      ResourceProperties.setDefaultProperties(getOrLoadLanguage(language.toLowerCase()));
    }
  }

  /** Utility method for getting the built-in languages */
  public static Set<String> getAvailableLanguages() {
    return builtInLanguages;
  }

  /**
   * Forgets the loaded languages and the pools made for them, so they are loaded again on next use;
   * the default pool stays and is re-initialized by setDefaultLocale.
   */
  public static void clearCache() {
    languageCache.clear();
    resourcePoolCache.clear();
  }

  // -----------------------------------------------------------------------
  //  Initialization Methods

  /** Utility method for initializing the fields */
  private static void initializeFields() {
    languageCache = new ConcurrentHashMap<String, Properties>();
    builtInLanguages = new TreeSet<String>();
    resourcePoolCache = new ConcurrentHashMap<String, ResourcePool>();
  }

  /** Utility method for initializing the resource locators */
  private static void initializeLocators() {

    locators = new LinkedList<ResourceLocator>();
    try {

      // locate external resources
      StringTokenizer resourceLocations = new StringTokenizer(System.getProperty(SYSTEM_PROPERTY, ""), ",");
      while (resourceLocations.hasMoreTokens()) {
        String resourceLocation = resourceLocations.nextToken();
        LogHandler.info("com.peldato.resource.locations={0}", resourceLocation);
        locators.add(new ResourceLocator(resourceLocation));
      }

      // locate internal resources
      Enumeration<URL> manifests = ResourcePool.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
      while (manifests.hasMoreElements()) {
        URL manifestURL = manifests.nextElement();
        Properties manifest = new Properties();

        // A failing manifest stops the whole scan; locators gathered so far are kept.
        InputStream bis = new BufferedInputStream(manifestURL.openStream());
        manifest.load(bis);
        bis.close();

        String rl = manifest.getProperty("Resource-Location");
        if (rl != null) {
          locators.add(new ResourceLocator(rl));
        }
      }

    } catch (IOException ioException) {
      LogHandler.error("ResourcePoolFactory.createResourceLocators", ioException);
    }
  }

  /** Utility method for initializing the built-in resource mappings */
  private static void initializeMappings() {
    mappings = new ResourceExtractor.Mapping();
    // Mappings load in forward order, unlike languages, so later locators overwrite earlier ones
    // here.
    for (ResourceLocator locator : locators) {
      locator.load(mappings);
    }

    LogHandler.info("ResourcePoolFactory.mappings contains {0} resources", mappings.size());

    // initialize the build-in languages the available languages
    String languages = mappings.getProperty(META_LOCALES, "");
    // An empty META_LOCALES adds "" as a language, because "".split(",") returns one empty
    // element.
    for (String language : languages.split(",")) {
      builtInLanguages.add(language);
      LogHandler.info("ResourcePoolFactory.mappings contains language {0}", language);
    }
  }

  /** Utility method for initializing the built-in language if it exists */
  private static void initializeDefault() {
    Locale defaultLocale = Locale.getDefault();
    if (!builtInLanguages.contains(defaultLocale.getLanguage())) {
      String languages = "";
      for (String language : getAvailableLanguages()) {
        languages += " " + language;
      }
      LogHandler.warn("ResourcePoolFactory.initializeLocale: {0} not found in built-in languages{1}", defaultLocale.getLanguage(), languages);

      // switch to english
      defaultLocale = DEFAULT_LOCALE;
      LogHandler.warn("ResourcePoolFactory.initializeLocale: switching default to {0}", defaultLocale);
    }

    // The fallback language must be set first, so the default pool created next can already
    // resolve missing keys.
    setDefaultLanguage(defaultLocale.getLanguage());
    setDefaultLocale(defaultLocale);
  }

  /** System initialization */
  static void initialize() {
    initializeFields();
    initializeLocators();
    initializeMappings();
    initializeDefault();
  }

}
