/*
 * Looks keys up in a pool's own entries, then in its loaded language defaults, then in one static
 * fallback set shared by every instance.
 */
package com.peldato.resource;

import java.util.Properties;

/**
 * ResourceProperties handles the default specialisation with language and custom properties
 */
class ResourceProperties extends Properties {

  /** Language of the properties */
  String language;
  
  /** Default properties used */
  static Properties defaultProperties;
  
  ResourceProperties(String language, Properties defaults) {
    super(defaults);
    this.language = language;
  }
  
  @Override
  public String getProperty(String key) {
    String property = super.getProperty(key);
    // Only a key missing from both the instance and its defaults chain reaches defaultProperties;
    // while that set is unset, the result stays null.
    return property == null && defaultProperties != null ? defaultProperties.getProperty(key) : property;
  }
  
  @Override
  public synchronized String toString() {
    return String.format("[ResourceProperties language=%s, sizes=%d,%d]", language, defaults.size(), defaultProperties == null ? -1 : defaultProperties.size());
  }

  static void setDefaultProperties(Properties defaultProperties) {
    ResourceProperties.defaultProperties = defaultProperties;
  }
  
}
