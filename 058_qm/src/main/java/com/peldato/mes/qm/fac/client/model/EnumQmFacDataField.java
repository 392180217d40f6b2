package com.peldato.mes.qm.fac.client.model;

import com.peldato.resource.ResourcePool;

/**
 * Die Enumeration ENUMFACDATAFIELD enthält die Namen der Datenspalten.
 * Der Anzeigetext wird aus dem ResourcePool gelesen.
 *
 */
public enum EnumQmFacDataField {

    FIRST_PASS_YIELD(85693),
    FINAL_PASS_YIELD(85694),
    MIN_FIRST_PASS_YIELD(90469),
    MIN_FINAL_PASS_YIELD(85696),
    OK_QUANTITY(85697),
    NOK_QUANTITY(85698),
    DATAPOINT(85699),
    QUANTITY(85700),
    RATE(85701),
    PPM(85702),
    COST(85703),
    TOTAL_QUANTITY(85704),
    FIRST_PASS_QUANTITY(85705),
    SECOND_PASS_QUANTITY(85706),
    FINAL_PASS_QUANTITY(85707),
    TOTAL_SCRAP_QUANTITY(85708);

    /**
     * Holds only the resource id; the text is looked up on every toString call, so a change of the
     * resource pool's language shows up without recreating the enum.
     */
    private Integer fieldName;

    /**
     * Konstruktor zum Enum
     * @param fieldName Resource-Id des Namen
     */
    private EnumQmFacDataField(Integer fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public String toString() {
        // Returns whatever the resource pool yields for this id; the enum name itself is never
        // shown.
        return ResourcePool.getInstance().getString(fieldName);
    }
}
