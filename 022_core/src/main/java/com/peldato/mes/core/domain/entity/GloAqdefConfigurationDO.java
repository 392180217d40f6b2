package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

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
 * Aqdef Configuration.
 */
@Entity
@Table(name = "AQDEF_CONFIGURATION", schema = "GLO")
@UniqueKeys(value = {GloAqdefConfigurationUniqueUniqueKey.class})
public class GloAqdefConfigurationDO implements Serializable, HasHistory {

    // The version id is fixed, so serialized instances stay readable only while the field layout
    // stays compatible.
    @Transient
    private static final long serialVersionUID = 300630525L;

    /**
     * Column info enumeration.
     */
    public enum COLUMN implements ColumnInfo {
        /**
         * Database column information - Please, consult the database for more
         * information about this column.
         */
        ID(0, false, 19, Long.class),
        /**
         * Timestamps are described with length 14, which matches the length used in the format
         * checks of the date setters.
         */
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        /**
         * ACTIVE is described as Boolean with length 1, while the entity field stores an Integer 1
         * or 0.
         */
        ACTIVE(0, false, 1, Boolean.class),
        NAME(0, false, 200, String.class),
        /**
         * The three id-list columns are the text columns that may be null, each up to 4000
         * characters.
         */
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
        ;

        /** Maximum length of the column. */
        private final int maxLen;

        /** Nullable state of the column. */
        private final boolean nullable;

        /** Type of the column. */
        private final Class type;

        /** Resource identifier of the column name. */
        private final int resourceId;

        /**
         * Constructor.
         * 
         * @param aResourceId Resource identifier of the column
         * @param isNullable Nullable state of the column
         * @param aMaxLen Maximum length of the column
         * @param aType Type of the column
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            // The constructor parameter order (resourceId, nullable, maxLen, type) differs from
            // the field order. The entries above follow the parameter order, e.g. NAME(0, false,
            // 200, String.class).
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
            // Every entry is declared with resource id 0, so this always falls back to the enum
            // name, e.g. "NAME". A positive id would instead return a localized string from the
            // resource pool.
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

    /**
     * Data object associated with this data object.
     */
    @Transient
    private GloAqdefLayoutHeadDO layoutHeadDO;

    /**
     * Primary key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_AQDEF_CONFIGURATION")
    @Column(name = "ID", precision = 0, length = 19, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Long id;

    /**
     * Stamp.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    /**
     * Created.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * User id.
     */
    @Column(name = "USER_ID", precision = 0, length = 19, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Long userId;

    /**
     * Active flag of this configuration, stored as 1 or 0.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer active = 0;

    /**
     * Name of this configuration.
     */
    @Column(name = "NAME", precision = 0, length = 200, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private String name;

    /**
     * Ids of the cells involved in this aqdef layout configuration.
     */
    @Column(name = "CELL_IDS", precision = 0, length = 4000, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    private String cellIds;

    /**
     * Ids of the measurement groups involved in this aqdef layout configuration.
     */
    @Column(name = "MAGRP_IDS", precision = 0, length = 4000, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    private String magrpIds;

    /**
     * Ids of the keys that are used in this aqdef layout configuration.
     */
    @Column(name = "KAP_IDS", precision = 0, length = 4000, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    private String kapIds;

    /**
     * Id of layout head data object related to this aqdef configuration.
     */
    @Column(name = "AQDEF_LAYOUT_HEAD_ID", precision = 0, length = 19, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Long aqdefLayoutHeadId;

    /**
     * Amount of snrs exported in total since initial export of this layout in this configuration.
     */
    @Column(name = "AMOUNT_EXPORTED_SNRS_TOTAL", precision = 0, length = 9, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer amountExportedSnrsTotal = 0;

    /**
     * Initial export date of this layout in this configuration.
     */
    @Column(name = "INITIAL_EXPORT_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date initialExportDate;

    /**
     * Date of the last export of this layout in this configuration.
     */
    @Column(name = "LAST_EXPORT_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastExportDate;

    /**
     * Amount of snrs exported with the last export of this layout in this configuration.
     */
    @Column(name = "AMOUNT_EXPORTED_SNRS_LAST_EXP", precision = 0, length = 9, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer amountExportedSnrsLastExp = 0;

    /**
     * Timer offset.
     */
    @Column(name = "TIMER_OFFSET", precision = 0, length = 9, table = "AQDEF_CONFIGURATION", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer timerOffset = 1;

    /**
     * Date time for the start date/time of a manual export.
     */
    @Column(name = "LAST_MANUAL_EXPORT_FROM_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastManualExportFromDate;

    /**
     * Date time for the end date/time of a manual export.
     */
    @Column(name = "LAST_MANUAL_EXPORT_TO_DATE", precision = 3, length = 14, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastManualExportToDate;

    /**
     * Amount of snrs exported during a manual last export of this layout in this configuration.
     */
    @Column(name = "AMOUNT_SNRS_LAST_MANUAL_EXPORT", precision = 0, length = 9, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    private Integer amountSnrsLastManualExport;

    /**
     * Directory where the result file gets exported.
     */
    @Column(name = "EXPORT_DIRECTORY", precision = 0, length = 255, table = "AQDEF_CONFIGURATION", nullable = true, updatable = true, insertable = true, unique = false)
    private String exportDirectory;

    /**
     * Returns the class of the corresponding history data object.
     * 
     * @return Class of the corresponding history data object
     */
    public Class<GloAqdefConfigurationHistDO> getHistoryDataObjectClass() {
        // This identifies the history entity used for the HasHistory contract of this row.
        return GloAqdefConfigurationHistDO.class;
    }

    /**
     * Retrieve the Primary key.
     * 
     * @return Value of the Primary key
     */
    public Long getId() {
        return id;
    }

    /**
     * Set the Primary key.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setId(Long aValue) {
        // Each check receives the same nullability and length as the matching COLUMN entry, plus a
        // precision (0 for numbers and text, 3 for timestamps). Keep both places in step when a
        // column definition changes.
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Retrieve the Stamp.
     * 
     * @return Value of the Stamp
     */
    public Date getStamp() {
        // A copy is returned because Date is mutable. A caller changing the result cannot change
        // the stored stamp.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set the Stamp.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "STAMP", 14, 3, false);
        // The input is copied for the same reason, so later changes to the caller's Date do not
        // reach this object. Null stays null.
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieve the Created.
     * 
     * @return Value of the Created
     */
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * Set the Created.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "CREATED", 14, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieve the User id.
     * 
     * @return Value of the User id
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set the User id.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Retrieve the Active flag of this configuration.
     * 
     * @return Value of the Active flag of this configuration
     */
    public Boolean isActive() {
        // The column holds an Integer (1 or 0) while the API exposes a Boolean, so the value is
        // converted through its text form, e.g. active 1 becomes "1". A null active becomes the
        // text "null" before it is parsed.
        return ValueParser.format(Boolean.class, String.valueOf(active));
    }

    /**
     * Set the Active flag of this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setActive(Boolean aValue) {
        // This stays null when aValue is null, so null is stored without the format check. Only a
        // non-null flag is mapped to 1 or 0 and checked against the one-digit column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "AQDEF_CONFIGURATION", "ACTIVE", 1, 0, false);
        }
        active = temp;
        return this;
    }

    /**
     * Retrieve the Name of this configuration.
     * 
     * @return Value of the Name of this configuration
     */
    public String getName() {
        return name;
    }

    /**
     * Set the Name of this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setName(String aValue) {
        // NAME is checked as not nullable, with a maximum length of 200, matching COLUMN.NAME.
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "NAME", 200, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Retrieve the Ids of the cells involved in this aqdef layout configuration.
     * 
     * @return Value of the Ids of the cells involved in this aqdef layout configuration
     */
    public String getCellIds() {
        return cellIds;
    }

    /**
     * Set the Ids of the cells involved in this aqdef layout configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setCellIds(String aValue) {
        // The id lists are plain strings limited to 4000 characters. Their internal format is not
        // checked here.
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "CELL_IDS", 4000, 0, false);
        cellIds = aValue;
        return this;
    }

    /**
     * Retrieve the Ids of the measurement groups involved in this aqdef layout configuration.
     * 
     * @return Value of the Ids of the measurement groups involved in this aqdef layout configuration
     */
    public String getMagrpIds() {
        return magrpIds;
    }

    /**
     * Set the Ids of the measurement groups involved in this aqdef layout configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setMagrpIds(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "MAGRP_IDS", 4000, 0, false);
        magrpIds = aValue;
        return this;
    }

    /**
     * Retrieve the Ids of the keys that are used in this aqdef layout configuration.
     * 
     * @return Value of the Ids of the keys that are used in this aqdef layout configuration
     */
    public String getKapIds() {
        return kapIds;
    }

    /**
     * Set the Ids of the keys that are used in this aqdef layout configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setKapIds(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "KAP_IDS", 4000, 0, false);
        kapIds = aValue;
        return this;
    }

    /**
     * Retrieve the Id of layout head data object related to this aqdef configuration.
     * 
     * @return Value of the Id of layout head data object related to this aqdef configuration
     */
    public Long getAqdefLayoutHeadId() {
        return aqdefLayoutHeadId;
    }

    /**
     * Set the Id of layout head data object related to this aqdef configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setAqdefLayoutHeadId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "AQDEF_LAYOUT_HEAD_ID", 19, 0, false);
        aqdefLayoutHeadId = aValue;
        return this;
    }

    /**
     * Retrieve the Amount of snrs exported in total since initial export of this layout in this configuration.
     * 
     * @return Value of the Amount of snrs exported in total since initial export of this layout in this configuration
     */
    public Integer getAmountExportedSnrsTotal() {
        return amountExportedSnrsTotal;
    }

    /**
     * Set the Amount of snrs exported in total since initial export of this layout in this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setAmountExportedSnrsTotal(Integer aValue) {
        // The counter columns are declared with length 9, so values are checked against that
        // width. The field starts at 0 so a new row satisfies NOT NULL.
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "AMOUNT_EXPORTED_SNRS_TOTAL", 9, 0, false);
        amountExportedSnrsTotal = aValue;
        return this;
    }

    /**
     * Retrieve the Initial export date of this layout in this configuration.
     * 
     * @return Value of the Initial export date of this layout in this configuration
     */
    public Date getInitialExportDate() {
        return (initialExportDate != null) ? new Date(initialExportDate.getTime()) : null;
    }

    /**
     * Set the Initial export date of this layout in this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setInitialExportDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "INITIAL_EXPORT_DATE", 14, 3, false);
        // The same copy-in and copy-out handling as the other timestamp columns. The check treats
        // this column as not nullable.
        initialExportDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieve the Date of the last export of this layout in this configuration.
     * 
     * @return Value of the Date of the last export of this layout in this configuration
     */
    public Date getLastExportDate() {
        return (lastExportDate != null) ? new Date(lastExportDate.getTime()) : null;
    }

    /**
     * Set the Date of the last export of this layout in this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setLastExportDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "LAST_EXPORT_DATE", 14, 3, false);
        // The check passes nullable = true here, because LAST_EXPORT_DATE may be empty until the
        // first export.
        lastExportDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieve the Amount of snrs exported with the last export of this layout in this configuration.
     * 
     * @return Value of the Amount of snrs exported with the last export of this layout in this configuration
     */
    public Integer getAmountExportedSnrsLastExp() {
        return amountExportedSnrsLastExp;
    }

    /**
     * Set the Amount of snrs exported with the last export of this layout in this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setAmountExportedSnrsLastExp(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "AMOUNT_EXPORTED_SNRS_LAST_EXP", 9, 0, false);
        amountExportedSnrsLastExp = aValue;
        return this;
    }

    /**
     * Retrieve the Timer offset.
     * 
     * @return Value of the Timer offset
     */
    public Integer getTimerOffset() {
        return timerOffset;
    }

    /**
     * Set the Timer offset.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setTimerOffset(Integer aValue) {
        // TIMER_OFFSET is not nullable, and its field defaults to 1.
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "TIMER_OFFSET", 9, 0, false);
        timerOffset = aValue;
        return this;
    }

    /**
     * Retrieve the Date time for the start date/time of a manual export.
     * 
     * @return Value of the Date time for the start date/time of a manual export
     */
    public Date getLastManualExportFromDate() {
        return (lastManualExportFromDate != null) ? new Date(lastManualExportFromDate.getTime()) : null;
    }

    /**
     * Set the Date time for the start date/time of a manual export.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setLastManualExportFromDate(Date aValue) {
        // The manual export range columns are nullable. The from and to dates are set
        // independently, and nothing here checks that from lies before to.
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "LAST_MANUAL_EXPORT_FROM_DATE", 14, 3, false);
        lastManualExportFromDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieve the Date time for the end date/time of a manual export.
     * 
     * @return Value of the Date time for the end date/time of a manual export
     */
    public Date getLastManualExportToDate() {
        return (lastManualExportToDate != null) ? new Date(lastManualExportToDate.getTime()) : null;
    }

    /**
     * Set the Date time for the end date/time of a manual export.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setLastManualExportToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "LAST_MANUAL_EXPORT_TO_DATE", 14, 3, false);
        lastManualExportToDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieve the Amount of snrs exported during a manual last export of this layout in this configuration.
     * 
     * @return Value of the Amount of snrs exported during a manual last export of this layout in this configuration
     */
    public Integer getAmountSnrsLastManualExport() {
        return amountSnrsLastManualExport;
    }

    /**
     * Set the Amount of snrs exported during a manual last export of this layout in this configuration.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setAmountSnrsLastManualExport(Integer aValue) {
        // Unlike the other two counters, this one is nullable and has no default, so it stays null
        // until a manual export sets it.
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "AMOUNT_SNRS_LAST_MANUAL_EXPORT", 9, 0, false);
        amountSnrsLastManualExport = aValue;
        return this;
    }

    /**
     * Retrieve the Directory where the result file gets exported.
     * 
     * @return Value of the Directory where the result file gets exported
     */
    public String getExportDirectory() {
        return exportDirectory;
    }

    /**
     * Set the Directory where the result file gets exported.
     * 
     * @param aValue Value to set.
     * @return this object of type GloAqdefConfigurationDO
     */
    public GloAqdefConfigurationDO setExportDirectory(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "AQDEF_CONFIGURATION", "EXPORT_DIRECTORY", 255, 0, false);
        exportDirectory = aValue;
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
        // An exact class match is required, so a subclass instance is never equal to this class,
        // even with the same id.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloAqdefConfigurationDO other = (GloAqdefConfigurationDO) aObject;
        // Identity is the primary key alone. Every other column, including name and the export
        // counters, is ignored, so two loaded copies of one row compare equal even after one of
        // them is modified.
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
        // The hash depends only on id, matching equals, which also compares only id. With id null
        // this throws instead of hashing, so an object must have its primary key before it goes
        // into a hash-based set or map. Equal ids always give equal hashes, e.g. 31 * 1 +
        // id.hashCode().
        int PRIME = 31;
        int hashCode = 1;
        // This guard runs before any hash is computed, so a freshly built object throws here even
        // though equals accepts it.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * Returns a string representation of this entity.
     * 
     * @return Returns a string representation of this entity. 
     */
    @Override
    public String toString() {
        // The no-argument form always traces, so sub-beans and lists are included.
        return toString(true);
    }

    /**
     * Returns a string representation of this entity.
     * 
     * @param trace If set to <CODE>true</CODE> all sub-beans and lists are printed!
     * @return Returns a string representation of this entity. 
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    //For layout data object.
    public GloAqdefLayoutHeadDO getLayoutHeadDO() {
        return layoutHeadDO;
    }

    // layoutHeadDO is transient, so it is neither persisted nor kept in step with
    // aqdefLayoutHeadId by this class. A caller that sets one has to keep the other consistent.
    public void setLayoutHeadDO(GloAqdefLayoutHeadDO layoutHeadDO) {
        this.layoutHeadDO = layoutHeadDO;
    }
}
