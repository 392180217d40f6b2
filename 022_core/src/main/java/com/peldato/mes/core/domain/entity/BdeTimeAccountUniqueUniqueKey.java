package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key for table TIME_ACCOUNT.
 * A timeaccount in MES.
 *
 */
@SuppressWarnings("squid:S00115")
public class BdeTimeAccountUniqueUniqueKey implements UniqueKey, Serializable {
    /**
     * Unique key of TIME_ACCOUNT: a name unique within one plant, built like the processing set
     * key.
     */
    @Transient
    private static final long serialVersionUID = -1539637713L;
    private String name;
    private Long plantId;

    /**
     * Empty Constructor, declared to make it possible to get an instance by reflection.
     */
    public BdeTimeAccountUniqueUniqueKey() {
        // Empty Constructor, declared to make it possible to get an instance by reflection.
    }

    /**
     * Constructor for instantiating a BdeTimeAccountUniqueUniqueKey with mandatory values.
     * @param aName name to set
     * @param aPlantId plantId to set
     */
    public BdeTimeAccountUniqueUniqueKey(final String aName, final Long aPlantId) {
        // The name is checked against the column length of 80 and must not be null.
        DataObjectUtility.testFormat(aName, false, "TIME_ACCOUNT",
                "NAME", 80,
                0, false);
        this.name = aName;
        // The plant id must be present as well; both parts are required.
        DataObjectUtility.testFormat(aPlantId, false, "TIME_ACCOUNT",
                "PLANT_ID", 19,
                0, false);
        this.plantId = aPlantId;
    }

     /**
     * getter for name.
     * @return the value
     */
    public String getName() {
        return name;
    }

    /**
     * setter for name.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountUniqueUniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT",
                "NAME", 80,
                0, false);
        this.name = aValue;
        return this;
    }

     /**
     * getter for plantId.
     * @return the value
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * setter for plantId.
     * @param aValue the value to set
     * @return this instance
     */
    public BdeTimeAccountUniqueUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT",
                "PLANT_ID", 19,
                0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    @SuppressWarnings("squid:S109")
    public int hashCode() {
        int hash = 7;
        // Null parts hash as 0; with both null the result is 37 * (37 * 7) = 9583.
        hash = 37 * hash + (name != null ? name.hashCode() : 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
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
        final BdeTimeAccountUniqueUniqueKey other = (BdeTimeAccountUniqueUniqueKey) aObject;
        // Uses Objects.equals, so a key built with the empty constructor equals any other empty
        // key.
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
        return DataObjectUtility.toString(this, true);
    }
 }
