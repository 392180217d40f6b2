/*
 * Names the configuration data types, each paired with a DataTypEnumItem that carries its display
 * name and resource id, and maps free-text type names onto them.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.util.logging.LogHandler;

public enum DataTypEnum {

  //  UNKNOWN is only a pseudo datatype
  BOOLEAN(new DataTypEnumItem("Boolean", 74435)), LONG(new DataTypEnumItem("Long", 74436)), DOUBLE(new DataTypEnumItem("Double", 74437)), PASSWORD(new DataTypEnumItem("Password", 74439)), STRING(new DataTypEnumItem("STRING", 74438)), UNKNOWN(
      new DataTypEnumItem("Unkown", 74440)), RANGE(new DataTypEnumItem("Range", 74434));

  protected DataTypEnumItem item;

  private DataTypEnum(DataTypEnumItem aEnumItem) {
    this.item = aEnumItem;
  }

  public DataTypEnumItem getItem() {
    return item;
  }

  /**
   * Matching ignores case and is tested in the order written, mostly by prefix: "Integer" gives
   * LONG, "float" gives DOUBLE and "Password" gives PASSWORD. RANGE needs the whole text to equal
   * "range", so "Ranges" falls through. Text that matches nothing is logged and returns UNKNOWN.
   */
  public static DataTypEnum getDataTypeEnum(String aDataStr) {

    if (aDataStr.toUpperCase().startsWith("BOOL")) {
      return BOOLEAN;
    } else if (aDataStr.toUpperCase().startsWith("LONG") || aDataStr.toUpperCase().startsWith("INT")) {
      return LONG;
    } else if (aDataStr.toUpperCase().startsWith("DOUBLE") || aDataStr.toUpperCase().startsWith("FLOAT")) {
      return DOUBLE;
    } else if (aDataStr.toUpperCase().equalsIgnoreCase("RANGE")) {
      return RANGE;
    } else if (aDataStr.toUpperCase().startsWith("PASSW")) {
      return PASSWORD;
    } else if (aDataStr.toUpperCase().startsWith("STRING")) {
      return STRING;
    }
    LogHandler.info("Found invalid DataType in Konfiguration:" + aDataStr);

    return UNKNOWN;
  }

  /**
   * Uses the same matching as getDataTypeEnum and returns the chosen constant's item.
   */
  public static DataTypEnumItem getDataTypeEnumItem(String aDataStr) {
    return getDataTypeEnum(aDataStr).item;
  }
}
