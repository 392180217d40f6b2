package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the WF_TXT database table.
 */
@Entity
@Table(name="WF_TXT", schema="BDE")
@IdClass(BdeWfTxtDOBranchKey.class)
public class BdeWfTxtDO implements Serializable, DO {

  /** Serial version UID for serialization */
  @Transient
  private static final long serialVersionUID = 1629835820L;

  /**
   * Each constant names the table that a WF_TXT entry belongs to, in schema.table form.
   */
  public enum AssignedTo {
    WORKFLOW("bde.wf_ref"),
    WORKFLOW_POSITION("bde.wf_pos"),
    WORKFLOW_USER_GROUP("bde.wf_user_grp"),
    WORKFLOW_PROCESS_POSITION("bde.wf_proccess_pos");

    private String table;

    AssignedTo(String aTable) {
      this.table = aTable;
    }

    /**
     * This returns the table string exactly as written above.
     */
    public String getTable() {
      return table;
    }
  }

  /**
   * Column metadata for WF_TXT, in the same layout as BdeWfRefDO.COLUMN: resource id, nullable,
   * maximum length, type.
   */
  public enum COLUMN implements ColumnInfo {
    CREATED(0,false,11,java.util.Date.class),
    ID(0,false,19,Long.class),
    /**
     * LFD_NR is the second part of the composite key. Its length of 10 is narrower than the 19
     * used for ID.
     */
    LFD_NR(0,false,10,Long.class),
    STAMP(0,false,11,java.util.Date.class),
    TEXT(0,true,80,String.class),
    USER_ID(0,false,19,Long.class);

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
      // Every resource id here is 0, so toString always returns the constant name.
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

  /** Created */
  @Column(name="CREATED", precision=3, length=11, table="WF_TXT", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date created = new java.util.Date();

  /** ID */
  @Column(name="ID", precision=0, length=19, table="WF_TXT", nullable=false)
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WF_TXT")
  private Long id;

  /** LFD_NR */
  @Column(name="LFD_NR", precision=0, length=10, table="WF_TXT", nullable=false)
  @Id
  private Long lfdNr;

  /** Stamp */
  @Column(name="STAMP", precision=3, length=11, table="WF_TXT", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  private java.util.Date stamp = new java.util.Date();

  /** Text */
  @Column(name="TEXT", precision=0, length=80, table="WF_TXT", nullable=true)
  private String text;

  /** User ID */
  @Column(name="USER_ID", precision=0, length=19, table="WF_TXT", nullable=false)
  private Long userId;

  // *** PUBLIC METHODS *****************************************************

  /**
   * Returns the CREATED object
   * @return Created object
   */
  public java.util.Date getCreated() {
    // The date is copied on read, so callers cannot change the stored created time.
    return (created != null) ? new java.util.Date(created.getTime()) : null; // Defensive copy.
  }

  /**
   * Sets the CREATED attribute (and checks the data if enabled).
   * @param aValue Created
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfTxtDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "CREATED", 11, 3, false);
    created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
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
  public BdeWfTxtDO setId(Long aValue) {
    // ID is half of the composite key. Changing it, or LFD_NR, on a managed entity changes its
    // identity in equals and hashCode.
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "ID", 19, 0, false);
    id=aValue;
    return this;
  }

  /**
   * Returns the LFD_NR object
   * @return LFD_NR object
   */
  public Long getLfdNr() {
    return lfdNr;
  }

  /**
   * Sets the LFD_NR attribute (and checks the data if enabled).
   * @param aValue LFD_NR
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfTxtDO setLfdNr(Long aValue) {
    // LFD_NR has no generator, unlike ID, so the caller must set it before the entity is
    // persisted.
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "LFD_NR", 10, 0, false);
    lfdNr=aValue;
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
  public BdeWfTxtDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "STAMP", 11, 3, false);
    stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null; // Defensive copy.
    return this;
  }

  /**
   * Returns the TEXT object
   * @return Text object
   */
  public String getText() {
    return text;
  }

  /**
   * Sets the TEXT attribute (and checks the data if enabled).
   * @param aValue Text
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfTxtDO setText(String aValue) {
    // TEXT is nullable and limited to 80 characters.
    DataObjectUtility.testFormat(aValue, true, "WF_TXT", "TEXT", 80, 0, false);
    text=aValue;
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
  public BdeWfTxtDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "USER_ID", 19, 0, false);
    userId=aValue;
    return this;
  }

  // *** STANDARD METHODS **************************************************

  /**
   * Compare current object with another one (according to the identifiers).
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
    // As in BdeWfRefDO, a subclass instance is never equal to this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWfTxtDO other = (BdeWfTxtDO) aObject;

    // Check id.
    if (id == null) {
      // Both key parts are compared, so entries that share an id but have a different LFD_NR are
      // distinct.
      if (other.id != null) {
        return false;
      }
    } else {
      if (!id.equals(other.id)) {
        return false;
      }
    }

    // Check lfdNr.
    if (lfdNr == null) {
      if (other.lfdNr != null) {
        return false;
      }
    } else {
      if (!lfdNr.equals(other.lfdNr)) {
        return false;
      }
    }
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
    // hashCode throws if either key part is null, so both must be set before the entity is put in
    // a hash-based collection.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (lfdNr == null) {
      throw new IllegalStateException("Identifier lfdNr is null!");
    }
    // Example: with id 5 and lfdNr 2, the result is (31 * 1 + 5) * 31 + 2 = 1118.
    hashCode = PRIME * hashCode + lfdNr.hashCode();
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

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
