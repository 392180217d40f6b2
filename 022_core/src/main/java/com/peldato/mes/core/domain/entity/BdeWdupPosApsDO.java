/*
 * Maps one row of the BDE.WDUP_POS_APS table to a JPA entity that ties a charge number and two
 * integer numbers (AS_NR, AG_NR) to optional scheduling timestamps, two job identifier strings, a
 * one-character workstep state flag and an activity id. Each column has a private annotated field,
 * a getter and a chaining setter that first passes the value with its nullability, length and
 * precision to DataObjectUtility.testFormat and only then stores it. The nested COLUMN enum
 * repeats each column's nullability, length and Java type for code that handles columns
 * generically. Dates are copied on the way in and out, identity rests on the generated id alone,
 * and the history row class is reported through HasHistory.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;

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
 * WorkorderWorkstep ist die Arbeitsgangeinheit für Workorder/Workplan. Sie
 * beschreibt einen Workplan in Bezug auf ein Workorder/ Auftragsmenge.
 */
@MappedClass(
    name = BdeWdupPosApsDO.WORKORDER_WORKSTEP,
    description = "Workorder-related workstep-data",
    since = "9.10.00"
)
@Entity
@Table(
    schema = "BDE",
    name = "WDUP_POS_APS"
)
@UniqueKeys(BdeWdupPosApsUniqueUniqueKey.class)
public class BdeWdupPosApsDO implements Serializable, HasHistory {
    /**
     * Attribute 'serialVersionUID'.
     */
    @Transient
    private static final long serialVersionUID = 1848392409L;

    /**
     * Enumeration to specify column meta data
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, Long.class),
        CHARGE_NR(0, false, 19, Long.class),
        AS_NR(0, false, 9, Integer.class),
        APS_JOB_ID(0, true, 50, String.class),
        APS_JOB_ID_SEQ(0, true, 50, String.class),
        APS_FIXATION_START_SETUP(0, true, 14, java.util.Date.class),
        APS_FIXATION_START(0, true, 14, java.util.Date.class),
        AG_NR(0, false, 9, Integer.class),
        /**
         * The type reported here is the enum the getter returns, not the one-character String the
         * field actually holds, so generic code sees the converted type.
         */
        WORKSTEP_STATE(0, true, 1, BdeMaschBelegtStationDO.WORKSTEPSTATE.class),
        START_DATE(0, true, 14, java.util.Date.class),
        END_DATE(0, true, 14, java.util.Date.class),
        EARLIEST_START_SETUP(0, true, 14, java.util.Date.class),
        LATEST_START_SETUP(0, true, 14, java.util.Date.class),
        EARLIEST_START_PRODUCTION(0, true, 14, java.util.Date.class),
        LATEST_START_PRODUCTION(0, true, 14, java.util.Date.class),
        EARLIEST_START_LAY(0, true, 14, java.util.Date.class),
        LATEST_START_LAY(0, true, 14, java.util.Date.class),
        EARLIEST_START_WAIT(0, true, 14, java.util.Date.class),
        EARLIEST_START_TRANSPORT(0, true, 14, java.util.Date.class),
        LATEST_START_TRANSPORT(0, true, 14, java.util.Date.class),
        EARLIEST_START_STRIPDOWN(0, true, 14, java.util.Date.class),
        LATEST_START_STRIPDOWN(0, true, 14, java.util.Date.class),
        LATEST_START_WAIT(0, true, 14, java.util.Date.class),
        ACTIVITY_ID(0, true, 19, Long.class);

        /**
         * Maximum length in the column's own units, e.g. 14 for every Date column and 19 for every
         * Long column here.
         */
        private final int maxLen;

        private final boolean nullable;

        /**
         * Key into ResourcePool for a display label; only values above zero are looked up, and
         * every constant above passes 0.
         */
        private final int resourceId;

        private final Class type;

        /**
         * The parameter order differs from the field declaration order, so new constants must
         * follow this signature rather than the field layout.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns a raw Class, which for WORKSTEP_STATE is the state enum and for date columns is
         * java.util.Date.
         */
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
            // With resource id 0, as for every constant here, the lookup is skipped and
            // CHARGE_NR.toString() yields "CHARGE_NR"; a positive id would instead return whatever
            // string ResourcePool holds for that id.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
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

    /**
     * Fixed class literal required by HasHistory; it does not depend on any field of this
     * instance.
     */
    @Override
    public Class<BdeWdupPosApsHistDO> getHistoryDataObjectClass() {
        return BdeWdupPosApsHistDO.class;
    }


    /**
     * The id stays null until the persistence provider assigns it from the generator named
     * SEQ_WDUP_POS_APS under the AUTO strategy; hashCode and equals depend on this value, so it
     * matters when an instance is used before it has been persisted.
     */
    @Column(
        name = "ID",
        nullable = false,
        precision = 0,
        length = 19,
        table = "WDUP_POS_APS"
    )
    @Id
    @GeneratedValue(
        strategy = GenerationType.AUTO,
        generator = "SEQ_WDUP_POS_APS"
    )
    @MappedField(
        name = "Id",
        description = "Unique internal Id of the WorkorderWorkstep",
        since = "9.10.00"
    )
    private java.lang.Long id;


    /**
     * get ID
     * 
     * @return this.id
     */
    public java.lang.Long getId() {
        return this.id;
    }

    /**
     * set ID
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setId(final java.lang.Long aValue) {
        // testFormat runs before the assignment, so if it throws for a value, the previous id
        // stays in place; nullable is passed as false, matching the column.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }


    @Column(
        name = "STAMP",
        nullable = false,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "stamp",
        description = "Last change-stamp of the WorkorderWorkstep",
        since = "9.10.00"
    )
    @javax.validation.constraints.Null(groups = {
        javax.ws.rs.POST.class, javax.ws.rs.PUT.class
    })
    private java.util.Date stamp = new java.util.Date();


    /**
     * get STAMP
     * 
     * @return this.stamp
     */
    public java.util.Date getStamp() {
        // Hands back a fresh Date with the same millisecond value, so a caller who calls setTime
        // on the result leaves the entity unchanged; a null field returns null.
        return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    /**
     * set STAMP
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setStamp(final java.util.Date aValue) {
        // Length 14 and precision 3 are the same values declared in @Column; nullable false is
        // passed even though the field can be null before any setter runs.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "STAMP", 14, 3, false);
        // Copying the argument means later changes to the caller's Date object do not reach the
        // entity; null is stored as null.
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Initialized by its own new Date() call, separate from stamp's, so the two starting values
     * can differ by a few milliseconds.
     */
    @Column(
        name = "CREATED",
        nullable = false,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "created",
        description = "Creation-date of the WorkorderWorkstep",
        since = "9.10.00"
    )
    @javax.validation.constraints.Null(groups = {
        javax.ws.rs.POST.class, javax.ws.rs.PUT.class
    })
    private java.util.Date created = new java.util.Date();


    /**
     * get CREATED
     * 
     * @return this.created
     */
    public java.util.Date getCreated() {
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    /**
     * set CREATED
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "CREATED", 14, 3, false);
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Column(
        name = "USER_ID",
        nullable = false,
        precision = 0,
        length = 19,
        table = "WDUP_POS_APS"
    )
    @MappedField(
        name = "userId",
        description = "Internal Id of the user that created the WorkorderWorkstep",
        since = "9.10.00"
    )
    @javax.validation.constraints.Null(groups = {
        javax.ws.rs.POST.class, javax.ws.rs.PUT.class
    })
    private java.lang.Long userId;


    /**
     * get USER_ID
     * 
     * @return this.userId
     */
    public java.lang.Long getUserId() {
        return this.userId;
    }

    /**
     * set USER_ID
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setUserId(final java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    @Column(
        name = "CHARGE_NR",
        nullable = false,
        precision = 0,
        length = 19,
        table = "WDUP_POS_APS"
    )
    private java.lang.Long chargeNr;


    /**
     * get CHARGE_NR
     * 
     * @return this.chargeNr
     */
    public java.lang.Long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * set CHARGE_NR
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setChargeNr(final java.lang.Long aValue) {
        // Null-checking and length checking for this non-nullable Long are left to testFormat with
        // nullable false and length 19.
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }


    @Column(
        name = "AS_NR",
        nullable = false,
        precision = 0,
        length = 9,
        table = "WDUP_POS_APS"
    )
    private java.lang.Integer asNr;


    /**
     * get AS_NR
     * 
     * @return this.asNr
     */
    public java.lang.Integer getAsNr() {
        return this.asNr;
    }

    /**
     * set AS_NR
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setAsNr(final java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }


    /**
     * Nullable text column of length 50; the String is stored as given, without copying, because
     * String instances cannot be changed.
     */
    @Column(
        name = "APS_JOB_ID",
        nullable = true,
        precision = 0,
        length = 50,
        table = "WDUP_POS_APS"
    )
    private java.lang.String apsJobId;


    /**
     * get APS_JOB_ID
     * 
     * @return this.apsJobId
     */
    public java.lang.String getApsJobId() {
        return this.apsJobId;
    }

    /**
     * set APS_JOB_ID
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setApsJobId(final java.lang.String aValue) {
        // Passes nullable true, so testFormat receives the same permission to accept null that the
        // column declares.
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "APS_JOB_ID", 50, 0, false);
        this.apsJobId = aValue;
        return this;
    }


    /**
     * A second nullable text column of the same length as APS_JOB_ID; no setter links the two
     * values to each other.
     */
    @Column(
        name = "APS_JOB_ID_SEQ",
        nullable = true,
        precision = 0,
        length = 50,
        table = "WDUP_POS_APS"
    )
    private java.lang.String apsJobIdSeq;


    /**
     * get APS_JOB_ID_SEQ
     * 
     * @return this.apsJobIdSeq
     */
    public java.lang.String getApsJobIdSeq() {
        return this.apsJobIdSeq;
    }

    /**
     * set APS_JOB_ID_SEQ
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setApsJobIdSeq(final java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "APS_JOB_ID_SEQ", 50, 0, false);
        this.apsJobIdSeq = aValue;
        return this;
    }


    /**
     * Nullable TIMESTAMP column with precision 3; its getter and setter copy the Date in the same
     * way as stamp.
     */
    @Column(
        name = "APS_FIXATION_START_SETUP",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date apsFixationStartSetup;


    /**
     * get APS_FIXATION_START_SETUP
     * 
     * @return this.apsFixationStartSetup
     */
    public java.util.Date getApsFixationStartSetup() {
        return this.apsFixationStartSetup != null ? new java.util.Date(this.apsFixationStartSetup.getTime()) : null;
    }

    /**
     * set APS_FIXATION_START_SETUP
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setApsFixationStartSetup(final java.util.Date aValue) {
        // The copy in the next line is made only after testFormat has accepted the value, so a
        // rejected value is neither copied nor stored.
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "APS_FIXATION_START_SETUP", 14, 3, false);
        this.apsFixationStartSetup = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Second fixation timestamp, set independently of apsFixationStartSetup; no code here compares
     * the two.
     */
    @Column(
        name = "APS_FIXATION_START",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    private java.util.Date apsFixationStart;


    /**
     * get APS_FIXATION_START
     * 
     * @return this.apsFixationStart
     */
    public java.util.Date getApsFixationStart() {
        return this.apsFixationStart != null ? new java.util.Date(this.apsFixationStart.getTime()) : null;
    }

    /**
     * set APS_FIXATION_START
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setApsFixationStart(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "APS_FIXATION_START", 14, 3, false);
        this.apsFixationStart = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Non-nullable Integer column, checked by testFormat with the same length 9 as AS_NR.
     */
    @Column(
        name = "AG_NR",
        nullable = false,
        precision = 0,
        length = 9,
        table = "WDUP_POS_APS"
    )
    private java.lang.Integer agNr;


    /**
     * get AG_NR
     * 
     * @return this.agNr
     */
    public java.lang.Integer getAgNr() {
        return this.agNr;
    }

    /**
     * set AG_NR
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setAgNr(final java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS", "AG_NR", 9, 0, false);
        this.agNr = aValue;
        return this;
    }


    @Column(
        name = "WORKSTEP_STATE",
        nullable = true,
        precision = 0,
        length = 1,
        table = "WDUP_POS_APS"
    )
    @MappedField(
        name = "state",
        type = BdeMaschBelegtStationDO.WORKSTEPSTATE.class,
        since = "9.10.00"
    )
    private String workstepState;


    /**
     * get WORKSTEP_STATE
     * 
     * @return this.workstepState
     */
    public BdeMaschBelegtStationDO.WORKSTEPSTATE getWorkstepState() {
        // The stored flag is converted on every call; what comes back for a null or unknown flag
        // is decided by getForFlag, not by this class.
        return BdeMaschBelegtStationDO.WORKSTEPSTATE.getForFlag(this.workstepState);
    }

    /**
     * set WORKSTEP_STATE
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setWorkstepState(final BdeMaschBelegtStationDO.WORKSTEPSTATE aValue) {
        // Only the enum's flag is persisted, matching the column length of 1. A null state clears
        // the column, and UNDEF keeps the flag already stored. Unlike the other setters, this one
        // does not call testFormat.
        if (aValue == null)
            this.workstepState = null;
        else if (aValue != BdeMaschBelegtStationDO.WORKSTEPSTATE.UNDEF)
            this.workstepState = aValue.getFlag();
        return this;
    }


    /**
     * No setter compares START_DATE with END_DATE, so any order of the two values is stored as
     * given.
     */
    @Column(
        name = "START_DATE",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "startDate",
        since = "9.10.00"
    )
    private java.util.Date startDate;


    /**
     * get START_DATE
     * 
     * @return this.startDate
     */
    public java.util.Date getStartDate() {
        return this.startDate != null ? new java.util.Date(this.startDate.getTime()) : null;
    }

    /**
     * set START_DATE
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setStartDate(final java.util.Date aValue) {
        // Unlike the non-nullable dates, this check passes nullable true, so clearing the start
        // date with null is accepted by the column definition.
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "START_DATE", 14, 3, false);
        this.startDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Nullable end timestamp, stored and returned as a defensive copy like every other Date in
     * this class.
     */
    @Column(
        name = "END_DATE",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "endDate",
        since = "9.10.00"
    )
    private java.util.Date endDate;


    /**
     * get END_DATE
     * 
     * @return this.endDate
     */
    public java.util.Date getEndDate() {
        return this.endDate != null ? new java.util.Date(this.endDate.getTime()) : null;
    }

    /**
     * set END_DATE
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEndDate(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "END_DATE", 14, 3, false);
        this.endDate = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * The earliest and latest start values for setup, production, lay, wait, transport and
     * stripdown are separate fields; no setter checks that an earliest value precedes its latest
     * counterpart.
     */
    @Column(
        name = "EARLIEST_START_SETUP",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "earliestStartSetup",
        since = "9.10.00"
    )
    private java.util.Date earliestStartSetup;


    /**
     * get EARLIEST_START_SETUP
     * 
     * @return this.earliestStartSetup
     */
    public java.util.Date getEarliestStartSetup() {
        return this.earliestStartSetup != null ? new java.util.Date(this.earliestStartSetup.getTime()) : null;
    }

    /**
     * set EARLIEST_START_SETUP
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEarliestStartSetup(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "EARLIEST_START_SETUP", 14, 3, false);
        this.earliestStartSetup = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Pairs with earliestStartSetup only by name; each of the two can be set or cleared on its
     * own.
     */
    @Column(
        name = "LATEST_START_SETUP",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "latestStartSetup",
        since = "9.10.00"
    )
    private java.util.Date latestStartSetup;


    /**
     * get LATEST_START_SETUP
     * 
     * @return this.latestStartSetup
     */
    public java.util.Date getLatestStartSetup() {
        return this.latestStartSetup != null ? new java.util.Date(this.latestStartSetup.getTime()) : null;
    }

    /**
     * set LATEST_START_SETUP
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setLatestStartSetup(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "LATEST_START_SETUP", 14, 3, false);
        this.latestStartSetup = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Same copy-in and copy-out handling as the setup pair, with length 14 and precision 3 passed
     * to testFormat.
     */
    @Column(
        name = "EARLIEST_START_PRODUCTION",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "earliestStartProduction",
        since = "9.10.00"
    )
    private java.util.Date earliestStartProduction;


    /**
     * get EARLIEST_START_PRODUCTION
     * 
     * @return this.earliestStartProduction
     */
    public java.util.Date getEarliestStartProduction() {
        return this.earliestStartProduction != null ? new java.util.Date(this.earliestStartProduction.getTime()) : null;
    }

    /**
     * set EARLIEST_START_PRODUCTION
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEarliestStartProduction(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "EARLIEST_START_PRODUCTION", 14, 3, false);
        this.earliestStartProduction = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Column(
        name = "LATEST_START_PRODUCTION",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "latestStartProduction",
        since = "9.10.00"
    )
    private java.util.Date latestStartProduction;


    /**
     * get LATEST_START_PRODUCTION
     * 
     * @return this.latestStartProduction
     */
    public java.util.Date getLatestStartProduction() {
        return this.latestStartProduction != null ? new java.util.Date(this.latestStartProduction.getTime()) : null;
    }

    /**
     * set LATEST_START_PRODUCTION
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setLatestStartProduction(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "LATEST_START_PRODUCTION", 14, 3, false);
        this.latestStartProduction = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * The lay pair follows the production pair here and in the COLUMN enum, which keep the same
     * order.
     */
    @Column(
        name = "EARLIEST_START_LAY",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "earliestStartLay",
        since = "9.10.00"
    )
    private java.util.Date earliestStartLay;


    /**
     * get EARLIEST_START_LAY
     * 
     * @return this.earliestStartLay
     */
    public java.util.Date getEarliestStartLay() {
        return this.earliestStartLay != null ? new java.util.Date(this.earliestStartLay.getTime()) : null;
    }

    /**
     * set EARLIEST_START_LAY
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEarliestStartLay(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "EARLIEST_START_LAY", 14, 3, false);
        this.earliestStartLay = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Column(
        name = "LATEST_START_LAY",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "latestStartLay",
        since = "9.10.00"
    )
    private java.util.Date latestStartLay;


    /**
     * get LATEST_START_LAY
     * 
     * @return this.latestStartLay
     */
    public java.util.Date getLatestStartLay() {
        return this.latestStartLay != null ? new java.util.Date(this.latestStartLay.getTime()) : null;
    }

    /**
     * set LATEST_START_LAY
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setLatestStartLay(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "LATEST_START_LAY", 14, 3, false);
        this.latestStartLay = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Its latest counterpart, latestStartWait, is declared after the stripdown pair rather than
     * next to this field, in the enum as well as here.
     */
    @Column(
        name = "EARLIEST_START_WAIT",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "earliestStartWait",
        since = "9.10.00"
    )
    private java.util.Date earliestStartWait;


    /**
     * get EARLIEST_START_WAIT
     * 
     * @return this.earliestStartWait
     */
    public java.util.Date getEarliestStartWait() {
        return this.earliestStartWait != null ? new java.util.Date(this.earliestStartWait.getTime()) : null;
    }

    /**
     * set EARLIEST_START_WAIT
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEarliestStartWait(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "EARLIEST_START_WAIT", 14, 3, false);
        this.earliestStartWait = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Transport window start, nullable and copied like the other timestamps.
     */
    @Column(
        name = "EARLIEST_START_TRANSPORT",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "earliestStartTransport",
        since = "9.10.00"
    )
    private java.util.Date earliestStartTransport;


    /**
     * get EARLIEST_START_TRANSPORT
     * 
     * @return this.earliestStartTransport
     */
    public java.util.Date getEarliestStartTransport() {
        return this.earliestStartTransport != null ? new java.util.Date(this.earliestStartTransport.getTime()) : null;
    }

    /**
     * set EARLIEST_START_TRANSPORT
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEarliestStartTransport(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "EARLIEST_START_TRANSPORT", 14, 3, false);
        this.earliestStartTransport = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Column(
        name = "LATEST_START_TRANSPORT",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "latestStartTransport",
        since = "9.10.00"
    )
    private java.util.Date latestStartTransport;


    /**
     * get LATEST_START_TRANSPORT
     * 
     * @return this.latestStartTransport
     */
    public java.util.Date getLatestStartTransport() {
        return this.latestStartTransport != null ? new java.util.Date(this.latestStartTransport.getTime()) : null;
    }

    /**
     * set LATEST_START_TRANSPORT
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setLatestStartTransport(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "LATEST_START_TRANSPORT", 14, 3, false);
        this.latestStartTransport = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Stripdown window start; the matching latest value is the next field.
     */
    @Column(
        name = "EARLIEST_START_STRIPDOWN",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "earliestStartStripdown",
        since = "9.10.00"
    )
    private java.util.Date earliestStartStripdown;


    /**
     * get EARLIEST_START_STRIPDOWN
     * 
     * @return this.earliestStartStripdown
     */
    public java.util.Date getEarliestStartStripdown() {
        return this.earliestStartStripdown != null ? new java.util.Date(this.earliestStartStripdown.getTime()) : null;
    }

    /**
     * set EARLIEST_START_STRIPDOWN
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setEarliestStartStripdown(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "EARLIEST_START_STRIPDOWN", 14, 3, false);
        this.earliestStartStripdown = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Column(
        name = "LATEST_START_STRIPDOWN",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "latestStartStripdown",
        since = "9.10.00"
    )
    private java.util.Date latestStartStripdown;


    /**
     * get LATEST_START_STRIPDOWN
     * 
     * @return this.latestStartStripdown
     */
    public java.util.Date getLatestStartStripdown() {
        return this.latestStartStripdown != null ? new java.util.Date(this.latestStartStripdown.getTime()) : null;
    }

    /**
     * set LATEST_START_STRIPDOWN
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setLatestStartStripdown(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "LATEST_START_STRIPDOWN", 14, 3, false);
        this.latestStartStripdown = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    /**
     * Declared last among the timestamps, matching the position of LATEST_START_WAIT in the COLUMN
     * enum.
     */
    @Column(
        name = "LATEST_START_WAIT",
        nullable = true,
        precision = 3,
        length = 14,
        table = "WDUP_POS_APS"
    )
    @Temporal(value = TemporalType.TIMESTAMP)
    @MappedField(
        name = "latestStartWait",
        since = "9.10.00"
    )
    private java.util.Date latestStartWait;


    /**
     * get LATEST_START_WAIT
     * 
     * @return this.latestStartWait
     */
    public java.util.Date getLatestStartWait() {
        return this.latestStartWait != null ? new java.util.Date(this.latestStartWait.getTime()) : null;
    }

    /**
     * set LATEST_START_WAIT
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setLatestStartWait(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "LATEST_START_WAIT", 14, 3, false);
        this.latestStartWait = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }


    @Column(
        name = "ACTIVITY_ID",
        nullable = true,
        precision = 0,
        length = 19,
        table = "WDUP_POS_APS"
    )
    private java.lang.Long activityId;


    /**
     * get ACTIVITY_ID
     * 
     * @return this.activityId
     */
    public java.lang.Long getActivityId() {
        return this.activityId;
    }

    /**
     * set ACTIVITY_ID
     * 
     * @param aValue
     *            new value
     * @return this for chaining
     */
    public BdeWdupPosApsDO setActivityId(final java.lang.Long aValue) {
        // Passing nullable true allows clearing the activity id with null, unlike setId and
        // setUserId, which pass false.
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS", "ACTIVITY_ID", 19, 0, false);
        this.activityId = aValue;
        return this;
    }

    /**
     * Equality depends on the id alone; all other columns, including the dates and state, are
     * ignored.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // getClass is compared rather than instanceof, so an instance of any subclass never equals
        // an instance of this exact class.
        if (getClass() != aObject.getClass())
            return false;

        BdeWdupPosApsDO other = (BdeWdupPosApsDO) aObject;

        // Null-safe id comparison: ids 7 and 7 are equal, 7 and null are not, and two instances
        // that both still have a null id compare as equal.
        if (this.id == null) {
            if (other.id != null)
                return false;
        } else if (!this.id.equals(other.id))
            return false;

        return true;
    }

    /**
     * Only the id contributes; for id 42 the result is 31 * 1 + Long.valueOf(42).hashCode() = 31 +
     * 42 = 73.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // An instance without an id throws IllegalStateException here, so it cannot be put into a
        // HashSet or used as a HashMap key until an id has been set or generated.
        if (this.id != null)
            hashCode = PRIME * hashCode + this.id.hashCode();
        else
            throw new IllegalStateException("Identifier id is null!");

        return hashCode;
    }

    /**
     * Delegates with trace set to true; the output format is produced by
     * DataObjectUtility.toString.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is handed to DataObjectUtility.toString unchanged; this class adds nothing to
     * the text.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    static final String WORKORDER_WORKSTEP = "WorkorderWorkstep";

}
