package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * GloPmRefUk1UniqueKey. Unique key of table GLO.PM_REF
 * 
 */
public class GloPmRefUk1UniqueKey implements UniqueKey, Serializable {

    /**
     * Alternate unique key over PM_NR, WERK_ID, PM_INDEX and the class flag of table PM_REF, used
     * for lookups other than by primary key.
     */
    @Transient
    private static final long serialVersionUID = 2135645542L;

    private String pmNr;
    private Long werkId;
    private String pmIndex;
    private String pmClass;

    /**
     * Constructor for class GloPmRefUk1UniqueKey
     * 
     */
    public GloPmRefUk1UniqueKey() {
    }

    /**
     * Constructor for class GloPmRefUk1UniqueKey
     * 
     * @param aPmNr
     * @param aWerkId
     * @param aPmIndex
     * @param aPmClass
     * 
     */
    public GloPmRefUk1UniqueKey(String aPmNr, Long aWerkId, String aPmIndex, GloPmTypeDO.PMCLASS aPmClass) {
        // The maximum lengths are 40 for PM_NR, 19 for WERK_ID and 20 for PM_INDEX; all three are
        // validated as non-nullable.
        DataObjectUtility.testFormat(aPmNr, false, "PM_REF", "PM_NR", 40, 0, false);
        this.pmNr = aPmNr;
        DataObjectUtility.testFormat(aWerkId, false, "PM_REF", "WERK_ID", 19, 0, false);
        this.werkId = aWerkId;
        DataObjectUtility.testFormat(aPmIndex, false, "PM_REF", "PM_INDEX", 20, 0, false);
        this.pmIndex = aPmIndex;
        // Only the flag string of the enum is stored, not the enum itself, which keeps equals and
        // hashCode working on plain strings; a null class is kept as null without validation.
        if (aPmClass != null) {
            this.pmClass = aPmClass.getFlag();
        }
        else {
            this.pmClass = null;
        }
    }

    /**
     * Getter for property pmNr.
     * 
     *
     * @return the current value for pmNr
     */
    public String getPmNr() {
        return pmNr;
    }

    /**
     * Setter method for attribute pmNr
     * 
     *
     * @param aValue value to set propery 'pmNr'
     * 
     * @return instance of DO with new value set
     */
    public GloPmRefUk1UniqueKey setPmNr(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_NR", 40, 0, false);
        this.pmNr = aValue;
        return this;
    }

    /**
     * Getter for property werkId.
     * 
     *
     * @return the current value for werkId
     */
    public Long getWerkId() {
        return werkId;
    }

    /**
     * Setter method for attribute werkId
     * 
     *
     * @param aValue value to set propery 'werkId'
     * 
     * @return instance of DO with new value set
     */
    public GloPmRefUk1UniqueKey setWerkId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    /**
     * Getter for property pmIndex.
     * 
     *
     * @return the current value for pmIndex
     */
    public String getPmIndex() {
        return pmIndex;
    }

    /**
     * Setter method for attribute pmIndex
     * 
     *
     * @param aValue value to set propery 'pmIndex'
     * 
     * @return instance of DO with new value set
     */
    public GloPmRefUk1UniqueKey setPmIndex(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PM_REF", "PM_INDEX", 20, 0, false);
        this.pmIndex = aValue;
        return this;
    }

    /**
     * Getter for property pmClass.
     * 
     *
     * @return the current value for pmClass
     */
    public GloPmTypeDO.PMCLASS getPmClass() {
        // The stored flag is converted back to the enum on every call, so the result depends on
        // getForFlag, including when the flag is null.
        return GloPmTypeDO.PMCLASS.getForFlag(pmClass);
    }

    /**
     * Setter method for attribute pmClass
     * 
     *
     * @param aValue value to set propery 'pmClass'
     * 
     * @return instance of DO with new value set
     */
    public GloPmRefUk1UniqueKey setPmClass(final GloPmTypeDO.PMCLASS aValue) {
        // Unlike the other setters, pmClass is not passed through testFormat, so null is accepted
        // here.
        if (aValue == null) {
            this.pmClass = null;
        }
        else if (aValue != GloPmTypeDO.PMCLASS.UNDEF) {
            this.pmClass = aValue.getFlag();
        }
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Unlike the snapshot classes, null fields contribute 0 instead of throwing, so a partly
        // filled key can still be hashed and compared.
        int hash = 7;
        // The seed 7, the multiplier 37 and the field order must stay as they are, because
        // existing hash values depend on them.
        hash = 37 * hash + (this.pmNr != null ? this.pmNr.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        hash = 37 * hash + (this.pmIndex != null ? this.pmIndex.hashCode() : 0);
        hash = 37 * hash + (this.pmClass != null ? this.pmClass.hashCode() : 0);
        return hash;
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloPmRefUk1UniqueKey other = (GloPmRefUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, which matches the null handling in hashCode.
        if (!Objects.equals(pmNr, other.pmNr)) {
            return false;
        }
        if (!Objects.equals(werkId, other.werkId)) {
            return false;
        }
        if (!Objects.equals(pmIndex, other.pmIndex)) {
            return false;
        }
        if (!Objects.equals(pmClass, other.pmClass)) {
            return false;
        }
        return true;
    }

    /**
     * toString implementation
     * 
     * @return String representation of this class.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
