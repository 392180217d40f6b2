/*
 * Maps one row of the GLO.EXTERNAL_DATA_LIST_HIST table, identified jointly by id and changeStamp
 * through the GloExternalDataListHistDOBranchKey id class. Every setter except setState first
 * passes the value to DataObjectUtility.testFormat with the column's nullability, length and
 * precision, then assigns it and returns this so calls can be chained. Date fields are copied on
 * the way in and on the way out, so callers never share the stored instance. STATE is kept as a
 * one-character flag and converted to and from GloExternalDataListDO.STATE. equals and hashCode
 * look only at the two key fields, and hashCode requires both to be set.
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

/**
 * This class represents the table GLO.EXTERNAL_DATA_LIST_HIST
 */
@Entity
@Table(name = "EXTERNAL_DATA_LIST_HIST", schema = "GLO")
@IdClass(GloExternalDataListHistDOBranchKey.class)
public class GloExternalDataListHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = 346706143L;

	/**
	 * This enum holds the plain column values.
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * The first argument is a resource id; plain columns pass 0 so toString falls back to the
		 * constant name, while the last four constants carry positive ids that are resolved
		 * through ResourcePool.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		EXTERNAL_DATA_TYP_ID(0, false, 19, Long.class),
		NAME(0, false, 40, String.class),
		DESCRIPTION(0, true, 255, String.class),
		TXT_CODE(0, true, 19, Long.class),
		MAX_ELEMENT_CNT(0, true, 9, Integer.class),
		CNT_TOTAL(0, false, 9, Integer.class),
		CNT_FREE(0, false, 9, Integer.class),
		FIRST_USAGE(0, true, 14, Date.class),
		LAST_USAGE(0, true, 14, Date.class),
		FIRST_VALUE(0, true, 800, String.class),
		LAST_VALUE(0, true, 800, String.class),
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * The declared type is the STATE enum of GloExternalDataListDO, not String, even though
		 * the mapped field below stores a String flag; getState and setState do the conversion.
		 */
		STATE(0, false, 1, GloExternalDataListDO.STATE.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class)
		;

		/**
		 * Each constant's metadata is set once in the constructor and never changed, because all
		 * four fields are final.
		 */
		private final int maxLen;
		private final boolean nullable;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private final int resourceId;

		/**
		 * The parameter order is resource id, nullable, max length, type, which differs from the
		 * order of the field declarations; new constants must follow the constructor's order.
		 */
		@SuppressWarnings("rawtypes")
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@SuppressWarnings("rawtypes")
		@Override
		public Class getType() {
			return type;
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			// Example: CHANGE_STAMP has resource id 93007, so this returns the string ResourcePool
			// holds for that id, while NAME has 0 and returns "NAME".
			if (resourceId > 0)
				return ResourcePool.getInstance().getString(resourceId);
			return name();
		}

		/* (non-Javadoc)
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Returns the raw id, which is 0 for every column without a resource entry.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	@Column(name = "ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	@Id
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private Long userId;

	@Column(name = "EXTERNAL_DATA_TYP_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private Long externalDataTypId;

	@Column(name = "NAME", precision = 0, length = 40, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private String name;

	@Column(name = "DESCRIPTION", precision = 0, length = 255, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	private String description;

	@Column(name = "TXT_CODE", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	private Long txtCode;

	@Column(name = "MAX_ELEMENT_CNT", precision = 0, length = 9, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	private Integer maxElementCnt;

	@Column(name = "CNT_TOTAL", precision = 0, length = 9, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private Integer cntTotal;

	@Column(name = "CNT_FREE", precision = 0, length = 9, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private Integer cntFree;

	@Column(name = "FIRST_USAGE", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date firstUsage;

	@Column(name = "LAST_USAGE", precision = 3, length = 14, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastUsage;

	@Column(name = "FIRST_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	private String firstValue;

	@Column(name = "LAST_VALUE", precision = 0, length = 800, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	private String lastValue;

	@Column(name = "PLANT_ID", precision = 0, length = 19, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private Long plantId;

	/**
	 * Holds the flag returned by STATE.getFlag rather than the enum itself; length 1 limits it to
	 * one character.
	 */
	@Column(name = "STATE", precision = 0, length = 1, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private String state;

	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "EXTERNAL_DATA_LIST_HIST", nullable = false)
	private Long changeUserId;

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	private String changeComment;

	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "EXTERNAL_DATA_LIST_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;


	/**
	 * Returns the ID
	 * @return ID
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the ID
	 * @param aValue the ID
	 */
	public GloExternalDataListHistDO setId(Long aValue) {
		// The boolean after the value mirrors the column's nullable flag, and the two numbers
		// mirror the @Column length and precision; keep them in step with the annotation and the
		// COLUMN entry.
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "ID", 19, 0, false);
		id = aValue;
		// Returning this lets calls be chained, as in setId(...).setName(...).
		return this;
	}

	/**
	 * Returns the STAMP
	 * @return STAMP
	 */
	public Date getStamp() {
		// Returns a copy, so changing the returned Date leaves the entity unchanged.
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the STAMP
	 * @param aValue the STAMP
	 */
	public GloExternalDataListHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "STAMP", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach the entity; null is
		// kept as null.
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the CREATED
	 * @return CREATED
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the CREATED
	 * @param aValue the CREATED
	 */
	public GloExternalDataListHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the USER_ID
	 * @return USER_ID
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the USER_ID
	 * @param aValue the USER_ID
	 */
	public GloExternalDataListHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Returns the EXTERNAL_DATA_TYP_ID
	 * @return EXTERNAL_DATA_TYP_ID
	 */
	public Long getExternalDataTypId() {
		return externalDataTypId;
	}

	/**
	 * Sets the EXTERNAL_DATA_TYP_ID
	 * @param aValue the EXTERNAL_DATA_TYP_ID
	 */
	public GloExternalDataListHistDO setExternalDataTypId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "EXTERNAL_DATA_TYP_ID", 19, 0, false);
		externalDataTypId = aValue;
		return this;
	}

	/**
	 * Returns the NAME
	 * @return NAME
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the NAME
	 * @param aValue the NAME
	 */
	public GloExternalDataListHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "NAME", 40, 0, false);
		name = aValue;
		return this;
	}

	/**
	 * Returns the DESCRIPTION
	 * @return DESCRIPTION
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the DESCRIPTION
	 * @param aValue the DESCRIPTION
	 */
	public GloExternalDataListHistDO setDescription(String aValue) {
		// DESCRIPTION passes true for nullability, matching nullable = true in its @Column and
		// COLUMN entry.
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "DESCRIPTION", 255, 0, false);
		description = aValue;
		return this;
	}

	/**
	 * Returns the TXT_CODE
	 * @return TXT_CODE
	 */
	public Long getTxtCode() {
		return txtCode;
	}

	/**
	 * Sets the TXT_CODE
	 * @param aValue the TXT_CODE
	 */
	public GloExternalDataListHistDO setTxtCode(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "TXT_CODE", 19, 0, false);
		txtCode = aValue;
		return this;
	}

	/**
	 * Returns the MAX_ELEMENT_CNT
	 * @return MAX_ELEMENT_CNT
	 */
	public Integer getMaxElementCnt() {
		return maxElementCnt;
	}

	/**
	 * Sets the MAX_ELEMENT_CNT
	 * @param aValue the MAX_ELEMENT_CNT
	 */
	public GloExternalDataListHistDO setMaxElementCnt(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "MAX_ELEMENT_CNT", 9, 0, false);
		maxElementCnt = aValue;
		return this;
	}

	/**
	 * Returns the CNT_TOTAL
	 * @return CNT_TOTAL
	 */
	public Integer getCntTotal() {
		return cntTotal;
	}

	/**
	 * Sets the CNT_TOTAL
	 * @param aValue the CNT_TOTAL
	 */
	public GloExternalDataListHistDO setCntTotal(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "CNT_TOTAL", 9, 0, false);
		cntTotal = aValue;
		return this;
	}

	/**
	 * Returns the CNT_FREE
	 * @return CNT_FREE
	 */
	public Integer getCntFree() {
		return cntFree;
	}

	/**
	 * Sets the CNT_FREE
	 * @param aValue the CNT_FREE
	 */
	public GloExternalDataListHistDO setCntFree(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "CNT_FREE", 9, 0, false);
		cntFree = aValue;
		return this;
	}

	/**
	 * Returns the FIRST_USAGE
	 * @return FIRST_USAGE
	 */
	public Date getFirstUsage() {
		return firstUsage != null ? new Date(firstUsage.getTime()) : null;
	}

	/**
	 * Sets the FIRST_USAGE
	 * @param aValue the FIRST_USAGE
	 */
	public GloExternalDataListHistDO setFirstUsage(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "FIRST_USAGE", 14, 3, false);
		firstUsage = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the LAST_USAGE
	 * @return LAST_USAGE
	 */
	public Date getLastUsage() {
		return lastUsage != null ? new Date(lastUsage.getTime()) : null;
	}

	/**
	 * Sets the LAST_USAGE
	 * @param aValue the LAST_USAGE
	 */
	public GloExternalDataListHistDO setLastUsage(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "LAST_USAGE", 14, 3, false);
		lastUsage = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the FIRST_VALUE
	 * @return FIRST_VALUE
	 */
	public String getFirstValue() {
		return firstValue;
	}

	/**
	 * Sets the FIRST_VALUE
	 * @param aValue the FIRST_VALUE
	 */
	public GloExternalDataListHistDO setFirstValue(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "FIRST_VALUE", 800, 0, false);
		firstValue = aValue;
		return this;
	}

	/**
	 * Returns the LAST_VALUE
	 * @return LAST_VALUE
	 */
	public String getLastValue() {
		return lastValue;
	}

	/**
	 * Sets the LAST_VALUE
	 * @param aValue the LAST_VALUE
	 */
	public GloExternalDataListHistDO setLastValue(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "LAST_VALUE", 800, 0, false);
		lastValue = aValue;
		return this;
	}

	/**
	 * Returns the PLANT_ID
	 * @return PLANT_ID
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets the PLANT_ID
	 * @param aValue the PLANT_ID
	 */
	public GloExternalDataListHistDO setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}

	/**
	 * Returns the STATE
	 * @return STATE
	 */
	public GloExternalDataListDO.STATE getState() {
		// The stored flag is turned back into an enum constant by
		// GloExternalDataListDO.STATE.getForFlag; what it yields for a null or unknown flag is
		// decided there.
		return GloExternalDataListDO.STATE.getForFlag(state);
	}

	/**
	 * Sets the STATE
	 * @param aValue the STATE
	 */
	public GloExternalDataListHistDO setState(GloExternalDataListDO.STATE aValue) {
		// null clears the flag, UNDEF is ignored and leaves whatever flag was stored before, and
		// any other constant stores its flag; unlike the other setters no testFormat check runs
		// here.
		if (aValue == null)
			state = null;
		else if (aValue != GloExternalDataListDO.STATE.UNDEF)
			state = aValue.getFlag();
        return this;
	}

	/**
	 * Returns the CHANGE_STAMP
	 * @return CHANGE_STAMP
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Sets the CHANGE_STAMP
	 * @param aValue the CHANGE_STAMP
	 */
	@Override
	public GloExternalDataListHistDO setChangeStamp(Date aValue) {
		// CHANGE_STAMP is a key field, so it is checked as non-nullable.
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the CHANGE_USER_ID
	 * @return CHANGE_USER_ID
	 */
	@Override
	public Long getChangeUserId() {
		return changeUserId;
	}

	/**
	 * Sets the CHANGE_USER_ID
	 * @param aValue the CHANGE_USER_ID
	 */
	@Override
	public GloExternalDataListHistDO setChangeUserId(Long aValue) {
		// CHANGE_USER_ID is checked against length 20, one more than the other id columns,
		// matching its @Column and COLUMN entry.
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST_HIST", "CHANGE_USER_ID", 20, 0, false);
		changeUserId = aValue;
		return this;
	}

	/**
	 * Returns the CHANGE_COMMENT
	 * @return CHANGE_COMMENT
	 */
	@Override
	public String getChangeComment() {
		return changeComment;
	}

	/**
	 * Sets the CHANGE_COMMENT
	 * @param aValue the CHANGE_COMMENT
	 */
	@Override
	public GloExternalDataListHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "CHANGE_COMMENT", 80, 0, false);
		changeComment = aValue;
		return this;
	}

	/**
	 * Returns the DELETED_STAMP
	 * @return DELETED_STAMP
	 */
	public Date getDeletedStamp() {
		// Returns null while DELETED_STAMP is unset, since the column is nullable; otherwise a
		// copy.
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the DELETED_STAMP
	 * @param aValue the DELETED_STAMP
	 */
	@Override
	public GloExternalDataListHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "EXTERNAL_DATA_LIST_HIST", "DELETED_STAMP", 11, 3, false);
		deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}


	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		// Only the two key fields are compared; two objects with equal id and changeStamp are
		// equal even when all other columns differ, and the getClass check means a subclass
		// instance is never equal to this class.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		final GloExternalDataListHistDO other = (GloExternalDataListHistDO) aObject;

		// Unlike hashCode, this comparison tolerates nulls: two objects whose id is null both pass
		// this step.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;

		if (changeStamp == null) {
			if (other.changeStamp != null)
				return false;
		} else if (!changeStamp.equals(other.changeStamp))
			return false;

		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;

		// A missing key part throws IllegalStateException, so id and changeStamp must be set
		// before the object is put in a HashSet or used as a map key.
		if (this.id == null)
			throw new IllegalStateException("Identifier id is null!");
		// Example: with id 5 this gives 31 * 1 + 5 = 36, and the next step gives 36 * 31 +
		// changeStamp.hashCode(), that is 1116 plus the Date's hash.
		result = PRIME * result + this.id.hashCode();

		if (this.changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		result = PRIME * result + this.changeStamp.hashCode();

		return result;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Passes trace = true to the overload below.
		return toString(true);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString(boolean trace) {
		// The formatting, and what the trace flag changes in it, are left entirely to
		// DataObjectUtility.toString.
		return DataObjectUtility.toString(this, trace);
	}
}
