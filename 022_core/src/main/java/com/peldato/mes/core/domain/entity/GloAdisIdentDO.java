/*
 * Maps one row of table ADIS_IDENT in schema GLO, whose primary key is the pair ident and
 * objectId, declared through GloAdisIdentDOBranchKey as the id class. Each setter passes the
 * column's mapping (table, column, length, precision, nullability) to DataObjectUtility.testFormat
 * before it stores the value, so the checks match the @Column attributes. The nested COLUMN enum
 * gives the same facts per column through the ColumnInfo interface. Equality and hashing look only
 * at the two key fields. Date values are copied on the way in and on the way out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class GloAdisIdentDO<b>Data object for db table ADIS_IDENT</b>
 * <p>
 * Data object stores specific identifiers which can be related to different objects
 * </p>
 */
@SuppressWarnings("serial")
@Entity
@Table(schema = "GLO", name = "ADIS_IDENT")
@IdClass(GloAdisIdentDOBranchKey.class)
public class GloAdisIdentDO implements Serializable, DO {

  public enum COLUMN implements ColumnInfo {

    IDENT(0, false, 10, String.class),
    IDENT_PREFIX(0, true, 5, String.class),
    IS_ALPHANUMERIC(0, true, 1, Integer.class),
    MIN_IDENT_LEN(0, false, 4, Integer.class),
    MIN_NAME_LEN(0, false, 4, Integer.class),
    NAME(0, false, 30, String.class),
    NAME_PREFIX(0, true, 5, String.class),
    OBJECT_ID(0, false, 19, Long.class),
    SNR_IDENT(0, true, 20, String.class),
    STAMP(0, true, 11, Date.class),
    WERK_ID(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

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
      // A positive resource id makes the label a localized text from ResourcePool. Every constant
      // here is built with id 0, so each one returns its own constant name, for example
      // "MIN_NAME_LEN".
      if (this.resourceId > 0)
        return ResourcePool.getInstance().getString(this.resourceId);
      else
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

  /**
   * The initializers give a new instance its defaults: identPrefix "I", isAlphanumeric 1,
   * minIdentLen 4, minNameLen 8, namePrefix "P", snrIdent "1", werkId 0 and a stamp set to the
   * moment of construction. The fields ident, name and objectId start as null, and both key fields
   * must be set before hashCode is called.
   */
  @Transient
  private static final long serialVersionUID = 1827498353L;
  /**
   * Identifer
   */
  @Column(name = "IDENT", precision = 0, length = 10, table = "ADIS_IDENT", nullable = false)
  @Id
  private String ident;

  /**
   * Prefix for identifier
   */
  @Column(name = "IDENT_PREFIX", precision = 0, length = 5, table = "ADIS_IDENT", nullable = true)
  private String identPrefix = "I";

  /**
   * Flag indicates whether identifer is alphanumeric
   */
  @Column(name = "IS_ALPHANUMERIC", precision = 0, length = 1, table = "ADIS_IDENT", nullable = true)
  private Integer isAlphanumeric = 1;

  /**
   * Minimal length of identifier
   */
  @Column(name = "MIN_IDENT_LEN", precision = 0, length = 4, table = "ADIS_IDENT", nullable = false)
  private Integer minIdentLen = 4;

  /**
   * Minimal length of name
   */
  @Column(name = "MIN_NAME_LEN", precision = 0, length = 4, table = "ADIS_IDENT", nullable = false)
  private Integer minNameLen = 8;

  /**
   * Name
   */
  @Column(name = "NAME", precision = 0, length = 30, table = "ADIS_IDENT", nullable = false)
  private String name;

  /**
   * Prefix for name
   */
  @Column(name = "NAME_PREFIX", precision = 0, length = 5, table = "ADIS_IDENT", nullable = true)
  private String namePrefix = "P";

  /**
   * Object identifer
   */
  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_IDENT", nullable = false)
  @Id
  private Long objectId;

  /**
   * Identifier for serial number
   */
  @Column(name = "SNR_IDENT", precision = 0, length = 20, table = "ADIS_IDENT", nullable = true)
  private String snrIdent = "1";

  /**
   * Stamp
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_IDENT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /**
   * Werk id
   */
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "ADIS_IDENT", nullable = true)
  private Long werkId = 0L;

  /**
   * Standard constructor
   */
  public GloAdisIdentDO() {
    super();
  }

  public String getIdent() {
    return this.ident;
  }

  public GloAdisIdentDO setIdent(final String aValue) {
    // The second argument false marks IDENT as NOT NULL. The next three arguments (10, 0, false)
    // are the length and precision from its @Column plus a further flag that every setter passes
    // as false.
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "IDENT", 10, 0, false);

    this.ident = aValue;
    return this;
  }

  public String getIdentPrefix() {
    return this.identPrefix;
  }

  public GloAdisIdentDO setIdentPrefix(final String aValue) {
    // Here the nullability argument is true, matching nullable = true on IDENT_PREFIX. The same
    // pattern holds for every optional column below.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IDENT", "IDENT_PREFIX", 5, 0, false);

    this.identPrefix = aValue;
    return this;
  }

  public Integer getIsAlphanumeric() {
    return this.isAlphanumeric;
  }

  public GloAdisIdentDO setIsAlphanumeric(final Integer aValue) {
    // IS_ALPHANUMERIC has length 1 and defaults to 1. Storing it as an Integer lets the column
    // also hold null.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IDENT", "IS_ALPHANUMERIC", 1, 0, false);

    this.isAlphanumeric = aValue;
    return this;
  }

  public Integer getMinIdentLen() {
    return this.minIdentLen;
  }

  public GloAdisIdentDO setMinIdentLen(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "MIN_IDENT_LEN", 4, 0, false);

    this.minIdentLen = aValue;
    return this;
  }

  public Integer getMinNameLen() {
    return this.minNameLen;
  }

  public GloAdisIdentDO setMinNameLen(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "MIN_NAME_LEN", 4, 0, false);

    this.minNameLen = aValue;
    return this;
  }

  public String getName() {
    return this.name;
  }

  public GloAdisIdentDO setName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "NAME", 30, 0, false);

    this.name = aValue;
    return this;
  }

  public String getNamePrefix() {
    return this.namePrefix;
  }

  public GloAdisIdentDO setNamePrefix(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ADIS_IDENT", "NAME_PREFIX", 5, 0, false);

    this.namePrefix = aValue;
    return this;
  }

  public Long getObjectId() {
    return this.objectId;
  }

  public GloAdisIdentDO setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IDENT", "OBJECT_ID", 19, 0, false);

    this.objectId = aValue;
    return this;
  }

  public String getSnrIdent() {
    return this.snrIdent;
  }

  public GloAdisIdentDO setSnrIdent(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "ADIS_IDENT", "SNR_IDENT", 20, 0, false);

    this.snrIdent = aValue;
    return this;
  }

  public Date getStamp() {
    // A copy is returned, so a caller that changes the returned Date does not change the entity's
    // stamp.
    return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
  }

  public GloAdisIdentDO setStamp(final Date aValue) {
    // STAMP is checked with length 11 and precision 3, as declared on its @Column. A null value is
    // allowed and is stored as null.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IDENT", "STAMP", 11, 3, false);

    // The setter copies the Date, so later changes to the caller's object do not reach this
    // entity.
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getWerkId() {
    return this.werkId;
  }

  public GloAdisIdentDO setWerkId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "ADIS_IDENT", "WERK_ID", 19, 0, false);

    this.werkId = aValue;
    return this;
  }

  /**
   * Only the two key fields are compared. Two instances with the same ident and objectId are equal
   * even if name, stamp or any other column differs. A key field that is null matches only another
   * null.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final GloAdisIdentDO other = (GloAdisIdentDO) aObject;

    if (this.ident == null) {
      if (other.ident != null) {
        return false;
      }
    } else {
      if (!this.ident.equals(other.ident)) {
        return false;
      }
    }

    if (this.objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else {
      if (!this.objectId.equals(other.objectId)) {
        return false;
      }
    }

    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // The hash mixes the key fields in the same order as equals, for example ident "AB" (hash
    // 2081) and objectId 5 give 31 * (31 + 2081) + 5 = 65477. Unlike equals, this method throws
    // IllegalStateException when either key field is null. An instance therefore must have both
    // keys set before it is put into a hash-based collection.
    int result = 1;
    final int PRIME = 31;
    if (this.ident == null) {
      throw new IllegalStateException("Identifier ident is null!");
    }
    result = PRIME * result + this.ident.hashCode();

    if (this.objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    result = PRIME * result + this.objectId.hashCode();

    return result;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // This calls the overload with tracing switched on.
    return toString(true); // trace on
  }

  /**
   * The flag is passed unchanged to DataObjectUtility.toString, which builds the text.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

} // End of class GloAdisIdentDO
