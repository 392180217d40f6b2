/*
 * Maps one row of the DWH.STATE_CONSOLIDATION table to a JPA entity. Each row holds booking,
 * initial and output counts, failure figures, four quality rates and slice settings for one
 * combination of station, workstep, workorder, material and time event. Column setters check each
 * value with DataObjectUtility.testFormat before assigning it and return this, so calls can be
 * chained, as createStateConsolidationWithDefaults does. Transient fields carry extra values that
 * are not stored: last-workstep figures, which feed the first-pass-yield methods, and three
 * summary objects exposed through the mapping annotations. Identity rests on the id alone.
 * equalsByIds and the hasConsolidatedIds checks compare the five reference ids or test them
 * against the marker value -1.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.qm.domain.SliceTypeDefinition;
import com.peldato.mes.core.qm.domain.SliceTypeUnit;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Exposed under the mapped name QmStateConsolidation while stored in DWH.STATE_CONSOLIDATION. The
 * DwhConsolidationDO type argument is this class itself, so equalsByIds receives another instance
 * of the same type.
 */
@MappedClass(name = "QmStateConsolidation", since="9.50.00")
@Entity
@Table(name = "STATE_CONSOLIDATION", schema = "DWH")
public class DwhStateConsolidationDO implements Serializable, com.peldato.util.persistence.DO, DwhConsolidationDO<DwhStateConsolidationDO>
{
    @Transient
    private static final long serialVersionUID = 2075471592L;

    /**
     * Column information.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * The arguments are, in order, resource id, nullable flag, maximum length and Java type.
         * Every resource id is 0, so toString falls back to the constant name. Only PLANT_ID is
         * nullable, and setPlantId is the only setter that passes true as testFormat's nullable
         * argument. WORKSTEP_OBLIGATORY_CONFIRM and the two slice unit constants list Boolean and
         * SliceTypeUnit, the types the accessors expose, even though the matching fields hold
         * Integer.
         */
        ID(0, false, 19, Long.class)
        , CREATED(0, false, 14, Date.class)
        , USER_ID(0, false, 19, Long.class)
        , BOOKINGS_TOTAL(0, false, 9, Integer.class)
        , BOOKINGS_PASS(0, false, 9, Integer.class)
        , BOOKINGS_FAIL(0, false, 9, Integer.class)
        , BOOKINGS_SCRAP(0, false, 9, Integer.class)
        , BOOKINGS_IN_PROCESS(0, false, 9, Integer.class)
        , START_DATE(0, false, 14, Date.class)
        , END_DATE(0, false, 14, Date.class)
        , STATION_ID(0, false, 19, Long.class)
        , WORKSTEP_NUMBER(0, false, 9, Integer.class)
        , INITIAL_TOTAL(0, false, 9, Integer.class)
        , INITIAL_PASS(0, false, 9, Integer.class)
        , INITIAL_FAIL(0, false, 9, Integer.class)
        , INITIAL_SCRAP(0, false, 9, Integer.class)
        , INITIAL_IN_PROCESS(0, false, 9, Integer.class)
        , OUTPUT_TOTAL(0, false, 9, Integer.class)
        , OUTPUT_PASS(0, false, 9, Integer.class)
        , OUTPUT_FAIL(0, false, 9, Integer.class)
        , OUTPUT_SCRAP(0, false, 9, Integer.class)
        , OUTPUT_IN_PROCESS(0, false, 9, Integer.class)
        , FAILURES(0, false, 9, Integer.class)
        , PSEUDO_FAILURES(0, false, 9, Integer.class)
        , TIME_EVENT_ID(0, false, 19, Long.class)
        , MATERIAL_ID(0, false, 19, Long.class)
        , QUALITY_RATE_1(0, false, 19, Double.class)
        , QUALITY_RATE_2(0, false, 19, Double.class)
        , QUALITY_RATE_3(0, false, 19, Double.class)
        , QUALITY_RATE_4(0, false, 19, Double.class)
        , WORKORDER_ID(0, false, 19, Long.class)
        , WORKSTEP_OBLIGATORY_CONFIRM(0, false, 1, Boolean.class)
        , WORKSTEP_ID(0, false, 19, Long.class)
        , REWORKED(0, false, 9, Integer.class)
        , NEVER_FAILED(0, false, 9, Integer.class)
        , SLICE_SOURCE_UNIT(0, false, 9, SliceTypeUnit.class)
        , SLICE_SOURCE_AMOUNT(0, false, 9, Integer.class)
        , SLICE_UNIT(0, false, 9, SliceTypeUnit.class)
        , SLICE_AMOUNT(0, false, 9, Integer.class)
        , PLANT_ID(0, true, 19, Long.class)
        ;
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        /**
         * Creates an enum value for column name with given parameter.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // Argument order differs from field order: the first constructor argument is the
            // resource id and the third is the maximum length, so keep new constants in that
            // order.
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id switches the label to a localized string from ResourcePool.
            // With the 0 ids used above, every constant prints its own name, for example
            // BOOKINGS_TOTAL.
            if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
            return this.name();
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }
    }
    /**
     * Primary key taken from generator SEQ_STATE_CONSOLIDATION with the AUTO strategy. equals and
     * hashCode use only this field, so it must be set, by persisting or by setId, before the
     * object is hashed.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_STATE_CONSOLIDATION")
    @ApiParam(value = "id")
    @MappedField(name="id", since="9.50.00")
    private Long id;
    /**
     * Declared with precision 3 and length 14, the same as START_DATE and END_DATE, and mapped as
     * a timestamp. The constructor fills it with the current time, so a new object has a creation
     * stamp without calling the setter.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "STATE_CONSOLIDATION", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @ApiParam(value = "created", type="ClientApiDateTime")
    @MappedField(name="created", since="9.50.00")
    private Date created;
    /**
     * Like id, station id and workstep id, this field carries a mapped name and an API
     * description. The counters and dates below carry neither, so they are not exposed
     * individually through that mapping.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    @ApiParam(value = "user id")
    @MappedField(name="userId", since="9.50.00")
    private Long userId;
    /**
     * BOOKINGS_*, INITIAL_* and OUTPUT_* are three parallel groups. Each group holds total, pass,
     * fail, scrap and in-process counts as 9-digit integers. Nothing in this class computes a
     * total from its parts.
     */
    @Column(name = "BOOKINGS_TOTAL", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer bookingsTotal;
    @Column(name = "BOOKINGS_PASS", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer bookingsPass;
    @Column(name = "BOOKINGS_FAIL", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer bookingsFail;
    @Column(name = "BOOKINGS_SCRAP", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer bookingsScrap;
    @Column(name = "BOOKINGS_IN_PROCESS", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer bookingsInProcess;
    @Column(name = "START_DATE", precision = 3, length = 14, table = "STATE_CONSOLIDATION", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date startDate;
    @Column(name = "END_DATE", precision = 3, length = 14, table = "STATE_CONSOLIDATION", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date endDate;
    @Column(name = "STATION_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    @ApiParam(value = "station id")
    @MappedField(name="stationId", since="9.50.00")
    private Long stationId;
    @Column(name = "WORKSTEP_NUMBER", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer workstepNumber;
    @Column(name = "INITIAL_TOTAL", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer initialTotal;
    @Column(name = "INITIAL_PASS", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer initialPass;
    @Column(name = "INITIAL_FAIL", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer initialFail;
    @Column(name = "INITIAL_SCRAP", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer initialScrap;
    @Column(name = "INITIAL_IN_PROCESS", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer initialInProcess;
    @Column(name = "OUTPUT_TOTAL", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer outputTotal;
    @Column(name = "OUTPUT_PASS", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer outputPass;
    @Column(name = "OUTPUT_FAIL", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer outputFail;
    @Column(name = "OUTPUT_SCRAP", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer outputScrap;
    @Column(name = "OUTPUT_IN_PROCESS", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer outputInProcess;
    @Column(name = "FAILURES", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer failures;
    @Column(name = "PSEUDO_FAILURES", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer pseudoFailures;
    /**
     * Together with station, material, workorder and workstep, this id is one of the five keys
     * compared by equalsByIds and tested against -1 by the hasConsolidatedIds methods.
     */
    @Column(name = "TIME_EVENT_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Long timeEventId;
    @Column(name = "MATERIAL_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Long materialId;
    /**
     * The only columns with precision 5, stored as Double. getQualityRate selects among the four
     * by a 1-based index.
     */
    @Column(name = "QUALITY_RATE_1", precision = 5, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Double qualityRate1;
    @Column(name = "QUALITY_RATE_2", precision = 5, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Double qualityRate2;
    @Column(name = "QUALITY_RATE_3", precision = 5, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Double qualityRate3;
    @Column(name = "QUALITY_RATE_4", precision = 5, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Double qualityRate4;
    @Column(name = "WORKORDER_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    private Long workorderId;
    /**
     * Held as the Integer 1 or 0, or null, although the accessors use Boolean. The constructor
     * starts it at 0.
     */
    @Column(name = "WORKSTEP_OBLIGATORY_CONFIRM", precision = 0, length = 1, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer workstepObligatoryConfirm;
    @Column(name = "WORKSTEP_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = false)
    @ApiParam(value = "workstep id")
    @MappedField(name="workstepId", since="9.50.00")
    private Long workstepId;
    @Column(name = "REWORKED", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer reworked;
    @Column(name = "NEVER_FAILED", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer neverFailed;
    /**
     * Both slice unit columns store the integer flag of a SliceTypeUnit. Their accessors convert
     * between flag and enum, and the amount columns sit beside them.
     */
    @Column(name = "SLICE_SOURCE_UNIT", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer sliceSourceUnit;
    @Column(name = "SLICE_SOURCE_AMOUNT", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer sliceSourceAmount;
    @Column(name = "SLICE_UNIT", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer sliceUnit;
    @Column(name = "SLICE_AMOUNT", precision = 0, length = 9, table = "STATE_CONSOLIDATION", nullable = false)
    private Integer sliceAmount;
    /**
     * The only nullable column, which matches COLUMN.PLANT_ID and the true nullable argument in
     * setPlantId.
     */
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "STATE_CONSOLIDATION", nullable = true)
    private Long plantId;
    /**
     * Not persisted; it is written only by setWdupId and read only by getwdupId.
     */
    @Transient
    private Long wdupId;

    /**
     * Mandatory public default constructor
     */
    public DwhStateConsolidationDO() {
    	// JPA needs this no-argument constructor. Setting created here gives every new instance,
    	// including those made by createStateConsolidationWithDefaults, a current timestamp.
    	this.created = new Date();

        // Starts the confirm flag at 0 rather than null. isWorkstepObligatoryConfirm therefore
        // gets "0" rather than "null" to parse until a setter changes it.
        workstepObligatoryConfirm = 0;
    }

    public Long getId() {
        return id;
    }
    /**
     * This setter works like every validated setter below. It passes testFormat the column's
     * nullable flag, table and column name, length and precision. The field is assigned only after
     * that call returns, and the method returns this for chaining.
     */
    public DwhStateConsolidationDO setId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }
    public Date getCreated() {
        // Returns a copy, so a caller who changes the returned Date cannot alter this entity. The
        // setter copies on the way in for the same reason, and the start and end dates follow the
        // same pattern.
        return created!=null?new Date(this.created.getTime()):null;
    }
    public DwhStateConsolidationDO setCreated(Date aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "CREATED", 14, 3, false);

        // Copies the incoming Date before storing it, so the caller's object stays separate. A
        // null argument stores null, after testFormat has seen it with nullable false.
        this.created = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    public Long getUserId() {
        return userId;
    }
    public DwhStateConsolidationDO setUserId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }
    public Integer getBookingsTotal() {
        return bookingsTotal;
    }
    public DwhStateConsolidationDO setBookingsTotal(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "BOOKINGS_TOTAL", 9, 0, false);

        this.bookingsTotal = aValue;
        return this;
    }
    public Integer getBookingsPass() {
        return bookingsPass;
    }
    public DwhStateConsolidationDO setBookingsPass(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "BOOKINGS_PASS", 9, 0, false);

        this.bookingsPass = aValue;
        return this;
    }
    public Integer getBookingsFail() {
        return bookingsFail;
    }
    public DwhStateConsolidationDO setBookingsFail(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "BOOKINGS_FAIL", 9, 0, false);

        this.bookingsFail = aValue;
        return this;
    }
    public Integer getBookingsScrap() {
        return bookingsScrap;
    }
    public DwhStateConsolidationDO setBookingsScrap(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "BOOKINGS_SCRAP", 9, 0, false);

        this.bookingsScrap = aValue;
        return this;
    }
    public Integer getBookingsInProcess() {
        return bookingsInProcess;
    }
    public DwhStateConsolidationDO setBookingsInProcess(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "BOOKINGS_IN_PROCESS", 9, 0, false);

        this.bookingsInProcess = aValue;
        return this;
    }
    public Date getStartDate() {
        return startDate!=null?new Date(this.startDate.getTime()):null;
    }
    public DwhStateConsolidationDO setStartDate(Date aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "START_DATE", 14, 3, false);

        this.startDate = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    public Date getEndDate() {
        return endDate!=null?new Date(this.endDate.getTime()):null;
    }
    public DwhStateConsolidationDO setEndDate(Date aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "END_DATE", 14, 3, false);

        this.endDate = aValue!=null?new Date(aValue.getTime()):null;
        return this;
    }
    public Long getStationId() {
        return stationId;
    }
    public DwhStateConsolidationDO setStationId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "STATION_ID", 19, 0, false);

        this.stationId = aValue;
        return this;
    }
    public Integer getWorkstepNumber() {
        return workstepNumber;
    }
    public DwhStateConsolidationDO setWorkstepNumber(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "WORKSTEP_NUMBER", 9, 0, false);

        this.workstepNumber = aValue;
        return this;
    }
    public Integer getInitialTotal() {
        return initialTotal;
    }
    public DwhStateConsolidationDO setInitialTotal(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "INITIAL_TOTAL", 9, 0, false);

        this.initialTotal = aValue;
        return this;
    }
    public Integer getInitialPass() {
        return initialPass;
    }
    public DwhStateConsolidationDO setInitialPass(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "INITIAL_PASS", 9, 0, false);

        this.initialPass = aValue;
        return this;
    }
    public Integer getInitialFail() {
        return initialFail;
    }
    public DwhStateConsolidationDO setInitialFail(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "INITIAL_FAIL", 9, 0, false);

        this.initialFail = aValue;
        return this;
    }
    public Integer getInitialScrap() {
        return initialScrap;
    }
    public DwhStateConsolidationDO setInitialScrap(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "INITIAL_SCRAP", 9, 0, false);

        this.initialScrap = aValue;
        return this;
    }
    public Integer getInitialInProcess() {
        return initialInProcess;
    }
    public DwhStateConsolidationDO setInitialInProcess(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "INITIAL_IN_PROCESS", 9, 0, false);

        this.initialInProcess = aValue;
        return this;
    }
    public Integer getOutputTotal() {
        return outputTotal;
    }
    public DwhStateConsolidationDO setOutputTotal(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "OUTPUT_TOTAL", 9, 0, false);

        this.outputTotal = aValue;
        return this;
    }
    public Integer getOutputPass() {
        return outputPass;
    }
    public DwhStateConsolidationDO setOutputPass(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "OUTPUT_PASS", 9, 0, false);

        this.outputPass = aValue;
        return this;
    }
    public Integer getOutputFail() {
        return outputFail;
    }
    public DwhStateConsolidationDO setOutputFail(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "OUTPUT_FAIL", 9, 0, false);

        this.outputFail = aValue;
        return this;
    }
    public Integer getOutputScrap() {
        return outputScrap;
    }
    public DwhStateConsolidationDO setOutputScrap(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "OUTPUT_SCRAP", 9, 0, false);

        this.outputScrap = aValue;
        return this;
    }
    public Integer getOutputInProcess() {
        return outputInProcess;
    }
    public DwhStateConsolidationDO setOutputInProcess(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "OUTPUT_IN_PROCESS", 9, 0, false);

        this.outputInProcess = aValue;
        return this;
    }
    public Integer getFailures() {
        return failures;
    }
    public DwhStateConsolidationDO setFailures(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "FAILURES", 9, 0, false);

        this.failures = aValue;
        return this;
    }
    public Integer getPseudoFailures() {
        return pseudoFailures;
    }
    public DwhStateConsolidationDO setPseudoFailures(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "PSEUDO_FAILURES", 9, 0, false);

        this.pseudoFailures = aValue;
        return this;
    }
    public Long getTimeEventId() {
        return timeEventId;
    }
    public DwhStateConsolidationDO setTimeEventId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "TIME_EVENT_ID", 19, 0, false);

        this.timeEventId = aValue;
        return this;
    }
    public Long getMaterialId() {
        return materialId;
    }
    public DwhStateConsolidationDO setMaterialId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "MATERIAL_ID", 19, 0, false);

        this.materialId = aValue;
        return this;
    }
    public Double getQualityRate1() {
        return qualityRate1;
    }
    /**
     * The four quality-rate setters are the only ones that pass precision 5, matching their
     * columns; all other numeric setters pass 0.
     */
    public DwhStateConsolidationDO setQualityRate1(Double aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "QUALITY_RATE_1", 19, 5, false);

        this.qualityRate1 = aValue;
        return this;
    }
    public Double getQualityRate2() {
        return qualityRate2;
    }
    public DwhStateConsolidationDO setQualityRate2(Double aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "QUALITY_RATE_2", 19, 5, false);

        this.qualityRate2 = aValue;
        return this;
    }
    public Double getQualityRate3() {
        return qualityRate3;
    }
    public DwhStateConsolidationDO setQualityRate3(Double aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "QUALITY_RATE_3", 19, 5, false);

        this.qualityRate3 = aValue;
        return this;
    }
    public Double getQualityRate4() {
        return qualityRate4;
    }
    public DwhStateConsolidationDO setQualityRate4(Double aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "QUALITY_RATE_4", 19, 5, false);

        this.qualityRate4 = aValue;
        return this;
    }
    public Long getWorkorderId() {
        return workorderId;
    }
    public DwhStateConsolidationDO setWorkorderId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "WORKORDER_ID", 19, 0, false);

        this.workorderId = aValue;
        return this;
    }
    public Boolean isWorkstepObligatoryConfirm() {
        // Turns the stored integer into a string, for example 1 becomes "1", and hands that to
        // ValueParser.format for conversion to Boolean. A null field is passed on as the string
        // "null".
        return ValueParser.format(Boolean.class, String.valueOf(workstepObligatoryConfirm));
    }
    public DwhStateConsolidationDO setWorkstepObligatoryConfirm(Boolean aValue) {
        // true becomes 1 and false becomes 0. A null argument skips the format check and clears
        // the field to null.
        Integer temp = null;
        if(aValue != null) {
            temp = aValue?1:0;
            // Test aValue for invalid formattings
            DataObjectUtility.testFormat(temp, false, "STATE_CONSOLIDATION", "WORKSTEP_OBLIGATORY_CONFIRM", 1, 0, false);
        }
        this.workstepObligatoryConfirm = temp;
        return this;
    }
    public Long getWorkstepId() {
        return workstepId;
    }
    public DwhStateConsolidationDO setWorkstepId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "WORKSTEP_ID", 19, 0, false);

        this.workstepId = aValue;
        return this;
    }
    public Integer getReworked() {
        return reworked;
    }
    public DwhStateConsolidationDO setReworked(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "REWORKED", 9, 0, false);

        this.reworked = aValue;
        return this;
    }
    public Integer getNeverFailed() {
        return neverFailed;
    }
    public DwhStateConsolidationDO setNeverFailed(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "NEVER_FAILED", 9, 0, false);

        this.neverFailed = aValue;
        return this;
    }
    public SliceTypeUnit getSliceSourceUnit() {
        // The stored integer flag is turned back into an enum by SliceTypeUnit.getForFlag.
        // getSliceUnit does the same for the other unit column.
        return SliceTypeUnit.getForFlag(this.sliceSourceUnit);
    }
    public DwhStateConsolidationDO setSliceSourceUnit(SliceTypeUnit aValue) {
        // Stores the unit's flag, not the enum. No testFormat call runs here, unlike in the amount
        // setters. setSliceUnit has the same shape.
        if(aValue != null) {
            this.sliceSourceUnit = aValue.getFlag();
        } else {
            this.sliceSourceUnit = null;
        }
        return this;
    }
    public Integer getSliceSourceAmount() {
        return sliceSourceAmount;
    }
    public DwhStateConsolidationDO setSliceSourceAmount(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "SLICE_SOURCE_AMOUNT", 9, 0, false);

        this.sliceSourceAmount = aValue;
        return this;
    }
    public SliceTypeUnit getSliceUnit() {
        return SliceTypeUnit.getForFlag(this.sliceUnit);
    }
    public DwhStateConsolidationDO setSliceUnit(SliceTypeUnit aValue) {
        if(aValue != null) {
            this.sliceUnit = aValue.getFlag();
        } else {
            this.sliceUnit = null;
        }
        return this;
    }
    public Integer getSliceAmount() {
        return sliceAmount;
    }
    public DwhStateConsolidationDO setSliceAmount(Integer aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, false, "STATE_CONSOLIDATION", "SLICE_AMOUNT", 9, 0, false);

        this.sliceAmount = aValue;
        return this;
    }
    public Long getPlantId() {
        return plantId;
    }
    public DwhStateConsolidationDO setPlantId(Long aValue) {
        // Test aValue for invalid formattings
        DataObjectUtility.testFormat(aValue, true, "STATE_CONSOLIDATION", "PLANT_ID", 19, 0, false);

        this.plantId = aValue;
        return this;
    }

    /**
     * Identity is the id alone. Two objects with equal ids are equal whatever their counters, and
     * two objects whose ids are both null are also equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        DwhStateConsolidationDO other = (DwhStateConsolidationDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException when id is null, so an object without an id cannot be
        // placed in a hash-based collection. For id 5 the result is 31 * 1 + 5 = 36.
        if(id != null) {
            hashCode = PRIME * hashCode + id.hashCode();
        } else {
            throw new IllegalStateException("Identifier id is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true, so the default string form is the traced variant.
        return toString(true);
    }

    public String toString(boolean trace) {
        // Formatting is left to DataObjectUtility, which receives this entity and the trace flag
        // unchanged.
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * These three fields are not persisted and start at 0. getFirstPassYieldForLastWorkstepNumber
     * therefore returns 0 until the output total for the last workstep number is set above 0.
     */
    @Transient
    private Integer lastWorkstepNumber = 0;

    @Transient
    private Integer initialPassForLastWorkstepNumber = 0;

    @Transient
    private Integer outputTotalForLastWorkstepNumber = 0;

    /**
     * The three summaries are not persisted and are package-private. They are exposed through the
     * mapping annotations and the getters and setters further down. Nothing in this class fills
     * them from the BOOKINGS_*, INITIAL_* or OUTPUT_* columns.
     */
    @Transient
    @ApiParam(value = "bookings")
    @MappedField(name = "bookings", type = DwhStateConsolidationSummary.class, since = "9.50.00")
    DwhStateConsolidationSummary bookings;

    @Transient
    @ApiParam(value = "initial summary")
    @MappedField(name = "initial", type = DwhStateConsolidationSummary.class, since = "9.50.00")
    DwhStateConsolidationSummary initial;

    @Transient
    @ApiParam(value = "output summary")
    @MappedField(name = "output", type = DwhStateConsolidationSummary.class, since = "9.50.00")
    DwhStateConsolidationSummary output;

    /**
     * Returns the transient value set by setWdupId; it is never loaded from or written to the
     * table.
     */
    public Long getwdupId() {
        return wdupId;
    }

    public DwhStateConsolidationDO setWdupId(Long wdupId) {
        this.wdupId = wdupId;
        return this;
    }

    public Integer getLastWorkstepNumber() {
        return lastWorkstepNumber;
    }

    public DwhStateConsolidationDO setLastWorkstepNumber(Integer lastWorkstepNumber) {
        this.lastWorkstepNumber = lastWorkstepNumber;
        return this;
    }

    public Integer getInitialPassForLastWorkstepNumber() {
        return initialPassForLastWorkstepNumber;
    }

    public DwhStateConsolidationDO setInitialPassForLastWorkstepNumber(Integer initialPassForLastWorkstepNumber) {
        this.initialPassForLastWorkstepNumber = initialPassForLastWorkstepNumber;
        return this;
    }

    public Integer getOutputTotalForLastWorkstepNumber() {
        return outputTotalForLastWorkstepNumber;
    }

    public DwhStateConsolidationDO setOutputTotalForLastWorkstepNumber(Integer outputTotalForLastWorkstepNumber) {
        this.outputTotalForLastWorkstepNumber = outputTotalForLastWorkstepNumber;
        return this;
    }

    public double getFirstPassYield() {
        // outputTotal and initialPass are unboxed here, so both must be non-null;
        // createStateConsolidationWithDefaults sets them to 0. An output total of 0 or below
        // returns 0 instead of dividing. Example: initialPass 45 and outputTotal 50 give 45 / 50 =
        // 0.9.
        final int outputTotal = getOutputTotal();
        if (outputTotal > 0) {
            return (double) getInitialPass() / (double) outputTotal;
        }
        return 0;
    }

    public double getFirstPassYieldForLastWorkstepNumber() {
        // Same calculation on the transient last-workstep fields, which start at 0. Setting either
        // of them to null through its setter makes the unboxing here throw NullPointerException.
        // Example: 18 initial passes over an output total of 20 give 0.9.
        final int outputTotal = getOutputTotalForLastWorkstepNumber();
        if (outputTotal > 0) {
            return (double) getInitialPassForLastWorkstepNumber() / (double) outputTotal;
        }
        return 0;
    }

    public double getFirstPassYieldPercentForLastWorkstepNumber() {
        // Scales the ratio by 100, so 0.9 becomes 90.0. There is no rounding or capping, and a
        // ratio above 1 yields more than 100.
        return getFirstPassYieldForLastWorkstepNumber() *100.0;
    }

    public double getFirstPassYieldPercent() {
        // Percent form of getFirstPassYield, with the same non-null precondition and the same 0
        // result when the output total is not positive.
        return getFirstPassYield() *100.0;
    }

    public static DwhStateConsolidationDO createStateConsolidationWithDefaults(){
        // Sets every counter and quality rate to zero and the slice source to
        // RAW_SLICE_TYPE_DEFINITION. It leaves the five reference ids, dates, user id, plant id
        // and the slice unit and amount unset, and each call runs through the validated setters.
        // Those ids must be set before calling equalsByIds or the hasConsolidatedIds methods,
        // because both unbox or dereference them.
        return new DwhStateConsolidationDO()
             .setInitialPass(0)
             .setInitialFail(0)
             .setInitialScrap(0)
             .setInitialInProcess(0)
             .setInitialTotal(0)
             .setBookingsPass(0)
             .setBookingsFail(0)
             .setBookingsScrap(0)
             .setBookingsInProcess(0)
             .setBookingsTotal(0)
             .setOutputPass(0)
             .setOutputFail(0)
             .setOutputScrap(0)
             .setOutputInProcess(0)
             .setOutputTotal(0)
             .setQualityRate1(0.0)
             .setQualityRate2(0.0)
             .setQualityRate3(0.0)
             .setQualityRate4(0.0)
             .setNeverFailed(0)
             .setReworked(0)
             .setFailures(0)
             .setPseudoFailures(0)
             .setSliceSource(SliceTypeDefinition.RAW_SLICE_TYPE_DEFINITION);
    }

    public DwhStateConsolidationSummary getBookings() {
        return bookings;
    }

    /**
     * Stores the given summary as it is, with no validation. The same holds for setInitial and
     * setOutput.
     */
    public DwhStateConsolidationDO setBookings(DwhStateConsolidationSummary bookings) {
        this.bookings = bookings;
        return this;
    }

    public DwhStateConsolidationSummary getInitial() {
        return initial;
    }

    public DwhStateConsolidationDO setInitial(DwhStateConsolidationSummary initial) {
        this.initial = initial;
        return this;
    }

    public DwhStateConsolidationSummary getOutput() {
        return output;
    }

    public DwhStateConsolidationDO setOutput(DwhStateConsolidationSummary output) {
        this.output = output;
        return this;
    }

    public DwhStateConsolidationDO setSlice(SliceTypeDefinition sliceTypeDefinition) {
        // Copies unit and amount from the definition into the slice columns; a null definition
        // throws NullPointerException at getUnit. The amount still goes through testFormat, but
        // the unit does not.
        setSliceUnit(sliceTypeDefinition.getUnit());
        setSliceAmount(sliceTypeDefinition.getAmount());
        return this;
    }

    public DwhStateConsolidationDO setSlice(SliceTypeUnit unit, int amount) {
        // The amount is a primitive int, so this overload can never leave the slice amount null,
        // while a null unit still clears the unit flag.
        setSliceUnit(unit);
        setSliceAmount(amount);
        return this;
    }

    public DwhStateConsolidationDO setSliceSource(SliceTypeDefinition sliceTypeDefinition) {
        // Same as setSlice, but fills the slice source columns; the defaults factory uses it with
        // the raw definition.
        setSliceSourceUnit(sliceTypeDefinition.getUnit());
        setSliceSourceAmount(sliceTypeDefinition.getAmount());
        return this;
    }

    public DwhStateConsolidationDO setSliceSource(SliceTypeUnit unit, int amount) {
        setSliceSourceUnit(unit);
        setSliceSourceAmount(amount);
        return this;
    }

    public Double getQualityRate(final Integer index) {
        // A null index falls back to rate 1, and indexes 1 to 4 select the matching rate. Any
        // other value returns -1.0 rather than throwing, so index 0 or 7 gives -1.0. A selected
        // rate can itself be null if it was never set.
        if (index == null) {
            return getQualityRate1();
        }
        switch (index) {
        case 1:
            return getQualityRate1();
        case 2:
            return getQualityRate2();
        case 3:
            return getQualityRate3();
        case 4:
            return getQualityRate4();
        default:
            return -1.0;
        }
    }

    @Override
    public boolean equalsByIds(DwhStateConsolidationDO other) {
        // Compares station, workstep, workorder, time event and material ids with equals, stopping
        // at the first mismatch. This object's ids must be non-null or a NullPointerException
        // follows, while a null id in other just yields false. Slice settings, dates and counters
        // are not compared.
        return  this.stationId.equals(other.stationId) &&
                this.workstepId.equals(other.workstepId) &&
                this.workorderId.equals(other.workorderId) &&
                this.timeEventId.equals(other.timeEventId) &&
                this.materialId.equals(other.materialId);
    }

    public boolean hasConsolidatedIdsTimeEventDependent(){
        // True when any of the five ids equals -1. Each getter result is unboxed, so all five must
        // be non-null. Example: station 10, material 20, workorder -1, workstep 30 and time event
        // 40 give true.
        return getStationId().longValue() == -1L || getMaterialId().longValue() == -1L || getWorkorderId().longValue() == -1L || getWorkstepId().longValue() == -1L || getTimeEventId().longValue() == -1L;
    }

    public boolean hasConsolidatedIdsTimeEventUndependent(){
        // Same as the previous check, except that the time-event test is inverted: it is true when
        // the time event id is anything other than -1. With the example above it is true twice
        // over: workorder is -1 and time event 40 is not -1.
        return getStationId().longValue() == -1L || getMaterialId().longValue() == -1L || getWorkorderId().longValue() == -1L || getWorkstepId().longValue() == -1L || getTimeEventId().longValue() != -1L;
    }

    public boolean hasConsolidatedIdsWorkorderDependentTimeEventDependent(){
        // The workorder test is inverted here: it is true when the workorder id is not -1, while
        // the other four ids still count when they equal -1. For the example above it returns
        // false, because workorder is -1 and station, material, workstep and time event are all
        // set.
        return getStationId().longValue() == -1L || getMaterialId().longValue() == -1L || getWorkorderId().longValue() != -1L || getWorkstepId().longValue() == -1L || getTimeEventId().longValue() == -1L;
    }

    public boolean hasConsolidatedIdsWorkorderDependentTimeEventUndependent(){
        // Both the workorder and time-event tests are inverted. For the example above it returns
        // true, because time event 40 is not -1, even though the workorder test alone is false.
        return getStationId().longValue() == -1L || getMaterialId().longValue() == -1L || getWorkorderId().longValue() != -1L || getWorkstepId().longValue() == -1L || getTimeEventId().longValue() != -1L;
    }

}
