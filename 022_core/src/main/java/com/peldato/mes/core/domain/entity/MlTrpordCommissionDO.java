package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.CommissionState;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent row of ML.TRPORD_COMMISSION, identified by the three-part key transportOrderId,
 * pickingPosition and commissionNo, which MlTrpordCommissionDOBranchKey mirrors field for field.
 * Renaming or retyping any key field here must be repeated there, or the id class no longer
 * matches the entity.
 */
@Entity
@Table(schema = "ML", name = "TRPORD_COMMISSION")
@IdClass(MlTrpordCommissionDOBranchKey.class)
public class MlTrpordCommissionDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 582211712L;

    public static enum COLUMN implements ColumnInfo {
        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        TRANSPORT_ORDER_ID(0, false, 19, java.lang.Long.class),
        PICKING_POSITION(0, false, 9, java.lang.Integer.class),
        COMMISSION_NO(0, false, 9, java.lang.Integer.class),
        /**
         * A_STATE is declared as CommissionState although the field stores a String flag. The
         * getter and setter convert between the two, so callers see the enum type listed here.
         */
        A_STATE(0, true, 10, CommissionState.class),
        OBJECT_ID(0, false, 19, java.lang.Long.class),
        /**
         * QUANTITY allows 19 digits with a scale of 5, which matches precision 5 on the field and
         * the 19, 5 passed to testFormat in setQuantity.
         */
        QUANTITY(0, false, 19, java.lang.Double.class),
        A_COMMENT(0, true, 2000, java.lang.String.class),
        COMP_NAMES(0, true, 1000, java.lang.String.class),
        OBJECT_TYPE(0, true, 1, java.lang.Integer.class),
        SNR_MAT_ID(0, true, 19, java.lang.Long.class),
        SNR_ID(0, true, 19, java.lang.Long.class),
        STATE_COMMENT(0, true, 2000, java.lang.String.class);

        private final int maxLen;

        private final boolean nullable;

        private final int resourceId;

        @SuppressWarnings("unchecked")
        private final Class type;

        @SuppressWarnings("unchecked")
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */

        @SuppressWarnings("unchecked")
        @Override
        public Class getType() {
            return type;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /* (non-Javadoc)
         * @see java.lang.Enum#toString()
         */

        public String toString() {
            // A resource id of 0 is used by every constant here, so toString falls back to the
            // constant name. Only a positive id triggers a lookup in ResourcePool.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        /**
         * Retrieves the value of the attribute <code>nullable</code>.
         * 
         * @return Returns the nullable.
         */

        @Override
        public boolean isNullable() {
            return nullable;
        }

        /* (non-Javadoc)
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Both timestamps default to the instant the object is constructed, not the insert time. A row
     * built early and saved later keeps the earlier value unless a setter overwrites it.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "TRPORD_COMMISSION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    @Column(name = "CREATED", precision = 3, length = 14, table = "TRPORD_COMMISSION", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @Column(name = "USER_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION", nullable = false)
    private Long userId;

    @Column(name = "TRANSPORT_ORDER_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION", nullable = false)
    @Id
    private Long transportOrderId;

    @Column(name = "PICKING_POSITION", precision = 0, length = 9, table = "TRPORD_COMMISSION", nullable = false)
    @Id
    private Integer pickingPosition;

    @Column(name = "COMMISSION_NO", precision = 0, length = 9, table = "TRPORD_COMMISSION", nullable = false)
    @Id
    private Integer commissionNo;

    /**
     * The column holds the state flag string rather than the enum, so an unknown flag read from
     * the database goes through CommissionState.getForFlag on every getState call.
     */
    @Column(name = "A_STATE", precision = 0, length = 10, table = "TRPORD_COMMISSION", nullable = true)
    private String state;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION", nullable = false)
    private Long objectId;

    @Column(name = "QUANTITY", precision = 5, length = 19, table = "TRPORD_COMMISSION", nullable = false)
    private Double quantity;

    @Column(name = "A_COMMENT", precision = 0, length = 2000, table = "TRPORD_COMMISSION", nullable = true)
    private String comment;

    @Column(name = "COMP_NAMES", precision = 0, length = 1000, table = "TRPORD_COMMISSION", nullable = true)
    private String compNames;

    @Column(name = "OBJECT_TYPE", precision = 0, length = 1, table = "TRPORD_COMMISSION", nullable = true)
    private Integer objectType;

    @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION", nullable = true)
    private Long snrMatId;

    @Column(name = "SNR_ID", precision = 0, length = 19, table = "TRPORD_COMMISSION", nullable = true)
    private Long snrId;

    @Column(name = "STATE_COMMENT", precision = 0, length = 2000, table = "TRPORD_COMMISSION", nullable = true)
    private String stateComment;

    /**
     * These three references are not column mapped. They are kept in step with objectId, snrMatId
     * and snrId only through their own setters. Setting the id directly leaves the reference
     * stale.
     */
    @Transient
    private GloAdisDO object;
    @Transient
    private MlChargeSnrMatDO chargeSnrMat;
    @Transient
    private GloChargeSnrDO chargeSnr;

    public MlTrpordCommissionDO() {
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.HasHistory#getHistoryDataObjectClass()
     */
    @Override
    public Class<MlTrpordCommissionHistDO> getHistoryDataObjectClass() {
        return MlTrpordCommissionHistDO.class;
    }

    /**
     * Getter method for the property "stamp". </br>
     * Please notice this table is time versioned with column "stamp".
     * The default value is "current timestamp".
     * @return Returns the java.util.Date value of the property
     */
    public java.util.Date getStamp() {
        // The getter returns a copy because java.util.Date is mutable. A caller that changes the
        // returned date cannot alter the stored stamp.
        return stamp != null ? new java.util.Date(stamp.getTime()) : null;
    }

    /**
     * Setter method for the property "stamp". </br>
     * Please notice this table is time versioned with column "stamp".
     * The default value is "current timestamp".
     * @param aValue   The java.util.Date value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setStamp(java.util.Date aValue) {
        // The value must not be null, with length 14 and precision 3. testFormat throws
        // IllegalArgumentException on a bad value before the field changes, so a rejected call
        // leaves the old stamp in place.
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "STAMP", 14, 3, false);
        // The setter stores a defensive copy, so later changes to the caller's Date do not reach
        // this object.
        stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter method for the property "created". </br>
     * Timestamp when this dataset was first inserted.
     * The default value is "current timestamp".
     * @return Returns the java.util.Date value of the property
     */
    public java.util.Date getCreated() {
        return created != null ? new java.util.Date(created.getTime()) : null;
    }

    /**
     * Setter method for the property "created". </br>
     * Timestamp when this dataset was first inserted.
     * The default value is "current timestamp".
     * @param aValue   The java.util.Date value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setCreated(java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "CREATED", 14, 3, false);
        created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter method for the property "userId". </br>
     * 
     * @return Returns the java.lang.Long value of the property
     */
    public java.lang.Long getUserId() {
        return userId;
    }

    /**
     * Setter method for the property "userId". </br>
     * 
     * @param aValue   The java.lang.Long value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setUserId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Getter method for the property "transportOrderId". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @return Returns the java.lang.Long value of the property
     */
    public java.lang.Long getTransportOrderId() {
        return transportOrderId;
    }

    /**
     * Setter method for the property "transportOrderId". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @param aValue   The java.lang.Long value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setTransportOrderId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "TRANSPORT_ORDER_ID", 19, 0, false);
        transportOrderId = aValue;
        return this;
    }

    /**
     * Getter method for the property "pickingPosition". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @return Returns the java.lang.Integer value of the property
     */
    public java.lang.Integer getPickingPosition() {
        return pickingPosition;
    }

    /**
     * Setter method for the property "pickingPosition". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @param aValue   The java.lang.Integer value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setPickingPosition(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "PICKING_POSITION", 9, 0, false);
        pickingPosition = aValue;
        return this;
    }

    /**
     * Getter method for the property "commissionNo". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @return Returns the java.lang.Integer value of the property
     */
    public java.lang.Integer getCommissionNo() {
        return commissionNo;
    }

    /**
     * Setter method for the property "commissionNo". </br>
     * Part of the unique identification key (primary key consisting of multiple columns) of the current table.
     * @param aValue   The java.lang.Integer value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setCommissionNo(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "COMMISSION_NO", 9, 0, false);
        commissionNo = aValue;
        return this;
    }

    /**
     * Getter method for the property "state". </br>
     * The column A_STATE holds the flag of the commission state.
     * @return Returns the CommissionState value of the property
     */
    public CommissionState getState() {
        // The flag is converted on every read, and the result for a null or unrecognised flag is
        // whatever getForFlag returns.
        return CommissionState.getForFlag(state);
    }

    /**
     * Setter method for the property "state". </br>
     * The column A_STATE holds the flag of the commission state.
     * @param aValue   The CommissionState value to be assigned to the property
     * @return This object to allow for command chaining.
     */
    public MlTrpordCommissionDO setState(CommissionState aValue) {
        // A null state clears the column. Unlike the other setters, this one runs no testFormat
        // check, and the flag length is not checked against the 10 character column limit.
        if (aValue == null)
            state = null;
        else if (aValue != CommissionState.UNDEF)
            state = aValue.getFlag();

        return this;
    }

    /**
     * Getter method for the property "objectId". </br>
     * ObjectId of moved object
     * @return Returns the java.lang.Long value of the property
     */
    public java.lang.Long getObjectId() {
        return objectId;
    }

    /**
     * Setter method for the property "objectId". </br>
     * ObjectId of moved object
     * @param aValue   The java.lang.Long value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setObjectId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    /**
     * Getter method for the property "quantity". </br>
     * Piece of moved object
     * @return Returns the java.lang.Double value of the property
     */
    public java.lang.Double getQuantity() {
        return quantity;
    }

    /**
     * Setter method for the property "quantity". </br>
     * Piece of moved object
     * @param aValue   The java.lang.Double value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setQuantity(java.lang.Double aValue) {
        DataObjectUtility.testFormat(aValue, false, "TRPORD_COMMISSION", "QUANTITY", 19, 5, false);
        quantity = aValue;
        return this;
    }

    /**
     * Getter method for the property "comment". </br>
     * 
     * @return Returns the java.lang.String value of the property
     */
    public java.lang.String getComment() {
        return comment;
    }

    /**
     * Setter method for the property "comment". </br>
     * 
     * @param aValue   The java.lang.String value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setComment(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION", "A_COMMENT", 2000, 0, false);
        comment = aValue;
        return this;
    }

    /**
     * Getter method for the property "compNames". </br>
     * Contains the names of all users who created parts/components of this job
     * @return Returns the java.lang.String value of the property
     */
    public java.lang.String getCompNames() {
        return compNames;
    }

    /**
     * Setter method for the property "compNames". </br>
     * Contains the names of all users who created parts/components of this job
     * @param aValue   The java.lang.String value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setCompNames(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION", "COMP_NAMES", 1000, 0, false);
        compNames = aValue;
        return this;
    }

    /**
     * Getter method for the property "objectType". </br>
     * Type of the moved object
     * @return Returns the java.lang.Integer value of the property
     */
    public java.lang.Integer getObjectType() {
        return objectType;
    }

    /**
     * Setter method for the property "objectType". </br>
     * Type of the moved object
     * @param aValue   The java.lang.Integer value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setObjectType(java.lang.Integer aValue) {
        // OBJECT_TYPE has length 1, so only single-digit values pass the format check.
        DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION", "OBJECT_TYPE", 1, 0, false);
        objectType = aValue;
        return this;
    }

    /**
     * Getter method for the property "snrMatId". </br>
     * Reference for charge serial number material if a serial number is moved
     * @return Returns the java.lang.Long value of the property
     */
    public java.lang.Long getSnrMatId() {
        return snrMatId;
    }

    /**
     * Setter method for the property "snrMatId". </br>
     * Reference for charge serial number material if a serial number is moved
     * @param aValue   The java.lang.Long value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setSnrMatId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    /**
     * Getter method for the property "snrId". </br>
     * Reference for serial number if a serial number is moved
     * @return Returns the java.lang.Long value of the property
     */
    public java.lang.Long getSnrId() {
        return snrId;
    }

    /**
     * Setter method for the property "snrId". </br>
     * Reference for serial number if a serial number is moved
     * @param aValue   The java.lang.Long value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setSnrId(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    /**
     * Getter method for the property "stateComment". </br>
     * 
     * @return Returns the java.lang.String value of the property
     */
    public java.lang.String getStateComment() {
        return stateComment;
    }

    /**
     * Setter method for the property "stateComment". </br>
     * 
     * @param aValue   The java.lang.String value to be assigned to the property
     * @return This object to allow for command chaining.
     * @throws IllegalArgumentException if the format of the parameter is bad.
     */
    public MlTrpordCommissionDO setStateComment(java.lang.String aValue) {
        DataObjectUtility.testFormat(aValue, true, "TRPORD_COMMISSION", "STATE_COMMENT", 2000, 0, false);
        stateComment = aValue;
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // Exact class comparison instead of instanceof keeps equals symmetric if a subclass is
        // compared with this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        MlTrpordCommissionDO other = (MlTrpordCommissionDO) aObject;

        // Equality uses only the three key columns. Two objects with the same key are equal even
        // if state, quantity or the timestamps differ.
        if (transportOrderId == null) {
            if (other.transportOrderId != null) {
                return false;
            }
        } else if (!transportOrderId.equals(other.transportOrderId)) { return false; }

        if (pickingPosition == null) {
            if (other.pickingPosition != null) {
                return false;
            }
        } else if (!pickingPosition.equals(other.pickingPosition)) { return false; }

        if (commissionNo == null) {
            if (other.commissionNo != null) {
                return false;
            }
        } else if (!commissionNo.equals(other.commissionNo)) { return false; }

        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash is built from the key only, to match equals. For keys 5, 2, 1 the result is
        // ((31 + 5) * 31 + 2) * 31 + 1 = 34659.
        final int PRIME = 31;
        int hashCode = 1;

        // hashCode throws instead of hashing a null key. Putting an entity into a HashSet or
        // HashMap before all three key fields are set fails with IllegalStateException, while
        // equals still accepts nulls.
        if (transportOrderId == null) {
            throw new IllegalStateException("Identifier transportOrderId is null!");
        }

        hashCode = PRIME * hashCode + transportOrderId.hashCode();

        if (pickingPosition == null) {
            throw new IllegalStateException("Identifier pickingPosition is null!");
        }

        hashCode = PRIME * hashCode + pickingPosition.hashCode();

        if (commissionNo == null) {
            throw new IllegalStateException("Identifier commissionNo is null!");
        }

        hashCode = PRIME * hashCode + commissionNo.hashCode();
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * When trace is true, toString() delegates here, and the output format is defined by
     * DataObjectUtility.toString.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    /**
     * @return the object
     */
    public GloAdisDO getObject() {
        return object;
    }

    /**
     * @param object the object to set
     */
    public MlTrpordCommissionDO setObject(GloAdisDO object) {
        // The reference is assigned before setObjectId runs. If the id fails testFormat, for
        // example because the object's id is null, which the non-null check rejects, the reference
        // has already changed while objectId keeps its old value.
        this.object = object;
        setObjectId(object == null ? null : object.getObjectId());
        return this;
    }

    /**
     * @return the chargeSnrMat
     */
    public MlChargeSnrMatDO getChargeSnrMat() {
        return chargeSnrMat;
    }

    /**
     * @param chargeSnrMat the chargeSnrMat to set
     */
    public MlTrpordCommissionDO setChargeSnrMat(MlChargeSnrMatDO chargeSnrMat) {
        this.chargeSnrMat = chargeSnrMat;
        // The snrMatId column is nullable, so passing null clears both the reference and the id.
        setSnrMatId(chargeSnrMat == null ? null : chargeSnrMat.getSnrMatId());
        return this;
    }

    /**
     * @return the chargeSnr
     */
    public GloChargeSnrDO getChargeSnr() {
        return chargeSnr;
    }

    /**
     * @param chargeSnr the chargeSnr to set
     */
    public MlTrpordCommissionDO setChargeSnr(GloChargeSnrDO chargeSnr) {
        this.chargeSnr = chargeSnr;
        // The snrId column is nullable, so passing null clears both the reference and the id.
        setSnrId(chargeSnr == null ? null : chargeSnr.getSnrId());
        return this;
    }
}
