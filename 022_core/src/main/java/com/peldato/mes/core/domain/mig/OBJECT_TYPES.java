package com.peldato.mes.core.domain.mig;

/**
 * Objekt - Typen
 *
 */
public interface OBJECT_TYPES {

    /**
     * Serialnummer
     */
    public static final int SERIALNUMBER = 1;
    /**
     * Serialnummer Pos
     */
    public static final int SERIALNUMBER_POS = 2;
    /**
     * Produktionsauftrag
     */
    public static final int WORKORDER = 4;
    /**
     * Artikel
     */
    public static final int PART_NO = 8;
    /**
     * Behälter
     */
    public static final int CONTAINER = 16;
    /**
     * Materialpartie
     */
    public static final int MATERIALLOT = 32;
}
