package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This is the edit record for GloRcFuncstepDO.
 */
@Entity
@Table(name="RC_FUNCSTEP_EDIT", schema="GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloRcFuncstepEditDOBranchKey.class)
public class GloRcFuncstepEditDO extends GloRcFuncstepBaseDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = -1528278744L;

    @Column(name = "RC_REV_ID", precision = 0, length = 19, table = "RC_FUNCSTEP_EDIT", nullable = false)
    @Id
    private java.lang.Long rcRevId;

	/**
	 * Each column of this table is represented by an item in this enum.
	 */
	public enum COLUMN implements ColumnInfo {
        /**
         * CREATED: date and time of creation of this record in DB
         */
        CREATED        (0  ,  true,  11,              Date.class),

        /**
         * NAME: Name of the function step (unique per reference revision).
         */
        NAME           (0  , false,  60,            String.class),

        /**
         * RC_FUNCSTEP_ID: Function step id.
         */
        RC_FUNCSTEP_ID (0  , false,  19,              Long.class),

        /**
         * RC_FUNCTION_ID: Function id. References GLO.RC_FUNCTION. See table for valid values.
         */
        RC_FUNCTION_ID (0  , false,  19,              Long.class),

        /**
         * REMARK: Remark for function step.
         */
        REMARK         (0  ,  true,  256,             String.class),

        /**
         * ROUTINE: Unique routine name per STEP visible on User Interface. If no routine exists the routine name shall be empty.
         */
        ROUTINE        (0  ,  true,  60,              String.class),

        /**
         * STAMP: date and time of last change of this record in DB
         */
        STAMP          (0  ,  true,  11,              Date.class),

        /**
         * USER_ID: Audit;&#160;last user or functional user who changed this dataset. References the MDA_USER table. This mandator reference is related to the user.
         */
        USER_ID        (0  , false,  19,              Long.class),

        /**
         * RC_REV_ID: Revision id. References a RC_REVISION.
         */
        RC_REV_ID      (0  , false,  19,              Long.class),

        RC_ID          (0  , false,  19,              Long.class),

        /**
         * SAMPLE_DEFINITION_ID: Sample definition id. References MSP.SAMPLE_DEFINITION.
         */
        SAMPLE_DEFINITION_ID (0  ,  true,  19,              Long.class),

        /**
         * TP_CRITERION_GROUP_ID: Test program criterion group id. References GLO.TP_CRITERION_GROUP.
         */
        TP_CRITERION_GROUP_ID (0  ,  true,  19,              Long.class);

		private final Class type;
		private final int maxLen;
		private final int resourceId;
		private final boolean nullable;

		/**
		 * The Constructor with parameter.
		 * 
		 * @param aResourceId
		 *            The resourceId of the column name; 0 uses the enum name.
		 * @param isNullable
		 *            True if the field can be null in DB.
		 * @param aMaxLen
		 *            The max field length from DB.
		 * @param aType
		 *            The java type of the column from DO.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Returns the Java class that corresponds to the type.
		 */
		@Override
		public final Class getType() {
			return type;
		}

		/**
		 * Returns the length of the column.
		 * 
		 * @return The maximal length in chars.
		 */
		@Override
		public final int getMaxLength() {
			return maxLen;
		}

		/**
		 * The String which represents the enum.
		 * 
		 * @return The String.
		 */
		@Override
		public final String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}

		/**
		 * Indicates if the column can be null in DB.
		 * 
		 * @return True, if the column could be null in DB.
		 */
		@Override
		public final boolean isNullable() {
			return nullable;
		}

		/**
		 * Returns the id of resource string for the column name.
		 * 
		 * @return resource id for the column name.
		 */
		@Override
        public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Default constructor
	 */
	public GloRcFuncstepEditDO() {
		// Unlike GloRcFuncstepDO, no version range is set: edit rows are keyed by revision and not
		// by a version interval.
		created = new Date();
		stamp = new Date();
	}

    /**
     * RC_REV_ID: Revision id. References a RC_REVISION.
     */
	public Long getRcRevId() {
		return rcRevId;
	}

    public GloRcFuncstepEditDO setRcRevId(Long aValue) {

    	// Throws DataObjectRuntimeException if this value breaks the mand. or digits or data type
    	DataObjectUtility.testFormat(aValue, false,  "RC_FUNCSTEP_EDIT", "RC_REV_ID", 19 , 0 , false);
    	rcRevId = aValue;
    	return this;
	}

	/**
	 * Compares the object by its primary key fields.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		// Identity is rcFuncstepId plus rcRevId, so the same step can have one edit row per
		// revision.
		final GloRcFuncstepEditDO other = (GloRcFuncstepEditDO) aObject;
		if (rcFuncstepId == null) {
			if (other.rcFuncstepId != null)
				return false;
		} else if (!rcFuncstepId.equals((other.rcFuncstepId)))
			return false;
		if (rcRevId == null) {
		    if (other.rcRevId != null)
				return false;
		} else if (!rcRevId.equals((other.rcRevId)))
			return false;
		return true;
	}

	/**
	 * Calculates the hashcode of the object.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Hashing needs both key parts; an edit DO whose rcRevId has not been set throws when it
		// is added to a HashSet.
		if (rcFuncstepId == null) throw new IllegalStateException("Identifier rcFuncstepId is null!");
		result = PRIME * result + rcFuncstepId.hashCode();
		if (rcRevId == null) throw new IllegalStateException("Identifier rcRevId is null!");
		result = PRIME * result + rcRevId.hashCode();
		return result;
	}

	/**
	 * Returns a string representation of the object.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a string representation of the object
	 * 
	 * @param trace
	 *            - true adds the traceColumns to the String
	 * @return A String with the content of the object.
	 */
	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	
	/**
	 * Returns GloRcFuncstepDO
	 */
	public GloRcFuncstepDO toGloRcFuncstep() {
		// The result keeps the defaults from GloRcFuncstepDO's constructor (versFrom 1, versTo
		// 999999, new timestamps) until the caller sets the range; rcRevId is not carried over.
		GloRcFuncstepDO f = new GloRcFuncstepDO();
		f.setCreated(getCreated());
		f.setName(getName());
		f.setRcFuncstepId(getRcFuncstepId());
		f.setRcFunctionId(getRcFunctionId());
		f.setRcId(getRcId());
		f.setRemark(getRemark());
		f.setRoutine(getRoutine());
		f.setStamp(getStamp());
		f.setUserId(getUserId());
		f.setSampleDefinitionId(getSampleDefinitionId());
		f.setTpCriterionGroupId(getTpCriterionGroupId());
		
		return f;
	}
	
	@Override
	public LinkedHashSet<GloRcDataEditDO> getRcDatas() {
		
		// The set is created lazily so callers never get null; the cast holds only while the base
		// field has only been set as a LinkedHashSet.
		if (super.rcDatas == null) {
			super.rcDatas = new LinkedHashSet<GloRcDataEditDO>();
		}
		return (LinkedHashSet<GloRcDataEditDO>)super.rcDatas;
	}
	
	@Override
	public LinkedHashSet<GloTpaDataEditDO> getTpaDatas() {
		
		if (super.tpaDatas == null) {
			super.tpaDatas = new LinkedHashSet<GloTpaDataEditDO>();
		}
		return (LinkedHashSet<GloTpaDataEditDO>)super.tpaDatas;
	}
}
