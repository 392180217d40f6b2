/*
 * Represents one joined row of three DWH tables as a Serializable DO. QM_TESTPLAN_DATA is the base
 * table. Measurement process rows are joined where their QM_TESTPLAN_DATA_ID matches its ID, and
 * QM_TESTPLAN is joined where its ID matches QM_TESTPLAN_DATA_ID. Each field's @Column annotation
 * names the source table and column, so a single instance combines measurement counters and
 * statistics with the limits, unit and remark of the test plan entry and the name and version of
 * its test plan. The nested COLUMN enum describes each column by delegating to the per-table
 * DwhQm* DO constants. Several getters convert or default the raw values.
 */
package com.peldato.mes.qm.domain.entity;

import com.peldato.mes.core.domain.entity.DwhQmMeasurementDataProcessDO;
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
 * Join to access properties in QM_MEASUREMENT_DATA_PROCESS
 *
 */
@Join(baseTable = @JoinBaseTable(name = "QM_TESTPLAN_DATA", schema = "DWH"),
        joinTables = {
                @JoinTableInfo(name = "QM_MEASUREMENT_DATA_PROCESS", schema = "DWH",
                        condition = "QM_TESTPLAN_DATA.ID = QM_MEASUREMENT_DATA_PROCESS.QM_TESTPLAN_DATA_ID"),
                @JoinTableInfo(name = "QM_TESTPLAN", schema = "DWH",
                        condition = "QM_TESTPLAN.ID = QM_TESTPLAN_DATA.QM_TESTPLAN_ID")
        })
public class QmMeasurementDataProcessTestPlanDataJoinObject implements Serializable, DO {

    // Changing this value makes serialized instances written under the old value unreadable.
    private static final long serialVersionUID = 16902686L;

    // Comes from the measurement process table, not from the base table, as do most of the numeric
    // counters below.
    @Column(name = "QM_STATE_PROCESS_ID", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Long qmStateProcessId;
    // Stored as a raw Integer flag; the getter converts it to a DistributionType rather than
    // returning the number.
    @Column(name = "DISTRIBUTION_TYPE", table = "QM_TESTPLAN_DATA")
    private Integer distributionType;
    @Column(name = "CONFIDENCE_INTERVAL", table = "QM_TESTPLAN_DATA")
    private Integer confidenceInterval;
    @Column(name = "NUMERICAL_TYPE", table = "QM_TESTPLAN_DATA")
    private String numericalType;
    @Column(name = "AVERAGE", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Double average;
    // The C1 to C13 counters are declared, and listed in COLUMN, in string sort order, so C10 to
    // C13 come before C2.
    @Column(name = "C1", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c1;
    @Column(name = "C10", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c10;
    @Column(name = "C11", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c11;
    @Column(name = "C12", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c12;
    @Column(name = "C13", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c13;
    @Column(name = "C2", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c2;
    @Column(name = "C3", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c3;
    @Column(name = "C4", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c4;
    @Column(name = "C5", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c5;
    @Column(name = "C6", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c6;
    @Column(name = "C7", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c7;
    @Column(name = "C8", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c8;
    @Column(name = "C9", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer c9;
    @Column(name = "DEVIATION", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Double deviation;
    @Column(name = "FAIL", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer fail;
    @Column(name = "PASS", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer pass;
    @Column(name = "TOTAL", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer total;
    // The limit, tolerance and nominal values are held as Strings, not numbers, so any numeric use
    // must parse them first.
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
    // This is the only field with a columnDefinition attribute, which gives NAME, and its COLUMN
    // constant delegates to the NAME column of DwhQmTestplanDO. It stays distinct from the name
    // field, which is read from QM_TESTPLAN_DATA.NAME.
    @Column(name = "TESTPLAN_NAME", table = "QM_TESTPLAN", columnDefinition = "NAME")
    private String testplanName;
    @Column(name = "VERSION", table = "QM_TESTPLAN")
    private Double version;
    @Column(name = "ABORTED", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer aborted;
    @Column(name = "REMARK", table = "QM_TESTPLAN_DATA")
    private String remark;
    @Column(name = "DATA_TYPE", table = "QM_TESTPLAN_DATA")
    private String dataType;
    @Column(name = "C_UNKNOWN", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer cUnknown;
    // Holds the ID of the measurement process table. The base and test plan tables also have ID
    // columns, so the table attribute decides which one this field means.
    @Column(name = "ID", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Long measurementId;
    @Column(name = "IN_PROCESS", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer inProcess;
    @Column(name = "INVALID", table = "QM_MEASUREMENT_DATA_PROCESS")
    private Integer invalid;

    // The constant names mostly match the columns, with three exceptions: DATATYPE maps DATA_TYPE,
    // TESTPLAN_NAME maps QM_TESTPLAN.NAME and MEASUREMENT_ID maps the measurement ID. Code that
    // looks up a constant by column name must allow for these.
    public enum COLUMN implements ColumnInfo {
        AVERAGE(DwhQmMeasurementDataProcessDO.COLUMN.AVERAGE),
        C1(DwhQmMeasurementDataProcessDO.COLUMN.C1),
        C10(DwhQmMeasurementDataProcessDO.COLUMN.C10),
        C11(DwhQmMeasurementDataProcessDO.COLUMN.C11),
        C12(DwhQmMeasurementDataProcessDO.COLUMN.C12),
        C13(DwhQmMeasurementDataProcessDO.COLUMN.C13),
        C2(DwhQmMeasurementDataProcessDO.COLUMN.C2),
        C3(DwhQmMeasurementDataProcessDO.COLUMN.C3),
        C4(DwhQmMeasurementDataProcessDO.COLUMN.C4),
        C5(DwhQmMeasurementDataProcessDO.COLUMN.C5),
        C6(DwhQmMeasurementDataProcessDO.COLUMN.C6),
        C7(DwhQmMeasurementDataProcessDO.COLUMN.C7),
        C8(DwhQmMeasurementDataProcessDO.COLUMN.C8),
        C9(DwhQmMeasurementDataProcessDO.COLUMN.C9),
        DEVIATION(DwhQmMeasurementDataProcessDO.COLUMN.DEVIATION),
        FAIL(DwhQmMeasurementDataProcessDO.COLUMN.FAIL),
        PASS(DwhQmMeasurementDataProcessDO.COLUMN.PASS),
        TOTAL(DwhQmMeasurementDataProcessDO.COLUMN.TOTAL),
        LOWER_LIMIT(DwhQmTestplanDataDO.COLUMN.LOWER_LIMIT),
        NAME(DwhQmTestplanDataDO.COLUMN.NAME),
        TOLERANCE(DwhQmTestplanDataDO.COLUMN.TOLERANCE),
        UPPER_LIMIT(DwhQmTestplanDataDO.COLUMN.UPPER_LIMIT),
        QM_STATE_PROCESS_ID(DwhQmMeasurementDataProcessDO.COLUMN.QM_STATE_PROCESS_ID),
        DISTRIBUTION_TYPE(DwhQmTestplanDataDO.COLUMN.DISTRIBUTION_TYPE),
        CONFIDENCE_INTERVAL(DwhQmTestplanDataDO.COLUMN.CONFIDENCE_INTERVAL),
        NUMERICAL_TYPE(DwhQmTestplanDataDO.COLUMN.NUMERICAL_TYPE),
        UNIT(DwhQmTestplanDataDO.COLUMN.UNIT),
        NOMINAL(DwhQmTestplanDataDO.COLUMN.NOMINAL),
        ABORTED(DwhQmMeasurementDataProcessDO.COLUMN.ABORTED),
        REMARK(DwhQmTestplanDataDO.COLUMN.REMARK),
        TESTPLAN_NAME(DwhQmTestplanDO.COLUMN.NAME),
        VERSION(DwhQmTestplanDO.COLUMN.VERSION),
        DATATYPE(DwhQmTestplanDataDO.COLUMN.DATA_TYPE),
        C_UNKNOWN(DwhQmMeasurementDataProcessDO.COLUMN.C_UNKNOWN),
        IN_PROCESS(DwhQmMeasurementDataProcessDO.COLUMN.IN_PROCESS),
        INVALID(DwhQmMeasurementDataProcessDO.COLUMN.INVALID),
        MEASUREMENT_ID(DwhQmMeasurementDataProcessDO.COLUMN.ID);

        /**
         * Assigned only in the constructor; getType, getMaxLength, isNullable and getResourceId
         * all forward to it unchanged.
         */
        ColumnInfo ci;

        private COLUMN(ColumnInfo e) {
            this.ci = e;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return ci.getType();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        @Override
        public String toString() {
            // A positive resource id yields the localized label from ResourcePool. Zero or a
            // negative id falls back to the constant name, for example "C_UNKNOWN".
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    public Long getQmStateProcessId() {
        return qmStateProcessId;
    }

    // Converts the stored flag with DistributionType.getForFlag on each call, so the result
    // follows that method's mapping for whatever Integer was loaded, null included.
    public DistributionType getDistributionType() {
        return DistributionType.getForFlag(distributionType);
    }

    // Like getDistributionType, this converts the raw Integer on each call through
    // ConfidenceInterval.getForFlag.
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

    // Returns the raw value and may return null, unlike getInProcess and getInvalid below.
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

    public Long getMeasurementId() {
        return measurementId;
    }

    // A null column value is reported as 0, so callers can unbox the result without a null check.
    public Integer getInProcess() {
        return inProcess != null ?  inProcess : 0;
    }

    // Defaults null to 0 in the same way as getInProcess; a stored 0 and a missing value therefore
    // look the same to callers.
    public Integer getInvalid() {
        return invalid !=null ? invalid : 0 ;
    }
}
