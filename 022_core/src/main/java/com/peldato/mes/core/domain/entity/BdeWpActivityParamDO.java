/*
 * Maps a parameter attached to one workplan activity to BDE.WP_ACTIVITY_PARAM, with the shared
 * parameter columns taken from BdeWpActivityParamBaseDO. This class adds the activity id and the
 * two optional WDUP references. New instances get stamp and created set to the current time. A
 * second constructor fills a parameter from an activity and a catalog entry. Identity, for equals
 * and hashCode, rests on id alone. getHistoryDataObjectClass names BdeWpActivityParamHistDO as the
 * paired history type.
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

/**
 * workplan activity parameter table
 */
@MappedClass(name = "WorkplanActivityParam",
             since = "9.51.00")
@UniqueKeys(
  value = BdeWpActivityParamUk1UniqueKey.class
)
@Entity
@Table(
  name = "WP_ACTIVITY_PARAM",
  schema = "BDE"
)
public class BdeWpActivityParamDO extends BdeWpActivityParamBaseDO implements Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = -285505115L;

  public enum COLUMN implements ColumnInfo {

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
    WP_ACTIVITY_ID(0, false, 19, Long.class),
    WDUP_ID(0, true, 19, Long.class),
    WDUP_POS_ID(0, true, 19, Long.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
      if ( this.resourceId > 0 ) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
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

  /**
   * Mandatory link to the owning activity. It is filled from the activity's id in the copying
   * constructor, so it is null if that activity has no id yet.
   */
  @Column(
    name = "WP_ACTIVITY_ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM",
    nullable = false
  )
  private Long wpActivityId;

  /**
   * Optional, and copied unchanged from the activity along with wdupPosId in the copying
   * constructor.
   */
  @Column(
    name = "WDUP_ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM",
    nullable = true
  )
  private Long wdupId;

  @Column(
    name = "WDUP_POS_ID",
    precision = 0,
    length = 19,
    table = "WP_ACTIVITY_PARAM",
    nullable = true
  )
  private Long wdupPosId;

  /**
   * Both timestamps are set at construction time. A freshly built instance therefore already has
   * values for these mandatory columns, before any setter is called.
   */
  public BdeWpActivityParamDO() {
    super();
    this.stamp = new Date();
    this.created = new Date();
  }

  /**
   * Returns the class of the matching history data object.
   *
   * @return history data object class
   */
  public Class<BdeWpActivityParamHistDO> getHistoryDataObjectClass() {
    return BdeWpActivityParamHistDO.class;
  }

  public Long getWpActivityId() {
    return this.wpActivityId;
  }

  public BdeWpActivityParamDO setWpActivityId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM",
      "WP_ACTIVITY_ID",
      19,
      0,
      false
    );
    this.wpActivityId = aValue;
    return this;
  }

  public Long getWdupId() {
    return this.wdupId;
  }

  public BdeWpActivityParamDO setWdupId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM",
      "WDUP_ID",
      19,
      0,
      false
    );
    this.wdupId = aValue;
    return this;
  }

  public Long getWdupPosId() {
    return this.wdupPosId;
  }

  public BdeWpActivityParamDO setWdupPosId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      true,
      "WP_ACTIVITY_PARAM",
      "WDUP_POS_ID",
      19,
      0,
      false
    );
    this.wdupPosId = aValue;
    return this;
  }

  /**
   * Return <b>true</b> if this <b>DO</b> is the same as the aObject argument.
   *
   * @param aObject
   *          the reference object with which to compare.
   * @return <b>true</b> if this DO is the same as the aObject argument; <b>false</b> otherwise.
   */
  @Override
  public boolean equals(Object aObject) {
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( this.getClass() != aObject.getClass() ) {
      return false;
    }
    final BdeWpActivityParamDO other = (BdeWpActivityParamDO) aObject;
    // Only id takes part. Two instances whose ids are both null compare equal, whatever their
    // other fields hold.
    if ( this.id == null ) {
      if ( other.id != null ) {
        return false;
      }
    } else if ( !this.id.equals(other.id) ) {
      return false;
    }
    return true;
  }

  /**
   * Return a hash code value for the object.
   *
   * @return a hash code value
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Matching equals, only id is hashed: id 42 gives 31 * 1 + 42 = 73. A null id throws, so an
    // unsaved instance without an id cannot be put into a hash-based collection.
    if ( this.id != null ) {
      hashCode = PRIME * hashCode + this.id.hashCode();
    } else {
      throw new IllegalStateException("Identifier id is null!");
    }
    return hashCode;
  }

  /**
   * Return a string representation of the object.
   *
   * @return a string representation
   */
  @Override
  public String toString() {
    return this.toString(true);
  }

  /**
   * Return a string representation of the object using the specified parameters.
   *
   * @param trace
   *          passed on to DataObjectUtility.toString
   * @return a string representation
   */
  @Override
  public String toString(boolean trace) {
    // Passes trace through to DataObjectUtility.toString; the @Override shows the base class also
    // declares this overload.
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Builds a parameter for a given activity from one catalog entry, on behalf of the user whose id
   * is given. The id stays unset, so hashCode throws until one is assigned.
   */
  public BdeWpActivityParamDO(
    BdeWpActivityDO aNewActivity,
    BdeWpActivityParamCtlgDO aParamCatalog,
    long aUserId
  ) {
    // Calling this() first sets stamp and created to now, since the field assignments below do not
    // touch them.
    this();
    // Fields are assigned directly rather than through the setters, so none of these values goes
    // through testFormat here.
    this.wpActivityId = aNewActivity.getId();
    this.wdupId = aNewActivity.getWdupId();
    this.wdupPosId = aNewActivity.getWdupPosId();
    this.userId = aUserId;
    this.name = aParamCatalog.getName();
    this.description = aParamCatalog.getDescription();
    // The catalog's enum is turned back into its flag string, the same form setParamDataType
    // stores.
    this.paramDataType = aParamCatalog.getParamDataType().getFlag();
    this.mesParamId = aParamCatalog.getMesParamId();
    this.value = aParamCatalog.getValue();
    // orderNo and value are copied as the catalog holds them, so the new parameter starts with the
    // catalog's order and default value.
    this.orderNo = aParamCatalog.getOrderNo();
  }
}
