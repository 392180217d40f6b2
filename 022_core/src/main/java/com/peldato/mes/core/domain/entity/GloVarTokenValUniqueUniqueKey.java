/*
 * Holds the pair tokenId and indx that GloVarTokenValueDO names in its @UniqueKeys annotation, as
 * a serializable value object rather than an entity. The two-argument constructor and both setters
 * check each value with DataObjectUtility.testFormat against the VAR_TOKEN_VALUE column limits
 * (TOKEN_ID length 19, INDX length 10) before storing it. The no-argument constructor leaves both
 * fields null. equals and hashCode use both fields and accept nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloVarTokenValUniqueUniqueKey
implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = -1354467965L;

    private Long tokenId;
    private Long indx;

    public GloVarTokenValUniqueUniqueKey(){

    }

    public GloVarTokenValUniqueUniqueKey(Long aTokenId, Long aIndx){
        DataObjectUtility.testFormat(aTokenId, false, "VAR_TOKEN_VALUE", "TOKEN_ID", 19, 0, false);
        tokenId = aTokenId;
        DataObjectUtility.testFormat(aIndx, false, "VAR_TOKEN_VALUE", "INDX", 10, 0, false);
        indx = aIndx;
    }

    public Long getTokenId(){
        return tokenId;
    }

    /**
     * Values for : TOKEN_ID
     */
    public GloVarTokenValUniqueUniqueKey setTokenId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "TOKEN_ID", 19, 0, false);
        tokenId = aValue;
        return this;
    }

    public Long getIndx(){
        return indx;
    }

    /**
     * Values for : INDX
     */
    public GloVarTokenValUniqueUniqueKey setIndx(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "VAR_TOKEN_VALUE", "INDX", 10, 0, false);
        indx = aValue;
        return this;
    }

    @Override
    public int hashCode(){
        // A null field contributes 0. For tokenId 5 and indx 2 the hash is 37 * 7 + 5 = 264, then
        // 37 * 264 + 2 = 9770.
        int hash = 7;
        hash = 37 * hash + (tokenId != null ? tokenId.hashCode() : 0);
        hash = 37 * hash + (indx != null ? indx.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject){
        if (this == aObject){
            return true;
        }
        if (aObject == null){
            return false;
        }
        if (getClass() != aObject.getClass()){
            return false;
        }
        final GloVarTokenValUniqueUniqueKey other = (GloVarTokenValUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two keys made with the no-argument
        // constructor compare equal.
        if (!Objects.equals(this.tokenId, other.tokenId)){
            return false;
        }
        if (!Objects.equals(this.indx, other.indx)){
            return false;
        }
        return true;
    }

    @Override
    public String toString(){
        return DataObjectUtility.toString(this, true);
    }

}
