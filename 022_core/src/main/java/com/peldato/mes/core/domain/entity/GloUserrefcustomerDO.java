/*
 * JPA entity for table USERREFCUSTOMER in schema GLO, whose key is the pair custId and persId,
 * mirrored by GloUserrefcustomerDOBranchKey. Besides the key it stores a permission integer, a
 * user id, a creation timestamp and an isdefault flag. The flag is held as an Integer but read and
 * written as a Boolean. Each setter validates through DataObjectUtility.testFormat before
 * assigning, the COLUMN enum exposes column metadata through ColumnInfo, and equals and hashCode
 * depend on the two key fields alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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

@Entity
@Table(name = "USERREFCUSTOMER", schema = "GLO")
@IdClass(GloUserrefcustomerDOBranchKey.class)
public class GloUserrefcustomerDO implements Serializable, DO {

  /**
   * ISDEFAULT is listed as Boolean.class with length 1, matching the type that isIsdefault and
   * setIsdefault use rather than the Integer field behind them.
   */
  public enum COLUMN implements ColumnInfo {
    CREATED(0, true, 11, Date.class),
    CUST_ID(0, false, 19, Long.class),
    ISDEFAULT(0, true, 1, Boolean.class),
    PERMISSION(0, false, 5, Integer.class),
    PERS_ID(0, false, 19, Long.class),
    USER_ID(0, false, 12, String.class);

    private final int     maxLen;

    private final boolean nullable;

    private final Class   type;

    private final int     resourceId;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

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
      // Every constant has resourceId 0, so this returns name(), for example "PERS_ID", instead of
      // a ResourcePool string.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = -803175063L;

  @Column(name = "CREATED", precision = 3, length = 11, table = "USERREFCUSTOMER", nullable = true)
  @Temporal(value = TemporalType.TIMESTAMP)
  private Date              created          = new Date();

  /**
   * No generator is declared for either key field. The caller must set both custId and persId
   * before hashCode is called, otherwise it throws.
   */
  @Column(name = "CUST_ID", precision = 0, length = 19, table = "USERREFCUSTOMER", nullable = false)
  @Id
  private Long              custId;

  /**
   * Holds 1, 0 or null. It defaults to 0, which is also what setIsdefault(false) writes.
   */
  @Column(name = "ISDEFAULT", precision = 0, length = 1, table = "USERREFCUSTOMER", nullable = true)
  private Integer           isdefault        = 0;

  /**
   * Defaults to 0, so the non-nullable column has a value before setPermission is called.
   */
  @Column(name = "PERMISSION", precision = 0, length = 5, table = "USERREFCUSTOMER", nullable = false)
  private Integer           permission       = 0;

  @Column(name = "PERS_ID", precision = 0, length = 19, table = "USERREFCUSTOMER", nullable = false)
  @Id
  private Long              persId;

  @Column(name = "USER_ID", precision = 0, length = 12, table = "USERREFCUSTOMER", nullable = false)
  private String            userId           = "0";

  public GloUserrefcustomerDO() {
    super();
  }

  /**
   * @return the created
   */
  public Date getCreated() {
    // Returns a copy, so changing the returned Date does not alter the stored timestamp.
    return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * @param aValue the created to set
   */
  public GloUserrefcustomerDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "USERREFCUSTOMER", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the custId
   */
  public Long getCustId() {
    return custId;
  }

  /**
   * @param aValue the custId to set
   */
  public GloUserrefcustomerDO setCustId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "USERREFCUSTOMER", "CUST_ID", 19, 0, false);
    custId = aValue;
    return this;
  }

  /**
   * @return if isdefault is true
   */
  public Boolean isIsdefault() {
    // String.valueOf turns the stored Integer into text, so 1 becomes "1" and null becomes "null",
    // and ValueParser then converts that text to a Boolean.
    return ValueParser.format(Boolean.class, String.valueOf(isdefault));
  }

  /**
   * @param aValue the isdefault to set
   */
  public GloUserrefcustomerDO setIsdefault(final Boolean aValue) {
    // A null argument stays null and skips the check. true becomes 1 and false becomes 0, and only
    // that converted Integer is checked against the one-digit ISDEFAULT column.
    Integer temp = null;
    if (aValue != null) {
      temp = (aValue ? 1 : 0);
      DataObjectUtility.testFormat(temp, true, "USERREFCUSTOMER", "ISDEFAULT", 1, 0, false);
    }
    isdefault = temp;
    return this;
  }

  /**
   * @return the permission
   */
  public Integer getPermission() {
    return permission;
  }

  /**
   * @param aValue the permission to set
   */
  public GloUserrefcustomerDO setPermission(final Integer aValue) {
    // Non-nullable, so the check is made with the nullable flag false and at most 5 digits,
    // matching the @Column annotation.
    DataObjectUtility.testFormat(aValue, false, "USERREFCUSTOMER", "PERMISSION", 5, 0, false);
    permission = aValue;
    return this;
  }

  /**
   * @return the persId
   */
  public Long getPersId() {
    return persId;
  }

  /**
   * @param aValue the persId to set
   */
  public GloUserrefcustomerDO setPersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "USERREFCUSTOMER", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }

  /**
   * @return the userId
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param aValue the userId to set
   */
  public GloUserrefcustomerDO setUserId(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "USERREFCUSTOMER", "USER_ID", 12, 0, false);
    userId = aValue;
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
    if (getClass() != aObject.getClass()) {
      return false;
    }
    // Only custId and persId decide equality; permission, flag, user and timestamp are ignored.
    final GloUserrefcustomerDO other = ((GloUserrefcustomerDO) aObject);
    if (custId == null) {
      if (other.custId != null) {
        return false;
      }
    }
    else if (!custId.equals(other.custId)) {
      return false;
    }
    if (persId == null) {
      if (other.persId != null) {
        return false;
      }
    }
    else if (!persId.equals(other.persId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For custId 3 and persId 4 the result is 31*(31*1+3)+4 = 1058. GloUserrefcustomerDOBranchKey
    // yields the same value for that pair.
    final int PRIME = 31;
    int hashCode = 1;
    if (custId == null) {
      throw new IllegalStateException("Identifier custId is null!");
    }
    hashCode = PRIME * hashCode + custId.hashCode();
    if (persId == null) {
      throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + persId.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    // trace is passed straight to DataObjectUtility.toString; the no-argument toString always
    // passes true.
    return DataObjectUtility.toString(this, trace);
  }

}
