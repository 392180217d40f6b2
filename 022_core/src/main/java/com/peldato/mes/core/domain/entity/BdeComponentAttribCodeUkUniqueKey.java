package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * UNIQUE Key for table {@code COMPONENT_ATTRIB_CODE}.
 * Non-primary key for columns
 * <ol>
 * <li>{@code A_CODE}</li>
 * <li>{@code PLANT_ID}</li>
 * </ol>
 */
public class BdeComponentAttribCodeUkUniqueKey implements com.peldato.util.persistence.UniqueKey, Serializable {

    // CLASS
    @Transient
    private static final long serialVersionUID = -27333069L;

    // FIELDS
    private java.lang.String code;
    /**
     * Together with code, this must be unique within COMPONENT_ATTRIB_CODE.
     */
    private java.lang.Long plantId;

    //##########################################
    // CONSTRUCTORS
    //##########################################
    /**
     * Default constructor.
     */
    public BdeComponentAttribCodeUkUniqueKey() {
    }

    /**
     *  Complex key Constructor from table {@code COMPONENT_ATTRIB_CODE}
     * @param aCode =<ul> <li>Database column {@code A_CODE}</li></ul>
     * @param aPlantId =<ul> <li>Database column {@code PLANT_ID}</li></ul>
     */
    public BdeComponentAttribCodeUkUniqueKey(
          java.lang.String aCode
        , java.lang.Long aPlantId
    ) {
        // Both parts are non-nullable columns. A_CODE allows up to 100 characters and PLANT_ID up
        // to 19 digits.
        DataObjectUtility.testFormat(aCode,false, "COMPONENT_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId,false, "COMPONENT_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

//##########################################
    // METHODS
    //##########################################
    /**
     * get code
     * access: @return {@code java.lang.String},
     * field length {@code 100}, precision {@code 0}
     * @return instance of {@code java.lang.String}; can be {@code null}
     */
    public java.lang.String getCode() {
        return code;
    }

    /**
     * set code
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeUkUniqueKey}
     */
    public BdeComponentAttribCodeUkUniqueKey setCode(java.lang.String aValue) {
        // Same limits as in the constructor.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        return this;
    }

    /**
     * get plantId
     * access: @return {@code java.lang.Long},
     * field length {@code 19}, precision {@code 0}
     * @return instance of {@code java.lang.Long}; can be {@code null}
     */
    public java.lang.Long getPlantId() {
        return plantId;
    }

    /**
     * set plantId
     * access: @param aValue value to set
     * @return instance of {@code BdeComponentAttribCodeUkUniqueKey}
     */
    public BdeComponentAttribCodeUkUniqueKey setPlantId(java.lang.Long aValue) {
        // Same limits as in the constructor.
        DataObjectUtility.testFormat(aValue,false, "COMPONENT_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Unlike the branch key, this tolerates null fields by counting them as 0. Example: both
     * fields null gives 7 * 37 * 37 = 9583.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    /**
     * The fields are compared null-safely with Objects.equals, so a key with both fields unset
     * equals another key with both fields unset.
     */
    @Override
    public boolean equals(Object aObject) {

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }

        // An exact class match is required, so subclasses are never equal.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeComponentAttribCodeUkUniqueKey other = (BdeComponentAttribCodeUkUniqueKey)aObject;
        if (!(Objects.equals(code, other.code))) {
            return false;
        }
        if (!(Objects.equals(plantId, other.plantId))) {
            return false;
        }
        return true;
    }

    /**
     * This delegates to DataObjectUtility with trace mode true.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
