package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Composite unique key class for data object type BdePermittableDO
 */
public class BdePermittableUniqueUniqueKey implements UniqueKey, Serializable {
    
    @Transient
    private static final long serialVersionUID = 44837989L;
    
    /**
     * Column part of identifier NAME
     */
    private String name;
    
    /**
     * Default constructor. Each identifier column is initialized to its default value. 
     */
    public BdePermittableUniqueUniqueKey() {
    }

    /**
     * Initializes a new key with given unique key values.
     *
     * @param aName Column part of identifier NAME
     */
    public BdePermittableUniqueUniqueKey(final String aName) {
        // Checks the name against the same NAME column rules as BdePermittableDO.setName, so a key
        // that passes matches a storable entity name.
        DataObjectUtility.testFormat(aName, false, "PERMITTABLE", "NAME", 4000, 0, false);
        this.name = aName;
        
    }

    /**
     * Returns value of identifier part NAME
     *
     * @return part of identifier NAME
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets new value of in this data object identifier part NAME after format check.
     *
     * @param aValue part of identifier NAME
     * @return this identifier for chained setter calls.
     */
    public BdePermittableUniqueUniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PERMITTABLE", "NAME", 4000, 0, false);
        this.name = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Unlike the entity keys, a null name does not throw; it adds 0, giving 7 * 37 = 259 for
        // an empty key.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        return hash;
    }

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
        final BdePermittableUniqueUniqueKey other = (BdePermittableUniqueUniqueKey) aObject;
        // Objects.equals treats two null names as equal, consistent with the null-tolerant
        // hashCode above.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return DataObjectUtility.toString(this,true);
    }
}
