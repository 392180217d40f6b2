/*
 * Represents the unique key of a WEEK_SCHEDULE row, made of the schedule name and the plant id.
 * Values are checked with DataObjectUtility.testFormat using the WEEK_SCHEDULE column limits
 * before being stored, and equals and hashCode compare both fields with nulls allowed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * DO implementation for db adapter.
 *
 * DO adapter for {@link BdeWeekScheduleDO}
 *
 */
@SuppressWarnings("unused")
public class BdeWeekScheduleUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = -1730921247;

    /**
     * NAME
     */
    private String name;

    /**
     * PLANT_ID
     */
    private Long plantId;

    /**
     * constructor.
     */
    public BdeWeekScheduleUniqueUniqueKey()
    {
        
    }

    /**
     * constructor.
     * @param aName NAME
     * @param aPlantId PLANT_ID
     */
    public BdeWeekScheduleUniqueUniqueKey(String aName, Long aPlantId)
    {
        // The name is checked with length 80 and the plant id with length 19, both as
        // non-nullable, matching the setters.
        DataObjectUtility.testFormat(aName, false, "WEEK_SCHEDULE", "NAME", 80, 0, false);
        this.name = aName;
        DataObjectUtility.testFormat(aPlantId, false, "WEEK_SCHEDULE", "PLANT_ID", 19, 0, false);
        this.plantId = aPlantId;
    }

    /**
     * get NAME.
     * @return NAME
     */
    public String getName()
    {
        return name;
    }
    /**
     * set NAME.
     * @param aValue new NAME
     * @return this
     */
    public BdeWeekScheduleUniqueUniqueKey setName(String aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "NAME", 80, 0, false);
         name = aValue;
         return this;
    }

    /**
     * get PLANT_ID.
     * @return PLANT_ID
     */
    public Long getPlantId()
    {
        return plantId;
    }
    /**
     * set PLANT_ID.
     * @param aValue new PLANT_ID
     * @return this
     */
    public BdeWeekScheduleUniqueUniqueKey setPlantId(Long aValue)
    {
         DataObjectUtility.testFormat(aValue, false, "WEEK_SCHEDULE", "PLANT_ID", 19, 0, false);
         plantId = aValue;
         return this;
    }


    @Override public int hashCode() {
        int hash = 7;
        // Null fields contribute 0: both null gives 37 * 37 * 7 = 9583, and plant id 5 with no
        // name gives 9583 + 5 = 9588.
        hash = 37 * hash + (this.name != null ? name.hashCode() : 0);
        hash = 37 * hash + (this.plantId != null ? plantId.hashCode() : 0);
        return hash;
    }

    @Override public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWeekScheduleUniqueUniqueKey other = (BdeWeekScheduleUniqueUniqueKey)aObject;
        // The name is compared with String.equals through Objects.equals, so names differing only
        // in letter case make different keys.
        if(!Objects.equals(name,other.name))
        {
            return false;
        }
        if(!Objects.equals(plantId,other.plantId))
        {
            return false;
        }
        return true;
    }

    @Override public String toString()
    {
        return DataObjectUtility.toString(this, true);
    }
}

// vim: set tabstop=4 shiftwidth=4:
