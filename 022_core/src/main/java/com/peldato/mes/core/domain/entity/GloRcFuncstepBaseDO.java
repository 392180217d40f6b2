/*
 * Maps the columns of the RC_FUNCSTEP_BASE table as an abstract JPA entity; under TABLE_PER_CLASS
 * inheritance, each concrete subclass gets its own table. Each setter checks its value with
 * DataObjectUtility.testFormat against the column's nullability flag, length and precision before
 * storing it, and returns this so calls chain. The COLUMN enum repeats the column metadata for
 * code that works through ColumnInfo. Identity rests only on rcFuncstepId, which equals and
 * hashCode use alone. The two related data sets are transient: they are filled through setters and
 * read through accessors that subclasses supply.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionRelevant;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the RC_FUNCSTEP_BASE database table.
 * 
 */
@Entity
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class GloRcFuncstepBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 514943670L;

	/**
	 * Initialised to the moment the object is built, so a new row carries a creation time unless a
	 * caller overrides it.
	 */
	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="CREATED", nullable=true, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	Date created = new Date();

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="NAME", nullable=false, length = 60, precision = 0)
	@VersionRelevant
	String name;

	/**
	 * Primary key, filled by the JPA provider from the SEQ_RC_FUNCSTEP generator or by
	 * setRcFuncstepId; while it is null, hashCode throws.
	 */
	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="RC_FUNCSTEP_ID", nullable=false, length = 19, precision = 0)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_RC_FUNCSTEP")
	@VersionNotUpdatable
	Long rcFuncstepId;

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="RC_FUNCTION_ID", nullable=false, length = 19, precision = 0)
	@VersionRelevant
	Long rcFunctionId;

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="REMARK", nullable=true, length = 256, precision = 0)
	@VersionRelevant
	String remark;

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="ROUTINE", nullable=true, length = 60, precision = 0)
	@VersionRelevant
	String routine;

	/**
	 * Starts at construction time, like created, and is likewise stored and returned as a copy.
	 */
	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="STAMP", nullable=true, length = 11, precision = 3)
	@Temporal(TemporalType.TIMESTAMP)
	Date stamp = new Date();

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="USER_ID", nullable=false, length = 19, precision = 0)
	Long userId;

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="RC_ID", nullable=false, length = 19, precision = 0)
	@VersionUnique
	Long rcId;

	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="SAMPLE_DEFINITION_ID", nullable=true, length = 19, precision = 0)
	@VersionRelevant
	Long sampleDefinitionId;
	
	@javax.persistence.Column(table="RC_FUNCSTEP_BASE", name="TP_CRITERION_GROUP_ID", nullable=true, length = 19, precision = 0)
	@VersionRelevant
	Long tpCriterionGroupId;

	/**
	 * Transient, so JPA neither loads nor stores the related sets; they hold whatever setRcDatas
	 * and setTpaDatas were last given.
	 */
	@Transient
	LinkedHashSet<? extends GloRcDataBaseDO> rcDatas;
	@Transient
	LinkedHashSet<? extends GloTpaDataBaseDO> tpaDatas;
	@Transient
	public static final String FETCH_BY_RCREVID_AND_RCFUNCTIONID = "com.peldato.mes.core.domain.entity.GloRcFuncstepDO.FETCH_BY_RCREVID_AND_RCFUNCTIONID";

	public static enum COLUMN implements ColumnInfo {
		CREATED(0, true, 11, java.util.Date.class),
		NAME(0, false, 60, java.lang.String.class),
		RC_FUNCSTEP_ID(0, false, 19, java.lang.Long.class),
		RC_FUNCTION_ID(0, false, 19, java.lang.Long.class),
		REMARK(0, true, 256, java.lang.String.class),
		ROUTINE(0, true, 60, java.lang.String.class),
		STAMP(0, true, 11, java.util.Date.class),
		USER_ID(0, false, 19, java.lang.Long.class),
		RC_ID(0, false, 19, java.lang.Long.class),
		SAMPLE_DEFINITION_ID(0, true, 19, java.lang.Long.class),
		TP_CRITERION_GROUP_ID(0, true, 19, java.lang.Long.class);

		private final int resourceId;
		private final boolean nullable;
		private final int maxLen;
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

		/**
		 * A positive resourceId yields the text from ResourcePool. Every constant here uses 0, so
		 * the enum name, such as REMARK, is returned.
		 */
		public String toString() {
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

	public GloRcFuncstepBaseDO() {
	}

	public Date getCreated() {
		// Copying on read and on write keeps callers from changing the stored timestamp through a
		// shared Date; a null is passed through unchanged.
		return created != null  ? (new Date(created.getTime())) : null;
	}

	public GloRcFuncstepBaseDO setCreated(Date aValue) {
		// Nullable columns such as CREATED pass true as the second argument, while NOT NULL ones
		// such as NAME pass false. A null value is then stored as null rather than copied.
		DataObjectUtility.testFormat(aValue, true, "RC_FUNCSTEP_BASE", "CREATED", 11, 3, false);
		created = aValue != null ? (new Date(aValue.getTime())) : null;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public GloRcFuncstepBaseDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP_BASE", "NAME", 60, 0, false);
		this.name = aValue;
		return this;
	}

	public Long getRcFuncstepId() {
		return this.rcFuncstepId;
	}

	public GloRcFuncstepBaseDO setRcFuncstepId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP_BASE", "RC_FUNCSTEP_ID", 19, 0, false);
		this.rcFuncstepId = aValue;
		return this;
	}

	public Long getRcFunctionId() {
		return this.rcFunctionId;
	}

	public GloRcFuncstepBaseDO setRcFunctionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP_BASE", "RC_FUNCTION_ID", 19, 0, false);
		this.rcFunctionId = aValue;
		return this;
	}

	public String getRemark() {
		return this.remark;
	}

	public GloRcFuncstepBaseDO setRemark(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_FUNCSTEP_BASE", "REMARK", 256, 0, false);
		this.remark = aValue;
		return this;
	}

	public String getRoutine() {
		return this.routine;
	}

	public GloRcFuncstepBaseDO setRoutine(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_FUNCSTEP_BASE", "ROUTINE", 60, 0, false);
		this.routine = aValue;
		return this;
	}

	public Date getStamp() {
		return stamp != null  ? (new Date(stamp.getTime())) : null;
	}

	public GloRcFuncstepBaseDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_FUNCSTEP_BASE", "STAMP", 11, 3, false);
		stamp = aValue != null ? (new Date(aValue.getTime())) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public GloRcFuncstepBaseDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP_BASE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getRcId() {
		return this.rcId;
	}

	public GloRcFuncstepBaseDO setRcId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "RC_FUNCSTEP_BASE", "RC_ID", 19, 0, false);
		this.rcId = aValue;
		return this;
	}

	public Long getSampleDefinitionId() {
		return this.sampleDefinitionId;
	}

	public GloRcFuncstepBaseDO setSampleDefinitionId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_FUNCSTEP_BASE", "SAMPLE_DEFINITION_ID", 19, 0, false);
		this.sampleDefinitionId = aValue;
		return  this;
	}

	public Long getTpCriterionGroupId() {
		return this.tpCriterionGroupId;
	}
	
	public GloRcFuncstepBaseDO setTpCriterionGroupId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "RC_FUNCSTEP_BASE", "TP_CRITERION_GROUP_ID", 19, 0, false);
		this.tpCriterionGroupId = aValue;
		return this;
	}

	/**
	 * Comparing getClass() keeps instances of different subclasses unequal even when they share an
	 * rcFuncstepId. Two objects of the same class whose ids are both null count as equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass())
			return false;
		
		final GloRcFuncstepBaseDO other = (GloRcFuncstepBaseDO)aObject;

		// id
		if (rcFuncstepId == null) {
			if (other.rcFuncstepId!= null)
				return false;
		} else if (!rcFuncstepId.equals(other.rcFuncstepId)) {
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		// Example: rcFuncstepId 42 gives 31 * 1 + 42 = 73. An object whose id is still null throws
		// here, so it cannot yet go into a hash set or used as a map key.
		int hashCode = 1;
		final int PRIME = 31;
		
		// id
		if (rcFuncstepId == null) {
			throw new IllegalStateException("Identifier rcFuncstepId is null!");
		}
		hashCode = PRIME * hashCode + rcFuncstepId.hashCode();
		
		return hashCode;
	}

	public String toString(){
		return toString(true);
	}
	
	/**
	 * trace is passed on to DataObjectUtility.toString, and the no-arg toString always passes
	 * true.
	 */
	public String toString(boolean trace){
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * Subclasses supply the getter and so fix the element type of the set they return; the setter
	 * keeps the reference it is given rather than a copy.
	 */
	public abstract LinkedHashSet<? extends GloRcDataBaseDO> getRcDatas();

	public void setRcDatas(LinkedHashSet<? extends GloRcDataBaseDO> aRcDataSet) {
		rcDatas = aRcDataSet;
	}	
	
	public abstract LinkedHashSet<? extends GloTpaDataBaseDO> getTpaDatas();

	public void setTpaDatas(LinkedHashSet<? extends GloTpaDataBaseDO> aTpaDataSet) {
		tpaDatas = aTpaDataSet;
	}
}
