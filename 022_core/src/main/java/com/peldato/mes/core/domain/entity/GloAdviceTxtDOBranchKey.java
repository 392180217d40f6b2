package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

/**
 * This class represents a key for an entry in the schema GLO, table ADVICE_TXT
 **/

@javax.persistence.Embeddable

public class GloAdviceTxtDOBranchKey implements Serializable {

    /**
     * Transient so the serialization id is not mapped as a key field.
     */
    @javax.persistence.Transient
    private static final long serialVersionUID = -1775649905L;

    /** Switched on Fields for Key. See also {@link GloAdviceTxtDO} */
    private Long txtCode;

    /** Switched on Fields for Key. See also {@link GloAdviceTxtDO} */
    private Long txtLfd;

    /**
     * A no-argument constructor for the persistence provider; it leaves both fields null, so
     * hashCode throws until both are set.
     */
    public GloAdviceTxtDOBranchKey() {}

    /** Constructor for the key class.
     *	@param aTxtCode value for TXT_CODE.
     *	@param aTxtLfd value for TXT_LFD.
     */
    public GloAdviceTxtDOBranchKey(Long aTxtCode, Long aTxtLfd){
        // Each value is checked before it is stored, so if the code fails the check the running
        // number is neither checked nor set.
        DataObjectUtility.testFormat(aTxtCode,false,"ADVICE_TXT","TXT_CODE",10,0,false);
        txtCode = aTxtCode;
        DataObjectUtility.testFormat(aTxtLfd,false,"ADVICE_TXT","TXT_LFD",10,0,false);
        txtLfd = aTxtLfd;
    }

    /** Get method for TXT_CODE. Mandatory and primary Key Column. Maximum length is 10 characters. */
    public Long getTxtCode(){return txtCode;}

    /** Set method for txtCode.
     * <p>
     * Numeric.
     */
    public GloAdviceTxtDOBranchKey setTxtCode(Long aValue){
        DataObjectUtility.testFormat(aValue,false,"ADVICE_TXT","TXT_CODE",10,0,false);
        txtCode = aValue;
        return this;
    }

    /** Get method for TXT_LFD. Mandatory and primary Key Column. Maximum length is 10 characters. */
    public Long getTxtLfd(){return txtLfd;}

    /** Set method for txtLfd.
     * <p>
     * Numeric.
     */
    public GloAdviceTxtDOBranchKey setTxtLfd(Long aValue){
        DataObjectUtility.testFormat(aValue,false,"ADVICE_TXT","TXT_LFD",10,0,false);
        txtLfd = aValue;
        return this;
    }

    /**
     * Must give the same value as GloAdviceTxtDO.hashCode for the same key values, because this
     * class is its IdClass.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // Null parts throw instead of hashing, while equals still accepts null, so a half-filled
        // key can be compared but not hashed.
        if (txtCode == null)
            throw new IllegalStateException("Identifier txtCode is null!");
        hashCode = PRIME * hashCode + txtCode.hashCode();
        if (txtLfd == null)
            throw new IllegalStateException("Identifier txtLfd is null!");
        hashCode = PRIME * hashCode + txtLfd.hashCode();
        return hashCode;
    }

    /**
     * Compares the same two fields in the same way as the entity, so a key and an entity built
     * from one row agree on identity.
     */
    @Override
    public boolean equals(Object aObject){
        if(this == aObject) return true;
        if(null == aObject) return false;
        if(getClass() != aObject.getClass()) return false;
        final GloAdviceTxtDOBranchKey other = (GloAdviceTxtDOBranchKey)aObject;
        if (txtCode == null) {
            if (other.txtCode != null)
                return false;
        } else if (!txtCode.equals(other.txtCode))
            return false;
        if (txtLfd == null) {
            if (other.txtLfd != null)
                return false;
        } else if (!txtLfd.equals(other.txtLfd))
            return false;
        return true;
    }

    /** String representation of GloAdviceTxtDOBranchKey
     * @return String representation of GloAdviceTxtDOBranchKey including the type identifier.
     */
    @Override
    public String toString(){
	    return DataObjectUtility.toString(this,true);
    }
}
