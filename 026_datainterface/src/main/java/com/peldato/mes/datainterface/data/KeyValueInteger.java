/*
 * Pairs a text key with an Integer value, with a @Resource link to its editor class.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.KeyValueIntegerEditor;

import java.util.Objects;

import javax.annotation.Resource;

@Resource(type = KeyValueIntegerEditor.class)
public class KeyValueInteger implements Comparable<KeyValueInteger> {
  @Resource
  private String key;
  
  @Resource
  private Integer value;
  
  public KeyValueInteger() {
  }
  
  public KeyValueInteger(String key, Integer value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public String toString() {
    if(key == null) {
      return "???";
    }
    // A null value prints as "null"; only a null key gives "???".
    return key + " -> " + value;
  }

  @Override
  public int compareTo(KeyValueInteger o) {
    if (o == null) {
      return 1;
    }
    // Objects.equals lets two null keys or two null values count as equal; any difference gives 1.
    if (Objects.equals(this.key, o.key) && Objects.equals(this.value, o.value)) {
      return 0;
    }
    return 1;
  }
}
