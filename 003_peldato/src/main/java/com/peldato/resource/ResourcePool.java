package com.peldato.resource;

import com.peldato.util.cache.SelfPopulatingCache;
import com.peldato.util.logging.LogHandler;

import java.lang.reflect.Field;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;

/**
 * ResourcePool represents a cache of "localized" string resources that coorespond
 * to a given Locale.  There may be "several" ResourcePools within a JVM,
 * each Locale or language having its own pool.
 * <pre>
 * String label =  ResourcePool.getInstance(Locale.ENGLISH).getString(0);
 * String msg   =  ResourcePool.getInstance(myLocale).getMessage(1,"aMessage");
 * </pre>
 * System.property can be used to specifiy resource locations
 * <pre>"class://[/classpath][schema://]file://[path/]resource[Lang].{zip|jar}</pre>
 */
public class ResourcePool {

  /**
   * Classpath prefix for image lookups; the ImageFactory appends the requested name directly, so
   * the trailing slash is required.
   */
  public static final String IMAGE_RESOURCE_PATH =
      "/com/peldato/resource/images/";

  /**
   * Classpath prefix for binaries; getBinary appends the mapped file name directly, so the
   * trailing slash is required.
   */
  public static final String BINARY_RESOURCE_PATH =
      "/com/peldato/resource/binaries/";

  /** Map of ResourceImages files */
  static SelfPopulatingCache<String, ResourceImage> imageCache = new SelfPopulatingCache<String, ResourceImage>(new ImageFactory());

  /**
   * Filled lazily by the first ResourcePool constructor and shared by all pools; the ImageFactory
   * returns IMAGE_NOT_FOUND for every image it cannot load.
   */
  public static ResourceImage IMAGE_NOT_FOUND = null;
  public static ResourceImage EMPTY_IMAGE = null;

  /** Mode used for debugging */
  private boolean debugMode = false;

  /** Mode used for internal use */
  private boolean itacOnlyMode = false;

  /** Describe the resource pool */
  private ResourcePoolId poolId;

  /** Actual properties; chained loaded properties and built-in properties */
  private Properties props;

  /** Symbols used for formatting numbers */
  protected ResourceSymbols symbols;

  /** Locale that determines the language of the resources */
  protected Locale locale;

  /**
   * Returns the ResourcePool with the actual default Locale.
   *
   * @return ResourcePool
   */
  public static ResourcePool getInstance() {
    // A null locale makes the factory return its default pool instead of building one.
    return ResourcePool.getInstance(null);
  }

  /**
   * Returns the ResourcePool for the language of locale.
   * <p>
   * If locale is null the default pool is returned
   *
   * @return ResourcePool that has locale and its corresponding language
   */
  public static ResourcePool getInstance(Locale locale) {
    return ResourcePoolFactory.getInstance(locale);
  }

  /**
   * Convenience method for setting the default locale for both the pool factory
   * and swing resources.
   * <p>
   * ResourcePoolFactory.setDefaultLocale(Locale);
   */
  public static void setDefaultLocale(Locale locale) {
    ResourcePoolFactory.setDefaultLocale(locale);
  }

  /**
   * Returns builtin languages
   *
   * @return languages
   */
  public static Set<String> getAvailableLanguages() {
    return ResourcePoolFactory.getAvailableLanguages();
  }

  /**
   * ResourcePool Constructor
   *
   * @param locale the Locale for this pool
   * @param props  the preloaded properties for this pool
   */
  ResourcePool(Locale locale, Properties props) {
    // Dereferences locale, so the constructor requires a non-null locale even though
    // getInstance(null) is allowed.
    LogHandler.warn("new ResourcePool({0}, {1})", locale.getLanguage(), props);
    // Sentinel images are loaded only once, by whichever pool is constructed first.
    if (IMAGE_NOT_FOUND == null) {
      // While this call runs IMAGE_NOT_FOUND is still null, so a missing "imagenotfound.gif"
      // leaves the sentinel null and the check repeats in the next constructor.
      IMAGE_NOT_FOUND = imageCache.get("imagenotfound.gif");
      EMPTY_IMAGE = imageCache.get("empty.gif");
    }
    initialize(locale, props);
    this.symbols = new ResourceSymbols();
  }

  /**
   * Initializes the ResourcePool by setting its locale and properties,
   * and generating its pool id
   * <p>
   * SideEffect deletion of all properties
   *
   * @param locale The Locale
   * @param props  The properties corresponding to some language
   */
  public final void initialize(Locale locale, Properties props) {
    this.locale = locale;
    // The passed properties become the Properties defaults, so mergeResource and
    // clearCustomerResources change only this pool's own layer and leave the shared language cache
    // alone.
    this.props = new ResourceProperties(locale.getLanguage(), props);
    // Replacing the pool id lets ResourceString and ResourceSymbols notice the change and reload,
    // but it drops the debug flag back to false.
    this.poolId = new ResourcePoolId(locale.getLanguage());
  }

  /**
   * Return a String resource. If not found return an error or exception String
   *
   * @param id integer résource id from reources.xml
   * @return String resource
   */
  public String getString(int id) {
    // Passing null as the default lets a missing id show up as "[id?]" instead of an empty string.
    String result = getString(id, null);
    // getString(int, String) returns null when neither a text nor a default exists.
    if (result == null) {
      LogHandler.warn("ResourcePool.getString("+id+") null");
      result = (debugMode ? "#" + id + " " : "") + "[" + id + "?]";
    }
    return result;
  }

  /**
   * Return a String resource same as getString(int id)
   * but if not found return defaultstring
   *
   * @param id  integer résource id from reources.xml
   * @param def default String if not found
   * @return String
   */
  public String getString(int id, String def) {
    String result = props.getProperty(String.valueOf(id));
    if (result == null) {
      // Try resource-id to alias mapping
      String alias = ResourcePoolFactory.getMappings().getProperty(String.valueOf(id));
      if (alias != null) {
        result = props.getProperty(alias);
      }
    }

    if (result == null) {
      result = def;
    }

    // In debug mode each string is prefixed with its id, for example "#42 Save"; a missing id
    // without a default stays null (getString(int) marks it "[id?]").
    if (debugMode && result != null) {
      result = "#" + id + " " + result;
    }

    return result;
  }

  /**
   * Returns the message given a resource id and arguments.
   *
   * @param id     the MessageFormat resource id
   * @param values the MessageFormat arguments
   * @return a formated messageformat resource
   */
  public String getMessage(int id, Object... values) {
    return getMessage(id, values, null);
  }

  /**
   * Returns the message given a resource id and arguments.
   *
   * @param id     the MessageFormat resource id
   * @param values the MessageFormat arguments
   * @param def    default result if not found
   * @return a formated messageformat resource
   */
  public String getMessage(int id, Object[] values, String def) {
    // An unknown id returns def, or the "[id?]" text of getString(int) when def is null.
    String format = getString(id, null);
    if (format == null) {
      return def != null ? def : getString(id);
    }

    try {
      return MessageFormat.format(format, values);
    } catch (IllegalArgumentException illArgEx) {
    	// MessageFormat rejects patterns containing {$name} variables; those go through the
    	// variable-substituting path instead.
    	return getMesExceptionMessage(id, values);
    } catch (Exception ex) {

      StringBuilder sb = new StringBuilder("Unformated Message:");
      sb.append(format);
      if (values != null && values.length > 0) {
        for (Object o : values) {
          sb.append(" [").append(o).append("]");
        }
      }

      return sb.toString();

    }
  }

  /**
   * Replace {$name} variables and format the result with args
   * @param id resource id; the replaced template is cached per id
   * @param args the MessageFormat arguments
   * @return String
   */
  public String getMesExceptionMessage(int id, Object... args) {
    // The expanded template is cached in this pool's props under the key "$"+id, so it is computed
    // only once per pool until the properties are cleared.
    String formatString = props.getProperty("$"+id);
    try {
      if (formatString == null) {
        StringBuilder message = new StringBuilder(100);
        // split into text, braces and brace contents
        StringTokenizer tokens = new StringTokenizer(getString(id), "{}", true);
        while (tokens.hasMoreTokens()) {
          String token = tokens.nextToken();
          if (token.equals("{")) {
            // An unclosed "{" at the end throws NoSuchElementException; the outer catch then
            // returns a null formatString.
            token = tokens.nextToken();
            if (token.startsWith("$")) {
              message.append(getVariable(token));
              // Consumes the closing "}" of a variable, so the variable's braces do not appear in
              // the output.
              tokens.nextToken();
            } else {
              // A non-variable argument such as "{0" is copied through; its "}" follows as the
              // next ordinary token.
              message.append("{").append(token);
            }
          } else {
            message.append(token);
          }
        }
        formatString = message.toString();
        props.put("$"+id, formatString );
      }
      // With no arguments the template is returned as is, so single quotes and other MessageFormat
      // escaping are not applied.
      if (args.length <= 0) {
        return formatString ;
      }
      return MessageFormat.format(formatString , args);

    } catch (Throwable e) {
      return formatString ;
    }
  }

  /**
   * Returns the ResourceImage for the id.
   *
   * @return the ResourceImage identified by id
   */
  public ResourceImage getImage(int id) {
    // The id is first mapped to a file name; an unmapped id is looked up under the name "null"
    // (the cache takes no null key).
    return imageCache.get(String.valueOf(ResourcePoolFactory.getMappings().getProperty("" + id)));
  }

  public ResourceImage getImage(String fileName) {
    try {
      // A file name may map to a numeric id, which is then resolved through the id mapping; a
      // mapped value that is not numeric falls back to the raw file name.
      String staticName = ResourcePoolFactory.getMappings().getProperty(fileName);
      if (staticName != null)
        return getImage(Integer.parseInt(staticName));
    } catch (NumberFormatException e) {
      // not numeric, take filename
    }
    return imageCache.get(fileName);
  }

  /**
   * Returns the ResourceIcon for the id.
   *
   * @return the ResourceIcon identified by id
   */
  public ResourceIcon getImageIcon(int id) {
    return new ResourceIcon(getImage(id), "" + id);
  }

  public ResourceIcon getImageIcon(String fileName) {
    return new ResourceIcon(getImage(fileName), fileName);
  }

  /**
   * Returns the ResourceBinary for the id.
   *
   * @return the ResourceBinary identified by id
   */
  public ResourceBinary getBinary(int id) {
    // An unmapped id produces a path ending in "null".
    return new ResourceBinary(BINARY_RESOURCE_PATH + ResourcePoolFactory.getMappings().getProperty("" + id));
  }

  /**
   * Returns a date format from the resource id.
   */
  public SimpleDateFormat getDateFormat(int id) {
    return getDateFormat(id, "dd.MM.yyyy HH:mm:ss");
  }

  /**
   * Return a date format from resource id with a default format.
   */
  public SimpleDateFormat getDateFormat(int id, String def) {
    String format = getString(id, def);
    SimpleDateFormat result = new SimpleDateFormat(format, locale);
    // Lenient parsing accepts out-of-range fields such as month 13 by rolling them over.
    result.setLenient(true);
    return result;
  }

  /**
   * Returns the symbols used to format numbers internationally.
   *
   * @return the resource symbols
   */
  public ResourceSymbols getSymbols() {
    return this.symbols;
  }

  /**
   * Return id value from ResourcesFactory mappings, can be different
   * to properties
   *
   * @return Value as String
   */
  public String getValue(int id) {
    return ResourcePoolFactory.getMappings().getProperty(String.valueOf(id));
  }

  /**
   * Clears all resources loaded for this locale.
   */
  public void clearCustomerResources() {
    // Clears only this pool's own layer; the language defaults passed to the constructor stay
    // visible.
    props.clear();
  }

  /**
   * Merges the given bundle resources into this pool for this locale.
   *
   * @param resources the bundle resources to merge
   */
  public void mergeResources(Properties resources) {
    for (String s : resources.stringPropertyNames()) {

      try {
        // Keys must be numeric ids; any other key is logged and skipped.
        int id = Integer.parseInt(s);
        String value = resources.getProperty(s);
        mergeResource(id, value);
      } catch (NumberFormatException e) {
        LogHandler.warn("mergeResourceException {0} exception", s, e);
      }

    }
  }

  /**
   * Merges a single resource into this pool for this locale.
   *
   * @param id    the resource id
   * @param value the string value
   */
  public void mergeResource(int id, String value) {
    // A null value removes the override, so the language default shows through again.
    if (value == null) {
      props.remove("" + id);
    } else {
      props.put("" + id, value);
    }
  }

  // -----------------------------------------------------------------------
  //  Utility methods

  /**
   * Returns the locale
   */
  public Locale getLocale() {
    return locale;
  }

  /**
   * Returns the pool id
   */
  public ResourcePoolId getPoolId() {
    return poolId;
  }

  /** Used for debugging */
  public void setDebugMode(boolean debugMode) {
    // A new id is created only on an actual change, so ResourceString caches reload only when the
    // mode really switches.
    if (this.debugMode != debugMode) {
      this.poolId = new ResourcePoolId(locale.getLanguage(), debugMode);
    }
    this.debugMode = debugMode;
  }

  public boolean isDebugMode() {
    return debugMode;
  }

  /** Used for internal message markup */
  public void setItacOnlyMode(boolean itacOnlyMode) {
    this.itacOnlyMode = itacOnlyMode;
  }

  public boolean isItacOnlyMode() {
    return itacOnlyMode;
  }

  // -----------------------------------------------------------------------
  //  Override methods

  @Override
  public String toString() {
    return String.format("[ResourcePool poolId=%s props=%s]", getPoolId(), props);
  }

  // -----------------------------------------------------------------------
  //  Utility class

  /**
   * Creates the requested ResourceImages on demand.
   */
  private static class ImageFactory implements SelfPopulatingCache.EntryFactory<String, ResourceImage> {
    @Override
    public ResourceImage createEntry(String imageName) throws Exception {
      ResourceImage image = null;

      if (imageName == null) {
        LogHandler.debug("ResourcePool.ImageFactory.createEntry(ImageName is null)");
        // A null name is looked up under the name "null", which gives the not-found image unless
        // such a resource exists.
        imageName = "null";
      }

      String codebase = IMAGE_RESOURCE_PATH;
      LogHandler.debug("ResourcePool.ImageFactory.createEntry("+codebase + "," + imageName+")");

      // fetch local image
      try {
        URL imageUrl = ResourcePool.class.getResource(codebase + imageName);
        // Tries the lower-case name as a second attempt when the exact name is not found on the
        // classpath.
        if (imageUrl == null)
          imageUrl = ResourcePool.class.getResource(codebase + imageName.toLowerCase());
        // A null URL or a failed read throws or yields no image and is swallowed, so the URL
        // attempt below runs next.
        image = new ResourceImage(ImageIO.read(imageUrl));
      } catch (Exception e) {
        // image not found in local context
      }

      // fetch image from the name as URL
      if (image == null) {
        try {
          // As a last resort the name itself is treated as an absolute URL.
          URL imageUrl = new URL(imageName);
          image = new ResourceImage(ImageIO.read(imageUrl));
        } catch (Exception e) {
          // image not found at URL
        }
      }

      if (image == null) {
        LogHandler.warn("ResourcePool.ImageFactory.createEntry("+codebase + "," + imageName+") not found");
        image = IMAGE_NOT_FOUND;
      }

      return image;
    }
  }

  /**
   * Resolves a $name variable from the properties or the error constant classes; the result is cached
   * @param variable the variable name starting with $
   * @return String
   */
  private String getVariable(String variable) {
    // Both resolved values and unresolved markers are cached under the variable name, so class
    // reflection runs only once per variable in each pool.
    String result = props.getProperty(variable);
    if (result == null) {
      for (String className : new String[] {
          "ResourcesErrorConstantsGroups",
          "ResourcesErrorConstantsElements",
          "ResourcesErrorConstantsEvents"}
          ) {
            try {
              Class<?> clazz = Class.forName("com.peldato.resource."+className);
              // The leading "$" is stripped to get the constant name, for example "$FOO" becomes
              // field FOO.
              Field field = clazz.getField(variable.substring(1));
              // Only int constants count; their value is used as a resource id.
              if (field != null && field.getType() == Integer.TYPE) {
                result = props.getProperty(""+field.get(null));
                break;
              }
            } catch (Exception e) {}
          }

      if (result == null) {
        // An unresolved variable is shown as "[?$name]" and is cached as well, so it is not looked
        // up again.
        result = "[?"+variable+"]";
      }

      props.put(variable, result);
    }

    return result;
  }

  public static void main(String... args) throws Exception {
    // Demo setup: an external zip is listed before the classpath one. The locale change has no
    // effect on getAvailableLanguages, because the factory has already been initialized the first
    // time it is touched.
    System.setProperty (ResourcePoolFactory.SYSTEM_PROPERTY, "file://../export/target/generated-resources/resource/resources.zip,class://resources.zip");
    Locale.setDefault(Locale.ITALY);
    System.out.print("available=");
    for (String s : ResourcePool.getAvailableLanguages()) {
      System.out.print(s+" ");
    }
    System.out.println();
  }
}
