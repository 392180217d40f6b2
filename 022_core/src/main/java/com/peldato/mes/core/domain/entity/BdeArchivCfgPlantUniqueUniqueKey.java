package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Class for business key unique.
 *
 */
public class BdeArchivCfgPlantUniqueUniqueKey implements UniqueKey, Serializable {
    @Transient
    private static final long serialVersionUID = 167851780;

    /**
     * plantId alone is the business key, so this implies at most one configuration row per plant.
     */
    private Long plantId;                                 //Not null, not persistent

    /**
     * Public constructor.
     */
    public BdeArchivCfgPlantUniqueUniqueKey() {
    }

    /**
     * Public constructor.
     *
     * @param aPlantId plantId attribute (not null)
     */
    public BdeArchivCfgPlantUniqueUniqueKey(
            final Long aPlantId) {
        // The check names table ARCHIV_CFG_PLANT, not the history table, because this key refers
        // to the plant configuration itself.
        DataObjectUtility.testFormat(aPlantId, false, "ARCHIV_CFG_PLANT", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * Retrieves the attribute plantId (not null)
     */
    public Long getPlantId() {
        return this.plantId;
    }

    /**
     * Sets the attribute plantId (not null).<br/>
     *
     * @param aValue the new attribute value.
     * @return object with new attribute value.
     */
    public BdeArchivCfgPlantUniqueUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "ARCHIV_CFG_PLANT", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Unlike the key classes above, a null plantId is hashed as 0 rather than rejected;
        // example: plantId 3 gives 37 * 7 + 3 = 262.
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeArchivCfgPlantUniqueUniqueKey other = (BdeArchivCfgPlantUniqueUniqueKey) aObject;
        // Objects.equals treats two null plantIds as equal, which stays consistent with hashCode
        // mapping null to 0.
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
