package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * History row of an archive policy, keyed by the policy id together with the change stamp, so one
 * policy can own many rows, one per recorded change. Boolean flags are stored as Integer 1 or 0.
 * Enum-typed columns are stored as their flag values. Dates are copied on the way in and on the
 * way out.
 */
@Entity
@Table(name = "ARCHIV_POLICY_HIST", schema = "BDE")
@IdClass(BdeArchivPolicyHistDOBranchKey.class)
public class BdeArchivPolicyHistDO implements Serializable, HistoryDataObject {

	/** generated serial id */
	@Transient
	private static final long serialVersionUID = 1617484743L;

	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),

		POLICY_NAME(0, false, 40, String.class),

		POLICY_DESC(0, false, 80, String.class),

		ARCHIV_AFTER_DAYS(0, false, 9, Integer.class),

		REMOVE_AFTER_DAYS(0, false, 9, Integer.class),

		REMOVE_ONLY_ARCHIVED(0, false, 1, Boolean.class),

		POLICY_STATE(0, false, 9, BdeArchivPolicyDO.POLICYSTATE.class),

		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),

		STAMP(0, false, 14, Date.class),

		ARCHIV_ENABLED(0, false, 1, Boolean.class),

		ARCHIV_ITEM(0, false, 1, BdeArchivPolicyDO.ARCHIVITEM.class),

		TRIGGER_EVENT_CODE(0, false, 9, Integer.class),

		IS_USED(0, false, 1, Boolean.class),

		DO_REMOVE_ALL(0, false, 1, Boolean.class),

		DO_REMOVE_MESSDAT(0, false, 1, Boolean.class),

		DO_REMOVE_SETUP(0, false, 1, Boolean.class),

		DO_REMOVE_SNR_ATTRIB(0, false, 1, Boolean.class),

		DO_REMOVE_FAILURE(0, false, 1, Boolean.class),

		DO_REMOVE_FAILURETXT(0, false, 1, Boolean.class),

		DO_ARCHIV_ALL(0, false, 1, Boolean.class),

		DO_ARCHIV_SETUP(0, false, 1, Boolean.class),

		DO_ARCHIV_FAILURETXT(0, false, 1, Boolean.class),

		KEEP_SERIALNO(0, false, 1, Boolean.class),

		DO_ARCHIV_MESSDAT(0, false, 1, Boolean.class),

		DO_ARCHIV_SNR_ATTRIB(0, false, 1, Boolean.class),

		DO_ARCHIV_FAILURE(0, false, 1, Boolean.class),

		POLICY_STATE_COMMENT(0, true, 120, String.class),

		WERK_ID(0, false, 19, Long.class),

		FIRST_USE_DATE(0, true, 14, Date.class),

		DO_ARCHIV_PSEUDO_FAIL(0, false, 1, Boolean.class),

		DO_REMOVE_PSEUDO_FAIL(0, false, 1, Boolean.class),

		LAST_USE_DATE(0, true, 14, Date.class),

		REMOVE_ARCHIV_OFFSET(0, false, 9, Integer.class),

		DO_ARCHIV_SNR_LOCK(0, false, 1, Boolean.class),

		DO_REMOVE_SNR_LOCK(0, false, 1, Boolean.class),

		DO_ARCHIV_EQUIPMENT(0, false, 1, Boolean.class),

		DO_REMOVE_EQUIPMENT(0, false, 1, Boolean.class),

		/**
		 * Only the change-tracking columns carry a nonzero resource id, so only their toString
		 * uses a localized label. All other columns render as the constant name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),

		CHANGE_USER_ID(81537, false, 20, Long.class),

		CHANGE_COMMENT(93008, true, 80, String.class),

		DELETED_STAMP(93009, true, 11, Date.class);

		/**
		 * attribute: resourceId
		 */
		private final int resourceId;
		/**
		 * attribute: isNullable
		 */
		private final boolean nullable;
		/**
		 * attribute: maxLen
		 */
		private final int maxLen;
		/**
		 * attribute: type
		 */
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// A resource id of 0 means no label resource, and the enum constant name is used
			// instead.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	/** Attribute mId */
	@Column(name = "ID", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 19)
	@Id
	private Long id;

	/** Attribute mPolicyName */
	@Column(name = "POLICY_NAME", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 40)
	private String policyName;

	/** Attribute mPolicyDesc */
	@Column(name = "POLICY_DESC", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 80)
	private String policyDesc;

	/** Attribute mArchivAfterDays */
	@Column(name = "ARCHIV_AFTER_DAYS", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 9)
	private Integer archivAfterDays;

	/** Attribute mRemoveAfterDays */
	@Column(name = "REMOVE_AFTER_DAYS", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 9)
	private Integer removeAfterDays;

	/** Attribute mRemoveOnlyArchived */
	@Column(name = "REMOVE_ONLY_ARCHIVED", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer removeOnlyArchived;

	/** Attribute mPolicyState */
	@Column(name = "POLICY_STATE", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 9)
	private Integer policyState;

	/** Attribute mCreated */
	@Column(name = "CREATED", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 3, length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/** Attribute mUserId */
	@Column(name = "USER_ID", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 19)
	private Long userId;

	/** Attribute mStamp */
	@Column(name = "STAMP", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 3, length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/** Attribute mArchivEnabled */
	@Column(name = "ARCHIV_ENABLED", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer archivEnabled;

	/** Attribute mArchivItem */
	@Column(name = "ARCHIV_ITEM", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private String archivItem;

	/** Attribute mTriggerEventCode */
	@Column(name = "TRIGGER_EVENT_CODE", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 9)
	private Integer triggerEventCode;

	/** Attribute mIsUsed */
	@Column(name = "IS_USED", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer isUsed;

	/** Attribute mDoRemoveAll */
	@Column(name = "DO_REMOVE_ALL", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveAll;

	/** Attribute mDoRemoveMessdat */
	@Column(name = "DO_REMOVE_MESSDAT", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveMessdat;

	/** Attribute mDoRemoveSetup */
	@Column(name = "DO_REMOVE_SETUP", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveSetup;

	/** Attribute mDoRemoveSnrAttrib */
	@Column(name = "DO_REMOVE_SNR_ATTRIB", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveSnrAttrib;

	/** Attribute mDoRemoveFailure */
	@Column(name = "DO_REMOVE_FAILURE", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveFailure;

	/** Attribute mDoRemoveFailuretxt */
	@Column(name = "DO_REMOVE_FAILURETXT", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveFailuretxt;

	/** Attribute mDoArchivAll */
	@Column(name = "DO_ARCHIV_ALL", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivAll;

	/** Attribute mDoArchivSetup */
	@Column(name = "DO_ARCHIV_SETUP", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivSetup;

	/** Attribute mDoArchivFailuretxt */
	@Column(name = "DO_ARCHIV_FAILURETXT", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivFailuretxt;

	/** Attribute mKeepSerialno */
	@Column(name = "KEEP_SERIALNO", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer keepSerialno;

	/** Attribute mDoArchivMessdat */
	@Column(name = "DO_ARCHIV_MESSDAT", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivMessdat;

	/** Attribute mDoArchivSnrAttrib */
	@Column(name = "DO_ARCHIV_SNR_ATTRIB", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivSnrAttrib;

	/** Attribute mDoArchivFailure */
	@Column(name = "DO_ARCHIV_FAILURE", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivFailure;

	/** Attribute mPolicyStateComment */
	@Column(name = "POLICY_STATE_COMMENT", nullable = true, table = "ARCHIV_POLICY_HIST", precision = 0, length = 120)
	private String policyStateComment;

	/** Attribute mWerkId */
	@Column(name = "WERK_ID", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 19)
	private Long werkId;

	/** Attribute mFirstUseDate */
	@Column(name = "FIRST_USE_DATE", nullable = true, table = "ARCHIV_POLICY_HIST", precision = 3, length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstUseDate;

	/** Attribute mDoArchivPseudoFail */
	@Column(name = "DO_ARCHIV_PSEUDO_FAIL", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivPseudoFail;

	/** Attribute mDoRemovePseudoFail */
	@Column(name = "DO_REMOVE_PSEUDO_FAIL", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemovePseudoFail;

	/** Attribute mLastUseDate */
	@Column(name = "LAST_USE_DATE", nullable = true, table = "ARCHIV_POLICY_HIST", precision = 3, length = 14)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastUseDate;

	/** Attribute mRemoveArchivOffset */
	@Column(name = "REMOVE_ARCHIV_OFFSET", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 9)
	private Integer removeArchivOffset;

	/** Attribute mDoArchivSnrLock */
	@Column(name = "DO_ARCHIV_SNR_LOCK", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivSnrLock;

	/** Attribute mDoRemoveSnrLock */
	@Column(name = "DO_REMOVE_SNR_LOCK", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveSnrLock;

	/** Attribute mDoArchivEquipment */
	@Column(name = "DO_ARCHIV_EQUIPMENT", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doArchivEquipment;

	/** Attribute mDoRemoveEquipment */
	@Column(name = "DO_REMOVE_EQUIPMENT", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 1)
	private Integer doRemoveEquipment;

	/** Attribute mChangeStamp */
	@Column(name = "CHANGE_STAMP", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 3, length = 11)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/** Attribute mChangeUserId */
	@Column(name = "CHANGE_USER_ID", nullable = false, table = "ARCHIV_POLICY_HIST", precision = 0, length = 20)
	private Long changeUserId;

	/** Attribute mChangeComment */
	@Column(name = "CHANGE_COMMENT", nullable = true, table = "ARCHIV_POLICY_HIST", precision = 0, length = 80)
	private String changeComment;

	/** Attribute mDeletedStamp */
	@Column(name = "DELETED_STAMP", nullable = true, table = "ARCHIV_POLICY_HIST", precision = 3, length = 11)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Get the value of attribute Id .
	 *
	 * @return the attribute
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Set the given value to attribute Id.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setId(final Long aValue) {
		// The id is half of the composite key. Setting it on an instance that is already in a hash
		// collection changes hashCode and strands the entry.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mPolicyName .
	 *
	 * @return the attribute
	 */
	public String getPolicyName() {
		return this.policyName;
	}

	/**
	 * Set the given value to attribute mPolicyName.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setPolicyName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "POLICY_NAME", 40, 0, false);
		this.policyName = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mPolicyDesc .
	 *
	 * @return the attribute
	 */
	public String getPolicyDesc() {
		return this.policyDesc;
	}

	/**
	 * Set the given value to attribute mPolicyDesc.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setPolicyDesc(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "POLICY_DESC", 80, 0, false);
		this.policyDesc = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mArchivAfterDays .
	 *
	 * @return the attribute
	 */
	public Integer getArchivAfterDays() {
		return this.archivAfterDays;
	}

	/**
	 * Set the given value to attribute mArchivAfterDays.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setArchivAfterDays(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "ARCHIV_AFTER_DAYS", 9, 0, false);
		this.archivAfterDays = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mRemoveAfterDays .
	 *
	 * @return the attribute
	 */
	public Integer getRemoveAfterDays() {
		return this.removeAfterDays;
	}

	/**
	 * Set the given value to attribute mRemoveAfterDays.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setRemoveAfterDays(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "REMOVE_AFTER_DAYS", 9, 0, false);
		this.removeAfterDays = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mRemoveOnlyArchived .
	 *
	 * @return the attribute
	 */
	public Boolean isRemoveOnlyArchived() {
		// The stored Integer is turned to text and parsed as a Boolean. A null field becomes the
		// string "null" before it is parsed, so the result for an unset flag depends on how
		// ValueParser handles that text. Every boolean getter below follows the same pattern.
		return ValueParser.format(Boolean.class, String.valueOf(this.removeOnlyArchived));
	}

	/**
	 * Set the given value to attribute mRemoveOnlyArchived.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setRemoveOnlyArchived(final Boolean aValue) {
		// A null Boolean is stored as null without any format check, even though the column is
		// declared not nullable. So a null is only caught later, at persistence time. True maps to
		// 1 and false maps to 0, which always fits the length of 1. Every boolean setter below
		// follows the same pattern.
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "REMOVE_ONLY_ARCHIVED", 1, 0, false);
		}
		this.removeOnlyArchived = temp;
		return this;
	}

	/**
	 * Get the value of attribute mPolicyState .
	 *
	 * @return the attribute
	 */
	public BdeArchivPolicyDO.POLICYSTATE getPolicyState() {
		// The stored Integer flag is mapped back to the enum by getForFlag. What comes back for
		// null or an unknown flag is decided by that method.
		return BdeArchivPolicyDO.POLICYSTATE.getForFlag(this.policyState);
	}

	/**
	 * Set the given value to attribute mPolicyState.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setPolicyState(final BdeArchivPolicyDO.POLICYSTATE aValue) {
		// Stores the enum's flag instead of the enum itself. No testFormat call is made here, so
		// the flag's value and length are not checked against the column's nine digits.
		if (aValue == null) {
			this.policyState = null;
		} else if (aValue != BdeArchivPolicyDO.POLICYSTATE.UNDEF) {
			this.policyState = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get the value of attribute mCreated .
	 *
	 * @return the attribute
	 */
	public Date getCreated() {
		// Returns a copy, so a caller that mutates the returned Date cannot change this object's
		// state. The other Date getters do the same.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Set the given value to attribute mCreated.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setCreated(final Date aValue) {
		// Validation runs before the copy, against length 14 with precision 3. The copy then keeps
		// the caller's later changes to its own Date out of this object.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the value of attribute mUserId .
	 *
	 * @return the attribute
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * Set the given value to attribute mUserId.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mStamp .
	 *
	 * @return the attribute
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Set the given value to attribute mStamp.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the value of attribute mArchivEnabled .
	 *
	 * @return the attribute
	 */
	public Boolean isArchivEnabled() {
		return ValueParser.format(Boolean.class, String.valueOf(this.archivEnabled));
	}

	/**
	 * Set the given value to attribute mArchivEnabled.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setArchivEnabled(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "ARCHIV_ENABLED", 1, 0, false);
		}
		this.archivEnabled = temp;
		return this;
	}

	/**
	 * Get the value of attribute mArchivItem .
	 *
	 * @return the attribute
	 */
	public BdeArchivPolicyDO.ARCHIVITEM getArchivItem() {
		// ARCHIV_ITEM holds a single-character String flag, which is mapped back to the enum by
		// getForFlag.
		return BdeArchivPolicyDO.ARCHIVITEM.getForFlag(this.archivItem);
	}

	/**
	 * Set the given value to attribute mArchivItem.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setArchivItem(final BdeArchivPolicyDO.ARCHIVITEM aValue) {
		// The flag String goes into the length-1 column with no testFormat check.
		if (aValue == null) {
			this.archivItem = null;
		} else if (aValue != BdeArchivPolicyDO.ARCHIVITEM.UNDEF) {
			this.archivItem = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Get the value of attribute mTriggerEventCode .
	 *
	 * @return the attribute
	 */
	public Integer getTriggerEventCode() {
		return this.triggerEventCode;
	}

	/**
	 * Set the given value to attribute mTriggerEventCode.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setTriggerEventCode(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "TRIGGER_EVENT_CODE", 9, 0, false);
		this.triggerEventCode = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mIsUsed .
	 *
	 * @return the attribute
	 */
	public Boolean isIsUsed() {
		return ValueParser.format(Boolean.class, String.valueOf(this.isUsed));
	}

	/**
	 * Set the given value to attribute mIsUsed.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setIsUsed(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "IS_USED", 1, 0, false);
		}
		this.isUsed = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveAll .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveAll() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveAll));
	}

	/**
	 * Set the given value to attribute mDoRemoveAll.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveAll(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_ALL", 1, 0, false);
		}
		this.doRemoveAll = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveMessdat .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveMessdat() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveMessdat));
	}

	/**
	 * Set the given value to attribute mDoRemoveMessdat.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveMessdat(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_MESSDAT", 1, 0, false);
		}
		this.doRemoveMessdat = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveSetup .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveSetup() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveSetup));
	}

	/**
	 * Set the given value to attribute mDoRemoveSetup.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveSetup(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_SETUP", 1, 0, false);
		}
		this.doRemoveSetup = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveSnrAttrib .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveSnrAttrib() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveSnrAttrib));
	}

	/**
	 * Set the given value to attribute mDoRemoveSnrAttrib.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveSnrAttrib(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_SNR_ATTRIB", 1, 0, false);
		}
		this.doRemoveSnrAttrib = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveFailure .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveFailure() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveFailure));
	}

	/**
	 * Set the given value to attribute mDoRemoveFailure.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveFailure(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_FAILURE", 1, 0, false);
		}
		this.doRemoveFailure = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveFailuretxt .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveFailuretxt() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveFailuretxt));
	}

	/**
	 * Set the given value to attribute mDoRemoveFailuretxt.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveFailuretxt(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_FAILURETXT", 1, 0, false);
		}
		this.doRemoveFailuretxt = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivAll .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivAll() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivAll));
	}

	/**
	 * Set the given value to attribute mDoArchivAll.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivAll(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_ALL", 1, 0, false);
		}
		this.doArchivAll = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivSetup .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivSetup() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivSetup));
	}

	/**
	 * Set the given value to attribute mDoArchivSetup.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivSetup(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_SETUP", 1, 0, false);
		}
		this.doArchivSetup = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivFailuretxt .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivFailuretxt() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivFailuretxt));
	}

	/**
	 * Set the given value to attribute mDoArchivFailuretxt.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivFailuretxt(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_FAILURETXT", 1, 0, false);
		}
		this.doArchivFailuretxt = temp;
		return this;
	}

	/**
	 * Get the value of attribute mKeepSerialno .
	 *
	 * @return the attribute
	 */
	public Boolean isKeepSerialno() {
		return ValueParser.format(Boolean.class, String.valueOf(this.keepSerialno));
	}

	/**
	 * Set the given value to attribute mKeepSerialno.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setKeepSerialno(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "KEEP_SERIALNO", 1, 0, false);
		}
		this.keepSerialno = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivMessdat .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivMessdat() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivMessdat));
	}

	/**
	 * Set the given value to attribute mDoArchivMessdat.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivMessdat(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_MESSDAT", 1, 0, false);
		}
		this.doArchivMessdat = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivSnrAttrib .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivSnrAttrib() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivSnrAttrib));
	}

	/**
	 * Set the given value to attribute mDoArchivSnrAttrib.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivSnrAttrib(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_SNR_ATTRIB", 1, 0, false);
		}
		this.doArchivSnrAttrib = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivFailure .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivFailure() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivFailure));
	}

	/**
	 * Set the given value to attribute mDoArchivFailure.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivFailure(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_FAILURE", 1, 0, false);
		}
		this.doArchivFailure = temp;
		return this;
	}

	/**
	 * Get the value of attribute mPolicyStateComment .
	 *
	 * @return the attribute
	 */
	public String getPolicyStateComment() {
		return this.policyStateComment;
	}

	/**
	 * Set the given value to attribute mPolicyStateComment.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setPolicyStateComment(final String aValue) {
		// Nullable column, so null passes the check. Non-null text is limited to 120 characters.
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_HIST", "POLICY_STATE_COMMENT", 120, 0, false);
		this.policyStateComment = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mWerkId .
	 *
	 * @return the attribute
	 */
	public Long getWerkId() {
		return this.werkId;
	}

	/**
	 * Set the given value to attribute mWerkId.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mFirstUseDate .
	 *
	 * @return the attribute
	 */
	public Date getFirstUseDate() {
		return this.firstUseDate != null ? new Date(this.firstUseDate.getTime()) : null;
	}

	/**
	 * Set the given value to attribute mFirstUseDate.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setFirstUseDate(final Date aValue) {
		// Nullable date, so null is accepted and stored as null.
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_HIST", "FIRST_USE_DATE", 14, 3, false);
		this.firstUseDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivPseudoFail .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivPseudoFail() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivPseudoFail));
	}

	/**
	 * Set the given value to attribute mDoArchivPseudoFail.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivPseudoFail(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_PSEUDO_FAIL", 1, 0, false);
		}
		this.doArchivPseudoFail = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemovePseudoFail .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemovePseudoFail() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemovePseudoFail));
	}

	/**
	 * Set the given value to attribute mDoRemovePseudoFail.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemovePseudoFail(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_PSEUDO_FAIL", 1, 0, false);
		}
		this.doRemovePseudoFail = temp;
		return this;
	}

	/**
	 * Get the value of attribute mLastUseDate .
	 *
	 * @return the attribute
	 */
	public Date getLastUseDate() {
		return this.lastUseDate != null ? new Date(this.lastUseDate.getTime()) : null;
	}

	/**
	 * Set the given value to attribute mLastUseDate.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setLastUseDate(final Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_HIST", "LAST_USE_DATE", 14, 3, false);
		this.lastUseDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the value of attribute mRemoveArchivOffset .
	 *
	 * @return the attribute
	 */
	public Integer getRemoveArchivOffset() {
		return this.removeArchivOffset;
	}

	/**
	 * Set the given value to attribute mRemoveArchivOffset.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setRemoveArchivOffset(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "REMOVE_ARCHIV_OFFSET", 9, 0, false);
		this.removeArchivOffset = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivSnrLock .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivSnrLock() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivSnrLock));
	}

	/**
	 * Set the given value to attribute mDoArchivSnrLock.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivSnrLock(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_SNR_LOCK", 1, 0, false);
		}
		this.doArchivSnrLock = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveSnrLock .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveSnrLock() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveSnrLock));
	}

	/**
	 * Set the given value to attribute mDoRemoveSnrLock.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveSnrLock(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_SNR_LOCK", 1, 0, false);
		}
		this.doRemoveSnrLock = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoArchivEquipment .
	 *
	 * @return the attribute
	 */
	public Boolean isDoArchivEquipment() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doArchivEquipment));
	}

	/**
	 * Set the given value to attribute mDoArchivEquipment.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoArchivEquipment(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_ARCHIV_EQUIPMENT", 1, 0, false);
		}
		this.doArchivEquipment = temp;
		return this;
	}

	/**
	 * Get the value of attribute mDoRemoveEquipment .
	 *
	 * @return the attribute
	 */
	public Boolean isDoRemoveEquipment() {
		return ValueParser.format(Boolean.class, String.valueOf(this.doRemoveEquipment));
	}

	/**
	 * Set the given value to attribute mDoRemoveEquipment.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	public BdeArchivPolicyHistDO setDoRemoveEquipment(final Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = (aValue.booleanValue() ? 1 : 0);
			DataObjectUtility.testFormat(temp, false, "ARCHIV_POLICY_HIST", "DO_REMOVE_EQUIPMENT", 1, 0, false);
		}
		this.doRemoveEquipment = temp;
		return this;
	}

	/**
	 * Get the value of attribute mChangeStamp .
	 *
	 * @return the attribute
	 */
	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * Set the given value to attribute mChangeStamp.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	@Override
	public BdeArchivPolicyHistDO setChangeStamp(final Date aValue) {
		// changeStamp is the other half of the key, so the same hash-collection caution as setId
		// applies. Its length of 11 differs from the 14 used for the other timestamps, and the
		// check must stay in step with the column metadata.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Get the value of attribute mChangeUserId .
	 *
	 * @return the attribute
	 */
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	/**
	 * Set the given value to attribute mChangeUserId.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	@Override
	public BdeArchivPolicyHistDO setChangeUserId(final Long aValue) {
		// The length 20 here matches the CHANGE_USER_ID column entry, not the 19 used for the
		// other Long ids.
		DataObjectUtility.testFormat(aValue, false, "ARCHIV_POLICY_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mChangeComment .
	 *
	 * @return the attribute
	 */
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	/**
	 * Set the given value to attribute mChangeComment.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	@Override
	public BdeArchivPolicyHistDO setChangeComment(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	/**
	 * Get the value of attribute mDeletedStamp .
	 *
	 * @return the attribute
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	/**
	 * Set the given value to attribute mDeletedStamp.
	 *
	 * @param aValue
	 *            is the new attribute to be set.
	 * @return this instance
	 */
	@Override
	public BdeArchivPolicyHistDO setDeletedStamp(final Date aValue) {
		// Nullable date, so null is accepted. This getter, unlike its siblings, carries no
		// @Override.
		DataObjectUtility.testFormat(aValue, true, "ARCHIV_POLICY_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Check if the given object is equal to this instance.
	 *
	 * @param aObject
	 *            is the other instance to check for equality.
	 * @return <code>true</code> if objects are equal, <code>false</code>
	 *         otherwise.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// getClass() is compared instead of instanceof, so a subclass instance never equals a
		// BdeArchivPolicyHistDO even with the same keys.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeArchivPolicyHistDO other = (BdeArchivPolicyHistDO) aObject;
		// Equality uses only the composite identifier, id plus changeStamp, as declared by the two
		// @Id fields and the IdClass. Two history rows with the same id but different change
		// stamps are different entries. A null key on both sides counts as equal here, although
		// hashCode throws for the same state.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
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

	/**
	 * Returns the hashcode of this instance.
	 *
	 * @return the hashcode.
	 */
	@Override
	public int hashCode() {
		// Hashes only the two identifier fields, matching equals. It throws IllegalStateException
		// instead of hashing null, so an instance must have both id and changeStamp set before it
		// goes into a HashSet or HashMap. Put a new history row into a hash collection only after
		// both keys are assigned.
		int hashCode = 1;
		final int PRIME = 31;
		if (id == null) {
			throw new IllegalStateException("Identifier " + "id" + " is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		// Delegates to the traced form.
		return toString(true);
	}

	/**
	 * The output format, and what trace adds to it, are decided by DataObjectUtility.toString.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
