/*
 * Carries the three primary-key values of an ALERT_CONDITION_HIST row: alertId, seqNo and
 * changeStamp. AmsAlertConditionHistDO names this class in its @IdClass, so these field names and
 * types must stay identical to that entity's @Id fields. Every value passes through
 * DataObjectUtility.testFormat when set. equals and hashCode follow the same rules as the entity:
 * equals accepts nulls, and hashCode rejects them.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class AmsAlertConditionHistDOBranchKey implements Serializable
{
    @Transient
    private static final long serialVersionUID = -539311966L;

    /**
     * Like seqNo, this has no getter-side copy or null handling beyond what the
     * setters and constructor enforce.
     */
    private Long alertId;

    private Integer seqNo;

    private Date changeStamp;

    /** Default constructor for Hibernate and convenience for developers. */
    public AmsAlertConditionHistDOBranchKey ()
    {
    }

    /**
     * Constructor specifying all attributes.
     *
     * @param aAlertId     Value to set member alertId to
     * @param aSeqNo       Value to set member seqNo to
     * @param aChangeStamp Value to set member changeStamp to
     */
    public AmsAlertConditionHistDOBranchKey (Long aAlertId, Integer aSeqNo, Date aChangeStamp)
    {
        DataObjectUtility.testFormat(aAlertId, false, "ALERT_CONDITION_HIST", "ALERT_ID", 19, 0, false);
        alertId = aAlertId;
        DataObjectUtility.testFormat(aSeqNo, false, "ALERT_CONDITION_HIST", "SEQ_NO", 9, 0, false);
        seqNo = aSeqNo;
        DataObjectUtility.testFormat(aChangeStamp, false, "ALERT_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied unconditionally, so a null aChangeStamp throws NullPointerException
        // here unless testFormat has already thrown.
        changeStamp = new Date(aChangeStamp.getTime());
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
     * @param aValue  Value to set member alertId to.
     */
    public AmsAlertConditionHistDOBranchKey setAlertId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "ALERT_ID", 19, 0, false);
        alertId = aValue;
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
     * @param aValue  Value to set member seqNo to.
     */
    public AmsAlertConditionHistDOBranchKey setSeqNo(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "SEQ_NO", 9, 0, false);
        seqNo = aValue;
        return this;
    }

    /**
     * Getter for changeStamp
     *
     * @return  Current value of changeStamp
     */
    public Date getChangeStamp()
    {
        // On a key built with the default constructor and no setChangeStamp call, this returns null.
        return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Setter for changeStamp
     *
     * @param aValue  Value to set member changeStamp to.
     */
    public AmsAlertConditionHistDOBranchKey setChangeStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION_HIST", "CHANGE_STAMP", 11, 3, false);
        // As in the constructor, the Date is copied, so the caller can later change its own
        // instance without altering this key's hash or equality.
        changeStamp = new Date(aValue.getTime());
        return this;
    }

    /** {@inheritDoc} */
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        // Throws IllegalStateException for any missing component, so a default-constructed key
        // cannot be hashed until all three setters have run.
        if (alertId == null)
            throw new IllegalStateException("Identifier alertId is null!");
        hashCode = PRIME*hashCode + alertId.hashCode();
        if (seqNo == null)
            throw new IllegalStateException("Identifier seqNo is null!");
        hashCode = PRIME*hashCode + seqNo.hashCode();
        if (changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME*hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /** {@inheritDoc} */
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        
        AmsAlertConditionHistDOBranchKey other =(AmsAlertConditionHistDOBranchKey)aObject;
        if (alertId == null)
        {
            if (other.alertId != null)
                return false;
        } else if (!alertId.equals(other.alertId))
            return false;
        if (seqNo == null)
        {
            if (other.seqNo != null)
                return false;
        } else if (!seqNo.equals(other.seqNo))
            return false;
        if (changeStamp == null)
        {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /** {@inheritDoc} */
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
