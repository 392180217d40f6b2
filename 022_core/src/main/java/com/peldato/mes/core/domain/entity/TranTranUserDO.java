/*
 * Maps one row of the TRAN.TRAN_USER table to a JPA entity whose identity is the composite of six
 * columns (idocId, userId, userName, plantNo, created and source), matched by the
 * TranTranUserDOBranchKey type named in @IdClass. Each column setter passes the value to
 * DataObjectUtility.testFormat together with its nullability, maximum length and precision before
 * storing it, and returns this so calls can be chained. The nested COLUMN enum repeats the
 * nullability, length and Java type of each column for code that works through ColumnInfo. equals
 * and hashCode look only at the six id fields, so two instances for the same row match even when
 * their other columns differ. The @Transient fields at the end carry extra per-object data that is
 * never written to the table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The 'TranTranUserDO' is a Data Object (DO) for the table 'TRAN_USER'.
 */

@Entity
@Table(name="TRAN_USER", schema="TRAN")
@IdClass( TranTranUserDOBranchKey.class )
public class TranTranUserDO implements Serializable, DO{
  /**
   * Fixes the version number Java serialization checks when reading an instance back; changing it
   * makes earlier serialized instances unreadable.
   */
  @Transient
  private static final long serialVersionUID = 342084128;

  @Column(name="IDOC_ID", precision=0, length= 19, table="TRAN_USER", nullable=false )
  @Id
  private Long idocId;

  @Column(name="USER_ID", precision=0, length= 50, table="TRAN_USER", nullable=false )
  @Id
  private String userId;

  @Column(name="USER_NAME", precision=0, length= 40, table="TRAN_USER", nullable=false )
  @Id
  private String userName;

  @Column(name="USER_FIRSTNAME", precision=0, length= 40, table="TRAN_USER", nullable=false )
  private String userFirstname;

  @Column(name="DESCRIPTION", precision=0, length= 100, table="TRAN_USER", nullable=true )
  private String description;

  @Column(name="COSTCENTER", precision=0, length= 10, table="TRAN_USER", nullable=true )
  private String costcenter;

  @Column(name="COSTCENTERDESC", precision=0, length= 30, table="TRAN_USER", nullable=true )
  private String costcenterdesc;

  @Column(name="PASSWORD", precision=0, length= 40, table="TRAN_USER", nullable=true )
  private String password;

  @Column(name="TEAM", precision=0, length= 80, table="TRAN_USER", nullable=true )
  private String team;

  /**
   * PLANT_NO is part of the key yet declared nullable; it defaults to "01", and hashCode counts a
   * null as 0.
   */
  @Column(name="PLANT_NO", precision=0, length= 20, table="TRAN_USER", nullable=true )
  @Id
  private String plantNo="01";

  /**
   * companyNo and clientNo start at "05" and "01" on every new instance, but unlike plantNo they
   * are not part of the key and play no part in equals or hashCode.
   */
  @Column(name="COMPANY_NO", precision=0, length= 20, table="TRAN_USER", nullable=true )
  private String companyNo="05";

  @Column(name="CLIENT_NO", precision=0, length= 20, table="TRAN_USER", nullable=true )
  private String clientNo="01";

  @Column(name="PERS_NO", precision=0, length= 10, table="TRAN_USER", nullable=true )
  private String persNo;

  @Column(name="USER_STATE", precision=0, length= 10, table="TRAN_USER", nullable=false )
  private String userState;

  /**
   * Starts as the moment the Java object was built, not the time of any database write, unless
   * setStamp replaces it.
   */
  @Column(name="STAMP",  length= 14, table="TRAN_USER", nullable=false, precision=3)
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp = new Date();

  /**
   * Part of the key and initialised to the construction time, so two otherwise identical objects
   * built a millisecond apart are unequal until setCreated gives them the same value.
   */
  @Column(name="CREATED",  length= 14, table="TRAN_USER", nullable=false, precision=3)
  @Id
  @Temporal( TemporalType.TIMESTAMP )
  private Date created = new Date();

  /**
   * Key part that defaults to 0, so a new object already has a non-null source and hashCode does
   * not throw on it.
   */
  @Column(name="SOURCE", precision=0, length= 1, table="TRAN_USER", nullable=false )
  @Id
  private Integer source=0;

  /**
   * Declared non-nullable yet has no default, so it stays null until setStatus is called.
   */
  @Column(name="STATUS", precision=0, length= 3, table="TRAN_USER", nullable=false )
  private Integer status;

  @Column(name="SKILL", precision=0, length= 1000, table="TRAN_USER", nullable=true )
  private String skill;

  @Column(name="EXTERNAL_ID", precision=0, length= 250, table="TRAN_USER", nullable=true )
  private String externalId;

  @Column(name="ERROR_TEXT", precision=0, length= 4000, table="TRAN_USER", nullable=true )
  private String errorText;

  @Column(name="ATTRIB_ID", precision=0, length= 19, table="TRAN_USER", nullable=true )
  private Long attribId;

  @Column(name="SKILL_USAGE_ID", precision=0, length= 19, table="TRAN_USER", nullable=true )
  private Long skillUsageId;

  @Column(name="USER_TOKEN", precision=0, length= 250, table="TRAN_USER", nullable=true )
  private String userToken;

  @Column(name="PASSWORD_HASH", precision=0, length= 250, table="TRAN_USER", nullable=true )
  private String passwordHash;

  @Column(name="GENDER", precision=0, length= 1, table="TRAN_USER", nullable=true )
  private String gender;

  /**
   * Defaults to 1 on each new instance; the column allows null through setApsTransfer.
   */
  @Column(name="APS_TRANSFER", precision=0, length= 1, table="TRAN_USER", nullable=true )
  private Integer apsTransfer=1;



  /**
   * Enumartion of columns of table TRAN_USER
   */
  public static enum COLUMN implements ColumnInfo {

    //              reourceId, null, maxlen, datatype
    IDOC_ID        (       0, false, 19, Long.class),

    USER_ID        (       0, false, 50, String.class),

    USER_NAME      (       0, false, 40, String.class),

    USER_FIRSTNAME (       0, false, 40, String.class),

    DESCRIPTION    (       0, true, 100, String.class),

    COSTCENTER     (       0, true, 10, String.class),

    COSTCENTERDESC (       0, true, 30, String.class),

    PASSWORD       (       0, true, 40, String.class),

    TEAM           (       0, true, 80, String.class),

    PLANT_NO       (       0, true, 20, String.class),

    COMPANY_NO     (       0, true, 20, String.class),

    CLIENT_NO      (       0, true, 20, String.class),

    PERS_NO        (       0, true, 10, String.class),

    USER_STATE     (       0, false, 10, String.class),

    STAMP          (       0, false, 14, Date.class),

    CREATED        (       0, false, 14, Date.class),

    SOURCE         (       0, false, 1, Integer.class),

    STATUS         (       0, false, 3, Integer.class),

    SKILL          (       0, true, 1000, String.class),

    EXTERNAL_ID    (       0, true, 250, String.class),

    ERROR_TEXT     (       0, true, 4000, String.class),

    ATTRIB_ID      (       0, true, 19, Long.class),

    SKILL_USAGE_ID (       0, true, 19, Long.class),

    USER_TOKEN     (       0, true, 250, String.class),

    PASSWORD_HASH  (       0, true, 250, String.class),

    GENDER         (       0, true, 1, String.class),

    APS_TRANSFER   (       0, true, 1, Integer.class);

    /**
     * Filled once by the constructor from the per-constant arguments; the getters below only read
     * these values.
     */
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Arguments come in the order of the header comment above the constants: resource id,
     * nullable, max length, Java type.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
    }

    @Override
    public Class getType() {
        // Gives the raw Java class of the column, e.g. Long.class for IDOC_ID and Date.class for
        // STAMP.
        return type;
    }

    @Override
    public int getMaxLength() {
        return maxLen;
    }

    @Override
    public String toString() {
        // Every constant here has resource id 0, so this returns the constant name, e.g.
        // "USER_ID". Only a positive id would fetch display text from ResourcePool.
        if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
        else return name();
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


  /*****************************************************************************************************
   *****************************************************************************************************
   *
   * Getter and setters of columns
   *
   *****************************************************************************************************
   *****************************************************************************************************
   */

  public Long getIdocId() {
    return idocId;
  }


  /**
   * The check runs before the assignment, so if testFormat throws, idocId keeps its previous
   * value. Returning this allows chains such as new
   * TranTranUserDO().setIdocId(1L).setUserId("u1").
   */
  public TranTranUserDO setIdocId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }


  public String getUserId() {
    return userId;
  }


  /**
   * userId is a key part, so changing it after the object is stored in a hash-based collection
   * changes its hashCode and leaves it in the wrong bucket.
   */
  public TranTranUserDO setUserId(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "USER_ID", 50, 0, false);
    userId = aValue;
    return this;
  }


  public String getUserName() {
    return userName;
  }


  /**
   * Checked against a maximum length of 40 here; the same limit is listed for USER_NAME in COLUMN.
   */
  public TranTranUserDO setUserName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "USER_NAME", 40, 0, false);
    userName = aValue;
    return this;
  }


  public String getUserFirstname() {
    return userFirstname;
  }


  public TranTranUserDO setUserFirstname(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "USER_FIRSTNAME", 40, 0, false);
    userFirstname = aValue;
    return this;
  }


  public String getDescription() {
    return description;
  }


  public TranTranUserDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "DESCRIPTION", 100, 0, false);
    description = aValue;
    return this;
  }


  public String getCostcenter() {
    return costcenter;
  }


  public TranTranUserDO setCostcenter(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "COSTCENTER", 10, 0, false);
    costcenter = aValue;
    return this;
  }


  public String getCostcenterdesc() {
    return costcenterdesc;
  }


  public TranTranUserDO setCostcenterdesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "COSTCENTERDESC", 30, 0, false);
    costcenterdesc = aValue;
    return this;
  }


  public String getPassword() {
    return password;
  }


  public TranTranUserDO setPassword(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "PASSWORD", 40, 0, false);
    password = aValue;
    return this;
  }


  public String getTeam() {
    return team;
  }


  public TranTranUserDO setTeam(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "TEAM", 80, 0, false);
    team = aValue;
    return this;
  }


  public String getPlantNo() {
    return plantNo;
  }


  /**
   * Passes true for nullability even though plantNo is a key part; null is accepted and hashCode
   * then counts it as 0.
   */
  public TranTranUserDO setPlantNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "PLANT_NO", 20, 0, false);
    plantNo = aValue;
    return this;
  }


  public String getCompanyNo() {
    return companyNo;
  }


  public TranTranUserDO setCompanyNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "COMPANY_NO", 20, 0, false);
    companyNo = aValue;
    return this;
  }


  public String getClientNo() {
    return clientNo;
  }


  public TranTranUserDO setClientNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "CLIENT_NO", 20, 0, false);
    clientNo = aValue;
    return this;
  }


  public String getPersNo() {
    return persNo;
  }


  public TranTranUserDO setPersNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "PERS_NO", 10, 0, false);
    persNo = aValue;
    return this;
  }


  public String getUserState() {
    return userState;
  }


  /**
   * Non-nullable column with a 10-character maximum passed to the check.
   */
  public TranTranUserDO setUserState(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "USER_STATE", 10, 0, false);
    userState = aValue;
    return this;
  }


  public Date getStamp() {
    // Returns a fresh copy, so a caller changing the returned Date cannot alter the entity; a null
    // stamp gives null.
    return stamp != null ? new Date(stamp.getTime()):null;
  }


  public TranTranUserDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "STAMP", 14,3, false);
    // Stores a copy of the argument, so later changes to the caller's Date do not reach this
    // object.
    stamp = aValue != null ? new Date(aValue.getTime()):null;
    return this;
  }


  public Date getCreated() {
    // Copy on read, which matters more here than for stamp because created is part of the key.
    return created != null ? new Date(created.getTime()):null;
  }


  public TranTranUserDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "CREATED", 14,3, false);
    // Copying keeps equals and hashCode stable. Without it, a caller mutating its own Date after
    // this call would silently change this object's key.
    created = aValue != null ? new Date(aValue.getTime()):null;
    return this;
  }


  public Integer getSource() {
    return source;
  }


  public TranTranUserDO setSource(Integer aValue) {
    // Maximum length 1 for SOURCE; the meaning of its values is not defined here.
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "SOURCE", 1, 0, false);
    source = aValue;
    return this;
  }


  public Integer getStatus() {
    return status;
  }


  public TranTranUserDO setStatus(Integer aValue) {
    // STATUS is non-nullable with a maximum length of 3.
    DataObjectUtility.testFormat(aValue, false, "TRAN_USER", "STATUS", 3, 0, false);
    status = aValue;
    return this;
  }


  public String getSkill() {
    return skill;
  }


  public TranTranUserDO setSkill(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "SKILL", 1000, 0, false);
    skill = aValue;
    return this;
  }


  public String getExternalId() {
    return externalId;
  }


  public TranTranUserDO setExternalId(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "EXTERNAL_ID", 250, 0, false);
    externalId = aValue;
    return this;
  }


  public String getErrorText() {
    return errorText;
  }


  public TranTranUserDO setErrorText(String aValue) {
    // ERROR_TEXT allows up to 4000 characters, the longest limit in this table.
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "ERROR_TEXT", 4000, 0, false);
    errorText = aValue;
    return this;
  }


  public Long getAttribId() {
    return attribId;
  }


  public TranTranUserDO setAttribId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "ATTRIB_ID", 19, 0, false);
    attribId = aValue;
    return this;
  }


  public Long getSkillUsageId() {
    return skillUsageId;
  }


  public TranTranUserDO setSkillUsageId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "SKILL_USAGE_ID", 19, 0, false);
    skillUsageId = aValue;
    return this;
  }


  public String getUserToken() {
    return userToken;
  }


  public TranTranUserDO setUserToken(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "USER_TOKEN", 250, 0, false);
    userToken = aValue;
    return this;
  }


  public String getPasswordHash() {
    return passwordHash;
  }


  public TranTranUserDO setPasswordHash(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "PASSWORD_HASH", 250, 0, false);
    passwordHash = aValue;
    return this;
  }


  public String getGender() {
    return gender;
  }


  public TranTranUserDO setGender(String aValue) {
    // GENDER is nullable with a maximum length of 1.
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "GENDER", 1, 0, false);
    gender = aValue;
    return this;
  }


  public Integer getApsTransfer() {
    return apsTransfer;
  }


  public TranTranUserDO setApsTransfer(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_USER", "APS_TRANSFER", 1, 0, false);
    apsTransfer = aValue;
    return this;
  }




  /*****************************************************************************************************
   *****************************************************************************************************
   *
   * equals and hashcode
   *
   *****************************************************************************************************
   *****************************************************************************************************
   */

  /*(non-Javadoc)
   * @see Object#equals(Object)
   */
  @Override
  public boolean equals(Object aObject) {
    // Identity shortcut: an object always equals itself without comparing fields.
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    // Exact class comparison, so an instance of a subclass never equals a TranTranUserDO even when
    // all key fields match.
    if ( getClass() != aObject.getClass() ) {
      return false;
    }
    final TranTranUserDO other = (TranTranUserDO) aObject;
    // Null-safe pattern repeated for each key part: two nulls count as equal, one null against a
    // value is unequal, otherwise the values' own equals decides.
    if ( idocId == null ) {
      if ( other.idocId != null ) {
        return false;
      }
    }
    else if ( !idocId.equals( other.idocId ) ) {
      return false;
    }
    if ( userId == null ) {
      if ( other.userId != null ) {
        return false;
      }
    }
    else if ( !userId.equals( other.userId ) ) {
      return false;
    }
    if ( userName == null ) {
      if ( other.userName != null ) {
        return false;
      }
    }
    else if ( !userName.equals( other.userName ) ) {
      return false;
    }
    // plantNo is compared like the other key parts, so a null plantNo matches only another null
    // plantNo.
    if ( plantNo == null ) {
      if ( other.plantNo != null ) {
        return false;
      }
    }
    else if ( !plantNo.equals( other.plantNo ) ) {
      return false;
    }
    // Date.equals compares millisecond values, so two Dates for the same instant are equal even
    // though they are separate objects.
    if ( created == null ) {
      if ( other.created != null ) {
        return false;
      }
    }
    else if ( !created.equals( other.created ) ) {
      return false;
    }
    if ( source == null ) {
      if ( other.source != null ) {
        return false;
      }
    }
    else if ( !source.equals( other.source ) ) {
      return false;
    }
    // Reached only when all six key parts match; non-key columns such as userState or password are
    // never compared.
    return true;
  }

  /*(non-Javadoc)
   * @see Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Folds the key parts in the same order equals checks them, using hash = 31 * hash + part. For
    // idocId = 5L the first step gives 31 * 1 + 5 = 36, and later steps may overflow and wrap,
    // which is harmless for hashing.
    int hashCode = 1;
    final int PRIME = 31;
    // Any null key part other than the nullable plantNo throws IllegalStateException instead of
    // hashing, so an object with an incomplete key cannot be put in a hash-based collection even
    // though equals accepts nulls.
    if ( idocId == null ) {
      throw new IllegalStateException( "Identifier idocId is null!" );
    }
    hashCode = PRIME * hashCode + idocId.hashCode();
    if ( userId == null ) {
      throw new IllegalStateException( "Identifier userId is null!" );
    }
    hashCode = PRIME * hashCode + userId.hashCode();
    if ( userName == null ) {
      throw new IllegalStateException( "Identifier userName is null!" );
    }
    hashCode = PRIME * hashCode + userName.hashCode();
    // A null plantNo contributes 0, matching equals, which treats two null plantNo values as
    // equal.
    hashCode = PRIME * hashCode + ( plantNo == null ? 0 : plantNo.hashCode() );
    if ( created == null ) {
      throw new IllegalStateException( "Identifier created is null!" );
    }
    hashCode = PRIME * hashCode + created.hashCode();
    if ( source == null ) {
      throw new IllegalStateException( "Identifier source is null!" );
    }
    hashCode = PRIME * hashCode + source.hashCode();
    return hashCode;
  }

  /*(non-Javadoc)
   * @see Object#toString()
   */
  @Override
  public String toString() {
        // The no-argument form always uses pretty = true.
        return toString( true );
  }

  /**
   * Returns a string representation of the content of this instance.
   *
   * @param  pretty             passed on to DataObjectUtility.toString
   * @return string representation of the content of this instance
   */
  public String toString( boolean pretty ) {
        return DataObjectUtility.toString( this, pretty );
  }


  public String getExternalId(boolean toUpperCase) {
    // Upper-cases only when asked and externalId is set, e.g. "ab12" becomes "AB12"; a null
    // externalId stays null. String.toUpperCase() uses the default locale.
    return toUpperCase && externalId != null ? externalId.toUpperCase() : externalId;
  }


  @Transient
  private long werkId;
  @Transient
  private long clientId;
  @Transient
  private long companyId;
  @Transient
  private int errorCode;

  public long getWerkId() {
    return werkId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }

  public long getClientId() {
    return clientId;
  }

  public void setClientId(long clientId) {
    this.clientId = clientId;
  }

  public long getCompanyId() {
    return companyId;
  }

  public void setCompanyId(long companyId) {
    this.companyId = companyId;
  }


  /**
   * Starts null and is only assigned through setGroupIds.
   */
  @Transient
  private List<String> groupIds;

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public List<String> getGroupIds() {
    // Returns the stored list itself rather than a copy, so changes made by the caller are visible
    // in this object.
    return groupIds;
  }

  public void setGroupIds(List<String> permissionGroups) {
    // Keeps the caller's list reference as-is; null is accepted and replaces any earlier list.
    this.groupIds = permissionGroups;
  }

  @Transient
  private String groupName;
  @Transient
  private List<String> authGroupNames;
  @Transient
  private String groupMemberId;

  public String getGroupName() {
    return groupName;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupMemberId() {
    return groupMemberId;
  }

  public void setGroupMemberId(String groupMemberId) {
    this.groupMemberId = groupMemberId;
  }

  public List<String> getAuthGroupNames() {
    // Null until the first addAuthGroupName call.
    return authGroupNames;
  }

  public void addAuthGroupName(String authGroupName) {
    // Creates the list on first use. ArrayList accepts duplicates and null, so repeated names are
    // all kept in insertion order.
    if (this.authGroupNames == null) this.authGroupNames = new ArrayList<>();
    this.authGroupNames.add(authGroupName);
  }

}
