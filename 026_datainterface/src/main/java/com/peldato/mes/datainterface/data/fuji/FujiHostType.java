/*
 * Kinds of Fuji host, each with a display name that ConnectionProperties.toString shows.
 */
package com.peldato.mes.datainterface.data.fuji;

public enum FujiHostType {
    CENTRAL_SERVER("Central Server"),
    KITTING_STATION("Kitting Station");

    public String name;

    static FujiHostType get(String sHostType) {
        for (FujiHostType mode : values()) {
            // Accepts the constant name exactly or the display name in any case, e.g. "central
            // server"; anything else, null included, falls back to CENTRAL_SERVER.
            if (mode.toString().equals(sHostType) || mode.name.equalsIgnoreCase(sHostType)) {
                return mode;
            }
        }
        return CENTRAL_SERVER;
    }

    private FujiHostType(String name) {
        this.name = name;
    }
}
