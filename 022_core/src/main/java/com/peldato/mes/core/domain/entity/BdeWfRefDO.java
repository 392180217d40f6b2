package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * The persistent class for the WF_REF database table.
 */
@Entity
@Table(name="WF_REF", schema="BDE")
public class BdeWfRefDO implements Serializable, DO {

  /** Serial version UID for serialization */
  @Transient
  private static final long serialVersionUID = 1331241288L;

  public enum COLUMN implements ColumnInfo {
    CLIENT_ID(0,false,19,Long.class),
    COMPANY_ID(0,false,19,Long.class),
    CREATED(0,false,11,java.util.Date.class),
    DESCRIPTION(0,true,255,String.class),
    EDIT_DATE(0,true,11,java.util.Date.class),
    EDIT_USER_ID(0,true,19,Long.class),
    ID(0,false,19,Long.class),
    NAME(0,false,40,String.class),
    PRIO(0,true,2,Integer.class),
    /**
     * The declared type is the nested RELEASED enum rather than Integer, because callers see the
     * flag enum through getReleased. The field itself stores the Integer flag.
     */
    RELEASED(0,true,1,com.peldato.mes.core.domain.entity.BdeWfRefDO.RELEASED.class),
    RELEASE_DATE(0,true,11,java.util.Date.class),
    RELEASE_USER_ID(0,true,19,Long.class),
    STAMP(0,false,11,java.util.Date.class),
    USER_ID(0,false,19,Long.class),
    VALID_FROM(0,false,11,java.util.Date.class),
    VALID_TO(0,false,11,java.util.Date.class),
    WERK_ID(0,false,19,Long.class),
    WF_TXT_ID(0,true,19,Long.class),
    /**
     * Like RELEASED, the type here is the enum returned by getWfTyp, while the persisted field is
     * the Integer flag.
     */
    WF_TYP(0,false,9,com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp.class),
    WF_VERS(0,true,5,Integer.class);

    private final int maxLen;
    @SuppressWarnings("rawtypes")
    private final Class type;
    private final int resourceId;
    private final boolean nullable;

    @SuppressWarnings("rawtypes")
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getType()
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Class getType() {
      return this.type;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // Every constant above passes 0, so this branch is never taken and toString yields the
      // constant name, for example "WERK_ID". A positive id would switch the label to the
      // localized resource text.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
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

  // *** PRIVATE ATTRIBUTES *************************************************

  /** Client ID */
  @Column(name="CLIENT_ID", precision=0, length=19, table="WF_REF", nullable=false)
  private Long clientId;

  /** Company ID */
  @Column(name="COMPANY_ID", precision=0, length=19, table="WF_REF", nullable=false)
  private Long companyId;

  /** Created */
  @Column(name="CREATED", precision=3, length=11, table="WF_REF", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created;

  /** Description */
  @Column(name="DESCRIPTION", precision=0, length=255, table="WF_REF", nullable=true)
  private String description;

  /** Edit Date */
  @Column(name="EDIT_DATE", precision=3, length=11, table="WF_REF", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date editDate;

  /** Edit User ID */
  @Column(name="EDIT_USER_ID", precision=0, length=19, table="WF_REF", nullable=true)
  private Long editUserId;

  /** ID */
  @Column(name="ID", precision=0, length=19, table="WF_REF", nullable=false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WF_REF")
  private Long id;

  /** Name */
  @Column(name="NAME", precision=0, length=40, table="WF_REF", nullable=false)
  private String name;

  /** Prio */
  @Column(name="PRIO", precision=0, length=2, table="WF_REF", nullable=true)
  private Integer prio;

  /** Released */
  @Column(name="RELEASED", precision=0, length=1, table="WF_REF", nullable=true)
  private Integer released;

  /** Release Date */
  @Column(name="RELEASE_DATE", precision=3, length=11, table="WF_REF", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date releaseDate;

  /** Release User ID */
  @Column(name="RELEASE_USER_ID", precision=0, length=19, table="WF_REF", nullable=true)
  private Long releaseUserId;

  /** Stamp */
  @Column(name="STAMP", precision=3, length=11, table="WF_REF", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp;

  /** User ID */
  @Column(name="USER_ID", precision=0, length=19, table="WF_REF", nullable=false)
  private Long userId;

  /** Valid From */
  @Column(name="VALID_FROM", precision=3, length=11, table="WF_REF", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date validFrom;

  /** Valid To */
  @Column(name="VALID_TO", precision=3, length=11, table="WF_REF", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date validTo;

  /** Plant ID */
  @Column(name="WERK_ID", precision=0, length=19, table="WF_REF", nullable=false)
  private Long werkId;

  /** Workflow Text ID */
  @Column(name="WF_TXT_ID", precision=0, length=19, table="WF_REF", nullable=true)
  @TextReference(table=BdeWfTxtDO.class)
  private Long wfTxtId;

  /** Workflow Type */
  @Column(name="WF_TYP", precision=0, length=9, table="WF_REF", nullable=false)
  private Integer wfTyp;

  /** Workflow Version */
  @Column(name="WF_VERS", precision=0, length=5, table="WF_REF", nullable=true)
  private Integer wfVers;

  // *** APPLICATION CLASS CONSTRUCTORS *************************************

  /**
   * Builds a new instance of this class.
   * Initializes the object with default value
   */
  public BdeWfRefDO() {
    // Non-nullable numeric columns start at 0, and both timestamps start at construction time. id,
    // name, description, userId, editDate, releaseDate and wfTyp stay null until they are set.
    this.clientId = 0L;
    this.companyId = 0L;
    this.created = new java.util.Date();
    this.editUserId = 0L;
    this.prio = 0;
    this.released = 0;
    this.releaseUserId = 0L;
    this.stamp = new java.util.Date();
    // VALID_FROM and VALID_TO both default to the epoch, new Date(0L), so a fresh object has a
    // zero-length validity range until the caller sets real bounds.
    this.validFrom = new java.util.Date(0L);
    this.validTo = new java.util.Date(0L);
    this.werkId = 0L;
    this.wfTxtId = 0L;
    this.wfVers = 0;
  }

  // *** PUBLIC METHODS *****************************************************

  /**
   * Returns the CLIENT_ID object
   * @return Client ID object
   */
  public Long getClientId() {
    return clientId;
  }

  /**
   * Sets the CLIENT_ID attribute (and checks the data if enabled).
   * @param aValue Client ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setClientId(Long aValue) {
    // The testFormat arguments are: value, nullable, table, column, length, precision, and a final
    // flag. This one passes nullable false, so a null client id is checked as a missing mandatory
    // value.
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "CLIENT_ID", 19, 0, false);
    clientId=aValue;
    return this;
  }

  /**
   * Returns the COMPANY_ID object
   * @return Company ID object
   */
  public Long getCompanyId() {
    return companyId;
  }

  /**
   * Sets the COMPANY_ID attribute (and checks the data if enabled).
   * @param aValue Company ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setCompanyId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "COMPANY_ID", 19, 0, false);
    companyId=aValue;
    return this;
  }

  /**
   * Returns the CREATED object
   * @return Created object
   */
  public java.util.Date getCreated() {
    // Date is mutable. Returning a copy means a caller that changes the result cannot alter this
    // entity's stored timestamp.
    return (created != null) ? new java.util.Date(created.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the CREATED attribute (and checks the data if enabled).
   * @param aValue Created
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "CREATED", 11, 3, false);
    // The argument is copied on the way in as well, so later changes to the caller's Date do not
    // reach the stored value. Null is kept as null.
    created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the DESCRIPTION object
   * @return Description object
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the DESCRIPTION attribute (and checks the data if enabled).
   * @param aValue Description
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setDescription(String aValue) {
    // DESCRIPTION is nullable, so null passes the check. The 255 matches the column length.
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "DESCRIPTION", 255, 0, false);
    description=aValue;
    return this;
  }

  /**
   * Returns the EDIT_DATE object
   * @return Edit Date object
   */
  public java.util.Date getEditDate() {
    return (editDate != null) ? new java.util.Date(editDate.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the EDIT_DATE attribute (and checks the data if enabled).
   * @param aValue Edit Date
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setEditDate(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "EDIT_DATE", 11, 3, false);
    editDate = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the EDIT_USER_ID object
   * @return Edit User ID object
   */
  public Long getEditUserId() {
    return editUserId;
  }

  /**
   * Sets the EDIT_USER_ID attribute (and checks the data if enabled).
   * @param aValue Edit User ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setEditUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "EDIT_USER_ID", 19, 0, false);
    editUserId=aValue;
    return this;
  }

  /**
   * Returns the ID object
   * @return ID object
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the ID attribute (and checks the data if enabled).
   * @param aValue ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setId(Long aValue) {
    // Normally the persistence provider fills id from the SEQ_WF_REF generator. Setting it by hand
    // changes equals and hashCode for this object.
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "ID", 19, 0, false);
    id=aValue;
    return this;
  }

  /**
   * Returns the NAME object
   * @return Name object
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the NAME attribute (and checks the data if enabled).
   * @param aValue Name
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setName(String aValue) {
    // NAME is mandatory and limited to 40 characters, the same limit as COLUMN.NAME.
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "NAME", 40, 0, false);
    name=aValue;
    return this;
  }

  /**
   * Returns the PRIO object
   * @return Prio object
   */
  public Integer getPrio() {
    return prio;
  }

  /**
   * Sets the PRIO attribute (and checks the data if enabled).
   * @param aValue Prio
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setPrio(Integer aValue) {
    // A length of 2 bounds PRIO to two digits.
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "PRIO", 2, 0, false);
    prio=aValue;
    return this;
  }
  /**
   * Supported values of {@link RELEASED}.
   */
  public static enum RELEASED implements FlaggedEnum<RELEASED, Integer> {
    /**
     * The second argument is a resource id for the display text; the first is the value stored in
     * RELEASED.
     */
    INIT(0, 81832),
    RELEASED(1, 81833),
    /**
     * UNDEF has no flag of its own. It is the fallback that getForFlag returns for values not
     * listed above.
     */
    @Deprecated UNDEF(null, 75008);

    /**
     * The value stored in RELEASED. It is null for UNDEF.
     */
    private final Integer flag;
    private final Integer resourceId;

    private RELEASED(Integer aFlag, Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.FlaggedEnum#getFlag()
     */
    @Override
    public Integer getFlag() {
      return flag;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // Unlike COLUMN, every constant here has a non-null resource id, so toString returns
      // localized text rather than the constant name.
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /**
     * This method delegates to {@link FlaggedEnumUtility#getForFlag}.
     * An unknown flag yields {@link #UNDEF}, whose flag stays null.
     *
     * @param aFlag Flag/value of the wanted enum
     * @return Enum value that matches the given flag
     */
    @SuppressWarnings("unchecked")
    public static RELEASED getForFlag(Integer aFlag) {
      // UNDEF is passed as the default for flags that match no constant.
      return FlaggedEnumUtility.getForFlag(RELEASED.class, aFlag, UNDEF);
    }
  }



  /**
   * Returns the RELEASED object of type RELEASED, initialized with the enum flag value
   * @return Released object.
   */
  public RELEASED getReleased() {
    // The stored Integer is turned back into its enum on every call. A value that matches no
    // constant comes back as UNDEF.
    return RELEASED.getForFlag(released);
  }

  /**
   * Sets the RELEASED attribute with the flag value of the object.
   *
   * @param aValue Released
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setReleased(RELEASED aValue) {
    // Unlike the other setters, this one calls no testFormat. Any enum value but UNDEF, or null,
    // is stored as its flag; UNDEF keeps the flag already stored.
    if (aValue == null) {
      this.released = null;
    } else if (aValue != RELEASED.UNDEF) {
      // Only the flag is stored, for example 1 for RELEASED.RELEASED. The enum is rebuilt by
      // getReleased.
      this.released = aValue.getFlag();
    }
    return this;
  }

  /**
   * Returns the RELEASE_DATE object
   * @return Release Date object
   */
  public java.util.Date getReleaseDate() {
    return (releaseDate != null) ? new java.util.Date(releaseDate.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the RELEASE_DATE attribute (and checks the data if enabled).
   * @param aValue Release Date
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setReleaseDate(java.util.Date aValue) {
    // RELEASE_DATE is nullable, so an unreleased row may carry null here.
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "RELEASE_DATE", 11, 3, false);
    releaseDate = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the RELEASE_USER_ID object
   * @return Release User ID object
   */
  public Long getReleaseUserId() {
    return releaseUserId;
  }

  /**
   * Sets the RELEASE_USER_ID attribute (and checks the data if enabled).
   * @param aValue Release User ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setReleaseUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "RELEASE_USER_ID", 19, 0, false);
    releaseUserId=aValue;
    return this;
  }

  /**
   * Returns the STAMP object
   * @return Stamp object
   */
  public java.util.Date getStamp() {
    return (stamp != null) ? new java.util.Date(stamp.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the STAMP attribute (and checks the data if enabled).
   * @param aValue Stamp
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setStamp(java.util.Date aValue) {
    // STAMP is mandatory. It is set to the current time at construction, so it is only null if it
    // is cleared explicitly.
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "STAMP", 11, 3, false);
    stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the USER_ID object
   * @return User ID object
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets the USER_ID attribute (and checks the data if enabled).
   * @param aValue User ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "USER_ID", 19, 0, false);
    userId=aValue;
    return this;
  }

  /**
   * Returns the VALID_FROM object
   * @return Valid From object
   */
  public java.util.Date getValidFrom() {
    return (validFrom != null) ? new java.util.Date(validFrom.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the VALID_FROM attribute (and checks the data if enabled).
   * @param aValue Valid From
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setValidFrom(java.util.Date aValue) {
    // VALID_FROM is checked as non-nullable. Passing null is reported by testFormat according to
    // its own rules.
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "VALID_FROM", 11, 3, false);
    validFrom = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the VALID_TO object
   * @return Valid To object
   */
  public java.util.Date getValidTo() {
    return (validTo != null) ? new java.util.Date(validTo.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the VALID_TO attribute (and checks the data if enabled).
   * @param aValue Valid To
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setValidTo(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "VALID_TO", 11, 3, false);
    validTo = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the WERK_ID object
   * @return Plant ID object
   */
  public Long getWerkId() {
    return werkId;
  }

  /**
   * Sets the WERK_ID attribute (and checks the data if enabled).
   * @param aValue Plant ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_REF", "WERK_ID", 19, 0, false);
    werkId=aValue;
    return this;
  }

  /**
   * Returns the WF_TXT_ID object
   * @return Workflow Text ID object
   */
  public Long getWfTxtId() {
    return wfTxtId;
  }

  /**
   * Sets the WF_TXT_ID attribute (and checks the data if enabled).
   * @param aValue Workflow Text ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setWfTxtId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "WF_TXT_ID", 19, 0, false);
    wfTxtId=aValue;
    return this;
  }


  /**
   * Returns the WF_TYP object,
   * initialized with the enum flag value
   * @return Workflow Type object.
   */
  public ReleaseWorkflowTyp getWfTyp() {
    // The conversion from the stored flag is done by ReleaseWorkflowTyp.getForFlag.
    return ReleaseWorkflowTyp.getForFlag(wfTyp);
  }

  /**
   * Sets the WF_TYP attribute with the flag value of type ReleaseWorkflowTyp.
   *
   * @param aValue Workflow Type
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setWfTyp(ReleaseWorkflowTyp aValue) {
    // No testFormat check runs here, so the nullable=false on WF_TYP is not checked when this
    // setter is called.
    if (aValue == null) {
      this.wfTyp = null;
    } else if (aValue != ReleaseWorkflowTyp.UNDEF) {
      this.wfTyp = aValue.getFlag();
    }
    return this;
  }

  /**
   * Returns the WF_VERS object
   * @return Workflow Version object
   */
  public Integer getWfVers() {
    return wfVers;
  }

  /**
   * Sets the WF_VERS attribute (and checks the data if enabled).
   * @param aValue Workflow Version
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfRefDO setWfVers(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "WF_REF", "WF_VERS", 5, 0, false);
    wfVers=aValue;
    return this;
  }

  // *** STANDARD METHODS **************************************************

  /**
   * Compare current object with another one (according to the identifier).
   *
   * @return True if objects are equal
   */
  @Override
  public boolean equals(Object aObject) {
    // Check basic equality.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // getClass is compared instead of instanceof, so an instance of a subclass is never equal to a
    // plain BdeWfRefDO, even with the same id.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWfRefDO other = (BdeWfRefDO) aObject;

    // Check id.
    if (id == null) {
      // Two objects that both have a null id count as equal. hashCode, however, throws in that
      // state, so unsaved objects must not be placed in hash-based collections.
      if (other.id != null) {
        return false;
      }
    } else {
      if (!id.equals(other.id)) {
        return false;
      }
    }
    // Only the id is compared. Rows that differ in any other column, but share an id, are equal.
    return true;
  }

  /**
   * Generate hash code for current object (with the identifiers of the class).
   *
   * @return Computed hash code
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // hashCode fails on purpose before an id is assigned, rather than returning a value that would
    // change once the id is generated.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // Example: with id 5 the result is 31 * 1 + 5 = 36.
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  /**
   * Returns a string representation of this object.
   *
   * @return Formatted string with data
   */
  @Override
  public String toString() {
    return this.toString(true);
  }

  /**
   * With trace true, the output is formatted by DataObjectUtility. toString() always passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  @Transient
  private List<BdeWfPosDO> positions = new ArrayList<>();

  public List<BdeWfPosDO> getPositions() {
    // The live list is returned, not a copy, so changes made by the caller affect this object.
    return positions;
  }

  public void setPositions(List<BdeWfPosDO> aPositions) {
    // The reference is stored as given. If null is passed, getPositions returns null rather than
    // an empty list.
    this.positions = aPositions;
  }
}
