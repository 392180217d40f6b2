/*
 * Holds the pair of values, a code string and a plant id, that identify one row of
 * ERP_GRP_REF_ATTRIB_CODE through its unique constraint, for use as a lookup key. The two-argument
 * constructor and each setter pass the value through DataObjectUtility.testFormat before storing
 * it. equals and hashCode compare both fields null-safely, so keys can be used in hash-based
 * collections even while a field is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key (code, plant) of table ERP_GRP_REF_ATTRIB_CODE
 */
public class BdeErpGrpRefAttribCodeUkUniqueKey implements UniqueKey, Serializable
{
    @Transient
    private static final long serialVersionUID = -414987998;

    private String code;
    
    private Long plantId;
    
    /**
     * Leaves both fields null; unlike the condition group key, this key can still be hashed and
     * compared in that state.
     */
    public BdeErpGrpRefAttribCodeUkUniqueKey()
    {
        super();
    }
    
    public BdeErpGrpRefAttribCodeUkUniqueKey(final String aCode, final Long aPlantId)
    {
        super();
        
        DataObjectUtility.testFormat(aCode, false, "ERP_GRP_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aCode;

        DataObjectUtility.testFormat(aPlantId, false, "ERP_GRP_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }    

    public String getCode()
    {
        return code;
    }
    
    /**
     * The check runs before the assignment, so if testFormat throws, the old code stays in place;
     * returning this allows chains such as setCode(c).setPlantId(p).
     */
    public BdeErpGrpRefAttribCodeUkUniqueKey setCode(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        
        return this;
    }
    
    public Long getPlantId()
    {
        return plantId;
    }
    
    public BdeErpGrpRefAttribCodeUkUniqueKey setPlantId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        
        return this;
    }
    
    @Override
    public int hashCode()
    {
        // Starts at 7 and multiplies by 37 once per field, with a null field counting as 0: with
        // both fields null the result is 37 * (37 * 7 + 0) + 0 = 9583.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        // Requires an exact class match, so an instance of a subclass never equals this key.
        if (getClass() != aObject.getClass()) return false;
        
        final BdeErpGrpRefAttribCodeUkUniqueKey other = (BdeErpGrpRefAttribCodeUkUniqueKey) aObject;
        
        if (!Objects.equals(this.code, other.code)) return false;
        if (!Objects.equals(this.plantId, other.plantId)) return false;
        
        return true;
    }
    
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
