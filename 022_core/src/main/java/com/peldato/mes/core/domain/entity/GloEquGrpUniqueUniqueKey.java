package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key class for table EQU_GRP.
 */
public class GloEquGrpUniqueUniqueKey implements UniqueKey, Serializable
{

    @Transient
    private static final long serialVersionUID = 1668786040;
    
    private String name;
    private Long plantId;

    /**
     * Default constructor
     */
    public GloEquGrpUniqueUniqueKey() 
    {
    }

    /**
     * convenience constructor which avoids the usage of getters or setters.
     *
     * @param aName the name 
     * @param aPlantId the plantId 
     */
    public GloEquGrpUniqueUniqueKey(String aName, Long aPlantId) {
        // A_NAME is checked as mandatory with maximum length 80; together with PLANT_ID it
        // identifies a row in EQU_GRP. The name is unique only within one plant.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aName, false, "EQU_GRP", "A_NAME", 80, 0, false);
        name = aName;
        com.peldato.util.persistence.DataObjectUtility.testFormat(aPlantId, false, "EQU_GRP", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    /**
     * getter for A_NAME<br>
     *
     * @return Value for column A_NAME
     */
    public String getName() {
        return name;
    }
    
    /**
     * setter for A_NAME<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 80. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column A_NAME
     * @return <b>this</b>
     */
    public GloEquGrpUniqueUniqueKey setName(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "A_NAME", 80, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * getter for PLANT_ID<br>
     *
     * @return Value for column PLANT_ID
     */
    public Long getPlantId() {
        return plantId;
    }
    
    /**
     * setter for PLANT_ID<br> 
     * 
     * <b>Mandatory value, may not be null.<br> 
     * Maximum length 19. <br>
     * Maximum number precision: 0</b><br>
     * 
     * @param aValue New value for column PLANT_ID
     * @return <b>this</b>
     */
    public GloEquGrpUniqueUniqueKey setPlantId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "EQU_GRP", "PLANT_ID", 19, 0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Unlike the EQU_GRP history keys, this hash tolerates nulls by counting them as 0. For
        // example, name hash 4 and plantId hash 9 give 37*(37*7 + 4) + 9 = 9750.
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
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
        final GloEquGrpUniqueUniqueKey other = (GloEquGrpUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal, so two default-constructed keys are equal and
        // hash alike.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }

}
