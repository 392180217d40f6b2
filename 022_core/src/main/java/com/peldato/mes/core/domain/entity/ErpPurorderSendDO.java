/*
 * Maps one row of the ERP table PURORDER_SEND, which has a required identifier and an optional
 * timestamp that defaults to the moment of construction. The nested COLUMN enum gives each
 * column's Java type, nullability, maximum length and label to code that handles columns
 * generically. Each setter checks its value with DataObjectUtility.testFormat, using the same
 * limits as the @Column annotation, and returns the entity for chaining. Equality and hashing
 * depend only on objectId, so objectId must be set before the entity is hashed.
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * EntityMapping for table <code>PURORDER_SEND</code>
 */
@Entity
@Table(
    schema = "ERP",
    name = "PURORDER_SEND")
public class ErpPurorderSendDO implements Serializable, DO {

  /**
   * Serial version UID
   */
  @Transient
  private static final long serialVersionUID = -700032289L;


  /**
   * Possible fields of entity <code>ErpPurorderSendDO</code>
   *
   */
  public enum COLUMN implements ColumnInfo
  {
    /**
     * The constructor's argument order is resourceId, nullable, maxLen, type; a resourceId of 0
     * makes toString fall back to the constant's name.
     */
    OBJECT_ID(0, false, 10, Long.class),
    STAMP(0, true, 11, Date.class);


    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;


    COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // A positive resourceId gives a localized label from ResourcePool; otherwise OBJECT_ID, for
      // example, prints as "OBJECT_ID".
      if( resourceId > 0 )
      {
        return ResourcePool.getInstance().getString( resourceId );
      }
      else
      {
        return name();
      }
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }; // COLUMN


  /**
   * Field ErpPurorderSendDO.OBJECT_ID
   */
  @Id
  @Column(
      name = "OBJECT_ID",
      table = "PURORDER_SEND",
      precision = 0,
      length = 10,
      nullable = false)
  private Long objectId;

  /**
   * Field ErpPurorderSendDO.STAMP
   */
  @Column(
      name = "STAMP",
      table = "PURORDER_SEND",
      precision = 3,
      length = 11,
      nullable = true)
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp = new Date();


  /**
   * @return The Field ErpPurorderSendDO.OBJECT_ID.
   */
  public Long getObjectId()
  {
    return objectId;
  }

  /**
   * @see #getObjectId()
   * @param aValue The Field ErpPurorderSendDO.OBJECT_ID.
   * @return This for chaining
   */
  public ErpPurorderSendDO setObjectId( final Long aValue )
  {
    // The value is stored only if testFormat returns normally, checked as non-null, length 10 and
    // precision 0 to match the annotation.
    DataObjectUtility.testFormat( aValue, false, "PURORDER_SEND", "OBJECT_ID", 10, 0, false );
    this.objectId = aValue;
    return this;
  }

  /**
   * @return The Field ErpPurorderSendDO.STAMP.
   */
  public Date getStamp()
  {
	  // A fresh Date is returned, so callers who mutate it cannot change the stored timestamp.
	  return this.stamp != null ? new Date(stamp.getTime()) : null;
  }

  /**
   * @see #getStamp()
   * @param aValue The Field ErpPurorderSendDO.STAMP.
   * @return This for chaining
   */
  public ErpPurorderSendDO setStamp( final Date aValue )
  {
    DataObjectUtility.testFormat( aValue, true, "PURORDER_SEND", "STAMP", 11, 3, false );
	  // The incoming Date is copied, so later changes to the caller's object do not reach this
	  // entity.
	  this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals( final Object aObject )
  {
    if( this == aObject )
    {
      return true;
    }

    if( aObject == null )
    {
      return false;
    }

    if( getClass() != aObject.getClass() )
    {
      return false;
    }

    final ErpPurorderSendDO other = ( ErpPurorderSendDO )aObject;
    // Two instances whose objectId are both null compare equal here, but hashCode throws for them.
    return (this.objectId == null
      ? other.objectId == null
      : this.objectId.equals( other.objectId )
    );
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // An entity without an identifier cannot be hashed; with objectId 5L the result is 31 * 1 + 5
    // = 36.
    if( objectId == null )
    {
        throw new IllegalStateException( "Identifier objectId is null!" );
    }

    hashCode = PRIME * hashCode + objectId.hashCode();
    return hashCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString()
  {
    return toString( true );
  }

  /**
   * Create string representation
   *
   * @param aDoPrintNames
   *          passed on to DataObjectUtility.toString
   * @return string representation
   */
  public String toString( boolean aDoPrintNames )
  {
    // toString() delegates here with true, so field names are included by default.
    return DataObjectUtility.toString( this, aDoPrintNames );
  }
}
