package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Lookup key for the unique pair NAME plus PLANT_ID of ROLE_DEFINITION; it is not a persistence
 * identifier.
 */
public class BdeRoleDefinitionUniqueUniqueKey implements UniqueKey, Serializable {

    /** Metadata Class Version, used for serialization */
    @Transient
    private static final long serialVersionUID = -507724846L;

    private String name;
    private Long plantId;

    /** Default-Constructor. */
    public BdeRoleDefinitionUniqueUniqueKey() { }

    /** Parameterized-Constructor. */
    public BdeRoleDefinitionUniqueUniqueKey(
            String aName,
            Long aPlantId) {
        // Both parts are checked against the ROLE_DEFINITION column rules (non-null, 80 characters
        // and 19 digits).
        DataObjectUtility.testFormat(aName, false, "ROLE_DEFINITION", "NAME", 80, 0, false);
        this.name = aName;

        DataObjectUtility.testFormat(aPlantId, false, "ROLE_DEFINITION", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * Field name.
     * -> Column 'NAME' of table 'ROLE_DEFINITION'.
     * @return java.lang.String
     * @category ColumnGetter
     */
    public String getName() { return name; }

    /**
     * Set-method for Field name.
     * -> Column 'NAME' of table 'ROLE_DEFINITION'.
     * @param aValue java.lang.String
     * @category ColumnSetter
     */
    public BdeRoleDefinitionUniqueUniqueKey setName(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Field plantId.
     * -> Column 'PLANT_ID' of table 'ROLE_DEFINITION'.
     * @return java.lang.Long
     * @category ColumnGetter
     */
    public Long getPlantId() { return plantId; }

    /**
     * Set-method for Field plantId.
     * -> Column 'PLANT_ID' of table 'ROLE_DEFINITION'.
     * @param aValue java.lang.Long
     * @category ColumnSetter
     */
    public BdeRoleDefinitionUniqueUniqueKey setPlantId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ROLE_DEFINITION", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
     * Unlike the entity keys, null parts hash as 0 here instead of throwing. Example: name null
     * and plantId 3 give 37 * (37 * 7 + 0) + 3 = 9586.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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

        final BdeRoleDefinitionUniqueUniqueKey other = (BdeRoleDefinitionUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, matching the null-as-0 handling in hashCode.
        if (! Objects.equals(name, other.name)) {
            return false;
        }

        if (! Objects.equals(plantId, other.plantId)) {
            return false;
        }

        return true;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
