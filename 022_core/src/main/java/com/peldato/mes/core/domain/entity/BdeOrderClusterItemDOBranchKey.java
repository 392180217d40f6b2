package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Representation of the ORDER_CLUSTER_ITEM table in the BDE schema<br>
 */
@Embeddable
public class BdeOrderClusterItemDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = 1269172207L;

    private Long orderClusterId;

    private Integer position;

    /**
     * Empty constructor.
     */
    public BdeOrderClusterItemDOBranchKey() {
        // intentionally does nothing
    }

    /**
     * Creates a new {@code BdeOrderClusterItemDOBranchKey} instance.
     * @param aOrderClusterId sets the value for orderClusterId
     * @param aPosition sets the value for position
     */
    public BdeOrderClusterItemDOBranchKey(final Long aOrderClusterId, final Integer aPosition) {
        // Both parts are checked against the column limits on construction; the no-argument
        // constructor leaves them null for the persistence layer to fill.
        DataObjectUtility.testFormat(aOrderClusterId, false, "ORDER_CLUSTER_ITEM", "ORDER_CLUSTER_ID", 19, 0, false);
        this.orderClusterId = aOrderClusterId;
        DataObjectUtility.testFormat(aPosition, false, "ORDER_CLUSTER_ITEM", "POSITION", 9, 0, false);
        this.position = aPosition;
    }

    /**
     * @return the orderClusterId
     */
    public Long getOrderClusterId() {
        return orderClusterId;
    }

    /**
     * Sets the value for ORDER_CLUSTER_ID
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDOBranchKey} instance.
     */
    public BdeOrderClusterItemDOBranchKey setOrderClusterId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "ORDER_CLUSTER_ID", 19, 0, false);
        this.orderClusterId = aValue;
        return this;
    }

    /**
     * @return the position
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * Sets the value for POSITION
     * @param aValue The new value
     * @return the current {@code BdeOrderClusterItemDOBranchKey} instance.
     */
    public BdeOrderClusterItemDOBranchKey setPosition(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER_ITEM", "POSITION", 9, 0, false);
        this.position = aValue;
        return this;
    }

    /**
     * Returns a standard hash code value for the identifier of this class. This value of this hash
     * code is equal to an {@link BdeOrderClusterItemDO} instance with same identifier value.
     */
    @Override
    public int hashCode() {
        // Must match BdeOrderClusterItemDO.hashCode so key and entity hash the same. Throws if
        // either part is still null, as after the empty constructor.
        int hashCode = 1;
        final int PRIME = 31;

        if (orderClusterId == null) {
            throw new IllegalStateException("Identifier orderClusterId is null!");
        }
        hashCode = PRIME * hashCode + orderClusterId.hashCode();
        if (position == null) {
            throw new IllegalStateException("Identifier position is null!");
        }
        hashCode = PRIME * hashCode + position.hashCode();
        return hashCode;
    }

    /**
     * Return true, if both are {@link BdeOrderClusterItemDOBranchKey} instances
     * and their Identifiers are equal. This is only true if the primary key columns
     * ORDER_CLUSTER_ID;POSITION are equal.<br>
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class match, so a key never equals an entity even when both hash the same.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeOrderClusterItemDOBranchKey other = (BdeOrderClusterItemDOBranchKey) aObject;
        if (orderClusterId == null) {
            if (other.orderClusterId != null) {
                return false;
            }
        } else if (!orderClusterId.equals(other.orderClusterId)) {
            return false;
        }
        if (position == null) {
            if (other.position != null) {
                return false;
            }
        } else if (!position.equals(other.position)) {
            return false;
        }
        return true;
    }

    /**
     * Returns a readable String representation of the resource
     * including the current field values of this instance.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
