package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Unique key for table TIME_ACCOUNT_PROC_SET.
 * A timeaccountprocessingset in MES.
 *
 */
@SuppressWarnings("squid:S00115")
public class BdeTimeAccountProcSetUniqueUniqueKey implements UniqueKey, Serializable {
    /**
     * Unique key of TIME_ACCOUNT_PROC_SET: a name unique within one plant.
     */
    @Transient
    private static final long serialVersionUID = -44107409L;
    private String name;
    private Long plantId;

    /**
     * Empty Constructor, declared to make it possible to get an instance by reflection.
     */
    public BdeTimeAccountProcSetUniqueUniqueKey() {
        // Empty Constructor, declared to make it possible to get an instance by reflection.
    }

    /**
     * Constructor for instantiating a BdeTimeAccountProcSetUniqueUniqueKey with mandatory values.
     * @param aName name to set
     * @param aPlantId plantId to set
     */
    public BdeTimeAccountProcSetUniqueUniqueKey(final String aName, final Long aPlantId) {
        // The name is checked against the column length of 80 and must not be null.
        DataObjectUtility.testFormat(aName, false, "TIME_ACCOUNT_PROC_SET",
                "NAME", 80,
                0, false);
        this.name = aName;
        // The plant id must be present; a name alone does not identify a set.
        DataObjectUtility.testFormat(aPlantId, false, "TIME_ACCOUNT_PROC_SET",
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
    public BdeTimeAccountProcSetUniqueUniqueKey setName(final String aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET",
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
    public BdeTimeAccountProcSetUniqueUniqueKey setPlantId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "TIME_ACCOUNT_PROC_SET",
                "PLANT_ID", 19,
                0, false);
        this.plantId = aValue;
        return this;
    }

    @Override
    @SuppressWarnings("squid:S109")
    public int hashCode() {
        int hash = 7;
        // Order matters: swapping the two lines changes every hash value. Null parts hash as 0.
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
        final BdeTimeAccountProcSetUniqueUniqueKey other = (BdeTimeAccountProcSetUniqueUniqueKey) aObject;
        // Names compare case-sensitively with String.equals, so differently cased names are
        // separate keys.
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
