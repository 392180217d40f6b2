/*
 * JPA entity mapped to GLO.ATTRIB_COND_CATALOG_GRP_HIST, holding a catalog/condition pairing
 * together with insert, modification and change data. It is identified by the two ids plus
 * CHANGE_STAMP through the GloAttribCondCatalogGrpHistDOBranchKey id class. The nested COLUMN enum
 * describes each column's nullability, maximum length, Java type and display text. Every setter
 * passes its value to DataObjectUtility.testFormat with the column's nullability, length and scale
 * before storing it, and returns this for chaining. Date fields are copied on the way in and on
 * the way out. equals and hashCode use only the three id fields.
 */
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

@Entity
@Table(name = "ATTRIB_COND_CATALOG_GRP_HIST", schema = "GLO")
@IdClass(GloAttribCondCatalogGrpHistDOBranchKey.class)
public class GloAttribCondCatalogGrpHistDO implements Serializable, HistoryDataObject {
	
	@Transient
	private static final long serialVersionUID = 272737734L;

	public static enum COLUMN implements ColumnInfo {
			STAMP (0,false,14,Date.class),
			CREATED (0,false,14,Date.class),
			USER_ID (0,false,19,Long.class),
			ATTRIBUTE_CODE_CATALOG_ID (0,false,19,Long.class),
			ATTRIBUTE_CONDITION_ID (0,false,19,Long.class),
			CHANGE_STAMP (93007,false,11,Date.class),
			CHANGE_USER_ID (81537,false,20,Long.class),
			CHANGE_COMMENT (93008,true,80,String.class),
			DELETED_STAMP (93009,true,11,Date.class);
			
			private final int maxLen;
			private final boolean nullable;
			private final int resourceId;
			private final Class type;
			
			private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
				this.maxLen = aMaxLen;
				this.nullable = isNullable;
				this.type = aType;
				this.resourceId = aResourceId;
			}			

			public Class getType() {
				return type;
			}
	
			public int getMaxLength() {
				return maxLen;
			}	
			
			@Override
			public String toString() {
				// A column with a positive resource id shows the text that ResourcePool returns
				// for that id. A column with 0, such as STAMP or USER_ID, falls back to the
				// constant name, for example "STAMP".
				if( this.resourceId > 0 ) {
					return ResourcePool.getInstance().getString( this.resourceId );		
				} 
				return name();
			}

			@Override
			public boolean isNullable() {
				return this.nullable;
			}	
			
	public int getResourceId() {
				return resourceId;
			}		
	}	

	@Column(name="STAMP", precision=3, length=14, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name="CREATED", precision=3, length=14, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name="USER_ID", precision=0, length=19, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	private Long userId;

	@Column(name="ATTRIBUTE_CODE_CATALOG_ID", precision=0, length=19, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	@Id
	private Long attributeCodeCatalogId;

	@Column(name="ATTRIBUTE_CONDITION_ID", precision=0, length=19, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	@Id
	private Long attributeConditionId;

	/**
	 * Part of the key, so several rows with the same two ids can exist side by side as long as
	 * their change stamps differ.
	 */
	@Column(name="CHANGE_STAMP", precision=3, length=11, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name="CHANGE_USER_ID", precision=0, length=20, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = false)
	private Long changeUserId;

	@Column(name="CHANGE_COMMENT", precision=0, length=80, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = true)
	private String changeComment;

	@Column(name="DELETED_STAMP", precision=3, length=11, table="ATTRIB_COND_CATALOG_GRP_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Date getStamp() {
		// Returns a copy, so callers can't change the stored timestamp through the returned Date;
		// a null stamp is returned as null.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/** The time of last modification .*/
	public GloAttribCondCatalogGrpHistDO setStamp(Date aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "STAMP", 14, 3, false);
	// Stores a copy of the argument for the same reason, so later changes to the caller's Date
	// don't reach the entity.
	stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/** The date of insertion. */
	public GloAttribCondCatalogGrpHistDO setCreated(Date aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "CREATED", 14, 3, false);
	created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	/** The ID of the user who inserted the row. */
	public GloAttribCondCatalogGrpHistDO setUserId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "USER_ID", 19, 0, false);
	userId = aValue;
		return this;
	}

	public Long getAttributeCodeCatalogId() {
		return attributeCodeCatalogId;
	}

	/** The ID of an ATTRIBUTE_CODE_CATALOG row. */
	public GloAttribCondCatalogGrpHistDO setAttributeCodeCatalogId(Long aValue) {
	// This is a key field: changing it while the entity sits in a hash-based collection changes
	// its hashCode.
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
	attributeCodeCatalogId = aValue;
		return this;
	}

	public Long getAttributeConditionId() {
		return attributeConditionId;
	}

	/** The ID of an ATTRIBUTE_CONDITION row. */
	public GloAttribCondCatalogGrpHistDO setAttributeConditionId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
	attributeConditionId = aValue;
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/** The date of change. */
	@Override
	public GloAttribCondCatalogGrpHistDO setChangeStamp(Date aValue) {
	// The false flag marks the column as not nullable, the same as @Column nullable=false for this
	// key field.
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
	changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/** The ID of the user who changed the row. */
	@Override
	public GloAttribCondCatalogGrpHistDO setChangeUserId(Long aValue) {
	// CHANGE_USER_ID is checked with length 20, one more than the other id columns, matching its
	// @Column and COLUMN entry.
	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
	changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/** Comment entered for the change. */
	@Override
	public GloAttribCondCatalogGrpHistDO setChangeComment(String aValue) {
	// The only String column. The true flag lets a null comment through, in line with its nullable
	// mapping.
	DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CATALOG_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
	changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/** The timestamp at which the row was made inactive. */
	@Override
	public GloAttribCondCatalogGrpHistDO setDeletedStamp(Date aValue) {
	// Nullable like the comment. The copy step stores null when given null.
	DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CATALOG_GRP_HIST", "DELETED_STAMP", 11, 3, false);
	deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if( this == aObject )
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		GloAttribCondCatalogGrpHistDO other = (GloAttribCondCatalogGrpHistDO) aObject;
		// Only the three id fields are compared, so two history objects with the same ids and
		// change stamp are equal even if user, comment or timestamps differ.
		if (this.attributeCodeCatalogId == null) {
			if (other.attributeCodeCatalogId != null)
				return false;
		}
		 else if (!this.attributeCodeCatalogId.equals(other.attributeCodeCatalogId))
			return false;
		if (this.attributeConditionId == null) {
			if (other.attributeConditionId != null)
				return false;
		}
		 else if (!this.attributeConditionId.equals(other.attributeConditionId))
			return false;
		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		}
		 else if (!this.changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws on any unset id, so all three must be set before the entity is hashed. With ids 5
		// and 7 and a stamp hash h, the result is 31*(31*(31+5)+7)+h = 34813+h.
		if( this.attributeCodeCatalogId == null )
			throw new IllegalStateException("Identifier attributeCodeCatalogId is null!");
		hashCode = PRIME * hashCode + this.attributeCodeCatalogId.hashCode();
		if( this.attributeConditionId == null )
			throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + this.attributeConditionId.hashCode();
		if( this.changeStamp == null )
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * toString method: creates a String representation of the object
	 * @return the String representation
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return toString(true);
	}
		
	/**
	 * toString method: creates a String representation of the object
	 * @return Stringified object
	 * @see java.lang.Object#toString()
	 */	
	public String toString(boolean show) {
		// Rendering is left to DataObjectUtility.toString, with show passed through unchanged; the
		// no-argument form passes true.
		return DataObjectUtility.toString(this,show);
	}

}
