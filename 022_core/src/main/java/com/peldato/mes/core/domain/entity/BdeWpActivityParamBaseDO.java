/*
 * Abstract JPA base for work-step activity parameters: it carries the ten columns shared by
 * concrete parameter entities such as the catalog subclass, using TABLE_PER_CLASS inheritance. The
 * nested COLUMN enum describes each column's nullability, maximum length and Java type, while the
 * annotated fields hold the values; validation groups decide which fields must be null or present
 * on POST and PUT. Setters run DataObjectUtility.testFormat before assigning and return this for
 * chaining. The parameter data type is stored as a string flag and converted through the nested
 * PARAMDATATYPE enum, and equality and hashing rest only on the id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeWpActivityParamBaseDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = -1905410879L;

  /**
   * Enumeration to describe all DB columns.
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * Arguments are resource id, nullable, max length and type; every constant passes resource id
     * 0, so toString falls back to the constant name. PARAM_DATA_TYPE is typed as the
     * PARAMDATATYPE enum, although the field holding it is a String.
     */
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 255, String.class),
    PARAM_DATA_TYPE(0, false, 20, PARAMDATATYPE.class),
    MES_PARAM_ID(0, true, 19, Long.class),
    A_VALUE(0, true, 1024, String.class),
    ORDER_NO(0, false, 9, Integer.class);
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
      // A resource id of 0 or below skips the ResourcePool lookup and yields the enum constant
      // name.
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
  @Column(name = "ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WP_ACTIVITY_PARAM_BASE")
  @MappedField(name = "id", description = "Work step activity param Id", since = "9.51.00")
  @Null(groups = {POST.class})
  Long id;

  @Column(name = "STAMP", precision = 3, length = 14, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "stamp", description = "Work step activity param stamp", since = "9.51.00")
  @Null(groups = {POST.class, PUT.class})
  Date stamp = new Date();

  /**
   * Same handling as stamp: creation time by default, and required to be null in POST and PUT
   * payloads.
   */
  @Column(name = "CREATED", precision = 3, length = 14, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", description = "Work step activity param created", since = "9.51.00")
  @Null(groups = {POST.class, PUT.class})
  Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  Long userId;

  @Column(name = "NAME", precision = 0, length = 80, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  @MappedField(name = "name", description = "Work step activity item name", since = "9.51.00")
  @NotNull(groups = POST.class)
  String name;

  @Column(name = "DESCRIPTION", precision = 0, length = 255, table = "WP_ACTIVITY_PARAM_BASE", nullable = true)
  @MappedField(name = "description", description = "Work step activity item description", since = "9.51.00")
  String description;

  /**
   * Stored as the raw flag string, e.g. "LONG"; read and write it through getParamDataType and
   * setParamDataType, which convert it via PARAMDATATYPE. Exposed under the mapped name
   * parameterDataType.
   */
  @Column(name = "PARAM_DATA_TYPE", precision = 0, length = 20, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  @MappedField(name = "parameterDataType", description = "Work step activity item parameter data type", since = "9.51.00", type = PARAMDATATYPE.class)
  String paramDataType;

  @Column(name = "MES_PARAM_ID", precision = 0, length = 19, table = "WP_ACTIVITY_PARAM_BASE", nullable = true)
  Long mesParamId;

  /**
   * Nullable column A_VALUE of up to 1024 characters, mapped as value.
   */
  @Column(name = "A_VALUE", precision = 0, length = 1024, table = "WP_ACTIVITY_PARAM_BASE", nullable = true)
  @MappedField(name = "value", description = "Work step activity item value", since = "9.51.00")
  String value;

  /**
   * Mapped externally as sequenceNumber and required on POST.
   */
  @Column(name = "ORDER_NO", precision = 0, length = 9, table = "WP_ACTIVITY_PARAM_BASE", nullable = false)
  @MappedField(name = "sequenceNumber", description = "Work step activity item sequence number", since = "9.51.00")
  @NotNull(groups = POST.class)
  Integer orderNo;

  // column id
  public Long getId() {
    return this.id;
  }

  /**
   * Like each checked setter here, this passes the nullable flag and length (here false and 19) to
   * testFormat before the field changes; if testFormat throws, id is untouched.
   */
  public BdeWpActivityParamBaseDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_BASE", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  // column stamp
  public Date getStamp() {
    // Returns a copy, so changing the returned Date does not alter the stored stamp.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  public BdeWpActivityParamBaseDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_BASE", "STAMP", 14, 3, false);
    // Stores a copy, so later changes the caller makes to aValue do not reach this entity.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  // column created
  public Date getCreated() {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeWpActivityParamBaseDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_BASE", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  // column userId
  public Long getUserId() {
    return this.userId;
  }

  public BdeWpActivityParamBaseDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_BASE", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  // column name
  public String getName() {
    return this.name;
  }

  public BdeWpActivityParamBaseDO setName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_BASE", "NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }

  // column description
  public String getDescription() {
    return this.description;
  }

  public BdeWpActivityParamBaseDO setDescription(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_BASE", "DESCRIPTION", 255, 0, false);
    this.description = aValue;
    return this;
  }

  // column paramDataType
  @MappedClass(name = "ParamterDataType", description = "Action after error type", since = "9.51.00")
  public static enum PARAMDATATYPE implements FlaggedEnum<PARAMDATATYPE, String> {
    /**
     * Each constant pairs the stored flag string with a resource id that toString uses for its
     * label; the constant name _BOLEAN differs from its flag and mapped name BOOLEAN.
     */
    @MappedEnumConstant(name = "BOOLEAN", since = "9.51.00")
    _BOLEAN("BOOLEAN", 87754),
    @MappedEnumConstant(name = "DOUBLE", since = "9.51.00")
    _DOUBLE("DOUBLE", 87753),
    @MappedEnumConstant(name = "INTEGER", since = "9.51.00")
    _INTEGER("INTEGER", 87755),
    @MappedEnumConstant(name = "LONG", since = "9.51.00")
    _LONG("LONG", 87756),
    @MappedEnumConstant(name = "MES_PARAM", since = "9.51.00")
    _MES_PARAM("MES_PARAM", 87673),
    @MappedEnumConstant(name = "STRING", since = "9.51.00")
    _STRING("STRING", 87752),
    /**
     * Fallback for unknown flags. It has a null flag; setParamDataType(UNDEF) keeps the flag
     * already stored.
     */
    @Deprecated
    UNDEF(null, 75008);

    /**
     * flag is the string persisted in PARAM_DATA_TYPE; only UNDEF has a null flag.
     */
    private final String flag;
    private final Integer resourceId;

    private PARAMDATATYPE(final String aFlag, final Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public String getFlag() {
      return this.flag;
    }

    @Override
    public String toString() {
      // All seven constants pass a non-null resource id, so toString here always goes through
      // ResourcePool.
      if (this.resourceId != null) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return name();
    }

    /**
     * An unknown flag maps to UNDEF.
     */
    public static PARAMDATATYPE getForFlag(final String aFlag) {
      return FlaggedEnumUtility.getForFlag(PARAMDATATYPE.class, aFlag, UNDEF);
    }
  }

  public PARAMDATATYPE getParamDataType() {
    // Converts the stored flag back to a constant; e.g. "DOUBLE" yields _DOUBLE, and a flag
    // matching no constant yields UNDEF.
    return PARAMDATATYPE.getForFlag(this.paramDataType);
  }

  public BdeWpActivityParamBaseDO setParamDataType(final PARAMDATATYPE aValue) {
    // Null clears the stored flag, and UNDEF falls through both branches so the previous flag is
    // kept; any other constant stores its flag, e.g. _LONG stores "LONG".
    if (aValue == null) {
      this.paramDataType = null;
    }
    else if (aValue != PARAMDATATYPE.UNDEF) {
      this.paramDataType = aValue.getFlag();
    }
    return this;
  }

  // column mesParamId
  public Long getMesParamId() {
    return this.mesParamId;
  }

  public BdeWpActivityParamBaseDO setMesParamId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_BASE", "MES_PARAM_ID", 19, 0, false);
    this.mesParamId = aValue;
    return this;
  }

  // column value
  public String getValue() {
    return this.value;
  }

  public BdeWpActivityParamBaseDO setValue(final String aValue) {
    // The column name passed here is A_VALUE, not VALUE, matching the @Column annotation.
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_PARAM_BASE", "A_VALUE", 1024, 0, false);
    this.value = aValue;
    return this;
  }

  // column orderNo
  public Integer getOrderNo() {
    return this.orderNo;
  }

  public BdeWpActivityParamBaseDO setOrderNo(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_PARAM_BASE", "ORDER_NO", 9, 0, false);
    this.orderNo = aValue;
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
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWpActivityParamBaseDO other = (BdeWpActivityParamBaseDO) aObject;
    // Compares only id: two instances with the same id are equal whatever their other fields, and
    // two with null ids are also equal.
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
    // Throws IllegalStateException while id is null, so an entity must have its id before it goes
    // into a hash-based set or map; with id 5 the result is 31*1+5=36.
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

  /**
   * trace is passed straight to DataObjectUtility.toString; toString() uses true.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
