package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

import lombok.NoArgsConstructor;

/**
 * Data object for implementing a unique key.
 */
@NoArgsConstructor
public class BdeMaschStateRecipeUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 756366456L;
    

/** KAP_ID. */
    private Long kapId;

/** CHARGE_NR. */
    private Long chargeNr;

/** AS_NR. */
    private Integer asNr;

/**
     * Constructor using the unique key fields.
     */
    public BdeMaschStateRecipeUniqueUniqueKey(Long aKapId, Long aChargeNr, Integer aAsNr) {
        // Each key field is checked against the same column rules as the entity, and none of them
        // may be null.
        DataObjectUtility.testFormat(aKapId, false, "MASCH_STATE_RECIPE", "KAP_ID", 19, 0, false);
        this.kapId = aKapId;
        DataObjectUtility.testFormat(aChargeNr, false, "MASCH_STATE_RECIPE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAsNr, false, "MASCH_STATE_RECIPE", "AS_NR", 9, 0, false);
        this.asNr = aAsNr;
    }

/**
     * Getter of 'KAP_ID'.
     *
     * @return value of 'KAP_ID'
     */
    public Long getKapId() {
        return kapId;
    }

    /**
     * Setter of 'KAP_ID'.
     *
     * @param aValue the value for 'KAP_ID'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeUniqueUniqueKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * Getter of 'CHARGE_NR'.
     *
     * @return value of 'CHARGE_NR'
     */
    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Setter of 'CHARGE_NR'.
     *
     * @param aValue the value for 'CHARGE_NR'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeUniqueUniqueKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    /**
     * Getter of 'AS_NR'.
     *
     * @return value of 'AS_NR'
     */
    public Integer getAsNr() {
        return asNr;
    }

    /**
     * Setter of 'AS_NR'.
     *
     * @param aValue the value for 'AS_NR'
     * @return returns this for method chaining
     */
    public BdeMaschStateRecipeUniqueUniqueKey setAsNr(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_STATE_RECIPE", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    /*
     * Overridden methods
     *****************************************************/

    @Override
    public int hashCode() {
        final int PRIME = 37;
        int hash = 7;
        // A null field hashes as 0; the starting values are 7 and 37, so with all fields null the
        // result is 7*37*37*37 = 354571.
        hash = PRIME * hash + (this.getKapId() != null ? this.getKapId().hashCode() : 0);
        hash = PRIME * hash + (this.getChargeNr() != null ? this.getChargeNr().hashCode() : 0);
        hash = PRIME * hash + (this.getAsNr() != null ? this.getAsNr().hashCode() : 0);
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
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMaschStateRecipeUniqueUniqueKey other = (BdeMaschStateRecipeUniqueUniqueKey)aObject;
        
        // Objects.equals treats two nulls as equal, so keys built through the no-argument
        // constructor can compare equal.
        if (!Objects.equals(this.getKapId(), other.getKapId())) {
            return false;
        }
        if (!Objects.equals(this.getChargeNr(), other.getChargeNr())) {
            return false;
        }
        if (!Objects.equals(this.getAsNr(), other.getAsNr())) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Always passes trace true, unlike the entities, where the caller may choose.
        return DataObjectUtility.toString(this, true);
    }
    
}
