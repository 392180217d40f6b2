/*
 * Maps one row of the GLO.SAMPLE_INSPECTION table to a JPA entity and gives typed access to its
 * columns. Plain numeric and id columns are held as boxed values, and their setters call
 * DataObjectUtility.testFormat with that column's nullability, length and precision before
 * storing. Unit and start-event columns are held as short flag strings and are read and written
 * through nested FlaggedEnum types, which convert between flag and constant on every call. The
 * three active columns are held as Integer 0/1 and exposed as Boolean. Identity rests on the
 * generated id alone, and three unmapped fields carry extra data next to the row.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "SAMPLE_INSPECTION", schema = "GLO")
public class GloSampleInspectionDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 234954528L;

    public static enum COLUMN implements ColumnInfo {

        ID (0, false, 19, Long.class),
        STAMP (0, false, 14, Date.class),
        CREATED (0, false, 14, Date.class),
        USER_ID (0, false, 19, Long.class),
        /**
         * The unit columns differ in which enum decodes them. ST_INTERVAL_CNT_UNIT uses
         * STINTERVALCNTUNIT (H, M, S, W). The min-gap, notify, ST freq-before and SQ max-time
         * units use STMINGAPUNIT (H, M). The remaining units use STFREQAFTERUNIT (H, M, U).
         */
        ST_MIN_GAP (0, true, 9, Integer.class),
        ST_INTERVAL_CNT (0, true, 9, Integer.class),
        ST_INTERVAL_CNT_UNIT (0, true, 1, STINTERVALCNTUNIT.class),
        ST_MIN_GAP_UNIT (0, true, 1, STMINGAPUNIT.class),
        ST_MIN_CNT (0, true, 9, Integer.class),
        ST_NOTIFY_CNT (0, true, 9, Integer.class),
        ST_NOTIFY_CNT_UNIT (0, true, 1, STMINGAPUNIT.class),
        ST_FREQ_BEFORE (0, true, 9, Integer.class),
        ST_FREQ_BEFORE_UNIT (0, true, 1, STMINGAPUNIT.class),
        ST_FREQ_AFTER (0, true, 9, Integer.class),
        ST_FREQ_AFTER_UNIT (0, true, 1, STFREQAFTERUNIT.class),
        SQ_UNIT_CNT (0, true, 9, Integer.class),
        SQ_MAX_TIME (0, true, 9, Integer.class),
        SQ_FREQ_BEFORE (0, true, 9, Integer.class),
        SQ_FREQ_AFTER (0, true, 9, Integer.class),
        SQ_FREQ_AFTER_UNIT (0, true, 1, STFREQAFTERUNIT.class),
        ST_START_EVENT (0, true, 3, STSTARTEVENT.class),
        ST_START_EVENT_OFFSET (0, true, 9, Integer.class),
        ST_START_EVT_OFFS_UNT (0, true, 1, STFREQAFTERUNIT.class),
        SAMPLE_TXT_ID (0, true, 19, Long.class),
        SQ_FREQ_BEFORE_UNIT (0, true, 1, STFREQAFTERUNIT.class),
        ST_ACTIVE (0, true, 1, Boolean.class),
        SQ_ACTIVE (0, true, 1, Boolean.class),
        SDE_ACTIVE (0, true, 1, Boolean.class),
        ST_INTERVALL_CNT_FACT (0, true, 9, Integer.class),
        SQ_START_EVENT (0, true, 3, STSTARTEVENT.class),
        SQ_START_EVENT_OFFSET (0, true, 9, Integer.class),
        SQ_START_EVT_OFFS_UNT (0, true, 1, STFREQAFTERUNIT.class),
        /**
         * Apart from ID, STAMP, CREATED and USER_ID, this is the only column marked not nullable;
         * the field below gives it a default of "H".
         */
        SQ_MAX_TIME_UNIT (0, false, 1, STMINGAPUNIT.class),
        SQ_START_EVENT_AS_NR (0, true, 9, Integer.class),
        ST_START_EVENT_AS_NR (0, true, 9, Integer.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The parameters come in the order resourceId, nullable, maxLen, type, which differs from
         * the field order above, so new constants must follow the parameter order.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {

            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType() { return type; }

        @Override
        public int getMaxLength() { return this.maxLen; }

        @Override
        public String toString() {

            // Every constant in this enum passes 0 as its resource id, so this returns the
            // constant name, for example "ST_MIN_GAP", and not a localized label.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() { return this.nullable; }

        @Override
        public int getResourceId() { return this.resourceId; }
    }

    /**
     * Null until the generator assigns a value from SEQ_SAMPLE_INSPECTION when the row is
     * persisted. Both equals and hashCode depend on it.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_INSPECTION", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_INSPECTION")
    private Long id;

    /**
     * Both timestamps start at the moment the object is constructed. They are stored with date and
     * time, and their accessors copy them on the way in and out.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "SAMPLE_INSPECTION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_INSPECTION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "SAMPLE_INSPECTION", nullable = false)
    private Long userId;

    @Column(name = "ST_MIN_GAP", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stMinGap;

    @Column(name = "ST_INTERVAL_CNT", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stIntervalCnt;

    /**
     * Unit and event columns keep the raw one- to three-character flag. Only the enum getters and
     * setters below should be used to read or change them, so that only known flags are written.
     */
    @Column(name = "ST_INTERVAL_CNT_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String stIntervalCntUnit;

    @Column(name = "ST_MIN_GAP_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String stMinGapUnit;

    @Column(name = "ST_MIN_CNT", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stMinCnt;

    @Column(name = "ST_NOTIFY_CNT", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stNotifyCnt;

    @Column(name = "ST_NOTIFY_CNT_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String stNotifyCntUnit;

    @Column(name = "ST_FREQ_BEFORE", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stFreqBefore;

    @Column(name = "ST_FREQ_BEFORE_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String stFreqBeforeUnit;

    @Column(name = "ST_FREQ_AFTER", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stFreqAfter;

    @Column(name = "ST_FREQ_AFTER_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String stFreqAfterUnit;

    @Column(name = "SQ_UNIT_CNT", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqUnitCnt;

    @Column(name = "SQ_MAX_TIME", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqMaxTime;

    @Column(name = "SQ_FREQ_BEFORE", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqFreqBefore;

    @Column(name = "SQ_FREQ_AFTER", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqFreqAfter;

    @Column(name = "SQ_FREQ_AFTER_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String sqFreqAfterUnit;

    /**
     * Three characters is enough for the longest STSTARTEVENT flags, such as "MBC" and "WOC".
     */
    @Column(name = "ST_START_EVENT", precision = 0, length = 3, table = "SAMPLE_INSPECTION", nullable = true)
    private String stStartEvent;

    @Column(name = "ST_START_EVENT_OFFSET", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stStartEventOffset;

    @Column(name = "ST_START_EVT_OFFS_UNT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String stStartEvtOffsUnt;

    /**
     * Holds an id that the annotation links to GloSampleTxtDO. The matching texts are not loaded
     * here; the unmapped sampleTxt list further down is separate from this column.
     */
    @Column(name = "SAMPLE_TXT_ID", precision = 0, length = 19, table = "SAMPLE_INSPECTION", nullable = true)
    @TextReference(table = GloSampleTxtDO.class)
    private Long sampleTxtId;

    @Column(name = "SQ_FREQ_BEFORE_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String sqFreqBeforeUnit;

    /**
     * Stored as 1 or 0, and all three flags start at 0, so a new object reads as false rather than
     * null until a setter is called.
     */
    @Column(name = "ST_ACTIVE", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stActive = 0;

    @Column(name = "SQ_ACTIVE", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqActive = 0;

    @Column(name = "SDE_ACTIVE", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sdeActive = 0;

    @Column(name = "ST_INTERVALL_CNT_FACT", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stIntervallCntFact;

    @Column(name = "SQ_START_EVENT", precision = 0, length = 3, table = "SAMPLE_INSPECTION", nullable = true)
    private String sqStartEvent;

    @Column(name = "SQ_START_EVENT_OFFSET", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqStartEventOffset;

    @Column(name = "SQ_START_EVT_OFFS_UNT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = true)
    private String sqStartEvtOffsUnt;

    /**
     * "H" is the flag of STMINGAPUNIT.HOUR, so a new object reads its max-time unit as HOUR.
     */
    @Column(name = "SQ_MAX_TIME_UNIT", precision = 0, length = 1, table = "SAMPLE_INSPECTION", nullable = false)
    private String sqMaxTimeUnit = "H";

    @Column(name = "SQ_START_EVENT_AS_NR", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer sqStartEventAsNr;

    @Column(name = "ST_START_EVENT_AS_NR", precision = 0, length = 9, table = "SAMPLE_INSPECTION", nullable = true)
    private Integer stStartEventAsNr;

    public Long getId() { return id; }

    /**
     * Each plain setter runs the same pattern: check the value against the column's rules, then
     * assign it, then return this so calls can be chained. The check runs before the assignment,
     * so if it throws, the field keeps its old value.
     */
    public GloSampleInspectionDO setId(final Long aValue) {

        // The arguments repeat the column's metadata: not nullable, length 19, precision 0. These
        // must be changed together with the @Column annotation.
        DataObjectUtility.testFormat(aValue, false, "SAMPLE_INSPECTION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Returns a fresh Date, so changing the returned object does not change the stored timestamp.
     */
    public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }

    public GloSampleInspectionDO setStamp(final Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "SAMPLE_INSPECTION", "STAMP", 14, 3, false);
        // Copies the argument as well, so a caller that later changes its own Date does not change
        // this object. Null is passed through as null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }

    public GloSampleInspectionDO setCreated(final Date aValue) {

        DataObjectUtility.testFormat(aValue, false, "SAMPLE_INSPECTION", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() { return userId; }

    public GloSampleInspectionDO setUserId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "SAMPLE_INSPECTION", "USER_ID", 19 ,0, false);
        this.userId = aValue;
        return this;
    }

    public Integer getStMinGap() { return stMinGap; }

    public GloSampleInspectionDO setStMinGap(final Integer aValue) {

        // Passes true for nullable, matching the column, so null is a permitted value here; the
        // same holds for the other optional Integer and Long setters.
        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_MIN_GAP", 9, 0, false);
        this.stMinGap = aValue;
        return this;
    }

    public Integer getStIntervalCnt() { return stIntervalCnt; }

    public GloSampleInspectionDO setStIntervalCnt(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_INTERVAL_CNT", 9, 0, false);
        this.stIntervalCnt = aValue;
        return this;
    }

    /**
     * Unit of the interval count --> ST_INTERVAL_CNT_UNIT
     */
    public static enum STINTERVALCNTUNIT implements FlaggedEnum<GloSampleInspectionDO.STINTERVALCNTUNIT, String> {

        /**
         * Each constant pairs the one-character flag stored in the column with a resource id that
         * ResourcePool turns into display text.
         */
        HOUR ("H", 82527),
        MINUTE ("M", 82528),
        SHIFT ("S", 82530),
        WEEK ("W", 82529),
        /**
         * UNDEF has no flag, so it can never be written to the column. It only stands for a value
         * that could not be decoded.
         */
        @Deprecated
        UNDEF (null, 75008);

        private final String flag;
        private final Integer resourceId;

        private STINTERVALCNTUNIT(final String aFlag, final Integer aResourceId) {

            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override public String getFlag() { return flag; }

        @Override
        public String toString() {

            // Every constant carries a resource id, so the label always comes from ResourcePool.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public static GloSampleInspectionDO.STINTERVALCNTUNIT getForFlag(final String aFlag) {

            // A null or unmatched stored flag comes back as UNDEF, so the getter never returns
            // null; the setter ignores UNDEF, so an unknown code is not lost when the same object
            // is saved again.
            return FlaggedEnumUtility.getForFlag(STINTERVALCNTUNIT.class, aFlag, UNDEF);
        }
    }

    /**
     * Decodes on every call and caches nothing. For example, a stored "W" reads as WEEK and a
     * stored "S" reads as SHIFT.
     */
    public STINTERVALCNTUNIT getStIntervalCntUnit() { return STINTERVALCNTUNIT.getForFlag(stIntervalCntUnit); }

    /**
     * Null stores null in the column instead of a flag, while UNDEF keeps the flag already
     * stored.
     */
    public GloSampleInspectionDO setStIntervalCntUnit(final STINTERVALCNTUNIT aValue) {

        // Setting HOUR stores "H". Passing UNDEF leaves the field as it was, which differs from
        // passing null.
        if (aValue == null) {
            this.stIntervalCntUnit = null;
        } else if (aValue != STINTERVALCNTUNIT.UNDEF) {
            this.stIntervalCntUnit = aValue.getFlag();
        }
        return this;
    }

    /**
     * Allows only hours and minutes. It decodes the min-gap, notify-count, ST freq-before and SQ
     * max-time units, so a shift, week or unit flag cannot be set through any of these.
     */
    public static enum STMINGAPUNIT implements FlaggedEnum<GloSampleInspectionDO.STMINGAPUNIT, String> {

        HOUR ("H", 82527),
        MINUTE ("M", 82528),
        @Deprecated
        UNDEF (null, 75008);

        private final String flag;
        private final Integer resourceId;

        private STMINGAPUNIT(final String aFlag, final Integer aResourceId) {

            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override public String getFlag() { return flag; }

        @Override
        public String toString() {

            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public static GloSampleInspectionDO.STMINGAPUNIT getForFlag(final String aFlag) {

            return FlaggedEnumUtility.getForFlag(STMINGAPUNIT.class, aFlag, UNDEF);
        }
    }

    /**
     * Uses the same read path as the other unit getters, so a stored "M" reads as MINUTE.
     */
    public STMINGAPUNIT getStMinGapUnit() { return STMINGAPUNIT.getForFlag(stMinGapUnit); }

    /**
     * Follows the same rule as the other unit setters: null clears the column, UNDEF is ignored,
     * and any other constant writes its flag.
     */
    public GloSampleInspectionDO setStMinGapUnit(final STMINGAPUNIT aValue) {

        if (aValue == null) {
            this.stMinGapUnit = null;
        } else if (aValue != STMINGAPUNIT.UNDEF) {
            this.stMinGapUnit = aValue.getFlag();
        }
        return this;
    }

    public Integer getStMinCnt() { return stMinCnt; }

    public GloSampleInspectionDO setStMinCnt(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_MIN_CNT", 9 ,0, false);
        this.stMinCnt = aValue;
        return this;
    }

    public Integer getStNotifyCnt() { return stNotifyCnt; }

    public GloSampleInspectionDO setStNotifyCnt(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_NOTIFY_CNT", 9 ,0, false);
        this.stNotifyCnt = aValue;
        return this;
    }

    /**
     * The notify-count unit is decoded with STMINGAPUNIT, so only HOUR and MINUTE can be set here.
     */
    public STMINGAPUNIT getStNotifyCntUnit() { return STMINGAPUNIT.getForFlag(stNotifyCntUnit); }

    public GloSampleInspectionDO setStNotifyCntUnit(final STMINGAPUNIT aValue) {

        if (aValue == null) {
            this.stNotifyCntUnit = null;
        } else if (aValue != STMINGAPUNIT.UNDEF) {
            this.stNotifyCntUnit = aValue.getFlag();
        }
        return this;
    }

    public Integer getStFreqBefore() { return stFreqBefore; }

    public GloSampleInspectionDO setStFreqBefore(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_FREQ_BEFORE", 9 ,0, false);
        this.stFreqBefore = aValue;
        return this;
    }

    /**
     * ST freq-before uses STMINGAPUNIT, while SQ freq-before further down uses STFREQAFTERUNIT, so
     * only the SQ variant accepts UNIT ("U").
     */
    public STMINGAPUNIT getStFreqBeforeUnit() { return STMINGAPUNIT.getForFlag(stFreqBeforeUnit); }

    public GloSampleInspectionDO setStFreqBeforeUnit(final STMINGAPUNIT aValue) {

        if (aValue == null) {
            this.stFreqBeforeUnit = null;
        } else if (aValue != STMINGAPUNIT.UNDEF) {
            this.stFreqBeforeUnit = aValue.getFlag();
        }
        return this;
    }

    public Integer getStFreqAfter() { return stFreqAfter; }

    public GloSampleInspectionDO setStFreqAfter(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_FREQ_AFTER", 9, 0, false);
        this.stFreqAfter = aValue;
        return this;
    }

    /**
     * Adds UNIT ("U") to hours and minutes. It decodes both freq-after units, the SQ freq-before
     * unit and both start-event offset units.
     */
    public static enum STFREQAFTERUNIT implements FlaggedEnum<GloSampleInspectionDO.STFREQAFTERUNIT, String> {

        HOUR ("H", 82527),
        MINUTE ("M", 82528),
        UNIT ("U", 82531),
        @Deprecated
        UNDEF (null, 75008);

        private final String flag;
        private final Integer resourceId;

        private STFREQAFTERUNIT(final String aFlag, final Integer aResourceId) {

            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override public String getFlag() { return flag; }

        @Override
        public String toString() {

            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * Uses the same lookup as the other enums, with UNDEF as the fallback value.
         */
        public static GloSampleInspectionDO.STFREQAFTERUNIT getForFlag(final String aFlag) {

            return FlaggedEnumUtility.getForFlag(STFREQAFTERUNIT.class, aFlag, UNDEF);
        }
    }

    /**
     * For example, a stored "U" reads as UNIT and a stored "H" reads as HOUR.
     */
    public STFREQAFTERUNIT getStFreqAfterUnit() { return STFREQAFTERUNIT.getForFlag(stFreqAfterUnit); }

    public GloSampleInspectionDO setStFreqAfterUnit(final STFREQAFTERUNIT aValue) {

        if (aValue == null) {
            this.stFreqAfterUnit = null;
        } else if (aValue != STFREQAFTERUNIT.UNDEF) {
            this.stFreqAfterUnit = aValue.getFlag();
        }
        return this;
    }

    public Integer getSqUnitCnt() { return sqUnitCnt; }

    public GloSampleInspectionDO setSqUnitCnt(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SQ_UNIT_CNT", 9, 0, false);
        this.sqUnitCnt = aValue;
        return this;
    }

    public Integer getSqMaxTime() { return sqMaxTime; }

    public GloSampleInspectionDO setSqMaxTime(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SQ_MAX_TIME", 9, 0, false);
        this.sqMaxTime = aValue;
        return this;
    }

    public Integer getSqFreqBefore() { return sqFreqBefore; }

    public GloSampleInspectionDO setSqFreqBefore(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SQ_FREQ_BEFORE", 9, 0, false);
        this.sqFreqBefore = aValue;
        return this;
    }

    public Integer getSqFreqAfter() { return sqFreqAfter; }

    public GloSampleInspectionDO setSqFreqAfter(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SQ_FREQ_AFTER", 9 , 0, false);
        this.sqFreqAfter = aValue;
        return this;
    }

    public STFREQAFTERUNIT getSqFreqAfterUnit() { return STFREQAFTERUNIT.getForFlag(sqFreqAfterUnit); }

    public GloSampleInspectionDO setSqFreqAfterUnit(final STFREQAFTERUNIT aValue) {

        if (aValue == null) {
            this.sqFreqAfterUnit = null;
        } else if (aValue != STFREQAFTERUNIT.UNDEF) {
            this.sqFreqAfterUnit = aValue.getFlag();
        }
        return this;
    }

    /**
     * Flags here are two or three characters long, which fits the length of 3 on both start-event
     * columns. Both the ST and the SQ start event are decoded with this one enum.
     */
    public static enum STSTARTEVENT implements FlaggedEnum<GloSampleInspectionDO.STSTARTEVENT, String> {

        DOWNTIME ("DT", 82534),
        MAT_BIN_CHANGE ("MBC", 82535),
        MAT_CHARGE_CHANGE ("MCC", 82536),
        SHIFT_START ("SS", 82532),
        TIME_REFERENCE ("TR", 82989),
        WORKORDER_CHANGE ("WOC", 82533),
        WORKORDER_MESH_CHANGE ("WMC", 94277),
        @Deprecated
        UNDEF (null, 75008);

        private final String flag;
        private final Integer resourceId;

        private STSTARTEVENT(final String aFlag, final Integer aResourceId) {

            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override public String getFlag() { return flag; }

        @Override
        public String toString() {

            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public static GloSampleInspectionDO.STSTARTEVENT getForFlag(final String aFlag) {

            return FlaggedEnumUtility.getForFlag(STSTARTEVENT.class, aFlag, UNDEF);
        }
    }

    /**
     * For example, a stored "SS" reads as SHIFT_START and a stored "WMC" reads as
     * WORKORDER_MESH_CHANGE.
     */
    public STSTARTEVENT getStStartEvent() { return STSTARTEVENT.getForFlag(stStartEvent); }

    /**
     * Setting TIME_REFERENCE stores "TR". As with the unit setters, UNDEF keeps the current flag.
     */
    public GloSampleInspectionDO setStStartEvent(final STSTARTEVENT aValue) {

        if (aValue == null) {
            this.stStartEvent = null;
        } else if (aValue != STSTARTEVENT.UNDEF) {
            this.stStartEvent = aValue.getFlag();
        }
        return this;
    }

    public Integer getStStartEventOffset() { return stStartEventOffset; }

    public GloSampleInspectionDO setStStartEventOffset(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_START_EVENT_OFFSET", 9, 0, false);
        this.stStartEventOffset = aValue;
        return this;
    }

    /**
     * The offset unit is decoded with STFREQAFTERUNIT, so an offset may be counted in hours,
     * minutes or UNIT.
     */
    public STFREQAFTERUNIT getStStartEvtOffsUnt() { return STFREQAFTERUNIT.getForFlag(stStartEvtOffsUnt); }

    public GloSampleInspectionDO setStStartEvtOffsUnt(final STFREQAFTERUNIT aValue) {

        if (aValue == null) {
            this.stStartEvtOffsUnt = null;
        } else if (aValue != STFREQAFTERUNIT.UNDEF) {
            this.stStartEvtOffsUnt = aValue.getFlag();
        }
        return this;
    }

    public Long getSampleTxtId() { return sampleTxtId; }

    public GloSampleInspectionDO setSampleTxtId(final Long aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SAMPLE_TXT_ID", 19, 0, false);
        this.sampleTxtId = aValue;
        return this;
    }

    /**
     * This column is paired with STFREQAFTERUNIT, both in this getter and in the COLUMN entry, so
     * UNIT is a valid value here.
     */
    public STFREQAFTERUNIT getSqFreqBeforeUnit() { return STFREQAFTERUNIT.getForFlag(sqFreqBeforeUnit); }

    public GloSampleInspectionDO setSqFreqBeforeUnit(final STFREQAFTERUNIT aValue) {

        if (aValue == null) {
            this.sqFreqBeforeUnit = null;
        } else if (aValue != STFREQAFTERUNIT.UNDEF) {
            this.sqFreqBeforeUnit = aValue.getFlag();
        }
        return this;
    }

    /**
     * Converts the stored Integer into a Boolean through ValueParser instead of comparing it
     * directly.
     */
    public Boolean isStActive() {

        // String.valueOf on the boxed field yields "1" or "0", or the text "null" when the field
        // is null. How each of these becomes a Boolean is decided by ValueParser.
        return ValueParser.format(Boolean.class,String.valueOf(stActive));
    }

    public GloSampleInspectionDO setStActive(final Boolean aValue) {

        // Null stays null, so the column can be cleared. True maps to 1 and false maps to 0.
        Integer temp = null;
        if (aValue != null){
            temp = aValue ? 1 : 0;
            // The check runs only for 1 or 0, with length 1. A null argument skips it and is
            // assigned directly.
            DataObjectUtility.testFormat(temp, true, "SAMPLE_INSPECTION", "ST_ACTIVE", 1, 0, false);
        }
        this.stActive = temp;
        return this;
    }

    public Boolean isSqActive() {

        return ValueParser.format(Boolean.class,String.valueOf(sqActive));
    }

    public GloSampleInspectionDO setSqActive(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SAMPLE_INSPECTION", "SQ_ACTIVE", 1, 0, false);
        }
        this.sqActive = temp;
        return this;
    }

    public Boolean isSdeActive() {

        return ValueParser.format(Boolean.class,String.valueOf(sdeActive));
    }

    public GloSampleInspectionDO setSdeActive(final Boolean aValue) {

        Integer temp = null;
        if (aValue != null){
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "SAMPLE_INSPECTION", "SDE_ACTIVE", 1, 0, false);
        }
        this.sdeActive = temp;
        return this;
    }

    public Integer getStIntervallCntFact() { return stIntervallCntFact; }

    public GloSampleInspectionDO setStIntervallCntFact(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_INTERVALL_CNT_FACT", 9, 0, false);
        this.stIntervallCntFact = aValue;
        return this;
    }

    /**
     * The SQ start event shares STSTARTEVENT with the ST start event, so both accept the same set
     * of events.
     */
    public STSTARTEVENT getSqStartEvent() { return STSTARTEVENT.getForFlag(sqStartEvent); }

    public GloSampleInspectionDO setSqStartEvent(final STSTARTEVENT aValue) {

        if (aValue == null) {
            this.sqStartEvent = null;
        } else if (aValue != STSTARTEVENT.UNDEF) {
            this.sqStartEvent = aValue.getFlag();
        }
        return this;
    }

    public Integer getSqStartEventOffset() { return sqStartEventOffset; }

    public GloSampleInspectionDO setSqStartEventOffset(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SQ_START_EVENT_OFFSET", 9, 0, false);
        this.sqStartEventOffset = aValue;
        return this;
    }

    /**
     * Like the ST offset unit, this one is decoded with STFREQAFTERUNIT.
     */
    public STFREQAFTERUNIT getSqStartEvtOffsUnt() { return STFREQAFTERUNIT.getForFlag(sqStartEvtOffsUnt); }

    public GloSampleInspectionDO setSqStartEvtOffsUnt(final STFREQAFTERUNIT aValue) {

        if (aValue == null) {
            this.sqStartEvtOffsUnt = null;
        } else if (aValue != STFREQAFTERUNIT.UNDEF) {
            this.sqStartEvtOffsUnt = aValue.getFlag();
        }
        return this;
    }

    /**
     * With the default "H", a new object returns HOUR here.
     */
    public STMINGAPUNIT getSqMaxTimeUnit() { return STMINGAPUNIT.getForFlag(sqMaxTimeUnit); }

    /**
     * Passing null sets the field to null in the same way as the other unit setters, even though
     * this column is declared not nullable.
     */
    public GloSampleInspectionDO setSqMaxTimeUnit(final STMINGAPUNIT aValue) {

        if (aValue == null) {
            this.sqMaxTimeUnit = null;
        } else if (aValue != STMINGAPUNIT.UNDEF) {
            this.sqMaxTimeUnit = aValue.getFlag();
        }
        return this;
    }

    public Integer getSqStartEventAsNr() { return sqStartEventAsNr; }

    public GloSampleInspectionDO setSqStartEventAsNr(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "SQ_START_EVENT_AS_NR", 9, 0, false);
        this.sqStartEventAsNr = aValue;
        return this;
    }

    public Integer getStStartEventAsNr() { return stStartEventAsNr; }

    public GloSampleInspectionDO setStStartEventAsNr(final Integer aValue) {

        DataObjectUtility.testFormat(aValue, true, "SAMPLE_INSPECTION", "ST_START_EVENT_AS_NR", 9, 0, false);
        this.stStartEventAsNr = aValue;
        return this;
    }

    /**
     * Two objects are equal only when they have the same runtime class and equal ids. No other
     * column takes part in the comparison.
     */
    @Override
    public boolean equals(final Object aObject) {

        if (this  == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

        final GloSampleInspectionDO other = (GloSampleInspectionDO) aObject;

        // Two objects that both have a null id, for example before either has been persisted,
        // compare as equal.
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;

        return true;
    }

    /**
     * Requires an id. Calling this before one is assigned throws, and that includes adding an
     * unsaved object to a hash-based collection.
     */
    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException instead of hashing a null id.
        if (id == null) throw new IllegalStateException("Identifier id is null!");

        // With PRIME 31 and a start value of 1, the result is 31 + id.hashCode(). For example, id
        // 5L gives 31 + 5 = 36.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() { return toString(true); }

    /**
     * Delegates to DataObjectUtility, passing the trace flag through unchanged. The no-argument
     * form passes true.
     */
    public String toString(final boolean trace) { return DataObjectUtility.toString(this, trace); }

    @Transient
    private List<String> sampleTxt;

    @Transient
    private List<GloStartEventMatFilterDO> startEventMatFilter;

    public List<String> getSampleTxt() { return sampleTxt; }

    /**
     * Stores the caller's list reference as given, so later changes to that list are visible
     * through the getter.
     */
    public void setSampleTxt(final List<String> sampleTxt) { this.sampleTxt = sampleTxt;}

    public List<GloStartEventMatFilterDO> getStartEventMatFilter() { return startEventMatFilter; }

    /**
     * Like setSampleTxt, this keeps the given list reference and returns nothing, so it cannot be
     * chained.
     */
    public void setStartEventMatFilter(final List<GloStartEventMatFilterDO> startEventMatFilter) {

        this.startEventMatFilter = startEventMatFilter;
    }

    /**
     * Holds a type from GloSampleDefinitionEventDO.SAMPLETYPE. It is not mapped, so its value is
     * not saved with the row.
     */
    @Transient
    private GloSampleDefinitionEventDO.SAMPLETYPE sampleType;

    public GloSampleDefinitionEventDO.SAMPLETYPE getSampleType() { return sampleType; }

    public void setSampleType(final GloSampleDefinitionEventDO.SAMPLETYPE aSampleType) { this.sampleType = aSampleType;}
}
