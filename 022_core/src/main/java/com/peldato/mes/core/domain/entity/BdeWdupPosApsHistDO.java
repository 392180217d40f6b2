/*
 * Maps one row of the BDE.WDUP_POS_APS_HIST history table to a JPA entity whose primary key has
 * two parts: id and changeStamp, declared through BdeWdupPosApsHistDOBranchKey. The nested COLUMN
 * enum repeats each column's nullability, length and Java type, and adds a resource id that gives
 * the column a display label. Each setter passes the same nullability, length and precision
 * figures to DataObjectUtility.testFormat before storing, so the annotations, COLUMN and the
 * setters have to change together. Date values are copied in and out so that callers never share
 * the stored instance, and equals and hashCode use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "WDUP_POS_APS_HIST", schema = "BDE")
@IdClass(BdeWdupPosApsHistDOBranchKey.class)
public class BdeWdupPosApsHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 1131951328L;

    /**
     * COLUMN gives callers per-column metadata without reading the JPA annotations: type, maximum
     * length, nullability and a resource id for a display label.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        /**
         * Arguments are, in order, resource id, nullable, maximum length and Java type.
         * WORKSTEP_STATE reports the WORKSTEPSTATE enum as its type even though the mapped field
         * is a one-character String flag.
         */
        ID(0, false, 19, Long.class), STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), CHARGE_NR(0, false, 19, Long.class), AS_NR(0, false, 9,
                Integer.class), AG_NR(0, false, 9, Integer.class), WORKSTEP_STATE(0, true, 1, BdeMaschBelegtStationDO.WORKSTEPSTATE.class), START_DATE(0, true, 14, Date.class), END_DATE(0, true, 14,
                        Date.class), EARLIEST_START_SETUP(0, true, 14, Date.class), LATEST_START_SETUP(0, true, 14, Date.class), EARLIEST_START_PRODUCTION(0, true, 14, Date.class),
        LATEST_START_PRODUCTION(0, true, 14, Date.class), EARLIEST_START_LAY(0, true, 14, Date.class), LATEST_START_LAY(0, true, 14, Date.class), EARLIEST_START_WAIT(0, true, 14, Date.class),
        EARLIEST_START_TRANSPORT(0, true, 14, Date.class), LATEST_START_TRANSPORT(0, true, 14, Date.class), EARLIEST_START_STRIPDOWN(0, true, 14, Date.class), LATEST_START_STRIPDOWN(0, true, 14,
                Date.class), LATEST_START_WAIT(0, true, 14, Date.class), ACTIVITY_ID(0, true, 19, Long.class), CHANGE_STAMP(93007, false, 11, Date.class),
        /**
         * Only these four rows have a nonzero resource id, so only they get a looked-up label from
         * toString. Every other row prints its constant name.
         */
        CHANGE_USER_ID(81537, false, 20, Long.class), CHANGE_COMMENT(93008, true, 80, String.class), DELETED_STAMP(93009, true, 11, Date.class);

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        public Class getType() {
            return this.type;
        }

        public int getMaxLength() {
            return this.maxLen;
        }

        /**
         * With CHANGE_COMMENT (93008), the label comes from ResourcePool. With
         * EARLIEST_START_SETUP (0), the result is just "EARLIEST_START_SETUP". The lookup runs
         * again on every call.
         */
        public String toString() {
            return this.resourceId > 0 ? com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId) : this.name();
        }

        public boolean isNullable() {
            return this.nullable;
        }

        public int getResourceId() {
            return this.resourceId;
        }

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;
    }

    /**
     * First part of the composite key. It is not unique on its own, so one id can have several
     * history rows that differ in changeStamp.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS_APS_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Date columns are declared with precision 3 and length 14, except CHANGE_STAMP and
     * DELETED_STAMP, which use length 11. TIMESTAMP keeps both date and time of day.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "WDUP_POS_APS_HIST", nullable = false)
    private Long userId;

    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "WDUP_POS_APS_HIST", nullable = false)
    private Long chargeNr;

    @Column(name = "AS_NR", precision = 0, length = 9, table = "WDUP_POS_APS_HIST", nullable = false)
    private Integer asNr;

    @Column(name = "AG_NR", precision = 0, length = 9, table = "WDUP_POS_APS_HIST", nullable = false)
    private Integer agNr;

    /**
     * Holds the single-character flag of a WORKSTEPSTATE value, not the enum. The typed accessors
     * below convert in both directions.
     */
    @Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "WDUP_POS_APS_HIST", nullable = true)
    private String workstepState;

    @Column(name = "START_DATE", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;

    @Column(name = "END_DATE", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;

    @Column(name = "EARLIEST_START_SETUP", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartSetup;

    @Column(name = "LATEST_START_SETUP", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartSetup;

    @Column(name = "EARLIEST_START_PRODUCTION", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartProduction;

    @Column(name = "LATEST_START_PRODUCTION", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartProduction;

    @Column(name = "EARLIEST_START_LAY", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartLay;

    @Column(name = "LATEST_START_LAY", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartLay;

    @Column(name = "EARLIEST_START_WAIT", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartWait;

    @Column(name = "EARLIEST_START_TRANSPORT", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartTransport;

    @Column(name = "LATEST_START_TRANSPORT", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartTransport;

    @Column(name = "EARLIEST_START_STRIPDOWN", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date earliestStartStripdown;

    @Column(name = "LATEST_START_STRIPDOWN", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartStripdown;

    @Column(name = "LATEST_START_WAIT", precision = 3, length = 14, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date latestStartWait;

    @Column(name = "ACTIVITY_ID", precision = 0, length = 19, table = "WDUP_POS_APS_HIST", nullable = true)
    private Long activityId;

    /**
     * Second part of the composite key. Together with id it identifies the row, and equals and
     * hashCode depend on it.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "WDUP_POS_APS_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "WDUP_POS_APS_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "WDUP_POS_APS_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "WDUP_POS_APS_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public Long getId() {
        return this.id;
    }

    public BdeWdupPosApsHistDO setId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a new Date each time, so changing the returned object does not change the
        // entity. A null field stays null.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setStamp(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "STAMP", 14, 3, false);
        // Stores a copy, so a caller who later modifies its own Date does not alter this row.
        this.stamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setCreated(final Date aValue) {
        // As with STAMP, the false flag marks CREATED as a non-nullable column, in line with its
        // COLUMN row.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "CREATED", 14, 3, false);
        this.created = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public BdeWdupPosApsHistDO setUserId(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return this.chargeNr;
    }

    public BdeWdupPosApsHistDO setChargeNr(final Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public Integer getAsNr() {
        return this.asNr;
    }

    public BdeWdupPosApsHistDO setAsNr(final Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    public Integer getAgNr() {
        return this.agNr;
    }

    public BdeWdupPosApsHistDO setAgNr(final Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "AG_NR", 9, 0, false);
        this.agNr = aValue;
        return this;
    }

    public BdeMaschBelegtStationDO.WORKSTEPSTATE getWorkstepState() {
        // Converts the stored flag back to the enum on every read through
        // WORKSTEPSTATE.getForFlag.
        return BdeMaschBelegtStationDO.WORKSTEPSTATE.getForFlag(this.workstepState);
    }

    /**
     * Unlike the other setters, this one skips testFormat; the stored value is the enum's flag,
     * null clears the column, and UNDEF keeps the flag already stored.
     */
    public BdeWdupPosApsHistDO setWorkstepState(final BdeMaschBelegtStationDO.WORKSTEPSTATE aValue) {
        if (aValue == null) {
            this.workstepState = null;
        } else if (aValue != BdeMaschBelegtStationDO.WORKSTEPSTATE.UNDEF) {
            this.workstepState = aValue.getFlag();
        }
        return this;
    }

    public Date getStartDate() {
        return this.startDate != null ? new Date(this.startDate.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setStartDate(final Date aValue) {
        // The second argument is true from here on for the columns that COLUMN and @Column mark
        // nullable, so null is passed as a legitimate value.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "START_DATE", 14, 3, false);
        this.startDate = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEndDate() {
        return this.endDate != null ? new Date(this.endDate.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEndDate(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "END_DATE", 14, 3, false);
        this.endDate = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEarliestStartSetup() {
        return this.earliestStartSetup != null ? new Date(this.earliestStartSetup.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEarliestStartSetup(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "EARLIEST_START_SETUP", 14, 3, false);
        this.earliestStartSetup = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getLatestStartSetup() {
        return this.latestStartSetup != null ? new Date(this.latestStartSetup.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setLatestStartSetup(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "LATEST_START_SETUP", 14, 3, false);
        this.latestStartSetup = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEarliestStartProduction() {
        return this.earliestStartProduction != null ? new Date(this.earliestStartProduction.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEarliestStartProduction(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "EARLIEST_START_PRODUCTION", 14, 3, false);
        this.earliestStartProduction = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getLatestStartProduction() {
        return this.latestStartProduction != null ? new Date(this.latestStartProduction.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setLatestStartProduction(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "LATEST_START_PRODUCTION", 14, 3, false);
        this.latestStartProduction = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEarliestStartLay() {
        return this.earliestStartLay != null ? new Date(this.earliestStartLay.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEarliestStartLay(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "EARLIEST_START_LAY", 14, 3, false);
        this.earliestStartLay = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getLatestStartLay() {
        return this.latestStartLay != null ? new Date(this.latestStartLay.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setLatestStartLay(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "LATEST_START_LAY", 14, 3, false);
        this.latestStartLay = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEarliestStartWait() {
        return this.earliestStartWait != null ? new Date(this.earliestStartWait.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEarliestStartWait(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "EARLIEST_START_WAIT", 14, 3, false);
        this.earliestStartWait = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEarliestStartTransport() {
        return this.earliestStartTransport != null ? new Date(this.earliestStartTransport.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEarliestStartTransport(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "EARLIEST_START_TRANSPORT", 14, 3, false);
        this.earliestStartTransport = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getLatestStartTransport() {
        return this.latestStartTransport != null ? new Date(this.latestStartTransport.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setLatestStartTransport(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "LATEST_START_TRANSPORT", 14, 3, false);
        this.latestStartTransport = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getEarliestStartStripdown() {
        return this.earliestStartStripdown != null ? new Date(this.earliestStartStripdown.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setEarliestStartStripdown(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "EARLIEST_START_STRIPDOWN", 14, 3, false);
        this.earliestStartStripdown = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getLatestStartStripdown() {
        return this.latestStartStripdown != null ? new Date(this.latestStartStripdown.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setLatestStartStripdown(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "LATEST_START_STRIPDOWN", 14, 3, false);
        this.latestStartStripdown = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Date getLatestStartWait() {
        return this.latestStartWait != null ? new Date(this.latestStartWait.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setLatestStartWait(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "LATEST_START_WAIT", 14, 3, false);
        this.latestStartWait = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public BdeWdupPosApsHistDO setActivityId(final Long aValue) {
        // Integer-like columns use precision 0. ACTIVITY_ID is nullable, unlike ID and USER_ID.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "ACTIVITY_ID", 19, 0, false);
        this.activityId = aValue;
        return this;
    }

    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setChangeStamp(final Date aValue) {
        // changeStamp is part of the key. If you change it after the object has been added to a
        // hash-based collection, the object's hash code changes and the collection can no longer
        // find it.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    public Long getChangeUserId() {
        return this.changeUserId;
    }

    public BdeWdupPosApsHistDO setChangeUserId(final Long aValue) {
        // Declared with length 20, one more than the other Long columns, matching CHANGE_USER_ID
        // in COLUMN.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WDUP_POS_APS_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return this.changeComment;
    }

    public BdeWdupPosApsHistDO setChangeComment(final String aValue) {
        // CHANGE_COMMENT is the only String column checked against a length here: 80 characters,
        // precision 0.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    public BdeWdupPosApsHistDO setDeletedStamp(final Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WDUP_POS_APS_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = ((aValue != null) ? new Date(aValue.getTime()) : null);
        return this;
    }

    /**
     * Equality uses only id and changeStamp, so two instances with the same key but different
     * planning dates count as equal. The exact class check means a subclass instance never equals
     * a plain instance.
     */
    public boolean equals(final Object aObject) {
        boolean ret = false;
        if (this == aObject) {
            return true;
        } else if (aObject == null) {
            return false;
        } else {
            if (this.getClass() != aObject.getClass()) {
                return false;
            } else {
                final BdeWdupPosApsHistDO other = (BdeWdupPosApsHistDO) aObject;
                // Two instances whose id is null on both sides pass this check. Only a null on one
                // side alone makes them unequal.
                if (this.id == null) {
                    if (other.id != null) {
                        return false;
                    }
                } else if (!this.id.equals(other.id)) {
                    return false;
                }
                if (this.changeStamp == null) {
                    if (other.changeStamp != null) {
                        return false;
                    }
                } else if (!this.changeStamp.equals(other.changeStamp)) {
                    return false;
                }
            }
            // Reached only after the classes and both key fields have matched.
            ret = true;
        }
        return ret;
    }

    /**
     * Computes 31 * (31 * 1 + id.hashCode()) + changeStamp.hashCode(). For example, id 5 and a
     * changeStamp of 1000 ms give 31 * 36 + 1000 = 2116.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {

            // An instance without both key parts cannot be hashed, so set id and changeStamp
            // before putting it into a HashSet or using it as a HashMap key.
            throw new IllegalStateException("Identifier id is null!");

        } else {
            hashCode = PRIME * hashCode + this.id.hashCode();
        }
        if (this.changeStamp == null) {

            throw new IllegalStateException("Identifier changeStamp is null!");

        } else {
            hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        }
        return hashCode;
    }

    /**
     * The no-argument form always passes true for the trace flag.
     */
    public String toString() {
        return toString(true);
    }

    public String toString(final boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }
}
