/*
 * Maps one row of the ML.TRPORD_WORKORDER table as a JPA entity keyed by transportOrderId and
 * chargeNr through @IdClass, along with a creation time and a user id. The nested COLUMN enum
 * describes the four persisted columns for code that works through ColumnInfo. Every setter passes
 * the value to DataObjectUtility.testFormat as non-nullable and then stores it, returning this.
 * Through HasHistory, the entity reports MlTrpordWorkorderHistDO as its history class. A
 * BdeChargeDO held only in memory can be attached with setCharge, which also copies that charge's
 * number into the chargeNr key column.
 */
package com.peldato.mes.core.domain.entity;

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

@Entity
@Table(name = "TRPORD_WORKORDER", schema = "ML")
@IdClass(MlTrpordWorkorderDOBranchKey.class)
public class MlTrpordWorkorderDO implements Serializable, HasHistory {
    @Transient
    private static final long serialVersionUID = -1010164134L;

    /**
     * Constants for all columns and attributes of the MlTrpordWorkorderDO DO.
     */
    public static enum COLUMN implements ColumnInfo {
        /**
         * All four entries have resource id 0, so toString prints the enum name. Every column is
         * non-nullable, as the false second argument shows.
         */
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        TRANSPORT_ORDER_ID(0, false, 19, Long.class),
        CHARGE_NR(0, false, 19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Arguments arrive in the order resource id, nullable, maximum length and type, which
         * differs from the order of the field declarations.
         */
        private COLUMN(int aResourceId, boolean isNullable, final int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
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
            // For example, USER_ID has id 0 and prints "USER_ID"; ResourcePool is consulted only
            // for ids above zero.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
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
     * Initialised at construction, so a new instance already carries its creation time without a
     * setter call.
     */
    @Column(name = "CREATED", precision = 3, length = 14, table = "TRPORD_WORKORDER", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();
    @Column(name = "USER_ID", precision = 0, length = 19, table = "TRPORD_WORKORDER", nullable = false)
    private Long userId;
    @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRPORD_WORKORDER", nullable = false)
    @Id
    private Long transportOrderId;
    /**
     * Second key field. It is also written by setCharge, so either setter can change the key.
     */
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "TRPORD_WORKORDER", nullable = false)
    @Id
    private Long chargeNr;

    /**
     * Returns the class of the history data object belonging to this data object.
     * 
     * @return the history data object class
     */
    public Class<MlTrpordWorkorderHistDO> getHistoryDataObjectClass() {
        // This is the HasHistory hook that points code working with this entity to its history
        // class.
        return MlTrpordWorkorderHistDO.class;
    }

    /**
     * 
     * @return a copy of created or null
     */
    public Date getCreated() {
        // The stored Date is copied, so a caller cannot change the creation time through the
        // returned object.
        return created != null ? new Date(created.getTime()) : null;
    }

    public MlTrpordWorkorderDO setCreated(final Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER", "CREATED", 14, 3, false);
        // The null branch is only reached if testFormat lets a null through, since CREATED is
        // passed as non-nullable.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MlTrpordWorkorderDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    public Long getTransportOrderId() {
        return transportOrderId;
    }

    public MlTrpordWorkorderDO setTransportOrderId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER", "TRANSPORT_ORDER_ID", 19, 0, false);
        this.transportOrderId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public MlTrpordWorkorderDO setChargeNr(final Long aValue) {
        // Setting the number directly leaves the charge field as it was, so the two can then refer
        // to different charges.
        DataObjectUtility.testFormat(aValue, false, "TRPORD_WORKORDER", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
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

        final MlTrpordWorkorderDO other = (MlTrpordWorkorderDO) aObject;
        // Only the two key fields take part in equality. userId and created do not affect it.
        if (transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!transportOrderId.equals(other.transportOrderId)) {
            return false;
        }

        if (chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!chargeNr.equals(other.chargeNr)) {
            return false;
        }

        return true;
    }

    /**
     * Generates the hashCode for this dataobject based on the value of the following identifiers:<br/>
     * transportOrderId, chargeNr<br/>
     *  
     * @return the hashCode.
     */
    @Override
    public int hashCode() {
        // With transportOrderId 5 and chargeNr 7, the hash is 31 * 1 + 5 = 36, then 36 * 31 + 7 =
        // 1123. Either id being null throws IllegalStateException instead.
        int hashCode = 1;

        final int PRIME = 31;

        if (transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }
        hashCode = PRIME * hashCode + transportOrderId.hashCode();
        if (chargeNr == null) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + chargeNr.hashCode();

        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * The trace flag is passed through unchanged, and the no-argument toString always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * This field is transient; the charge number column is the persisted
     * link, and this object is kept only in memory.
     */
    @Transient
    private BdeChargeDO charge;

    /**
     * Returns null until setCharge has been called on this instance, including after the entity is
     * loaded from the database.
     */
    public BdeChargeDO getCharge() {
        return charge;
    }

    /**
     * Sets the charge and takes over its charge number, see {@link #setChargeNr(Long)}.
     */
    public MlTrpordWorkorderDO setCharge(BdeChargeDO charge) {
        // The charge is stored after the number is validated, so if setChargeNr rejects the
        // value, charge and chargeNr still agree.
        // A null charge clears the number to null, which this non-nullable key column refuses in
        // testFormat.
        setChargeNr(charge == null ? null : charge.getChargeNr());
        // This assignment only runs if setChargeNr returned normally.
        this.charge = charge;
        return this;
    }
}
