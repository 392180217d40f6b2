package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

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
 * GloSampleDefinitionEventDO, DO for table glo.SAMPLE_DEFINITION_EVENT
 *
 */
@UniqueKeys(GloSampleDefinitionEventUniqueUniqueKey.class)
@Entity
@Table(name = "SAMPLE_DEFINITION_EVENT", schema = "GLO")
public class GloSampleDefinitionEventDO implements Serializable, DO {

    /** Column information of table: <code>GLO.SAMPLE_DEFINITION_EVENT</code>.*/
    public static enum COLUMN implements ColumnInfo {
        /**
         * The arguments are, in order: resource id, nullable, maximum length and value type.
         */
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        SAMPLE_DEFINITION_ID(0, false, 19, Long.class),
        /**
         * The column holds the flag text, but its metadata names the enum as the value type.
         */
        SAMPLE_EVENT(0, false, 3, GloSampleDefinitionEventDO.SAMPLEEVENT.class),
        UNIT_CNT(0, true, 9, Integer.class),
        START_OFFSET(0, true, 9, Integer.class),
        MAX_UNIQUES_DELAY_CNT(0, true, 9, Integer.class),
        /**
         * The column holds 1 or 0, but its metadata names Boolean as the value type.
         */
        HAS_MAT_FILTER(0, false, 1, Boolean.class),
        SAMPLE_TXT_ID(0, true, 9, Integer.class),
        SAMPLE_TYPE(0, false, 1, GloSampleDefinitionEventDO.SAMPLETYPE.class),
        ACTIVE(0, true, 1, Boolean.class),
        AVO_REFERENCE(0, true, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        @SuppressWarnings("unchecked")
        private final Class type;
        private final int resourceId;

        /**
         * Constructor of enumeration values.
         *
         * @param aResourceId Resource string id.
         * @param isNullable Flag for null values allowed or not.
         * @param aMaxLen Maximum length.
         * @param aType Value type.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @SuppressWarnings("unchecked")
        @Override
        public Class getType() {
            return type;
        }

        /** {@inheritDoc} */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Returns the localized value of the enumeration value.
         *
         * @return Localized enumeration value.
         */
        @Override
        public String toString() {
            // Every column here is declared with resource id 0, so this returns the plain enum
            // name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        /**
         * Checks if column can have <code>null</code> values.
         *
         * @return <code>True</code> if the column can have <code>null</code>values, <code>false</code> otherwise.
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Return the resource id.
         *
         * @return The resource id associated with this column.
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    @Transient
    private static final long serialVersionUID = -683820916L;

    /**
     * The id comes from the named sequence generator. Set it by hand only for records that already
     * exist.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SAMPLE_DEFINITION_EVENT")
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();

    /** Property represents user who created or last changed the record.*/
    @Column(name = "USER_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    private Long userId;

    @Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    private Long sampleDefinitionId;

    @Column(name = "SAMPLE_EVENT", precision = 0, length = 3, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    private String sampleEvent;

    @Column(name = "UNIT_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION_EVENT", nullable = true)
    private Integer unitCnt;

    @Column(name = "START_OFFSET", precision = 0, length = 9, table = "SAMPLE_DEFINITION_EVENT", nullable = true)
    private Integer startOffset;

    @Column(name = "MAX_UNIQUES_DELAY_CNT", precision = 0, length = 9, table = "SAMPLE_DEFINITION_EVENT", nullable = true)
    private Integer maxUniquesDelayCnt;

    /**
     * Defaults to 0, so a new record reads as having no material filter until one is added.
     */
    @Column(name = "HAS_MAT_FILTER", precision = 0, length = 1, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    private Integer hasMatFilter = 0;

    @Column(name = "SAMPLE_TXT_ID", precision = 0, length = 9, table = "SAMPLE_DEFINITION_EVENT", nullable = true)
    @TextReference(table = GloSampleTxtDO.class)
    private Integer sampleTxtId;

    @Column(name = "SAMPLE_TYPE", precision = 0, length = 1, table = "SAMPLE_DEFINITION_EVENT", nullable = false)
    private String sampleType;

    /**
     * Defaults to 0, so a new record starts inactive even though the column accepts null.
     */
    @Column(name = "ACTIVE", precision = 0, length = 1, table = "SAMPLE_DEFINITION_EVENT", nullable = true)
    private Integer active = 0;

    @Column(name = "AVO_REFERENCE", precision = 0, length = 80, table = "SAMPLE_DEFINITION_EVENT", nullable = true)
    private String avoReference;

    /**
     * Returns the actual value of property <code>id</code>.
     *
     * @return id Value to return.
     *
     * @see id
     */
    public Long getId() {
        return id;
    }

    /**
     * Set property <code>id</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see id
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setId(Long aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, false,
                "SAMPLE_DEFINITION_EVENT", "ID", 19, 0, false);
        this.id = aValue;

        return this;
    }

    /**
     * Returns the actual value of property <code>stamp</code>.
     *
     * @return stamp Date which will be saved in the table.
     *
     * @see stamp
     */
    public Date getStamp() {
        // Returns a copy, so callers cannot change the stored timestamp through the returned Date.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set property <code>stamp</code> with the value.
     *
     * @param aValue Timestamp to set.
     *
     * @see stamp
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setStamp(Date aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, false,
                "SAMPLE_DEFINITION_EVENT", "STAMP", 14, 3, false);
        // Stores a copy, so later changes to the caller's Date do not reach this record.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Returns the actual value of property <code>created</code>.
     *
     * @return created TimeStamp of creation.
     *
     * @see created
     */
    public Date getCreated() {
        // Returns a copy, for the same reason as the stamp getter.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set property <code>created</code> with the value.
     *
     * @param aValue Timestamp to set.
     *
     * @see created
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setCreated(Date aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, false,
                "SAMPLE_DEFINITION_EVENT", "CREATED", 14, 3, false);
        // Stores a copy, for the same reason as the stamp setter.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Returns the actual value of property <code>userId</code>.
     *
     * @return userId Property represents user who created or last changed the record.
     *
     * @see userId
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set property <code>userId</code> with the value.
     *
     * @param aValue Property represents user who created or last changed the record..
     *
     * @see userId
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setUserId(Long aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, false,
                "SAMPLE_DEFINITION_EVENT", "USER_ID", 19, 0, false);
        this.userId = aValue;

        return this;
    }

    /**
     * Returns the actual value of property <code>sampleDefinitionId</code>.
     *
     * @return sampleDefinitionId Value to return.
     *
     * @see sampleDefinitionId
     */
    public Long getSampleDefinitionId() {
        return sampleDefinitionId;
    }

    /**
     * Set property <code>sampleDefinitionId</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see sampleDefinitionId
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setSampleDefinitionId(Long aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, false,
                "SAMPLE_DEFINITION_EVENT", "SAMPLE_DEFINITION_ID", 19, 0, false);
        this.sampleDefinitionId = aValue;

        return this;
    }

    /** Flagged enumeration for SAMPLE_EVENT column.*/
    public static enum SAMPLEEVENT implements FlaggedEnum<GloSampleDefinitionEventDO.SAMPLEEVENT, String> {
        /** Flagged column value 'DT'.*/
        DOWNTIME("DT", 82534),
        /** Flagged column value 'MSC'.*/
        MATERIAL_SETUP_CHANGE("MSC", 85589),
        /** Flagged column value 'MBC'.*/
        MAT_BIN_CHANGE("MBC", 82535),
        /** Flagged column value 'MCC'.*/
        MAT_CHARGE_CHANGE("MCC", 82536),
        /** Flagged column value 'SC'.*/
        SHIFT_CHANGE("SC", 88815),
        /** Flagged column value 'SBC'.*/
        SUB_BOM_SETUP_CHANGE("SBC", 85046),
        /** Flagged column value 'WOC'.*/
        WORKORDER_CHANGE("WOC", 82533),
        /** Flagged column value 'WMC'.*/
        WORKORDER_MESH_CHANGE("WMC", 94277),
        /**
         * Fallback entry for unknown flags and <code>null</code> values.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        /**
         * Constructor of the enum.
         *
         * @param aFlag Flag representing column value.
         * @param aResourceId Resource string id.
         */
        private SAMPLEEVENT(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        public String getFlag() {
            return flag;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            // Each entry carries a resource id, so this returns the localized label, not the name.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        /**
         * Returns enumeration entry for external given flag.
         *
         * @param aFlag Flag for that entry should be found.
         *
         * @return Associated enumeration entry.
         */
        public static GloSampleDefinitionEventDO.SAMPLEEVENT getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(GloSampleDefinitionEventDO.SAMPLEEVENT.class, aFlag, UNDEF);
        }
    }


    /**
     * @return Returns the decoded entry for flag stored in column <code>SAMPLE_EVENT</code>.
     *
     * @see sampleEvent
     */
    public GloSampleDefinitionEventDO.SAMPLEEVENT getSampleEvent() {
        // A null or unknown stored flag decodes to UNDEF instead of null.
        return SAMPLEEVENT.getForFlag(sampleEvent);
    }

    /**
     * Sets column SAMPLE_EVENT with enumeration entry.
     *
     * @param aValue Value which will be set.
     * @see sampleEvent
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setSampleEvent(GloSampleDefinitionEventDO.SAMPLEEVENT aValue) {
        // apply flag for enumeration to column
        if (aValue == null) {
            this.sampleEvent = null;
        } else if (aValue != GloSampleDefinitionEventDO.SAMPLEEVENT.UNDEF) {
            // Only the short flag string is stored, so the column holds at most three characters.
            this.sampleEvent = aValue.getFlag();
        }
        return this;
    }

    /**
     * Returns the actual value of property <code>unitCnt</code>.
     *
     * @return unitCnt Value to return.
     *
     * @see unitCnt
     */
    public Integer getUnitCnt() {
        return unitCnt;
    }

    /**
     * Set property <code>unitCnt</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see unitCnt
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setUnitCnt(Integer aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, true,
                "SAMPLE_DEFINITION_EVENT", "UNIT_CNT", 9, 0, false);
        this.unitCnt = aValue;

        return this;
    }

    /**
     * Returns the actual value of property <code>startOffset</code>.
     *
     * @return startOffset Value to return.
     *
     * @see startOffset
     */
    public Integer getStartOffset() {
        return startOffset;
    }

    /**
     * Set property <code>startOffset</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see startOffset
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setStartOffset(Integer aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, true,
                "SAMPLE_DEFINITION_EVENT", "START_OFFSET", 9, 0, false);
        this.startOffset = aValue;

        return this;
    }

    /**
     * Returns the actual value of property <code>maxUniquesDelayCnt</code>.
     *
     * @return maxUniquesDelayCnt Value to return.
     *
     * @see maxUniquesDelayCnt
     */
    public Integer getMaxUniquesDelayCnt() {
        return maxUniquesDelayCnt;
    }

    /**
     * Set property <code>maxUniquesDelayCnt</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see maxUniquesDelayCnt
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setMaxUniquesDelayCnt(Integer aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, true,
                "SAMPLE_DEFINITION_EVENT", "MAX_UNIQUES_DELAY_CNT", 9, 0, false);
        this.maxUniquesDelayCnt = aValue;

        return this;
    }

    /**
     * Returns column HAS_MAT_FILTER as boolean.
     */
    public Boolean isHasMatFilter() {
        // The stored integer is turned into text before ValueParser converts it to a Boolean.
        return ValueParser.<Boolean>format(Boolean.class, String.valueOf(hasMatFilter));
    }

    /**
     * Sets column HAS_MAT_FILTER, stored as 1 or 0.
     */
    public GloSampleDefinitionEventDO setHasMatFilter(Boolean aValue) {
        // A null argument stores null in the column and skips the format check. A non-null value
        // is stored as 1 for true and 0 for false.
        Integer temp = null;

        if (aValue != null) {
            temp = aValue ? 1 : 0;

            // Checked as non-nullable, matching the HAS_MAT_FILTER column definition.
            DataObjectUtility.testFormat(temp, false, "SAMPLE_DEFINITION_EVENT", "HAS_MAT_FILTER", 1, 0, false);
        }

        this.hasMatFilter = temp;

        return this;
    }

    /**
     * Returns the actual value of property <code>sampleTxtId</code>.
     *
     * @return sampleTxtId Value to return.
     *
     * @see sampleTxtId
     */
    public Integer getSampleTxtId() {
        return sampleTxtId;
    }

    /**
     * Set property <code>sampleTxtId</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see sampleTxtId
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setSampleTxtId(Integer aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, true,
                "SAMPLE_DEFINITION_EVENT", "SAMPLE_TXT_ID", 9, 0, false);
        this.sampleTxtId = aValue;

        return this;
    }

    /** Flagged enumeration for SAMPLE_TYPE column.*/
    public static enum SAMPLETYPE implements FlaggedEnum<GloSampleDefinitionEventDO.SAMPLETYPE, String> {
        /** Flagged column value 'H'.*/
        HIGH("H", 83558),
        /** Flagged column value 'L'.*/
        LOW("L", 83557),
        /** Flagged column value 'X'.*/
        SKIP("X", 83559),
        /** Flagged column value 'S'.*/
        STANDARD("S", 83556),
        /**
         * Fallback entry for unknown flags and <code>null</code> values.
         */
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        /**
         * Constructor of the enum.
         *
         * @param aFlag Flag representing column value.
         * @param aResourceId Resource string id.
         */
        private SAMPLETYPE(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        /** {@inheritDoc} */
        @Override
        public String getFlag() {
            return flag;
        }

        /** {@inheritDoc} */
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
        }

        /**
         * Returns enumeration entry for external given flag.
         *
         * @param aFlag Flag for that entry should be found.
         *
         * @return Associated enumeration entry.
         */
        public static GloSampleDefinitionEventDO.SAMPLETYPE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(GloSampleDefinitionEventDO.SAMPLETYPE.class, aFlag, UNDEF);
        }
    }


    /**
     * @return Returns the decoded entry for flag stored in column <code>SAMPLE_TYPE</code>.
     *
     * @see sampleType
     */
    public GloSampleDefinitionEventDO.SAMPLETYPE getSampleType() {
        // A null or unknown stored flag decodes to UNDEF instead of null.
        return SAMPLETYPE.getForFlag(sampleType);
    }

    /**
     * Sets column SAMPLE_TYPE with enumeration entry.
     *
     * @param aValue Value which will be set.
     * @see sampleType
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setSampleType(GloSampleDefinitionEventDO.SAMPLETYPE aValue) {
        // apply flag for enumeration to column
        if (aValue == null) {
            this.sampleType = null;
        } else if (aValue != GloSampleDefinitionEventDO.SAMPLETYPE.UNDEF) {
            // Only the one-character flag is stored in the column.
            this.sampleType = aValue.getFlag();
        }
        return this;
    }

    /**
     * Returns column ACTIVE as boolean.
     */
    public Boolean isActive() {
        return ValueParser.<Boolean>format(Boolean.class, String.valueOf(active));
    }

    /**
     * Sets column ACTIVE, stored as 1 or 0.
     */
    public GloSampleDefinitionEventDO setActive(Boolean aValue) {
        // As with HAS_MAT_FILTER, null is stored as null without a check, and true and false
        // become 1 and 0.
        Integer temp = null;

        if (aValue != null) {
            temp = aValue ? 1 : 0;

            // Checked as nullable here, matching the ACTIVE column definition.
            DataObjectUtility.testFormat(temp, true, "SAMPLE_DEFINITION_EVENT", "ACTIVE", 1, 0, false);
        }

        this.active = temp;

        return this;
    }

    /**
     * Returns the actual value of property <code>avoReference</code>.
     *
     * @return avoReference Value to return.
     *
     * @see avoReference
     */
    public String getAvoReference() {
        return avoReference;
    }

    /**
     * Set property <code>avoReference</code> with the value.
     *
     * @param aValue Value to set.
     *
     * @see avoReference
     *
     * @return This instance!
     */
    public GloSampleDefinitionEventDO setAvoReference(String aValue) {
        // check if value fits in column
        DataObjectUtility.testFormat(aValue, true,
                "SAMPLE_DEFINITION_EVENT", "AVO_REFERENCE", 80, 0, false);
        this.avoReference = aValue;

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

        if (getClass() != aObject.getClass()) {
            return false;
        }

        GloSampleDefinitionEventDO other = (GloSampleDefinitionEventDO) aObject;

        // Equality looks at the id alone; the other columns are ignored. Two instances that both
        // have a null id compare as equal.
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
        int PRIME = 31;

        // The hash depends on the generated id, so calling it before an id is assigned throws. Put
        // an instance into hash-based collections only after it has an id.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }

        // With a single field this works out to 31 + id.hashCode(), starting from 1.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // <editor-fold defaultstate="collapsed" desc="Special Helper">
    public static enum MAT_FILTER_MODE {
        @Transient PART,
        PARTGROUP;
    }

    /**
     * Not persisted. This is filled and read only by callers of the accessors below.
     */
    @Transient
    private List<String> sampleTxt;
    /**
     * Not persisted. HAS_MAT_FILTER is the persisted trace of whether this list has entries.
     */
    @Transient
    private List<GloSampleMatFilterDO> sampleMatFilter;

    public List<String> getSampleTxt() {
        return sampleTxt;
    }

    public void setSampleTxt(List<String> aSampleTxt) {
        this.sampleTxt = aSampleTxt;
    }

    public List<GloSampleMatFilterDO> getSampleMatFilter() {
        return sampleMatFilter;
    }

    public void addSampleMatFilter(GloSampleMatFilterDO aSampleMatFilter) {
        if (sampleMatFilter == null) {
            sampleMatFilter = new ArrayList<GloSampleMatFilterDO>();
        }
        sampleMatFilter.add(aSampleMatFilter);
        // Keeps HAS_MAT_FILTER in step with the list. After an add the list is never empty, so the
        // flag is always set to true.
        setHasMatFilter(!sampleMatFilter.isEmpty());
    }

    public void removeSampleMatFilter(GloSampleMatFilterDO aSampleMatFilter) {
        if (sampleMatFilter != null) {
            sampleMatFilter.remove(aSampleMatFilter);
        }
        // A remove on a list that was never created leaves the flag false, instead of failing.
        setHasMatFilter(sampleMatFilter != null && !sampleMatFilter.isEmpty());
    }

    public void addAllSampleMatFilter(List<GloSampleMatFilterDO> aSampleMatFilterList) {
        if (sampleMatFilter == null) {
            sampleMatFilter = new ArrayList<GloSampleMatFilterDO>();
        }

        // prepare all filter
        for (GloSampleMatFilterDO gloSampleMatFilterDO : aSampleMatFilterList) {
            // Filters take this event's id only once the event has one. For an unsaved event, each
            // filter keeps whatever event id it already carried.
            if (getId() != null) {
                gloSampleMatFilterDO.setSampleDefEventId(getId());
            }
            sampleMatFilter.add(gloSampleMatFilterDO);
        }
        // After a non-empty list is added the flag is always true. After an empty list it is true
        // only if filters were already present.
        setHasMatFilter(!sampleMatFilter.isEmpty());
    }

    public void removeAllSampleMatFilter(MAT_FILTER_MODE aMatFilterMode) {
        if (sampleMatFilter != null) {
            // Walks from the end so that removing an entry does not shift entries still to be
            // visited. Only one of the two checks below can match in a pass, because the mode is
            // either PART or PARTGROUP.
            for (int i = sampleMatFilter.size() - 1; i >= 0; i--) {
                // In PART mode, only filters with a positive object id are removed. Filters whose
                // object id is null, zero or negative stay in the list.
                if (aMatFilterMode.equals(MAT_FILTER_MODE.PART) && sampleMatFilter.get(i).getObjectId() != null && sampleMatFilter.get(i).getObjectId() > 0) {
                    sampleMatFilter.remove(i);
                }
                // In PARTGROUP mode, only filters with a positive part group id are removed. Null
                // or non-positive ids are kept.
                if (aMatFilterMode.equals(MAT_FILTER_MODE.PARTGROUP) && sampleMatFilter.get(i).getArtgrpId() != null && sampleMatFilter.get(i).getArtgrpId() > 0) {
                    sampleMatFilter.remove(i);
                }
            }
        }
        // Recomputes HAS_MAT_FILTER from what is left. A list that was never created counts as no
        // filter, so the flag becomes false.
        setHasMatFilter(sampleMatFilter != null && !sampleMatFilter.isEmpty());
    }

    public Set<Long> getAvoReferenceSet() {
        Set<Long> avoSet = null;
        // Returns null, not an empty set, when the column is null or only blanks.
        if (avoReference != null && !avoReference.trim().isEmpty()) {
            avoSet = new TreeSet<Long>();
            // Expects comma-separated whole numbers. For example, "12,5,12" gives the sorted set
            // {5, 12}, with the duplicate dropped.
            String[] split = avoReference.split(",");
            for (String s : split) {
                // Long.parseLong throws NumberFormatException on any part that is not a bare
                // number, such as " 6" in "5, 6" or an empty part from "5,,6".
                avoSet.add(Long.parseLong(s));
            }
        }
        return avoSet;
    }
    // </editor-fold>

}
