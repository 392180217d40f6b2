/*
 * Maps one row of the DWH table QM_MEASUREMENT_DATA_PRODUCT_YE, the yearly aggregate of product
 * measurements, on top of the shared fields of DwhQmMeasurementDataBaseDO. Beyond those it holds
 * only a required product-state id, which is format-checked in its setter. COLUMN supplies
 * per-column type, length and nullability through ColumnInfo for generic persistence code.
 * Identity is the inherited id: equals compares only it, and hashCode refuses to run without it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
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
 * Year-aggregation of product-measurements in qm<p>
 * Table:       QM_MEASUREMENT_DATA_PRODUCT_YE<p>
 * Primary key: ID
 */
@Entity
@Table(name = "QM_MEASUREMENT_DATA_PRODUCT_YE", schema = "DWH")
@MappedClass(name        = "QmProductMeasurementYear"
			,description = "Year-aggregation of product-measurements in qm"
			,since       = "9.50.00"
			,direction   = MappedClass.Direction.OUT)
public class DwhQmMeasurementDataProductYeDO extends com.peldato.mes.core.domain.entity.DwhQmMeasurementDataBaseDO implements Serializable, DO {

	/**
	 * Serialization version for this class; readers reject objects written under a different
	 * value.
	 */
	@Transient
	private static final long serialVersionUID = 1553711377;

	/**
	 * Non-nullable, 19 digits, no decimals, matching the arguments the setter gives testFormat;
	 * the REST mapping names it qmProductStateYearId.
	 */
	@Column(name = "QM_STATE_PRODUCT_ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_PRODUCT_YE", nullable = false)
	@MappedField(name = "qmProductStateYearId", since = "9.50.00")
	private Long qmStateProductId;



	/**
	 * Constants are not sorted by name, and their order sets ordinal(), so keep it stable when
	 * adding columns.
	 */
	public static enum COLUMN implements ColumnInfo {
		
		/**
		 * Each constant passes resource id 0, so its label is its own name. Only the last four
		 * (CREATED, STAMP, IN_PROCESS, INVALID) allow null. Long and Double columns have length
		 * 19, Integer 9 and Date 14.
		 */
		AVERAGE( 0, false, 19, Double.class)   /* maxlen(19), format(+0) */
		, C1( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C2( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C3( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C4( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C5( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C6( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C7( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C8( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C9( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C10( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C11( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C12( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C13( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, DEVIATION( 0, false, 19, Double.class)   /* maxlen(19), format(+0) */
		, FAIL( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, ID( 0, false, 19, Long.class)   /* maxlen(19), format(+0) */
		, MAXIMAL( 0, false, 19, Double.class)   /* maxlen(19), format(+0) */
		, MINIMAL( 0, false, 19, Double.class)   /* maxlen(19), format(+0) */
		, PASS( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, QM_TESTPLAN_DATA_ID( 0, false, 19, Long.class)   /* maxlen(19), format(+0) */
		, TOTAL( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, ABORTED( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, C_UNKNOWN( 0, false, 9, Integer.class)   /* maxlen(9), format(+0) */
		, QM_STATE_PRODUCT_ID( 0, false, 19, Long.class)   /* maxlen(19), format(+0) */
		, CREATED( 0, true, 14, Date.class)   /* maxlen(14), format(+0) */
		, STAMP( 0, true, 14, Date.class)   /* maxlen(14), format(+0) */
		, IN_PROCESS( 0, true, 9, Integer.class)   /* maxlen(9), format(+0) */
		, INVALID( 0, true, 9, Integer.class)   /* maxlen(9), format(+0) */
	;

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
		
		COLUMN(int aResourceId,boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		/**
		 * Maximum length of the column
		 */
		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		@Override
		public String toString() {
			// Labels come from ResourcePool only for ids above zero; all constants here use 0 and
			// therefore print name(), e.g. TOTAL.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
			}
		}
		
		/**
		 * True, if the reference can be null
		 */
		@Override
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * If zero none resource id is associated, otherwise the id can be queried via
		 * ResourcePool.getInstance().getString(...)
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	}

	/**
	 * After super(), sets cUnknown to 0 and created and stamp to now; two separate Date objects
	 * are made, so their times can differ slightly.
	 */
	public DwhQmMeasurementDataProductYeDO() {
		super();
		this.cUnknown = 0;
		this.created = new Date();
		this.stamp = new Date();
	}
	
	public Long getQmStateProductId() {
		return this.qmStateProductId;
	}

	/**
	 * testFormat runs first, so a rejected value never reaches the field; the method returns this
	 * for chaining.
	 */
	public DwhQmMeasurementDataProductYeDO setQmStateProductId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PRODUCT_YE", "QM_STATE_PRODUCT_ID", 19, 0, false);
		
		this.qmStateProductId = aValue;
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
		// getClass equality instead of instanceof keeps yearly rows from matching rows of sibling
		// aggregation classes that share an id.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		
		DwhQmMeasurementDataProductYeDO other = (DwhQmMeasurementDataProductYeDO) aObject;
		// Null ids on both sides make the objects equal; a null id against a set id makes them
		// unequal.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// A row without an id cannot be hashed, so adding it to a HashSet or using it as a HashMap
		// key throws IllegalStateException.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// Equals 31 + id.hashCode(); id 12L gives 31 + 12 = 43.
		hashCode = PRIME * hashCode + this.id.hashCode();
		
		return hashCode;
	}
	
	/**
	 * Delegates to toString(true)
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
