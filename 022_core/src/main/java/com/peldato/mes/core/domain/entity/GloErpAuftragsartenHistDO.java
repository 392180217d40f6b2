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

@Entity
@Table(name = "ERP_AUFTRAGSARTEN_HIST", schema = "GLO")
@IdClass( GloErpAuftragsartenHistDOBranchKey.class)
public class GloErpAuftragsartenHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1237662766L;

	/**
	 * order type
	 */
	@Column(name = "AP_TYP", precision = 0, length = 1, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	private String apTyp;

	/**
	 * archive wait time
	 */
	@Column(name = "ARCHIV_WAIT_TIME", precision = 0, length = 22, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private Long archivWaitTime;

	/**
	 * assignment of the modification model
	 */
	@Column(name = "CHG_MODEL_ID", precision = 0, length = 10, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private Long chgModelId;

	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private Long clientId;

	/**
	 * order code
	 */
	@Column(name = "CODE", precision = 0, length = 10, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private Long code;

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private Long companyId;

	/**
	 * date, time of the creation
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	/**
	 * dynamic workplan flag
	 */
	@Column(name = "DYNAMIC_WORKPLAN", precision = 0, length = 1, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private Integer dynamicWorkplan;

	/**
	 * order no
	 */
	@Column(name = "ORDER_NO", precision = 0, length = 3, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	private Integer orderNo;

	/**
	 * date, time of the saving
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	/**
	 * order type
	 */
	@Column(name = "UKN", precision = 0, length = 20, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	@Id
	private String ukn;

	/**
	 * order type (external)
	 */
	@Column(name = "UKN_BEZ", precision = 0, length = 80, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private String uknBez;

	/**
	 * identifier  of the user who inserted the order
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	private Long userId;

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	@Id
   private Long werkId;
	
	/**
	 * automatic close flag
	 */
	@Column(name = "CLOSE_AUTO", precision = 0, length = 1, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	private Integer closeAuto;

	/**
	 * Date of the change stamp.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Refers to GloUserDO.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ERP_AUFTRAGSARTEN_HIST", nullable = false)
	private Long changeUserId;

	/**
	 * A comment typed in by the user.
	 */
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	private String changeComment;

	/**
	 * Date of the delete stamp.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ERP_AUFTRAGSARTEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Column metadata in field order; each entry gives resource id, nullable flag, maximum length
	 * and the Java type the accessors expose, which can differ from the stored field type.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Exposed as an enum type although the field stores a one-character flag string.
		 */
		AP_TYP(0, false, 1, BdeWdupRefDO.APTYP.class), // order type
		ARCHIV_WAIT_TIME(0, true, 22, Long.class), // archive wait time
		CHG_MODEL_ID(0, true, 10, Long.class), // assignment of the modification model
		CLIENT_ID(0, true, 19, Long.class),
		/**
		 * Exposed as an enum type although the field stores a Long flag.
		 */
		CODE(0, true, 10, BdePpsAuftDO.BART.class), // order code
		COMPANY_ID(0, true, 19, Long.class),
		CREATED(0, true, 11, Date.class), // date, time of the creation
		/**
		 * Reported as Boolean while the column holds an Integer 1 or 0.
		 */
		DYNAMIC_WORKPLAN(0, true, 1, Boolean.class), // dynamic workplan flag
		ORDER_NO(0, false, 3, Integer.class), // order no
		STAMP(0, true, 11, Date.class), // date, time of the saving
		UKN(0, false, 20, String.class), // order type
		UKN_BEZ(0, true, 80, String.class), // order type (external)
		USER_ID(0, false, 19, Long.class), // identifier  of the user who inserted the order
		WERK_ID(0, false, 19, Long.class),
		CLOSE_AUTO(0, false, 1, Boolean.class), // automatic close flag
		/**
		 * A nonzero resource id makes toString return a localized label instead of the constant
		 * name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class), // Date of the change stamp.
		CHANGE_USER_ID(81537, false, 20, Long.class), // Refers to GloUserDO.
		CHANGE_COMMENT(93008, true, 80, String.class), // A comment typed in by the user.
		DELETED_STAMP(93009, true, 11, Date.class), // Date of the delete stamp.
		;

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
			// Only entries with a positive resource id are looked up in the ResourcePool; entries
			// with 0 fall back to name().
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

	/**
	 * returns the order type
	 */
	public BdeWdupRefDO.APTYP getApTyp() {
		// The stored flag is converted on every read, so a flag with no matching constant depends
		// on what getForFlag returns for it.
		return BdeWdupRefDO.APTYP.getForFlag(apTyp);
	}

	/**
	 * sets the order type
	 */

	public GloErpAuftragsartenHistDO setApTyp(BdeWdupRefDO.APTYP aValue) {
		// Null clears the column even though AP_TYP is declared not nullable, so the caller must
		// set a value before saving.
		if (aValue == null) {
			
			this.apTyp = null;
		} else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {	
			this.apTyp = aValue.getFlag();
		}

		return this;
	}

	/**
	 * returns the archive wait time
	 */
	public Long getArchivWaitTime() {
		return archivWaitTime;
	}

	/**
	 * sets the archive wait time
	 */

	public GloErpAuftragsartenHistDO setArchivWaitTime(Long aValue) {
		// Every setter validates against the column definition (nullable flag, length, scale)
		// before assigning, so an invalid value leaves the field unchanged.
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "ARCHIV_WAIT_TIME", 22, 0, false);

		archivWaitTime = aValue;
		return this;
	}

	/**
	 * returns the assignment of the modification model
	 */
	public Long getChgModelId() {
		return chgModelId;
	}

	/**
	 * sets the assignment of the modification model
	 */

	public GloErpAuftragsartenHistDO setChgModelId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "CHG_MODEL_ID", 10, 0, false);

		chgModelId = aValue;
		return this;
	}

	public Long getClientId() {
		return clientId;
	}

	public GloErpAuftragsartenHistDO setClientId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "CLIENT_ID", 19, 0, false);

		clientId = aValue;
		return this;
	}

	/**
	 * returns the order code
	 */
	public BdePpsAuftDO.BART getCode() {
		return BdePpsAuftDO.BART.getForFlag(code);
	}

	/**
	 * sets the order code
	 */

	public GloErpAuftragsartenHistDO setCode(BdePpsAuftDO.BART aValue) {
		if (aValue == null) {
			
			this.code = null;
		} else if (aValue != BdePpsAuftDO.BART.UNDEF) {	
			this.code = aValue.getFlag();
		}

		return this;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public GloErpAuftragsartenHistDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "COMPANY_ID", 19, 0, false);

		companyId = aValue;
		return this;
	}

	/**
	 * returns the date, time of the creation
	 */
	public Date getCreated() {
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * sets the date, time of the creation
	 */

	public GloErpAuftragsartenHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "CREATED", 11, 3, false);

		// Stores a copy so later changes to the caller's Date do not alter this object.
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * returns the dynamic workplan flag
	 */
	public Boolean isDynamicWorkplan() {
		// The Integer is turned into text first; a null field becomes the string "null" before
		// parsing.
		return ValueParser.format(Boolean.class, String.valueOf(dynamicWorkplan));    
	}

	/**
	 * sets the dynamic workplan flag
	 */

	public GloErpAuftragsartenHistDO setDynamicWorkplan(Boolean aValue) {
		Integer temp = null;

		if (aValue != null) {
			// Stored as 1 or 0, which fits the column length of 1.
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "ERP_AUFTRAGSARTEN_HIST", "DYNAMIC_WORKPLAN", 1, 0, false);
		}

		dynamicWorkplan = temp;
		return this;
	}

	/**
	 * returns the order no
	 */
	public Integer getOrderNo() {
		return orderNo;
	}

	/**
	 * sets the order no
	 */

	public GloErpAuftragsartenHistDO setOrderNo(Integer aValue) {
		// Passing false makes null rejected, matching the not-null column.
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "ORDER_NO", 3, 0, false);

		orderNo = aValue;
		return this;
	}

	/**
	 * returns the date, time of the saving
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * sets the date, time of the saving
	 */

	public GloErpAuftragsartenHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "STAMP", 11, 3, false);

		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * returns the order type
	 */
	public String getUkn() {
		return ukn;
	}

	/**
	 * sets the order type
	 */

	public GloErpAuftragsartenHistDO setUkn(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "UKN", 20, 0, false);

		this.ukn = aValue;
		return this;
	}

	/**
	 * returns the order type (external)
	 */
	public String getUknBez() {
		return uknBez;
	}

	/**
	 * sets the order type (external)
	 */

	public GloErpAuftragsartenHistDO setUknBez(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "UKN_BEZ", 80, 0, false);

		uknBez = aValue;
		return this;
	}

	/**
	 * returns the identifier of the user who inserted the order
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * sets the identifier of the user who inserted the order
	 */

	public GloErpAuftragsartenHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "USER_ID", 19, 0, false);

		userId = aValue;
		return this;
	}

	public Long getWerkId() {
		return werkId;
	}

	public GloErpAuftragsartenHistDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "WERK_ID", 19, 0, false);

		werkId = aValue;
		return this;
	}

	/**
	 * returns the automatic close flag
	 */
	public Boolean isCloseAuto() {
		return ValueParser.format(Boolean.class, String.valueOf(closeAuto));    
	}

	/**
	 * sets the automatic close flag
	 */

	public GloErpAuftragsartenHistDO setCloseAuto(Boolean aValue) {
		Integer temp = null;

		if (aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			// Null skips validation and is stored as null although CLOSE_AUTO is declared not
			// nullable.
			DataObjectUtility.testFormat(temp, false, "ERP_AUFTRAGSARTEN_HIST", "CLOSE_AUTO", 1, 0, false);
		}

		closeAuto = temp;
		return this;
	}

	/**
	 * Returns the Date of the change stamp.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Sets the Date of the change stamp.
	 */
	@Override
	public GloErpAuftragsartenHistDO setChangeStamp(Date aValue) {
		// CHANGE_STAMP is part of the key and checked as not nullable, with scale 3 for
		// millisecond precision.
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "CHANGE_STAMP", 11, 3, false);

		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value for the change user.
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Sets the change user id of the object.
	 */
	@Override
	public GloErpAuftragsartenHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN_HIST", "CHANGE_USER_ID", 20, 0, false);

		changeUserId = aValue;
		return this;
	}

	/**
	 * Returns the value for the change comment.
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Sets the change comment of the object.
	 */
	@Override
	public GloErpAuftragsartenHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "CHANGE_COMMENT", 80, 0, false);

		changeComment = aValue;
		return this;
	}

	/**
	 * Returns the delete stamp of the object.
	 */
	public Date getDeletedStamp() {
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the delete stamp of the object.
	 */
	@Override
	public GloErpAuftragsartenHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN_HIST", "DELETED_STAMP", 11, 3, false);

		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality uses only the three key fields, so two rows with the same ukn, werkId and
	 * changeStamp are equal whatever their other values.
	 */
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

		final GloErpAuftragsartenHistDO other = (GloErpAuftragsartenHistDO) aObject;

		// Null key fields compare equal to null, unlike hashCode, which throws for them.
		if (ukn == null) {
			if (other.ukn != null)
				return false;
		} else if (!ukn.equals(other.ukn))
			return false;
		if (werkId == null) {
			if (other.werkId != null)
				return false;
		} else if (!werkId.equals(other.werkId))
			return false;
		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/**
	 * Throws IllegalStateException when any key field is null, so an object must have its full key
	 * set before it goes into a hash-based collection.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (ukn == null) {
			throw new IllegalStateException("Identifier ukn is null!"); // NLS_OFF
		}
		// Standard 31-multiplier combination in key order; changing the order changes every hash
		// value.
		hashCode = PRIME * hashCode + ukn.hashCode();

		if (werkId == null) {
			throw new IllegalStateException("Identifier werkId is null!"); // NLS_OFF
		}
		hashCode = PRIME * hashCode + werkId.hashCode();

		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!"); // NLS_OFF
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * trace is passed on to DataObjectUtility.toString, which decides the output detail.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
