package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * MAT_REQUEST
 */
@Entity
@Table(name="MAT_REQUEST", schema="ML")
public class MlMatRequestDO implements java.io.Serializable, DO {
	@Transient
  private static final long serialVersionUID = -1050479847L;

  public enum COLUMN implements ColumnInfo
  {
    /**
     * Nullability and length here repeat the Column annotations and the testFormat arguments;
     * change all three together or the metadata disagrees with the validation.
     */
    ARTIKEL(0, true, 80, java.lang.String.class)
    , BANFINFO(0, true, 200, java.lang.String.class)
    , BANFSTATUS(0, true, 5, java.lang.Integer.class)
    , CLIENT_ID(0, false, 19, java.lang.Long.class)
    , COMPANY_ID(0, false, 19, java.lang.Long.class)
    , CREATED(0, false, 11, java.util.Date.class)
    , CUST_ID(0, false, 19, java.lang.Long.class)
    , DATE_NEED(0, false, 11, java.util.Date.class)
    , DESCRIPTION(0, true, 80, java.lang.String.class)
    , HERST_ANZ(0, false, 19, java.lang.Long.class)
    , ME_BESTELLT(0, true, 16, java.lang.Double.class)
    , ME_GELIEFERT(0, true, 16, java.lang.Double.class)
    , ME_GELIEFERT_LAST_MRP(0, true, 16, java.lang.Double.class)
    , MEH(0, true, 10, java.lang.Long.class)
    , ME_NEED(0, false, 16, java.lang.Double.class)
    , OBJECT_ID(0, false, 19, java.lang.Long.class)
    , PARENT_REQNUM(0, true, 19, java.lang.Long.class)
    , REQNUM(0, false, 19, java.lang.Long.class)
    , REQTYP(0, true, 2, java.lang.Integer.class)
    , STAMP(0, false, 11, java.util.Date.class)
    , STATUS(0, true, 4, STATUS.class)
    , STK_VERS(0, true, 10, java.lang.Long.class)
    , TRANSFER_STATUS(0, true, 2, java.lang.Integer.class)
    , USER_ID(0, false, 12, java.lang.String.class)
    , WERK_ID(0, false, 19, java.lang.Long.class)
    ;

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Arguments arrive as resource id, nullability, maximum length and type, but fields are
     * assigned in a different order; keep the constructor signature aligned with the constant
     * declarations above.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public java.lang.Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Returns the name of the column dependent of the current locale.
     * 
     * @return the name of the column dependent of the current locale.
     */
    @Override
    public String toString() {
      // Every constant passes resource id 0, so this branch never runs here and toString always
      // yields the constant name; giving a positive id switches the output to the localized text.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return this.name();
    }
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }
    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }
  
	@Column(name="BANFINFO", precision=0, length=200, table="MAT_REQUEST", nullable=true)
  private java.lang.String banfinfo;
  @Column(name="BANFSTATUS", precision=0, length=5, table="MAT_REQUEST", nullable=true)
  private java.lang.Integer banfstatus = 0;
  @Column(name="CLIENT_ID", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  private java.lang.Long clientId = 1L;
  @Column(name="COMPANY_ID", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  private java.lang.Long companyId = 0L;
  @Column(name="CREATED", precision=3, length=11, table="MAT_REQUEST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();
  @Column(name="CUST_ID", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  private java.lang.Long custId;
  @Column(name="DATE_NEED", precision=3, length=11, table="MAT_REQUEST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date dateNeed;
  @Column(name="HERST_ANZ", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  private java.lang.Long herstAnz;
  @Column(name="ME_BESTELLT", precision=4, length=16, table="MAT_REQUEST", nullable=true)
  private java.lang.Double meBestellt = 0.0d;
  @Column(name="ME_GELIEFERT", precision=4, length=16, table="MAT_REQUEST", nullable=true)
  private java.lang.Double meGeliefert = 0.0d;
  @Column(name="ME_GELIEFERT_LAST_MRP", precision=4, length=16, table="MAT_REQUEST", nullable=true)
  private java.lang.Double meGeliefertLastMrp = 0.0d;
  @Column(name="MEH", precision=0, length=10, table="MAT_REQUEST", nullable=true)
  private java.lang.Long meh = 11002L;
  @Column(name="ME_NEED", precision=4, length=16, table="MAT_REQUEST", nullable=false)
  private java.lang.Double meNeed;
  @Column(name="OBJECT_ID", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  private java.lang.Long objectId;
  @Column(name="PARENT_REQNUM", precision=0, length=19, table="MAT_REQUEST", nullable=true)
  private java.lang.Long parentReqnum = 0L;
	/**
	 * Primary key taken from generator SEQ_MAT_REQUEST; the field stays null until the persistence
	 * provider fills it, which matters for hashCode.
	 */
	@Column(name="REQNUM", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_MAT_REQUEST")
  private java.lang.Long reqnum;
  @Column(name="REQTYP", precision=0, length=2, table="MAT_REQUEST", nullable=true)
  private java.lang.Integer reqtyp = 0;
  @Column(name="STAMP", precision=3, length=11, table="MAT_REQUEST", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();
  @Column(name="STATUS", precision=0, length=4, table="MAT_REQUEST", nullable=true)
  private java.lang.Integer status = 0;
  @Column(name="STK_VERS", precision=0, length=10, table="MAT_REQUEST", nullable=true)
  private java.lang.Long stkVers = 0L;
  @Column(name="TRANSFER_STATUS", precision=0, length=2, table="MAT_REQUEST", nullable=true)
  private java.lang.Integer transferStatus = 0;
  @Column(name="USER_ID", precision=0, length=12, table="MAT_REQUEST", nullable=false)
  private java.lang.String userId = "0";
  @Column(name="WERK_ID", precision=0, length=19, table="MAT_REQUEST", nullable=false)
  private java.lang.Long werkId = 3000000L;

  
  @Column(name="ARTIKEL", precision=0, length=80, table="MAT_REQUEST", nullable=true)
  private java.lang.String artikel;
  
  /**
   * Returns the value of field 'artikel'.
   * 
   * @return Value of property artikel.
   */
  public java.lang.String getArtikel() {
    return artikel;
  }
  
  /**
   * @param aValue
   *          Value for property artikel
   */
  public MlMatRequestDO setArtikel(java.lang.String aValue) {
    // Validation runs before assignment, so a value testFormat refuses never reaches the field.
    // The arguments are nullable, table, column, maximum length and scale, matching the Column
    // annotation.
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "ARTIKEL", 80, 0, false);
    this.artikel = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'banfinfo'.
   * 
   * @return Value of property banfinfo.
   */
  public java.lang.String getBanfinfo() {
    return banfinfo;
  }
  
  /**
   * @param aValue
   *          Value for property banfinfo
   */
  public MlMatRequestDO setBanfinfo(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "BANFINFO", 200, 0, false);
    this.banfinfo = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'banfstatus'.
   * 
   * @return Value of property banfstatus.
   */
  public java.lang.Integer getBanfstatus() {
    return banfstatus;
  }
  
  /**
   * @param aValue
   *          Value for property banfstatus
   */
  public MlMatRequestDO setBanfstatus(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "BANFSTATUS", 5, 0, false);
    this.banfstatus = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'clientId'.
   * 
   * @return Value of property clientId.
   */
  public java.lang.Long getClientId() {
    return clientId;
  }
  
  /**
   * @param aValue
   *          Value for property clientId
   */
  public MlMatRequestDO setClientId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "CLIENT_ID", 19, 0, false);
    this.clientId = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'companyId'.
   * 
   * @return Value of property companyId.
   */
  public java.lang.Long getCompanyId() {
    return companyId;
  }
  
  /**
   * @param aValue
   *          Value for property companyId
   */
  public MlMatRequestDO setCompanyId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "COMPANY_ID", 19, 0, false);
    this.companyId = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'created'.
   * 
   * @return Value of property created.
   */
  public java.util.Date getCreated() {
    // Dates are copied on the way out and in, because java.util.Date is mutable and a caller
    // changing a returned or passed instance would otherwise alter this entity silently.
    return created != null ? new java.util.Date(created.getTime()) : null;
  }
  
  /**
   * @param aValue
   *          Value for property created
   */
  public MlMatRequestDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "CREATED", 11, 3, false);
    // A null argument is stored as null after testFormat has seen it with nullable false; what
    // testFormat does then decides whether a null can reach this column.
    this.created = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
    return this;
  }
  
  /**
   * Returns the value of field 'custId'.
   * 
   * @return Value of property custId.
   */
  public java.lang.Long getCustId() {
    return custId;
  }
  
  /**
   * @param aValue
   *          Value for property custId
   */
  public MlMatRequestDO setCustId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "CUST_ID", 19, 0, false);
    this.custId = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'dateNeed'.
   * 
   * @return Value of property dateNeed.
   */
  public java.util.Date getDateNeed() {
    return dateNeed != null ? new java.util.Date(dateNeed.getTime()) : null;
  }
  
  /**
   * @param aValue
   *          Value for property dateNeed
   */
  public MlMatRequestDO setDateNeed(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "DATE_NEED", 11, 3, false);
    this.dateNeed = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
    return this;
  }
  
  /**
   * Returns the value of field 'description'.
   * 
   * @return Value of property description.
   */
  public java.lang.String getDescription() {
    return description;
  }
  
  /**
   * @param aValue
   *          Value for property description
   */
  public MlMatRequestDO setDescription(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "DESCRIPTION", 80, 0, false);
    this.description = aValue;
    return this;
  }
  
  /**
   * Field declared after its accessors; order has no effect on mapping.
   */
  @Column(name="DESCRIPTION", precision=0, length=80, table="MAT_REQUEST", nullable=true)
  private java.lang.String description;
  
  /**
   * Returns the value of field 'herstAnz'.
   * 
   * @return Value of property herstAnz.
   */
  public java.lang.Long getHerstAnz() {
    return herstAnz;
  }
  
  /**
   * @param aValue
   *          Value for property herstAnz
   */
  public MlMatRequestDO setHerstAnz(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "HERST_ANZ", 19, 0, false);
    this.herstAnz = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'meBestellt'.
   * 
   * @return Value of property meBestellt.
   */
  public java.lang.Double getMeBestellt() {
    return meBestellt;
  }
  
  /**
   * @param aValue
   *          Value for property meBestellt
   */
  public MlMatRequestDO setMeBestellt(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "ME_BESTELLT", 16, 4, false);
    this.meBestellt = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'meGeliefert'.
   * 
   * @return Value of property meGeliefert.
   */
  public java.lang.Double getMeGeliefert() {
    return meGeliefert;
  }
  
  /**
   * @param aValue
   *          Value for property meGeliefert
   */
  public MlMatRequestDO setMeGeliefert(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "ME_GELIEFERT", 16, 4, false);
    this.meGeliefert = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'meGeliefertLastMrp'.
   * 
   * @return Value of property meGeliefertLastMrp.
   */
  public java.lang.Double getMeGeliefertLastMrp() {
    return meGeliefertLastMrp;
  }
  
  /**
   * @param aValue
   *          Value for property meGeliefertLastMrp
   */
  public MlMatRequestDO setMeGeliefertLastMrp(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "ME_GELIEFERT_LAST_MRP", 16, 4, false);
    this.meGeliefertLastMrp = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'meh'.
   * 
   * @return Value of property meh.
   */
  public java.lang.Long getMeh() {
    return meh;
  }
  
  /**
   * @param aValue
   *          Value for property meh
   */
  public MlMatRequestDO setMeh(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "MEH", 10, 0, false);
    this.meh = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'meNeed'.
   * 
   * @return Value of property meNeed.
   */
  public java.lang.Double getMeNeed() {
    return meNeed;
  }
  
  /**
   * @param aValue
   *          Value for property meNeed
   */
  public MlMatRequestDO setMeNeed(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "ME_NEED", 16, 4, false);
    this.meNeed = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'objectId'.
   * 
   * @return Value of property objectId.
   */
  public java.lang.Long getObjectId() {
    return objectId;
  }
  
  /**
   * @param aValue
   *          Value for property objectId
   */
  public MlMatRequestDO setObjectId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "OBJECT_ID", 19, 0, false);
    this.objectId = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'parentReqnum'.
   * 
   * @return Value of property parentReqnum.
   */
  public java.lang.Long getParentReqnum() {
    return parentReqnum;
  }
  
  /**
   * @param aValue
   *          Value for property parentReqnum
   */
  public MlMatRequestDO setParentReqnum(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "PARENT_REQNUM", 19, 0, false);
    this.parentReqnum = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'reqnum'.
   * 
   * @return Value of property reqnum.
   */
  public java.lang.Long getReqnum() {
    return reqnum;
  }
  
  /**
   * @param aValue
   *          Value for property reqnum
   */
  public MlMatRequestDO setReqnum(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "REQNUM", 19, 0, false);
    this.reqnum = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'reqtyp'.
   * 
   * @return Value of property reqtyp.
   */
  public java.lang.Integer getReqtyp() {
    return reqtyp;
  }
  
  /**
   * @param aValue
   *          Value for property reqtyp
   */
  public MlMatRequestDO setReqtyp(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "REQTYP", 2, 0, false);
    this.reqtyp = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'stamp'.
   * 
   * @return Value of property stamp.
   */
  public java.util.Date getStamp() {
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }
  
  /**
   * @param aValue
   *          Value for property stamp
   */
  public MlMatRequestDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "STAMP", 11, 3, false);
    this.stamp = (aValue != null ? new java.util.Date(aValue.getTime()) : null);
    return this;
  }
  

  public enum STATUS implements FlaggedEnum<STATUS, Integer> {
    /**
     * Flags are not consecutive and NEW_ is 0, which is also the default value of the status
     * field, so a fresh request reads as NEW_.
     */
    DELETED(19, 75091), FINISHED(10, 75089), INTERNAL_EW_ORDER(8, 75090), LESS_QUANTITY(6, 75088), MODIFIED(1, 75085), NEW_(0, 75084), OK(5, 75087), TRANSFERRED(4, 75086), @Deprecated
UNDEF(null, 75008);

    private final Integer flag;
    private final Integer resourceId;

    private STATUS(Integer aFlag, Integer aResourceId) {
      this.flag = aFlag;
      resourceId = aResourceId;
    }

    @Override
    public Integer getFlag() {
      return flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId.intValue());
      }
      return this.name();
    }

    /**
     * Returns an enum Value by given flag.
     * 
     * @param aFlag
     * @return an enum Value by given flag.
     */
    public static STATUS getForFlag(Integer aFlag) {
      // Unknown flags resolve to UNDEF, which setStatus ignores, so the raw integer survives a
      // read and write cycle.
      return FlaggedEnumUtility.getForFlag(STATUS.class, aFlag, UNDEF);
    }

  }

  /**
   * Returns the value of field 'status'.
   * 
   * @return Value of property status.
   */
  public STATUS getStatus() {
    // A null column value is passed straight to getForFlag, so the result depends on how
    // FlaggedEnumUtility treats null; any integer without a matching constant comes back as UNDEF.
    return STATUS.getForFlag(status);
  }

  /**
   * @param aValue
   *          Value for property status
   */
  public MlMatRequestDO setStatus(STATUS aValue) {
    // Unlike the other setters there is no testFormat call, so the stored integer is exactly the
    // constant's flag; setting UNDEF keeps the integer already stored.
    if (aValue == null) {
      this.status = null;
    } else if (aValue != STATUS.UNDEF) {
      this.status = aValue.getFlag();
    }

    return this;
  }

  /**
   * Returns the value of field 'stkVers'.
   * 
   * @return Value of property stkVers.
   */
  public java.lang.Long getStkVers() {
    return stkVers;
  }
  
  /**
   * @param aValue
   *          Value for property stkVers
   */
  public MlMatRequestDO setStkVers(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "STK_VERS", 10, 0, false);
    this.stkVers = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'transferStatus'.
   * 
   * @return Value of property transferStatus.
   */
  public java.lang.Integer getTransferStatus() {
    return transferStatus;
  }
  
  /**
   * @param aValue
   *          Value for property transferStatus
   */
  public MlMatRequestDO setTransferStatus(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MAT_REQUEST", "TRANSFER_STATUS", 2, 0, false);
    this.transferStatus = aValue;
    return this;
  }
  

  /**
   * Returns the value of field 'userId'.
   * 
   * @return Value of property userId.
   */
  public java.lang.String getUserId() {
    return userId;
  }
  
  /**
   * @param aValue
   *          Value for property userId
   */
  public MlMatRequestDO setUserId(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }
  
  /**
   * Returns the value of field 'werkId'.
   * 
   * @return Value of property werkId.
   */
  public java.lang.Long getWerkId() {
    return werkId;
  }
  
  /**
   * @param aValue
   *          Value for property werkId
   */
  public MlMatRequestDO setWerkId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST", "WERK_ID", 19, 0, false);
    this.werkId = aValue;
    return this;
  }
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    } else if (aObject == null) {
      return false;
    } else if (getClass() != aObject.getClass()) {
      return false;
    }
    MlMatRequestDO other = (MlMatRequestDO) aObject;
    //id compare
    if (this.reqnum == null) {
      if (other.reqnum != null) {
        return false;
      }
    } else if (!this.reqnum.equals(other.reqnum)) {
      return false;
    }

    return true;
  }
  @Override
  public int hashCode() {
    // Result is 31 * 1 + reqnum.hashCode(); for reqnum 7 that is 38.
    final int PRIME = 31;
    int hashCode = 1;
    //id hash
    if (reqnum != null) {
      // Hashing throws until reqnum is assigned, so a new instance must not go into a HashSet or
      // HashMap before the generated key exists, even though equals accepts a null key.
      hashCode = PRIME * hashCode + reqnum.hashCode();
    } else {
      throw new IllegalStateException("Identifier reqnum is null!");
    }

    return hashCode;
  }
  /** {@inheritDoc} */
  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
}
