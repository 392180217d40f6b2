/*
 * Holds the three business-key values of a TPA_PARAM row (name, type, version) and compares keys
 * by them. The type is kept as the flag string of GloTpaParamDO.TPTYPE and turned back into the
 * enum on read, so equality and hashing work on the stored flag. Name and version go through
 * DataObjectUtility.testFormat with the TPA_PARAM column limits before they are stored.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * <p> Description:Unique key entity for table <code>TPA_PARAM</code>.
 * <p>Business key is <code>(A_NAME, TP_TYPE, VERSION)</code>.
 *
 */
public class GloTpaParamUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient    private static final long serialVersionUID          = 1067306930;


    private String                      name;
    private String                      tpType;
    private Integer                     version;

    /**
     * The no-argument constructor leaves all three parts null; they are then filled through the
     * chainable setters.
     */
    public GloTpaParamUniqueUniqueKey() {
    }

    public GloTpaParamUniqueUniqueKey(String aName, GloTpaParamDO.TPTYPE aTpType, Integer aVersion) {
        DataObjectUtility.testFormat(aName, false, "TPA_PARAM", "A_NAME", 80, 0, false);
        name = aName;
        // A null type is stored as null; any other value, UNDEF included, is stored as its flag.
        if(aTpType != null){
            tpType = aTpType.getFlag();
        } else {
            tpType = null;
        }
        DataObjectUtility.testFormat(aVersion, false, "TPA_PARAM", "VERSION", 9, 0, false);
        version = aVersion;
    }

    public String getName() {
        return name;
    }

    public GloTpaParamUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "A_NAME", 80, 0, false);
        name = aValue;
        return this;
    }

    public GloTpaParamDO.TPTYPE getTpType() {
        // Converts the stored flag back through TPTYPE.getForFlag, also when the flag is null.
        return GloTpaParamDO.TPTYPE.getForFlag(tpType);
    }

    public GloTpaParamUniqueUniqueKey setTpType(GloTpaParamDO.TPTYPE aValue) {
        // null clears the type, UNDEF is ignored and leaves the current flag in place, and any
        // other value replaces it with its own flag.
        if(aValue == null){
            tpType = null;
        } else if(aValue != GloTpaParamDO.TPTYPE.UNDEF) {
            tpType = aValue.getFlag();
        }
        return this;
    }

    public Integer getVersion() {
        return version;
    }

    public GloTpaParamUniqueUniqueKey setVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "VERSION", 9, 0, false);
        version = aValue;
        return this;
    }
    @Override
    public int hashCode() {
        // Null parts count as 0, so a key with all three parts null hashes to 7 * 37 * 37 * 37 =
        // 354571; equal keys give equal hashes because both methods read the same three fields.
        int hash = 7;
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.tpType != null ? this.tpType.hashCode() : 0);
        hash = 37 * hash + (this.version != null ? this.version.hashCode() : 0);
        return hash;
    }

    @Override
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
        final GloTpaParamUniqueUniqueKey other = (GloTpaParamUniqueUniqueKey) aObject;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        // Compares the flag strings, not enum instances, matching what hashCode uses.
        if (!Objects.equals(this.tpType, other.tpType)) {
            return false;
        }
        if (!Objects.equals(this.version, other.version)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
