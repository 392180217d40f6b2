package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcFuncStep;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionFrom;
import com.peldato.util.annotation.version.VersionReceiver;
import com.peldato.util.annotation.version.VersionTo;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This class is a DO accessor for the table glo.rc_funcstep, which contains recipe function step definitions.
 */
@NamedNativeQueries( {
		// A step belongs to a revision when the revision's version lies in [vers_from, vers_to);
		// for example, vers_from 3 and vers_to 5 match revisions with version 3 and 4, but not 5.
		@NamedNativeQuery( name=GloRcFuncstepDO.FETCH_BY_RCREVID_AND_RCFUNCTIONID, 
				query = "SELECT f.* FROM glo.rc_funcstep f "
                        + "JOIN glo.rc_revision r ON (r.rc_id = f.rc_id AND r.version >= f.vers_from and r.version < f.vers_to) "
				        + "WHERE r.rc_rev_id = ? AND f.rc_function_id = ? "
						+ "ORDER BY f.name")
})
@Entity
@Table(name="RC_FUNCSTEP", schema="GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloRcFuncstepDOBranchKey.class)
@VersionReceiver(isEditManaged = true, versionProvidedBy=GloRcRevisionDO.class)
public class GloRcFuncstepDO extends GloRcFuncstepBaseDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 1928412091L;

	@Transient
	public static final String FETCH_BY_RCREVID_AND_RCFUNCTIONID = "com.peldato.mes.core.domain.entity.GloRcFuncstepDO.FETCH_BY_RCREVID_AND_RCFUNCTIONID";

    @Column(name = "VERS_FROM", precision = 0, length = 9, table = "RC_FUNCSTEP", nullable = false)
    @VersionFrom
    @Id
    private java.lang.Integer versFrom;

    @Column(name = "VERS_TO", precision = 0, length = 9, table = "RC_FUNCSTEP", nullable = false)
    @VersionTo
    private java.lang.Integer versTo;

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
         * VERS_FROM: Valid from version (inclusive). With a recipe revision record all recipe elements are linked to the records by which the element should be valid (version from (inclusive) and version to (exclusive))
         */
        VERS_FROM      (0  , false,   9,              Integer.class),

        /**
         * VERS_TO: Valid to version (exclusive). With a recipe revision record all recipe elements are linked to the records by which the element should be valid (version from (inclusive) and version to (exclusive))
         */
        VERS_TO        (0  , false,   9,              Integer.class),

        /**
         * RC_ID: Recipe id. References GLO.RC_RECIPE.
         */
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
			// A resource id of 0 means no localized label, so the enum constant name is used as
			// the column display name.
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
	public GloRcFuncstepDO() {
		created = new Date();
		stamp = new Date();
		// New rows start valid from version 1 with an open end of 999999, the largest value that
		// fits the 9 digit column, so they cover every later revision until versTo is lowered.
		versFrom = 1;
		versTo = 999999;
	}

    /**
     * VERS_FROM: Valid from version (inclusive). With a recipe revision record all recipe elements are linked to the records by which the element should be valid (version from (inclusive) and version to (exclusive))
     */
	public Integer getVersFrom() {
		return versFrom;
	}

	public GloRcFuncstepDO setVersFrom(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP", "VERS_FROM", 9, 0 , false);
		versFrom = aValue;
		return this;
	}

    /**
     * VERS_TO: Valid to version (exclusive). With a recipe revision record all recipe elements are linked to the records by which the element should be valid (version from (inclusive) and version to (exclusive))
     */
	public Integer getVersTo() {
		return versTo;
	}

	public GloRcFuncstepDO setVersTo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP", "VERS_TO", 9, 0 , false);
		versTo = aValue;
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
		final GloRcFuncstepDO other = (GloRcFuncstepDO) aObject;
		// Identity is rcFuncstepId plus versFrom, matching GloRcFuncstepDOBranchKey; versTo is
		// left out, so two versions of a step differ only by where they begin.
		if (rcFuncstepId == null) {
			if (other.rcFuncstepId != null)
				return false;
		} else if (!rcFuncstepId.equals((other.rcFuncstepId)))
			return false;
		if (versFrom == null) {
		    if (other.versFrom != null)
				return false;
		} else if (!versFrom.equals((other.versFrom)))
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
		// A DO with no id or versFrom cannot be put in a HashSet or HashMap, because hashing it
		// throws instead of returning a value.
		if (rcFuncstepId == null) throw new IllegalStateException("Identifier rcFuncstepId is null!");
		result = PRIME * result + rcFuncstepId.hashCode();
		if (versFrom == null) throw new IllegalStateException("Identifier versFrom is null!");
		result = PRIME * result + versFrom.hashCode();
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
	 * Constructor from RcFuncStep
	 */
	public GloRcFuncstepDO (RcFuncStep aRcFuncstep) {
		// Only the shared step fields are copied; rcId, versFrom, versTo, sampleDefinitionId and
		// tpCriterionGroupId stay at the field defaults, because the default constructor is not
		// run.
		created = aRcFuncstep.getCreated();
		name = aRcFuncstep.getName();
		rcFuncstepId = aRcFuncstep.getRcFuncstepId();
		rcFunctionId = aRcFuncstep.getRcFunctionId();
		remark = aRcFuncstep.getRemark();
		routine = aRcFuncstep.getRoutine();
		stamp = aRcFuncstep.getStamp();
		userId = aRcFuncstep.getUserId();
	}
	
	/**
	 * Returns RcFuncstep
	 */

	public RcFuncStep getRcFuncStep() {
		// The conversion leaves out rcId, the version range, sampleDefinitionId and
		// tpCriterionGroupId, so converting to RcFuncStep and back loses them.
		RcFuncStep f = new RcFuncStep();
		f.setCreated(created);
		f.setName(name);
		f.setRcFuncstepId(rcFuncstepId);
		f.setRcFunctionId(rcFunctionId);
		f.setRemark(remark);
		f.setRoutine(routine);
		f.setStamp(stamp);
		f.setUserId(userId);
		
		return f;
	}

	@Override
	public LinkedHashSet<GloRcDataDO> getRcDatas() {
		
		// The child set is created lazily so callers never get null; the cast holds only while the
		// base field has only been set as a LinkedHashSet.
		if (super.rcDatas == null) {
			super.rcDatas = new LinkedHashSet<GloRcDataDO>();
		}
		return (LinkedHashSet<GloRcDataDO>)super.rcDatas;
	}

	@Override
	public LinkedHashSet<GloTpaDataDO> getTpaDatas() {
		
		if (super.tpaDatas == null) {
			super.tpaDatas = new LinkedHashSet<GloTpaDataDO>();
		}
		return (LinkedHashSet<GloTpaDataDO>)super.tpaDatas;
	}	
}
