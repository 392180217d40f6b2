package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
* Entity-class that represents the unique-key for DwhQmStateProductDayDO
* The attributes of this DO are in fact only the field of the unique-key!
**/
public class DwhQmStateProductDayUnique1UniqueKey implements UniqueKey, Serializable {
    /**
     * Ensure stability of SUID for serializable object!
     */
    @Transient
    private static final long serialVersionUID = 101410332;

    /** Key part **/
    private Long qmWorkstepId;
    /** Key part **/
    private Long qmOrderId;
    /** Key part **/
    private Long datetimeFrom;
    
    /**
     * No-arg form leaves every key part null, unlike the validating constructor below.
     */
    public DwhQmStateProductDayUnique1UniqueKey() {
        super();
    }

    /**
    * Constructor that validates and sets all key parts
    **/
    public DwhQmStateProductDayUnique1UniqueKey(Long aQmWorkstepId, Long aQmOrderId, Long aDatetimeFrom) {
        super();
        // Each part is validated as a non-nullable 19-digit value of QM_STATE_PRODUCT_DAY before
        // it is assigned.
        DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_PRODUCT_DAY", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aQmWorkstepId;
        DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PRODUCT_DAY", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aQmOrderId;
        DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PRODUCT_DAY", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aDatetimeFrom;
    }
    /**
    * Returns the attribute QM_WORKSTEP_ID qmWorkstepId, could be null in some cases.
    *
    * @return The attribute qmWorkstepId, could be null in some cases.
    */
    public Long getQmWorkstepId() {
        return qmWorkstepId;
    }
    
    /**
    * Sets the attribute QM_WORKSTEP_ID <code>aValue</code> for the field qmWorkstepId.
    *
    * @param aValue The value to set to field qmWorkstepId
    * @return This key
    */
    public DwhQmStateProductDayUnique1UniqueKey setQmWorkstepId(final Long aValue) {
        // Same check as the constructor, so a key built via setters gets the same validation.
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_DAY", "QM_WORKSTEP_ID", 19, 0, false);
        this.qmWorkstepId = aValue;
        return this;
    }
    /**
    * Returns the attribute QM_ORDER_ID qmOrderId, could be null in some cases.
    *
    * @return The attribute qmOrderId, could be null in some cases.
    */
    public Long getQmOrderId() {
        return qmOrderId;
    }
    
    /**
    * Sets the attribute QM_ORDER_ID <code>aValue</code> for the field qmOrderId.
    *
    * @param aValue The value to set to field qmOrderId
    * @return This key
    */
    public DwhQmStateProductDayUnique1UniqueKey setQmOrderId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_DAY", "QM_ORDER_ID", 19, 0, false);
        this.qmOrderId = aValue;
        return this;
    }
    /**
    * Returns the attribute DATETIME_FROM datetimeFrom, could be null in some cases.
    *
    * @return The attribute datetimeFrom, could be null in some cases.
    */
    public Long getDatetimeFrom() {
        return datetimeFrom;
    }
    
    /**
    * Sets the attribute DATETIME_FROM <code>aValue</code> for the field datetimeFrom.
    *
    * @param aValue The value to set to field datetimeFrom
    * @return This key
    */
    public DwhQmStateProductDayUnique1UniqueKey setDatetimeFrom(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_DAY", "DATETIME_FROM", 19, 0, false);
        this.datetimeFrom = aValue;
        return this;
    }

    
    @Override
    public int hashCode() {
        final int PRIME = 37;
        int hash = 7;
        // All three parts feed the hash in a fixed order; for parts 1, 2, 3 the result is
        // ((7*37+1)*37+2)*37+3 = 369928. Null parts count as 0.
        hash = PRIME * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
        hash = PRIME * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
        hash = PRIME * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
        return hash;
    }
    

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Only exact classes compare equal, so a month key with the same parts never equals a day
        // key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmStateProductDayUnique1UniqueKey other = (DwhQmStateProductDayUnique1UniqueKey)aObject;
        // Objects.equals treats two null parts as equal, matching the 0 that hashCode uses for
        // null.
        if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
            return false;
        }
        if (!Objects.equals(this.qmOrderId, other.qmOrderId)) {
            return false;
        }
        if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
