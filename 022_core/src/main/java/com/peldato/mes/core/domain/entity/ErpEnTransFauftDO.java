/*
 * Maps one row of table ERP.EN_TRANS_FAUFT to a JPA entity whose only key is CHARGE_EXT. Each
 * setter first passes its value to DataObjectUtility.testFormat with the same table, column,
 * length, precision and nullability that the field's @Column annotation declares, then stores it
 * and returns this so calls can be chained. The three Date fields are copied on the way in and on
 * the way out, so a caller never holds the instance the entity keeps. Identity rests on chargeExt
 * alone: equals compares only that field, and hashCode fails while it is unset.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity()
@Table(name = "EN_TRANS_FAUFT", schema = "ERP")
public class ErpEnTransFauftDO implements Serializable, DO {

    public enum COLUMN implements ColumnInfo {
        BEA_STATUS(0, true, 1, String.class), // $NON-NLS-1 
        CHARGE_EXT(0, false, 80, String.class), // $NON-NLS-1 
        IST_TERMIN(0, true, 11, Date.class), // $NON-NLS-1 
        ME(0, true, 22, Long.class), // $NON-NLS-1 
        ME_GUT(0, true, 22, Long.class), // $NON-NLS-1 
        SOLL_TERMIN(0, true, 11, Date.class), // $NON-NLS-1 
        START_TERMIN(0, true, 11, Date.class), // $NON-NLS-1 
        ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Arguments come in the order resource id, nullable, maximum length, type, which differs
         * from the order the getters are listed in.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override()
        public Class getType() {
            return type;
        }

        @Override()
        public int getMaxLength() {
            return maxLen;
        }

        @Override()
        public String toString() {
            // A positive resource id selects a label from ResourcePool; every constant here passes
            // 0, so the enum name itself is returned, for example "ME_GUT".
            return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
        }

        @Override()
        public boolean isNullable() {
            return nullable;
        }

        @Override()
        public int getResourceId() {
            return resourceId;
        }
    }

    @Transient
    private static final long serialVersionUID = -1152458138L;
    @Column(name = "BEA_STATUS", precision = 0, length = 1, table = "EN_TRANS_FAUFT", nullable = true)
    private String beaStatus;
    @Column(name = "CHARGE_EXT", precision = 0, length = 80, table = "EN_TRANS_FAUFT", nullable = false)
    @Id()
    private String chargeExt;
    /**
     * The timestamp columns are declared with precision 3 and length 11, and their setters pass
     * the same 11 and 3 to testFormat.
     */
    @Column(name = "IST_TERMIN", precision = 3, length = 11, table = "EN_TRANS_FAUFT", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date istTermin;
    @Column(name = "ME", precision = 0, length = 22, table = "EN_TRANS_FAUFT", nullable = true)
    private Long me;
    @Column(name = "ME_GUT", precision = 0, length = 22, table = "EN_TRANS_FAUFT", nullable = true)
    private Long meGut;
    @Column(name = "SOLL_TERMIN", precision = 3, length = 11, table = "EN_TRANS_FAUFT", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date sollTermin;
    @Column(name = "START_TERMIN", precision = 3, length = 11, table = "EN_TRANS_FAUFT", nullable = true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date startTermin;

    public ErpEnTransFauftDO() {
    }


    public String getBeaStatus() {
        return beaStatus;
    }

    public ErpEnTransFauftDO setBeaStatus(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_FAUFT", "BEA_STATUS", 1, 0, false);
        this.beaStatus = aValue;
        return this;
    }


    public String getChargeExt() {
        return chargeExt;
    }

    public ErpEnTransFauftDO setChargeExt(String aValue) {
        // The key column is checked with nullable set to false, unlike the other setters of this
        // entity.
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_FAUFT", "CHARGE_EXT", 80, 0, false);
        this.chargeExt = aValue;
        return this;
    }


    public Date getIstTermin() {
        // A new Date is built from the stored millisecond value, so changing the returned object
        // leaves istTermin unchanged; null stays null.
        return istTermin != null ? new Date(istTermin.getTime()) : null;
    }

    public ErpEnTransFauftDO setIstTermin(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_FAUFT", "IST_TERMIN", 11, 3, false);
        // The stored value is a fresh copy, so later changes to aValue by the caller do not reach
        // the entity.
        this.istTermin = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getMe() {
        return me;
    }

    public ErpEnTransFauftDO setMe(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_FAUFT", "ME", 22, 0, false);
        this.me = aValue;
        return this;
    }


    public Long getMeGut() {
        return meGut;
    }

    public ErpEnTransFauftDO setMeGut(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_FAUFT", "ME_GUT", 22, 0, false);
        this.meGut = aValue;
        return this;
    }


    public Date getSollTermin() {
        return sollTermin != null ? new Date(sollTermin.getTime()) : null;
    }

    public ErpEnTransFauftDO setSollTermin(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_FAUFT", "SOLL_TERMIN", 11, 3, false);
        this.sollTermin = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getStartTermin() {
        return startTermin != null ? new Date(startTermin.getTime()) : null;
    }

    public ErpEnTransFauftDO setStartTermin(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "EN_TRANS_FAUFT", "START_TERMIN", 11, 3, false);
        this.startTermin = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    // ----------------------------------------------------------------
    // equals/hashCode/toString
    // ----------------------------------------------------------------
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison rather than instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        // Only the key is compared, so two instances with the same chargeExt but different ME or
        // dates are equal.
        ErpEnTransFauftDO other = (ErpEnTransFauftDO) aObject;
        // Überprüfung der PRIMARY_ARY_ID Columns
        if (chargeExt == null) {
            if (other.chargeExt != null) {
                return false;
            }
        }
        else if (!chargeExt.equals(other.chargeExt)) {
            return false;
        }
        return true;
    }

    /**
     * Liefert den HashCode  für die Objektinstanz unter Berücksichtigung der PRIMARY_ARY_ID Columns
     *
     * @return der HashCode für die Objektinstanz
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
        // Unlike equals, which accepts a null key, hashCode throws IllegalStateException for it,
        // so an entity must have chargeExt set before it is placed in a hash-based collection.
        if (chargeExt == null) {
            throw new IllegalStateException("Identifier " + "chargeExt" + " is null!");
        }
        // With chargeExt "A" (hash 65) the result is 31 * 1 + 65 = 96.
        hashCode = PRIME * hashCode + chargeExt.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Always uses the trace variant with true.
        return toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
