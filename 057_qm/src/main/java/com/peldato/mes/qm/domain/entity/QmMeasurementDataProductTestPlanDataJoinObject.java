/*
 * Maps one row of a read-only join that pairs each product measurement record with the test plan
 * data line it was measured against and the test plan that owns that line, all in the DWH schema.
 * The class-level @Join names the tables and join conditions, and each field's @Column names its
 * source column and table. The nested COLUMN enum describes the same columns by delegating to the
 * column descriptors of the single-table objects. Fields are exposed through getters only, and two
 * of them turn stored integer flags into statistic enums on each call.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProductDO;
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
 * QM_TESTPLAN_DATA is the base table: measurement rows attach through their QM_TESTPLAN_DATA_ID,
 * and the test plan through the data line's QM_TESTPLAN_ID. A data line with several measurement
 * records therefore appears once per record.
 */
@Join(baseTable = @JoinBaseTable(name = "QM_TESTPLAN_DATA", schema = "DWH"), joinTables = {
        @JoinTableInfo(name = "QM_MEASUREMENT_DATA_PRODUCT", schema = "DWH",
                condition = "QM_TESTPLAN_DATA.ID = QM_MEASUREMENT_DATA_PRODUCT.QM_TESTPLAN_DATA_ID"),
        @JoinTableInfo(name = "QM_TESTPLAN", schema = "DWH",
                condition = "QM_TESTPLAN.ID = QM_TESTPLAN_DATA.QM_TESTPLAN_ID") })
public class QmMeasurementDataProductTestPlanDataJoinObject implements Serializable, DO {

	private static final long serialVersionUID = -8922481902419279462L;

	// Each constant wraps the descriptor of the same column in its single-table object, so type,
	// maximum length, nullability and resource id always match that table's definition.
	public static enum COLUMN implements ColumnInfo {
		AVERAGE(DwhQmMeasurementDataProductDO.COLUMN.AVERAGE),
		/**
		 * C10 to C13 are declared between C1 and C2, and values() and ordinal() follow this
		 * declaration order, not numeric order.
		 */
		C1(DwhQmMeasurementDataProductDO.COLUMN.C1),
		C10(DwhQmMeasurementDataProductDO.COLUMN.C10),
		C11(DwhQmMeasurementDataProductDO.COLUMN.C11),
		C12(DwhQmMeasurementDataProductDO.COLUMN.C12),
		C13(DwhQmMeasurementDataProductDO.COLUMN.C13),
		C2(DwhQmMeasurementDataProductDO.COLUMN.C2),
		C3(DwhQmMeasurementDataProductDO.COLUMN.C3),
		C4(DwhQmMeasurementDataProductDO.COLUMN.C4),
		C5(DwhQmMeasurementDataProductDO.COLUMN.C5),
		C6(DwhQmMeasurementDataProductDO.COLUMN.C6),
		C7(DwhQmMeasurementDataProductDO.COLUMN.C7),
		C8(DwhQmMeasurementDataProductDO.COLUMN.C8),
		C9(DwhQmMeasurementDataProductDO.COLUMN.C9),
		DEVIATION(DwhQmMeasurementDataProductDO.COLUMN.DEVIATION),
		FAIL(DwhQmMeasurementDataProductDO.COLUMN.FAIL),
		PASS(DwhQmMeasurementDataProductDO.COLUMN.PASS),
		TOTAL(DwhQmMeasurementDataProductDO.COLUMN.TOTAL),
		
		
		LOWER_LIMIT(DwhQmTestplanDataDO.COLUMN.LOWER_LIMIT),
		NAME(DwhQmTestplanDataDO.COLUMN.NAME),
        TOLERANCE(DwhQmTestplanDataDO.COLUMN.TOLERANCE),
    	UPPER_LIMIT(DwhQmTestplanDataDO.COLUMN.UPPER_LIMIT),
    	
    	QM_STATE_PRODUCT_ID(DwhQmMeasurementDataProductDO.COLUMN.QM_STATE_PRODUCT_ID), 
    	
    	DISTRIBUTION_TYPE(DwhQmTestplanDataDO.COLUMN.DISTRIBUTION_TYPE),
    	CONFIDENCE_INTERVAL(DwhQmTestplanDataDO.COLUMN.CONFIDENCE_INTERVAL), 
    	NUMERICAL_TYPE(DwhQmTestplanDataDO.COLUMN.NUMERICAL_TYPE),
    	UNIT(DwhQmTestplanDataDO.COLUMN.UNIT),
    	NOMINAL(DwhQmTestplanDataDO.COLUMN.NOMINAL),
    	
    	ABORTED(DwhQmMeasurementDataProductDO.COLUMN.ABORTED),
    	REMARK(DwhQmTestplanDataDO.COLUMN.REMARK),
    	/**
    	 * TESTPLAN_NAME and VERSION come from the test plan itself, while NAME above is the data
    	 * line's own name; the separate constant keeps the two NAME columns apart.
    	 */
    	TESTPLAN_NAME(DwhQmTestplanDO.COLUMN.NAME),
    	VERSION(DwhQmTestplanDO.COLUMN.VERSION),
    	/**
    	 * Spelled DATATYPE although it wraps the DATA_TYPE column, so toString without a resource
    	 * text yields "DATATYPE".
    	 */
    	DATATYPE(DwhQmTestplanDataDO.COLUMN.DATA_TYPE),
    	C_UNKNOWN(DwhQmMeasurementDataProductDO.COLUMN.C_UNKNOWN),
    	/**
    	 * Wraps the ID of the measurement table, not that of the base table QM_TESTPLAN_DATA.
    	 */
    	MEASUREMENT_ID(DwhQmMeasurementDataProductDO.COLUMN.ID);
    	
		/**
		 * Set once by the constructor and read by every override below.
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
		 * Gives localized text, looked up in ResourcePool on every call, when the wrapped column's
		 * resource id is positive. A resource id of 0 or below gives the constant name, e.g.
		 * "AVERAGE".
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
	
	// @Column pairs each column name with its table because several joined tables share names such
	// as NAME and ID.
	@Column(name = "QM_STATE_PRODUCT_ID", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Long qmStateProductId;

	@Column(name = "DISTRIBUTION_TYPE", table = "QM_TESTPLAN_DATA")
	private Integer distributionType;

	@Column(name = "CONFIDENCE_INTERVAL", table = "QM_TESTPLAN_DATA")
	private Integer confidenceInterval;

	@Column(name = "NUMERICAL_TYPE", table = "QM_TESTPLAN_DATA")
	private String numericalType;
	
	@Column(name = "AVERAGE", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Double average;

	@Column(name = "C1", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c1;

	@Column(name = "C10", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c10;

	@Column(name = "C11", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c11;

	@Column(name = "C12", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c12;

	@Column(name = "C13", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c13;

	@Column(name = "C2", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c2;

	@Column(name = "C3", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c3;

	@Column(name = "C4", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c4;


	@Column(name = "C5", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c5;

	@Column(name = "C6", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c6;

	@Column(name = "C7", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c7;

	@Column(name = "C8", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c8;

	@Column(name = "C9", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer c9;
	
	@Column(name = "DEVIATION", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Double deviation;

	@Column(name = "FAIL", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer fail;

	@Column(name = "PASS", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer pass;

	@Column(name = "TOTAL", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer total;

	// Limits, tolerance and nominal are held as text, so any numeric use needs parsing first.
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
	
	// Named TESTPLAN_NAME with columnDefinition NAME, which keeps the test plan's name separate
	// from the data line's NAME held in name.
	@Column(name = "TESTPLAN_NAME", table = "QM_TESTPLAN", columnDefinition = "NAME")
	private String testplanName;

	@Column(name = "VERSION", table = "QM_TESTPLAN")
	private Double version;
	
	
	@Column(name = "ABORTED", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer aborted;

	@Column(name = "REMARK", table = "QM_TESTPLAN_DATA")
	private String remark;
	
	@Column(name = "DATA_TYPE", table = "QM_TESTPLAN_DATA")
	private String dataType;
	
	@Column(name = "C_UNKNOWN", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Integer cUnknown;
	
	@Column(name = "ID", table = "QM_MEASUREMENT_DATA_PRODUCT")
	private Long measurementId;

	public Long getQmStateProductId() {
		return qmStateProductId;
	}

	// Converts the stored integer flag through DistributionType.getForFlag on each call and passes
	// a null column value on as it is. The raw flag has no getter.
	public DistributionType getDistributionType() {
		return DistributionType.getForFlag(distributionType);
	}

	// Works the same way as getDistributionType, through ConfidenceInterval.getForFlag.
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

	// Returned as the stored Integer, unlike the two flag getters above, which convert their
	// values.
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

	// The only identifier this class exposes; the data line and test plan IDs have no getter here.
	public Long getMeasurementId() {
		return measurementId;
	}
	
}
