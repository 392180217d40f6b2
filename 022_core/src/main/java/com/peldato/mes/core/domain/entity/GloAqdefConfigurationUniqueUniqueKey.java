package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 *
 * Unique key for database table AQDEF_CONFIGURATION.
 */
public class GloAqdefConfigurationUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * Marked transient for the persistence provider; serialization uses it as the stream version
     * regardless.
     */
    @Transient
    private static final long serialVersionUID = 2121431156;

    private String name;

    /**
     * This constructor creates a new data object.
     */
    public GloAqdefConfigurationUniqueUniqueKey() {
        super();
    }

    /**
     * This constructor creates a new data object with mandatory values.
     *
     * @param aName Value for 'name'
     */
    public GloAqdefConfigurationUniqueUniqueKey(String aName) {
        // NAME is checked against the 200-character limit of AQDEF_CONFIGURATION, the live table
        // rather than its history table.
        DataObjectUtility.testFormat(aName, false, "AQDEF_CONFIGURATION", "NAME", 200, 0, false);
        this.name = aName;
    }

    public String getName() {
        return this.name;
    }

    /**
     * This method sets a new value into male 'name'.
     *
     * @param aValue New value which is to be set.
     * @return This data object.
     */
    public GloAqdefConfigurationUniqueUniqueKey setName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "AQDEF_CONFIGURATION", "NAME", 200, 0, false);
        this.name = aValue;
        return this;
    }

    /**
     * Unlike the history key this accepts a null name and hashes it as 0, so an empty key can be
     * used in a collection without throwing.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Example: for a null name the result is 37 * 7 + 0, which is 259.
        hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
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

        final GloAqdefConfigurationUniqueUniqueKey other = (GloAqdefConfigurationUniqueUniqueKey) aObject;

        // Objects.equals treats two null names as equal, matching the null handling in hashCode.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
