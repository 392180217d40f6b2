package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowSynchronized;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionNumber;
import com.peldato.util.annotation.version.VersionProvider;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity-Class for database table TP_HEAD_VERSION.
 */
@VersionProvider(providesVersionFor = { GloTpHeadDO.class })
@UniqueKeys( { GloTpHeadVersionUniqueUniqueKey
		.class, GloTpHeadVersionWfUkUniqueKey.class })
@Entity
@Table(name = "TP_HEAD_VERSION", schema = "GLO")
@IdClass(GloTpHeadVersionDOBranchKey.class)
public class GloTpHeadVersionDO implements Serializable, HasReleaseWorkflow, HasHistory {

	@Transient
	private static final long serialVersionUID = 861711727L;

	/**
	 * Enumeration that concatenates the database representation of the entity's attributes.
	 * Enumeration contains additional information about the column such as the restricted length of the value.
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Each constant lists resource id, nullable flag, maximum length and Java type, in that
		 * order. A resource id of 0 makes toString fall back to the constant name, so all of these
		 * print as their column names.
		 */
		STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), ID(0, false, 19, Long.class), TP_HEAD_ID(0, false, 19, Long.class), TP_VERSION(0, false, 9,
				Integer.class), ACTIVE(0, false, 1, Boolean.class), ERP_TP_VERSION(0, true, 80, String.class), ACTIVATION_DATE(0, true, 14, Date.class), DEACTIVATION_DATE(0, true, 14, Date.class), TP_TXT_ID(0,
				true, 19, Long.class), STATE(0, false, 1, GloRcCatalogDO.STATE.class), EDIT_USER_ID(0, true, 19, Long.class), EDIT_STAMP(0, true, 14, Date.class), SEQUENTIAL(0, false, 1, Boolean.class), IG_TEST_EXECUTION(
				0, true, 2, IGTESTEXECUTION.class), WF_PROCESS_ID(0, true, 19, Long.class), WF_STATE(0, true, 5, State.class), WF_RELEASED_DATE(0, true, 11, Date.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@SuppressWarnings("rawtypes")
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
			// Only a positive resource id is looked up in the resource pool; zero or a negative id
			// yields the enum name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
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

	// Both timestamps start at construction time, so a new object passes the non-null format check
	// without setting them first.
	@Column(name = "STAMP", precision = 3, length = 14, table = "TP_HEAD_VERSION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "TP_HEAD_VERSION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "TP_HEAD_VERSION", nullable = false)
	private Long userId;

	// ID and TP_VERSION together form the key held in GloTpHeadVersionDOBranchKey; equals and
	// hashCode below use only these two fields.
	@Column(name = "ID", precision = 0, length = 19, table = "TP_HEAD_VERSION", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TP_HEAD_VERSION")
	private Long id;

	// Together with @VersionNumber on tpVersion, this field marks the data used to tell versions
	// of one TP_HEAD apart.
	@Column(name = "TP_HEAD_ID", precision = 0, length = 19, table = "TP_HEAD_VERSION", nullable = false)
	@VersionUnique
	private Long tpHeadId;

	@Column(name = "TP_VERSION", precision = 0, length = 9, table = "TP_HEAD_VERSION", nullable = false)
	@Id
	@VersionNumber
	private Integer tpVersion;

	// Stored as 0 or 1 rather than as a boolean; isActive and setActive convert between the two
	// forms.
	@Column(name = "ACTIVE", precision = 0, length = 1, table = "TP_HEAD_VERSION", nullable = false)
	private Integer active = 0;

	@Column(name = "ERP_TP_VERSION", precision = 0, length = 80, table = "TP_HEAD_VERSION", nullable = true)
	private String erpTpVersion;

	@Column(name = "ACTIVATION_DATE", precision = 3, length = 14, table = "TP_HEAD_VERSION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date activationDate;

	@Column(name = "DEACTIVATION_DATE", precision = 3, length = 14, table = "TP_HEAD_VERSION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deactivationDate;

	@Column(name = "TP_TXT_ID", precision = 0, length = 19, table = "TP_HEAD_VERSION", nullable = true)
	@TextReference(table = GloTpTxtDO.class)
	private Long tpTxtId;

	// The flag "I" is the initial state. getState maps it through GloRcCatalogDO.STATE.getForFlag.
	@Column(name = "STATE", precision = 0, length = 1, table = "TP_HEAD_VERSION", nullable = false)
	private String state = "I";

	// The release workflow annotation names "resetToNull" for both cancel and finish, so the edit
	// user and edit stamp are tied to one workflow run.
	@Column(name = "EDIT_USER_ID", precision = 0, length = 19, table = "TP_HEAD_VERSION", nullable = true)
	@ReleaseWorkflowSynchronized(onCancelReleaseWorkflow = "resetToNull", onFinishReleaseWorkflow = "resetToNull")
	private Long editUserId;

	@Column(name = "EDIT_STAMP", precision = 3, length = 14, table = "TP_HEAD_VERSION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	@ReleaseWorkflowSynchronized(onCancelReleaseWorkflow = "resetToNull", onFinishReleaseWorkflow = "resetToNull")
	private Date editStamp;

	@Column(name = "SEQUENTIAL", precision = 0, length = 1, table = "TP_HEAD_VERSION", nullable = false)
	private Integer sequential = 0;

	@Column(name = "IG_TEST_EXECUTION", precision = 0, length = 2, table = "TP_HEAD_VERSION", nullable = true)
	private String igTestExecution;

	@Column(name = "WF_PROCESS_ID", precision = 0, length = 19, table = "TP_HEAD_VERSION", nullable = true)
	private Long wfProcessId;

	@Column(name = "WF_STATE", precision = 0, length = 5, table = "TP_HEAD_VERSION", nullable = true)
	private Integer wfState;

	@Column(name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "TP_HEAD_VERSION", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date wfReleasedDate;

	@SuppressWarnings("rawtypes")
	public Class<GloTpHeadVersionHistDO> getHistoryDataObjectClass() {
		return GloTpHeadVersionHistDO.class;
	}

	/**
	 * Mandatory-Field for attribute STAMP
	 * @return returns attribute value
	 */
	public Date getStamp() {
		// Returns a copy, so callers that change the Date they get back do not change this entity.
		// Every Date getter and setter here copies the same way.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Set-Method with format check for attribute STAMP.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	@Override
	public GloTpHeadVersionDO setStamp(Date aValue) {
		// The second argument states whether null is allowed; it is false for mandatory columns
		// and true for optional ones.
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Mandatory-Field for attribute CREATED
	 * @return returns attribute value
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Set-Method with format check for attribute CREATED.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Mandatory-Field for attribute USER_ID
	 * @return returns attribute value
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Set-Method with format check for attribute USER_ID.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Mandatory/Primary-Key-Field for attribute ID
	 * @return returns attribute value
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Set-Method with format check for attribute ID.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Mandatory-Field for attribute TP_HEAD_ID
	 * @return returns attribute value
	 */
	public Long getTpHeadId() {
		return tpHeadId;
	}

	/**
	 * Set-Method with format check for attribute TP_HEAD_ID.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setTpHeadId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "TP_HEAD_ID", 19, 0, false);
		tpHeadId = aValue;
		return this;
	}

	/**
	 * Mandatory/Primary-Key-Field for attribute TP_VERSION
	 * @return returns attribute value
	 */
	public Integer getTpVersion() {
		return tpVersion;
	}

	/**
	 * Set-Method with format check for attribute TP_VERSION.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setTpVersion(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION", "TP_VERSION", 9, 0, false);
		tpVersion = aValue;
		return this;
	}

	/**
	 * Mandatory-Field for attribute ACTIVE
	 * @return returns attribute value
	 */
	public Boolean isActive() {
		// The stored Integer is turned into text and parsed as a Boolean, so 0 or 1 becomes false
		// or true. A null field is passed on as the text "null".
		return ValueParser.format(Boolean.class, String.valueOf(active));
	}

	/**
	 * Set-Method with format check for attribute ACTIVE.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setActive(Boolean aValue) {
		// A null argument skips the format check and stores null, even though the column is
		// declared not nullable.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "TP_HEAD_VERSION", "ACTIVE", 1, 0, false);
		}
		active = temp;
		return this;
	}

	/**
	 * Optional-Field for attribute ERP_TP_VERSION
	 * @return returns attribute value
	 */
	public String getErpTpVersion() {
		return erpTpVersion;
	}

	/**
	 * Set-Method with format check for attribute ERP_TP_VERSION.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setErpTpVersion(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "ERP_TP_VERSION", 80, 0, false);
		erpTpVersion = aValue;
		return this;
	}

	/**
	 * Optional-Field for attribute ACTIVATION_DATE
	 * @return returns attribute value
	 */
	public Date getActivationDate() {
		return activationDate != null ? new Date(activationDate.getTime()) : null;
	}

	/**
	 * Set-Method with format check for attribute ACTIVATION_DATE.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setActivationDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "ACTIVATION_DATE", 14, 3, false);
		activationDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Optional-Field for attribute DEACTIVATION_DATE
	 * @return returns attribute value
	 */
	public Date getDeactivationDate() {
		return deactivationDate != null ? new Date(deactivationDate.getTime()) : null;
	}

	/**
	 * Set-Method with format check for attribute DEACTIVATION_DATE.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setDeactivationDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "DEACTIVATION_DATE", 14, 3, false);
		deactivationDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Optional/Reference-Field to GLO.TP_TXT for attribute TP_TXT_ID
	 * @return returns attribute value
	 */
	public Long getTpTxtId() {
		return tpTxtId;
	}

	/**
	 * Set-Method with format check for attribute TP_TXT_ID.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setTpTxtId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "TP_TXT_ID", 19, 0, false);
		tpTxtId = aValue;
		return this;
	}

	/**
	 * Mandatory-Field for attribute STATE
	 * @return returns attribute value
	 */
	public GloRcCatalogDO.STATE getState() {
		// Returns the enum for the stored flag; the stored value itself is the short flag string,
		// not the enum name.
		return GloRcCatalogDO.STATE.getForFlag(state);
	}

	/**
	 * Set-Method for attribute STATE.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setState(GloRcCatalogDO.STATE aValue) {
		if (aValue == null) {
			// Null is stored as given, even though the STATE column is mandatory.
			state = null;
		} else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
			state = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Optional-Field for attribute EDIT_USER_ID
	 * @return returns attribute value
	 */
	public Long getEditUserId() {
		return editUserId;
	}

	/**
	 * Set-Method with format check for attribute EDIT_USER_ID.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setEditUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "EDIT_USER_ID", 19, 0, false);
		editUserId = aValue;
		return this;
	}

	/**
	 * Optional-Field for attribute EDIT_STAMP
	 * @return returns attribute value
	 */
	public Date getEditStamp() {
		return editStamp != null ? new Date(editStamp.getTime()) : null;
	}

	/**
	 * Set-Method with format check for attribute EDIT_STAMP.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setEditStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "EDIT_STAMP", 14, 3, false);
		editStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Mandatory-Field for attribute SEQUENTIAL
	 * @return returns attribute value
	 */
	public Boolean isSequential() {
		return ValueParser.format(Boolean.class, String.valueOf(sequential));
	}

	/**
	 * Set-Method with format check for attribute SEQUENTIAL.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setSequential(Boolean aValue) {
		// Same conversion as setActive: true is stored as 1, false as 0, and null is kept as null
		// without a check.
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "TP_HEAD_VERSION", "SEQUENTIAL", 1, 0, false);
		}
		sequential = temp;
		return this;
	}

	/**
	 * Enumeration class to access the attribute IG_TEST_EXECUTION of the table GLO.TP_HEAD_VERSION.
	 */
	public static enum IGTESTEXECUTION implements FlaggedEnum<IGTESTEXECUTION, String> {
		/**
		 * <sub>flag = AT</sub>
		 */
		ALL_TESTS("AT", 83357),
		/**
		 * <sub>flag = CF</sub>
		 */
		CANCEL_FAIL("CF", 83358),
		/**
		 * <sub>flag = CT</sub>
		 */
		CANCEL_TEST("CT", 83359),
		/**
		 * For internal use only.
		 *
		 * @deprecated
		 */
		@Deprecated UNDEF(null, 75008);

		private final String flag;

		private final Integer resourceId;

		private IGTESTEXECUTION(String aFlag, Integer aResourceId) {
			flag = aFlag;
			resourceId = aResourceId;
		}

		@Override
		public String getFlag() {
			return flag;
		}

		@Override
		public String toString() {
			if (resourceId != null) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/**
		 * This method determines the IGTESTEXECUTION for the given <strong>aFlag</strong>.
		 * If none was found, it will return {@link #UNDEF}.
		 *
		 * @param aFlag The given flag
		 * @return An IGTESTEXECUTION that will have the given flag as its key. Returns UNDEF for unknown keys
		 */
		public static IGTESTEXECUTION getForFlag(String aFlag) {
			// An unknown flag, including null, resolves to UNDEF.
			return FlaggedEnumUtility.getForFlag(IGTESTEXECUTION.class, aFlag, UNDEF);
		}
	}

	/**
	 * Optional-Field for attribute IG_TEST_EXECUTION
	 * @return returns attribute value
	 */
	public IGTESTEXECUTION getIgTestExecution() {
		// Never returns null. A null column value yields UNDEF.
		return IGTESTEXECUTION.getForFlag(igTestExecution);
	}

	/**
	 * Set-Method for attribute IG_TEST_EXECUTION.
	 *
	 * @param aValue new value
	 * @return reference to this
	 */
	public GloTpHeadVersionDO setIgTestExecution(IGTESTEXECUTION aValue) {
		// For UNDEF this keeps the flag already stored.
		if (aValue == null) {
			igTestExecution = null;
		} else if (aValue != IGTESTEXECUTION.UNDEF) {
			igTestExecution = aValue.getFlag();
		}
		return this;
	}

	public Long getWfProcessId() {
		return wfProcessId;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GloTpHeadVersionDO setWfProcessId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "WF_PROCESS_ID", 19, 0, false);
		wfProcessId = aValue;
		return this;
	}

	/**
	 * Optional-Field for attribute WF_STATE
	 * @return returns attribute value
	 */
	public State getWfState() {
		// The state is stored as its integer flag in a five-digit column.
		return State.getForFlag(wfState);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GloTpHeadVersionDO setWfState(State aValue) {
		if (aValue == null) {
			wfState = null;
		} else if (aValue != State.UNDEF) {
			wfState = aValue.getFlag();
		}
		return this;
	}

	public Date getWfReleasedDate() {
		return wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GloTpHeadVersionDO setWfReleasedDate(Date aValue) {
		// This column has length 11, unlike the 14 used by the other date columns.
		DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION", "WF_RELEASED_DATE", 11, 3, false);
		wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/** Check object for equality (only identifier attributes are used for testing). */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		GloTpHeadVersionDO other = (GloTpHeadVersionDO) aObject;
		// Two objects whose id and tpVersion are both null count as equal, but hashCode throws for
		// them. Avoid hash-based collections until both key fields are set.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (tpVersion == null) {
			if (other.tpVersion != null)
				return false;
		} else if (!tpVersion.equals(other.tpVersion))
			return false;
		return true;
	}

	/**
	 * Produces the hash code based on the identifier attributes of this object.
	 * @return the hash code
	 * @throws IllegalStateException if a identifier is null
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Fails fast instead of hashing a missing key. For example, id 5 and tpVersion 2 give (31
		// + 5) * 31 + 2 = 1118.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = hashCode * PRIME + id.hashCode();
		if (tpVersion == null) {
			throw new IllegalStateException("Identifier tpVersion is null!");
		}
		hashCode = hashCode * PRIME + tpVersion.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	// Not persisted; it is filled by callers and kept out of equals and hashCode.
	@Transient
	private BdePersStammDO editUser;
	public BdePersStammDO getEditUser() {
		return editUser;
	}

	public void setEditUser(BdePersStammDO editUser) {
		this.editUser = editUser;
	}

	// Not persisted; it holds history rows of type GloTpHeadVersionHistDO, the class named by
	// getHistoryDataObjectClass.
	@Transient
	private List<GloTpHeadVersionHistDO> hist;
	public List<GloTpHeadVersionHistDO> getHist() {
		return hist;
	}

	public void setHist(List<GloTpHeadVersionHistDO> hist) {
		this.hist = hist;
	}
}
