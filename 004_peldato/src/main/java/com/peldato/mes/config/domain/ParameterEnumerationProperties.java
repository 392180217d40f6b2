package com.peldato.mes.config.domain;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Builds a text whose first line is the key class name, followed by one key=value line per entry.
 */
public class ParameterEnumerationProperties<Key> {
  /*
   * xxx=aaa yyy=bbb
   */
  StringBuilder result = new StringBuilder();

  /**
   * first value is the class name declaration
   * 
   * @param keyClass
   */
  public ParameterEnumerationProperties(Class<Key> keyClass) {
    result.append(keyClass.getName()).append("\n");
  }

  public void add(Key key, Object value) {
    result.append(key.toString()).append('=').append(value.toString()).append("\n");
  }

  /** Fixed choices: each key stands for itself. */
  @SafeVarargs
  public final void add(Key... keys) {
    for (Key key : keys) {
      add(key, key);
    }
  }

  public void add(String values) {
    // Text without '=' is silently dropped, so every appended line stays a key=value pair.
    if (!values.contains("=")) {
      return;
    }
    result.append(values).append("\n");
  }

  @Override
  public String toString() {
    return result.toString();
  }

  /**
   * key<->string
   * 
   * @param keyClass
   * @param value
   * @return the key object, or null if it cannot be created
   */
  public static Object getKey(Class keyClass, String value) {
    try {
      if (keyClass.isEnum()) {
        return keyClass.getMethod("valueOf", String.class).invoke(null, value);
      } else {
        // Character has no String constructor, so its first char is taken; an empty value throws
        // and yields null.
        if (keyClass == Character.class) {
          return ((Character) value.charAt(0));
        }
        return keyClass.getConstructor(String.class).newInstance(value);
      }
    } catch (Exception e) {
      LogHandler.log(ParameterEnumerationProperties.class.getSimpleName(), LogLevel.INFO, "", e);
    }
    return null;
  }
}
