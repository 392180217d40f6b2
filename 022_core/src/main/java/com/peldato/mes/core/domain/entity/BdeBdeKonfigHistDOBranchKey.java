package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Eingebetteter Schlüssel der Tabelle BDE_KONFIG_HIST aus den Attributen
 * CODE und CODE_LFD_NR vom Typ Long und CHANGE_STAMP vom Typ Date.
 */
@Embeddable
public class BdeBdeKonfigHistDOBranchKey implements Serializable 
{
    /*****************************************************************************
     * Serializable properties                                                   *
     *****************************************************************************/
    @Transient
    private static final long serialVersionUID = 55732155L;

    /*****************************************************************************
     * Members                                                                   *
     *****************************************************************************/
    /**
     * Branch table: BDE_KONFIG_HIST
     * Schlüsselspalte: CODE
     */
    private Long code;
    /**
     * Branch table: BDE_KONFIG_HIST
     * Schlüsselspalte: CODE_LFD_NR
     */
    private Long codeLfdNr;
    /**
     * Branch table: BDE_KONFIG_HIST
     * Schlüsselspalte: CHANGE_STAMP
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    
    /*****************************************************************************
     * Constructors                                                              *
     *****************************************************************************/
    /**
     * Default constructor.
     */
    public BdeBdeKonfigHistDOBranchKey() 
    {
    }

    /**
     * Constructor with the primary key of the Data Object.
     */
    public BdeBdeKonfigHistDOBranchKey(Long aCode,Long aCodeLfdNr,Date aChangeStamp) 
    {
        // Each key part is checked against its column definition before it is stored; the CODE and
        // CODE_LFD_NR checks pass 10 and 0 as their format values.
        DataObjectUtility.testFormat(aCode, false, "BDE_KONFIG_HIST", "CODE", 10, 0, false);
        code = aCode;
        DataObjectUtility.testFormat(aCodeLfdNr, false, "BDE_KONFIG_HIST", "CODE_LFD_NR", 10, 0, false);
        codeLfdNr = aCodeLfdNr;
        // CHANGE_STAMP is checked with 11 and 3 as its format values, unlike the two numeric
        // columns.
        DataObjectUtility.testFormat(aChangeStamp, false, "BDE_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false);
        // The Date is copied so a caller mutating its instance cannot change this key after
        // construction; a null stamp fails here on getTime() if testFormat lets it through.
        changeStamp = new Date(aChangeStamp.getTime());
    }

    /*****************************************************************************
     * Access methods                                                            *
     *****************************************************************************/
    /**
     * Liefert den Wert vom Datenbankattribut CODE.
     * @return Wert
     */
    public Long getCode()
    {
        return this.code;
    } 
    
    /**
     * Setzt den Wert des Datenbankattributes CODE.
     * @param aValue Wert
     * @return Dieses Objekt.
     */
    public BdeBdeKonfigHistDOBranchKey setCode(Long aValue) 
    {
        // Same check as the constructor, so a key built empty and then filled through the setters
        // follows the same column rules.
        DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CODE", 10, 0, false);
        this.code = aValue;
        return this;
    }
    
    /**
     * Liefert den Wert vom Datenbankattribut CODE_LFD_NR.
     * @return Wert
     */
    public Long getCodeLfdNr()
    {
        return this.codeLfdNr;
    } 
    
    /**
     * Setzt den Wert des Datenbankattributes CODE_LFD_NR.
     * @param aValue Wert
     * @return Dieses Objekt.
     */
    public BdeBdeKonfigHistDOBranchKey setCodeLfdNr(Long aValue) 
    {
        DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CODE_LFD_NR", 10, 0, false);
        this.codeLfdNr = aValue;
        return this;
    }
    
    /**
     * Liefert den Wert vom Datenbankattribut CHANGE_STAMP.
     * @return Wert
     */
    public Date getChangeStamp()
    {
        // Returns a copy so callers cannot change the key's timestamp in place, or
        // null while the stamp is unset, e.g. after the default constructor.
        return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
    } 
    
    /**
     * Setzt den Wert des Datenbankattributes CHANGE_STAMP.
     * @param aValue Wert
     * @return Dieses Objekt.
     */
    public BdeBdeKonfigHistDOBranchKey setChangeStamp(Date aValue) 
    {
        DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the given Date for the same reason as the constructor; a null argument
        // fails on getTime() if testFormat lets it through.
        this.changeStamp = new Date(aValue.getTime());
        return this;
    }

    /*****************************************************************************
     * Methods overwriting Object, e.g. operations: toString, equals, hashCode   *
     *****************************************************************************/
    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // The hash requires all three key parts and throws instead of hashing a partly filled key,
        // so a key must be complete before it goes into a hash-based collection.
        int hashCode = 1;
        int PRIME = 31;
        if(this.code==null)
        {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + this.code.hashCode();
        if(this.codeLfdNr==null)
        {
            throw new IllegalStateException("Identifier codeLfdNr is null!");
        }
        hashCode = PRIME * hashCode + this.codeLfdNr.hashCode();
        if(this.changeStamp==null)
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        // Date.hashCode depends only on the millisecond value, which matches equals on Date.
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aObject)
    {
        if(this == aObject) 
        {
            return true;
        }
        if(aObject == null) 
        {
            return false;
        }
        // Exact class comparison keeps equals symmetric; an instance of a subclass is never equal
        // to an instance of this class.
        if(getClass() != aObject.getClass())
        {
            return false;
        }
        BdeBdeKonfigHistDOBranchKey other = (BdeBdeKonfigHistDOBranchKey)aObject;
        // Unlike hashCode, equals accepts null parts: two keys with the same nulls are equal, even
        // though neither can be hashed.
        if(this.code == null) 
        {
            if(other.code != null) 
            {
                return false;
            }
        }
        else if(!this.code.equals(other.code)) 
        {
            return false;
        }
        if(this.codeLfdNr == null) 
        {
            if(other.codeLfdNr != null) 
            {
                return false;
            }
        }
        else if(!this.codeLfdNr.equals(other.codeLfdNr)) 
        {
            return false;
        }
        if(this.changeStamp == null) 
        {
            if(other.changeStamp != null) 
            {
                return false;
            }
        }
        else if(!this.changeStamp.equals(other.changeStamp)) 
        {
            return false;
        }
        return true;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The text form comes from the shared utility and is not built from the fields here.
        return DataObjectUtility.toString(this, true);
    }
}
