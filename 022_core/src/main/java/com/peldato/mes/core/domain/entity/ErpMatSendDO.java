/*
 * Maps the ERP table MAT_SEND, one row per numeric object id with an optional timestamp, onto a
 * JPA entity. Setters validate through DataObjectUtility.testFormat with the @Column limits and
 * return this for chaining, and COLUMN exposes the same limits via ColumnInfo. Identity in equals
 * and hashCode rests on objectId alone.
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

@Table(name = "MAT_SEND", schema = "ERP")
@Entity
public class ErpMatSendDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = -1572650568L;

	/**
	 * Describes metadata for the entity class <code>MAT_SEND</code>.
	 */
	public enum COLUMN implements ColumnInfo {
    /**
     * Both constants use resource id 0, so toString yields "OBJECT_ID" or "STAMP".
     */
    OBJECT_ID( 0, false, 19, Long.class ), 
    STAMP( 0, true, 11, Date.class );
    ;

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
		 	resourceId = aResourceId;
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
			if ( resourceId > 0 ) {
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

  @Id
  @Column(name="OBJECT_ID", precision=0, length=19, table = "MAT_SEND", nullable = false )
  private Long objectId;
  public Long getObjectId() {
    return objectId;
  }
  public ErpMatSendDO setObjectId(final Long aValue) {
    // The key is checked as non-nullable with length 19 and is stored only after the check
    // returns.
    DataObjectUtility.testFormat( aValue, false, "MAT_SEND", "OBJECT_ID", 19, 0, false );
    this.objectId = aValue;
    return this;
  }
  @Column(name="STAMP", precision=3, length=11, table = "MAT_SEND", nullable = true )
  @Temporal(value = TemporalType.TIMESTAMP )
  private Date stamp = new Date();
  public Date getStamp() {
    // Returns a copy so callers cannot change the stored timestamp through the returned Date.
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }
  public ErpMatSendDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat( aValue, true, "MAT_SEND", "STAMP", 11, 3, false );
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    ErpMatSendDO other = (ErpMatSendDO) aObject;
    // Only objectId is compared; two objects with null ids compare equal.
    if (objectId == null) {
      if (other.objectId != null)
        return false;
    } else if (!objectId.equals(other.objectId))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // A null id throws, so set the id before putting the entity into a hash collection; e.g.
    // objectId 5 gives 31*1+5=36, since Long.hashCode(5) is 5.
    if ( objectId == null ) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + objectId.hashCode();
    return hashCode;
  }
  
  @Override
  public String toString() {
    return toString( true );
  }

  public String toString( boolean trace ) {
    return DataObjectUtility.toString( this, trace );
  }
}
