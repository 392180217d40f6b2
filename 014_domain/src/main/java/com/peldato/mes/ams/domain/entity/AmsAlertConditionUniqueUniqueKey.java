/*
 * Pairs alertId with parameter as a UniqueKey over the ALERT_CONDITION table. Both values go
 * through DataObjectUtility.testFormat against ALERT_CONDITION columns when set. Equality and
 * hashing compare only this pair, and both handle nulls.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class AmsAlertConditionUniqueUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1537216281L;

    private Long alertId;

    private String parameter;


    /** Default constructor for Hibernate and convenience for developers. */
    public AmsAlertConditionUniqueUniqueKey ()
    {
    }

    /** Constructor specifying all attributes. */
    public AmsAlertConditionUniqueUniqueKey (Long aAlertId, String aParameter)
    {
        // Checked against ALERT_CONDITION rather than the history table, with the same 19-digit
        // and 80-character limits the history entity applies to these columns.
        DataObjectUtility.testFormat(aAlertId, false, "ALERT_CONDITION", "ALERT_ID", 19, 0, false);
        alertId = aAlertId;

        DataObjectUtility.testFormat(aParameter, false, "ALERT_CONDITION", "PARAMETER", 80, 0, false);
        parameter = aParameter;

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
    public AmsAlertConditionUniqueUniqueKey setAlertId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "ALERT_ID", 19, 0, false);
        alertId = aValue;
        return this;
    }

    /**
     * Getter for parameter
     *
     * @return  Current value of parameter
     */
    public String getParameter()
    {
        return parameter;
    }

    /**
     * Setter for parameter
     *
     * @param aValue  Value to set member parameter to
     */
    public AmsAlertConditionUniqueUniqueKey setParameter(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ALERT_CONDITION", "PARAMETER", 80, 0, false);
        parameter = aValue;
        return this;
    }

    /** {@inheritDoc} */
    public int hashCode()
    {
        // Tolerates nulls, unlike the history key classes: a key with both fields null hashes to
        // 37*(37*7+0)+0 = 9583 instead of throwing.
        int hash = 7;
        hash = 37*hash + (alertId != null ? alertId.hashCode() : 0);
        hash = 37*hash + (parameter != null ? parameter.hashCode() : 0);
        return hash;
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
        
        AmsAlertConditionUniqueUniqueKey other =(AmsAlertConditionUniqueUniqueKey)aObject;
        // Objects.equals treats two nulls as equal, so equals and hashCode stay consistent even on
        // half-filled keys.
        if (!Objects.equals(alertId, other.alertId))
            return false;
        if (!Objects.equals(parameter, other.parameter))
            return false;
        return true;
    }

    /** {@inheritDoc} */
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
