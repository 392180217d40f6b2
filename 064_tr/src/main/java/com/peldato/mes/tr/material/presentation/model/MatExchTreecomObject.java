package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;

/**
 * Komponenteninhalt für <code>MatExchTree</code>
 */
public class MatExchTreecomObject {

    /** Die Daten des Baugruppenknotens */
    private AdmSkslData data;

    /**
     * Konstruktor
     * 
     * @param data
     */
    public MatExchTreecomObject (AdmSkslData data) {

        this.data = data;

    }

    /**
     * Anzeigestring liefern
     */
    @Override
    public String toString() {

        // Unlike MatExchTreeComponentObject, the label has no component name, only part number and
        // description.
        String returnString = this.data.ARTIKEL + " - " + this.data.getARTBEZ(true);

        return returnString;
    }
}
