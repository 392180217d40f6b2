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
 * History row for one archive configuration of a part; it is keyed by ID plus CHANGE_STAMP, so one
 * configuration ID can have many rows, one per recorded change.
 */
@Entity
@Table(name = "ARCHIV_CFG_PART_HIST", schema = "BDE")
@IdClass(BdeArchivCfgPartHistDOBranchKey.class)
public class BdeArchivCfgPartHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID=93227406L;

    /**
     * First half of the composite key; it must match the id field in
     * BdeArchivCfgPartHistDOBranchKey, or the IdClass mapping no longer lines up.
     */
    @Column (name = "ID", precision = 0, length = 19, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    @Id
    private Long id;

    @Column (name = "ARCHIV_POLICY_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    private Long archivPolicyId;

    /**
     * Kept as 0/1 in a TINYINT column; callers only see it as a Boolean through isArchivEnabled
     * and setArchivEnabled.
     */
    @Column (name = "ARCHIV_ENABLED", precision = 0, length = 1, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    private Integer archivEnabled;

    @Column (name = "FIRST_ARCH_STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_PART_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date firstArchStamp;

    @Column (name = "LAST_ARCH_STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_PART_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastArchStamp;

    @Column (name = "CREATED", precision = 3, length = 14, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column (name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    private Long userId;

    @Column (name = "STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column (name = "PART_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    private Long partId;

    @Column (name = "PLANT_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    private Long plantId;

    /**
     * Second half of the composite key. It is declared with length 11, while the other timestamps
     * here use 14.
     */
    @Column (name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column (name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARCHIV_CFG_PART_HIST", nullable = false)
    private Long changeUserId;

    @Column (name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARCHIV_CFG_PART_HIST", nullable = true)
    private String changeComment;

    @Column (name = "DELETED_STAMP", precision = 3, length = 11, table = "ARCHIV_CFG_PART_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /**
     * Enumeration defining type and length information
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * Entries follow the field order of the entity. A resource id of 0 means toString falls
         * back to the constant name.
         */
        ID(0, false, 19, Long.class),
        ARCHIV_POLICY_ID(0, false, 19, Long.class),
        /**
         * Declared as Boolean, although the field stores an Integer 0/1; the conversion happens in
         * the accessors.
         */
        ARCHIV_ENABLED(0, false, 1, Boolean.class),
        FIRST_ARCH_STAMP(0, true, 14, Date.class),
        LAST_ARCH_STAMP(0, true, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        PART_ID(0, false, 19, Long.class),
        PLANT_ID(0, false, 19, Long.class),
        /**
         * Only the change-tracking columns carry a resource id, so only they get a localized label
         * from ResourcePool.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        /**
         * Maximum length of table column
         */
        private final int maxLen;

        /**
         * Indicator if table column is NULLABLE
         */
        private final boolean nullable;

        /**
         * Resource BundleId of details field information
         */
        private final int resourceId;

        /**
         * Class type of table column
         */
        private final Class type;

        /**
         * Constructs an enumeration for field information
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Getter for type
         * @return class type
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * Getter for max length
         * @return maximum length
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Get resource bundle value or name of enumeration
         */
        @Override
        public String toString() {
            // Only positive ids are looked up. Zero or negative ids return the enum constant name,
            // so no resource lookup is needed for them.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return this.name();
        }

        /**
         * Getter for nullable
         * @return nullable indicator
         */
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
     * Get id (type BIGINT)<br>Primary key
     * @return parameter value
     */
    public Long getId() {
        return id;
    }

    /**
     * Set id (type BIGINT)<br>Primary key
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Get archivPolicyId (type BIGINT)<br> 
     * @return parameter value
     */
    public Long getArchivPolicyId() {
        return archivPolicyId;
    }

    /**
     * Set archivPolicyId (type BIGINT)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setArchivPolicyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "ARCHIV_POLICY_ID", 19, 0, false);
        archivPolicyId = aValue;
        return this;
    }

    /**
     * Get archivEnabled (type TINYINT)<br> 
     * @return parameter value
     */
    public Boolean isArchivEnabled() {
         // A null field becomes the string "null" before it is parsed. The result for a missing
         // value therefore depends on how ValueParser treats that text.
         return ValueParser.format(Boolean.class, String.valueOf(archivEnabled));
    }

    /**
     * Set archivEnabled (type TINYINT)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setArchivEnabled(Boolean aValue) {
        // A null argument skips the format check and stores null, even though the column is
        // declared not nullable. The database then rejects the row on write rather than this
        // setter rejecting it.
        Integer temp = null;
        if (aValue != null) {
           // true is stored as 1 and false as 0, which fits the one-digit column length checked on
           // the next line.
           temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG_PART_HIST", "ARCHIV_ENABLED", 1, 0, false);
        }
        archivEnabled = temp;
        return this;
    }

    /**
     * Get firstArchStamp (type TIMESTAMP)<br> 
     * @return parameter value
     */
    public Date getFirstArchStamp() {
        // Returns a copy, so a caller mutating the Date cannot change this entity's state behind
        // the persistence layer.
        return firstArchStamp != null ? new Date(firstArchStamp.getTime()) : null;
    }

    /**
     * Set firstArchStamp (type TIMESTAMP)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setFirstArchStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PART_HIST", "FIRST_ARCH_STAMP", 14, 3, false);
        // Stores a copy of the argument so that later changes to the caller's Date do not leak
        // into this entity.
        firstArchStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get lastArchStamp (type TIMESTAMP)<br> 
     * @return parameter value
     */
    public Date getLastArchStamp() {
        return lastArchStamp != null ? new Date(lastArchStamp.getTime()) : null;
    }

    /**
     * Set lastArchStamp (type TIMESTAMP)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setLastArchStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PART_HIST", "LAST_ARCH_STAMP", 14, 3, false);
        lastArchStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get created (type TIMESTAMP)<br> 
     * @return parameter value
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Set created (type TIMESTAMP)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get userId (type BIGINT)<br> 
     * @return parameter value
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * Set userId (type BIGINT)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Get stamp (type TIMESTAMP)<br> 
     * @return parameter value
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Set stamp (type TIMESTAMP)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get partId (type BIGINT)<br> 
     * @return parameter value
     */
    public Long getPartId() {
        return partId;
    }

    /**
     * Set partId (type BIGINT)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setPartId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "PART_ID", 19, 0, false);
        partId = aValue;
        return this;
    }

    /**
     * Get plantId (type BIGINT)<br> 
     * @return parameter value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Set plantId (type BIGINT)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    public BdeArchivCfgPartHistDO setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * Get changeStamp (type TIMESTAMP)<br>Primary key
     * @return parameter value
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Set changeStamp (type TIMESTAMP)<br>Primary key
     * @param aValue new parameter value
     * @return self reference
     */
    @Override
    public BdeArchivCfgPartHistDO setChangeStamp(Date aValue) {
        // Checked against length 11 with precision 3, the same limits the BranchKey uses for this
        // column, so both accept the same values.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Get changeUserId (type BIGINT)<br> 
     * @return parameter value
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Set changeUserId (type BIGINT)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    @Override
    public BdeArchivCfgPartHistDO setChangeUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PART_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * Get changeComment (type VARCHAR)<br> 
     * @return parameter value
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Set changeComment (type VARCHAR)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    @Override
    public BdeArchivCfgPartHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PART_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * Get deletedStamp (type TIMESTAMP)<br> 
     * @return parameter value
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Set deletedStamp (type TIMESTAMP)<br> 
     * @param aValue new parameter value
     * @return self reference
     */
    @Override
    public BdeArchivCfgPartHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PART_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Compare with other object
     * @param aObject comparision object
     * @return true if same object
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

        final BdeArchivCfgPartHistDO other = (BdeArchivCfgPartHistDO)aObject;

        // Equality uses only the composite key (id, changeStamp). Two history rows with equal keys
        // are equal even if every other column differs.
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
     * Calculates hash code for primary key
     * @return hash code
     */
    @Override
    public int hashCode() {

        final int PRIME = 31;
        int hashCode = 1;

        // Unlike equals, which treats null keys as comparable, hashCode throws until both key
        // parts are set. Do not put a new, unkeyed instance into a hash-based collection.
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        // Standard 31-based combination: with id 5 and a changeStamp hash h, the result is
        // 31*(31*1+5)+h = 1116+h.
        hashCode = PRIME * hashCode + id.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        return hashCode;
    }


    /**
     * Create string representations of this object with trace mode enabled
     * @return string representation
     */
    @Override
    public String toString() {
        // The no-argument form always uses trace mode true.
        return toString(true);
    }

    /**
     * Create string representations of this object
     * @param trace trace modes
     * @return string representation
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    

}
