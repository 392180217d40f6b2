package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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

/**
 *
 * DO for database table AQDEF_CONFIGURATION_HIST.
 */
@Entity
@Table(name = "AQDEF_CONFIGURATION_HIST", schema = "GLO")
@IdClass(GloAqdefConfigurationHistDOBranchKey.class)
public class GloAqdefConfigurationHistDO implements Serializable, HistoryDataObject {

    /**
     * Marked transient for the persistence provider; serialization uses it as the stream version
     * regardless.
     */
    @Transient
    private static final long serialVersionUID = -778540612;

    @Column(name = "ID", precision = 0, length = 19, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Long userId;

    @Column(name = "ACTIVE", precision = 0, length = 1, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Integer active;

    @Column(name = "NAME", precision = 0, length = 200, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private String name;

    @Column(name = "CELL_IDS", precision = 0, length = 4000, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    private String cellIds;

    @Column(name = "MAGRP_IDS", precision = 0, length = 4000, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    private String magrpIds;

    @Column(name = "KAP_IDS", precision = 0, length = 4000, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    private String kapIds;

    @Column(name = "AQDEF_LAYOUT_HEAD_ID", precision = 0, length = 19, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Long aqdefLayoutHeadId;

    @Column(name = "AMOUNT_EXPORTED_SNRS_TOTAL", precision = 0, length = 9, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Integer amountExportedSnrsTotal;

    @Column(name = "INITIAL_EXPORT_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date initialExportDate;

    @Column(name = "LAST_EXPORT_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastExportDate;

    @Column(name = "AMOUNT_EXPORTED_SNRS_LAST_EXP", precision = 0, length = 9, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Integer amountExportedSnrsLastExp;

    @Column(name = "TIMER_OFFSET", precision = 0, length = 9, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Integer timerOffset;

    @Column(name = "LAST_MANUAL_EXPORT_FROM_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastManualExportFromDate;

    @Column(name = "LAST_MANUAL_EXPORT_TO_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastManualExportToDate;

    @Column(name = "AMOUNT_SNRS_LAST_MANUAL_EXPORT", precision = 0, length = 9, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    private Integer amountSnrsLastManualExport;

    @Column(name = "EXPORT_DIRECTORY", precision = 0, length = 255, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    private String exportDirectory;

    /**
     * Together with id this forms the composite key mirrored by
     * GloAqdefConfigurationHistDOBranchKey, so each change to a configuration yields its own
     * history row keyed by id plus change time.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "AQDEF_CONFIGURATION_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "AQDEF_CONFIGURATION_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * A unique enum, defining all columns of the table AQDEF_CONFIGURATION_HIST.
     */
    public enum COLUMN implements ColumnInfo {

        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        /**
         * Declared as Boolean although the field is stored as Integer; setActive and isActive
         * convert between the two as 1/0.
         */
        ACTIVE(0, false, 1, Boolean.class),
        NAME(0, false, 200, String.class),
        CELL_IDS(0, true, 4000, String.class),
        MAGRP_IDS(0, true, 4000, String.class),
        KAP_IDS(0, true, 4000, String.class),
        AQDEF_LAYOUT_HEAD_ID(0, false, 19, Long.class),
        AMOUNT_EXPORTED_SNRS_TOTAL(0, false, 9, Integer.class),
        INITIAL_EXPORT_DATE(0, false, 14, Date.class),
        LAST_EXPORT_DATE(0, true, 14, Date.class),
        AMOUNT_EXPORTED_SNRS_LAST_EXP(0, false, 9, Integer.class),
        TIMER_OFFSET(0, false, 9, Integer.class),
        LAST_MANUAL_EXPORT_FROM_DATE(0, true, 14, Date.class),
        LAST_MANUAL_EXPORT_TO_DATE(0, true, 14, Date.class),
        AMOUNT_SNRS_LAST_MANUAL_EXPORT(0, true, 9, Integer.class),
        EXPORT_DIRECTORY(0, true, 255, String.class),
        /**
         * Only the change-tracking columns carry a resource id above 0, so only they get a
         * localized label from toString; every other column falls back to its enum name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        private final Class type;

        /**
         * Creates a new column type.
         *
         * @param aResourceId used as the label, if greater than 0.
         * @param aMaxLen the database-field length (precision).
         * @param aType The java-type for the column.
         */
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

        @Override
        public String toString() {
            // Labels are looked up on every call, so the text follows whatever ResourcePool
            // currently returns rather than being fixed when the enum loads.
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

    public Long getId() {
        return this.id;
    }

    /**
     * This method sets a new value into male 'id'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Date is mutable, so the getter hands out a copy; a caller changing the returned object
        // cannot alter the stored timestamp.
        return this.stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'stamp'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "STAMP", 14, 3, false);
        // Copies the caller's Date for the same reason, so later changes to the argument do not
        // leak into this object; null is kept as null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return this.created != null ? new Date(created.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'created'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    /**
     * This method sets a new value into male 'userId'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Boolean isActive() {
        // Reads through String.valueOf, so a null field becomes the text "null" before parsing;
        // the result for that case depends on ValueParser.
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }

    /**
     * This method sets a new value into male 'active'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setActive(Boolean aValue) {
        // A null argument skips the format check and stores null, even though the column is not
        // nullable; the database insert is then where that is rejected.
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, which fits the one-digit length of the ACTIVE
            // column.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "AQDEF_CONFIGURATION_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    public String getName() {
        return this.name;
    }

    /**
     * This method sets a new value into male 'name'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "NAME", 200, 0, false);
        this.name = aValue;
        return this;
    }

    public String getCellIds() {
        return this.cellIds;
    }

    /**
     * This method sets a new value into male 'cellIds'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setCellIds(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "CELL_IDS", 4000, 0, false);
        this.cellIds = aValue;
        return this;
    }

    public String getMagrpIds() {
        return this.magrpIds;
    }

    /**
     * This method sets a new value into male 'magrpIds'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setMagrpIds(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "MAGRP_IDS", 4000, 0, false);
        this.magrpIds = aValue;
        return this;
    }

    public String getKapIds() {
        return this.kapIds;
    }

    /**
     * This method sets a new value into male 'kapIds'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setKapIds(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "KAP_IDS", 4000, 0, false);
        this.kapIds = aValue;
        return this;
    }

    public Long getAqdefLayoutHeadId() {
        return this.aqdefLayoutHeadId;
    }

    /**
     * This method sets a new value into male 'aqdefLayoutHeadId'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setAqdefLayoutHeadId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);
        this.aqdefLayoutHeadId = aValue;
        return this;
    }

    public Integer getAmountExportedSnrsTotal() {
        return this.amountExportedSnrsTotal;
    }

    /**
     * This method sets a new value into male 'amountExportedSnrsTotal'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setAmountExportedSnrsTotal(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "AMOUNT_EXPORTED_SNRS_TOTAL", 9, 0, false);
        this.amountExportedSnrsTotal = aValue;
        return this;
    }

    public Date getInitialExportDate() {
        return this.initialExportDate != null ? new Date(initialExportDate.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'initialExportDate'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setInitialExportDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "INITIAL_EXPORT_DATE", 14, 3, false);
        this.initialExportDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getLastExportDate() {
        return this.lastExportDate != null ? new Date(lastExportDate.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'lastExportDate'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setLastExportDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "LAST_EXPORT_DATE", 14, 3, false);
        this.lastExportDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getAmountExportedSnrsLastExp() {
        return this.amountExportedSnrsLastExp;
    }

    /**
     * This method sets a new value into male 'amountExportedSnrsLastExp'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setAmountExportedSnrsLastExp(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "AMOUNT_EXPORTED_SNRS_LAST_EXP", 9, 0, false);
        this.amountExportedSnrsLastExp = aValue;
        return this;
    }

    public Integer getTimerOffset() {
        return this.timerOffset;
    }

    /**
     * This method sets a new value into male 'timerOffset'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setTimerOffset(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "TIMER_OFFSET", 9, 0, false);
        this.timerOffset = aValue;
        return this;
    }

    public Date getLastManualExportFromDate() {
        return this.lastManualExportFromDate != null ? new Date(lastManualExportFromDate.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'lastManualExportFromDate'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setLastManualExportFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "LAST_MANUAL_EXPORT_FROM_DATE", 14, 3, false);
        this.lastManualExportFromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getLastManualExportToDate() {
        return this.lastManualExportToDate != null ? new Date(lastManualExportToDate.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'lastManualExportToDate'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setLastManualExportToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "LAST_MANUAL_EXPORT_TO_DATE", 14, 3, false);
        this.lastManualExportToDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getAmountSnrsLastManualExport() {
        return this.amountSnrsLastManualExport;
    }

    /**
     * This method sets a new value into male 'amountSnrsLastManualExport'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setAmountSnrsLastManualExport(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "AMOUNT_SNRS_LAST_MANUAL_EXPORT", 9, 0, false);
        this.amountSnrsLastManualExport = aValue;
        return this;
    }

    public String getExportDirectory() {
        return this.exportDirectory;
    }

    /**
     * This method sets a new value into male 'exportDirectory'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationHistDO setExportDirectory(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "EXPORT_DIRECTORY", 255, 0, false);
        this.exportDirectory = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAqdefConfigurationHistDO setChangeStamp(Date aValue) {
        // Length 11 with precision 3 here differs from the 14/3 used for the other timestamps, so
        // the change-tracking columns are checked against their own size.
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAqdefConfigurationHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GloAqdefConfigurationHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * This method sets a new value into male 'deletedStamp'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    @Override
    public GloAqdefConfigurationHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality uses only the two key fields, id and changeStamp, matching the composite primary
     * key; two rows with the same key but different data compare equal.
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

        final GloAqdefConfigurationHistDO other = (GloAqdefConfigurationHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }

        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }

        return true;
    }

    /**
     * Fails fast instead of hashing a null key, so an object must have both id and changeStamp set
     * before it goes into a hash-based collection.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }

        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }

        // Example: id 5 and a stamp with hash h give 31 * (31 * 1 + 5) + h, which is 1116 + h.
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Tracing is always switched on for the plain toString.
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Returns a string representation of this data object.
     *
     * @param trace Trace flag handed to DataObjectUtility.
     * @return The textual information.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
