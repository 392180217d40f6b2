/*
 * Holds the four values that together identify a row of TPA_DATA_VALUE_FAILURE_EDIT: RC_REV_ID,
 * TPA_PARAM_ID, QS_CODE_ID and TPA_DATA_VALUE_NAME. The four-argument constructor and each setter
 * pass a value to DataObjectUtility.testFormat, with its table, column and length, before storing
 * it. The setters return this, so calls can be chained. Equality and hashing use all four fields
 * and accept nulls, so a key can be used as a map key or a set entry.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The four private fields are the whole state of the key, and equals and hashCode depend on all of
 * them.
 */
public class GloTpaDataValFailEditUnUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 2074192266L;

    private Long rcRevId;

    private Long tpaParamId;

    private Long qsCodeId;

    private String tpaDataValueName;

    /**
     * Leaves every field null and runs no checks. Values set afterwards through the setters are
     * checked one at a time.
     */
    public GloTpaDataValFailEditUnUniqueKey() {
    }

    /**
     * Each Long is checked with length 19 and the name with length 80. The flags and precision 0
     * are the same as in the setters, so both ways of filling a key apply the same rules.
     */
    public GloTpaDataValFailEditUnUniqueKey(Long aRcRevId, Long aTpaParamId, Long aQsCodeId, String aTpaDataValueName) {
        DataObjectUtility.testFormat(aRcRevId, false, "TPA_DATA_VALUE_FAILURE_EDIT", "RC_REV_ID", 19, 0, false);
        rcRevId = aRcRevId;
        DataObjectUtility.testFormat(aTpaParamId, false, "TPA_DATA_VALUE_FAILURE_EDIT", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aTpaParamId;
        DataObjectUtility.testFormat(aQsCodeId, false, "TPA_DATA_VALUE_FAILURE_EDIT", "QS_CODE_ID", 19, 0, false);
        qsCodeId = aQsCodeId;
        DataObjectUtility.testFormat(aTpaDataValueName, false, "TPA_DATA_VALUE_FAILURE_EDIT", "TPA_DATA_VALUE_NAME", 80, 0, false);
        tpaDataValueName = aTpaDataValueName;
    }

    /**
    Umschl端sseltes Attribut RC_REV_ID
    */
    public Long getRcRevId() {
        return rcRevId;
    }

    /**
    Umschl端sseltes Attribut RC_REV_ID
    */
    public GloTpaDataValFailEditUnUniqueKey setRcRevId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_EDIT", "RC_REV_ID", 19, 0, false);
        rcRevId = aValue;
        return this;
    }

    /**
    Umschl端sseltes Attribut TPA_PARAM_ID
    */
    public Long getTpaParamId() {
        return tpaParamId;
    }

    /**
    Umschl端sseltes Attribut TPA_PARAM_ID
    */
    public GloTpaDataValFailEditUnUniqueKey setTpaParamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_EDIT", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aValue;
        return this;
    }

    /**
    Umschl端sseltes Attribut QS_CODE_ID
    */
    public Long getQsCodeId() {
        return qsCodeId;
    }

    /**
    Umschl端sseltes Attribut QS_CODE_ID
    */
    public GloTpaDataValFailEditUnUniqueKey setQsCodeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_EDIT", "QS_CODE_ID", 19, 0, false);
        qsCodeId = aValue;
        return this;
    }

    public String getTpaDataValueName() {
        return tpaDataValueName;
    }

    public GloTpaDataValFailEditUnUniqueKey setTpaDataValueName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_FAILURE_EDIT", "TPA_DATA_VALUE_NAME", 80, 0, false);
        tpaDataValueName = aValue;
        return this;
    }

    /**
     * Starts at 7 and multiplies by 37 before adding each field, counting a null field as 0. For
     * example, a key whose four fields are all null hashes to 7*37^4 = 13119127. Equal keys always
     * hash alike because equals compares the same four fields.
     */
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.rcRevId != null ? this.rcRevId.hashCode() : 0);
        hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
        hash = 37 * hash + (this.qsCodeId != null ? this.qsCodeId.hashCode() : 0);
        hash = 37 * hash + (this.tpaDataValueName != null ? this.tpaDataValueName.hashCode() : 0);
        return hash;
    }

    /**
     * Requires exactly the same class, so an instance of a subclass never equals a plain key.
     * Objects.equals treats two nulls as equal, so two keys that are still empty match.
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final GloTpaDataValFailEditUnUniqueKey other = (GloTpaDataValFailEditUnUniqueKey) aObject;
        if (!Objects.equals(this.rcRevId, other.rcRevId)) {
            return false;
        }
        if (!Objects.equals(this.tpaParamId, other.tpaParamId)) {
            return false;
        }
        if (!Objects.equals(this.qsCodeId, other.qsCodeId)) {
            return false;
        }
        if (!Objects.equals(this.tpaDataValueName, other.tpaDataValueName)) {
            return false;
        }
        return true;
    }

    /**
     * Leaves the text to DataObjectUtility.toString, with its flag set to true.
     */
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
