package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.util.Objects;

import javax.persistence.Transient;

/**
 * UkUniqueKey BdeMaGrpAttribCodeUkUniqueKey for entity BdeMaGrpAttribCodeDO.
 */
public class BdeMaGrpAttribCodeUkUniqueKey implements UniqueKey, java.io.Serializable
{
    /**
     * Serial version uid.
     */
    @Transient
    private static final long serialVersionUID = 271498304L;

    /**
     * Code plus plant identify one MA_GRP_ATTRIB_CODE row. The same code may exist once in each
     * plant.
     */
    private String code;
    private Long plantId;

    /**
     * Default constructor.
     */
    public BdeMaGrpAttribCodeUkUniqueKey()
    {
    }

    /**
     * Constructor with fields.
     */
    public BdeMaGrpAttribCodeUkUniqueKey(final String aCode,final Long aPlantId)
    {
        // Both parts are checked against the columns of the MA_GRP_ATTRIB_CODE table, not the
        // history table.
        DataObjectUtility.testFormat(aCode, false, "MA_GRP_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aCode;
        DataObjectUtility.testFormat(aPlantId, false, "MA_GRP_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
        
    }

    /**
     * Get the unique key part code.
     * 
     * @return The unique key part.
     */
    public String getCode()
    {
        return this.code;
    }

    /**
     * Set the unique key part code.
     * 
     * @param aValue The unique key part value.
     * @return The unique key.
     */
    public BdeMaGrpAttribCodeUkUniqueKey setCode( final String aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
        
        return this;
    }

    /**
     * Get the unique key part plantId.
     * 
     * @return The unique key part.
     */
    public Long getPlantId()
    {
        return this.plantId;
    }

    /**
     * Set the unique key part plantId.
     * 
     * @param aValue The unique key part value.
     * @return The unique key.
     */
    public BdeMaGrpAttribCodeUkUniqueKey setPlantId( final Long aValue )
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        
        return this;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Unlike the identifier keys, null parts are allowed and hash as 0. For example, code null
        // and plant null give 37 * (37 * 7) = 9583.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( final Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        final BdeMaGrpAttribCodeUkUniqueKey other = (BdeMaGrpAttribCodeUkUniqueKey)aObject;    
        // Uses a null-safe comparison, so two keys with both parts null are equal.
        if (!Objects.equals(this.code, other.code))
        {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId))
        {
            return false;
        }
        return true;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
