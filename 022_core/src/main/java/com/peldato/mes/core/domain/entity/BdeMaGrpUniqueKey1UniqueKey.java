package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * Contains all the necessary information of one unique key of an entity bean.
 */
public class BdeMaGrpUniqueKey1UniqueKey
    implements UniqueKey, Serializable
{
    /**
     * Universal version identifier for a <code>Serializable</code> class.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID =  -1103590809l;

    /**
     * Maschinengruppe.Nummer / ExtId
     */
    private String maGrpNr;

    /**
     * Maschinengruppentyp
     */
    private String maGrpTyp;


    public BdeMaGrpUniqueKey1UniqueKey()
    {
        super();
    }

    /**
     * The type is stored as its flag string, not as the enum; a null type is allowed and stays
     * null.
     */
    public BdeMaGrpUniqueKey1UniqueKey(final String aMaGrpNr, final BdeKastDO.KAPTYP aMaGrpTyp)
    {
        super();
        // MA_GRP_NR must be non-null and at most 100 long; MA_GRP_TYP goes through no testFormat
        // check.
        DataObjectUtility.testFormat(aMaGrpNr, false, "MA_GRP", "MA_GRP_NR", 100, 0, false);
        this.maGrpNr = aMaGrpNr;
        if (aMaGrpTyp != null)
        {
          this.maGrpTyp = aMaGrpTyp.getFlag();
        }
        else
        {
          this.maGrpTyp = null;
        }
    }


    /**
     * Getter for column <code>BDE.MA_GRP.MA_GRP_NR</code>.
     * Maschinengruppe.Nummer / ExtId
     * 
     * @return Returns the value of the column. The type of the returned value is {@link java.lang.String}.
     */
    public java.lang.String getMaGrpNr()
    {
        return maGrpNr;
    }

    /**
     * Setter for column <code>BDE.MA_GRP.MA_GRP_NR</code>.
     * Maschinengruppe.Nummer / ExtId
     * 
     * @param aValue The value to set to the column. The type of the given parameter is {@link java.lang.String}.
     *               A <code>null</code> value is NOT allowed for this column.
     * @return The current instance of this value object to allow method concatenation!
     */
    public BdeMaGrpUniqueKey1UniqueKey setMaGrpNr(final java.lang.String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "MA_GRP", "MA_GRP_NR", 100, 0, false);
        this.maGrpNr = aValue;
        return this;
    }

    /**
     * Getter for column <code>BDE.MA_GRP.MA_GRP_TYP</code>.
     * Maschinengruppentyp
     * 
     * @return Returns the value of the column. The type of the returned value is {@link BdeKastDO.KAPTYP}.
     */
    public BdeKastDO.KAPTYP getMaGrpTyp()
    {
        // The stored flag is turned back into the enum on every call; what getForFlag returns for
        // null or unknown flags is decided in BdeKastDO.KAPTYP.
        return BdeKastDO.KAPTYP.getForFlag(maGrpTyp);
    }

    /**
     * Setter for column <code>BDE.MA_GRP.MA_GRP_TYP</code>.
     * Maschinengruppentyp
     * 
     * @param aValue The value to set to the column. The type of the given parameter is {@link BdeKastDO.KAPTYP}.
     *               A <code>null</code> value clears the column.
     * @return The current instance of this value object to allow method concatenation!
     */
    public BdeMaGrpUniqueKey1UniqueKey setMaGrpTyp(final BdeKastDO.KAPTYP aValue)
    {
        // Setting null clears the type instead of being rejected, unlike setMaGrpNr.
        if (aValue == null)
        {
            this.maGrpTyp = null;
        }
        else if (aValue != BdeKastDO.KAPTYP.UNDEF)
        {
            this.maGrpTyp = aValue.getFlag();
        }
        return this;
    }

    @Override
    public int hashCode()
    {
        int hash = 7;
        // The hash is built from the flag string rather than the enum, so it is stable across JVM
        // runs.
        hash = 37 * hash + (this.maGrpNr != null ? this.maGrpNr.hashCode() : 0);
        hash = 37 * hash + (this.maGrpTyp != null ? this.maGrpTyp.hashCode() : 0);
        return hash;
    }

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
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final BdeMaGrpUniqueKey1UniqueKey other = (BdeMaGrpUniqueKey1UniqueKey) aObject;

        if (!Objects.equals(this.maGrpNr, other.maGrpNr))
        {
            return false;
        }
        // The flags are compared as strings, so two keys are equal exactly when their flags match.
        if (!Objects.equals(this.maGrpTyp, other.maGrpTyp))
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
