package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Makes measurements for production accessible and analysable<br>
 * <b>Table Name: </b> QM_MEASUREMENT_DATA_PRODUCT_DA
 * 
 */
@MappedClass(name = "QmProductMeasurementDay", description = "Day-aggregation of product-measurements in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@Entity
// entity class
@Table(name = "QM_MEASUREMENT_DATA_PRODUCT_DA", schema = "DWH")
public class DwhQmMeasurementDataProductDaDO extends DwhQmMeasurementDataBaseDO implements Serializable, DO {

    /**
     * Static fields are never persisted, so this marker has no effect on the mapping; the value
     * only guards Java serialization compatibility of this class.
     */
    @Transient
    private static final long serialVersionUID = 351014705L;

    /**
     * Column metadata for easy access to fields
     */
    public enum COLUMN implements ColumnInfo {
        // Attribute average
        AVERAGE(0, false, 19, java.lang.Double.class),
        // Attribute c1
        C1(0, false, 9, java.lang.Integer.class),
        // Attribute c2
        C2(0, false, 9, java.lang.Integer.class),
        // Attribute c3
        C3(0, false, 9, java.lang.Integer.class),
        // Attribute c4
        C4(0, false, 9, java.lang.Integer.class),
        // Attribute c5
        C5(0, false, 9, java.lang.Integer.class),
        // Attribute c6
        C6(0, false, 9, java.lang.Integer.class),
        // Attribute c7
        C7(0, false, 9, java.lang.Integer.class),
        // Attribute c8
        C8(0, false, 9, java.lang.Integer.class),
        // Attribute c9
        C9(0, false, 9, java.lang.Integer.class),
        // Attribute c10
        C10(0, false, 9, java.lang.Integer.class),
        // Attribute c11
        C11(0, false, 9, java.lang.Integer.class),
        // Attribute c12
        C12(0, false, 9, java.lang.Integer.class),
        // Attribute c13
        C13(0, false, 9, java.lang.Integer.class),
        // Attribute deviation
        DEVIATION(0, false, 19, java.lang.Double.class),
        // Attribute fail
        FAIL(0, false, 9, java.lang.Integer.class),
        // Attribute id
        ID(0, false, 19, java.lang.Long.class),
        // Attribute maximal
        MAXIMAL(0, false, 19, java.lang.Double.class),
        // Attribute minimal
        MINIMAL(0, false, 19, java.lang.Double.class),
        // Attribute pass
        PASS(0, false, 9, java.lang.Integer.class),
        // Attribute qmTestplanDataId
        QM_TESTPLAN_DATA_ID(0, false, 19, java.lang.Long.class),
        // Attribute total
        TOTAL(0, false, 9, java.lang.Integer.class),
        // Attribute aborted
        ABORTED(0, false, 9, java.lang.Integer.class),
        // Attribute cUnknown
        C_UNKNOWN(0, false, 9, java.lang.Integer.class),
        // Attribute qmStateProductId
        QM_STATE_PRODUCT_ID(0, false, 19, java.lang.Long.class),
        // Attribute created
        CREATED(0, true, 14, java.util.Date.class),
        // Attribute stamp
        STAMP(0, true, 14, java.util.Date.class),
        // Attribute inProcess
        IN_PROCESS(0, true, 9, java.lang.Integer.class),
        // Attribute invalid
        INVALID(0, true, 9, java.lang.Integer.class);

        /**
         * For numeric columns this holds the digit count (19 or 9) and for dates the width 14, not
         * a character count.
         */
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Column metadata for easy access to fields
         * 
         * @param aResourceId resSourceID in ResourcePool
         * @param isNullable nullable or not nullable
         * @param aMaxLen Max. number of characters
         * @param aType Type
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * For getting the type of the columns
         * 
         * @return Type
         */
        @Override
        public Class getType() {
            return (this.type);
        }

        /**
         * For getting the max length of the columns
         * 
         * @return max length
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Gets the attributes from the ResourcePool
         * 
         * @return name of attribute
         */
        @Override
        public String toString() {
            // Get from ResourcePool
            if (resourceId > 0) {
                // A resource id above zero switches the label to the localized pool text; every
                // constant here passes zero, so the enum name is always returned.
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        /**
         * Check if attribute nullable or not nullable
         * 
         * @return is nullable or not
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Gets the resourceID
         * 
         * @return resourceID
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Reference to parent object. Table: QM_MEASUREMENT_DATA_PRODUCT_DA
     * size:19
     */
    @Column(name = "QM_STATE_PRODUCT_ID", precision = 0, length = 19, table = "QM_MEASUREMENT_DATA_PRODUCT_DA", nullable = false)
    @MappedField(name = "qmProductStateDayId", since = "9.50.00")
    private Long qmStateProductId;

    /**
     * Constructor
     * 
     */
    public DwhQmMeasurementDataProductDaDO() {
        // Set fields to default values
        cUnknown = 0;
        // Creation and stamp times start at construction time as two separate Date objects.
        created = new java.util.Date();
        stamp = new java.util.Date();
    }

    /**
     * Gets reference to parent object. Table: QM_MEASUREMENT_DATA_PRODUCT_DA
     * 
     * @return qmStateProductId Identifier in the QM_STATE_PRODUCT table
     */
    public Long getQmStateProductId() {
        return qmStateProductId;
    }

    /**
     * Sets reference to parent object. Table: QM_MEASUREMENT_DATA_PRODUCT_DA
     * 
     * @param aValue Identifier in the QM_STATE_PRODUCT table
     * @return DO Reference to this instance
     */
    public DwhQmMeasurementDataProductDaDO setQmStateProductId(Long aValue) {
        // Test on valid format
        DataObjectUtility.testFormat(aValue, false, "QM_MEASUREMENT_DATA_PRODUCT_DA", "QM_STATE_PRODUCT_ID", 19, 0,
                false);
        // Reached only after the format check, which with its false flags rejects null and limits
        // the value to 19 digits and no scale.
        this.qmStateProductId = aValue;
        return this;
    }

    /**
     * Check if the values of objects are equal
     * 
     * @param aObject object to compare with
     * @return {@code true} if this is equal to aObject otherwise {@code false}
     */
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison keeps this day-aggregation row from equalling the base, month or
        // quarter variants that share the same fields.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final DwhQmMeasurementDataProductDaDO other = (DwhQmMeasurementDataProductDaDO) aObject;
        // check if id is equal
        if (id == null) {
            // Two instances that both lack an id compare equal, even though their hash codes
            // cannot be computed.
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * Compute a hash code for Object
     * 
     * @return a hash code value for this object
     */
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // check if id is null
        if (id == null) {
            // Hashing requires an assigned id: an instance not yet given an id throws here, so it
            // must not be put in a hashed collection before the id is set.
            throw new IllegalStateException("Identifier id is null!");
        }
        // Result is 31 + id.hashCode(), so for id 5 the hash is 36.
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * returns all attributes in one String
     * 
     * @return String{@code String} including all attributes
     */
    @Override
    public String toString() {
        return toString(true);
    }

    /**
     * returns all attributes in one String
     * 
     * @param trace flag
     * @return String{@code String} including all attributes
     */
    @Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
