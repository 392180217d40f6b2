/*
 * Maps one row of the BDE.USER_APP_REG_REQUEST_HIST table, whose identity is person id, app type,
 * TAN and change stamp, matching the fields of BdeUserAppRegRequestHistDOBranchKey named in
 * @IdClass. Setters check each value with DataObjectUtility.testFormat against its column's
 * nullability, length and precision, store Date values as copies, and return this for chaining.
 * The audit setters (change stamp, change user, comment, deleted stamp) implement
 * HistoryDataObject, so generic history code can fill them. The nested COLUMN enum describes each
 * column for generic use, and asRegistrationRequest turns the row into a RegistrationRequest.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.notification.RegistrationRequest;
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
@Table(name = "USER_APP_REG_REQUEST_HIST", schema = "BDE")
@IdClass(BdeUserAppRegRequestHistDOBranchKey.class)
public class BdeUserAppRegRequestHistDO implements Serializable, HistoryDataObject {
	/**
	 * This variable specifies the serialVersionUID of the class
	 */
	@Transient
	private static final long serialVersionUID = 563319629L;

	/**
	 * The STAMP field corresponds to the DB column USER_APP_REG_REQUEST_HIST.STAMP and is of type java.util.Date
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * The CREATED field corresponds to the DB column USER_APP_REG_REQUEST_HIST.CREATED and is of type java.util.Date
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * The USER_ID field corresponds to the DB column USER_APP_REG_REQUEST_HIST.USER_ID and is of type java.lang.Long
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	private Long userId;

	/**
	 * The PERS_ID field corresponds to the DB column USER_APP_REG_REQUEST_HIST.PERS_ID and is of type java.lang.Long
	 */
	@Column(name = "PERS_ID", precision = 0, length = 19, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Id
	private Long persId;

	/**
	 * The APP_TYPE field corresponds to the DB column USER_APP_REG_REQUEST_HIST.APP_TYPE and is of type java.lang.String
	 */
	@Column(name = "APP_TYPE", precision = 0, length = 80, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Id
	private String appType;

	/**
	 * The TAN field corresponds to the DB column USER_APP_REG_REQUEST_HIST.TAN and is of type java.lang.String
	 */
	@Column(name = "TAN", precision = 0, length = 4000, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Id
	private String tan;

	/**
	 * The VALID_FROM field corresponds to the DB column USER_APP_REG_REQUEST_HIST.VALID_FROM and is of type java.util.Date
	 */
	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom;

	/**
	 * The VALID_TO field corresponds to the DB column USER_APP_REG_REQUEST_HIST.VALID_TO and is of type java.util.Date
	 */
	@Column(name = "VALID_TO", precision = 3, length = 14, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo;

	/**
	 * The USER_APPLICATION_ID field corresponds to the DB column USER_APP_REG_REQUEST_HIST.USER_APPLICATION_ID and is of type java.lang.Long
	 */
	@Column(name = "USER_APPLICATION_ID", precision = 0, length = 19, table = "USER_APP_REG_REQUEST_HIST", nullable = true)
	private Long userApplicationId;

	/**
	 * The STATE field corresponds to the DB column USER_APP_REG_REQUEST_HIST.STATE and is of type java.lang.String
	 */
	@Column(name = "STATE", precision = 0, length = 1, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	private String state;

	/**
	 * The CHANGE_STAMP field corresponds to the DB column USER_APP_REG_REQUEST_HIST.CHANGE_STAMP and is of type java.util.Date
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * The CHANGE_USER_ID field corresponds to the DB column USER_APP_REG_REQUEST_HIST.CHANGE_USER_ID and is of type java.lang.Long
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "USER_APP_REG_REQUEST_HIST", nullable = false)
	private Long changeUserId;

	/**
	 * The CHANGE_COMMENT field corresponds to the DB column USER_APP_REG_REQUEST_HIST.CHANGE_COMMENT and is of type java.lang.String
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "USER_APP_REG_REQUEST_HIST", nullable = true)
	private String changeComment;

	/**
	 * The DELETED_STAMP field corresponds to the DB column USER_APP_REG_REQUEST_HIST.DELETED_STAMP and is of type java.util.Date
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "USER_APP_REG_REQUEST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public enum COLUMN implements ColumnInfo {
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		PERS_ID(0, false, 19, Long.class),
		APP_TYPE(0, false, 80, String.class),
		TAN(0, false, 4000, String.class),
		VALID_FROM(0, false, 14, Date.class),
		VALID_TO(0, false, 14, Date.class),
		USER_APPLICATION_ID(0, true, 19, Long.class),
		STATE(0, false, 1, BdeUserAppRegRequestDO.STATE.class),
		/**
		 * Only the four audit columns carry a nonzero resource id, so only they get a display name
		 * from ResourcePool; the other columns print their enum name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// A resource id of 0 means there is no localized label. STAMP therefore prints
			// "STAMP", while CHANGE_STAMP prints whatever string ResourcePool holds for its id.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * Returns a copy, so a caller that changes the returned Date cannot alter the stored stamp.
	 * The setters copy the passed-in value in the same way.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	public BdeUserAppRegRequestHistDO setStamp(Date aValue) {
		// testFormat arguments, here and in every setter, are the value, the nullable flag, the
		// table, the column, the length and the precision. For STAMP that means not nullable,
		// length 14 and precision 3, as in its @Column.
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	public BdeUserAppRegRequestHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return userId;
	}

	public BdeUserAppRegRequestHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	public Long getPersId() {
		return persId;
	}

	public BdeUserAppRegRequestHistDO setPersId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "PERS_ID", 19, 0, false);
		persId = aValue;
		return this;
	}

	public String getAppType() {
		return appType;
	}

	public BdeUserAppRegRequestHistDO setAppType(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "APP_TYPE", 80, 0, false);
		appType = aValue;
		return this;
	}

	public String getTan() {
		return tan;
	}

	public BdeUserAppRegRequestHistDO setTan(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "TAN", 4000, 0, false);
		tan = aValue;
		return this;
	}

	public Date getValidFrom() {
		return validFrom != null ? new Date(validFrom.getTime()) : null;
	}

	public BdeUserAppRegRequestHistDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "VALID_FROM", 14, 3, false);
		validFrom = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return validTo != null ? new Date(validTo.getTime()) : null;
	}

	public BdeUserAppRegRequestHistDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "VALID_TO", 14, 3, false);
		validTo = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserApplicationId() {
		return userApplicationId;
	}

	public BdeUserAppRegRequestHistDO setUserApplicationId(Long aValue) {
		// The only non-audit column whose check is passed true as the nullable flag, matching its
		// nullable = true mapping.
		DataObjectUtility.testFormat(aValue, true, "USER_APP_REG_REQUEST_HIST", "USER_APPLICATION_ID", 19, 0, false);
		userApplicationId = aValue;
		return this;
	}

	public BdeUserAppRegRequestDO.STATE getState() {
		// The column stores the enum's flag text, not its name, and getForFlag maps it back. What
		// comes back for a null or unknown flag is decided by BdeUserAppRegRequestDO.STATE.
		return BdeUserAppRegRequestDO.STATE.getForFlag(this.state);
	}

	/**
	 * Stores the flag of aValue, or null for a null argument. The value written is whatever
	 * getFlag returns, into a column declared with length 1. UNDEF keeps the flag already stored
	 * in this row.
	 */
	public BdeUserAppRegRequestHistDO setState(final BdeUserAppRegRequestDO.STATE aValue) {
		if (aValue == BdeUserAppRegRequestDO.STATE.UNDEF) {
			return this;
		}
		if (aValue != null) {
			state = aValue.getFlag();
		} else {
			state = null;
		}
		return this;
	}

	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Implements the HistoryDataObject setter, so history code can stamp the change time without
	 * knowing this class. changeStamp is also the fourth identity part, so setting it changes the
	 * results of equals and hashCode.
	 */
	@Override
	public BdeUserAppRegRequestHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Also comes from HistoryDataObject. Its check uses length 20, one more than the other id
	 * columns, as declared in the CHANGE_USER_ID mapping.
	 */
	@Override
	public BdeUserAppRegRequestHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	public String getChangeComment() {
		return changeComment;
	}

	@Override
	public BdeUserAppRegRequestHistDO setChangeComment(String aValue) {
		// The check is passed true as the nullable flag, matching the column's nullable = true.
		DataObjectUtility.testFormat(aValue, true, "USER_APP_REG_REQUEST_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public BdeUserAppRegRequestHistDO setDeletedStamp(Date aValue) {
		// Nullable: a null deleted stamp is stored as null, while a given Date is copied.
		DataObjectUtility.testFormat(aValue, true, "USER_APP_REG_REQUEST_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		// Compares only the four identity fields, so two history rows with the same key but
		// different state, validity or audit user are equal.
		BdeUserAppRegRequestHistDO other = (BdeUserAppRegRequestHistDO) aObject;
		if (persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!persId.equals(other.persId)) {
			return false;
		}
		if (appType == null) {
			if (other.appType != null) {
				return false;
			}
		} else if (!appType.equals(other.appType)) {
			return false;
		}
		if (tan == null) {
			if (other.tan != null) {
				return false;
			}
		} else if (!tan.equals(other.tan)) {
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
	}

	@Override
	public int hashCode() {
		// Uses the same scheme as the key class, with changeStamp as a fourth factor: the result
		// is 31*(hash of the first three parts) + changeStamp.hashCode(). Any null identity field
		// throws IllegalStateException, so a new row must have all four set before it is put into
		// a hash-based collection.
		int hashCode = 1;
		final int PRIME = 31;
		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		} else {
			hashCode = PRIME * hashCode + persId.hashCode();
		}
		if (appType == null) {
			throw new IllegalStateException("Identifier appType is null!");
		} else {
			hashCode = PRIME * hashCode + appType.hashCode();
		}
		if (tan == null) {
			throw new IllegalStateException("Identifier tan is null!");
		} else {
			hashCode = PRIME * hashCode + tan.hashCode();
		}
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		} else {
			hashCode = PRIME * hashCode + changeStamp.hashCode();
		}
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is handed straight to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Copies app type, TAN and the validity dates into a new RegistrationRequest; the dates arrive
	 * as copies through the getters. Person id, state and audit fields are not carried over.
	 */
	public RegistrationRequest asRegistrationRequest(final BdePersStammDO persStammDO) {
		final RegistrationRequest request = new RegistrationRequest();
		request.setAppType(getAppType());
		request.setTan(getTan());
		request.setValidFrom(getValidFrom());
		request.setValidTo(getValidTo());
		// The username comes from the person record's BDE user id. When persStammDO is null,
		// setUsername is never called.
		if (persStammDO != null) {
			request.setUsername(persStammDO.getBdeUserid());
		}
		return request;
	}
}
