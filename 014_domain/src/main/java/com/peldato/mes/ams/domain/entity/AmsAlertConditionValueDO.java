/*
 * Maps one row of AMS.ALERT_CONDITION_VALUE, keyed by alertId, alertConditionSeqNo and seqNo
 * through AmsAlertConditionValueDOBranchKey, and holds a single VALUE string. Through HasHistory
 * it names AmsAlertConditionValueHistDO as its history class. Setters check values with
 * DataObjectUtility.testFormat, copy Dates and return this for chaining. equals and hashCode use
 * only the three key fields. The no-argument constructor fills stamp, created and seqNo with
 * defaults, and the key constructor starts from those defaults before setting the key.
 */
package com.peldato.mes.ams.domain.entity;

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
 * The persistent class for the ALERT_CONDITION_VALUE database table.
 *
 */
@Entity
@Table(name="ALERT_CONDITION_VALUE", schema = "AMS")
@IdClass(AmsAlertConditionValueDOBranchKey.class)
public class AmsAlertConditionValueDO implements Serializable, HasHistory
{
    @Transient
    private static final long serialVersionUID = -1503914641L;

    @Column(name="STAMP", precision=3, length=14, table="ALERT_CONDITION_VALUE", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name="CREATED", precision=3, length=14, table="ALERT_CONDITION_VALUE", nullable=false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name="USER_ID", precision=0, length=19, table="ALERT_CONDITION_VALUE", nullable=false)
    private Long userId;

    @Column(name="ALERT_ID", precision=0, length=19, table="ALERT_CONDITION_VALUE", nullable=false)
    @Id
    private Long alertId;

    /**
     * Ties the value to a condition of the same alert; seqNo, the third key part, then tells apart
     * several values under that one condition.
     */
    @Column(name="ALERT_CONDITION_SEQ_NO", precision=0, length=9, table="ALERT_CONDITION_VALUE", nullable=false)
    @Id
    private Integer alertConditionSeqNo;

    @Column(name="SEQ_NO", precision=0, length=9, table="ALERT_CONDITION_VALUE", nullable=false)
    @Id
    private Integer seqNo;

    @Column(name="VALUE", precision=0, length=128, table="ALERT_CONDITION_VALUE", nullable=false)
    private String value;

    /**
     * Same metadata scheme as the history entity's COLUMN: resource id, nullability, maximum
     * length and Java type.
     */
    public static enum COLUMN implements ColumnInfo
    {
        /**
         * Every resource id is 0, so each constant's toString returns its own name instead of a
         * ResourcePool text.
         */
        STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19, Long.class), ALERT_ID(0, false, 19, Long.class), ALERT_CONDITION_SEQ_NO(0, false, 9, Integer.class), SEQ_NO(0, false, 9, Integer.class), VALUE(0, false, 128, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("rawtypes")
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @SuppressWarnings("rawtypes")
        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            return this.name();
        }

        public boolean isNullable()
        {
            return nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }

    }


    /** Standard constructor for Hibernate and convenience for developers. */
    public AmsAlertConditionValueDO ()
    {
        super();

        // Both timestamps start at construction time and seqNo starts at 1, so only alertId and
        // alertConditionSeqNo are left unset in the key, and hashCode throws until they are set.
        stamp = new Date();
        created = new Date();
        seqNo = 1;

    }

    /**
     * Part of HasHistory: tells the history handling which entity class records changes to this
     * one.
     */
    public Class<AmsAlertConditionValueHistDO> getHistoryDataObjectClass()
    {
        return AmsAlertConditionValueHistDO.class;
    }

    /**
     * Getter for stamp
     *
     * @return  Current value of stamp
     */
    public Date getStamp()
    {
        // Returns a copy or null, so callers never hold the entity's own Date.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Setter for stamp
     *
     * @param aValue  Value to set member stamp to
     */
    public AmsAlertConditionValueDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "STAMP", 14, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for created
     *
     * @return  Current value of created
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Setter for created
     *
     * @param aValue  Value to set member created to
     */
    public AmsAlertConditionValueDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "CREATED", 14, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter for userId
     *
     * @return  Current value of userId
     */
    public Long getUserId()
    {
        return userId;
    }

    /**
     * Setter for userId
     *
     * @param aValue  Value to set member userId to
     */
    public AmsAlertConditionValueDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Getter for alertId
     *
     * @return  Current value of alertId
     */
    public Long getAlertId()
    {
        return alertId;
    }

    /**
     * Setter for alertId
     *
     * @param aValue  Value to set member alertId to
     */
    public AmsAlertConditionValueDO setAlertId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "ALERT_ID", 19, 0, false);
        alertId = aValue;
        return this;
    }

    /**
     * Getter for alertConditionSeqNo
     *
     * @return  Current value of alertConditionSeqNo
     */
    public Integer getAlertConditionSeqNo()
    {
        return alertConditionSeqNo;
    }

    /**
     * Setter for alertConditionSeqNo
     *
     * @param aValue  Value to set member alertConditionSeqNo to
     */
    public AmsAlertConditionValueDO setAlertConditionSeqNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "ALERT_CONDITION_SEQ_NO", 9, 0, false);
        alertConditionSeqNo = aValue;
        return this;
    }

    /**
     * Getter for seqNo
     *
     * @return  Current value of seqNo
     */
    public Integer getSeqNo()
    {
        return seqNo;
    }

    /**
     * Setter for seqNo
     *
     * @param aValue  Value to set member seqNo to
     */
    public AmsAlertConditionValueDO setSeqNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * Getter for value
     *
     * @return  Current value of value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Setter for value
     *
     * @param aValue  Value to set member value to
     */
    public AmsAlertConditionValueDO setValue(String aValue)
    {
        // VALUE allows up to 128 characters, the widest column of this entity, and false marks it
        // as required.
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_VALUE", "VALUE", 128, 0, false);
        value = aValue;
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        
        AmsAlertConditionValueDO other =(AmsAlertConditionValueDO)aObject;
        // Null key fields compare equal here, but hashCode throws on them, so only fully keyed
        // objects can go into hash-based collections.
        if (alertId == null)
        {
            if (other.alertId != null)
                return false;
        }
        else if (!alertId.equals(other.alertId))
            return false;
        if (alertConditionSeqNo == null)
        {
            if (other.alertConditionSeqNo != null)
                return false;
        }
        else if (!alertConditionSeqNo.equals(other.alertConditionSeqNo))
            return false;
        if (seqNo == null)
        {
            if (other.seqNo != null)
                return false;
        }
        else if (!seqNo.equals(other.seqNo))
            return false;
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if (alertId == null)
            throw new IllegalStateException("Identifier alertId is null!");
        hashCode = PRIME * hashCode + alertId.hashCode();
        if (alertConditionSeqNo == null)
            throw new IllegalStateException("Identifier alertConditionSeqNo is null!");
        hashCode = PRIME * hashCode + alertConditionSeqNo.hashCode();
        if (seqNo == null)
            throw new IllegalStateException("Identifier seqNo is null!");
        // Example: alertId 1, alertConditionSeqNo 1 and seqNo 1 give 31+1 = 32, then 32*31+1 =
        // 993, then 993*31+1 = 30784.
        hashCode = PRIME * hashCode + seqNo.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        return toString(true);
    }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

    /** Constructor specifying the identifying attributes. */
    public AmsAlertConditionValueDO (Long alertId, int conditionSeqNo, int seqNo)
    {
        // This constructor calls this(), so stamp and created get their defaults and seqNo takes
        // the passed value instead of the default 1. The int arguments are autoboxed, and each
        // setter still runs testFormat, so a rejected value throws before the later key fields are
        // set.
        this();
        this.setAlertId(alertId);
        this.setAlertConditionSeqNo(conditionSeqNo);
        this.setSeqNo(seqNo);
    }
}
