/*
 * JPA entity for one row of ML.MATORDER_ATTRIB_HIST, a history copy of a material-order attribute
 * that holds its data, class id, validation flag, owner and timestamps, plus the change stamp,
 * change user, change comment and deletion stamp required by HistoryDataObject. Its identity is
 * four fields: the three attribute key fields plus changeStamp, and @IdClass binds them to
 * MlMatorderAttribHistDOBranchKey. Setters pass each value to DataObjectUtility.testFormat
 * together with the nullability and size from its @Column, then store it and return this. Date
 * fields are copied both when set and when read. The nested COLUMN enum gives the same per-column
 * metadata through ColumnInfo.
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
@Table(name = "MATORDER_ATTRIB_HIST", schema = "ML")
@IdClass(MlMatorderAttribHistDOBranchKey.class)
public class MlMatorderAttribHistDO implements Serializable, HistoryDataObject {
	@Transient
	private static final long serialVersionUID = 220970462L;

	@Column(name = "MATORDER_ID", nullable = false, length = 19, precision = 0, table = "MATORDER_ATTRIB_HIST")
	@Id
	private Long matorderId;

	@Column(name = "ATTRIBUTE_CODE_ID", nullable = false, length = 19, precision = 0, table = "MATORDER_ATTRIB_HIST")
	@Id
	private Long attributeCodeId;

	@Column(name = "ATTRIBUTE_CLASS_NAME", nullable = false, length = 80, precision = 0, table = "MATORDER_ATTRIB_HIST")
	@Id
	private String attributeClassName;

	@Column(name = "A_DATA", nullable = true, length = 1024, precision = 0, table = "MATORDER_ATTRIB_HIST")
	private String data;

	@Column(name = "ATTRIBUTE_CLASS_ID", nullable = true, length = 19, precision = 0, table = "MATORDER_ATTRIB_HIST")
	private Long attributeClassId;

	/**
	 * For usage, see {@link AttributeDataObject.ValidationFailure}
	 */
	@Column(name = "VALIDATION_FAILURE", nullable = true, length = 9, precision = 0, table = "MATORDER_ATTRIB_HIST")
	private Integer validationFailure;

	@Column(name = "USER_ID", nullable = false, length = 19, precision = 0, table = "MATORDER_ATTRIB_HIST")
	private Long userId;

	@Column(name = "STAMP", nullable = false, length = 11, precision = 3, table = "MATORDER_ATTRIB_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", nullable = false, length = 11, precision = 3, table = "MATORDER_ATTRIB_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * As part of the primary key, the change stamp lets several history rows exist for the same
	 * matorder, attribute code and class name, one for each change time.
	 */
	@Column(name = "CHANGE_STAMP", nullable = false, length = 11, precision = 3, table = "MATORDER_ATTRIB_HIST")
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", nullable = false, length = 20, precision = 0, table = "MATORDER_ATTRIB_HIST")
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", nullable = true, length = 80, precision = 0, table = "MATORDER_ATTRIB_HIST")
	private String changeComment;

	@Column(name = "DELETED_STAMP", nullable = true, length = 11, precision = 3, table = "MATORDER_ATTRIB_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public enum COLUMN implements ColumnInfo {
		MATORDER_ID(0, false, 19, Long.class),
		ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
		ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
		A_DATA(78119, true, 1024, String.class),
		ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
		VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
		USER_ID(81537, false, 19, Long.class),
		STAMP(79790, false, 11, Date.class),
		CREATED(77851, false, 11, Date.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;

		private final Class type;

		/**
		 * Arguments come in the order resource id, nullable, length, type, which differs from the
		 * field order. For example, USER_ID(81537, false, 19, Long.class) is not nullable and has
		 * length 19.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
		    this.resourceId = aResourceId;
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
		    // Only a positive resource id is looked up in ResourcePool. Constants declared with 0
		    // (the three key columns, ATTRIBUTE_CLASS_ID and VALIDATION_FAILURE) print their
		    // constant name instead.
		    if (resourceId > 0) {
			return ResourcePool.getInstance().getString(resourceId);
		    }
		    else {
		        return name();
 		    }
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


	public Long getMatorderId() {
		return this.matorderId;
	}

	public MlMatorderAttribHistDO setMatorderId(Long aMatorderId) {
		DataObjectUtility.testFormat(aMatorderId, false, "MATORDER_ATTRIB_HIST", "MATORDER_ID", 19, 0, false);
		this.matorderId = aMatorderId;
		return this;
	}

	public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}

	public MlMatorderAttribHistDO setAttributeCodeId(Long aAttributeCodeId) {
		DataObjectUtility.testFormat(aAttributeCodeId, false, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false);
		this.attributeCodeId = aAttributeCodeId;
		return this;
	}

	public String getAttributeClassName() {
		return this.attributeClassName;
	}

	public MlMatorderAttribHistDO setAttributeClassName(String aAttributeClassName) {
		DataObjectUtility.testFormat(aAttributeClassName, false, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false);
		this.attributeClassName = aAttributeClassName;
		return this;
	}

	public String getData() {
		return this.data;
	}

	public MlMatorderAttribHistDO setData(String aData) {
		DataObjectUtility.testFormat(aData, true, "MATORDER_ATTRIB_HIST", "A_DATA", 1024, 0, false);
		this.data = aData;
		return this;
	}

	public Long getAttributeClassId() {
		return this.attributeClassId;
	}

	public MlMatorderAttribHistDO setAttributeClassId(Long aAttributeClassId) {
		DataObjectUtility.testFormat(aAttributeClassId, true, "MATORDER_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false);
		this.attributeClassId = aAttributeClassId;
		return this;
	}

	public AttributeDataObject.ValidationFailure getValidationFailure() {
		// The column stores only an Integer flag. getForFlag turns it back into the enum, and what
		// it returns for a null column is up to that method.
		return AttributeDataObject.ValidationFailure.getForFlag(this.validationFailure);
	}

	public MlMatorderAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValidationFailure) {
		// A null argument clears the column; otherwise only the enum's flag number is stored. No
		// testFormat call is made here.
		if (aValidationFailure != null) {
		    this.validationFailure = aValidationFailure.getFlag();
		} else {
            this.validationFailure = null;
		}
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public MlMatorderAttribHistDO setUserId(Long aUserId) {
		DataObjectUtility.testFormat(aUserId, false, "MATORDER_ATTRIB_HIST", "USER_ID", 19, 0, false);
		this.userId = aUserId;
		return this;
	}

	public Date getStamp() {
		// A new Date is returned, so a caller changing it does not alter the entity's stamp.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public MlMatorderAttribHistDO setStamp(Date aStamp) {
		DataObjectUtility.testFormat(aStamp, false, "MATORDER_ATTRIB_HIST", "STAMP", 11, 3, false);
		// The incoming Date is copied, so later changes to the caller's object do not reach this
		// entity.
		this.stamp = aStamp != null ? new Date(aStamp.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public MlMatorderAttribHistDO setCreated(Date aCreated) {
		DataObjectUtility.testFormat(aCreated, false, "MATORDER_ATTRIB_HIST", "CREATED", 11, 3, false);
		this.created = aCreated != null ? new Date(aCreated.getTime()) : null;
		return this;
	}

    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    @Override
    public MlMatorderAttribHistDO setChangeStamp(Date aChangeStamp) {
        DataObjectUtility.testFormat(aChangeStamp, false, "MATORDER_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aChangeStamp != null ? new Date(aChangeStamp.getTime()) : null;
        return this;
    }

    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    @Override
    public MlMatorderAttribHistDO setChangeUserId(Long aChangeUserId) {
        // Length 20 is passed here, matching CHANGE_USER_ID's @Column, while USER_ID uses 19.
        DataObjectUtility.testFormat(aChangeUserId, false, "MATORDER_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aChangeUserId;
        return this;
    }

    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    @Override
    public MlMatorderAttribHistDO setChangeComment(String aChangeComment) {
        DataObjectUtility.testFormat(aChangeComment, true, "MATORDER_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aChangeComment;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    @Override
    public MlMatorderAttribHistDO setDeletedStamp(Date aDeletedStamp) {
        // deletedStamp is the only timestamp checked with nullable=true; null means the row has no
        // deletion time.
        DataObjectUtility.testFormat(aDeletedStamp, true, "MATORDER_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aDeletedStamp != null ? new Date(aDeletedStamp.getTime()) : null;
        return this;
    }

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		if (this.matorderId == null)
			throw new IllegalStateException("Identifier matorderId is null!");
		result = PRIME * result + this.matorderId.hashCode();
		if (this.attributeCodeId == null)
			throw new IllegalStateException("Identifier attributeCodeId is null!");
		result = PRIME * result + this.attributeCodeId.hashCode();
		if (this.attributeClassName == null)
			throw new IllegalStateException("Identifier attributeClassName is null!");
		result = PRIME * result + this.attributeClassName.hashCode();
		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		result = PRIME * result + this.changeStamp.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if ((aObject == null) || (this.getClass() != aObject.getClass()))
			return false;
		final MlMatorderAttribHistDO other = (MlMatorderAttribHistDO) aObject;
		if (this.matorderId == null) {
			if (other.matorderId != null)
				return false;
		} else if (!this.matorderId.equals(other.matorderId))
			return false;
		if (this.attributeCodeId == null) {
			if (other.attributeCodeId != null)
				return false;
		} else if (!this.attributeCodeId.equals(other.attributeCodeId))
			return false;
		if (this.attributeClassName == null) {
			if (other.attributeClassName != null)
				return false;
		} else if (!this.attributeClassName.equals(other.attributeClassName))
			return false;
		// Date.equals compares millisecond values, so change stamps must agree to the millisecond.
		if (this.changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!this.changeStamp.equals(other.changeStamp))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * The trace flag is handed to DataObjectUtility unchanged; toString() calls this with true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
