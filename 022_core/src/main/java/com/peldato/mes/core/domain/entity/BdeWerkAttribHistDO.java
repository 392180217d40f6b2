package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * Data object class for database table BDE.WERK_ATTRIB_HIST
 */
@Entity
@Table( name = "WERK_ATTRIB_HIST", schema = "BDE")
@javax.persistence.IdClass(com.peldato.mes.core.domain.entity.BdeWerkAttribHistDOBranchKey.class)
public class BdeWerkAttribHistDO implements Serializable, HistoryDataObject {
  @Transient
  private static final long serialVersionUID = -1541005771L;

    @javax.persistence.Column( name = "WERK_ID", precision = 0, length = 10, table = "WERK_ATTRIB_HIST", nullable = false)
    @javax.persistence.Id
  private Long werkId;

    @javax.persistence.Column( name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WERK_ATTRIB_HIST", nullable = false)
    @javax.persistence.Id
  private Long attributeCodeId;

    @javax.persistence.Column( name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "WERK_ATTRIB_HIST", nullable = false)
    @javax.persistence.Id
  private String attributeClassName;

    @javax.persistence.Column( name = "A_DATA", precision = 0, length = 1024, table = "WERK_ATTRIB_HIST", nullable = true)
  private String data;

    @javax.persistence.Column( name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "WERK_ATTRIB_HIST", nullable = true)
  private Long attributeClassId;

    @javax.persistence.Column( name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "WERK_ATTRIB_HIST", nullable = true)
  private Integer validationFailure;

    @javax.persistence.Column( name = "USER_ID", precision = 0, length = 19, table = "WERK_ATTRIB_HIST", nullable = false)
  private Long userId;

    @javax.persistence.Column( name = "STAMP", precision = 3, length = 11, table = "WERK_ATTRIB_HIST", nullable = false)
    @Temporal( javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date stamp;

    @javax.persistence.Column( name = "CREATED", precision = 3, length = 11, table = "WERK_ATTRIB_HIST", nullable = false)
    @Temporal( javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date created;

    /**
     * changeStamp is part of the identity, so each change of the same attribute becomes its own
     * history row. Its precision of 3 keeps milliseconds, so two changes within one millisecond
     * would share a key.
     */
    @javax.persistence.Column( name = "CHANGE_STAMP", precision = 3, length = 11, table = "WERK_ATTRIB_HIST", nullable = false)
    @javax.persistence.Id
    @Temporal( javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date changeStamp;

    /**
     * The length here is 20, while USER_ID uses 19. The setter and the COLUMN entry both use 20,
     * so all three must change together.
     */
    @javax.persistence.Column( name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WERK_ATTRIB_HIST", nullable = false)
  private Long changeUserId;

    @javax.persistence.Column( name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WERK_ATTRIB_HIST", nullable = true)
  private String changeComment;

    @javax.persistence.Column( name = "DELETED_STAMP", precision = 3, length = 11, table = "WERK_ATTRIB_HIST", nullable = true)
    @Temporal( javax.persistence.TemporalType.TIMESTAMP)
  private java.util.Date deletedStamp;

  /**
   * Enum holding resource ids, data types and field lengths
   */
  public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
    WERK_ID( 0, false, 10, Long.class),
    ATTRIBUTE_CODE_ID( 0, false, 19, Long.class),
    ATTRIBUTE_CLASS_NAME( 0, false, 80, String.class),
    A_DATA( 78119, true, 1024, String.class),
    ATTRIBUTE_CLASS_ID( 0, true, 19, Long.class),
    /**
     * The stored column is an Integer flag, but the declared type is the enum. The getter and
     * setter for this field convert between the two.
     */
    VALIDATION_FAILURE( 0, true, 9, AttributeDataObject.ValidationFailure.class),
    USER_ID( 81537, false, 19, Long.class),
    STAMP( 79790, false, 11, java.util.Date.class),
    CREATED( 77851, false, 11, java.util.Date.class),
    CHANGE_STAMP( 93007, false, 11, java.util.Date.class),
    CHANGE_USER_ID( 81537, false, 20, Long.class),
    CHANGE_COMMENT( 93008, true, 80, String.class),
    DELETED_STAMP( 93009, true, 11, java.util.Date.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() { return type; }
    @Override
    public int getMaxLength() { return maxLen; }
    @Override
    public String toString() {
      // Only positive resource ids are looked up in ResourcePool. For example, A_DATA shows its
      // localized text, while WERK_ID prints "WERK_ID".
      if( this.resourceId > 0)
      {
        return com.peldato.resource.ResourcePool.getInstance().getString( this.resourceId);
      }
      else
        return name();
    }

    @Override
    public boolean isNullable() { return nullable; }

    @Override
    public int getResourceId() { return resourceId; }
  }

  /**
   * Getter method for the field WerkId
   *
   * @return current value of field WerkId
   */
  public Long getWerkId() {
    return this.werkId;
  }

  /**
   * Setter method for field WerkId
   *
   * @param aValue to be assigned to field WerkId
   */
  public BdeWerkAttribHistDO setWerkId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "WERK_ID", 10, 0, false);
    this.werkId = aValue;
    return this;
  }

  /**
   * Getter method for the field AttributeCodeId
   *
   * @return current value of field AttributeCodeId
   */
  public Long getAttributeCodeId() {
    return this.attributeCodeId;
  }

  /**
   * Setter method for field AttributeCodeId
   *
   * @param aValue to be assigned to field AttributeCodeId
   */
  public BdeWerkAttribHistDO setAttributeCodeId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
    this.attributeCodeId = aValue;
    return this;
  }

  /**
   * Getter method for the field AttributeClassName
   *
   * @return current value of field AttributeClassName
   */
  public String getAttributeClassName() {
    return this.attributeClassName;
  }

  /**
   * Setter method for field AttributeClassName
   *
   * @param aValue to be assigned to field AttributeClassName
   */
  public BdeWerkAttribHistDO setAttributeClassName( String aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
    this.attributeClassName = aValue;
    return this;
  }

  /**
   * Getter method for the field Data
   *
   * @return current value of field Data
   */
  public String getData() {
    return this.data;
  }

  /**
   * Setter method for field Data
   *
   * @param aValue to be assigned to field Data
   */
  public BdeWerkAttribHistDO setData( String aValue) {
    DataObjectUtility.testFormat( aValue, true, "WERK_ATTRIB_HIST", "A_DATA", 1024, 0, false);
    this.data = aValue;
    return this;
  }

  /**
   * Getter method for the field AttributeClassId
   *
   * @return current value of field AttributeClassId
   */
  public Long getAttributeClassId() {
    return this.attributeClassId;
  }

  /**
   * Setter method for field AttributeClassId
   *
   * @param aValue to be assigned to field AttributeClassId
   */
  public BdeWerkAttribHistDO setAttributeClassId( Long aValue) {
    DataObjectUtility.testFormat( aValue, true, "WERK_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
    this.attributeClassId = aValue;
    return this;
  }

  /**
   * Getter method for the field ValidationFailure
   *
   * @return current value of field ValidationFailure
   */
  public AttributeDataObject.ValidationFailure getValidationFailure() {
    // Turns the stored Integer flag back into the enum through getForFlag. A null flag is passed
    // through unchanged.
    return AttributeDataObject.ValidationFailure.getForFlag( validationFailure);
  }

  /**
   * Setter method for field ValidationFailure
   *
   * @param aValue to be assigned to field ValidationFailure
   */
  public BdeWerkAttribHistDO setValidationFailure( AttributeDataObject.ValidationFailure aValue) {
    // Stores the enum's flag, or null, without calling testFormat. The range of the value
    // therefore rests on the enum's flags.
    if( aValue != null)
      this.validationFailure = aValue.getFlag();
    else
      this.validationFailure = null;
    return this;
  }

  /**
   * Getter method for the field UserId
   *
   * @return current value of field UserId
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Setter method for field UserId
   *
   * @param aValue to be assigned to field UserId
   */
  public BdeWerkAttribHistDO setUserId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Getter method for the field Stamp
   *
   * @return current value of field Stamp
   */
  public java.util.Date getStamp() {
    // Hands out a copy, because Date is mutable. A caller changing the returned Date cannot change
    // the entity's state. The same holds for every Date getter and setter in this class.
    return this.stamp != null ? new java.util.Date( this.stamp.getTime()) : null;
  }

  /**
   * Setter method for field Stamp
   *
   * @param aValue to be assigned to field Stamp
   */
  public BdeWerkAttribHistDO setStamp( java.util.Date aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "STAMP", 11, 3, false);
    // Copies the argument so that later changes to the caller's Date do not reach the entity. The
    // copy is made only after the format check.
    this.stamp = aValue != null ? new java.util.Date( aValue.getTime()) : null;
    return this;
  }

  /**
   * Getter method for the field Created
   *
   * @return current value of field Created
   */
  public java.util.Date getCreated() {
    return this.created != null ? new java.util.Date( this.created.getTime()) : null;
  }

  /**
   * Setter method for field Created
   *
   * @param aValue to be assigned to field Created
   */
  public BdeWerkAttribHistDO setCreated( java.util.Date aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "CREATED", 11, 3, false);
    this.created = aValue != null ? new java.util.Date( aValue.getTime()) : null;
    return this;
  }

  /**
   * History BO: Getter method for field ChangeStamp
   *
   * @return current value of field ChangeStamp
   */
  public java.util.Date getChangeStamp() {
    return this.changeStamp != null ? new java.util.Date( this.changeStamp.getTime()) : null;
  }

  /**
   * History BO: Setter method for field ChangeStamp
   *
   * @param aValue to be assigned to field ChangeStamp
   */
  public BdeWerkAttribHistDO setChangeStamp( java.util.Date aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = aValue != null ? new java.util.Date( aValue.getTime()) : null;
    return this;
  }

  /**
   * History BO: Getter method for field ChangeUserId
   *
   * @return current value of field ChangeUserId
   */
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * History BO: Setter method for field ChangeUserId
   *
   * @param aValue to be assigned to field ChangeUserId
   */
  public BdeWerkAttribHistDO setChangeUserId( Long aValue) {
    DataObjectUtility.testFormat( aValue, false, "WERK_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * History BO: Getter method for field ChangeComment
   *
   * @return current value of field ChangeComment
   */
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * History BO: Setter method for field ChangeComment
   *
   * @param aValue to be assigned to field ChangeComment
   */
  public BdeWerkAttribHistDO setChangeComment( String aValue) {
    DataObjectUtility.testFormat( aValue, true, "WERK_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * History BO: Getter method for field DeletedStamp
   *
   * @return current value of field DeletedStamp
   */
  public java.util.Date getDeletedStamp() {
    return this.deletedStamp != null ? new java.util.Date( this.deletedStamp.getTime()) : null;
  }

  /**
   * History BO: Setter method for field DeletedStamp
   *
   * @param aValue to be assigned to field DeletedStamp
   */
  public BdeWerkAttribHistDO setDeletedStamp( java.util.Date aValue) {
    DataObjectUtility.testFormat( aValue, true, "WERK_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = aValue != null ? new java.util.Date( aValue.getTime()) : null;
    return this;
  }

  @Override
  public boolean equals( Object aObject) {
    if( this == aObject) { return true; }
    if( aObject == null) { return false; }
    if( this.getClass() != aObject.getClass()) { return false; }

    final BdeWerkAttribHistDO other = (BdeWerkAttribHistDO) aObject;
    if( this.werkId == null)
    {
      if( other.werkId != null) { return false; }
    }
    else if( !this.werkId.equals(other.werkId)) { return false; }
    if( this.attributeCodeId == null)
    {
      if( other.attributeCodeId != null) { return false; }
    }
    else if( !this.attributeCodeId.equals(other.attributeCodeId)) { return false; }
    if( this.attributeClassName == null)
    {
      if( other.attributeClassName != null) { return false; }
    }
    else if( !this.attributeClassName.equals(other.attributeClassName)) { return false; }
    if( this.changeStamp == null)
    {
      if( other.changeStamp != null) { return false; }
    }
    else if( !this.changeStamp.equals(other.changeStamp)) { return false; }

    return true;
  }

	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
	    if( this.werkId == null)
	    	throw new IllegalStateException("Identifier werkId is null!");
		hashCode = PRIME * hashCode + this.werkId.hashCode();
	    if( this.attributeCodeId == null)
	    	throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();
	    if( this.attributeClassName == null)
	    	throw new IllegalStateException("Identifier attributeClassName is null!");
		hashCode = PRIME * hashCode + this.attributeClassName.hashCode();
	    if( this.changeStamp == null)
	    	throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

		return hashCode;
	}

  @Override
  public String toString() {
    // Delegates with trace set to true. Callers wanting the other output of
    // DataObjectUtility.toString use toString(false).
    return toString(true);
  }

  public String toString( boolean trace) {
    return DataObjectUtility.toString( this, trace);
  }

}
