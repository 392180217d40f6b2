/*
 * Maps one row of the GLO.ATTRIB_COND_CLASS_GRP_HIST table as a JPA entity. Its identity is the
 * four @Id fields attribCodeId, attribConditionId, attributeClassId and changeStamp, which
 * GloAttribCondClassGrpHistDOBranchKey repeats through @IdClass. The nested COLUMN enum holds
 * per-column metadata (display resource id, nullability, maximum length, Java type) for code that
 * works through ColumnInfo. Each setter passes its value, together with the same sizes as its
 * @Column annotation, to DataObjectUtility.testFormat before storing it, and returns this for
 * chaining. Date fields are copied on the way in and on the way out.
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
@Table(name = "ATTRIB_COND_CLASS_GRP_HIST", schema = "GLO")
@IdClass(GloAttribCondClassGrpHistDOBranchKey.class)
public class GloAttribCondClassGrpHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 783952592;

	public enum COLUMN implements ColumnInfo {
		
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		ATTRIB_CODE_ID(0, false, 19, Long.class),
		ATTRIB_CONDITION_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_ID(0, false, 19, Long.class),
		MIN_VAL(0, true, 1024, String.class),
		MAX_VAL(0, true, 1024, String.class),
		VALUE_LIST(0, true, 2048, String.class),
		DESCRIPTION(0, true, 120, String.class),
		/**
		 * Only these last four constants carry a non-zero resource id, so only they take their
		 * display text from ResourcePool.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);
		
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

		private COLUMN(
				int aResourceId,
                boolean isNullable,
                int aMaxLen,
                Class aType
        ) {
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
			// Only ids above zero are looked up, so ResourcePool is never asked for id 0; e.g.
			// USER_ID.toString() returns "USER_ID", while CHANGE_STAMP returns the pool's string
			// for its id.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}  
			else {
				return name();
			} // else
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	} // COLUMN
	
    /**
     * STAMP and CREATED are plain columns outside the key, so equals and hashCode ignore them.
     */
    @Column(         name = "STAMP", precision = 3, length = 14, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(         name = "CREATED", precision = 3, length = 14, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(         name = "USER_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    private Long userId;

    @Column(         name = "ATTRIB_CODE_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    @Id
    private Long attribCodeId;

    @Column(         name = "ATTRIB_CONDITION_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    @Id
    private Long attribConditionId;

    @Column(         name = "ATTRIBUTE_CLASS_ID", precision = 0, length = 19, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    @Id
    private Long attributeClassId;

    @Column(         name = "MIN_VAL", precision = 0, length = 1024, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = true)
    private String minVal;

    @Column(         name = "MAX_VAL", precision = 0, length = 1024, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = true)
    private String maxVal;

    @Column(         name = "VALUE_LIST", precision = 0, length = 2048, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = true)
    private String valueList;

    @Column(         name = "DESCRIPTION", precision = 0, length = 120, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = true)
    private String description;

    @Column(         name = "CHANGE_STAMP", precision = 3, length = 11, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(         name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = false)
    private Long changeUserId;

    @Column(         name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = true)
    private String changeComment;

    /**
     * deletedStamp is nullable and outside the key; its setter accepts null.
     */
    @Column(         name = "DELETED_STAMP", precision = 3, length = 11, table = "ATTRIB_COND_CLASS_GRP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    
    public Date getStamp() {
    	// Returns a fresh Date, so a caller that mutates the result does not alter the stored
    	// value; null stays null.
    	return stamp != null ? new Date(stamp.getTime()) : null;
    } // getStamp
    
    public GloAttribCondClassGrpHistDO setStamp(Date aValue) {
    	// The arguments mirror the @Column: not nullable, length 14, precision 3. The check runs
    	// before the assignment, and the stored Date is a copy of the caller's.
    	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // setStamp

    public Date getCreated() {
    	return created != null ? new Date(created.getTime()) : null;
    } // getCreated
    
    public GloAttribCondClassGrpHistDO setCreated(Date aValue) {
    	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // setCreated

    public Long getUserId() {
        return userId;
    } // getUserId
    
    public GloAttribCondClassGrpHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    } // setUserId

    public Long getAttribCodeId() {
        return attribCodeId;
    } // getAttribCodeId
    
    public GloAttribCondClassGrpHistDO setAttribCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIB_CODE_ID", 19, 0, false);
        attribCodeId = aValue;
        return this;
    } // setAttribCodeId

    public Long getAttribConditionId() {
        return attribConditionId;
    } // getAttribConditionId
    
    public GloAttribCondClassGrpHistDO setAttribConditionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIB_CONDITION_ID", 19, 0, false);
        attribConditionId = aValue;
        return this;
    } // setAttribConditionId

    public Long getAttributeClassId() {
        return attributeClassId;
    } // getAttributeClassId
    
    public GloAttribCondClassGrpHistDO setAttributeClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
        attributeClassId = aValue;
        return this;
    } // setAttributeClassId

    public String getMinVal() {
        return minVal;
    } // getMinVal
    
    public GloAttribCondClassGrpHistDO setMinVal(String aValue) {
        // Nullable column, so true is passed as the nullable flag; the 1024 limit matches MIN_VAL
        // in COLUMN.
        DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP_HIST", "MIN_VAL", 1024, 0, false);
        minVal = aValue;
        return this;
    } // setMinVal

    public String getMaxVal() {
        return maxVal;
    } // getMaxVal
    
    public GloAttribCondClassGrpHistDO setMaxVal(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP_HIST", "MAX_VAL", 1024, 0, false);
        maxVal = aValue;
        return this;
    } // setMaxVal

    public String getValueList() {
        return valueList;
    } // getValueList
    
    public GloAttribCondClassGrpHistDO setValueList(String aValue) {
        // VALUE_LIST has the largest limit in this table, 2048.
        DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP_HIST", "VALUE_LIST", 2048, 0, false);
        valueList = aValue;
        return this;
    } // setValueList

    public String getDescription() {
        return description;
    } // getDescription
    
    public GloAttribCondClassGrpHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP_HIST", "DESCRIPTION", 120, 0, false);
        description = aValue;
        return this;
    } // setDescription

    /**
     * The change-tracking accessors override HistoryDataObject, so generic history code can read
     * and set them through that interface.
     */
    @Override
    public Date getChangeStamp() {
    	return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    } // getChangeStamp
    
    @Override
    public GloAttribCondClassGrpHistDO setChangeStamp(Date aValue) {
    	// CHANGE_STAMP is checked with length 11, against 14 for STAMP and CREATED, matching its
    	// @Column and its COLUMN entry.
    	DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // setChangeStamp

    @Override
    public Long getChangeUserId() {
        return changeUserId;
    } // getChangeUserId
    
    @Override
    public GloAttribCondClassGrpHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CLASS_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    } // setChangeUserId

    @Override
    public String getChangeComment() {
        return changeComment;
    } // getChangeComment
    
    @Override
    public GloAttribCondClassGrpHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    } // setChangeComment

    public Date getDeletedStamp() {
    	return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    } // getDeletedStamp
    
    @Override
    public GloAttribCondClassGrpHistDO setDeletedStamp(Date aValue) {
    	// Unlike the other Date setters, this one passes true as the nullable flag and keeps null
    	// as null.
    	DataObjectUtility.testFormat(aValue, true, "ATTRIB_COND_CLASS_GRP_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // setDeletedStamp

    
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		// Identity short-cut first, then the null and exact-class checks; because of the getClass
		// test, a subclass instance never equals this class.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final com.peldato.mes.core.domain.entity.GloAttribCondClassGrpHistDO other = (com.peldato.mes.core.domain.entity.GloAttribCondClassGrpHistDO) aObject;

		// Each key field is compared null-safely: two nulls count as equal, but null against a
		// value does not. Two rows that differ only in description or minVal are equal.
		if (attribCodeId == null) {
			if (other.attribCodeId != null) {
				return false;
			}
		} else if (!attribCodeId.equals(other.attribCodeId)) {
			return false;
		}

		if (attribConditionId == null) {
			if (other.attribConditionId != null) {
				return false;
			}
		} else if (!attribConditionId.equals(other.attribConditionId)) {
			return false;
		}

		if (attributeClassId == null) {
			if (other.attributeClassId != null) {
				return false;
			}
		} else if (!attributeClassId.equals(other.attributeClassId)) {
			return false;
		}

		if (changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			return false;
		}

		return true;
	} // equals
	
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Unlike equals, hashCode refuses null key fields and throws IllegalStateException. All
        // four ids must therefore be set before the entity goes into a HashSet or serves as a
        // HashMap key.
        int PRIME = 31;
        int hashCode = 1;

		if (attribCodeId == null) {
			throw new IllegalStateException("Identifier attribCodeId is null!");
		}
        // Each step multiplies by 31 and adds the next field's hash, and int overflow wraps
        // silently. For ids 1, 2 and 3 with changeStamp at epoch 0, the value goes 32, 994, 30817,
        // then 955327 (31*30817 + 0).
        hashCode = (PRIME * hashCode) + attribCodeId.hashCode();

		if (attribConditionId == null) {
			throw new IllegalStateException("Identifier attribConditionId is null!");
		}
        hashCode = (PRIME * hashCode) + attribConditionId.hashCode();

		if (attributeClassId == null) {
			throw new IllegalStateException("Identifier attributeClassId is null!");
		}
        hashCode = (PRIME * hashCode) + attributeClassId.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
        hashCode = (PRIME * hashCode) + changeStamp.hashCode();

        return hashCode;
    } // hashCode

    @Override
    public String toString() {
		// Defaults to the fully formatted form.
		return toString(true);
    }

	/**
	 * Passes the flag through to DataObjectUtility unchanged.
	 */
	public String toString(boolean pFullFormatted) {
		return DataObjectUtility.toString(this, pFullFormatted);
	} // toString
	
} // class GloAttribCondClassGrpHistDO
