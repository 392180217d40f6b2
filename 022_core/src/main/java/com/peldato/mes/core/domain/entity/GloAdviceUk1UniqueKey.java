package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Key on ADVICE_NAME of table ADVICE, separate from the ADVICE_TXT key classes.
 */
public class GloAdviceUk1UniqueKey implements UniqueKey, Serializable {

    /**
     * Transient so the serialization id is not taken for a key field.
     */
    @Transient
    private static final long serialVersionUID = -661507743L;

    /** Switched on Fields for Key. Maximum length is 80 characters. */
    private String adviceName;

    /**
     * Leaves adviceName null; unlike the branch key, hashCode still works here.
     */
    public GloAdviceUk1UniqueKey(){}

    /** Constructor for the key class.
     *	@param aAdviceName value for ADVICE_NAME. Maximum length is 80 characters.
     */
    public GloAdviceUk1UniqueKey(String aAdviceName){
        // Checked before it is stored, so a value the check rejects is never kept.
        DataObjectUtility.testFormat(aAdviceName,false,"ADVICE","ADVICE_NAME",80,0,false); 
        adviceName = aAdviceName;
    }

    /** Get method for adviceName. Maximum length is 80 characters.
     */
    public String getAdviceName(){return adviceName;}

    /** Set method for adviceName. */
    public GloAdviceUk1UniqueKey setAdviceName(String aValue){
        DataObjectUtility.testFormat(aValue,false,"ADVICE","ADVICE_NAME",80,0,false);
        adviceName = aValue;
        return this;
    }


    /**
     * Null hashes to 37 * 7 + 0 = 259 instead of throwing, so an empty key can be used in hash
     * collections.
     */
    @Override
    public int hashCode() {
        int hash = 7;

        hash = 37 * hash + ( adviceName != null ? adviceName.hashCode() : 0 );

        return hash;
    }

    @Override
    public boolean equals(Object aObject){
        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloAdviceUk1UniqueKey other = (GloAdviceUk1UniqueKey) aObject;

        // Objects.equals treats two null names as equal, so two empty keys compare equal.
        if (!Objects.equals(adviceName, other.adviceName)) {
            return false;
        }

        return true;
    }

    /** String representation of GloAdviceUk1UniqueKey
     * @return String representation of GloAdviceUk1UniqueKey including the type identifier.
     */
    @Override
    public String toString(){
	    return DataObjectUtility.toString(this,true);
    }
}
