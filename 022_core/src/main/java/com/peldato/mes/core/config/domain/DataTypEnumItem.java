/*
 * Holds a data type's name on top of a resource id, and records each instance in a static map
 * keyed by that name.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.resource.ResourceItem;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.HashMap;

public class DataTypEnumItem extends ResourceItem implements Serializable {

  private static final long                serialVersionUID = -4822352975458446210L;

  protected String                         name;
  private static HashMap<String, DataTypEnumItem> knownCodes       = new HashMap<String, DataTypEnumItem>();

  public DataTypEnumItem(String aName, int aResourcId) {
    super(aResourcId);
    // A repeated name only logs a warning; the later instance then replaces the earlier one in the
    // map.
    if (knownCodes.containsKey(aName)) {
      String msg = "DataTypEnumItem " + aName + " already exists for DataTypEnumItem " + knownCodes.get(aName).name;
      LogHandler.warn("Warning in DataTypEnumItem.Constructor():" + msg);
    }
    this.name = aName;
    knownCodes.put(this.name, this);
  }

  public String getName() {
    return name;
  }
}
