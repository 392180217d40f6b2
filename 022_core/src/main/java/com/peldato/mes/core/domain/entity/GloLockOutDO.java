package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.BaseDO;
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

@Entity
@Table(name = "LOCK_OUT", schema = "GLO")
@IdClass(GloLockOutDOBranchKey.class)
public class GloLockOutDO implements Serializable, HasHistory, ImsApiKeyMapper, BaseDO<GloLockOutDO> {

    @Transient
    private static final long serialVersionUID = -131568063L;

    /**
     * Column metadata: resource id, nullability, maximum length and Java type. Order of the
     * arguments in each constant is (resourceId, nullable, maxLen, type).
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * Resource id 0 means no localized label exists, so toString falls back to the constant
         * name.
         */
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        LOCK_GRP_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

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
            // Only positive ids are looked up in the ResourcePool; zero or negative ids show the
            // enum name.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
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
     * Both timestamps start at construction time, so a new object already satisfies the not-null
     * rule of STAMP and CREATED.
     */
    @Column(table = "LOCK_OUT", name = "STAMP", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    @Column(table = "LOCK_OUT", name = "CREATED", precision = 3, length = 14, nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new Date();

    @Column(table = "LOCK_OUT", name = "USER_ID", precision = 0, length = 19, nullable = false)
    private Long userId;

    @Column(table = "LOCK_OUT", name = "LOCK_GRP_ID", precision = 0, length = 19, nullable = false)
    @Id
    private Long lockGrpId;

    @Column(table = "LOCK_OUT", name = "KAP_ID", precision = 0, length = 19, nullable = false)
    @Id
    private Long kapId;
    
    @Transient
    @KeyParameter(key = ImsApiKey.INDEX)
    private Long index;
    
    /**
     * Transient: not persisted, only carried alongside the row under the STATION_NUMBER API key.
     */
    @Transient
    @KeyParameter(key = ImsApiKey.STATION_NUMBER)
    private String stationNo;


    public GloLockOutDO() {}

    /**
     * Names the entity that rows of this table are copied into when history is written.
     */
    public Class<GloLockOutHistDO> getHistoryDataObjectClass() {
        return GloLockOutHistDO.class;
    }

    /**
     * {@link java.util.Date} stamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "STAMP".
     * 
     * @return {@link java.util.Date}
     */
    public Date getStamp() {
        // Defensive copy; null is passed through because the field can be null despite the column
        // rule.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * {@link java.util.Date} stamp.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "STAMP".
     * 
     * @param aValue, {@link java.util.Date}
     */
    @Override
    public GloLockOutDO setStamp(Date aValue) {
        // Check runs before the copy, so a value it rejects is never stored.
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@link java.util.Date} created.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "CREATED".
     * 
     * @return {@link java.util.Date}
     */
    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * {@link java.util.Date} created.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 14.
     * Column is mapped to "CREATED".
     * 
     * @param aValue, {@link java.util.Date}
     */
    @Override
    public GloLockOutDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@link java.lang.Long} userId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "USER_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getUserId() {
        return userId;
    }

    /**
     * {@link java.lang.Long} userId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "USER_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    @Override
    public GloLockOutDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * {@link java.lang.Long} lockGrpId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "LOCK_GRP_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getLockGrpId() {
        return lockGrpId;
    }

    /**
     * {@link java.lang.Long} lockGrpId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "LOCK_GRP_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockOutDO setLockGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "LOCK_GRP_ID", 19, 0, false);
        lockGrpId = aValue;
        return this;
    }

    /**
     * {@link java.lang.Long} kapId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "KAP_ID".
     * 
     * @return {@link java.lang.Long}
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * {@link java.lang.Long} kapId.
     * 
     * Column can not be null.
     * Maximum allowed length for the column is 19.
     * Column is mapped to "KAP_ID".
     * 
     * @param aValue, {@link java.lang.Long}
     */
    public GloLockOutDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LOCK_OUT", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    /**
     * Returns true if this object equals to another object of same type based
     * on values of primary key properties.
     * 
     * @param aObject {@link java.lang.Object} to compare to.
     */
    @Override
    public boolean equals(Object aObject) {
        // Equality uses only the two key columns, so two objects with different stamps or user ids
        // but the same lockGrpId and kapId are equal.
        if (this == aObject)
            return true;
        else if (aObject == null)
            return false;
        else if (this.getClass() != aObject.getClass())
            return false;
        final GloLockOutDO other = (GloLockOutDO) aObject;
        if (lockGrpId == null) {
            if (other.lockGrpId != null)
                return false;
        } else if (!lockGrpId.equals(other.lockGrpId))
            return false;
        if (kapId == null) {
            if (other.kapId != null)
                return false;
        } else if (!kapId.equals(other.kapId))
            return false;
        return true;
    }

    /**
     * Calculates hash code on primary key properties.
     */
    @Override
    public int hashCode() {
        // Same scheme as the branch key: 31 * (31 + lockGrpId.hashCode()) + kapId.hashCode().
        // Example: lockGrpId 2 and kapId 4 give 31 * 33 + 4 = 1027.
        int hashCode = 1;
        final int PRIME = 31;
// conditional: NOT nullable
        if (lockGrpId == null) {
            // A new object has no key yet, so hashing it throws; set both ids before putting it in
            // a hash-based collection.
            throw new IllegalStateException("Identifier lockGrpId is null!");
        }
        hashCode = PRIME * hashCode + lockGrpId.hashCode();
// conditional: NOT nullable
        if (kapId == null) {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + kapId.hashCode();
        return hashCode;
    }

    /**
     * Returns all non-transient property fields and values as a formatted
     * string.
     * 
     * @return {@link DataObjectUtility#toString(Object, boolean)} called with true
     */
    @Override
    public String toString() {
        // Delegates with trace true, the same flag the key classes pass directly.
        return toString(true);
    }

    /**
     * Returns all non-transient property fields and values as a formatted
     * string.
     * 
     * @param trace flag passed on to {@link DataObjectUtility#toString(Object, boolean)}
     * @return {@link DataObjectUtility#toString(Object, boolean)}
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public Long getIndex() {
        return index;
    }

    public void setIndex(Long index) {
        this.index = index;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }
}
