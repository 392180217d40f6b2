package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of QS_ACTIVITY, made of the values of qsHauptId, wpActivityId, orderNo and created.
 */
@SuppressWarnings("serial")
public class GloQsActivityUk1UniqueKey implements UniqueKey, Serializable {

    /** Default serial version UID */
    private static final @Transient long serialVersionUID = 309917173L;

    private Long qsHauptId;
    private Long wpActivityId;
    private Integer orderNo;
    private Date created;

    /**
     * Default constructor.
     */
    public GloQsActivityUk1UniqueKey() {

    }

    /**
     * Complete constructor.
     * @param aQsHauptId The value to set to <code>qsHauptId</code> in this instance
     * @param aWpActivityId The value to set to <code>wpActivityId</code> in this instance
     * @param aOrderNo The value to set to <code>orderNo</code> in this instance
     * @param aCreated The value to set to <code>created</code> in this instance
     */
    public GloQsActivityUk1UniqueKey(Long aQsHauptId, Long aWpActivityId, Integer aOrderNo, Date aCreated) {
        DataObjectUtility.testFormat(aQsHauptId, false, "QS_ACTIVITY", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aQsHauptId;
        DataObjectUtility.testFormat(aWpActivityId, false, "QS_ACTIVITY", "WP_ACTIVITY_ID", 19, 0, false);
        wpActivityId = aWpActivityId;
        DataObjectUtility.testFormat(aOrderNo, false, "QS_ACTIVITY", "ORDER_NO", 9, 0, false);
        orderNo = aOrderNo;
        DataObjectUtility.testFormat(aCreated, false, "QS_ACTIVITY", "CREATED", 14, 3, false);
        // The Date is copied so later changes to the caller's Date cannot alter this key. A null
        // aCreated throws a NullPointerException here.
        created = new Date(aCreated.getTime());
    }

    /**
     * Return the value of qsHauptId
     * @return the value of qsHauptId
     */
    public Long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * Set the value of qsHauptId
     * @param aValue The value which shall be set to <code>qsHauptId</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityUk1UniqueKey setQsHauptId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "QS_HAUPT_ID", 19, 0, false);
        qsHauptId = aValue;
        return this;
    }

    /**
     * Return the value of wpActivityId
     * @return the value of wpActivityId
     */
    public Long getWpActivityId() {
        return wpActivityId;
    }

    /**
     * Set the value of wpActivityId
     * @param aValue The value which shall be set to <code>wpActivityId</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityUk1UniqueKey setWpActivityId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "WP_ACTIVITY_ID", 19, 0, false);
        wpActivityId = aValue;
        return this;
    }

    /**
     * Return the value of orderNo
     * @return the value of orderNo
     */
    public Integer getOrderNo() {
        return orderNo;
    }

    /**
     * Set the value of orderNo
     * @param aValue The value which shall be set to <code>orderNo</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityUk1UniqueKey setOrderNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "ORDER_NO", 9, 0, false);
        orderNo = aValue;
        return this;
    }

    /**
     * Return the value of created
     * @return the value of created
     */
    public Date getCreated() {
        // Returns null while created is unset after the no-argument constructor,
        // as hashCode and equals treat null as a valid value.
        return created == null ? null : new Date(created.getTime());
    }

    /**
     * Set the value of created
     * @param aValue The value which shall be set to <code>created</code> in this instance
     * @return The updated instance
     */
    public GloQsActivityUk1UniqueKey setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "QS_ACTIVITY", "CREATED", 14, 3, false);
        created = new Date(aValue.getTime());
        return this;
    }

    /**
     * Calculate a hash code for this instance.
     * @return The calculated hash code for this instance
     */
    @Override
    public int hashCode() {
        // Starts at 7 and multiplies by 37, treating a null field as 0. For example, with all
        // fields null the result is 7 * 37^4 = 13176688.
        int hash = 7;
        hash = 37 * hash + (qsHauptId != null ? qsHauptId.hashCode() : 0);
        hash = 37 * hash + (wpActivityId != null ? wpActivityId.hashCode() : 0);
        hash = 37 * hash + (orderNo != null ? orderNo.hashCode() : 0);
        hash = 37 * hash + (created != null ? created.hashCode() : 0);
        return hash;
    }

    /**
     * Check for equality.
     * @param aObject The reference object with which to compare.
     * @return true if this object is the same as the o argument; false otherwise.
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloQsActivityUk1UniqueKey other = (GloQsActivityUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so keys that are equally incomplete match each
        // other. The check order mirrors the order used in hashCode.
        if (!Objects.equals(this.qsHauptId, other.qsHauptId)) {
            return false;
        }
        if (!Objects.equals(this.wpActivityId, other.wpActivityId)) {
            return false;
        }
        if (!Objects.equals(this.orderNo, other.orderNo)) {
            return false;
        }
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        return true;
    }

    /**
     * Return a string representation of this instance.
     * @return a string representation of this instance.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
