/*
 * Builds JMX object name strings in the fixed domain from a type value plus numbered module keys
 * (module0, module1, …), one per path element. expandObjectName continues that numbering from the
 * highest module key already in a name. createObjectName fixes the type to Process. Values are
 * joined by plain concatenation, without quoting or checks.
 */
package com.peldato.util.management;

public class ManagementTools {

  private ManagementTools() {
  }

  /**
   * Create the typed MBean object name using the predefined domain and the given parameters
   * 
   * @param typeValue
   * @param moduleNamePath
   * @return the object name
   */
  public static String createTypeObjectName(final String typeValue, final String... moduleNamePath) {
    StringBuilder sb = new StringBuilder();
    sb.append(IMBeanConstants.MBEAN_DOMAIN);
    sb.append(":");
    sb.append(IMBeanConstants.MBEAN_TYPE_KEY);
    sb.append("=");
    sb.append(typeValue);

    // For example, "Host" with path Artes, CallStatistics gives
    // "com.peldato.management:type=Host,module0=Artes,module1=CallStatistics". A null or empty path
    // yields just the type.
    for (int i = 0; moduleNamePath != null && i < moduleNamePath.length; i++) {
      sb.append(",");
      sb.append(IMBeanConstants.MBEAN_MODULE_KEY);
      sb.append(i);
      sb.append("=");
      sb.append(moduleNamePath[i]);
    }
    return sb.toString();
  }

  /**
   * Expands the passed object name with the passed module name path.
   * 
   * @param baseObjectName
   *          The base name of the object.
   * @param moduleNamePath
   *          The path which should be appended.
   * @return The 'expanded' object name.
   */
  public static String expandObjectName(final String baseObjectName, final String... moduleNamePath) {
    StringBuilder sb = new StringBuilder(baseObjectName);
    // Identify the current level by the last module entry
    int posLastModuleKey = Math.max(baseObjectName.lastIndexOf("," + IMBeanConstants.MBEAN_MODULE_KEY),
        baseObjectName.lastIndexOf(":" + IMBeanConstants.MBEAN_MODULE_KEY));
    int level = 0;
    if (posLastModuleKey >= 0) {
      int posEquals = baseObjectName.indexOf("=", posLastModuleKey);
      if (posEquals > posLastModuleKey) {
        level = 1 + Integer.parseInt(baseObjectName.substring(posLastModuleKey + 1 + IMBeanConstants.MBEAN_MODULE_KEY.length(), posEquals));
      }
    }
    for (int i = 0; moduleNamePath != null && i < moduleNamePath.length; i++) {
      sb.append(",");
      sb.append(IMBeanConstants.MBEAN_MODULE_KEY);
      sb.append(level + i);
      sb.append("=");
      sb.append(moduleNamePath[i]);
    }

    return sb.toString();
  }

  /**
   * Create the MBean object name using the predefined domain and the given parameters
   * 
   * @param moduleNamePath
   * @return the object name
   */
  public static String createObjectName(final String... moduleNamePath) {
    return createTypeObjectName(IMBeanConstants.MBEAN_PROCESS_TYPE, moduleNamePath);
  }

}
