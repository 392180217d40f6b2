package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key of QS_CODE made of type flag, code number and plant id; equals and hashCode both use
 * exactly these three fields, so instances can serve as map keys.
 */
public class GloQsCodeUniqueKey1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1279022675L;

    /**
     * Holds the enum's flag string rather than the enum, so equality and hashing compare flags.
     */
    private String typ;

    private String codeNr;

    private Long werkId;

    public GloQsCodeUniqueKey1UniqueKey() {
    }

    public GloQsCodeUniqueKey1UniqueKey (GloQsCodeDO.TYP aTyp, String aCodeNr, Long aWerkId) {
        if (aTyp != null)
            this.typ = aTyp.getFlag();
        else
        this.typ = null;
        // Checked before assignment, so a failing check leaves the field unchanged; 20 is the
        // column length.
        DataObjectUtility.testFormat(aCodeNr,false,"QS_CODE","CODE_NR",20,0,false);
        this.codeNr = aCodeNr;
        // Same check for the plant id against a 19-digit numeric column.
        DataObjectUtility.testFormat(aWerkId,false,"QS_CODE","WERK_ID",19,0,false);
        this.werkId = aWerkId;
    }

     public GloQsCodeDO.TYP getTyp() {
        // Converts the stored flag back to the enum; a null flag goes to getForFlag unchanged.
        return GloQsCodeDO.TYP.getForFlag(this.typ);
     }

     public GloQsCodeUniqueKey1UniqueKey setTyp(GloQsCodeDO.TYP aValue) {
        if (aValue == null)
            this.typ = null;
        else if (aValue != GloQsCodeDO.TYP.UNDEF)
            this.typ = aValue.getFlag();
        return this;
     }

     public String getCodeNr() {
        return this.codeNr;
     }

     public GloQsCodeUniqueKey1UniqueKey setCodeNr(String aValue) {
        DataObjectUtility.testFormat(aValue,false,"QS_CODE","CODE_NR",20,0,false);
        this.codeNr = aValue;
        return this;
     }

     public Long getWerkId() {
        return this.werkId;
     }

     public GloQsCodeUniqueKey1UniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue,false,"QS_CODE","WERK_ID",19,0,false);
        this.werkId = aValue;
        return this;
     }


    @Override
    public int hashCode() {
        // Fields folded in declaration order with factor 37; a null field adds 0, so an all-null
        // key hashes to 7*37^3 = 379379.
        int hashCode = 7;
        hashCode = 37 * hashCode + (this.typ != null ? this.typ.hashCode() : 0);
        hashCode = 37 * hashCode + (this.codeNr != null ? this.codeNr.hashCode() : 0);
        hashCode = 37 * hashCode + (this.werkId != null ? this.werkId.hashCode() : 0);
        return hashCode;
    }

    /**
    * Overridden default equals logic testing all attributes. Returns <code>true</code>
    * if instances of this class are equal according to all attribute values,
    * <code>false</code> otherwise.
    * @param object the instance to compare with this instance.
    * @return <code>true</code> in case of object identity, <code>false</code> in case of parameter or class mismatch
    *         and in case of one or more attribute values differ.
    */

    @Override
    public boolean equals(Object object) {
        // check for self-comparison
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // check for class equality
        if (this.getClass() != object.getClass()) {
            return false;
        }
        GloQsCodeUniqueKey1UniqueKey other = (GloQsCodeUniqueKey1UniqueKey)object;
        if(!Objects.equals(this.typ, other.typ)) {
            return false;
        }
        if(!Objects.equals(this.codeNr, other.codeNr)) {
            return false;
        }
        if(!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {

        return DataObjectUtility.toString(this,true);
    }
}
