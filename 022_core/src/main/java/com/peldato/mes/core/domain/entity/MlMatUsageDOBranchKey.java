package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key of {@link MlMatUsageDO}.
 */
@Embeddable
public class MlMatUsageDOBranchKey implements Serializable {

    /**
     * Serial UID
     */
    @Transient
    private static final long serialVersionUID = -1423313512L;

    private Long chargeNr;
    
    private Long komponenteId;
    
    private Long kompStkVers;
    
    /**
     * Default constructor.
     * Note: all non-null properties of this entity (NOT NULL constraints of the underlying database tables) have to be set manually by the application.
     */
    public MlMatUsageDOBranchKey(){
    }

    /**
     * Constructor.
     * @param aChargeNr Specifies property chargeNr of the MlMatUsageDO instance.
     * @param aKomponenteId Specifies property komponenteId of the MlMatUsageDO instance.
     * @param aKompStkVers Specifies property kompStkVers of the MlMatUsageDO instance.
     */
    public MlMatUsageDOBranchKey(Long aChargeNr, Long aKomponenteId, Long aKompStkVers) {            
        // Applies the same format checks as the entity setters, so a key cannot be built from
        // values the entity would reject.
        DataObjectUtility.testFormat(aChargeNr, false, "MAT_USAGE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        
        DataObjectUtility.testFormat(aKomponenteId, false, "MAT_USAGE", "KOMPONENTE_ID", 19, 0, false);
        this.komponenteId = aKomponenteId;
        
        DataObjectUtility.testFormat(aKompStkVers, false, "MAT_USAGE", "KOMP_STK_VERS", 10, 0, false);
        this.kompStkVers = aKompStkVers;
    }
    
    /**
     * Returns the value of the {@value com.peldato.mes.core.domain.entity.MlMatUsageDO.COLUMN#CHARGE_NR} database column.
     * @return The value of property chargeNr.
     */
    public Long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * Sets the value of the {@value com.peldato.mes.core.domain.entity.MlMatUsageDO.COLUMN#CHARGE_NR} database column to the specified value.
     * @param aValue The value to set for chargeNr.
     * @return this
     */
    public MlMatUsageDOBranchKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_USAGE", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }
    
    /**
     * Returns the value of the {@value com.peldato.mes.core.domain.entity.MlMatUsageDO.COLUMN#KOMPONENTE_ID} database column.
     * @return The value of property komponenteId.
     */
    public Long getKomponenteId() {
        return this.komponenteId;
    }

    /**
     * Sets the value of the {@value com.peldato.mes.core.domain.entity.MlMatUsageDO.COLUMN#KOMPONENTE_ID} database column to the specified value.
     * @param aValue The value to set for komponenteId.
     * @return this
     */
    public MlMatUsageDOBranchKey setKomponenteId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_USAGE", "KOMPONENTE_ID", 19, 0, false);
        this.komponenteId = aValue;
        return this;
    }
    
    /**
     * Returns the value of the {@value com.peldato.mes.core.domain.entity.MlMatUsageDO.COLUMN#KOMP_STK_VERS} database column.
     * @return The value of property kompStkVers.
     */
    public Long getKompStkVers() {
        return this.kompStkVers;
    }

    /**
     * Sets the value of the {@value com.peldato.mes.core.domain.entity.MlMatUsageDO.COLUMN#KOMP_STK_VERS} database column to the specified value.
     * @param aValue The value to set for kompStkVers.
     * @return this
     */
    public MlMatUsageDOBranchKey setKompStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MAT_USAGE", "KOMP_STK_VERS", 10, 0, false);
        this.kompStkVers = aValue;
        return this;
    }
    
    /**
     * Computes the hash code for the object.
     * The computation is based on the values of all properties of the object.
     * @return The hash code for the object.
     */
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;

        // Like the entity, hashing fails fast on an unset identifier instead of producing a hash
        // for a partial key.
        if (this.chargeNr == null) {
            throw new IllegalStateException("Identifier chargeNr is null!");
        }
        hashCode = PRIME * hashCode + this.chargeNr.hashCode();

        if (this.komponenteId == null) {
            throw new IllegalStateException("Identifier komponenteId is null!");
        }
        hashCode = PRIME * hashCode + this.komponenteId.hashCode();

        if (this.kompStkVers == null) {
            throw new IllegalStateException("Identifier kompStkVers is null!");
        }
        hashCode = PRIME * hashCode + this.kompStkVers.hashCode();
        
        return hashCode;
    }

    /**
     * Checks if another object is equal to the object.
     * @param aObject Object to compare with.
     * @return True if and only if the argument is an instance of this class and all properties have the same values.
     */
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
        final MlMatUsageDOBranchKey other = (MlMatUsageDOBranchKey) aObject;

        // Compares the same three fields in the same order as the entity, so equal keys mean equal
        // entities.
        if (this.chargeNr == null) {
            if (other.chargeNr != null) {
                return false;
            }
        } else if (!this.chargeNr.equals(other.chargeNr)) {
            return false;
        }  
                
        if (this.komponenteId == null) {
            if (other.komponenteId != null) {
                return false;
            }
        } else if (!this.komponenteId.equals(other.komponenteId)) {
            return false;
        }        
                
        if (this.kompStkVers == null) {
            if (other.kompStkVers != null) {
                return false;
            }
        } else if (!this.kompStkVers.equals(other.kompStkVers)) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns a string representation of the key.
     * @return A string representation of the key.
     */
    public String toString() {              
        // Always traces related objects, since the key has no toString(boolean) overload.
        return DataObjectUtility.toString(this, true);
    }
}
