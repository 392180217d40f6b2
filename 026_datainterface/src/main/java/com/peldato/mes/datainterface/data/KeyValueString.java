package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.KeyValueStringEditor;

import javax.annotation.Resource;

/**
 * A configured pair of a key and a text value, e.g. an entry of a mapping table.
 */
@Resource(type = KeyValueStringEditor.class)
public class KeyValueString {
  @Resource
  private String key;

  @Resource
  private String value;

  public KeyValueString() {
  }

  public KeyValueString(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    if (key == null) {
      return "???";
    }
    return key + " -> " + value;
  }
}
