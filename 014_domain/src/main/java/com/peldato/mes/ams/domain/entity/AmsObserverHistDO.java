/*
 * Maps one row of the AMS.OBSERVER_HIST history table, where each row is identified by the
 * observer name together with the change stamp. The COLUMN enum holds each column's nullability,
 * maximum length, Java type and optional display resource. Every setter first passes its value to
 * DataObjectUtility.testFormat with the same nullability, length and precision as the field's
 * @Column mapping, then stores it and returns this so calls can be chained. Date values are copied
 * on the way in and on the way out, so callers never share a mutable Date with the entity.
 * Equality and hashing use only the two key fields, which match AmsObserverHistDOBranchKey.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.sql.Clob;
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
 * JPA Entity class for the history rows of observers (table AMS.OBSERVER_HIST).
 */
@Entity
@Table(name="OBSERVER_HIST" 
, schema="AMS" 
)
@IdClass( AmsObserverHistDOBranchKey.class )
public class AmsObserverHistDO implements Serializable, HistoryDataObject {
  /** Unique DO identifier */
  @Transient
  private static final long serialVersionUID = 1035867688L;

  public enum COLUMN implements ColumnInfo {
    STAMP(0, false, 14, java.util.Date.class),
    CREATED(0, false, 14, java.util.Date.class),
    USER_ID(0, false, 19, java.lang.Long.class),
    NAME(0, false, 128, java.lang.String.class),
    A_TYPE(0, false, 80, java.lang.String.class),
    CLASS_NAME(0, false, 128, java.lang.String.class),
    DESCRIPTION(0, true, 128, java.lang.String.class),
    SCRIPT_CLOB(0, false, 0, java.sql.Clob.class),
    VERSION_NUMBER(0, false, 9, java.lang.Integer.class),
    VERSION_STAMP(0, false, 14, java.util.Date.class),
    CHANGE_STAMP(93007, false, 11, java.util.Date.class),
    CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
    CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
    DELETED_STAMP(93009, true, 11, java.util.Date.class);


    private final int maxLen;
    private final boolean nullable;
    @SuppressWarnings("unchecked")
    private final Class type;
    private final int resourceId;

    /**
     * Arguments arrive in the order resource id, nullable flag, maximum length, Java type, which
     * differs from the order the fields are declared in.
     */
    @SuppressWarnings("unchecked")
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }


    /** @see ColumnInfo#getType */
    @SuppressWarnings("unchecked")
    public Class getType() {
      return this.type;
    }

    /** @see ColumnInfo#getMaxLength */
    public int getMaxLength() {
      return this.maxLen;
    }

    /** @see ColumnInfo#toString */
    @Override
    public String toString() {
      // A positive resource id selects a localized label from ResourcePool, as for CHANGE_STAMP; a
      // zero id, as for NAME, falls back to the constant name "NAME".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /** @see ColumnInfo#isNullable */
    public boolean isNullable() {
      return this.nullable;
    }
    
    /** @see ColumnInfo#getResourceId */
    public int getResourceId() {
      return this.resourceId;
    }
    
  }

  @Column(name="STAMP", precision=3, length=14, table="OBSERVER_HIST", nullable=false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp; 

  @Column(name="CREATED", precision=3, length=14, table="OBSERVER_HIST", nullable=false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date created; 

  @Column(name="USER_ID", precision=0, length=19, table="OBSERVER_HIST", nullable=false )
  private Long userId; 

  @Column(name="NAME", precision=0, length=128, table="OBSERVER_HIST", nullable=false )
  @Id 
  private String name; 

  @Column(name="A_TYPE", precision=0, length=80, table="OBSERVER_HIST", nullable=false )
  private String type; 

  @Column(name="CLASS_NAME", precision=0, length=128, table="OBSERVER_HIST", nullable=false )
  private String className; 

  @Column(name="DESCRIPTION", precision=0, length=128, table="OBSERVER_HIST", nullable=true )
  private String description; 

  /**
   * Mapped with length 0, so the length passed to testFormat for this column is also 0.
   */
  @Column(name="SCRIPT_CLOB", precision=0, length=0, table="OBSERVER_HIST", nullable=false )
  private Clob scriptClob; 

  @Column(name="VERSION_NUMBER", precision=0, length=9, table="OBSERVER_HIST", nullable=false )
  private Integer versionNumber; 

  @Column(name="VERSION_STAMP", precision=3, length=14, table="OBSERVER_HIST", nullable=false )
  @Temporal( TemporalType.TIMESTAMP )
  private Date versionStamp; 

  /**
   * Second half of the composite key; together with name it tells apart successive history rows of
   * the same observer.
   */
  @Column(name="CHANGE_STAMP", precision=3, length=11, table="OBSERVER_HIST", nullable=false )
  @Id 
  @Temporal( TemporalType.TIMESTAMP )
  private Date changeStamp; 

  @Column(name="CHANGE_USER_ID", precision=0, length=20, table="OBSERVER_HIST", nullable=false )
  private Long changeUserId; 

  @Column(name="CHANGE_COMMENT", precision=0, length=80, table="OBSERVER_HIST", nullable=true )
  private String changeComment; 

  /**
   * One of the three nullable columns, so its setter is the only Date setter that passes true for
   * nullability.
   */
  @Column(name="DELETED_STAMP", precision=3, length=11, table="OBSERVER_HIST", nullable=true )
  @Temporal( TemporalType.TIMESTAMP )
  private Date deletedStamp; 

    
  public Date getStamp() {
    // Returns a fresh copy so that changing the returned Date does not alter the stored value;
    // null stays null.
    return this.stamp != null?new Date(this.stamp.getTime()):null; 
  }
  
  public AmsObserverHistDO setStamp(Date aValue) {
    // Validation runs before the assignment, so if testFormat rejects the value the field keeps
    // its previous content.
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "STAMP", 14, 3, false);
    //$CS-AVP-OFF$
    this.stamp = ( aValue == null ? null : new Date( aValue.getTime() ) ); 
    //$CS-AVP-ON$
    
    return this;
  }

  public Date getCreated() {
    return this.created != null?new Date(this.created.getTime()):null; 
  }
  
  public AmsObserverHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "CREATED", 14, 3, false);
    //$CS-AVP-OFF$
    this.created = ( aValue == null ? null : new Date( aValue.getTime() ) ); 
    //$CS-AVP-ON$
    
    return this;
  }

  public Long getUserId() {
    return this.userId; 
  }
  
  public AmsObserverHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    
    return this;
  }

  public String getName() {
    return this.name; 
  }
  
  public AmsObserverHistDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "NAME", 128, 0, false);
    this.name = aValue;
    
    return this;
  }

  public String getType() {
    return this.type; 
  }
  
  public AmsObserverHistDO setType(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "A_TYPE", 80, 0, false);
    this.type = aValue;
    
    return this;
  }

  public String getClassName() {
    return this.className; 
  }
  
  public AmsObserverHistDO setClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "CLASS_NAME", 128, 0, false);
    this.className = aValue;
    
    return this;
  }

  public String getDescription() {
    return this.description; 
  }
  
  public AmsObserverHistDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "OBSERVER_HIST", "DESCRIPTION", 128, 0, false);
    this.description = aValue;
    
    return this;
  }

  public Clob getScriptClob() {
    // Unlike the Date getters, this returns the stored Clob reference itself, not a copy.
    return this.scriptClob; 
  }
  
  public AmsObserverHistDO setScriptClob(Clob aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "SCRIPT_CLOB", 0, 0, false);
    this.scriptClob = aValue;
    
    return this;
  }

  public Integer getVersionNumber() {
    return this.versionNumber; 
  }
  
  public AmsObserverHistDO setVersionNumber(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "VERSION_NUMBER", 9, 0, false);
    this.versionNumber = aValue;
    
    return this;
  }

  public Date getVersionStamp() {
    return this.versionStamp != null?new Date(this.versionStamp.getTime()):null; 
  }
  
  public AmsObserverHistDO setVersionStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "VERSION_STAMP", 14, 3, false);
    //$CS-AVP-OFF$
    this.versionStamp = ( aValue == null ? null : new Date( aValue.getTime() ) ); 
    //$CS-AVP-ON$
    
    return this;
  }

  public Date getChangeStamp() {
    return this.changeStamp != null?new Date(this.changeStamp.getTime()):null; 
  }
  
  @Override
  public AmsObserverHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "CHANGE_STAMP", 11, 3, false);
    //$CS-AVP-OFF$
    this.changeStamp = ( aValue == null ? null : new Date( aValue.getTime() ) ); 
    //$CS-AVP-ON$
    
    return this;
  }

  public Long getChangeUserId() {
    return this.changeUserId; 
  }
  
  @Override
  public AmsObserverHistDO setChangeUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "OBSERVER_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    
    return this;
  }

  public String getChangeComment() {
    return this.changeComment; 
  }
  
  @Override
  public AmsObserverHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "OBSERVER_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    
    return this;
  }

  public Date getDeletedStamp() {
    return this.deletedStamp != null?new Date(this.deletedStamp.getTime()):null; 
  }
  
  @Override
  public AmsObserverHistDO setDeletedStamp(Date aValue) {
    // Passes true for nullability, matching the nullable DELETED_STAMP column, and stores null as
    // null.
    DataObjectUtility.testFormat(aValue, true, "OBSERVER_HIST", "DELETED_STAMP", 11, 3, false);
    //$CS-AVP-OFF$
    this.deletedStamp = ( aValue == null ? null : new Date( aValue.getTime() ) ); 
    //$CS-AVP-ON$
    
    return this;
  }

  
  /** @see java.lang.Object#equals( java.lang.Object ) */
  @Override
  public boolean equals( Object aObject ) {
    // Only the key fields name and changeStamp are compared; two rows that differ only in payload
    // columns such as description or versionNumber are equal.
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( getClass() != aObject.getClass() ) {
      return false;
    }
    
    AmsObserverHistDO other = ( AmsObserverHistDO )aObject;
    // Null-safe comparison: two null names count as equal, while a null name and a non-null name
    // do not.
    if ( this.name == null ) {
       if ( other.name != null ) {
         return false;
       }
    }
    else if ( !this.name.equals( other.name ) ) {
       return false;
    }
    
    if ( this.changeStamp == null ) {
       if ( other.changeStamp != null ) {
         return false;
       }
    }
    else if ( !this.changeStamp.equals( other.changeStamp ) ) {
       return false;
    }
    
    return true;
  }
  
  /** @see java.lang.Object#hashCode() */
  @Override
  public int hashCode() {
    // Combines the key fields with multiplier 31; for example a name of "A" (hash 65) gives 31 * 1
    // + 65 = 96, and the result is 96 * 31 = 2976 plus changeStamp.hashCode().
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, which accepts null keys, hashing requires both key fields to be set and
    // throws IllegalStateException otherwise.
    if ( this.name == null ) {
       throw new IllegalStateException( "Identifier name is null!" );
    }
    hashCode = PRIME * hashCode + this.name.hashCode();
    
    if ( this.changeStamp == null ) {
       throw new IllegalStateException( "Identifier changeStamp is null!" );
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    
    return hashCode;
  }
  
  /** @see java.lang.Object#toString() */
  @Override
  public String toString() {
    // The no-argument form always passes trace as true.
    return this.toString( true );
  }
  
  /** Renders this object through DataObjectUtility. */
  public String toString( boolean trace ) {
    return DataObjectUtility.toString( this, trace );
  }
  
}
