/*
 * Maps one row of GLO.TP_DEPENDENCY_USAGE_HIST, a history record of a TP_DEPENDENCY_USAGE row. It
 * repeats that row's serial number id, dependency id, position and creation time, and adds the
 * changing user, the change time, an optional comment and an optional deletion time. CHANGE_STAMP
 * is part of the primary key, so one usage row can have many history rows, one per change time.
 * The class implements HistoryDataObject and overrides its change-field setters. Every setter runs
 * DataObjectUtility.testFormat before storing and returns this, and equals and hashCode use only
 * the four key fields.
 */
package com.peldato.mes.tr.domain.entity;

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
 * Table TP_DEPENDENCY_USAGE_HIST.
 * 
 */
@Entity
@Table(name="TP_DEPENDENCY_USAGE_HIST", schema="GLO")
@IdClass(value=GloTpDependencyUsageHistDOBranchKey.class)
public class GloTpDependencyUsageHistDO implements Serializable, HistoryDataObject {

    /**
     * UID
     */
    @Transient
    private static final long serialVersionUID = -485964761L;
    /**
     * SNR_ID - Serial number id.
     */
    @Id
    @Column(name="SNR_ID", nullable=false, length=19, precision=0, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Long snrId;
    /**
     * DEPENDENCY_ID - Dependency id.
     */
    @Id
    @Column(name="DEPENDENCY_ID", nullable=false, length=19, precision=0, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Long dependencyId;
    /**
     * CREATED - 
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="CREATED", nullable=false, length=14, precision=3, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Date created;
    /**
     * POS_NO - 
     */
    @Id
    @Column(name="POS_NO", nullable=false, length=9, precision=0, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Integer posNo;
    /**
     * CHANGE_STAMP - Component for user, stamp.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Id
    @Column(name="CHANGE_STAMP", nullable=false, length=11, precision=3, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Date changeStamp;
    /**
     * CHANGE_USER_ID - Component for user, user id
     */
    @Column(name="CHANGE_USER_ID", nullable=false, length=20, precision=0, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Long changeUserId;
    /**
     * CHANGE_COMMENT - Component for user, comment
     */
    @Column(name="CHANGE_COMMENT", nullable=true, length=80, precision=0, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private String changeComment;
    /**
     * DELETED_STAMP - Delete stamp
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="DELETED_STAMP", nullable=true, length=11, precision=3, 
                    table="TP_DEPENDENCY_USAGE_HIST")
    private Date deletedStamp;

    /**
     * Column definition for table TP_DEPENDENCY_USAGE_HIST.
     * 
     */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * Same argument order as the entity's enum: resource id, nullable flag, max length, type.
         * The first four columns have resource id 0 and display their constant names.
         */
        SNR_ID(0, false, 19, java.lang.Long.class),
        DEPENDENCY_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 14, java.util.Date.class),
        POS_NO(0, false, 9, java.lang.Integer.class),
        /**
         * The four change columns carry positive resource ids, so toString shows text from
         * ResourcePool for them instead of the constant name.
         */
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        /**
         * Only CHANGE_COMMENT and DELETED_STAMP are nullable, matching the true flag passed to
         * testFormat in their setters.
         */
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor.
         * @param aResourceId
         * @param isNullable
         * @param aMaxLen
         * @param aType
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Column type.
         * @return column type
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        public Class getType()
        {
            return this.type;
        }

        /**
         * Column max. length.
         * @return column max. length
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /**
         * String value (resource or name)
         * @return string value
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            // Positive ids are resolved through the ResourcePool singleton on every call; the
            // other columns return name(), e.g. "POS_NO".
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        /**
         * Is null allowed
         * @return is null allowed
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        public boolean isNullable()
        {
            return this.nullable;
        }

        /**
         * Getter for the resource id.
         * @return resource id for display
         */
        public int getResourceId()
        {
            return this.resourceId;
        }

    }

    /**
     * @return value for SNR_ID - Serial number id.
     */
    public Long getSnrId()
    {
        return this.snrId;
    }

    /**
     * Setter value for SNR_ID - Serial number id.
     * 
     * @param aValue new value for SNR_ID to be set.
     */
    public GloTpDependencyUsageHistDO setSnrId(Long aValue)
    {
        // Same check arguments as the live table's key setters, but passing this table's name.
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
                "SNR_ID", 19, 0, false);
        this.snrId = aValue;
        return this;
    }

    /**
     * @return value for DEPENDENCY_ID - Dependency id.
     */
    public Long getDependencyId()
    {
        return this.dependencyId;
    }

    /**
     * Setter value for DEPENDENCY_ID - Dependency id.
     * 
     * @param aValue new value for DEPENDENCY_ID to be set.
     */
    public GloTpDependencyUsageHistDO setDependencyId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
                "DEPENDENCY_ID", 19, 0, false);
        this.dependencyId = aValue;
        return this;
    }

    /**
     * @return value for CREATED - 
     */
    public Date getCreated()
    {
        // Returns a copy; unlike the entity, created has no default value here, so it stays null
        // until set.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter value for CREATED - 
     * 
     * @param aValue new value for CREATED to be set.
     */
    public GloTpDependencyUsageHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
                "CREATED", 14, 3, false);
        // Stores a copy, and a null argument stays null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return value for POS_NO - 
     */
    public Integer getPosNo()
    {
        return this.posNo;
    }

    /**
     * Setter value for POS_NO - 
     * 
     * @param aValue new value for POS_NO to be set.
     */
    public GloTpDependencyUsageHistDO setPosNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
                "POS_NO", 9, 0, false);
        this.posNo = aValue;
        return this;
    }

    /**
     * @return value for CHANGE_STAMP - Component for user, stamp.
     */
    public Date getChangeStamp()
    {
        // Returns a copy, so mutating the returned Date cannot alter a field that equals and
        // hashCode depend on.
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) 
            : null;
    }

    /**
     * Setter value for CHANGE_STAMP - Component for user, stamp.
     * 
     * @param aValue new value for CHANGE_STAMP to be set.
     */
    @Override
    public GloTpDependencyUsageHistDO setChangeStamp(Date aValue)
    {
        // Not nullable, length 11, precision 3, as in the @Column declaration; this setter
        // overrides the HistoryDataObject method.
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
                "CHANGE_STAMP", 11, 3, false);
        // Stores a copy, so a caller that reuses its Date cannot change this key field after the
        // object has been hashed.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return value for CHANGE_USER_ID - Component for user, user id
     */
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    /**
     * Setter value for CHANGE_USER_ID - Component for user, user id
     * 
     * @param aValue new value for CHANGE_USER_ID to be set.
     */
    @Override
    public GloTpDependencyUsageHistDO setChangeUserId(Long aValue)
    {
        // Passes length 20, where the other id columns use 19, matching the @Column length of
        // CHANGE_USER_ID.
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE_HIST",
                "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * @return value for CHANGE_COMMENT - Component for user, comment
     */
    public String getChangeComment()
    {
        return this.changeComment;
    }

    /**
     * Setter value for CHANGE_COMMENT - Component for user, comment
     * 
     * @param aValue new value for CHANGE_COMMENT to be set.
     */
    @Override
    public GloTpDependencyUsageHistDO setChangeComment(String aValue)
    {
        // Passes true for nullable, matching the nullable column; the length argument is 80.
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY_USAGE_HIST",
                "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * @return value for DELETED_STAMP - Delete stamp
     */
    public Date getDeletedStamp()
    {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) 
            : null;
    }

    /**
     * Setter value for DELETED_STAMP - Delete stamp
     * 
     * @param aValue new value for DELETED_STAMP to be set.
     */
    @Override
    public GloTpDependencyUsageHistDO setDeletedStamp(Date aValue)
    {
        // Passes true for nullable, as the column allows; a null argument is stored as null below.
        DataObjectUtility.testFormat(aValue, true, "TP_DEPENDENCY_USAGE_HIST",
                "DELETED_STAMP", 11, 3, false);
        // Stores a copy, and null stays null.
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equality based on primary key.
     * 
     * @param aObject object to check
     * @return true, if equal
     */
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // Compares exact classes, so a subclass instance is never equal to this one.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloTpDependencyUsageHistDO other = (GloTpDependencyUsageHistDO) aObject;
        // Compares only the four key fields, changeStamp through Date.equals on milliseconds.
        // created, changeUserId, changeComment and deletedStamp are ignored, so two records that
        // differ only in those fields are equal.
        if (this.snrId == null)
        {
            if (other.snrId != null)
            {
                return false;
            }
        }
        else if (!this.snrId.equals(other.snrId))
        {
            return false;
        }
        if (this.dependencyId == null)
        {
            if (other.dependencyId != null)
            {
                return false;
            }
        }
        else if (!this.dependencyId.equals(other.dependencyId))
        {
            return false;
        }
        if (this.posNo == null)
        {
            if (other.posNo != null)
            {
                return false;
            }
        }
        else if (!this.posNo.equals(other.posNo))
        {
            return false;
        }
        if (this.changeStamp == null)
        {
            if (other.changeStamp != null)
            {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp))
        {
            return false;
        }
        return true;
    }

    /**
     * Hash code operation based on primary key.
     * 
     * @return hash code
     */
    public int hashCode()
    {
        // Throws IllegalStateException for any null key field, changeStamp included, so a history
        // row must have its change time set before it is hashed. Keys 1, 2 and 3 give 30817 after
        // three steps, then 31*30817 plus changeStamp.hashCode(). Date hashes its milliseconds t
        // as (int)(t ^ (t >>> 32)), and the int arithmetic wraps around without error.
        int hashCode = 1;
        final int PRIME = 31;
        if (this.snrId == null)
        {
            throw new IllegalStateException("Identifier snrId is null!");
        }
        hashCode = PRIME * hashCode + this.snrId.hashCode();
        if (this.dependencyId == null)
        {
            throw new IllegalStateException("Identifier dependencyId is null!");
        }
        hashCode = PRIME * hashCode + this.dependencyId.hashCode();
        if (this.posNo == null)
        {
            throw new IllegalStateException("Identifier posNo is null!");
        }
        hashCode = PRIME * hashCode + this.posNo.hashCode();
        if (this.changeStamp == null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Dump with trace.
     * @return string
     */
    public String toString()
    {
        // The no-argument form always passes trace true.
        return this.toString(true);
    }
    
    /**
     * Output of DO content to string.
     * 
     * @param trace true, if trace required
     * @return
     */
    public String toString(boolean trace)
    {
        // Both toString forms leave all formatting to DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }

}
