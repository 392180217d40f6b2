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
 * Value Object for MAT_REQUEST_HIST
 *
 * Primary Key:
 *
 * @see MlMatRequestHistDOBranchKey CHANGE_DATE REQNUM
 */
@Entity
@Table(name = "MAT_REQUEST_HIST", schema = "ML")
@IdClass(MlMatRequestHistDOBranchKey.class)
public class MlMatRequestHistDO implements Serializable, DO {

  /**
   * Column info for Table MAT_REQUEST_HIST
   */
  public enum COLUMN implements ColumnInfo {
    /** Column info for ARTIKEL */
    ARTIKEL(0, true, 80, String.class),
    /** Column info for CHANGE_COMMENT */
    CHANGE_COMMENT(0, true, 80, String.class),
    /** Column info for CHANGE_DATE */
    CHANGE_DATE(0, false, 11, Date.class),
    /** Column info for CHANGE_TYP */
    CHANGE_TYP(0, true, 2, Integer.class),
    /** Column info for CHANGE_USER_ID */
    CHANGE_USER_ID(0, true, 12, String.class),
    /** Column info for CLIENT_ID */
    CLIENT_ID(0, true, 19, Long.class),
    /** Column info for COMPANY_ID */
    COMPANY_ID(0, true, 19, Long.class),
    /** Column info for CREATED */
    CREATED(0, false, 11, Date.class),
    /** Column info for CUST_ID */
    CUST_ID(0, false, 19, Long.class),
    /** Column info for DATE_NEED */
    DATE_NEED(0, false, 11, Date.class),
    /** Column info for DESCRIPTION */
    DESCRIPTION(0, true, 80, String.class),
    /** Column info for HERST_ANZ */
    HERST_ANZ(0, false, 19, Long.class),
    /** Column info for ME_BESTELLT */
    ME_BESTELLT(0, false, 16, Double.class),
    /** Column info for ME_GELIEFERT */
    ME_GELIEFERT(0, false, 16, Double.class),
    /** Column info for MEH */
    MEH(0, true, 10, Long.class),
    /** Column info for ME_NEED */
    ME_NEED(0, false, 16, Double.class),
    /** Column info for OBJECT_ID */
    OBJECT_ID(0, false, 19, Long.class),
    /** Column info for REQNUM */
    REQNUM(0, false, 19, Long.class),
    /** Column info for REQTYP */
    REQTYP(0, true, 2, Integer.class),
    /** Column info for STAMP */
    STAMP(0, false, 11, Date.class),
    /** Column info for STATUS */
    STATUS(0, true, 3, Integer.class),
    /** Column info for USER_ID */
    USER_ID(0, false, 12, String.class),
    /** Column info for WERK_ID */
    WERK_ID(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Every constant passes 0 as the resource id, so toString always falls back to the constant
     * name.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return (type);
    }

    @Override
    public int getMaxLength() {
      return (maxLen);
    }

    @Override
    public String toString() {
      // Only a positive id is looked up in ResourcePool; 0 and negative ids return name().
      if (resourceId > 0) {
        return (ResourcePool.getInstance().getString(resourceId));
      }
      return (name());
    }

    @Override
    public boolean isNullable() {
      return (nullable);
    }

    @Override
    public int getResourceId() {
      return (resourceId);
    }
  }

  @Transient()
  private static final long serialVersionUID = 1411820445L;

  /** ARTIKEL */
  @Column(name = "ARTIKEL", precision = 0, length = 80, table = "MAT_REQUEST_HIST", nullable = true)
  private String artikel;

  /** CHANGE_COMMENT */
  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MAT_REQUEST_HIST",
      nullable = true)
  private String changeComment;

  /** CHANGE_DATE */
  @Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "MAT_REQUEST_HIST",
      nullable = false)
  @Id()
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeDate = new Date();

  /** CHANGE_TYP */
  @Column(name = "CHANGE_TYP", precision = 0, length = 2, table = "MAT_REQUEST_HIST",
      nullable = true)
  private Integer changeTyp = 0;

  /** CHANGE_USER_ID */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 12, table = "MAT_REQUEST_HIST",
      nullable = true)
  private String changeUserId;

  /** CLIENT_ID */
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "MAT_REQUEST_HIST",
      nullable = true)
  private Long clientId = 1L;

  /** COMPANY_ID */
  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "MAT_REQUEST_HIST",
      nullable = true)
  private Long companyId = 0L;

  /** CREATED */
  @Column(name = "CREATED", precision = 3, length = 11, table = "MAT_REQUEST_HIST",
      nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /** CUST_ID */
  @Column(name = "CUST_ID", precision = 0, length = 19, table = "MAT_REQUEST_HIST",
      nullable = false)
  private Long custId;

  /** DATE_NEED */
  @Column(name = "DATE_NEED", precision = 3, length = 11, table = "MAT_REQUEST_HIST",
      nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date dateNeed;

  /** DESCRIPTION */
  @Column(name = "DESCRIPTION", precision = 0, length = 80, table = "MAT_REQUEST_HIST",
      nullable = true)
  private String description;

  /** HERST_ANZ */
  @Column(name = "HERST_ANZ", precision = 0, length = 19, table = "MAT_REQUEST_HIST",
      nullable = false)
  private Long herstAnz;

  /** ME_BESTELLT */
  @Column(name = "ME_BESTELLT", precision = 4, length = 16, table = "MAT_REQUEST_HIST",
      nullable = false)
  private Double meBestellt;

  /** ME_GELIEFERT */
  @Column(name = "ME_GELIEFERT", precision = 4, length = 16, table = "MAT_REQUEST_HIST",
      nullable = false)
  private Double meGeliefert;

  /** MEH */
  @Column(name = "MEH", precision = 0, length = 10, table = "MAT_REQUEST_HIST", nullable = true)
  private Long meh = 11002L;

  /** ME_NEED */
  @Column(name = "ME_NEED", precision = 4, length = 16, table = "MAT_REQUEST_HIST",
      nullable = false)
  private Double meNeed;

  /**
   * OBJECT_ID
   */
  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MAT_REQUEST_HIST",
      nullable = false)
  private Long objectId;

  /** REQNUM */
  @Column(name = "REQNUM", precision = 0, length = 19, table = "MAT_REQUEST_HIST", nullable = false)
  @Id()
  private Long reqnum = 0L;

  /** REQTYP */
  @Column(name = "REQTYP", precision = 0, length = 2, table = "MAT_REQUEST_HIST", nullable = true)
  private Integer reqtyp;

  /** STAMP */
  @Column(name = "STAMP", precision = 3, length = 11, table = "MAT_REQUEST_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /** STATUS */
  @Column(name = "STATUS", precision = 0, length = 3, table = "MAT_REQUEST_HIST", nullable = true)
  private Integer status = 0;

  /** USER_ID */
  @Column(name = "USER_ID", precision = 0, length = 12, table = "MAT_REQUEST_HIST", nullable = false)
  private String userId = "0";

  /** WERK_ID */
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "MAT_REQUEST_HIST", nullable = true)
  private Long werkId = 0L;

  /**
   * Field initializers supply the defaults: CHANGE_DATE, CREATED and STAMP are set to the
   * construction time; CHANGE_TYP, COMPANY_ID, WERK_ID, STATUS and REQNUM are set to 0; CLIENT_ID
   * is set to 1; MEH is set to 11002; USER_ID is set to "0". The other not-nullable columns stay
   * null until they are set.
   */
  public MlMatRequestHistDO() {
    super();
  }

  /**
   * This method is responsible for getting the ARTIKEL.
   *
   * @return The ARTIKEL
   */
  public String getArtikel() {

    return (artikel);

  }

  /**
   * This method is responsible for setting the ARTIKEL.
   *
   * @param aValue The ARTIKEL to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setArtikel(String aValue) {

    // For the setters, the second argument matches the column's nullable flag, the third is the
    // maximum length or digit count, and the fourth is the scale; a value that fails is rejected
    // before the field changes.
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "ARTIKEL", 80, 0, false);

    artikel = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the CHANGE_COMMENT.
   *
   * @return The CHANGE_COMMENT
   */
  public String getChangeComment() {

    return (changeComment);

  }

  /**
   * This method is responsible for setting the CHANGE_COMMENT.
   *
   * @param aValue The CHANGE_COMMENT to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setChangeComment(String aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "CHANGE_COMMENT", 80, 0, false);

    changeComment = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the CHANGE_DATE.
   *
   * @return The CHANGE_DATE
   */
  public Date getChangeDate() {

    // A copy is returned because Date is mutable; changing the returned object must not alter this
    // key field or its hash code.
    return (changeDate != null ? new Date(changeDate.getTime()) : null);

  }

  /**
   * This method is responsible for setting the CHANGE_DATE.
   *
   * @param aValue The CHANGE_DATE to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setChangeDate(Date aValue) {

    // CHANGE_DATE is part of the primary key, so null is rejected; the scale of 3 matches the
    // column precision for millisecond timestamps.
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "CHANGE_DATE", 11, 3, false);

    // The incoming Date is copied so later changes by the caller do not change this key field.
    changeDate = (aValue != null ? new Date(aValue.getTime()) : null);

    return (this);
  }

  /**
   * This method is responsible for getting the CHANGE_TYP.
   *
   * @return The CHANGE_TYP
   */
  public Integer getChangeTyp() {

    return (changeTyp);

  }

  /**
   * This method is responsible for setting the CHANGE_TYP.
   *
   * @param aValue The CHANGE_TYP to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setChangeTyp(Integer aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "CHANGE_TYP", 2, 0, false);

    changeTyp = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the CHANGE_USER_ID.
   *
   * @return The CHANGE_USER_ID
   */
  public String getChangeUserId() {

    return (changeUserId);

  }

  /**
   * This method is responsible for setting the CHANGE_USER_ID.
   *
   * @param aValue The CHANGE_USER_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setChangeUserId(String aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "CHANGE_USER_ID", 12, 0, false);

    changeUserId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the CLIENT_ID.
   *
   * @return The CLIENT_ID
   */
  public Long getClientId() {

    return (clientId);

  }

  /**
   * This method is responsible for setting the CLIENT_ID.
   *
   * @param aValue The CLIENT_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setClientId(Long aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "CLIENT_ID", 19, 0, false);

    clientId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the COMPANY_ID.
   *
   * @return The COMPANY_ID
   */
  public Long getCompanyId() {

    return (companyId);

  }

  /**
   * This method is responsible for setting the COMPANY_ID.
   *
   * @param aValue The COMPANY_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setCompanyId(Long aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "COMPANY_ID", 19, 0, false);

    companyId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the CREATED.
   *
   * @return The CREATED
   */
  public Date getCreated() {

    // A copy is returned so the caller cannot change the stored timestamp.
    return (created != null ? new Date(created.getTime()) : null);

  }

  /**
   * This method is responsible for setting the CREATED.
   *
   * @param aValue The CREATED to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setCreated(Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "CREATED", 11, 3, false);

    // A defensive copy, as with the other Date fields.
    created = (aValue != null ? new Date(aValue.getTime()) : null);

    return (this);
  }

  /**
   * This method is responsible for getting the CUST_ID.
   *
   * @return The CUST_ID
   */
  public Long getCustId() {

    return (custId);

  }

  /**
   * This method is responsible for setting the CUST_ID.
   *
   * @param aValue The CUST_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setCustId(Long aValue) {

    // CUST_ID is not nullable and has no default, so it must be set before the row is saved.
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "CUST_ID", 19, 0, false);

    custId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the DATE_NEED.
   *
   * @return The DATE_NEED
   */
  public Date getDateNeed() {

    return (dateNeed != null ? new Date(dateNeed.getTime()) : null);

  }

  /**
   * This method is responsible for setting the DATE_NEED.
   *
   * @param aValue The DATE_NEED to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setDateNeed(Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "DATE_NEED", 11, 3, false);

    dateNeed = (aValue != null ? new Date(aValue.getTime()) : null);

    return (this);
  }

  /**
   * This method is responsible for getting the DESCRIPTION.
   *
   * @return The DESCRIPTION
   */
  public String getDescription() {

    return (description);

  }

  /**
   * This method is responsible for setting the DESCRIPTION.
   *
   * @param aValue The DESCRIPTION to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setDescription(String aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "DESCRIPTION", 80, 0, false);

    description = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the HERST_ANZ.
   *
   * @return The HERST_ANZ
   */
  public Long getHerstAnz() {

    return (herstAnz);

  }

  /**
   * This method is responsible for setting the HERST_ANZ.
   *
   * @param aValue The HERST_ANZ to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setHerstAnz(Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "HERST_ANZ", 19, 0, false);

    herstAnz = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the ME_BESTELLT.
   *
   * @return The ME_BESTELLT
   */
  public Double getMeBestellt() {

    return (meBestellt);

  }

  /**
   * This method is responsible for setting the ME_BESTELLT.
   *
   * @param aValue The ME_BESTELLT to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setMeBestellt(Double aValue) {

    // Quantity columns allow 16 digits with 4 after the decimal point, matching precision 4 on the
    // mapping.
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "ME_BESTELLT", 16, 4, false);

    meBestellt = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the ME_GELIEFERT.
   *
   * @return The ME_GELIEFERT
   */
  public Double getMeGeliefert() {

    return (meGeliefert);

  }

  /**
   * This method is responsible for setting the ME_GELIEFERT.
   *
   * @param aValue The ME_GELIEFERT to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setMeGeliefert(Double aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "ME_GELIEFERT", 16, 4, false);

    meGeliefert = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the MEH.
   *
   * @return The MEH
   */
  public Long getMeh() {

    return (meh);

  }

  /**
   * This method is responsible for setting the MEH.
   *
   * @param aValue The MEH to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setMeh(Long aValue) {

    // MEH is checked against 10 digits, not 19 like the other Long ids, matching its column
    // length.
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "MEH", 10, 0, false);

    meh = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the ME_NEED.
   *
   * @return The ME_NEED
   */
  public Double getMeNeed() {

    return (meNeed);

  }

  /**
   * This method is responsible for setting the ME_NEED.
   *
   * @param aValue The ME_NEED to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setMeNeed(Double aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "ME_NEED", 16, 4, false);

    meNeed = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the OBJECT_ID.
   *
   * @return The OBJECT_ID
   */
  public Long getObjectId() {

    return (objectId);

  }

  /**
   * This method is responsible for setting the OBJECT_ID.
   *
   * @param aValue The OBJECT_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setObjectId(Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "OBJECT_ID", 19, 0, false);

    objectId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the REQNUM.
   *
   * @return The REQNUM
   */
  public Long getReqnum() {

    return (reqnum);

  }

  /**
   * This method is responsible for setting the REQNUM.
   *
   * @param aValue The REQNUM to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setReqnum(Long aValue) {

    // REQNUM is the second primary key column; together with CHANGE_DATE it identifies a single
    // history entry.
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "REQNUM", 19, 0, false);

    reqnum = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the REQTYP.
   *
   * @return The REQTYP
   */
  public Integer getReqtyp() {

    return (reqtyp);

  }

  /**
   * This method is responsible for setting the REQTYP.
   *
   * @param aValue The REQTYP to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setReqtyp(Integer aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "REQTYP", 2, 0, false);

    reqtyp = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the STAMP.
   *
   * @return The STAMP
   */
  public Date getStamp() {

    return (stamp != null ? new Date(stamp.getTime()) : null);

  }

  /**
   * This method is responsible for setting the STAMP.
   *
   * @param aValue The STAMP to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setStamp(Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "STAMP", 11, 3, false);

    stamp = (aValue != null ? new Date(aValue.getTime()) : null);

    return (this);
  }

  /**
   * This method is responsible for getting the STATUS.
   *
   * @return The STATUS
   */
  public Integer getStatus() {

    return (status);

  }

  /**
   * This method is responsible for setting the STATUS.
   *
   * @param aValue The STATUS to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setStatus(Integer aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "STATUS", 3, 0, false);

    status = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the USER_ID.
   *
   * @return The USER_ID
   */
  public String getUserId() {

    return (userId);

  }

  /**
   * This method is responsible for setting the USER_ID.
   *
   * @param aValue The USER_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setUserId(String aValue) {

    // USER_ID is not nullable, unlike CHANGE_USER_ID, and defaults to "0".
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "USER_ID", 12, 0, false);

    userId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the WERK_ID.
   *
   * @return The WERK_ID
   */
  public Long getWerkId() {

    return (werkId);

  }

  /**
   * This method is responsible for setting the WERK_ID.
   *
   * @param aValue The WERK_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDO setWerkId(Long aValue) {

    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST_HIST", "WERK_ID", 19, 0, false);

    werkId = aValue;

    return (this);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object.equals(java.lang.Object)
   */
  @Override()
  public boolean equals(Object aObject) {

    if (this == aObject) {

      return (true);
    }

    if (aObject == null) {

      return (false);
    }

    // Comparing exact classes keeps equals symmetric when a subclass is compared with this class.
    if (this.getClass() != aObject.getClass()) {

      return (false);
    }

    final MlMatRequestHistDO other = (MlMatRequestHistDO) aObject;

    // Only the key fields CHANGE_DATE and REQNUM are compared; two rows with the same key but
    // different other columns are equal.
    if (changeDate == null) {

      if (other.changeDate != null) {

        return (false);
      }
    } else if (!changeDate.equals(other.changeDate)) {

      return (false);
    }

    if (reqnum == null) {

      if (other.reqnum != null) {

        return (false);
      }
    } else if (!reqnum.equals(other.reqnum)) {

      return (false);
    }

    return (true);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object.hashCode()
   */
  @Override()
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    // The hash is built from the key fields only, matching equals; a null key field throws instead
    // of hashing as zero.
    if (changeDate == null) {

      throw new IllegalStateException("Identifier changeDate is null!");
    }

    // Two instances created in the same millisecond with the same REQNUM are equal and hash alike,
    // so they collide as one key.
    hashCode = PRIME * hashCode + changeDate.hashCode();

    if (reqnum == null) {

      throw new IllegalStateException("Identifier reqnum is null!");
    }

    hashCode = PRIME * hashCode + reqnum.hashCode();

    return (hashCode);
  }

  /**
   * Returns the toString representation of this JPA Data Object and maps all values to their
   * associated field names
   *
   * @return String representation of this data object
   */
  @Override
  public String toString() {

    // The trace flag is passed through to DataObjectUtility, with true as the default.
    return (toString(true));
  }

  /**
   * Returns the toString representation of this data object.
   *
   * @param trace passed on to the data object utility
   * @return String representation of this data object
   */
  public String toString(boolean trace) {

    return (DataObjectUtility.toString(this, trace));
  }

}
