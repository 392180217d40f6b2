/*
 * Maps a fault code key to a code together with an automatic repair flag, with a @Resource link to
 * its editor class.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.FailureMapEditor;

import javax.annotation.Resource;

@Resource(type = FailureMapEditor.class)
public class FailureMapItem implements Comparable<FailureMapItem> {
  @Resource
  private String key = ""; // the faultcode

  @Resource
  private String code = "";

  @Resource
  private boolean automaticRepair;

  public FailureMapItem() {
  }

  public FailureMapItem(String key,String code,boolean automaticRepair) {
    this.key = key;
    this.code = code;
    this.automaticRepair = automaticRepair;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getKey() {
    return key;
  }

  public void setKey(String system) {
    this.key = system;
  }

  /**
   * Shows "???" when key or code is null; otherwise key "E1", code "R5" and repair true print as
   * "E1 -> R5 (true)".
   */
  public String toString() {
    if(key == null || code == null) {
      return "???";
    }
    return key + " -> " + code + " (" + Boolean.toString(automaticRepair) + ")";
  }

  /**
   * Gives the repair flag as 1 for true and 0 for false.
   */
  public int getRepair() {
    return (automaticRepair) ? 1 : 0;
  }

  @SuppressWarnings("null")
  public int compareTo(FailureMapItem o) {
    if (o == null) {
      return 1;
    }
    // The result is 0 only when flag, key and code all match; any difference gives 1.
    if (this.automaticRepair == o.automaticRepair && this.key.equals(o.key) && this.code.equals(o.code)) {
      return 0;
    }
    return 1;
  }
}
