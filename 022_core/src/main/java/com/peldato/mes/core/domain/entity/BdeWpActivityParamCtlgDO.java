/*
 * Concrete catalog entity for work-step activity parameters, mapped to BDE.WP_ACTIVITY_PARAM_CTLG.
 * It inherits the ten parameter columns and their setters from BdeWpActivityParamBaseDO and adds
 * the column WP_ACTIVITY_CTLG_ID. The @UniqueKeys annotation names
 * BdeWpActivityParamCtlgUk1UniqueKey as its unique key, and getHistoryDataObjectClass ties it to
 * BdeWpActivityParamCtlgHistDO for HasHistory. Equality and hashing again use only the inherited
 * id.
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

@MappedClass(name = "WorkplanActivityParamCatalog", since = "9.51.00")
@UniqueKeys({
  BdeWpActivityParamCtlgUk1UniqueKey.class
})
@Entity
@Table(schema = "BDE", name = "WP_ACTIVITY_PARAM_CTLG")
public class BdeWpActivityParamCtlgDO extends BdeWpActivityParamBaseDO implements Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = -2012617615L;

  /**
   * Enumeration to describe all DB columns.
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * Repeats the base COLUMN constants in the same order and appends WP_ACTIVITY_CTLG_ID, so this
     * enum lists all eleven columns; every constant passes resource id 0, so toString returns the
     * constant name.
     */
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 255, String.class),
    PARAM_DATA_TYPE(0, false, 20, BdeWpActivityParamBaseDO.PARAMDATATYPE.class),
    MES_PARAM_ID(0, true, 19, Long.class),
    A_VALUE(0, true, 1024, String.class),
    ORDER_NO(0, false, 9, Integer.class),
    WP_ACTIVITY_CTLG_ID(0, false, 19, Long.class);
    private final int resourceId;
    private final int maxLen;
    private final boolean nullable;
    private final Class type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  // Columns
  // column wpActivityCtlgId
  @Column(name = "WP_ACTIVITY_CTLG_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_CTLG", nullable = false)
  private Long wpActivityCtlgId;

  public BdeWpActivityParamCtlgDO() {
    super();
    // Sets both timestamps to the construction time, over the values the base field initializers
    // already assigned.
    this.stamp = new Date();
    this.created = new Date();
  }

  // Implements HasHistory by naming BdeWpActivityParamCtlgHistDO as this entity's history class.
  public Class<BdeWpActivityParamCtlgHistDO> getHistoryDataObjectClass() {
    return BdeWpActivityParamCtlgHistDO.class;
  }

  // column wpActivityCtlgId
  public Long getWpActivityCtlgId() {
    return this.wpActivityCtlgId;
  }

  // testFormat receives nullable=false and length 19. This returns the subclass type, whereas
  // inherited setters such as setName return BdeWpActivityParamBaseDO, so a chain that calls an
  // inherited setter first cannot reach this setter without a cast.
  public BdeWpActivityParamCtlgDO setWpActivityCtlgId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_CTLG", "WP_ACTIVITY_CTLG_ID", 19, 0, false);
    this.wpActivityCtlgId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Compares exact classes, so a catalog parameter never equals an instance of another subclass
    // of the base, even with the same id.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWpActivityParamCtlgDO other = (BdeWpActivityParamCtlgDO) aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Same rule as the base: throws while id is null; with id 5 the hash is 31*1+5=36.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    {
      hashCode = PRIME * hashCode + this.id.hashCode();
    }
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  @Override
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
