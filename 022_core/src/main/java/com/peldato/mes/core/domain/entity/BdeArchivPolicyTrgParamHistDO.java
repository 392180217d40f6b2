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
 * The persistent class for the ARCHIV_POLICY_TRG_PARAM_HIST database table.
 * <br>
 * <br>constructor: <b>public BdeArchivPolicyTrgParamHistDO()</b>
 * <br> 
 */
@Entity
@Table(name = "ARCHIV_POLICY_TRG_PARAM_HIST", schema = "BDE")
@IdClass(BdeArchivPolicyTrgParamHistDOBranchKey.class)
public class BdeArchivPolicyTrgParamHistDO implements Serializable, HistoryDataObject {
	/**
	 * Changing this value breaks deserialization of history rows serialized under the current
	 * value.
	 */
	@Transient
	private static final long serialVersionUID = 1975770416L;
	/**
	 * Primary key is the live-table key plus CHANGE_STAMP, so each change to a policy parameter
	 * produces its own history row.
	 */
	@Column(name = "ARCHIV_POLICY_ID", precision = 0, length = 19, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	@Id
	private Long archivPolicyId;
	@Column(name = "PARAM_NAME", precision = 0, length = 40, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	@Id
	private String paramName;
	@Column(name = "PARAM_VALUE", precision = 0, length = 20, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	private String paramValue;
	@Column(name = "CREATED", precision = 3, length = 14, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	private Long userId;
	/**
	 * Unlike the live entity, STAMP has no default here; it is expected to be copied from the live
	 * row.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	/**
	 * CHANGE_STAMP is declared with length 11, while CREATED and STAMP use 14; the same lengths
	 * are repeated in COLUMN and in the setter checks.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	/**
	 * CHANGE_USER_ID has length 20, one more than USER_ID.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = false)
	private Long changeUserId;
	/**
	 * The only nullable columns are CHANGE_COMMENT and DELETED_STAMP; their setters pass true as
	 * the nullable flag.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARCHIV_POLICY_TRG_PARAM_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public BdeArchivPolicyTrgParamHistDO() {
		super();
	}

	/**
	 * Only the four change columns have resource ids greater than 0, so only they show localized
	 * labels; the copied live columns show their constant names.
	 */
	public enum COLUMN implements ColumnInfo {
		ARCHIV_POLICY_ID(0, false, 19, Long.class),
		PARAM_NAME(0, false, 40, String.class),
		PARAM_VALUE(0, false, 20, String.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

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
			if (resourceId > 0) {
				return (ResourcePool.getInstance().getString(resourceId));
			} else {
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

	//colum archiv_policy_id
	/**
	 * This method returns attribute for column archivPolicyId
	 * @return Long
	 */
	public Long getArchivPolicyId() {
		return archivPolicyId;
	}

	public BdeArchivPolicyTrgParamHistDO setArchivPolicyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "ARCHIV_POLICY_ID", 19, 0, false);
		this.archivPolicyId = aValue;
		return this;
	}

	//colum param_name
	/**
	 * This method returns attribute for column paramName
	 * @return String
	 */
	public String getParamName() {
		return paramName;
	}

	public BdeArchivPolicyTrgParamHistDO setParamName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "PARAM_NAME", 40, 0, false);
		this.paramName = aValue;
		return this;
	}

	//colum param_value
	/**
	 * This method returns attribute for column paramValue
	 * @return String
	 */
	public String getParamValue() {
		return paramValue;
	}

	public BdeArchivPolicyTrgParamHistDO setParamValue(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "PARAM_VALUE", 20, 0, false);
		this.paramValue = aValue;
		return this;
	}

	//colum created
	/**
	 * This method returns attribute for column created
	 * @return Date
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeArchivPolicyTrgParamHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//colum user_id
	/**
	 * This method returns attribute for column userId
	 * @return Long
	 */
	public Long getUserId() {
		return userId;
	}

	public BdeArchivPolicyTrgParamHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	//colum stamp
	/**
	 * This method returns attribute for column stamp
	 * @return Date
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeArchivPolicyTrgParamHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//colum change_stamp
	/**
	 * This method returns attribute for column changeStamp
	 * @return Date
	 */
	@Override
	public Date getChangeStamp() {
		// Copy on read and on write, as for the other Date fields, so a history timestamp cannot
		// be changed through a shared reference.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public BdeArchivPolicyTrgParamHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	//colum change_user_id
	/**
	 * This method returns attribute for column changeUserId
	 * @return Long
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	@Override
	public BdeArchivPolicyTrgParamHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_TRG_PARAM_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	//colum change_comment
	/**
	 * This method returns attribute for column changeComment
	 * @return String
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeArchivPolicyTrgParamHistDO setChangeComment(String aValue) {
		// true permits null, since a change may be recorded without a comment.
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_TRG_PARAM_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	//colum deleted_stamp
	/**
	 * This method returns attribute for column deletedStamp
	 * @return Date
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeArchivPolicyTrgParamHistDO setDeletedStamp(Date aValue) {
		// Null allowed; presumably only set for a row recording a deletion, not an update.
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_TRG_PARAM_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Checks whether this object equals to the given one.
	 * This is true when their primary keys are equal.
	 * @param aObject is object to compare to.
	 * @return <code>true</code> when objects are equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality covers the full three-part key, so two history rows of the same parameter
		// differ by CHANGE_STAMP.
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeArchivPolicyTrgParamHistDO other = (BdeArchivPolicyTrgParamHistDO)aObject;
		if (this.archivPolicyId == null) {
			if (other.archivPolicyId != null) {
				return false;
			}
		} else if (!this.archivPolicyId.equals(other.archivPolicyId)) {
			return false;
		}
		if (this.paramName == null) {
			if (other.paramName != null) {
				return false;
			}
		} else if (!this.paramName.equals(other.paramName)) {
			return false;
		}
		// Date.equals compares milliseconds, so change stamps must match to the millisecond to
		// count as the same row.
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the hash code composed out of the primary key of this object.
	 * @return the hash code composed out of the primary key of this object.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (this.archivPolicyId == null) {
			throw new IllegalStateException("Identifier archivPolicyId is null!");
		}
		hashCode = PRIME * hashCode + this.archivPolicyId.hashCode();
		if (this.paramName == null) {
			throw new IllegalStateException("Identifier paramName is null!");
		}
		hashCode = PRIME * hashCode + this.paramName.hashCode();
		// Hashing requires all three key parts; a history object missing CHANGE_STAMP throws here
		// even when the other key parts are set.
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Returns a short description of this object. Can be used for logging.
	 * @return a short description of this object.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a short description of this object.
	 * @param trace detail flag passed on to DataObjectUtility.toString.
	 * @return a short description of this object.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
