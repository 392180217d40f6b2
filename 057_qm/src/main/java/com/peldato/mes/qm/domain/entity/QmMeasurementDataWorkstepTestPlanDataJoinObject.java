/*
 * Maps one row of a read-only join of workstep measurement records with the test plan data line
 * each was measured against and with that line's test plan, all in the DWH schema. @Join on the
 * class supplies the tables and join conditions, and @Column on each field gives its column and
 * table. The nested COLUMN enum mirrors those columns by delegating to the descriptors of the
 * workstep measurement, test plan data and test plan objects. Values are read through getters
 * only, and the distribution type and confidence interval getters convert stored integer flags
 * into statistic enums on each call.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataWorkstepDO;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDO;
import com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;

import javax.persistence.Column;

/**
 * The join starts from QM_TESTPLAN_DATA, links workstep measurement rows by QM_TESTPLAN_DATA_ID
 * and the test plan by QM_TESTPLAN_ID. A data line measured in several worksteps therefore occurs
 * once per measurement record.
 */
@Join(baseTable = @JoinBaseTable(name = "QM_TESTPLAN_DATA", schema = "DWH"), joinTables = {
        @JoinTableInfo(name = "QM_MEASUREMENT_DATA_WORKSTEP", schema = "DWH",
                condition = "QM_TESTPLAN_DATA.ID = QM_MEASUREMENT_DATA_WORKSTEP.QM_TESTPLAN_DATA_ID"),
        @JoinTableInfo(name = "QM_TESTPLAN", schema = "DWH",
                condition = "QM_TESTPLAN.ID = QM_TESTPLAN_DATA.QM_TESTPLAN_ID") })
public class QmMeasurementDataWorkstepTestPlanDataJoinObject implements Serializable, DO {

	private static final long serialVersionUID = -8922481902419279462L;

	// Every constant forwards type, maximum length, nullability and resource id to the matching
	// column descriptor of the single-table object, so those properties follow that table's
	// definition.
	public static enum COLUMN implements ColumnInfo {
		AVERAGE(DwhQmMeasurementDataWorkstepDO.COLUMN.AVERAGE),
		/**
		 * Declaration order puts C10 to C13 right after C1, and values() and ordinal() keep that
		 * order rather than numeric order.
		 */
		C1(DwhQmMeasurementDataWorkstepDO.COLUMN.C1),
		C10(DwhQmMeasurementDataWorkstepDO.COLUMN.C10),
		C11(DwhQmMeasurementDataWorkstepDO.COLUMN.C11),
		C12(DwhQmMeasurementDataWorkstepDO.COLUMN.C12),
		C13(DwhQmMeasurementDataWorkstepDO.COLUMN.C13),
		C2(DwhQmMeasurementDataWorkstepDO.COLUMN.C2),
		C3(DwhQmMeasurementDataWorkstepDO.COLUMN.C3),
		C4(DwhQmMeasurementDataWorkstepDO.COLUMN.C4),
		C5(DwhQmMeasurementDataWorkstepDO.COLUMN.C5),
		C6(DwhQmMeasurementDataWorkstepDO.COLUMN.C6),
		C7(DwhQmMeasurementDataWorkstepDO.COLUMN.C7),
		C8(DwhQmMeasurementDataWorkstepDO.COLUMN.C8),
		C9(DwhQmMeasurementDataWorkstepDO.COLUMN.C9),
		DEVIATION(DwhQmMeasurementDataWorkstepDO.COLUMN.DEVIATION),
		FAIL(DwhQmMeasurementDataWorkstepDO.COLUMN.FAIL),
		PASS(DwhQmMeasurementDataWorkstepDO.COLUMN.PASS),
		TOTAL(DwhQmMeasurementDataWorkstepDO.COLUMN.TOTAL),
		
		
		LOWER_LIMIT(DwhQmTestplanDataDO.COLUMN.LOWER_LIMIT),
		NAME(DwhQmTestplanDataDO.COLUMN.NAME),
        TOLERANCE(DwhQmTestplanDataDO.COLUMN.TOLERANCE),
    	UPPER_LIMIT(DwhQmTestplanDataDO.COLUMN.UPPER_LIMIT),
    	
    	/**
    	 * The workstep state reference; it occupies the slot that QM_STATE_PRODUCT_ID holds in the
    	 * product variant of this join.
    	 */
    	QM_STATE_WORKSTEP_ID(DwhQmMeasurementDataWorkstepDO.COLUMN.QM_STATE_WORKSTEP_ID), 
    	
    	DISTRIBUTION_TYPE(DwhQmTestplanDataDO.COLUMN.DISTRIBUTION_TYPE),
    	CONFIDENCE_INTERVAL(DwhQmTestplanDataDO.COLUMN.CONFIDENCE_INTERVAL), 
    	NUMERICAL_TYPE(DwhQmTestplanDataDO.COLUMN.NUMERICAL_TYPE),
    	UNIT(DwhQmTestplanDataDO.COLUMN.UNIT),
    	NOMINAL(DwhQmTestplanDataDO.COLUMN.NOMINAL),
    	
    	ABORTED(DwhQmMeasurementDataWorkstepDO.COLUMN.ABORTED),
    	REMARK(DwhQmTestplanDataDO.COLUMN.REMARK),
    	/**
    	 * Both the test plan and the data line have a NAME column, so the plan's name gets its own
    	 * constant here while NAME above stays the data line's name.
    	 */
    	TESTPLAN_NAME(DwhQmTestplanDO.COLUMN.NAME),
    	VERSION(DwhQmTestplanDO.COLUMN.VERSION),
    	/**
    	 * Wraps DATA_TYPE under the name DATATYPE; without a resource text, toString prints
    	 * "DATATYPE".
    	 */
    	DATATYPE(DwhQmTestplanDataDO.COLUMN.DATA_TYPE),
    	C_UNKNOWN(DwhQmMeasurementDataWorkstepDO.COLUMN.C_UNKNOWN),
    	/**
    	 * Wraps the workstep measurement table's ID, not the base table's ID.
    	 */
    	MEASUREMENT_ID(DwhQmMeasurementDataWorkstepDO.COLUMN.ID);
    	
		/**
		 * Assigned once by the constructor and used by every override.
		 */
		ColumnInfo ci;
		private COLUMN(ColumnInfo e){
			ci=e;
		}
		
		@Override
		public Class getType() {
			return ci.getType();
		}

		@Override
		public int getMaxLength() {
			return ci.getMaxLength();
		}

		/**
		 * A positive resource id from the wrapped column selects localized text from ResourcePool,
		 * looked up on each call. Otherwise the constant name is returned, e.g. "TOTAL".
		 */
		@Override
		public String toString() {
			if (getResourceId() > 0) {
				return ResourcePool.getInstance().getString(getResourceId());
			}

			return this.name();
		}

		@Override
		public boolean isNullable() {
			return ci.isNullable();
		}

		@Override
		public int getResourceId() {
			return ci.getResourceId();
		}
    }
	
	// Column names repeat across the joined tables, so every @Column names its table as well.
	@Column(name = "QM_STATE_WORKSTEP_ID", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Long qmStateWorkstepId;

	@Column(name = "DISTRIBUTION_TYPE", table = "QM_TESTPLAN_DATA")
	private Integer distributionType;

	@Column(name = "CONFIDENCE_INTERVAL", table = "QM_TESTPLAN_DATA")
	private Integer confidenceInterval;

	@Column(name = "NUMERICAL_TYPE", table = "QM_TESTPLAN_DATA")
	private String numericalType;
	
	@Column(name = "AVERAGE", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Double average;

	@Column(name = "C1", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c1;

	@Column(name = "C10", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c10;

	@Column(name = "C11", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c11;

	@Column(name = "C12", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c12;

	@Column(name = "C13", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c13;

	@Column(name = "C2", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c2;

	@Column(name = "C3", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c3;

	@Column(name = "C4", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c4;


	@Column(name = "C5", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c5;

	@Column(name = "C6", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c6;

	@Column(name = "C7", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c7;

	@Column(name = "C8", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c8;

	@Column(name = "C9", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer c9;
	
	@Column(name = "DEVIATION", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Double deviation;

	@Column(name = "FAIL", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer fail;

	@Column(name = "PASS", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer pass;

	@Column(name = "TOTAL", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer total;

	// Limit, tolerance and nominal values are stored as strings and need parsing before any
	// arithmetic.
	@Column(name = "LOWER_LIMIT", table = "QM_TESTPLAN_DATA")
	private String lowerLimit;

	@Column(name = "NAME", table = "QM_TESTPLAN_DATA")
	private String name;

	@Column(name = "TOLERANCE", table = "QM_TESTPLAN_DATA")
	private String tolerance;

	@Column(name = "UPPER_LIMIT", table = "QM_TESTPLAN_DATA")
	private String upperLimit;
	
	@Column(name = "NOMINAL", table = "QM_TESTPLAN_DATA")
	private String nominal;


	@Column(name = "UNIT", table = "QM_TESTPLAN_DATA")
	private String unit;
	
	// Reads the test plan's NAME under the name TESTPLAN_NAME so that it cannot collide with the
	// data line's NAME in name.
	@Column(name = "TESTPLAN_NAME", table = "QM_TESTPLAN", columnDefinition = "NAME")
	private String testplanName;

	@Column(name = "VERSION", table = "QM_TESTPLAN")
	private Double version;
	
	
	@Column(name = "ABORTED", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer aborted;

	@Column(name = "REMARK", table = "QM_TESTPLAN_DATA")
	private String remark;
	
	@Column(name = "DATA_TYPE", table = "QM_TESTPLAN_DATA")
	private String dataType;
	
	@Column(name = "C_UNKNOWN", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Integer cUnknown;
	
	@Column(name = "ID", table = "QM_MEASUREMENT_DATA_WORKSTEP")
	private Long measurementId;

	public Long getQmStateWorkstepId() {
		return qmStateWorkstepId;
	}

	// Each call maps the stored flag through DistributionType.getForFlag; a null flag is passed on
	// unchanged, and the raw integer has no getter.
	public DistributionType getDistributionType() {
		return DistributionType.getForFlag(distributionType);
	}

	// Same flag conversion as getDistributionType, using ConfidenceInterval.getForFlag.
	public ConfidenceInterval getConfidenceInterval() {
		return ConfidenceInterval.getForFlag(confidenceInterval);
	}

	public String getNumericalType() {
		return numericalType;
	}

	public Double getAverage() {
		return average;
	}

	public Integer getC1() {
		return c1;
	}

	public Integer getC10() {
		return c10;
	}

	public Integer getC11() {
		return c11;
	}

	public Integer getC12() {
		return c12;
	}

	public Integer getC13() {
		return c13;
	}

	public Integer getC2() {
		return c2;
	}

	public Integer getC3() {
		return c3;
	}

	public Integer getC4() {
		return c4;
	}

	public Integer getC5() {
		return c5;
	}

	public Integer getC6() {
		return c6;
	}

	public Integer getC7() {
		return c7;
	}

	public Integer getC8() {
		return c8;
	}

	public Integer getC9() {
		return c9;
	}

	public Double getDeviation() {
		return deviation;
	}

	public Integer getFail() {
		return fail;
	}

	public Integer getPass() {
		return pass;
	}

	public Integer getTotal() {
		return total;
	}

	public String getLowerLimit() {
		return lowerLimit;
	}

	public String getName() {
		return name;
	}

	public String getTolerance() {
		return tolerance;
	}

	public String getUpperLimit() {
		return upperLimit;
	}

	public String getNominal() {
		return nominal;
	}

	public String getUnit() {
		return unit;
	}

	public String getTestplanName() {
		return testplanName;
	}

	public Double getVersion() {
		return version;
	}

	// Returns the stored Integer without any conversion, unlike the two flag getters.
	public Integer getAborted() {
		return aborted;
	}

	public String getRemark() {
		return remark;
	}

	public String getDataType() {
		return dataType;
	}

	public Integer getCUnknown() {
		return cUnknown;
	}

	// The measurement record's ID is the only key exposed; the data line and test plan IDs have no
	// getter.
	public Long getMeasurementId() {
		return measurementId;
	}
	
}
