/*
 * Holds a two-part embeddable key made of a token id and a string value. The constructor and both
 * setters pass each part to DataObjectUtility.testFormat, along with the VAR_TOKEN_VALUE column
 * settings, before storing it. The setters return this, so a key can be built by chaining calls.
 * Both parts must be set before the key is hashed, because hashCode rejects null parts while
 * equals accepts them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloVarTokenValueDOBranchKey
    implements Serializable
{
    @Transient
    private final static long serialVersionUID = -672972790L;
    private java.lang.Long tokenId;
    private String value;
 
    public GloVarTokenValueDOBranchKey() {
    }
    
    /**
     * Tests tokenId before value, so when both are given, the tokenId check runs first.
     */
    public GloVarTokenValueDOBranchKey(java.lang.Long aTokenId, String aValue){
		DataObjectUtility.testFormat(aTokenId, false, "VAR_TOKEN_VALUE", "TOKEN_ID", 19, 0, false);
		tokenId = aTokenId;
		DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "VALUE", 30, 0, false);
		value = aValue;
    }

    public java.lang.Long getTokenId() {
        return tokenId;
    }

    /**
     * Returns this so calls can chain, as in new
     * GloVarTokenValueDOBranchKey().setTokenId(5L).setValue("A").
     */
    public GloVarTokenValueDOBranchKey setTokenId(java.lang.Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "TOKEN_ID", 19, 0, false);
        tokenId = aValue;
        return this;
    }

    public String getValue() {
        return value;
    }

    public GloVarTokenValueDOBranchKey setValue(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "VALUE", 30, 0, false);
        value = aValue;
        return this;
    }

    /**
     * Combines the parts in the order tokenId then value. For tokenId 5L (hash 5) and value "A"
     * (hash 65), the result is 31*(31*1+5)+65 = 1181.
     */
    public int hashCode() {
        int hashCode = 1;
        int PRIME = 31;
    
        if (tokenId == null)
            throw new IllegalStateException("Identifier tokenId is null!");
    
        hashCode = PRIME * hashCode + tokenId.hashCode();
        if (value == null)
            throw new IllegalStateException("Identifier value is null!");
    
        hashCode = PRIME * hashCode + value.hashCode();
        return hashCode;
    }

    /**
     * Compares classes exactly, so an instance of a subclass never equals this key. Two null parts
     * count as equal here, even though hashCode would throw on them.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {return true;}
        if (aObject == null) {return false;}
        if (getClass() != aObject.getClass()) {return false;}
        GloVarTokenValueDOBranchKey other = (GloVarTokenValueDOBranchKey)aObject;

        if (tokenId == null) {
            if (other.tokenId != null) {return false;}
        } else if (!tokenId.equals(other.tokenId)) {return false;}
      
        if (value == null) {
            if (other.value != null) {return false;}
        } else if (!value.equals(other.value)) {return false;}
      
        return true;
    }

    public String toString() { return DataObjectUtility.toString(this, true); }
}
