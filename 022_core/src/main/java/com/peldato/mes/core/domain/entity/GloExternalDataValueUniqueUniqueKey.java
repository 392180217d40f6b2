/*
 * Holds an EXTERNAL_DATA_VALUE key that implements UniqueKey and is made of the external data type
 * id and the data value text, with 800 passed as that text's length to the format check. The
 * constructor and setters run each value through DataObjectUtility.testFormat before storing it,
 * and the setters return this for chaining. equals and hashCode both accept null fields, so a
 * partly filled key can still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloExternalDataValueUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 641102411L;

    private Long externalDataTypeId;

    private String dataValue;

    /**
     * Leaves both fields null, and hashCode and equals still work on such an instance.
     */
    public GloExternalDataValueUniqueUniqueKey() {
    }

    public GloExternalDataValueUniqueUniqueKey(Long aExternalDataTypeId, String aDataValue) {

        DataObjectUtility.testFormat(aExternalDataTypeId, false, "EXTERNAL_DATA_VALUE", "EXTERNAL_DATA_TYPE_ID", 19, 0, false);

        externalDataTypeId = aExternalDataTypeId;

        DataObjectUtility.testFormat(aDataValue, false, "EXTERNAL_DATA_VALUE", "DATA_VALUE", 800, 0, false);

        dataValue = aDataValue;
    }

    /**
     * Returns the attribute externalDataTypeID.
     */
    public Long getExternalDataTypeId() {
        return this.externalDataTypeId;
    }

    /**
     * Sets the attribute externalDataTypeID (DataType: Long, Length: 19, Precision: 0, NotNull: true, Output: false).
     */
    public GloExternalDataValueUniqueUniqueKey setExternalDataTypeId(Long aValue) {

        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "EXTERNAL_DATA_TYPE_ID", 19, 0, false);

        externalDataTypeId = aValue;
        return this;
    }

    /**
     * Returns the attribute DataValue.
     */
    public String getDataValue() {
        return this.dataValue;
    }

    /**
     * Sets the attribute DataValue (DataType: String, Length: 800, Precision: 0, NotNull: true, Output: false).
     */
    public GloExternalDataValueUniqueUniqueKey setDataValue(String aValue) {

        DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_VALUE", "DATA_VALUE", 800, 0, false);

        dataValue = aValue;
        return this;
    }

    @Override
    public int hashCode() {

        // A null field adds 0 instead of throwing: with externalDataTypeId 3 and a null dataValue,
        // the result is 37 * (37 * 7 + 3) + 0 = 9694.
        int hash = 7;
        hash = 37 * hash + ((externalDataTypeId != null) ? externalDataTypeId.hashCode() : 0);
        hash = 37 * hash + ((dataValue != null) ? dataValue.hashCode() : 0);

        return hash;
    }

    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }
        // Needs an exact class match, so a subclass never equals this key, which keeps equals
        // symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        GloExternalDataValueUniqueUniqueKey other = (GloExternalDataValueUniqueUniqueKey) aObject;

        // Objects.equals treats two nulls as equal, which matches the 0 that hashCode uses for a
        // null field.
        if (!Objects.equals(externalDataTypeId, other.externalDataTypeId)) {
            return false;
        }

        if (!Objects.equals(dataValue, other.dataValue)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
