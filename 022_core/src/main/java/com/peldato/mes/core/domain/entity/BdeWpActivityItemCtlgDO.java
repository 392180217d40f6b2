/*
 * Concrete persistent activity item of a catalog, stored in BDE.WP_ACTIVITY_ITEM_CTLG. It inherits
 * all base columns and accessors and adds the owning catalog id, which is validated like the
 * inherited setters. It declares its history class through HasHistory and a unique-key class
 * through @UniqueKeys. Its COLUMN enum repeats the base metadata and appends WP_ACTIVITY_CTLG_ID,
 * so a column change in the base has to be repeated here.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@MappedClass(name = "WorkplanActivityItemCatalog", since = "9.51.00")
@UniqueKeys(BdeWpActivityItemCtlgUk1UniqueKey.class)
@Entity
@Table(name = "WP_ACTIVITY_ITEM_CTLG", schema = "BDE")
public class BdeWpActivityItemCtlgDO extends BdeWpActivityItemBaseDO implements Serializable, HasHistory {
  @Transient
  private static final long serialVersionUID = 1286373764L;

  /**
   * Shadows the base COLUMN enum: inside this class COLUMN resolves to this one, with 16
   * constants. The base LOGICOPERATION type is reused for LOGIC_OPERATION.
   */
  public enum COLUMN implements ColumnInfo{
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 255, String.class),
    ORDER_NO(0, false, 9, Integer.class),
    OBJECT_ID(0, false, 19, Long.class),
    EQUIPMENT_INIT(0, true, 1024, String.class),
    EQUIPMENT_ADDRESS(0, true, 80, String.class),
    SIGNAL_TYPE(0, true, 80, String.class),
    SIGNAL_DURATION_MS(0, true, 9, Integer.class),
    LOGIC_OPERATION(0, false, 9, BdeWpActivityItemBaseDO.LOGICOPERATION.class),
    LOGIC_LEVEL(0, true, 9, Integer.class),
    LOGIC_RANK(0, true, 9, Integer.class),
    WP_ACTIVITY_CTLG_ID(0, false, 19, Long.class),
    ;

    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings({ "rawtypes" })
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings({ "rawtypes" }) Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   * Private, unlike the inherited package-visible fields, so it is reached only through its
   * accessors.
   */
  @Column(name = "WP_ACTIVITY_CTLG_ID", precision = 0, length = 19, table = "WP_ACTIVITY_ITEM_CTLG", nullable = false)
  private Long wpActivityCtlgId;

  /**
   * Sets the current time on stamp and created and flag 0 (IGNORE) on the logic operation, the
   * same values the base field initializers give.
   */
  public BdeWpActivityItemCtlgDO() {
    this.stamp = new Date();
    this.created = new Date();
    this.logicOperation = 0;
  }

  /**
   * Names the data object class that holds the history rows for this entity.
   */
  public Class<BdeWpActivityItemCtlgHistDO> getHistoryDataObjectClass() {
    return BdeWpActivityItemCtlgHistDO.class;
  }

  public Long getWpActivityCtlgId() {
    return this.wpActivityCtlgId;
  }

  public BdeWpActivityItemCtlgDO setWpActivityCtlgId(Long aValue) {
    // Checked against the WP_ACTIVITY_ITEM_CTLG table name rather than the base table name, before
    // the assignment.
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM_CTLG", "WP_ACTIVITY_CTLG_ID", 19, 0, false);
    wpActivityCtlgId = aValue;
    return this;
  }

  /**
   * Compares by class and id
   * @param aObject
   * @return boolean
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Because of the exact class test, a catalog item never equals an instance of another subclass
    // that has the same id.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeWpActivityItemCtlgDO other = (BdeWpActivityItemCtlgDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /**
   * return the hashCode
   * @return int
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // As in the base, a null id makes hashCode throw, so items need an id before they enter
    // hash-based collections.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");

    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  /**
   * creates a toString with trace
   * @return String
   */
  @Override
  public String toString() {
    return this.toString(true);
  }

  /**
   * Human readable representation of this data object
   * @return String
   */
  @Override
  public String toString(boolean trace) {
    // Same delegation as the base version, with this catalog instance handed to the utility.
    return DataObjectUtility.toString(this, trace);
  }

}
