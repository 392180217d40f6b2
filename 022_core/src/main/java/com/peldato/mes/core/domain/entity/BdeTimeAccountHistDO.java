/*
 * Maps one row of the BDE.TIME_ACCOUNT_HIST table. Each row is a history record keyed by the pair
 * of id and changeStamp through BdeTimeAccountHistDOBranchKey, so one id can appear once per
 * change stamp. The COLUMN enum gives each column's Java type, nullability, maximum length and an
 * optional resource id for its label, matching the @Column annotations on the fields. Most setters
 * pass the value and its column limits to DataObjectUtility.testFormat before storing it, and
 * every setter returns this for chaining. Date values are copied on the way in and out, enum
 * columns are stored as flag strings and the boolean column as an integer, and equals and hashCode
 * use only the two key fields.
 */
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
 * History for BdeTimeAccountDO
 *
 */
@Entity
@Table(name = "TIME_ACCOUNT_HIST", schema = "BDE")
@IdClass(BdeTimeAccountHistDOBranchKey.class)
public class BdeTimeAccountHistDO implements Serializable, HistoryDataObject
{

	/**
	 * Columns for class com.peldato.mes.core.domain.entity.BdeTimeAccountHistDO.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Arguments are resource id, nullable, maximum length and Java type; a resource id of 0
		 * makes toString fall back to the constant's name. ERP_TRANSFER reports Boolean while its
		 * field holds an Integer, and RESULT_TYPE and STATE report enum types while their fields
		 * hold strings.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		NAME(0, false, 80, String.class),
		DESCRIPTION(0, true, 200, String.class),
		INFO(0, true, 4000, String.class),
		ERP_TRANSFER(0, false, 1, Boolean.class),
		RESULT_TYPE(0, false, 20, BdeTimeAccountDO.RESULTTYPE.class),
		PARTNER_PROFILE(0, true, 80, String.class),
		STATE(0, false, 20, BdeTimeAccountProcSetDO.STATE.class),
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * Only the four change-tracking columns carry a non-zero resource id, so only they get a
		 * label from ResourcePool.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
		;

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(
			final int aResourceId,
			final boolean isNullable,
			final int aMaxLen,
			final Class aType
		) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			 // For example, CHANGE_STAMP prints the ResourcePool string for 93007, while ID, whose
			 // resource id is 0, prints as "ID".
			 if (this.resourceId > 0) {
				 return ResourcePool.getInstance().getString(this.resourceId);
			 }
			 return this.name();
		}

		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}
	@Transient
	private static final long serialVersionUID = -326173723L;
	@Column(name = "ID", precision = 0, length = 19, table = "TIME_ACCOUNT_HIST", nullable = false)
	@Id
	private Long id;
	@Column(name = "STAMP", precision = 3, length = 14, table = "TIME_ACCOUNT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "TIME_ACCOUNT_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_HIST", nullable = false)
	private Long userId;
	@Column(name = "NAME", precision = 0, length = 80, table = "TIME_ACCOUNT_HIST", nullable = false)
	private String name;
	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TIME_ACCOUNT_HIST", nullable = true)
	private String description;
	@Column(name = "INFO", precision = 0, length = 4000, table = "TIME_ACCOUNT_HIST", nullable = true)
	private String info;
	/**
	 * Holds the boolean as 1 or 0 in a length-1 column; only setErpTransfer and isErpTransfer
	 * convert between the two forms.
	 */
	@Column(name = "ERP_TRANSFER", precision = 0, length = 1, table = "TIME_ACCOUNT_HIST", nullable = false)
	private Integer erpTransfer;
	/**
	 * Holds the flag string of a BdeTimeAccountDO.RESULTTYPE rather than the enum itself;
	 * getResultType maps it back with getForFlag.
	 */
	@Column(name = "RESULT_TYPE", precision = 0, length = 20, table = "TIME_ACCOUNT_HIST", nullable = false)
	private String resultType;
	@Column(name = "PARTNER_PROFILE", precision = 0, length = 80, table = "TIME_ACCOUNT_HIST", nullable = true)
	private String partnerProfile;
	/**
	 * Holds the flag string of a BdeTimeAccountProcSetDO.STATE; getState turns it back into the
	 * enum.
	 */
	@Column(name = "STATE", precision = 0, length = 20, table = "TIME_ACCOUNT_HIST", nullable = false)
	private String state;
	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "TIME_ACCOUNT_HIST", nullable = false)
	private Long plantId;
	/**
	 * This is the second key part, and it tells apart the history rows that share one id.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "TIME_ACCOUNT_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "TIME_ACCOUNT_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "TIME_ACCOUNT_HIST", nullable = true)
	private String changeComment;
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "TIME_ACCOUNT_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Returns id.
	 *
	 * @return id
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 
	 * Sets id.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setId(Long aValue) {
		// The arguments mirror the field's @Column entry: not nullable, length 19, precision 0.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "ID", 19, 0, false);
		this.id = aValue;

		return this;
	}

	/**
	 * Returns stamp.
	 *
	 * @return stamp
	 */
	public Date getStamp() {
		// Returns a copy, so a caller changing the returned Date cannot alter the stored stamp.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * 
	 * Sets stamp.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "STAMP", 14, 3, false);
		// Copies the incoming Date, so later changes to the caller's object do not reach this
		// field.
		this.stamp =  (aValue != null ? new Date(aValue.getTime()) : null);

		return this;
	}

	/**
	 * Returns created.
	 *
	 * @return created
	 */
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * 
	 * Sets created.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "CREATED", 14, 3, false);
		this.created =  (aValue != null ? new Date(aValue.getTime()) : null);

		return this;
	}

	/**
	 * Returns userId.
	 *
	 * @return userId
	 */
	public Long getUserId() {
		return this.userId;
	}

	/**
	 * 
	 * Sets userId.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;

		return this;
	}

	/**
	 * Returns name.
	 *
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * 
	 * Sets name.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "NAME", 80, 0, false);
		this.name = aValue;

		return this;
	}

	/**
	 * Returns description.
	 *
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * 
	 * Sets description.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setDescription(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_HIST", "DESCRIPTION", 200, 0, false);
		this.description = aValue;

		return this;
	}

	/**
	 * Returns info.
	 *
	 * @return info
	 */
	public String getInfo() {
		return this.info;
	}

	/**
	 * 
	 * Sets info.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_HIST", "INFO", 4000, 0, false);
		this.info = aValue;

		return this;
	}

	/**
	 * Returns erpTransfer.
	 *
	 * @return erpTransfer
	 */
	public Boolean isErpTransfer() {
		// String.valueOf turns the stored Integer into text, for example 1 becomes "1", which
		// ValueParser.format converts to a Boolean. A null field reaches the parser as the text
		// "null".
		return ValueParser.format(Boolean.class, String.valueOf(this.erpTransfer));
	}

	/**
	 * 
	 * Sets erpTransfer.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setErpTransfer(Boolean aValue) {
		// A null argument skips the check and clears the field. Otherwise true becomes 1 and false
		// becomes 0, and the check runs on that integer, not on the Boolean.
		Integer temp = null;
		if(aValue != null) {
			temp = aValue.booleanValue() ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "TIME_ACCOUNT_HIST", "ERP_TRANSFER", 1, 0, false);
		}
		this.erpTransfer = temp;

		return this;
	}

	/**
	 * Returns resultType.
	 *
	 * @return resultType
	 */
	public BdeTimeAccountDO.RESULTTYPE getResultType() {
		return BdeTimeAccountDO.RESULTTYPE.getForFlag(this.resultType);
	}

	/**
	 * 
	 * Sets resultType.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setResultType(BdeTimeAccountDO.RESULTTYPE aValue) {
		// A null argument clears the flag. UNDEF is ignored and leaves the previous flag in place,
		// so this setter never stores UNDEF. Any other value stores its flag string, and no
		// testFormat check is made.
		if (aValue == null) {
			this.resultType = null;
		} else if (aValue != BdeTimeAccountDO.RESULTTYPE.UNDEF) {
			this.resultType = aValue.getFlag();
		}

		return this;
	}

	/**
	 * Returns partnerProfile.
	 *
	 * @return partnerProfile
	 */
	public String getPartnerProfile() {
		return this.partnerProfile;
	}

	/**
	 * 
	 * Sets partnerProfile.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setPartnerProfile(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_HIST", "PARTNER_PROFILE", 80, 0, false);
		this.partnerProfile = aValue;

		return this;
	}

	/**
	 * Returns state.
	 *
	 * @return state
	 */
	public BdeTimeAccountProcSetDO.STATE getState() {
		return BdeTimeAccountProcSetDO.STATE.getForFlag(this.state);
	}

	/**
	 * 
	 * Sets state.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setState(BdeTimeAccountProcSetDO.STATE aValue) {
		// This follows the same rule as setResultType: null clears the flag, UNDEF leaves it
		// unchanged, and any other value stores its flag.
		if (aValue == null) {
			this.state = null;
		} else if (aValue != BdeTimeAccountProcSetDO.STATE.UNDEF) {
			this.state = aValue.getFlag();
		}

		return this;
	}

	/**
	 * Returns plantId.
	 *
	 * @return plantId
	 */
	public Long getPlantId() {
		return this.plantId;
	}

	/**
	 * 
	 * Sets plantId.
	 *
	 * @param aValue
	 * @return 
	 */
	public BdeTimeAccountHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;

		return this;
	}

	/**
	 * Returns changeStamp.
	 *
	 * @return changeStamp
	 */
	@Override
	public Date getChangeStamp() {
		return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * 
	 * Sets changeStamp.
	 *
	 * @param aValue
	 * @return 
	 */
	@Override
	public BdeTimeAccountHistDO setChangeStamp(Date aValue) {
		// Length 11 with precision 3 differs from STAMP and CREATED, which use 14, matching the
		// column definitions.
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp =  (aValue != null ? new Date(aValue.getTime()) : null);

		return this;
	}

	/**
	 * Returns changeUserId.
	 *
	 * @return changeUserId
	 */
	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	/**
	 * 
	 * Sets changeUserId.
	 *
	 * @param aValue
	 * @return 
	 */
	@Override
	public BdeTimeAccountHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;

		return this;
	}

	/**
	 * Returns changeComment.
	 *
	 * @return changeComment
	 */
	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	/**
	 * 
	 * Sets changeComment.
	 *
	 * @param aValue
	 * @return 
	 */
	@Override
	public BdeTimeAccountHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;

		return this;
	}

	/**
	 * Returns deletedStamp.
	 *
	 * @return deletedStamp
	 */
	public Date getDeletedStamp() {
		return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	/**
	 * 
	 * Sets deletedStamp.
	 *
	 * @param aValue
	 * @return 
	 */
	@Override
	public BdeTimeAccountHistDO setDeletedStamp(Date aValue) {
		// Unlike the other date setters, this one passes nullable true, so a null clears the
		// deleted stamp.
		DataObjectUtility.testFormat(aValue, true, "TIME_ACCOUNT_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp =  (aValue != null ? new Date(aValue.getTime()) : null);

		return this;
	}

	/**
	 * Compares only id and changeStamp and treats two nulls as equal, so rows with the same key
	 * but different content are equal. The exact class check keeps instances of a subclass
	 * unequal.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}

		if (aObject == null)
		{
			return false;
		}

		if (this.getClass() != aObject.getClass())
		{
			return false;
		}

		final BdeTimeAccountHistDO other = (BdeTimeAccountHistDO) aObject;
		if (this.id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else {
			if (!this.id.equals(other.id))
			{
				return false;
			}
		}

		if (this.changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			}
		}
		else {
			// Date.equals compares millisecond values, so the copies made by the setters still
			// match.
			if (!this.changeStamp.equals(other.changeStamp))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Throws IllegalStateException while either key field is null, even though equals accepts
	 * nulls, so both must be set before the object goes into a hash-based collection. Example: id
	 * 5 gives 31*1+5 = 36, then 36*31 = 1116 plus the stamp's hash.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;

		if (this.id == null)
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode
			+ this.id.hashCode();
		if (this.changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode
			+ this.changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public String toString()
	{
		return toString(true);
	}

	/**
	 * The trace flag is passed on to DataObjectUtility.toString; the no-argument toString always
	 * passes true.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	}
}
