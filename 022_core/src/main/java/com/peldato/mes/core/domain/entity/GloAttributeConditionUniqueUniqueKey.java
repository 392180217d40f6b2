package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/** Class representing a collection of columnes to uni quelt identifiy an entity object. */
public class GloAttributeConditionUniqueUniqueKey
        implements
            UniqueKey,
            Serializable {

    /**
     * The serialization id must stay fixed so previously serialized keys still deserialize.
     */
    @SuppressWarnings("unused")
    @Transient
    private static final long serialVersionUID = -377551842L;

    /** Description of ATTRIBUTE_CONDITION.NAME. */
    private String name;

    /** Description of ATTRIBUTE_CONDITION.VERSION_NO. */
    private Integer versionNo;

    /** Description of ATTRIBUTE_CONDITION.PLANT_ID. */
    private Long plantId;
    
    /**
     * Default constructor.
     */   
    public GloAttributeConditionUniqueUniqueKey() {
        super();
    }
    
    /**
     * Constructor.
     *
     * @param aName name
     * @param aVersionNo versionNo
     * @param aPlantId plantId
     */
    public GloAttributeConditionUniqueUniqueKey(
            String aName,
            Integer aVersionNo,
            Long aPlantId) {
        super();
        // The three values are tested against the rules of the ATTRIBUTE_CONDITION table, not the
        // history table.
        DataObjectUtility.testFormat(aName, false, "ATTRIBUTE_CONDITION", "NAME", 80, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aVersionNo, false, "ATTRIBUTE_CONDITION", "VERSION_NO", 9, 0, false);
        this.versionNo = aVersionNo;
        DataObjectUtility.testFormat(aPlantId, false, "ATTRIBUTE_CONDITION", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }
    
    /**
     * Return the name.
     *
     * @return  the name
     */
	public String getName() {
        return this.name;
    }

    /**
     * Set the name.
     *
     * @param aValue the new name
     * @return this
     */
    public GloAttributeConditionUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Return the versionNo.
     *
     * @return  the versionNo
     */
	public Integer getVersionNo() {
        return this.versionNo;
    }

    /**
     * Set the versionNo.
     *
     * @param aValue the new versionNo
     * @return this
     */
    public GloAttributeConditionUniqueUniqueKey setVersionNo(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "VERSION_NO", 9, 0, false);
        this.versionNo = aValue;
        return this;
    }

    /**
     * Return the plantId.
     *
     * @return  the plantId
     */
	public Long getPlantId() {
        return this.plantId;
    }

    /**
     * Set the plantId.
     *
     * @param aValue the new plantId
     * @return this
     */
    public GloAttributeConditionUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ATTRIBUTE_CONDITION", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Null fields add zero here instead of throwing, so a partly filled key can still be used
        // in a hash-based collection.
        final int oddPrimeNumber = 37;
        int hash = 7;
        // Each step multiplies by 37 starting from 7, so the field order changes the result; for
        // example, with all fields null the hash is 7 × 37 × 37 × 37 = 350,651.
        hash = oddPrimeNumber * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = oddPrimeNumber * hash + (this.versionNo != null ? this.versionNo.hashCode() : 0);
        hash = oddPrimeNumber * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAttributeConditionUniqueUniqueKey other = (GloAttributeConditionUniqueUniqueKey) aObject;
        // Objects.equals counts two nulls as equal, matching hashCode, where a null field adds
        // zero.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.versionNo, other.versionNo)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }

        return true;
    }
    
    /** {@inheritDoc} */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
