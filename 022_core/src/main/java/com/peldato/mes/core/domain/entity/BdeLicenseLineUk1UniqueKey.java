/*
 * Bundles the four LICENSE_LINE columns lineName, cfgAppId, cfgIdentifier and plantId into one
 * serializable value that implements UniqueKey. Like the other data classes, the constructor and
 * setters pass each value to DataObjectUtility.testFormat with its table, column, length and
 * precision before storing it. Unlike the branch keys, hashCode and equals accept a null in any
 * field, so a partly filled key can still be hashed and compared.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeLicenseLineUk1UniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1669443261L;

    private String lineName;

    private String cfgAppId;

    private String cfgIdentifier;

    private Long plantId;

    /**
     * Leaves all four fields null; such a key still hashes without error, to 7 * 37^4 = 13119127.
     */
    public BdeLicenseLineUk1UniqueKey() {
    }

    public BdeLicenseLineUk1UniqueKey(String aLineName, String aCfgAppId, String aCfgIdentifier, Long aPlantId) {
        DataObjectUtility.testFormat(aLineName, false, "LICENSE_LINE", "LINE_NAME", 120, 0, false);
        lineName = aLineName;
        // The second argument is true here, unlike for lineName and plantId; cfgIdentifier below
        // is handled the same way, so these are the two parts validated as nullable.
        DataObjectUtility.testFormat(aCfgAppId, true, "LICENSE_LINE", "CFG_APP_ID", 80, 0, false);
        cfgAppId = aCfgAppId;
        DataObjectUtility.testFormat(aCfgIdentifier, true, "LICENSE_LINE", "CFG_IDENTIFIER", 80, 0, false);
        cfgIdentifier = aCfgIdentifier;
        DataObjectUtility.testFormat(aPlantId, false, "LICENSE_LINE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    public String getLineName() {
        return lineName;
    }

    public BdeLicenseLineUk1UniqueKey setLineName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "LINE_NAME", 120, 0, false);
        lineName = aValue;
        return this;
    }

    public String getCfgAppId() {
        return cfgAppId;
    }

    public BdeLicenseLineUk1UniqueKey setCfgAppId(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE", "CFG_APP_ID", 80, 0, false);
        cfgAppId = aValue;
        return this;
    }

    public String getCfgIdentifier() {
        return cfgIdentifier;
    }

    public BdeLicenseLineUk1UniqueKey setCfgIdentifier(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "LICENSE_LINE", "CFG_IDENTIFIER", 80, 0, false);
        cfgIdentifier = aValue;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public BdeLicenseLineUk1UniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LICENSE_LINE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    @Override
    @SuppressWarnings("MagicNumber")
    public int hashCode() {
        // Each field contributes its own hash, or 0 when null, through hash = 37 * hash + part,
        // starting from 7 and following the field order.
        int hash = 7;
        hash = 37 * hash + (lineName != null ? lineName.hashCode() : 0);
        hash = 37 * hash + (cfgAppId != null ? cfgAppId.hashCode() : 0);
        hash = 37 * hash + (cfgIdentifier != null ? cfgIdentifier.hashCode() : 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
        return hash;
    }

    @Override
    @SuppressWarnings("NPathComplexity")
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeLicenseLineUk1UniqueKey other = (BdeLicenseLineUk1UniqueKey) aObject;
        // Objects.equals treats two nulls as equal and a single null as unequal. This matches the
        // zero contribution a null field makes in hashCode, so equal keys always hash alike.
        if (!Objects.equals(this.lineName, other.lineName)) {
            return false;
        }
        if (!Objects.equals(this.cfgAppId, other.cfgAppId)) {
            return false;
        }
        if (!Objects.equals(this.cfgIdentifier, other.cfgIdentifier)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
