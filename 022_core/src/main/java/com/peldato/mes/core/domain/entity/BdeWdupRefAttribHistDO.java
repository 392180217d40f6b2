/*
 * JPA entity for one row of BDE.WDUP_REF_ATTRIB_HIST, identified by four @Id fields: wdupId,
 * attributeCodeId, attributeClassName and changeStamp, which BdeWdupRefAttribHistDOBranchKey
 * mirrors as its IdClass. The nested COLUMN enum restates each column's nullability, maximum
 * length and Java type, plus a resource id that supplies a display label. Before assigning, each
 * setter calls DataObjectUtility.testFormat with the same table, column, length, precision and
 * nullability as that field's @Column, then returns this for chaining. Dates are copied on the way
 * in and on the way out. The validation failure is stored as an Integer flag and turned back into
 * its enum when read. equals and hashCode look only at the four key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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
@Table(name = "WDUP_REF_ATTRIB_HIST", schema = "BDE")
@IdClass(BdeWdupRefAttribHistDOBranchKey.class)
public class BdeWdupRefAttribHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 1554767339L;	


	
	
	public enum COLUMN implements ColumnInfo {
		WDUP_ID(0,false, 	10,Long.class),
		ATTRIBUTE_CODE_ID(0,false, 	19,Long.class),
		ATTRIBUTE_CLASS_NAME(0,false, 	80,String.class),
		A_DATA(78119,true, 	1024,String.class),
		ATTRIBUTE_CLASS_ID(0,true, 	19,Long.class),
		VALIDATION_FAILURE(0,true, 	9,AttributeDataObject.ValidationFailure.class),
		USER_ID(81537,false, 	19,Long.class),
		STAMP(79790,false, 	11,Date.class),
		CREATED(77851,false, 	11,Date.class),
		CHANGE_STAMP(93007,false, 	11,Date.class),
		CHANGE_USER_ID(81537,false, 	20,Long.class),
		CHANGE_COMMENT(93008,true, 	80,String.class),
		DELETED_STAMP(93009, true, 	11,Date.class),;


		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen,final Class aType ) {
			maxLen=aMaxLen;
			nullable=isNullable;
			type=aType;
			resourceId=aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}
		
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Overrides pre-defined name if resources are available.
		 * 
		 */
		@Override public String toString() {
			// Constants whose resource id is 0, such as WDUP_ID or VALIDATION_FAILURE, print their
			// enum name. A positive id is looked up in the shared ResourcePool instead.
			if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId); else return name();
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
	
	
// ****** ATTRIBUTES **************
	@Column(name = "WDUP_ID", precision = 0, length = 10, table = "WDUP_REF_ATTRIB_HIST", nullable = false)
	@Id()
	private Long wdupId;	
	
	@Column(name = "ATTRIBUTE_CODE_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB_HIST", nullable = false)
	@Id()
	private Long attributeCodeId;	
	
	@Column(name = "ATTRIBUTE_CLASS_NAME", precision = 0, length = 80, table = "WDUP_REF_ATTRIB_HIST", nullable = false)
	@Id()
	private String attributeClassName;	
	
	@Column(name = "A_DATA", precision = 0, length = 1024, table = "WDUP_REF_ATTRIB_HIST", nullable = true)				
	private String data;		
	
	@Column(name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB_HIST", nullable = true)				
	private Long attributeClassId;	
	
	/**
	 * Holds the numeric flag of an AttributeDataObject.ValidationFailure rather than the enum
	 * itself; the getter and setter below convert between the two.
	 */
	@Column(name = "VALIDATION_FAILURE", precision = 0, length = 9, table = "WDUP_REF_ATTRIB_HIST", nullable = true)				
	private Integer validationFailure;		
	
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_REF_ATTRIB_HIST", nullable = false)				
	private Long userId;	
	
	@Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_HIST", nullable = false)				
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;		
	
	@Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_HIST", nullable = false)				
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;		
	
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_HIST", nullable = false)
	@Id()
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;		
	
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WDUP_REF_ATTRIB_HIST", nullable = false)				
	private Long changeUserId;	
	
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WDUP_REF_ATTRIB_HIST", nullable = true)				
	private String changeComment;		
	
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WDUP_REF_ATTRIB_HIST", nullable = true)				
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;		

	
	
	public Long getWdupId() {
		return wdupId;
	}
	public BdeWdupRefAttribHistDO setWdupId(Long aValue) {
		// The arguments repeat this field's @Column settings (not nullable, table
		// WDUP_REF_ATTRIB_HIST, column WDUP_ID, length 10, precision 0). The field is assigned
		// only after testFormat returns.
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "WDUP_ID", 10, 0, false);
	wdupId = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}
	public BdeWdupRefAttribHistDO setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
	attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return attributeClassName;
	}
	public BdeWdupRefAttribHistDO setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
	attributeClassName = aValue;
		return this;
	}

	public String getData() {
		return data;
	}
	public BdeWdupRefAttribHistDO setData(String aValue) {
			// Nullable columns pass true as the second argument, matching nullable = true on
			// A_DATA; CHANGE_COMMENT and DELETED_STAMP follow the same pattern.
			DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_HIST", "A_DATA", 1024, 0, false);
	data = aValue;
		return this;
	}

	public Long getAttributeClassId() {
		return attributeClassId;
	}
	public BdeWdupRefAttribHistDO setAttributeClassId(Long aValue) {
			DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
	attributeClassId = aValue;
		return this;
	}

	public AttributeDataObject.ValidationFailure getValidationFailure() {
		// Rebuilds the enum from the stored Integer through getForFlag; the column itself keeps
		// only the flag.
		return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
	}
	public BdeWdupRefAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
		// A null enum stores null; otherwise only its flag is kept, so the value round-trips
		// through getFlag and getForFlag.
		if (aValue!=null)
			validationFailure=aValue.getFlag();
		else
			validationFailure=null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}
	public BdeWdupRefAttribHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "USER_ID", 19, 0, false);
	userId = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a new Date so that callers cannot change the stored timestamp by mutating the
		// result. The setters copy their input for the same reason, and a null stays null on both
		// sides.
		return (stamp!=null ? new Date(stamp.getTime()) : null);
	}
	public BdeWdupRefAttribHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "STAMP", 11, 3, false);
	stamp = (aValue!=null ? new Date(aValue.getTime()) : null);
		return this;
	}

	public Date getCreated() {
		return (created!=null ? new Date(created.getTime()) : null);
	}
	public BdeWdupRefAttribHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "CREATED", 11, 3, false);
	created = (aValue!=null ? new Date(aValue.getTime()) : null);
		return this;
	}

	@Override
	public Date getChangeStamp() {
		return (changeStamp!=null ? new Date(changeStamp.getTime()) : null);
	}
	@Override
	public BdeWdupRefAttribHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
	changeStamp = (aValue!=null ? new Date(aValue.getTime()) : null);
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}
	@Override
	public BdeWdupRefAttribHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is checked with length 20 while USER_ID uses 19, each matching its own
		// @Column and COLUMN entry.
		DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
	changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return changeComment;
	}
	@Override
	public BdeWdupRefAttribHistDO setChangeComment(String aValue) {
			DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
	changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return (deletedStamp!=null ? new Date(deletedStamp.getTime()) : null);
	}
	@Override
	public BdeWdupRefAttribHistDO setDeletedStamp(Date aValue) {
			DataObjectUtility.testFormat(aValue, true, "WDUP_REF_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
	deletedStamp = (aValue!=null ? new Date(aValue.getTime()) : null);
		return this;
	}


	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (this.getClass() != aObject.getClass())
			return false;
		final BdeWdupRefAttribHistDO other = (BdeWdupRefAttribHistDO) aObject;
	// Only the four id fields are compared. Data, user ids, stamps and comment are ignored, so two
	// objects with the same key but different contents are equal.
	if (wdupId == null) {
		if (other.wdupId != null)
			return false;
	} else if (!wdupId.equals(other.wdupId))
		return false;
	if (attributeCodeId == null) {
		if (other.attributeCodeId != null)
			return false;
	} else if (!attributeCodeId.equals(other.attributeCodeId))
		return false;
	if (attributeClassName == null) {
		if (other.attributeClassName != null)
			return false;
	} else if (!attributeClassName.equals(other.attributeClassName))
		return false;
	if (changeStamp == null) {
		if (other.changeStamp != null)
			return false;
	} else if (!changeStamp.equals(other.changeStamp))
		return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Same base-31 fold as the key class, over four fields. With wdupId 5, attributeCodeId 7,
		// class name "A" and a changeStamp of 1000 ms (Date hash 1000): 36, 1123, 34878, then
		// 34878*31+1000=1082218. Any null id field throws IllegalStateException, so a freshly
		// built entity cannot be hashed until all four are set.
		int result = 1;
		final int PRIME = 31;
	if (wdupId != null) 
		result = PRIME * result + wdupId.hashCode();
	else
		throw new IllegalStateException("Identifier wdupId is null!");  
	if (attributeCodeId != null) 
		result = PRIME * result + attributeCodeId.hashCode();
	else
		throw new IllegalStateException("Identifier attributeCodeId is null!");  
	if (attributeClassName != null) 
		result = PRIME * result + attributeClassName.hashCode();
	else
		throw new IllegalStateException("Identifier attributeClassName is null!");  
	if (changeStamp != null) 
		result = PRIME * result + changeStamp.hashCode();
	else
		throw new IllegalStateException("Identifier changeStamp is null!");  
		return result;
	}

	@Override
	public String toString() {
		// Passes trace = true; callers wanting the other form call toString(false), which goes to
		// the same utility.
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
