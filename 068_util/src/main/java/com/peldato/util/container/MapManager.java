/*
 * A registry of named plain HashMaps, created on first request and kept in a static map, so every
 * caller asking for the same name gets the same instance.
 */
package com.peldato.util.container;

import java.util.HashMap;
import java.util.Map;

public class MapManager {
  static Map<String, Map<?, ?>> maps = new HashMap<String, Map<?, ?>>();
  public static <Key, Value> Map<Key, Value> getMap(String name) {
    return getMap(name, true);
  }
  public static <Key, Value> Map<Key, Value> getMap(String name, boolean create) {
    return getMap(name, Integer.MAX_VALUE, create);
  }
  public static <Key, Value> Map<Key, Value> getMap(String name, int maxSize) {
    return getMap(name, Integer.MAX_VALUE, true);
  }
  public static synchronized <Key, Value> Map<Key, Value> getMap(String name, int maxSize, boolean create) {
    // The unchecked cast takes the key and value types from the caller; nothing checks them
    // against what the map already holds.
    Map<Key, Value> map = (Map<Key, Value>)maps.get(name);
    if (map==null && create) {
      map=new HashMap<Key,Value>();
      maps.put(name, map);
    }
    return map;
  }
}
