package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.KeyValueIntegerEditor;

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
    return key + " -> " + value;
  }

  @Override
  @SuppressWarnings("null")
  public int compareTo(KeyValueInteger o) {
    if (o == null) {
      return 1;
    }
    // Compares references; two distinct equal strings and Integers still go on to the equals
    // check.
    if (o.key != this.key && o.value != this.value) {
      return 1;
    }
    // A null key or value on this side throws if the other side holds a different reference.
    if (this.key.equals(o.key) && this.value.equals(o.value)) {
      return 0;
    }
    return 1;
  }
}
