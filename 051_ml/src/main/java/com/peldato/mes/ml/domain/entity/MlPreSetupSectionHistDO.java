/*
 * Maps one row of the ML.PRE_SETUP_SECTION_HIST table, a history row whose columns mirror a
 * pre-setup section; its STATE uses MlPreSetupSectionDO.STATE. Rows are keyed by the pair id and
 * changeStamp through MlPreSetupSectionHistDOBranchKey, so one id can appear once per change time.
 * The nested COLUMN enum gives generic code that reads ColumnInfo each column's resource id,
 * nullability, maximum length and Java type. The fluent setters check each value with
 * DataObjectUtility.testFormat, using the same nullability and length as the @Column mappings,
 * before storing it. Date fields are copied on the way in and out, and the change-tracking setters
 * fulfil the HistoryDataObject contract.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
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
@Table(schema = "ML", name = "PRE_SETUP_SECTION_HIST")
@IdClass(MlPreSetupSectionHistDOBranchKey.class)
public class MlPreSetupSectionHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = -120921972L;

    /**
     * Each constant lists, in constructor order, the resource id, whether the column accepts null,
     * the maximum length and the Java type, and the constants follow the field order below. STATE
     * reports the MlPreSetupSectionDO.STATE enum as its type, although the mapped field holds the
     * flag string of length 2.
     */
    public static enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        PRE_SETUP_ID(0, false, 19, Long.class),
        KAP_ID(0, true, 19, Long.class),
        DESTINATION(0, true, 256, String.class),
        DESCRIPTION(0, true, 256, String.class),
        STATE(0, false, 2, MlPreSetupSectionDO.STATE.class),
        STORAGE_ID(0, true, 19, Long.class),
        PM_REF_ID(0, true, 19, Long.class),
        NAME(0, false, 256, String.class),
        SETUP_DATE(0, true, 14, Date.class),
        /**
         * Only the four change-tracking columns carry a non-zero resource id, so only they get a
         * looked-up label from toString; the rest fall back to the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("unchecked")
        private final Class type;

        @SuppressWarnings("unchecked")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @SuppressWarnings("unchecked")
        @Override
        public Class getType() {
            return type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id is resolved through the ResourcePool singleton to a display
            // string. Zero means no resource, so the constant name, for example "KAP_ID", is
            // returned.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else {
                return name();
            }
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }
    
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "ID", precision = 0, length = 19, nullable = false)
    @SuppressWarnings("unchecked")
    @Id
    private Long id;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "STAMP", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "CREATED", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "USER_ID", precision = 0, length = 19, nullable = false)
    @SuppressWarnings("unused")
    private Long userId;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "PRE_SETUP_ID", precision = 0, length = 19, nullable = false)
    @SuppressWarnings("unused")
    private Long preSetupId;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "KAP_ID", precision = 0, length = 19, nullable = true)
    @SuppressWarnings("unused")
    private Long kapId;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "DESTINATION", precision = 0, length = 256, nullable = true)
    @SuppressWarnings("unused")
    private String destination;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "DESCRIPTION", precision = 0, length = 256, nullable = true)
    @SuppressWarnings("unused")
    private String description;
    /**
     * Stored as the flag string of an MlPreSetupSectionDO.STATE value rather than as the enum;
     * getState and setState convert in each direction.
     */
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "STATE", precision = 0, length = 2, nullable = false)
    private String state;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "STORAGE_ID", precision = 0, length = 19, nullable = true)
    @SuppressWarnings("unused")
    private Long storageId;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "PM_REF_ID", precision = 0, length = 19, nullable = true)
    @SuppressWarnings("unused")
    private Long pmRefId;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "NAME", precision = 0, length = 256, nullable = false)
    @SuppressWarnings("unused")
    private String name;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "SETUP_DATE", precision = 3, length = 14, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date setupDate;
    /**
     * Second key component: several history rows may share one id as long as their changeStamp
     * differs.
     */
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "CHANGE_STAMP", precision = 3, length = 11, nullable = false)
    @Id
    @SuppressWarnings("unchecked")
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "CHANGE_USER_ID", precision = 0, length = 20, nullable = false)
    @SuppressWarnings("unused")
    private Long changeUserId;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "CHANGE_COMMENT", precision = 0, length = 80, nullable = true)
    @SuppressWarnings("unused")
    private String changeComment;
    @Column(table = "PRE_SETUP_SECTION_HIST", name = "DELETED_STAMP", precision = 3, length = 11, nullable = true)
    @SuppressWarnings("unused")
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    @SuppressWarnings("unchecked")
    public Long getId() {
        return id;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setId(Long aValue) {
        // testFormat receives the same table, column, length 19, precision 0 and nullable=false as
        // the @Column annotation, so a change to the mapping has to be made in both places.
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy so callers cannot alter the stored timestamp through the returned Date; a
        // null field stays null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "STAMP", 14, 3, false);
        // Copies the argument for the same reason: if the caller later mutates its Date, this row
        // must not change with it.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    public Long getPreSetupId() {
        return preSetupId;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setPreSetupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "PRE_SETUP_ID", 19, 0, false);
        preSetupId = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setKapId(Long aValue) {
        // KAP_ID is a nullable column, so true is passed as the nullable flag here.
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public String getDestination() {
        return destination;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setDestination(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "DESTINATION", 256, 0, false);
        destination = aValue;
        return this;
    }

    public String getDescription() {
        return description;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setDescription(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "DESCRIPTION", 256, 0, false);
        description = aValue;
        return this;
    }

    public MlPreSetupSectionDO.STATE getState() {
        // Converts the stored flag string back to the enum through
        // MlPreSetupSectionDO.STATE.getForFlag.
        return MlPreSetupSectionDO.STATE.getForFlag(state);
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setState(MlPreSetupSectionDO.STATE aValue) {
        // A null argument clears the stored flag; otherwise the enum's getFlag string is stored,
        // so only values the enum can produce reach the column.
        if(aValue == null) {
            state = null;
        }
        else if(aValue != MlPreSetupSectionDO.STATE.UNDEF) {
            state = aValue.getFlag();
        }
        return this;
    }

    public Long getStorageId() {
        return storageId;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setStorageId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "STORAGE_ID", 19, 0, false);
        storageId = aValue;
        return this;
    }

    public Long getPmRefId() {
        return pmRefId;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setPmRefId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "PM_REF_ID", 19, 0, false);
        pmRefId = aValue;
        return this;
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "NAME", 256, 0, false);
        name = aValue;
        return this;
    }

    public Date getSetupDate() {
        return setupDate != null ? new Date(setupDate.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
    public MlPreSetupSectionHistDO setSetupDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "SETUP_DATE", 14, 3, false);
        setupDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Part of the HistoryDataObject contract, as are setChangeUserId, setChangeComment and
     * setDeletedStamp; returning this allows chained calls.
     */
    @SuppressWarnings("unchecked")
    @Override
    public MlPreSetupSectionHistDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP is checked with length 11 and precision 3, not the 14 used for STAMP and
        // CREATED; these figures follow the column's own annotation.
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChangeUserId() {
        return changeUserId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MlPreSetupSectionHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PRE_SETUP_SECTION_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    public String getChangeComment() {
        return changeComment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MlPreSetupSectionHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public MlPreSetupSectionHistDO setDeletedStamp(Date aValue) {
        // DELETED_STAMP is the only nullable change-tracking timestamp, so passing null leaves the
        // field null.
        DataObjectUtility.testFormat(aValue, true, "PRE_SETUP_SECTION_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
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
        // Equality uses only the two key fields, id and changeStamp, so two rows with the same key
        // but a different name or state compare equal; a null key part equals only another null.
        MlPreSetupSectionHistDO other = (MlPreSetupSectionHistDO) aObject;
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two key fields with the usual multiplier 31. For id 5 the partial hash is
        // 31*1+5 = 36, then 36*31 = 1116 plus changeStamp's hash. A null key part throws
        // IllegalStateException, so both must be set before the object goes into a HashSet or
        // HashMap.
        int hashCode = 1;
        final int PRIME = 31;
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace=true; the layout of the text is decided by
        // DataObjectUtility.toString.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
