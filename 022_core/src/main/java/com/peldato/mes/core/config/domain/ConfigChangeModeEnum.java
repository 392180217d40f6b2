package com.peldato.mes.core.config.domain;

import java.io.Serializable;

/**
 * The numeric codes are ordered by privilege, and isChangeable compares them with >=.
 */
public enum ConfigChangeModeEnum implements Serializable {
  // ATTENTION: The codes of the items are relevant to be able
  // to decide whether a change of the variable is allowed or not,
  // don't change!
  NOT_CHANGEABLE(new ConfigChangeMode(0, "not changeable", 74429)), 
  CHANGEABLE(new ConfigChangeMode(1, "changeable", 74428)), 
  CHANGEABLE_BY_ADMIN(new ConfigChangeMode(2, "changeable by admin", 74430)), 
  CHANGEABLE_BY_ITAC_ADMIN(new ConfigChangeMode(3, "changeable by itac-admin", 74433));

  protected ConfigChangeMode item;

  private ConfigChangeModeEnum(ConfigChangeMode aEnumItem) {
    this.item = aEnumItem;
  }

  public ConfigChangeMode getItem() {
    return item;
  }

  /**
   * Only NOT_CHANGEABLE (code 0) yields false. Codes 1 to 3 all return true at the first test, so
   * the later checks are never reached.
   */
  public boolean isChangeable() {
    if (item.code >= CHANGEABLE.item.code)
      return true;
    if (item.code == NOT_CHANGEABLE.item.code)
      return false;
    if (item.code >= CHANGEABLE_BY_ADMIN.item.code)
      return true;
    if (item.code >= CHANGEABLE_BY_ITAC_ADMIN.item.code)
      return true;
    return false;
  }
}
