/*
 * Holds the name and plant id pair that BdeTimeAccountAlgorithmDO declares, through @UniqueKeys,
 * as its unique key. Two keys with equal fields compare and hash equal. Values set through the
 * two-argument constructor or the setters pass the same DataObjectUtility.testFormat call, with
 * the same NAME and PLANT_ID limits, that the entity's own setters use. The no-argument
 * constructor skips these calls and leaves both fields null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Deklariert den Unique-Key
 */
public class BdeTimeAccountAlgorithmUniqueUniqueKey
    implements    UniqueKey
    , Serializable
{

    @Transient
    private static final long serialVersionUID = 581523431L;

    /**
     * Name
     */
    private String name;

    /**
     * PlantId
     */
    private Long plantId;

    /**
     * Default konstruktor
     */
    public BdeTimeAccountAlgorithmUniqueUniqueKey(){
    }

    /**
     * Konstruktor
     * @param aName
     * @param aPlantId
     */
    public BdeTimeAccountAlgorithmUniqueUniqueKey(
        String aName,
        Long aPlantId
    )
    {
        // The arguments match BdeTimeAccountAlgorithmDO.setName (table, column, 80, 0, non-null
        // flag), so a key can hold only what the entity itself accepts for NAME.
        DataObjectUtility.testFormat( aName, false, "TIME_ACCOUNT_ALGORITHM", "NAME", 80, 0, false);
        this.name = aName;

        // Same limits as the entity's PLANT_ID setter: non-null flag, 19, 0.
        DataObjectUtility.testFormat( aPlantId, false, "TIME_ACCOUNT_ALGORITHM", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * Name
     *
     * @return Wert des Attributes Name
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Name
     *
     * @param aValue neuer Wert des Attributes Name
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmUniqueUniqueKey setName( String aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * PlantId
     *
     * @return Wert des Attributes PlantId
     */
    public Long getPlantId()
    {
        return this.plantId;
    }

    /**
     * PlantId
     *
     * @param aValue neuer Wert des Attributes PlantId
     * @return this Dataobject
     */
    public BdeTimeAccountAlgorithmUniqueUniqueKey setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "TIME_ACCOUNT_ALGORITHM", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Worked example: for name "A" (hash 65) and plantId 2L (hash 2), the result is 37*7+65 =
        // 324, then 37*324+2 = 11990. A null field adds 0 instead of throwing, unlike the entity's
        // id-based hashCode.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals( Object aObject )
    {
        if (this == aObject)
        {
            return true;
        }

        if (aObject == null)
        {
            return false;
        }

        // Comparing classes instead of using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeTimeAccountAlgorithmUniqueUniqueKey other = (BdeTimeAccountAlgorithmUniqueUniqueKey) aObject;
        // Objects.equals lets two null names match, which is the state the no-argument constructor
        // leaves.
        if (!Objects.equals(this.name, other.name ))
        {
            return false;
        }

        if (!Objects.equals(this.plantId, other.plantId ))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        // Passes true, the same trace flag the entity's no-argument toString uses.
        return DataObjectUtility.toString(this, true);
    }
}
