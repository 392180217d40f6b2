package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Der Schlüssel für Referenz auf {@link BdeMdeMessageTypeDO}.
 */
public class BdeMdeMessageTypeUniqueUniqueKey implements UniqueKey, Serializable {

    @Transient
    private static final long serialVersionUID = 1129316287L;

    private String name;

    private Long plantId;

    /**
     * Left empty so frameworks and deserialization can instantiate the key; fields stay null until
     * set, so callers must set both before comparing or storing.
     */
    public BdeMdeMessageTypeUniqueUniqueKey() {
    }

    public BdeMdeMessageTypeUniqueUniqueKey(String aName, Long aPlantId) {
        // Validation runs before assignment, so a rejected value leaves the field unchanged; name
        // is checked against the NAME column with at most 50 characters.
        DataObjectUtility.testFormat(aName, false, "MDE_MESSAGE_TYPE", "NAME", 50, 0, false);
        name = aName;
        DataObjectUtility.testFormat(aPlantId, false, "MDE_MESSAGE_TYPE", "PLANT_ID", 19, 0, false);
        plantId = aPlantId;
    }

    /**
     * Nicht-UI Beschriftung des Meldungstyps als technischer Identifikator
     * @return Nicht-UI Beschriftung des Meldungstyps als technischer Identifikator
     */
    public String getName() {
        return name;
    }

    /**
     * Nicht-UI Beschriftung des Meldungstyps als technischer Identifikator
     * @param aValue Nicht-UI Beschriftung des Meldungstyps als technischer Identifikator
     * @return Referenz auf das gesetzte {@link BdeMdeMessageTypeUniqueUniqueKey} Objekt
     * um Operationen verketten zu können
     */
    public BdeMdeMessageTypeUniqueUniqueKey setName(String aValue) {
        // Same check as the constructor, so a key built either way obeys the NAME column rules.
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "NAME", 50, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Primärschlüssel des Werks
     * @return Primärschlüssel des Werks
     */
    public Long getPlantId() {
        return plantId;
    }

    /**
     * Primärschlüssel des Werks
     * @param aValue Primärschlüssel des Werks
     * @return Referenz auf das gesetzte {@link BdeMdeMessageTypeUniqueUniqueKey} Objekt
     * um Operationen verketten zu können
     */
    public BdeMdeMessageTypeUniqueUniqueKey setPlantId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_MESSAGE_TYPE", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        return this;
    }

    /**
     * @see Object#hashCode()
     * @return Der zu berechnende Hashwert für dieses Objekt
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Null fields add 0, so a key with both fields null still hashes to 37 * 37 * 7 = 9583 and
        // does not throw.
        hash = 37 * hash + (name != null ? name.hashCode(): 0);
        hash = 37 * hash + (plantId != null ? plantId.hashCode(): 0);
        return hash;
    }

    /**
     * @see Object#equals(java.lang.Object)
     * @param aObject Das zu vergleichende Objekt
     * @return "true" wenn die Objekte identisch sind, ansonsten "false"
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric if a subclass ever
        // adds fields.
        if (getClass() != aObject.getClass()) {
            return false;
        }

        final BdeMdeMessageTypeUniqueUniqueKey other = (BdeMdeMessageTypeUniqueUniqueKey) aObject;
        // Equality uses exactly the two fields that feed hashCode, which keeps the two methods
        // consistent.
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.plantId, other.plantId)) {
            return false;
        }
        return true;
    }

    /**
     * @see Object#toString()
     * @return Eine String Repräsentation der Werte dieses Objekts
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
