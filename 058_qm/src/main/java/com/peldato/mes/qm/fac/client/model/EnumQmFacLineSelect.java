package com.peldato.mes.qm.fac.client.model;

import com.peldato.resource.ResourcePool;

/**
 * Die Enumeration ENUMFACLINESELECT für die Auswahl der Linien
 *
 */
public enum EnumQmFacLineSelect {

    ALL(87677),
    T(87678),
    M(87679);

    private String fieldName;

    /**
     * Constructor zum Enum
     * @param resourceId (Resource des Namen)
     */
    private EnumQmFacLineSelect(Integer resourceId) {
        // Unlike EnumQmFacDataField, the text is read once when the enum class loads and stays
        // fixed afterwards, even if the resource pool changes later.
        this.fieldName = ResourcePool.getInstance().getString(resourceId);
    }

    @Override
    public String toString() {
        return fieldName;
    }
}
