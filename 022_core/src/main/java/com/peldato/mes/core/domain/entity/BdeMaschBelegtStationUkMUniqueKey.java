/*
 * Groups chargeNr, asNr and kapIdM, checked as columns of MASCH_BELEGT_STATION, into a UniqueKey
 * value in which kapIdM may be null. The constructor and setters hand each value to
 * DataObjectUtility.testFormat with the column's length and nullability before storing it. equals
 * and hashCode treat every field null-safely, so a key can be hashed and compared even before its
 * fields are set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.util.Objects;

public class BdeMaschBelegtStationUkMUniqueKey implements com.peldato.util.persistence.UniqueKey, java.io.Serializable {

    @javax.persistence.Transient
    private static final long serialVersionUID = 1577746486 ;

    private java.lang.Long chargeNr;
    private java.lang.Integer asNr;
    private java.lang.Long kapIdM;

    /**
     * Leaves all three fields null; such a key still hashes without error, to 7 * 37 * 37 * 37 =
     * 354571.
     */
    public BdeMaschBelegtStationUkMUniqueKey() {
    }

    public BdeMaschBelegtStationUkMUniqueKey(
                 final java.lang.Long aChargeNr, 
                 final java.lang.Integer aAsNr, 
                 final java.lang.Long aKapIdM) {
        DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
        this.asNr = aAsNr;
        // Passes true as the nullability flag, unlike chargeNr and asNr, because KAP_ID_M is a
        // nullable column.
        DataObjectUtility.testFormat(aKapIdM, true, "MASCH_BELEGT_STATION", "KAP_ID_M", 19, 0, false);
        this.kapIdM = aKapIdM;
    }

    public java.lang.Long getChargeNr() {
        return chargeNr;
    }


    public BdeMaschBelegtStationUkMUniqueKey setChargeNr(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aValue;
        return this;
    }

    public java.lang.Integer getAsNr() {
        return asNr;
    }


    public BdeMaschBelegtStationUkMUniqueKey setAsNr(java.lang.Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
        this.asNr = aValue;
        return this;
    }

    public java.lang.Long getKapIdM() {
        return kapIdM;
    }


    public BdeMaschBelegtStationUkMUniqueKey setKapIdM(java.lang.Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "KAP_ID_M", 19, 0, false);
        this.kapIdM = aValue;
        return this;
    }

    @Override
    public int hashCode() {
        // Seed 7, multiplier 37, and a null field adds 0; e.g. chargeNr 1, asNr 2 and a null
        // kapIdM give ((7*37 + 1)*37 + 2)*37 = 354756.
        int hash = 7;
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);
        hash = 37 * hash + (this.kapIdM != null ? this.kapIdM.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) return true;

        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMaschBelegtStationUkMUniqueKey other = (BdeMaschBelegtStationUkMUniqueKey)aObject;


        // Objects.equals counts two nulls as equal, so two keys whose kapIdM is null match on that
        // field.
        if (!Objects.equals(this.chargeNr, other.chargeNr)) return false;
        if (!Objects.equals(this.asNr, other.asNr)) return false;
        if (!Objects.equals(this.kapIdM, other.kapIdM)) return false;
        return true;
    }

    @Override
    public java.lang.String toString() {
        return DataObjectUtility.toString(this, true);
    }

}
