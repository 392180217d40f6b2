/*
 * Wraps a configuration row together with its code definition, group and change mode. One
 * constructor starts from a stored row and marks the item persisted. The other builds a not yet
 * persisted row from a BdeConfigCode, with placeholder audit fields. convertToBdeBdeKonfigDO
 * copies the row fields back into a plain entity, and compareTo orders items by code, then by
 * LFD_NR.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;

import java.io.Serializable;
import java.util.Date;

public class BdeConfigItem extends BdeBdeKonfigDO implements Comparable<BdeConfigItem>, Serializable {

  private static final long    serialVersionUID = -606923952195427235L;
  private BdeConfigCode        bdeConfigCode;
  private ConfigChangeModeEnum chgMode;

  protected ConfigGroupEnum    group;
  /**
   * True when the item was read from a stored row and false when it was built from a code
   * definition; setPersist can change it.
   */
  private boolean              isPersist;

  public BdeConfigItem() {
  }

  public BdeConfigItem(BdeBdeKonfigDO aBdeBdeKonfigDO) {

    if (aBdeBdeKonfigDO == null) {
      throw new IllegalArgumentException("BdeConfigItem.constructor: Invalid Data passed: BdeBdeKonfigDO is null");
    }

    isPersist = true;
    this.setCode(aBdeBdeKonfigDO.getCode());
    this.setCodeLfdNr(aBdeBdeKonfigDO.getCodeLfdNr());
    this.setCodeBez(aBdeBdeKonfigDO.getCodeBez());
    this.setCodeNumWert(aBdeBdeKonfigDO.getCodeNumWert());
    this.setCodeWert(aBdeBdeKonfigDO.getCodeWert());
    this.setCreated(aBdeBdeKonfigDO.getCreated());
    this.setStamp(aBdeBdeKonfigDO.getStamp());
    this.setTxtCode(aBdeBdeKonfigDO.getTxtCode());
    this.setUserId(aBdeBdeKonfigDO.getUserId());
    this.setChangeable(aBdeBdeKonfigDO.getChangeable());
    // This provisional mode is overwritten below when a code definition is found. With no
    // definition and a flag of "N", chgMode stays null.
    if (!aBdeBdeKonfigDO.getChangeable().equals("N")) {
      chgMode = ConfigChangeModeEnum.CHANGEABLE;
    }

    bdeConfigCode = BdeConfigCode.getBdeConfigCode(aBdeBdeKonfigDO.getCode(), aBdeBdeKonfigDO.getCodeLfdNr());

    // Group and change mode come from the matching definition; rows whose code has no definition
    // fall into NO_GROUP.
    if (bdeConfigCode != null) {
      group = bdeConfigCode.group;
      chgMode = bdeConfigCode.changeable;
    } else {
      group = ConfigGroupEnum.NO_GROUP;
    }
  }

  public BdeConfigItem(BdeConfigCode aBdeConfigCode) {
    if (aBdeConfigCode == null) {
      throw new IllegalArgumentException("BdeConfigItem.constructor: Invalid Data passed: BdeConfigCode is null");
    }

    isPersist = false;
    bdeConfigCode = aBdeConfigCode;
    this.setCode(aBdeConfigCode.getCode());
    this.setCodeLfdNr(aBdeConfigCode.getCodeLfdNr());
    this.setCodeBez(aBdeConfigCode.getCodeBez());
    this.setCodeNumWert(aBdeConfigCode.getCodeNumWert());
    this.setCodeWert(aBdeConfigCode.getCodeWert());

    // Date(-1L) is one millisecond before the epoch; the creation and stamp dates are placeholders
    // until the row is stored.
    this.setCreated(new Date(-1L));
    this.setStamp(new Date(-1L));
    this.setTxtCode(0L);
    this.setUserId(0L);

    // Only CHANGEABLE (code 1) becomes "J"; not changeable and both admin modes are stored as "N".
    if (aBdeConfigCode.getChangeable().item.code == 1) {
      this.setChangeable("J");
    } else {
      this.setChangeable("N");
    }

    group = aBdeConfigCode.group;
    chgMode = aBdeConfigCode.changeable;
  }

  /**
   * Only the row fields are copied; the code definition, group, change mode and persistence flag
   * are not carried over.
   */
  public BdeBdeKonfigDO convertToBdeBdeKonfigDO() {

    BdeBdeKonfigDO bk = new BdeBdeKonfigDO();
    bk.setCreated(this.getCreated());
    bk.setStamp(this.getStamp());
    bk.setTxtCode(this.getTxtCode());
    bk.setUserId(this.getUserId());

    bk.setCode(this.getCode());
    bk.setCodeLfdNr(this.getCodeLfdNr());
    bk.setCodeNumWert(this.getCodeNumWert());
    bk.setCodeWert(this.getCodeWert());
    bk.setCodeBez(this.getCodeBez());
    bk.setChangeable(this.getChangeable());
    return bk;
  }

  @Override
  public int compareTo(BdeConfigItem o) {
    // A null argument compares as greater than this item, so nulls sort after items.
    if (o == null) {
      return -1;
    }
    int res = this.getCode().compareTo(o.getCode());
    if (res == 0) {
      res = this.getCodeLfdNr().compareTo(o.getCodeLfdNr());
    }
    return res;
  }

  public ConfigChangeModeEnum getChgMode() {
    return chgMode;
  }

  public boolean isPersist() {
    return isPersist;
  }

  public void setPersist(boolean isPersist) {
    this.isPersist = isPersist;
  }

  public ConfigGroupEnum getGroup() {
    return group;
  }

  public BdeConfigCode getBdeConfigCode() {
    return bdeConfigCode;
  }

}
