/*
 * Maps one row of table ERP.EN_TRANS_SNR to a JPA entity that pairs the key CHARGE_EXT with a
 * MAX_SNR count. Both setters call DataObjectUtility.testFormat with nullable set to false, then
 * store the value and return this for chaining. equals compares only chargeExt, and hashCode
 * throws while chargeExt is null. The COLUMN enum repeats the column length, nullability and type
 * for ColumnInfo consumers.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity()
@Table(name = "EN_TRANS_SNR", schema = "ERP")
public class ErpEnTransSnrDO implements Serializable, DO {

    /**
     * Both constants pass false for nullable and resource id 0, so toString returns the bare names
     * "CHARGE_EXT" and "MAX_SNR".
     */
    public enum COLUMN implements ColumnInfo {
        CHARGE_EXT(0, false, 80, String.class), // $NON-NLS-1 
        MAX_SNR(0, false, 22, Long.class), // $NON-NLS-1 
        ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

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
    private static final long serialVersionUID = 1795959507L;
    @Column(name = "CHARGE_EXT", precision = 0, length = 80, table = "EN_TRANS_SNR", nullable = false)
    @Id()
    private String chargeExt;
    /**
     * MAX_SNR is not nullable although it is not part of the key, and setMaxSnr checks it the same
     * way.
     */
    @Column(name = "MAX_SNR", precision = 0, length = 22, table = "EN_TRANS_SNR", nullable = false)
    private Long maxSnr;

    public ErpEnTransSnrDO() {
    }


    public String getChargeExt() {
        return chargeExt;
    }

    public ErpEnTransSnrDO setChargeExt(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_SNR", "CHARGE_EXT", 80, 0, false);
        this.chargeExt = aValue;
        return this;
    }


    public Long getMaxSnr() {
        return maxSnr;
    }

    public ErpEnTransSnrDO setMaxSnr(Long aValue) {
        // The arguments are length 22, precision 0 and nullable false, matching the @Column
        // declaration above.
        DataObjectUtility.testFormat(aValue, false, "EN_TRANS_SNR", "MAX_SNR", 22, 0, false);
        this.maxSnr = aValue;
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
        if (getClass() != aObject.getClass()) {
            return false;
        }

        // Two rows with the same chargeExt are equal even when their maxSnr values differ.
        ErpEnTransSnrDO other = (ErpEnTransSnrDO) aObject;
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
        // hashCode throws while chargeExt is null, even though equals treats two null keys as
        // equal.
        if (chargeExt == null) {
            throw new IllegalStateException("Identifier " + "chargeExt" + " is null!");
        }
        // For chargeExt "A" the result is 31 * 1 + 65 = 96.
        hashCode = PRIME * hashCode + chargeExt.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * Passing false selects the non-trace form; toString() always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

}
