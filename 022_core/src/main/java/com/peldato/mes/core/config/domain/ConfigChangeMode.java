/*
 * Describes a configuration change mode with a numeric code and a name on top of a resource id,
 * and records every constructed instance in a static map keyed by name.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.resource.ResourceItem;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.HashMap;

public class ConfigChangeMode extends ResourceItem implements Serializable {
  private static final long                    serialVersionUID = -1257871608800017698L;
  protected String                             name;
  /**
   * BdeConfigItem reads this code to decide the stored flag, treating 1 as changeable.
   */
  protected int                                code;
  private static HashMap<String, ConfigChangeMode> knownCodes    =
                                                                     new HashMap<String, ConfigChangeMode>();

  public ConfigChangeMode(int aCode, String aName, int aResourcId) {
    super(aResourcId);
    // A reused name only logs a warning; the later instance then replaces the earlier one in the
    // map.
    if (knownCodes.containsKey(aName)) {
      String msg = "ConfigChangeModeEnumItem " + aName + " already exists for DataTypEnumItem " + knownCodes.get(aName).name;
      LogHandler.warn  ("Warning in ConfigChangeModeEnumItem.Constructor():" + msg);
    }
    this.name = aName;
    this.code = aCode;
    knownCodes.put(this.name, this);
  }

  public String getName() {
    return name;
  }

  public int getCode() {
    return code;
  }
}
