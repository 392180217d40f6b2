/*
 * Unique-key value object for the WDUP_REF_ATTRIB_CODE table, identifying a row by its code within
 * a plant. The constructor and setters check each value against the A_CODE and PLANT_ID column
 * rules through DataObjectUtility.testFormat. equals and hashCode use both fields and tolerate
 * nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWdupRefAttribCodeUkUniqueKey implements UniqueKey,Serializable
{
    @Transient
    private final static long serialVersionUID = 225766986L;

    private String code;

    private Long plantId;

	//=========================================================================

    public BdeWdupRefAttribCodeUkUniqueKey()
    {

	  super();
    }

    public BdeWdupRefAttribCodeUkUniqueKey(String aCode, Long aPlantId)
    {

	  super();

      // These checks name the table WDUP_REF_ATTRIB_CODE, not the history table named in the other
      // two entity classes.
      DataObjectUtility.testFormat(aCode, false, "WDUP_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
      code = aCode;

      DataObjectUtility.testFormat(aPlantId, false, "WDUP_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
      plantId = aPlantId;
    }

	/*
     *  A_CODE
     */

    public String getCode()
    {
        return this.code;
    }

    public BdeWdupRefAttribCodeUkUniqueKey setCode(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "A_CODE", 100, 0, false);
        this.code = aValue;
	    return this;
    }

	/*
     *  PLANT_ID
     */

    public Long getPlantId()
    {
        return this.plantId;
    }

    public BdeWdupRefAttribCodeUkUniqueKey setPlantId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_ATTRIB_CODE", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
	    return this;
    }

	//=========================================================================

    @Override
    public int hashCode() {
        // Null fields count as 0 instead of throwing, so a key built with the no-argument
        // constructor can still be hashed: 37*7 = 259, then 37*259 = 9583.
        int hash = 7;
        hash = 37 * hash + (this.code != null ? this.code.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

	//=========================================================================

    @Override
	public boolean equals( Object aObject )
    {
		if ( this == aObject )
		{
			return true;
		}

        if ( aObject == null )
        {
			return false;
        }

        if ( getClass() != aObject.getClass() )
        {
			return false;
        }

		final BdeWdupRefAttribCodeUkUniqueKey other = (BdeWdupRefAttribCodeUkUniqueKey) aObject ;

        // Objects.equals treats two nulls as equal, so keys match when code and plantId agree,
        // with null matching only null.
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

	//=========================================================================

    @Override
	public String toString()
    {
		return DataObjectUtility.toString(
                this,
				true
        );
	}

}
