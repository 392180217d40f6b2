/*
 * Holds the three values that together identify a MES_PARAM_GROUP row under unique key UK1: group
 * name, parameter type flag and plant id. A key is built either with the all-argument constructor
 * or with the default constructor plus chained setters. Its equals and hashCode cover all three
 * fields, so two keys match only when every field matches, nulls included.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The unique key class 'UK1' for the MES_PARAM_GROUP database table.
 */
public class BdeMesParamGroupUk1UniqueKey
        implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = 1281760315L;

    // *** Attributes of the key

    private String name;

    public String getName() {
        return this.name;
    }
    public BdeMesParamGroupUk1UniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * As in the entity, the parameter type is kept as its integer flag rather than as the enum.
     */
    private Integer mesParamType;

    private Long plantId;

    public BdeMesParamDO.MESPARAMTYPE getMesParamType() {
        return BdeMesParamDO.MESPARAMTYPE.getForFlag(this.mesParamType);
    }

    /**
     * UNDEF is ignored here and leaves the stored flag as it was, while null clears it.
     */
    public BdeMesParamGroupUk1UniqueKey setMesParamType(BdeMesParamDO.MESPARAMTYPE aValue) {
        if (aValue == null) {
            this.mesParamType = null;
        }
        else if (aValue != BdeMesParamDO.MESPARAMTYPE.UNDEF) {
            this.mesParamType = aValue.getFlag();
        }
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public BdeMesParamGroupUk1UniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MES_PARAM_GROUP", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    /**
    * Default constructor.
    */
    public BdeMesParamGroupUk1UniqueKey() {
    }

    /**
     * Constructor with all attributes as arguments.
     */
    public BdeMesParamGroupUk1UniqueKey(String aName, BdeMesParamDO.MESPARAMTYPE aMesParamType, Long aPlantId) {
        // Unlike setMesParamType, the constructor stores the flag of any non-null constant, UNDEF
        // included. The type is also not passed through any testFormat call.
        DataObjectUtility.testFormat(aName, false, "MES_PARAM_GROUP", "NAME", 80, 0, false);
        this.name = aName;
        if (aMesParamType != null) {
            this.mesParamType = aMesParamType.getFlag();
        }
        else {
            this.mesParamType = null;
        }
        DataObjectUtility.testFormat(aPlantId, false, "MES_PARAM_GROUP", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    // *** Overriden Object methods

    @Override
    public int hashCode() {
        // Starts at 7 and folds in each field with multiplier 37, counting a null field as 0. For
        // name null, flag 2 and plant 4L the result is ((7*37+0)*37+2)*37+4 = 354649.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.mesParamType != null ? this.mesParamType.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
        final BdeMesParamGroupUk1UniqueKey other = (BdeMesParamGroupUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so keys that lack the same fields still match.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.mesParamType, other.mesParamType)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
    
}
