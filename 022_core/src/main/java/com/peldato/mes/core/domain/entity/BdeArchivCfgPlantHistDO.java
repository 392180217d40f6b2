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
 * DataObject of table BDE.ARCHIV_CFG_PLANT_HIST
 *
 */
@Entity
@Table(name = "ARCHIV_CFG_PLANT_HIST", schema = "BDE")
@IdClass(BdeArchivCfgPlantHistDOBranchKey.class)
public class BdeArchivCfgPlantHistDO implements Serializable, HistoryDataObject {
    @Transient
    private static final long serialVersionUID = 598466235;

    /**
     * Enumeration containing all attributes of BDE.ARCHIV_CFG_PLANT_HIST, for introspection.
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        ARCHIV_POLICY_ID(0, false, 19, Long.class),
        ARCHIV_ENABLED(0, false, 1, Boolean.class),
        FIRST_ARCH_STAMP(0, true, 14, java.util.Date.class),
        LAST_ARCH_STAMP(0, true, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, Long.class),
        STAMP(0, false, 14, java.util.Date.class),
        PLANT_ID(0, false, 19, Long.class),
        MESSDAT_CLEANUP(0, false, 1, Boolean.class),
        MD_CLEANUP_AFTER_DAYS(0, false, 9, Integer.class),
        /**
         * Only the four CHANGE_/DELETED_ columns carry a resource id; for all others resourceId is
         * 0 and toString falls back to the enum name.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        /**
         * Private constructor for enumeration
         *
         * @param aResourceId the language resource id of the column.
         * @param isNullable  nullability of column
         * @param aMaxLen     max length of column field
         * @param aType       type of column
         */
        COLUMN(
                final int aResourceId,
                final boolean isNullable,
                final int aMaxLen,
                @SuppressWarnings("rawtypes") final Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        @Override
        public Class getType() {
            return this.type;
        }

        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // A positive resource id selects a localized label from ResourcePool; zero or a
            // negative value uses the constant name instead.
            if (this.resourceId > 0)
                return ResourcePool.getInstance().getString(this.resourceId);
            else
                return this.name();
        }

        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }

    }

    @Column(name = "ID", precision = 0, length = 19, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    @Id
    private Long id;                                      //Not null, persistent
    @Column(name = "ARCHIV_POLICY_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Long archivPolicyId;                          //Not null, persistent
    @Column(name = "ARCHIV_ENABLED", precision = 0, length = 1, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer archivEnabled;                        //Not null, persistent
    @Column(name = "FIRST_ARCH_STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_PLANT_HIST", nullable = true, updatable = true, insertable = true, unique = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date firstArchStamp;                          //Nullable, persistent
    @Column(name = "LAST_ARCH_STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_PLANT_HIST", nullable = true, updatable = true, insertable = true, unique = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date lastArchStamp;                           //Nullable, persistent
    @Column(name = "CREATED", precision = 3, length = 14, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;                                 //Not null, persistent
    @Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Long userId;                                  //Not null, persistent
    @Column(name = "STAMP", precision = 3, length = 14, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;                                   //Not null, persistent
    @Column(name = "PLANT_ID", precision = 0, length = 19, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Long plantId;                                 //Not null, persistent
    @Column(name = "MESSDAT_CLEANUP", precision = 0, length = 1, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer messdatCleanup;                       //Not null, persistent
    @Column(name = "MD_CLEANUP_AFTER_DAYS", precision = 0, length = 9, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Integer mdCleanupAfterDays;                   //Not null, persistent
    /**
     * changeStamp together with id forms the primary key declared by
     * BdeArchivCfgPlantHistDOBranchKey; several history rows can share one id and differ only by
     * this stamp.
     */
    @Id
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;                             //Not null, persistent
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ARCHIV_CFG_PLANT_HIST", nullable = false, updatable = true, insertable = true, unique = false)
    private Long changeUserId;                            //Not null, persistent
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ARCHIV_CFG_PLANT_HIST", nullable = true, updatable = true, insertable = true, unique = false)
    private String changeComment;                         //Nullable, persistent
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ARCHIV_CFG_PLANT_HIST", nullable = true, updatable = true, insertable = true, unique = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;                            //Nullable, persistent


    /**
     * Public constructor.
     */
    public BdeArchivCfgPlantHistDO() {
    }

    /**
     * Retrieves the attribute id (not null, is part of primary key)
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets the attribute id (not null, is part of primary key).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Retrieves the attribute archivPolicyId (not null)
     */
    public Long getArchivPolicyId() {
        return this.archivPolicyId;
    }

    /**
     * Sets the attribute archivPolicyId (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setArchivPolicyId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "ARCHIV_POLICY_ID", 19, 0, false);
        this.archivPolicyId = aValue;
        return this;
    }

    /**
     * Retrieves the attribute archivEnabled (not null)
     */
    public Boolean isArchivEnabled() {
        // The stored 1/0 is turned into text and parsed back; if archivEnabled is null,
        // String.valueOf yields "null" and the result depends on how ValueParser handles that
        // text.
        return ValueParser.format(Boolean.class, String.valueOf(this.archivEnabled));
    }

    /**
     * Sets the attribute archivEnabled (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setArchivEnabled(final Boolean aValue) {
        // Booleans are kept as Integer 1 or 0 to match the one-digit column; a null argument skips
        // the format check and stores null, even though the column is declared not null.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG_PLANT_HIST", "ARCHIV_ENABLED", 1, 0, false);
        }
        this.archivEnabled = temp;
        return this;
    }

    /**
     * Retrieves the attribute firstArchStamp (NULLABLE)
     */
    public Date getFirstArchStamp() {
        // Dates are copied on the way out and on the way in, so callers never share the mutable
        // Date held by this entity.
        return firstArchStamp != null ? new Date(firstArchStamp.getTime()) : null;
    }

    /**
     * Sets the attribute firstArchStamp (NULLABLE).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setFirstArchStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PLANT_HIST", "FIRST_ARCH_STAMP", 14, 3, false);
        // The format check runs before the copy, so a value it rejects never reaches the field.
        this.firstArchStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieves the attribute lastArchStamp (NULLABLE)
     */
    public Date getLastArchStamp() {
        return lastArchStamp != null ? new Date(lastArchStamp.getTime()) : null;
    }

    /**
     * Sets the attribute lastArchStamp (NULLABLE).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setLastArchStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PLANT_HIST", "LAST_ARCH_STAMP", 14, 3, false);
        this.lastArchStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieves the attribute created (not null)
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Sets the attribute created (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieves the attribute userId (not null)
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Sets the attribute userId (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Retrieves the attribute stamp (not null)
     */
    public Date getStamp() {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Sets the attribute stamp (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "STAMP", 14, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieves the attribute plantId (not null)
     */
    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * Sets the attribute plantId (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Retrieves the attribute messdatCleanup (not null)
     */
    public Boolean isMessdatCleanup() {
        return ValueParser.format(Boolean.class, String.valueOf(this.messdatCleanup));
    }

    /**
     * Sets the attribute messdatCleanup (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setMessdatCleanup(final Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "ARCHIV_CFG_PLANT_HIST", "MESSDAT_CLEANUP", 1, 0, false);
        }
        this.messdatCleanup = temp;
        return this;
    }

    /**
     * Retrieves the attribute mdCleanupAfterDays (not null)
     */
    public Integer getMdCleanupAfterDays() {
        return this.mdCleanupAfterDays;
    }

    /**
     * Sets the attribute mdCleanupAfterDays (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantHistDO setMdCleanupAfterDays(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "MD_CLEANUP_AFTER_DAYS", 9, 0, false);
        this.mdCleanupAfterDays = aValue;
        return this;
    }

    /**
     * Retrieves the attribute changeStamp (not null, is part of primary key)
     */
    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Sets the attribute changeStamp (not null, is part of primary key).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    @Override
    public BdeArchivCfgPlantHistDO setChangeStamp(final Date aValue) {
        // changeStamp is checked with length 11 here, while the other timestamps use 14, matching
        // its @Column length.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Retrieves the attribute changeUserId (not null)
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Sets the attribute changeUserId (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    @Override
    public BdeArchivCfgPlantHistDO setChangeUserId(final Long aValue) {
        // changeUserId allows 20 digits, one more than the 19 used for USER_ID.
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Retrieves the attribute changeComment (NULLABLE)
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Sets the attribute changeComment (NULLABLE).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    @Override
    public BdeArchivCfgPlantHistDO setChangeComment(final String aValue) {
        // Length 80 bounds the comment text; null is allowed because the column is nullable.
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PLANT_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Retrieves the attribute deletedStamp (NULLABLE)
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Sets the attribute deletedStamp (NULLABLE).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    @Override
    public BdeArchivCfgPlantHistDO setDeletedStamp(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "ARCHIV_CFG_PLANT_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    @Override
    public boolean equals(final Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // getClass() is compared rather than instanceof, so a subclass instance is never equal to
        // a base instance even with the same key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }

        final BdeArchivCfgPlantHistDO other = (BdeArchivCfgPlantHistDO) aObject;

        // Equality looks only at the composite key (id, changeStamp), so two history rows with the
        // same key but different payload columns compare equal.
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

        return true;
    }

    @Override
    public int hashCode() {
        // Example: with id 5 the first step gives 31 * 1 + 5 = 36, and the changeStamp hash is
        // then added to 31 * 36.
        final int PRIME = 31;
        int hashCode = 1;

        if (this.id == null) {
            // hashCode throws rather than hashing a null key part, so an instance must have both
            // id and changeStamp set before it goes into a HashSet or HashMap; equals, by
            // contrast, treats two nulls as equal.
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = (PRIME * hashCode) + this.id.hashCode();

        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = (PRIME * hashCode) + this.changeStamp.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        // The plain toString always passes trace as true.
        return toString(true);
    }

    /**
     * Returns a string representation of this object.
     *
     * @param trace trace flag passed on to DataObjectUtility.
     * @return a string representation of this object.
     */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
