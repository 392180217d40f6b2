package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * The persistent class for the 'MDA_HEADER_ELEMENT_HIST' database table.
 *
 * The class 'GloMdaHeaderElementHistDO' is used to store the data for the database table 'MDA_HEADER_ELEMENT_HIST'.
 *
 * @see   HistoryDataObject
 */
@Entity
@Table(name = "MDA_HEADER_ELEMENT_HIST", schema = "GLO")
@IdClass(GloMdaHeaderElementHistDOBranchKey.class)
public class GloMdaHeaderElementHistDO implements Serializable, HistoryDataObject {
  /**
   * Definition of the enum 'COLUMN' to store the values of the fields of 'GloMdaHeaderElementHistDO'.
   *
   * @see   GloMdaHeaderElementHistDO
   */
  public enum COLUMN implements ColumnInfo { 
    /** E: enum value of the column CREATED */
    CREATED ( 0, true   , 11, java.util.Date.class),
    /** E: enum value of the column LFD_NR */
    LFD_NR  ( 0, false  , 10, java.lang.Long.class),
    /** E: enum value of the column MDA_ELEMENT_ID. <p>Definition of the column 'MDA_HEADER_ELEMENT_HIST::MDA_ELEMENT_ID'. */
    MDA_ELEMENT_ID(              0, false  , 19, java.lang.Long.class),
    /** E: enum value of the column MDA_HEADER_ID. <p>Definition of the column 'MDA_HEADER_ELEMENT_HIST::MDA_HEADER_ID'. */
    MDA_HEADER_ID(              0, false  , 19, java.lang.Long.class),
    /** E: enum value of the column STAMP */
    STAMP   ( 0, true   , 11, java.util.Date.class),
    /** E: enum value of the column USER_ID */
    USER_ID ( 0, false  , 19, java.lang.Long.class),
    /** E: enum value of the column CHANGE_STAMP. <p>Definition of the column 'MDA_HEADER_ELEMENT_HIST::CHANGE_STAMP'. */
    CHANGE_STAMP( 93007, false  , 11, java.util.Date.class),
    /** E: enum value of the column CHANGE_USER_ID. <p>Definition of the column 'MDA_HEADER_ELEMENT_HIST::CHANGE_USER_ID'. */
    CHANGE_USER_ID( 81537, false  , 20, java.lang.Long.class),
    /** E: enum value of the column CHANGE_COMMENT. <p>Definition of the column 'MDA_HEADER_ELEMENT_HIST::CHANGE_COMMENT'. */
    CHANGE_COMMENT( 93008, true   , 80, java.lang.String.class),
    /**
     * DELETED_STAMP is the only column entry without a per-constant doc comment; its resource id,
     * nullability and length mirror the deletedStamp field and setter, so change all three
     * together.
     */
    DELETED_STAMP(93009, true, 11, Date.class)
    ;
  
    /**
     * The enum fields are final and set once per constant, so ColumnInfo metadata is fixed at
     * class load and shared by every entity instance.
     */
    private final Class type;
    private final int   maxLen;
    private final boolean nullable;
    private final int resourceId;
    
    /**
     * C: This contructor is responsible for the initialization of the enum value.
     *
     * @param aResourceId resource id of the display name, 0 if the plain name is used.
     * @param aIsNullable value to initialize the information if the attribute could contain null.
     * @param aMaxLen     value to initialize the maximum length for the attribute.
     * @param aType       value to initialize the type for the attribute.
     */
    private COLUMN(int aResourceId,
                   boolean aIsNullable, 
                   int  aMaxLen,
                   Class aType) {
      maxLen       = aMaxLen;
      this.nullable   = aIsNullable;
      type         = aType;
      this.resourceId = aResourceId;
    }
    
    /**
     * get the type of the enum value.
     *
     * @return the type for the attribute.
     */
    @Override
    public Class getType() {
      return type;
    }
    
    /**
     * get the maximum length of the enum value of the attribute.
     *
     * @return the maximum length for the attribute.
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }
    
    @Override
    public int getResourceId() {
      return resourceId;
    }

    /**
     * get the name of the attribute as string.
     *
     * @return the name for the attribute as string.
     */
    @Override
    public String toString() {
    
      // A resource id of 0 means no display text is registered, so the raw constant name is shown;
      // any positive id is resolved through ResourcePool on every call, so the text follows the
      // current resource set.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return name();
    }
  
    /**
     * get the setting for the nullable feature of the attribute.
     *
     * @return the setting for the nullable feature of the attribute.
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }
  }

  /**
   * serialVersionUID must stay unchanged while serialized instances of this class are still read
   * back; altering it makes those streams fail to deserialize.
   */
  @Transient
  private static final long serialVersionUID = -152622694L;

  @Column(name = "CREATED", table = "MDA_HEADER_ELEMENT_HIST", precision = 3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "LFD_NR", table = "MDA_HEADER_ELEMENT_HIST", precision=0, length = 10, nullable = false)
  private Long lfdNr;

  /**
   * mdaElementId, mdaHeaderId and changeStamp together form the key declared by the IdClass, so
   * their names and types have to match the fields of GloMdaHeaderElementHistDOBranchKey exactly.
   */
  @Id
  @Column(name = "MDA_ELEMENT_ID", table = "MDA_HEADER_ELEMENT_HIST", precision=0, length = 19, nullable = false)
  private Long mdaElementId;

  @Id
  @Column(name = "MDA_HEADER_ID", table = "MDA_HEADER_ELEMENT_HIST", precision=0, length = 19, nullable = false)
  private Long mdaHeaderId;
  
  @Column(name = "STAMP", table = "MDA_HEADER_ELEMENT_HIST", precision = 3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "USER_ID", table = "MDA_HEADER_ELEMENT_HIST", precision=0, length = 19, nullable = false)
  private Long userId;
  
  /**
   * changeStamp is part of the key, so one element/header pair can hold many history rows that
   * differ only by change time; rows written at the same timestamp for the same pair collide.
   */
  @Id
  @Column(name = "CHANGE_STAMP", table = "MDA_HEADER_ELEMENT_HIST", precision = 3, length = 11, nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", table = "MDA_HEADER_ELEMENT_HIST", precision=0, length = 20, nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", table = "MDA_HEADER_ELEMENT_HIST", precision=0, length = 80, nullable = true)
  private String changeComment;
  
  @Column(table = "MDA_HEADER_ELEMENT_HIST", name = "DELETED_STAMP", precision = 3, length = 11, nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * This method returns the value for CREATED.
   *
   * @return the value of CREATED as a 'Date'.
   */
  public Date getCreated() {
    // Date is mutable, so a copy is returned; callers that modify the result do not alter the
    // stored value. The same copy-in/copy-out rule applies to every Date field here.
    return(created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * This method is used to set the value of "CREATED".
   *
   * @param aValue Should contain the value for CREATED
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDO setCreated(Date aValue) {
    // The validation call runs before assignment, so a value it rejects never reaches the field;
    // true marks CREATED as nullable, 11 and 3 match the column length and precision.
    DataObjectUtility.testFormat(aValue, true, "MDA_HEADER_ELEMENT_HIST", "CREATED", 11, 3, false);

    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;

    return this;
  }

  /**
   * This method returns the value for LFD_NR.
   *
   * @return the value of LFD_NR as a 'Long'.
   */
  public Long getLfdNr() {
    return lfdNr;
  }

  /**
   * This method is used to set the value of "LFD_NR".
   *
   * @param aName Should contain the value for LFD_NR
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDO setLfdNr( Long aName) {
    // Unlike the Date setters, LFD_NR is stored as given after validation because Long is
    // immutable; false here means null is not accepted for this column.
    DataObjectUtility.testFormat( aName, false, "MDA_HEADER_ELEMENT_HIST", "LFD_NR", 10, 0, false);

    this.lfdNr = aName;

    return this;
  }
  
  /**
   * Get the value from attribute {@link #mdaElementId}.
   * @return the mdaElementId
   */
  public Long getMdaElementId() {
    return mdaElementId;
  }
  
  /**
   * Set the value for attribute {@link #mdaElementId}.
   * @param aValue the mdaElementId to set
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDO setMdaElementId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT_HIST", "MDA_ELEMENT_ID", 19, 0, false);
    this.mdaElementId = aValue;
    return this;
  }

  /**
   * Get the value from attribute {@link #mdaHeaderId}.
   * @return the mdaHeaderId
   */
  public Long getMdaHeaderId() {
    return mdaHeaderId;
  }

  /**
   * Set the value for attribute {@link #mdaHeaderId}.
   * @param aValue the mdaHeaderId to set
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDO setMdaHeaderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT_HIST", "MDA_HEADER_ID", 19, 0, false);
    this.mdaHeaderId = aValue;
    return this;
  }
  
  /**
   * This method returns the value for STAMP.
   *
   * @return the value of STAMP as a 'Date'.
   */
  public Date getStamp() {
    return(stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * This method is used to set the value of "STAMP".
   *
   * @param aValue Should contain the value for STAMP
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_HEADER_ELEMENT_HIST", "STAMP", 11, 3, false);

    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;

    return this;
  }

  /**
   * This method returns the value for USER_ID.
   *
   * @return the value of USER_ID as a 'Long'.
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * This method is used to set the value of "USER_ID".
   *
   * @param aUserId Should contain the value for USER_ID
   * @return a reference to this class for chaining
   */
  public GloMdaHeaderElementHistDO setUserId(Long aUserId) {
    DataObjectUtility.testFormat( aUserId, false, "MDA_HEADER_ELEMENT_HIST", "USER_ID", 19, 0, false);

    this.userId = aUserId;

    return this;
  }
  
  /**
   * This method returns the value for CHANGE_STAMP.
   *
   * @return the value of CHANGE_STAMP as a 'Date'.
   */
  @Override
  public Date getChangeStamp() {
    return(changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * This method is used to set the value of "CHANGE_STAMP".
   *
   * @param aValue Should contain the value for CHANGE_STAMP
   * @return a reference to this class for chaining
   */
  @Override
  public GloMdaHeaderElementHistDO setChangeStamp(Date aValue) {
   
    // CHANGE_STAMP is validated as non-nullable, yet the null branch below still exists so that a
    // value allowed through by the check cannot cause a NullPointerException on copy.
    DataObjectUtility.testFormat(aValue, false, "MDA_HEADER_ELEMENT_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    
    return this;
  }

  /**
   * This method returns the value for CHANGE_USER_ID.
   *
   * @return the value of CHANGE_USER_ID as a 'Long'.
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * This method is used to set the value of "CHANGE_USER_ID".
   *
   * @param aValue Should contain the value for CHANGE_USER_ID
   * @return a reference to this class for chaining
   */
  @Override
  public GloMdaHeaderElementHistDO setChangeUserId(Long aValue) {
    // The length 20 for CHANGE_USER_ID differs from the 19 used for the other id columns; it must
    // stay consistent with the enum entry and the column annotation.
    DataObjectUtility.testFormat( aValue, false, "MDA_HEADER_ELEMENT_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * This method returns the value for CHANGE_COMMENT.
   *
   * @return the value of CHANGE_COMMENT as a 'String'.
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * This method is used to set the value of "CHANGE_COMMENT".
   *
   * @param aChangeComment Should contain the value for CHANGE_COMMENT
   * @return a reference to this class for chaining
   */
  @Override
  public GloMdaHeaderElementHistDO setChangeComment(String aChangeComment) {
    DataObjectUtility.testFormat( aChangeComment, true, "MDA_HEADER_ELEMENT_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aChangeComment;
    return this;
  }

  /**
   * Get the value from attribute {@link #deletedStamp}.
   * @return the deletedStamp
   */
  public Date getDeletedStamp() {
    return(deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Set the value for attribute {@link #deletedStamp}.
   * @param aValue  Should contain the value for deletedStamp
   * @return a reference to this class for chaining
   */
  @Override
  public GloMdaHeaderElementHistDO setDeletedStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_HEADER_ELEMENT_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * This method is used to compare the key of this DataObject with the key of another
   * object to prove the equality. An object of the same class and of the class 'Object' could be used.
   *
   * @param aObject Should contain the objects that have to be compared with this one.
   * @return 'true' if this key of this DO is equal to the key of the other DO.
   */
  @Override
  public boolean equals(Object aObject) {
    
    // Equality uses only the three key fields, matching hashCode; the descriptive columns such as
    // LFD_NR or CHANGE_COMMENT never affect whether two history rows are equal.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // getClass comparison instead of instanceof keeps equals symmetric, so a subclass instance is
    // never equal to an instance of this class.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloMdaHeaderElementHistDO other = (GloMdaHeaderElementHistDO) aObject;
    // Null key fields are treated as equal to each other here, whereas hashCode throws on them; an
    // unsaved instance can be compared but not put into a hash-based collection.
    if (mdaElementId == null) {
      if (other.mdaElementId != null) {
        return false;
      }
    }
    else if (!mdaElementId.equals(other.mdaElementId)) {
      return false;
    }
    if (mdaHeaderId == null) {
      if (other.mdaHeaderId != null) {
        return false;
      }
    }
    else if (!mdaHeaderId.equals(other.mdaHeaderId)) {
      return false;
    }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  /**
   * This method calculates the hash code from the key attributes.
   *
   * @return the calculated value.
   * @throws IllegalStateException if a key attribute is null.
   */
  @Override
  public int hashCode() {
    // The usual 31-multiplier combination over the key fields in fixed order: element id, header
    // id, change stamp. Reordering changes every hash value but keeps equal objects hashing
    // equally.
    final int PRIME = 31;
    int result = 1;
    if (mdaElementId != null) {
      result = (PRIME * result) + mdaElementId.hashCode();
    }
    else {
      // Throws instead of hashing null so an incomplete key is detected immediately rather than
      // placing the object in a bucket that will be wrong once the id is assigned.
      throw new IllegalStateException("Identifier mdaElementId is null!");
    }
    if (mdaHeaderId != null) {
      result = (PRIME * result) + mdaHeaderId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier mdaHeaderId is null!");
    }
    if (changeStamp != null) {
      result = (PRIME * result) + changeStamp.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return result;
  }
  
  @Override
  public String toString() {
    // The default string form passes true; the boolean is handed unchanged to DataObjectUtility,
    // which decides what the flag includes.
    return toString(true);
  }
  
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
}
