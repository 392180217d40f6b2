/*
 * Holds one string per language code. Setting null or empty removes that language, and the default
 * accessors use the JVM default locale's language as the key.
 */
package com.peldato.util.container;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocalizedString implements Serializable, Cloneable {

  Map<String,String> values=new HashMap<String,String>();
  
  public LocalizedString(){}
  
  public LocalizedString(LocalizedString other) {
    // Copies the map, so later changes to either object don't affect the other.
    this.values=new HashMap<String,String>(other.values);
  }
  
  public LocalizedString setString(String language, String string) {
    if (string==null || string.isEmpty()) {
      this.values.remove(language);
    }
    else {
      this.values.put(language, string);
    }
    return this;
  }
  
  public String getString(String language) {
    return values.get(language);
  }
  
  public String getDefault() {
    return values.get(Locale.getDefault().getLanguage());
  }

  public LocalizedString setDefault(String string) {
    setString(Locale.getDefault().getLanguage(),string);
    return this;
  }
  public Collection<String> getLanguages() {
    // The live key set of the map, so removing from it also drops those translations.
    return values.keySet();
  }
  public LocalizedString clone() {
    return new LocalizedString(this);
  }
  
}
