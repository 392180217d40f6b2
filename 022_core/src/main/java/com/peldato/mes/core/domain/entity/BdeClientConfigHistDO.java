/*
 * Maps one row of BDE.CLIENT_CONFIG_HIST, which holds the CLIENT_CONFIG columns plus a change
 * stamp, change user, change comment and deletion stamp. Rows are identified by the pair of config
 * id and change stamp, declared through @IdClass with BdeClientConfigHistDOBranchKey, so one
 * config id can appear in many rows, one per recorded change stamp. Setters validate each value
 * with DataObjectUtility.testFormat against the column's length, precision and nullability and
 * return this for chaining, and Date values are copied on the way in and out. The change-related
 * accessors implement HistoryDataObject, while the remaining fields carry no validation groups,
 * version column or default values.
 */
package com.peldato.mes.core.domain.entity;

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

/**
 * <p>
 * Data object representing a record in table CLIENT_CONFIG_HIST.
 * </p>
 *
 */
@Entity
@Table(name = "CLIENT_CONFIG_HIST", schema = "BDE")
@IdClass(BdeClientConfigHistDOBranchKey.class)
public class BdeClientConfigHistDO implements Serializable, HistoryDataObject {

    @Transient
    private static final long serialVersionUID = 998736846L;

    /**
     * This enum represents all columns of this object.
     *
     */
    public enum COLUMN implements ColumnInfo {

        /**
         * The first eight entries repeat the main table's columns with resource id 0, so their
         * labels are the plain constant names.
         */
        ID ( 0, false, 19, Long.class ),
        STAMP ( 0, false, 14, Date.class ),
        CREATED ( 0, false, 14, Date.class ),
        USER_ID ( 0, false, 19, Long.class ),
        APP_TYPE ( 0, false, 255, String.class ),
        NAME ( 0, true, 255, String.class ),
        PERS_ID ( 0, true, 19, Long.class ),
        ROLE_ID ( 0, true, 19, Long.class ),
        /**
         * The four change columns have positive resource ids, so their toString returns a string
         * from ResourcePool rather than the constant name; their setters pass literal column names
         * to testFormat instead.
         */
        CHANGE_STAMP ( 93007, false, 11, Date.class ),
        CHANGE_USER_ID ( 81537, false, 20, Long.class ),
        CHANGE_COMMENT ( 93008, true, 80, String.class ),
        DELETED_STAMP ( 93009, true, 11, Date.class ),
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class<?> type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class<?> aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class<?> getType() {
            return this.type;
        }
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }

        @Override
        public String toString() {
            // Same lookup as in the main entity's COLUMN enum: positive ids resolve through
            // ResourcePool, and all others use name().
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);    
            }
            return name();
        }
        @Override
        public boolean isNullable() {
            return this.nullable;
        }
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * First half of the composite key. It has no generator, so it must be set explicitly before
     * the row is persisted.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "CLIENT_CONFIG_HIST", nullable=false) 
    @Id
    private Long id;

    @Column(name = "STAMP", precision = 3, length = 14, table = "CLIENT_CONFIG_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "CLIENT_CONFIG_HIST", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "CLIENT_CONFIG_HIST", nullable=false)
    private Long userId;

    @Column(name = "APP_TYPE", precision = 0, length = 255, table = "CLIENT_CONFIG_HIST", nullable=false)
    private String appType;

    @Column(name = "NAME", precision = 0, length = 255, table = "CLIENT_CONFIG_HIST", nullable=true)
    private String name;

    @Column(name = "PERS_ID", precision = 0, length = 19, table = "CLIENT_CONFIG_HIST", nullable=true)
    private Long persId;

    @Column(name = "ROLE_ID", precision = 0, length = 19, table = "CLIENT_CONFIG_HIST", nullable=true)
    private Long roleId;

    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "CLIENT_CONFIG_HIST", nullable=false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Length 20 here, against 19 for the other id columns; setChangeUserId passes the same 20 to
     * testFormat.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "CLIENT_CONFIG_HIST", nullable=false)
    private Long changeUserId;

    /**
     * Optional free text of at most 80 characters.
     */
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "CLIENT_CONFIG_HIST", nullable=true)
    private String changeComment;

    /**
     * The only nullable timestamp in this entity; stamp, created and changeStamp are all declared
     * non-nullable.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "CLIENT_CONFIG_HIST", nullable=true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;


    /**
     * Returns the value of {@link #id}.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Set the value of {@link #id}.
     */
    public BdeClientConfigHistDO setId(Long aValue) {
        // Validated against the ID label from COLUMN, which resolves to the plain constant name
        // because its resource id is 0.
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", COLUMN.ID.toString(), 19, 0, false );
        this.id = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #stamp}.
     */
    public Date getStamp() {
        // Returns a copy, so callers cannot change the stored stamp through the returned object.
        return (this.stamp != null? new Date(this.stamp.getTime()) : null);
    }

    /**
     * Set the value of {@link #stamp}.
     */
    public BdeClientConfigHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", COLUMN.STAMP.toString(), 14, 3, false );
        this.stamp = (aValue != null? new Date(aValue.getTime()) : null);
        return this;
    }


    /**
     * Returns the value of {@link #created}.
     */
    public Date getCreated() {
        return (this.created != null? new Date(this.created.getTime()) : null);
    }

    /**
     * Set the value of {@link #created}.
     */
    public BdeClientConfigHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", COLUMN.CREATED.toString(), 14, 3, false );
        this.created = (aValue != null? new Date(aValue.getTime()) : null);
        return this;
    }


    /**
     * Returns the value of {@link #userId}.
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * Set the value of {@link #userId}.
     */
    public BdeClientConfigHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", COLUMN.USER_ID.toString(), 19, 0, false );
        this.userId = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #appType}.
     */
    public String getAppType() {
        return this.appType;
    }

    /**
     * Set the value of {@link #appType}.
     */
    public BdeClientConfigHistDO setAppType(String aValue) {
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", COLUMN.APP_TYPE.toString(), 255, 0, false );
        this.appType = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #name}.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the value of {@link #name}.
     */
    public BdeClientConfigHistDO setName(String aValue) {
        // The true flag lets a null name through, matching the nullable NAME column.
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG_HIST", COLUMN.NAME.toString(), 255, 0, false );
        this.name = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #persId}.
     */
    public Long getPersId() {
        return this.persId;
    }

    /**
     * Set the value of {@link #persId}.
     */
    public BdeClientConfigHistDO setPersId(Long aValue) {
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG_HIST", COLUMN.PERS_ID.toString(), 19, 0, false );
        this.persId = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #roleId}.
     */
    public Long getRoleId() {
        return this.roleId;
    }

    /**
     * Set the value of {@link #roleId}.
     */
    public BdeClientConfigHistDO setRoleId(Long aValue) {
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG_HIST", COLUMN.ROLE_ID.toString(), 19, 0, false );
        this.roleId = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #changeStamp}.
     */
    @Override
    public Date getChangeStamp() {
        // Part of HistoryDataObject. It returns a copy of one of the two key fields, so a caller
        // changing the Date does not disturb this row's identity.
        return (this.changeStamp != null? new Date(this.changeStamp.getTime()) : null);
    }

    /**
     * Set the value of {@link #changeStamp}.
     */
    @Override
    public BdeClientConfigHistDO setChangeStamp(Date aValue) {
        // Passes the literal label CHANGE_STAMP rather than COLUMN.CHANGE_STAMP.toString(), which
        // would return the ResourcePool string for its positive resource id.
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = (aValue != null? new Date(aValue.getTime()) : null);
        return this;
    }


    /**
     * Returns the value of {@link #changeUserId}.
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * Set the value of {@link #changeUserId}.
     */
    @Override
    public BdeClientConfigHistDO setChangeUserId(Long aValue) {
        // Uses length 20 and a literal label, as in the CHANGE_USER_ID column mapping.
        DataObjectUtility.testFormat( aValue, false, "CLIENT_CONFIG_HIST", "CHANGE_USER_ID", 20, 0, false );
        this.changeUserId = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #changeComment}.
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * Set the value of {@link #changeComment}.
     */
    @Override
    public BdeClientConfigHistDO setChangeComment(String aValue) {
        // The true flag allows null comments; 80 is the column length.
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG_HIST", "CHANGE_COMMENT", 80, 0, false );
        this.changeComment = aValue;
        return this;
    }


    /**
     * Returns the value of {@link #deletedStamp}.
     */
    public Date getDeletedStamp() {
        return (this.deletedStamp != null? new Date(this.deletedStamp.getTime()) : null);
    }

    /**
     * Set the value of {@link #deletedStamp}.
     */
    @Override
    public BdeClientConfigHistDO setDeletedStamp(Date aValue) {
        // Unlike changeStamp, this column is nullable, so null is accepted and stored as null.
        DataObjectUtility.testFormat( aValue, true, "CLIENT_CONFIG_HIST", "DELETED_STAMP", 11, 3, false );
        this.deletedStamp = (aValue != null? new Date(aValue.getTime()) : null);
        return this;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        // Two history rows are equal when both key parts match, so rows for the same config id
        // with different change stamps stay distinct; all other columns are ignored.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeClientConfigHistDO other = (BdeClientConfigHistDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        // Date.equals compares millisecond values, so two separate Date objects holding the same
        // instant match.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Both key parts must be set before hashing, otherwise IllegalStateException is thrown; a
        // row missing either part cannot go into a HashSet or serve as a HashMap key.
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Example: id 5L gives 36, then 36*31 = 1116 plus the stamp's hash; for the epoch instant
        // Date.hashCode is 0, so the result is 1116.
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Always formats with trace turned on, through the shared DataObjectUtility helper.
        return toString(true);
    }

    /**
     * Returns a string representation of this object, optionally with trace information.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
