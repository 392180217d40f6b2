/*
 * Maps one row of GLO.TP_DEPENDENCY_USAGE, whose composite key is serial number id, dependency id
 * and position number, with a creation timestamp as the only other column. Each setter calls
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing,
 * and returns this for chaining. equals and hashCode use only the three key fields. The COLUMN
 * enum describes the same four columns to generic code through ColumnInfo.
 */
package com.peldato.mes.tr.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Table TP_DEPENDENCY_USAGE.
 * 
 */
@Entity
@Table(name="TP_DEPENDENCY_USAGE", schema="GLO")
@IdClass(value=GloTpDependencyUsageDOBranchKey.class)
public class GloTpDependencyUsageDO implements Serializable, HasHistory {

    /**
     * UID
     */
    @Transient
    private static final long serialVersionUID = 2032079926L;
    /**
     * SNR_ID - Serial number id.
     */
    @Id
    @Column(name="SNR_ID", nullable=false, length=19, precision=0, 
                    table="TP_DEPENDENCY_USAGE")
    private Long snrId;
    /**
     * DEPENDENCY_ID - Dependency id.
     */
    @Id
    @Column(name="DEPENDENCY_ID", nullable=false, length=19, precision=0, 
                    table="TP_DEPENDENCY_USAGE")
    private Long dependencyId;

    /**
     * Column definition for table TP_DEPENDENCY_USAGE.
     * 
     */
    public enum COLUMN implements ColumnInfo
    {
        SNR_ID(0, false, 19, java.lang.Long.class),
        DEPENDENCY_ID(0, false, 19, java.lang.Long.class),
        CREATED(0, false, 14, java.util.Date.class),
        POS_NO(0, false, 9, java.lang.Integer.class);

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
            // Only positive ids are looked up in ResourcePool; every constant here has 0, so this
            // always returns the constant name, e.g. "SNR_ID".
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
     * CREATED - 
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="CREATED", nullable=false, length=14, precision=3, 
                    table="TP_DEPENDENCY_USAGE")
    private Date created = new Date();
    /**
     * POS_NO - 
     */
    @Id
    @Column(name="POS_NO", nullable=false, length=9, precision=0, 
                    table="TP_DEPENDENCY_USAGE")
    private Integer posNo;

    /**
     * History data object class.
     * 
     * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
     */
    public Class<GloTpDependencyUsageHistDO> getHistoryDataObjectClass()
    {
        // Links this row type to its history type, which has the same key fields plus
        // CHANGE_STAMP.
        return GloTpDependencyUsageHistDO.class;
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
    public GloTpDependencyUsageDO setSnrId(Long aValue)
    {
        // The check runs before assignment with the same values as the @Column declaration: not
        // nullable, length 19, precision 0.
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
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
    public GloTpDependencyUsageDO setDependencyId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
                "DEPENDENCY_ID", 19, 0, false);
        this.dependencyId = aValue;
        return this;
    }

    /**
     * @return value for CREATED - 
     */
    public Date getCreated()
    {
        // Returns a copy, so a caller that mutates the returned Date cannot change the stored
        // value; the field starts as the construction time, not null.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter value for CREATED - 
     * 
     * @param aValue new value for CREATED to be set.
     */
    public GloTpDependencyUsageDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
                "CREATED", 14, 3, false);
        // Stores a copy of the argument for the same reason, and a null argument stays null.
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
    public GloTpDependencyUsageDO setPosNo(Integer aValue)
    {
        // Same pattern as the other key setters, with length 9 and precision 0 as declared for
        // POS_NO.
        DataObjectUtility.testFormat(aValue, false, "TP_DEPENDENCY_USAGE",
                "POS_NO", 9, 0, false);
        this.posNo = aValue;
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
        // Compares exact classes, so an instance of a subclass is never equal to an instance of
        // this class.
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final GloTpDependencyUsageDO other = (GloTpDependencyUsageDO) aObject;
        // A null key field matches only null; CREATED is never compared, so rows that differ only
        // in creation time are equal.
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
        return true;
    }

    /**
     * Hash code operation based on primary key.
     * 
     * @return hash code
     */
    public int hashCode()
    {
        // Unlike equals, this throws IllegalStateException when any key field is null, so all
        // three keys must be set before the object goes into a hash-based collection. With snrId
        // 1, dependencyId 2 and posNo 3: 31*1+1=32, 31*32+2=994, 31*994+3=30817.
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
        return hashCode;
    }

    /**
     * Dump with trace.
     * @return string
     */
    public String toString()
    {
        // The no-argument form always asks DataObjectUtility for trace output; call
        // toString(false) for the other form.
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
        return DataObjectUtility.toString(this, trace);
    }

}
