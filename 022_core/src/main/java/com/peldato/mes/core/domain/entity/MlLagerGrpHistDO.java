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
 * Entity representing the table LAGER_GRP_HIST.
 */
@Entity
@Table(name = "LAGER_GRP_HIST", schema = "ML")
@IdClass(value = MlLagerGrpHistDOBranchKey.class)
public class MlLagerGrpHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 641849871L;

    /**
     * Metadata per column: resource id for the display label (0 means none, so the constant name
     * is shown), whether null is allowed, maximum length, and the Java type handed to callers.
     */
    public static enum COLUMN implements ColumnInfo {
        AKTIV(0, false, 1, Boolean.class),
        BARCODE(0, true, 40, String.class),
        CREATED(0, true, 11, Date.class),
        LAGER_GRP_BEZ(0, true, 40, String.class),
        LAGER_GRP_ID(0, false, 19, Long.class),
        LAGER_GRP_NR(0, false, 20, String.class),
        LINE_ID(0, true, 19, Long.class),
        PARENT_LAGER_GRP_ID(0, true, 19, Long.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, false, 12, String.class),
        WERK_ID(0, false, 19, Long.class),
        STORAGE_CELL_ID(0, false, 19, Long.class),
        STORAGE_STATE_ID(0, false, 19, Long.class),
        STORAGE_TYPE_ID(0, false, 19, Long.class),
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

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
            // Only a positive resource id is looked up in the ResourcePool; columns with 0 fall
            // back to the enum constant name, so the history-only columns get translated labels
            // and the rest keep their raw names.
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

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
    }

    /**
     * Returns the value of attribute AKTIV.
     */
    public Boolean isAktiv() {
        // The column is stored as an Integer 1/0 and turned back into a Boolean through its string
        // form, so callers never see the numeric encoding. A null field becomes the text "null"
        // before parsing; what ValueParser returns for that is decided there.
        return ValueParser.format(Boolean.class, String.valueOf(aktiv));
    }

    /**
     * Sets the value of attribute AKTIV.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for AKTIV
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setAktiv(Boolean aValue) {
        // A null Boolean is stored as null without any format check, even though the AKTIV column
        // is declared not nullable; only a non-null value is converted and tested.
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, a one-digit value that fits the length of 1
            // checked on the next line.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "LAGER_GRP_HIST", "AKTIV", 1, 0, false);
        }
        this.aktiv = temp;
        return this;
    }

    /**
     * Returns the value of attribute BARCODE.
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * Sets the value of attribute BARCODE.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for BARCODE
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setBarcode(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGER_GRP_HIST", "BARCODE", 40, 0, false);
        this.barcode = aValue;
        return this;
    }

    /**
     * Returns the value of attribute CREATED.
     */
    public Date getCreated() {
        // Dates are mutable, so a copy is returned and a caller changing it cannot alter this
        // entity's stored timestamp.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Sets the value of attribute CREATED.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for CREATED
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setCreated(Date aValue) {
        // The trailing 3 is the scale passed with the 11-character timestamp length, matching the
        // precision 3 on the CREATED column mapping.
        DataObjectUtility.testFormat(aValue, true, "LAGER_GRP_HIST", "CREATED", 11, 3, false);
        // The incoming Date is copied so later changes to the caller's object do not reach the
        // entity; null stays null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of attribute LAGER_GRP_BEZ.
     */
    public String getLagerGrpBez() {
        return lagerGrpBez;
    }

    /**
     * Sets the value of attribute LAGER_GRP_BEZ.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for LAGER_GRP_BEZ
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setLagerGrpBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGER_GRP_HIST", "LAGER_GRP_BEZ", 40, 0, false);
        this.lagerGrpBez = aValue;
        return this;
    }

    /**
     * Returns the value of attribute LAGER_GRP_ID.
     */
    public Long getLagerGrpId() {
        return lagerGrpId;
    }

    /**
     * Sets the value of attribute LAGER_GRP_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for LAGER_GRP_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setLagerGrpId(Long aValue) {
        // LAGER_GRP_ID is one half of the composite id together with CHANGE_STAMP, so it is tested
        // as not nullable; a row is one version of a storage group at one change time.
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "LAGER_GRP_ID", 19, 0, false);
        this.lagerGrpId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute LAGER_GRP_NR.
     */
    public String getLagerGrpNr() {
        return lagerGrpNr;
    }

    /**
     * Sets the value of attribute LAGER_GRP_NR.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for LAGER_GRP_NR
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setLagerGrpNr(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "LAGER_GRP_NR", 20, 0, false);
        this.lagerGrpNr = aValue;
        return this;
    }

    /**
     * Returns the value of attribute PARENT_LAGER_GRP_ID.
     */
    public Long getParentLagerGrpId() {
        return parentLagerGrpId;
    }

    /**
     * Sets the value of attribute PARENT_LAGER_GRP_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for PARENT_LAGER_GRP_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setParentLagerGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGER_GRP_HIST", "PARENT_LAGER_GRP_ID", 19, 0, false);
        this.parentLagerGrpId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute STAMP.
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Sets the value of attribute STAMP.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for STAMP
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of attribute USER_ID.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of attribute USER_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for USER_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "USER_ID", 12, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute WERK_ID.
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Sets the value of attribute WERK_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for WERK_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute STORAGE_CELL_ID.
     */
    public Long getStorageCellId() {
        return storageCellId;
    }

    /**
     * Sets the value of attribute STORAGE_CELL_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for STORAGE_CELL_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setStorageCellId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "STORAGE_CELL_ID", 19, 0, false);
        this.storageCellId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute STORAGE_STATE_ID.
     */
    public Long getStorageStateId() {
        return storageStateId;
    }

    /**
     * Sets the value of attribute STORAGE_STATE_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for STORAGE_STATE_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setStorageStateId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "STORAGE_STATE_ID", 19, 0, false);
        this.storageStateId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute STORAGE_TYPE_ID.
     */
    public Long getStorageTypeId() {
        return storageTypeId;
    }

    /**
     * Sets the value of attribute STORAGE_TYPE_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for STORAGE_TYPE_ID
     * @return the changed entity instance
     */
    public MlLagerGrpHistDO setStorageTypeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "STORAGE_TYPE_ID", 19, 0, false);
        this.storageTypeId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute CHANGE_STAMP.
     */
    @Override
    public Date getChangeStamp() {
        // CHANGE_STAMP is part of the identity; the copy keeps callers from shifting the key of an
        // entity that is already in a hashed collection.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * Sets the value of attribute CHANGE_STAMP.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for CHANGE_STAMP
     * @return the changed entity instance
     */
    @Override
    public MlLagerGrpHistDO setChangeStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "CHANGE_STAMP", 11, 3, false);
        // Changing CHANGE_STAMP changes equals and hashCode, so it should not be set while the
        // entity sits in a HashSet or serves as a map key.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Returns the value of attribute CHANGE_USER_ID.
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * Sets the value of attribute CHANGE_USER_ID.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for CHANGE_USER_ID
     * @return the changed entity instance
     */
    @Override
    public MlLagerGrpHistDO setChangeUserId(Long aValue) {
        // Length 20 here, while the other id columns use 19, matching the CHANGE_USER_ID column
        // mapping.
        DataObjectUtility.testFormat(aValue, false, "LAGER_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Returns the value of attribute CHANGE_COMMENT.
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    }

    /**
     * Sets the value of attribute CHANGE_COMMENT.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for CHANGE_COMMENT
     * @return the changed entity instance
     */
    @Override
    public MlLagerGrpHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGER_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Returns the value of attribute DELETED_STAMP.
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * Sets the value of attribute DELETED_STAMP.<br/> <br/>Does not change the entity on the DB - only in memory!
     * @param aValue the new value for DELETED_STAMP
     * @return the changed entity instance
     */
    @Override
    public MlLagerGrpHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LAGER_GRP_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality uses only the two id fields, LAGER_GRP_ID and CHANGE_STAMP, so two snapshots with
     * the same keys but different content compare equal.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals this
        // class, keeping equals symmetric.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final MlLagerGrpHistDO other = (MlLagerGrpHistDO) aObject;
        if (lagerGrpId == null) {
            if (other.lagerGrpId != null) {
                return false;
            }
        } else if (!lagerGrpId.equals(other.lagerGrpId)) {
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
     * Throws instead of hashing null keys, so an entity must have both id fields set before it is
     * put into a hash-based collection, although equals still accepts nulls.
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (lagerGrpId == null) {
            throw new IllegalStateException("Identifier lagerGrpId is null!");
        }
        // Standard 31-based combination: with lagerGrpId 5 the first step gives 31 * 1 + 5 = 36,
        // and the stamp hash is added to 36 * 31 next.
        hashCode = PRIME * hashCode + lagerGrpId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * With trace set to true, as the no-argument toString does, the output format is decided by
     * DataObjectUtility.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    //Attributes
    @Column(name = "AKTIV", precision = 0, length = 1, table = "LAGER_GRP_HIST", nullable = false)
    private Integer aktiv;

    @Column(name = "BARCODE", precision = 0, length = 40, table = "LAGER_GRP_HIST", nullable = true)
    private String barcode;

    @Column(name = "CREATED", precision = 3, length = 11, table = "LAGER_GRP_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "LAGER_GRP_BEZ", precision = 0, length = 40, table = "LAGER_GRP_HIST", nullable = true)
    private String lagerGrpBez;

    @Column(name = "LAGER_GRP_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = false)
    @Id

    private Long lagerGrpId;

    @Column(name = "LAGER_GRP_NR", precision = 0, length = 20, table = "LAGER_GRP_HIST", nullable = false)
    private String lagerGrpNr;

    /**
     * LINE_ID is mapped and listed in COLUMN but has no getter or setter here, so it is only
     * filled by the persistence layer.
     */
    @Column(name = "LINE_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = true)
    private Long lineId;

    @Column(name = "PARENT_LAGER_GRP_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = true)
    private Long parentLagerGrpId;

    @Column(name = "STAMP", precision = 3, length = 11, table = "LAGER_GRP_HIST", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 12, table = "LAGER_GRP_HIST", nullable = false)
    private String userId;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = false)
    private Long werkId;

    @Column(name = "STORAGE_CELL_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = false)
    private Long storageCellId;

    @Column(name = "STORAGE_STATE_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = false)
    private Long storageStateId;

    @Column(name = "STORAGE_TYPE_ID", precision = 0, length = 19, table = "LAGER_GRP_HIST", nullable = false)
    private Long storageTypeId;

    /**
     * Second half of the composite key; the name and type must stay in step with the branch key
     * class.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "LAGER_GRP_HIST", nullable = false)
    @Id

    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "LAGER_GRP_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "LAGER_GRP_HIST", nullable = true)
    private String changeComment;

    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "LAGER_GRP_HIST", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;

}
