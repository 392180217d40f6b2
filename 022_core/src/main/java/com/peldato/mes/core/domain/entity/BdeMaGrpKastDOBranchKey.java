package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

/**
 * The branch key for primary key class to represent the database entity: <code>BDE.MA_GRP_KAST</code>
 *
 * Zuordnung von Maschinengruppen zu Anlagen
 */
@javax.persistence.Embeddable
public class BdeMaGrpKastDOBranchKey
implements Serializable
{
    /**
     * Version id for the serialized object  
     */
    @javax.persistence.Transient
    private static final long serialVersionUID =  1279740663l;

    /**
     * The value for column <code>BDE.MA_GRP_KAST.KAP_ID.</code><br>
     *
     * Anlagen-ID
     */
    private java.lang.Long kapId;

    /**
     * The value for column <code>BDE.MA_GRP_KAST.MA_GRP_ID.</code><br>
     *
     * Maschinengruppen-ID
     */
    private java.lang.Long maGrpId;

    /**
     * The no-argument constructor leaves both ids null, so hashCode throws until both are set.
     */
    public BdeMaGrpKastDOBranchKey()
    {
        super();
    }

    /**
     * Each id is validated before it is stored, and a null for either is rejected, so a key built
     * this way is always hashable.
     */
    public BdeMaGrpKastDOBranchKey(java.lang.Long aKapId, java.lang.Long aMaGrpId)
    {
        super();

        // The same length and nullability rules as in BdeMaGrpKastDO.setKapId apply, so an id
        // valid here is valid on the entity too.
        DataObjectUtility.testFormat(aKapId, false, "MA_GRP_KAST", "KAP_ID", 10, 0, false);
        this.kapId = aKapId;

        DataObjectUtility.testFormat(aMaGrpId, false, "MA_GRP_KAST", "MA_GRP_ID", 10, 0, false);
        this.maGrpId = aMaGrpId;              
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.KAP_ID</code>.<br>
     *
     * Anlagen-ID
     *
     * @return The value of type <code>java.lang.Long</code>.
     */
    public java.lang.Long getKapId()
    {
        return this.kapId;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.KAP_ID</code>.
     * Anlagen-ID
     *
     * @param aValue The value of type <code>java.lang.Long</code>.
     *               A <code>null</code> value is NOT valid for this column, so an
     *               <code>IllegalArgumentException</code> will be thrown, if the given parameter
     *               value is <code>null</code>.
     * @return The current instance of this data object for method chaining purposes!
     */
    public BdeMaGrpKastDOBranchKey setKapId(final java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_KAST", "KAP_ID", 10, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Getter for column <code>BdeMaGrpKastDO.MA_GRP_ID</code>.<br>
     *
     * Maschinengruppen-ID
     *
     * @return The value of type <code>java.lang.Long</code>.
     */
    public java.lang.Long getMaGrpId()
    {
        return this.maGrpId;
    }

    /**
     * Setter for column <code>BdeMaGrpKastDO.MA_GRP_ID</code>.
     * Maschinengruppen-ID
     *
     * @param aValue The value of type <code>java.lang.Long</code>.
     *               A <code>null</code> value is NOT valid for this column, so an
     *               <code>IllegalArgumentException</code> will be thrown, if the given parameter
     *               value is <code>null</code>.
     * @return The current instance of this data object for method chaining purposes!
     */
    public BdeMaGrpKastDOBranchKey setMaGrpId(final java.lang.Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP_KAST", "MA_GRP_ID", 10, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /**
     * Must agree with BdeMaGrpKastDO.hashCode over the same two fields in the same order, so a key
     * and the entity it identifies hash equally.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME =  31;

        // Throws on a null id; only a key from the no-argument constructor with a field still
        // unset can reach this.
        if (kapId == null)
        {
            throw new IllegalStateException("Identifier kapId is null!");
        }
        hashCode = PRIME * hashCode + kapId.hashCode();

        if (maGrpId == null)
        {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        hashCode = PRIME * hashCode + maGrpId.hashCode();

        return hashCode;
    }

    /**
     * Null ids compare as equal here even though hashCode rejects them.
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        // An exact class comparison, so a BdeMaGrpKastDOBranchKey is never equal to a
        // BdeMaGrpKastDO with the same ids.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeMaGrpKastDOBranchKey other = (BdeMaGrpKastDOBranchKey) aObject;

        if (kapId == null)
        {
            if (other.kapId != null)
            {
                return false;
            }
        }
        else if (!kapId.equals(other.kapId))
        {
            return false;
        }

        if (maGrpId == null)
        {
            if (other.maGrpId != null)
            {
                return false;
            }
        }
        else if (!maGrpId.equals(other.maGrpId))
        {
            return false;
        }

        return true;
    }

    @Override
    public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}
