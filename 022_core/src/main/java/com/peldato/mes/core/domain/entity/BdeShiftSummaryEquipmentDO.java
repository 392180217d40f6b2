package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
 */
@Entity
@Table(schema="BDE", name="SHIFT_SUMMARY_EQUIPMENT")
@UniqueKeys(value=BdeShiftSummaryEquipmentUniqueUniqueKey.class)
public class BdeShiftSummaryEquipmentDO extends BdeShiftSummaryBaseDO implements Serializable, DO {

	/**
	 * Columns of table BDE.SHIFT_SUMMARY_EQUIPMENT
	 *
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * Every column passes resource id 0, so toString always falls back to the constant name;
		 * the third argument is the length checked by getMaxLength.
		 */
		ID(0, false, 19, Long.class),
		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		DATE_DAY(0, false, 14, Date.class),
		DATE_FROM(0, false, 14, Date.class),
		DATE_TO(0, false, 14, Date.class),
		DAY_OF_WEEK(0, false, 9, Integer.class),
		SHIFT_DAY_ID(0, false, 19, Long.class),
		SHIFT_DAY_NUMBER(0, false, 9, Integer.class),
		SHIFTMODEL_ID(0, true, 19, Long.class),
		SHIFT_EFFECTIVE_TIME(0, false, 9, Integer.class),
		SHIFT_PRODUCTIVE(0, false, 1, String.class),
		TIME_EVENT_NAME(0, true, 80, String.class),
		TIME_EVENT_ID(0, true, 19, Long.class),
		TIME_EVENT_TYPE(0, true, 9, Integer.class),
		SPECIAL_TIME(0, false, 1, Boolean.class),
		SHIFTMODEL_NAME(0, true, 80, String.class),
		WEEK_SCHEDULE_ID(0, true, 19, Long.class),
		WEEK_SCHEDULE_INTERVAL_ID(0, true, 19, Long.class),
		WEEK_SCHEDULE_NAME(0, true, 80, String.class),
		WERK_ID(0, false, 19, Long.class),
		EQU_GRP_ID(0, false, 19, Long.class),
		PM_ID(0, false, 19, Long.class)
		;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		/**
		 * Argument order is resource id, nullable, max length, type; swapping the two ints
		 * compiles silently and changes labels or length limits.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
			// Only positive ids are looked up in the ResourcePool; zero or negative ids print the
			// enum name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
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

	@Transient
	private final static long serialVersionUID = -139927640;

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	@Column(nullable = false, precision = 0, length = 19, table = "SHIFT_SUMMARY_EQUIPMENT", name = "WERK_ID")
	private Long werkId;

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	@Column(nullable = false, precision = 0, length = 19, table = "SHIFT_SUMMARY_EQUIPMENT", name = "EQU_GRP_ID")
	private Long equGrpId;

	/** 
	 * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
	 */
	@Column(nullable = false, precision = 0, length = 19, table = "SHIFT_SUMMARY_EQUIPMENT", name = "PM_ID")
	private Long pmId;

	/**
	 * Defaults of zero fill the three NOT NULL id columns so a fresh object always holds non-null
	 * values; stamp and created take the construction time.
	 */
	public BdeShiftSummaryEquipmentDO() {
		stamp = new Date();
		created = new Date();
		// specialTime is set from this class although declared in the base class; SPECIAL_TIME is
		// a non-nullable column.
		specialTime = 0;
		werkId = 0L;
		equGrpId = 0L;
		pmId = 0L;
	}

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public Long getWerkId() {
        return werkId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public BdeShiftSummaryEquipmentDO setWerkId(Long aValue) {
        // Same checks as the column metadata: not nullable, 19 digits, scale 0; the check runs
        // before the assignment, so the field is untouched when it rejects the value.
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

	/** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
	public Long getEquGrpId() {
        return equGrpId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public BdeShiftSummaryEquipmentDO setEquGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "EQU_GRP_ID", 19, 0, false);
        this.equGrpId = aValue;
        return this;
    }

	/** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
	public Long getPmId() {
        return pmId;
    }

    /** 
     * <br/>Table name in DB: SHIFT_SUMMARY_EQUIPMENT
     */
    public BdeShiftSummaryEquipmentDO setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "SHIFT_SUMMARY_EQUIPMENT", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }

	/**
	 * Method compares current instance with passed object on the basis of primary key (id). Two objects of the<br/>
	 * same class whose ids are both null are considered equal.<br/>
	 *
	 * @param aObject Object to be compared.
	 * @return Returns true if passed object is equal to current object.
	 */
	@Override
	public boolean equals(Object aObject) {
		// Equality rests on id alone, so two unsaved rows with null ids count as equal even if
		// every other field differs.
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// getClass is used instead of instanceof, so a subclass instance is never equal to this
		// class.
		if (getClass() != aObject.getClass())
			return false;
		final BdeShiftSummaryEquipmentDO other = (com.peldato.mes.core.domain.entity.BdeShiftSummaryEquipmentDO) aObject;
		if (id == null) {
			if (other.id != null)
				return false;
		} else // non-transient DO
			if (!id.equals(other.id))
				return false;
		return true;
	}

	/**
	 * Method considers primary key (id) to create the image for hashcode. If the primary key is null then an IllegalStateException is thrown<br/>
	 *
	 * @return Returns integer representing hash code of the object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

		// hashCode throws while id is null, so an unsaved object must not be put in a HashSet or
		// used as a HashMap key; equals accepts null ids but hashCode does not.
		if (id == null)
			throw new IllegalStateException("Identifier " + "id is null!");

		// if id is not transient.
		hashCode = PRIME * hashCode + id.hashCode();

		return hashCode;
	}

	/** 
	 * @return Returns String representation of the object.
	 */
	@Override
	public String toString() {
		// Trace defaults to true here; call toString(false) to pass the other flag.
		return toString(true);
	}

	/**
	 * @param trace Flag passed on to DataObjectUtility.toString.
	 *
	 * @return Returns String representation of the object.
	 */
	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
