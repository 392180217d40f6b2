/*
 * Defines the metadata attributes that can be attached to a property object. Each constant packs a
 * type group and a number into one integer id (type × 1000 + number). It also carries a resource
 * index and a name, which getLabel uses together to fetch display text from the ResourcePool.
 * hashCode, equals and compare look only at that id, so the name, resource and key fields play no
 * part in identity or ordering. Private static arrays bundle the constants by MDA type, and
 * getAttributs turns a type code into one of those bundles.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

/**
 * Metadaten (Merkmale) an einem Eigenschaftsobjekt.
 */
public class MDAAttribute implements DataObject, Resources.MDA {

    /**
     * This is an instance field, not a static one. Field initializers run before the constructor
     * body, so it already holds 1000 when the constructor computes the id, even while the static
     * constants are being built.
     */
    int OFFSET = 1000;

    static final long serialVersionUID = -5208443208018168026L;
    /**
     * This is the only value used by hashCode, equals and compare. It is derived in the
     * constructor, so type 100 with number 2 gives 100002.
     */
    protected int id;
    /**
     * Passed to ResourcePool.getString together with name in getLabel. Every constant declared
     * here passes 0.
     */
    protected int resource;
    /**
     * Serves two purposes: it is the lookup key for the GUI label, and it is the only value
     * printed by toString.
     */
    protected String name;
    /**
     * Public and mutable, starting as an empty string. No method of this class reads or writes it,
     * and equality ignores it.
     */
    public String key = "";

    // Grunddaten für Elemente
    public static final MDAAttribute ATTR_ELEMENT_ID = new MDAAttribute(99, 1, 0, "ELEMENT_ID");
    /**
     * Element base data uses type 99, so these ids run from 99001 upwards.
     */
    public static final MDAAttribute ATTR_ELEMENT_VERS_ID = new MDAAttribute(99, 2, 0, "ELEMENT_VERS_ID");
    public static final MDAAttribute ATTR_ELEMENT_TYP = new MDAAttribute(99, 3, 0, "ELEMENT_TYP");
    public static final MDAAttribute ATTR_ELEMENT_LOADED = new MDAAttribute(99, 4, 0, "ELEMENT_LOADED");
    public static final MDAAttribute ATTR_CUST_ID = new MDAAttribute(99, 5, 0, "CUST_ID");
    public static final MDAAttribute ATTR_EW_TYP = new MDAAttribute(99, 6, 0, "ATTR_EW_TYP");
    /**
     * Number 99 places this constant at 99099, well apart from the other type-99 numbers.
     */
    public static final MDAAttribute ATTR_SERIAL_NO = new MDAAttribute(99, 99, 0, "SERIAL_NO");

    // Artikel (Struct.Item)
    public static final MDAAttribute ATTR_ARTIKEL_NR = new MDAAttribute(100, 1, 0, "ARTIKEL_NR");
    /**
     * Item attributes use type 100, giving ids 100001 to 100006. getAttributs(100) exposes only
     * the first two.
     */
    public static final MDAAttribute ATTR_ARTIKEL_BEZ = new MDAAttribute(100, 2, 0, "ARTIKEL_BEZ");
    public static final MDAAttribute ATTR_OBJECT_ID = new MDAAttribute(100, 3, 0, "OBJECT_ID");
    public static final MDAAttribute ATTR_ARTGRP_NR = new MDAAttribute(100, 4, 0, "ARTGRP_NR");
    public static final MDAAttribute ATTR_ARTGRP_BEZ = new MDAAttribute(100, 5, 0, "ARTGRP_BEZ");
    public static final MDAAttribute ATTR_ARTGRP_ID = new MDAAttribute(100, 6, 0, "ARTGRP_ID");

    // WDUP (Workingoperation)
    public static final MDAAttribute ATTR_WDUP_NR = new MDAAttribute(101, 1, 0, "WDUP_NR");
    /**
     * Work-operation attributes use type 101. getAttributs(101) returns only WDUP_NR and WDUP_BEZ
     * of this group.
     */
    public static final MDAAttribute ATTR_WDUP_BEZ = new MDAAttribute(101, 2, 0, "WDUP_BEZ");
    public static final MDAAttribute ATTR_WDUP_ID = new MDAAttribute(101, 3, 0, "WDUP_ID");
    public static final MDAAttribute ATTR_WDUP_VERS = new MDAAttribute(101, 4, 0, "WDUP_VER");
    public static final MDAAttribute ATTR_WDUP_ALT = new MDAAttribute(101, 5, 0, "WDUP_ALT");
    public static final MDAAttribute ATTR_WDUP_MAXVERS = new MDAAttribute(101, 6, 0, "WDUP_MAXVER");

    // WDUP Position (Arbeitsschritt im WDUP)
    public static final MDAAttribute ATTR_AS_POS_ID = new MDAAttribute(102, 1, 0, "AS_POS_ID");
    /**
     * Type 102 covers work steps. AS_PROC_LAYER is the only one of these not included in
     * WDUP_POS_ATTRIBUTES.
     */
    public static final MDAAttribute ATTR_AS_NR = new MDAAttribute(102, 2, 0, "AS_NR");
    public static final MDAAttribute ATTR_AS_BEZ = new MDAAttribute(102, 3, 0, "AS_BEZ");
    public static final MDAAttribute ATTR_AS_AVO = new MDAAttribute(102, 4, 0, "AS_AVO");
    public static final MDAAttribute ATTR_AS_AG = new MDAAttribute(102, 5, 0, "AS_AG");
    public static final MDAAttribute ATTR_AS_PROC_LAYER = new MDAAttribute(102, 6, 0, "AS_PROC_LAYER");
    public static final MDAAttribute ATTR_AS_DYN = new MDAAttribute(102, 7, 0, "ATTR_AS_DYN");

    // Maschine / Kapazität
    public static final MDAAttribute ATTR_KAP_ID = new MDAAttribute(106, 1, 0, "KAP_ID");
    /**
     * Type 106 holds machine, machine-group and line attributes, ids 106001 to 106009.
     * getAttributs(106) still returns only KAP_ID.
     */
    public static final MDAAttribute ATTR_KAP_NR = new MDAAttribute(106, 2, 0, "KAP_NR");
    public static final MDAAttribute ATTR_KAP_BEZ = new MDAAttribute(106, 3, 0, "KAP_BEZ");
    public static final MDAAttribute ATTR_MA_GRP_NR = new MDAAttribute(106, 4, 0, "MA_GRP_NR");
    public static final MDAAttribute ATTR_MA_GRP_BEZ = new MDAAttribute(106, 5, 0, "MA_GRP_BEZ");
    public static final MDAAttribute ATTR_MA_GRP_ID = new MDAAttribute(106, 6, 0, "MA_GRP_ID");
    public static final MDAAttribute ATTR_LINE_ID = new MDAAttribute(106, 7, 0, "LINE_ID");
    public static final MDAAttribute ATTR_LINE_NR = new MDAAttribute(106, 8, 0, "LINE_NR");
    public static final MDAAttribute ATTR_LINE_BEZ = new MDAAttribute(106, 9, 0, "LINE_BEZ");

    // Charge
    public static final MDAAttribute ATTR_CHARGE_NR = new MDAAttribute(107, 1, 0, "CHARGE_NR");
    /**
     * Type 107 covers batches. CHARGE_ATTRIBUTES includes CHARGE_NR but not CHARGE_EXT.
     */
    public static final MDAAttribute ATTR_CHARGE_EXT = new MDAAttribute(107, 2, 0, "CHARGE_EXT");

    public static final MDAAttribute ATTR_WERK_ID = new MDAAttribute(106, 4, 0, "WERK_ID");

    // WDUP-Kategorie /Arbeitsfolgekategorie
    public static final MDAAttribute ATTR_WDUP_CAT_NAME = new MDAAttribute(103, 1, 0, "WDUP_CAT_NAME");
    /**
     * Type 103 covers work-operation categories. Only name and description go into
     * WDUP_CAT_POS_ATTRIBUTES.
     */
    public static final MDAAttribute ATTR_WDUP_CAT_BEZ = new MDAAttribute(103, 2, 0, "WDUP_CAT_BEZ");
    public static final MDAAttribute ATTR_WDUP_CATALOG_ID = new MDAAttribute(103, 3, 0, "WDUP_CATALOG_ID");

    // Stückliste => Version
    public static final MDAAttribute ATTR_STK_VERS = new MDAAttribute(104, 1, 0, "STK_VERS");
    /**
     * Uses type 108 rather than 104, matching case 108 in getAttributs, which selects the host
     * variant of the bill of materials.
     */
    public static final MDAAttribute ATTR_STK_HOST = new MDAAttribute(108, 2, 0, "SAP_INDEX");

    // Fertigungsart
    public static final MDAAttribute ATTR_FART = new MDAAttribute(105, 1, 0, "FART");

    // Fehlercode
    public static final MDAAttribute ATTR_FEHLER_CODE = new MDAAttribute(109, 1, 0, "FEHLER");

    // Dokument
    public static final MDAAttribute ATTR_FILENAME = new MDAAttribute(3, 1, 0, "FILENAME");
    /**
     * Document attributes use type 3, so ids run from 3001.
     */
    public static final MDAAttribute ATTR_FILEPATH = new MDAAttribute(3, 2, 0, "FILEPATH");
    public static final MDAAttribute ATTR_FILEDATE = new MDAAttribute(3, 3, 0, "FILEDATE");
    public static final MDAAttribute ATTR_FILESIZE = new MDAAttribute(3, 4, 0, "FILESIZE");

    public static final MDAAttribute ATTR_FILEDATA = new MDAAttribute(3, 4, 0, "FILEDATA");

    // URL
    public static final MDAAttribute ATTR_URL = new MDAAttribute(5, 1, 0, "URL");

    // Text
    public static final MDAAttribute ATTR_TEXT = new MDAAttribute(6, 1, 0, "TEXT");

    // SAP-Referenz
    public static final MDAAttribute ATTR_SAP_OBJ_IDENT = new MDAAttribute(4, 1, 0, "SAP_OBJ_IDENT");
    /**
     * SAP reference attributes use type 4, giving ids 4001 and 4002. No getAttributs case returns
     * them.
     */
    public static final MDAAttribute ATTR_SAP_CLASS_NAME = new MDAAttribute(4, 2, 0, "SAP_CLASS_NAME");

    // Arbeitsanweisung
    public static final MDAAttribute ATTR_INSTRUKTION_ID = new MDAAttribute(7, 1, 0, "INSTRUKTION_ID");
    /**
     * Type 7 covers work instructions. Both constants are reached only through the
     * INSTRUKTION_ATTRIBUTES group, which getAttributs returns for code 113, not 7.
     */
    public static final MDAAttribute ATTR_INSTRUKTION_NAME = new MDAAttribute(7, 2, 0, "ATTR_INSTRUKTION_NAME");

    // Meldung
    public static final MDAAttribute ATTR_ADVICE = new MDAAttribute(0, 1, 0, "ATTR_ADVICE");
    public static final MDAAttribute ATTR_ADVICE_ID = new MDAAttribute(99, 1, 0, "ATTR_ADVICE_ID");

    // Behälter
    public static final MDAAttribute ATTR_CONTAINER_NR = new MDAAttribute(115, 1, 0, "CONTAINER_NR");
    /**
     * Type 115 matches case 115, but CONTAINER_ATTRIBUTES holds only CONTAINER_NR, so this
     * constant is not part of that group.
     */
    public static final MDAAttribute ATTR_SNR_MAT_ID = new MDAAttribute(115, 2, 0, "ATTR_SNR_MAT_ID");

    // Equipment
    public static final MDAAttribute ATTR_EQUIPMENT_NR = new MDAAttribute(116, 1, 0, "ATTR_EQUIPMENT_NR");
    /**
     * Equipment uses type 116, ids 116001 to 116005. EQUIPMENT_ID appears only in the station
     * groups, not in EQUIPMENT_ATTRIBUTES.
     */
    public static final MDAAttribute ATTR_EQUIPMENT_NR_EXT = new MDAAttribute(116, 2, 0, "ATTR_EQUIPMENT_NR_EXT");
    public static final MDAAttribute ATTR_EQUIPMENT_ID = new MDAAttribute(116, 3, 0, "ATTR_EQUIPMENT_ID");
    /**
     * Placed in type 117 so it gets its own id range. Only EQUIPMENT_INDEX_ATTRIBUTES (code 117)
     * contains it.
     */
    public static final MDAAttribute ATTR_EQUIPMENT_INDEX = new MDAAttribute(117, 1, 0, "ATTR_EQUIPMENT_INDEX");

    // Equipment Class and Type
    public static final MDAAttribute ATTR_EQUIPMENT_CLASS = new MDAAttribute(116, 4, 0, "ATTR_EQUIPMENT_CLASS");
    public static final MDAAttribute ATTR_EQUIPMENT_TYPE = new MDAAttribute(116, 5, 0, "ATTR_EQUIPMENT_TYPE");

    // Wareneingangsposition
    public static final MDAAttribute ATTR_WE_POS = new MDAAttribute(121, 0, 0, "ATTR_WE_POS");
    /**
     * The incoming-goods group starts at number 0 with ATTR_WE_POS, so its ids are 121000 to
     * 121002.
     */
    public static final MDAAttribute ATTR_WE_ID = new MDAAttribute(121, 1, 0, "ATTR_WE_ID");
    public static final MDAAttribute ATTR_WE_NR = new MDAAttribute(121, 2, 0, "ATTR_WE_NR");

    // Seriennummer
    public static final MDAAttribute ATTR_SERIALNUMBER = new MDAAttribute(122, 0, 0, "ATTR_SERIALNUMBER");
    public static final MDAAttribute ATTR_SNR_ID = new MDAAttribute(122, 0, 0, "ATTR_SERIALNUMBER");

    //site crossing barcode
    public static final MDAAttribute ATTR_CROSS_SITE = new MDAAttribute(118, 0, 0, "ATTR_CROSS_SIE");

    /**
     * Belongs to the type-99 element range (id 99007), although it is declared down here.
     */
    public static final MDAAttribute ATTR_HEADER_ID = new MDAAttribute(99, 7, 0, "ATTR_HEADER_ID");

    // test step
    public static final MDAAttribute ATTR_VARIABLE_TEST_STEP_ID = new MDAAttribute(125, 1, 0, "VARIABLE_TEST_STEP_ID");
    /**
     * The test-step attributes are not in any static group array. getAttributs wraps each one in a
     * new one-element array for codes 124 and 125.
     */
    public static final MDAAttribute ATTR_ATTRIBUTIVE_TEST_STEP_ID = new MDAAttribute(124, 1, 0, "ATTRIBUTIVE_TEST_STEP_ID");

    // Component
    public static final MDAAttribute ATTR_COMPONENT_ID = new MDAAttribute(126, 1, 0, "COMPONENT_ID");
    /**
     * COMPONENT_ATTRIBUTES lists the name before the id, the reverse of the declaration order
     * here.
     */
    public static final MDAAttribute ATTR_COMPONENT_NAME = new MDAAttribute(126, 2, 0, "COMPONENT_NAME");

    // Metadaten Gruppen
    // ======================================================================
    private static final MDAAttribute[] INCOMING_GOODS_POS_ATTRIBUTES = new MDAAttribute[]{
            ATTR_WE_POS, ATTR_WE_ID, ATTR_WE_NR
    };

    private static final MDAAttribute[] SERIALNUMBER_ATTRIBUTES = new MDAAttribute[]{
            ATTR_SERIALNUMBER, ATTR_SNR_ID
    };

    private static final MDAAttribute[] COMPONENT_ATTRIBUTES = new MDAAttribute[]{
            ATTR_COMPONENT_NAME, ATTR_COMPONENT_ID
    };

    /**
     * The order inside each group array is the order callers receive. The index group below is
     * this same list with ATTR_EQUIPMENT_INDEX inserted third.
     */
    private static final MDAAttribute[] EQUIPMENT_ATTRIBUTES = new MDAAttribute[]{
            ATTR_EQUIPMENT_NR, ATTR_EQUIPMENT_NR_EXT, ATTR_EQUIPMENT_CLASS, ATTR_EQUIPMENT_TYPE
    };

    private static final MDAAttribute[] EQUIPMENT_INDEX_ATTRIBUTES = new MDAAttribute[]{
            ATTR_EQUIPMENT_NR, ATTR_EQUIPMENT_NR_EXT, ATTR_EQUIPMENT_INDEX, ATTR_EQUIPMENT_CLASS, ATTR_EQUIPMENT_TYPE
    };

    /**
     * Combines batch number and work-step position. It is returned for code 119, which has no
     * attribute constants of its own.
     */
    private static final MDAAttribute[] CHARGE_WDUP_POS_ATTRIBUTES = new MDAAttribute[]{
            ATTR_CHARGE_NR, ATTR_AS_POS_ID
    };

    //Behälter
    private static final MDAAttribute[] CONTAINER_ATTRIBUTES = new MDAAttribute[]{
            ATTR_CONTAINER_NR,};

    //Artikel
    private static final MDAAttribute[] ARTIKEL_ATTRIBUTES = new MDAAttribute[]{
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ
    };

    // Arbeitsfolge
    private static final MDAAttribute[] WDUP_ATTRIBUTES = new MDAAttribute[]{
            ATTR_WDUP_NR, ATTR_WDUP_BEZ
    };

    // Arbeitsschritt
    private static final MDAAttribute[] WDUP_POS_ATTRIBUTES = new MDAAttribute[]{
            ATTR_WDUP_NR, ATTR_WDUP_BEZ, ATTR_AS_NR, ATTR_AS_BEZ, ATTR_AS_AVO, ATTR_AS_AG, ATTR_AS_DYN
    };

    // Arbeitsfolgen-Kategorie
    private static final MDAAttribute[] WDUP_CAT_POS_ATTRIBUTES = new MDAAttribute[]{
            ATTR_WDUP_CAT_NAME, ATTR_WDUP_CAT_BEZ
    };

    // Stückliste => Version
    private static final MDAAttribute[] SKSL_ATTRIBUTES = new MDAAttribute[]{
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ, ATTR_STK_VERS
    };

    // Stückliste => Host
    private static final MDAAttribute[] SKSL_STK_HOST_ATTRIBUTES = new MDAAttribute[]{
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ, ATTR_STK_HOST
    };

    // Fertigungsart
    private static final MDAAttribute[] FART_KAP_ATTRIBUTES = new MDAAttribute[]{
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ, ATTR_STK_VERS, ATTR_FART, ATTR_KAP_ID
    };
    /**
     * Identical to FART_KAP_ATTRIBUTES without ATTR_KAP_ID. Code 105 returns this array and code
     * 123 returns the one with the capacity.
     */
    private static final MDAAttribute[] FART_ATTRIBUTES = new MDAAttribute[]{
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ, ATTR_STK_VERS, ATTR_FART
    };

    // Kapazität
    private static final MDAAttribute[] KAP_ATTRIBUTES = new MDAAttribute[]{
            ATTR_KAP_ID
    };

    // Charge
    private static final MDAAttribute[] CHARGE_ATTRIBUTES = new MDAAttribute[]{
            ATTR_CHARGE_NR
    };

    // Fehlercode
    private static final MDAAttribute[] FEHLER_ATTRIBUTES = new MDAAttribute[]{
            ATTR_FEHLER_CODE,
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ
    };

    // Fehlercode MDA
    private static final MDAAttribute[] FEHLER_KAP_ATTRIBUTES = new MDAAttribute[]{
            ATTR_FEHLER_CODE,
            ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ, ATTR_KAP_ID
    };

    // Artikelgruppe
    private static final MDAAttribute[] ARTGRP_ATTRIBUTES = new MDAAttribute[]{
            ATTR_ARTGRP_ID, ATTR_ARTGRP_NR, ATTR_ARTGRP_BEZ
    };

    // Arbeitsanweisungen
    private static final MDAAttribute[] INSTRUKTION_ATTRIBUTES = new MDAAttribute[]{
            ATTR_INSTRUKTION_ID, ATTR_INSTRUKTION_NAME,
            ATTR_OBJECT_ID, ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ,
            ATTR_WDUP_NR, ATTR_WDUP_BEZ, ATTR_AS_NR, ATTR_AS_BEZ, ATTR_AS_POS_ID,
            ATTR_STK_VERS, ATTR_FART, ATTR_COMPONENT_ID
    };

    // Regeln
    private static final MDAAttribute[] RULE_ATTRIBUTS = new MDAAttribute[]{
            ATTR_OBJECT_ID, ATTR_KAP_ID, ATTR_LINE_ID, ATTR_MA_GRP_ID, ATTR_WERK_ID,
            ATTR_FART, ATTR_STK_VERS, ATTR_COMPONENT_ID
    };
    // Artikelgruppen-Fehlercode MDA
    private static final MDAAttribute[] ART_GRP_FEHLER_ATTRIBUTES = new MDAAttribute[]{
            ATTR_FEHLER_CODE, ATTR_ARTGRP_ID, ATTR_ARTGRP_NR, ATTR_ARTGRP_BEZ
    };

    // DNC
    private static final MDAAttribute[] DNC_ATTRIBUTES = new MDAAttribute[]{
            ATTR_OBJECT_ID, ATTR_KAP_ID, ATTR_WERK_ID
    };

    // Station-Equipment
    private static final MDAAttribute[] STATION_EQUIPMENT_ATTRIBUTES = new MDAAttribute[]{
            ATTR_KAP_ID, ATTR_EQUIPMENT_ID, ATTR_EQUIPMENT_NR, ATTR_EQUIPMENT_NR_EXT,
            ATTR_EQUIPMENT_CLASS, ATTR_EQUIPMENT_TYPE
    };

    // Station-Equipment Part
    private static final MDAAttribute[] STATION_EQUIPMENT_PART_ATTRIBUTES = new MDAAttribute[]{
            ATTR_OBJECT_ID, ATTR_ARTIKEL_NR, ATTR_ARTIKEL_BEZ, ATTR_KAP_ID, ATTR_EQUIPMENT_ID, ATTR_EQUIPMENT_NR, ATTR_EQUIPMENT_NR_EXT,
            ATTR_EQUIPMENT_CLASS, ATTR_EQUIPMENT_TYPE
    };

    /**
     * type selects the id range and number the slot within it, so (116, 3) gives 116003. number
     * must stay between 0 and 999: a value of 1000 or more spills into the next type, for example
     * (99, 1000) gives the same id as (100, 0) and the two would compare equal.
     */
    public MDAAttribute(int type, int number, int resource, String name) {
        this.id = type * OFFSET + number;
        this.resource = resource;
        this.name = name;
    }

    /**
     * Liefert das Feld zurück, das auf der GUI angezeigt werden soll.
     *
     * @return Auf der GUI zu verwendendes Anzeigefeld
     */
    public String getLabel() {
        // The label is looked up on every call instead of being stored. resource and name together
        // form the lookup key passed to the pool.
        ResourcePool resPool = ResourcePool.getInstance();
        return resPool.getString(resource, name);
    }

    /**
     * Methode zum Ermitteln des Hashcodes des Objektes. Hierbei wird die
     * Schlüssel-ID verwendet.
     *
     * @return Hash code
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals. Two instances built with the
        // same type and number land in the same hash slot and count as equal, even if their names
        // differ.
        return id;
    }

    /**
     * Methode zum Vergleich zweier Merkmale. Sind beide Objekte Merkmale,
     * wird die ID beider Objekte verglichen.
     *
     * @param other ist das Objekt, mit dem "this" verglichen werden soll.
     * @return liefert <b>true</b> zurück, wenn beide Objekte Merkmale sind
     * und die beiden ID's gleich sind, ansonsten <b>false</b>
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object other) {
        // Delegates to the two-argument form with this as the first object. A null or a
        // non-MDAAttribute argument therefore yields false rather than an exception.
        return this.equals(this, other);
    }

    /**
     * Methode zum Vergleich zweier Merkmale. Sind beide Objekte Merkmale,
     * wird die ID beider Objekte verglichen.
     *
     * @param first ist das erste Objekt.
     * @param other ist das Objekt, mit dem das erste Objekt
     * verglichen werden soll.
     * @return liefert <b>true</b> zurück, wenn beide Objekte Merkmale sind
     * und die beiden ID's gleich sind, ansonsten <b>false</b>
     */
    public boolean equals(Object first, Object other) {
        // Stays false unless both objects are MDAAttribute instances; null fails the instanceof
        // test as well.
        boolean result = false;
        if (first instanceof MDAAttribute && other instanceof MDAAttribute) {
            result = ((MDAAttribute) other).id == ((MDAAttribute) first).id;
        }
        return result;
    }

    /**
     * Methode zum Vergleich zweier Merkmale. Sind beide Objekte Merkmale,
     * wird die Differenz der IDs als Comparatorergebnis geliefert, sonst 0.
     *
     * @param first ist das erste Objekt.
     * @param other ist das Objekt, mit dem das erste Objekt
     * verglichen werden soll.
     * @return liefert die Differenz der IDs zur&uuml;ck
     */
    public int compare(Object first, Object other) {
        // Defaults to 0, so any pairing with a null or a foreign type is reported as equal in
        // order.
        int result = 0;
        if (first instanceof MDAAttribute && other instanceof MDAAttribute) {
            // Subtracts first from other, which sorts in descending id order. With first 100001
            // and other 100002 the result is 1, so first is placed after other. The ids used here
            // are small enough that the subtraction cannot overflow.
            result = ((MDAAttribute) other).id - ((MDAAttribute) first).id;
        }
        return result;
    }

    /**
     * Liefert den Namen des Merkmals zur&uuml;ck.
     *
     * @return Der Name des Merkmals
     */
    public String getName() {
        // Returns the raw resource key, not the localized text; use getLabel for anything shown on
        // screen.
        return name;
    }

    /**
     * Returns the attribute group for an MDA type code. Several codes (10, 11, 14, 110 to 113,
     * 119, 123, 200, 201) have no constants of that type and only select a group. Any unknown code
     * yields an empty array, never null. Most cases return the shared private array itself, so
     * writing into the result changes what every later caller gets.
     */
    public static final MDAAttribute[] getAttributs(int typ) {
        MDAAttribute[] result;
        switch (typ) {
            case 100: // Artikel
                result = ARTIKEL_ATTRIBUTES;
                break;
            case 101: // Arbeitsfolge
                result = WDUP_ATTRIBUTES;
                break;
            case 102: // Arbeitsschritt
                result = WDUP_POS_ATTRIBUTES;
                break;
            case 103: // Arbeitsfolgen-Kategorie
                result = WDUP_CAT_POS_ATTRIBUTES;
                break;
            case 104: // Stückliste => Version
                result = SKSL_ATTRIBUTES;
                break;
            // Codes 104 and 108 return bill-of-materials groups that differ only in their last
            // element: the version attribute for 104, the host index for 108.
            case 108: // Stückliste => Host
                result = SKSL_STK_HOST_ATTRIBUTES;
                break;
            // Although type 106 declares nine constants, this code returns a group holding only
            // KAP_ID.
            case 106: // Kapazität
                result = KAP_ATTRIBUTES;
                break;
            case 109: // Fehlercode
                result = FEHLER_ATTRIBUTES;
                break;
            // Extends the error-code group with KAP_ID; code 109 returns the same list without it.
            case 110: // Fehlercode MDA
                result = FEHLER_KAP_ATTRIBUTES;
                break;
            case 105: // Fertigungsart
                result = FART_ATTRIBUTES;
                break;
            case 123: // Fertigungsart MDA
                result = FART_KAP_ATTRIBUTES;
                break;
            case 107: // Charge
                result = CHARGE_ATTRIBUTES;
                break;
            case 111: // Artikelgruppe
                result = ARTGRP_ATTRIBUTES;
                break;
            case 112: // Artikelgruppen-Fehlercode MDA
                result = ART_GRP_FEHLER_ATTRIBUTES;
                break;
            case 119: // Charge / Arbeitsschritt
                result = CHARGE_WDUP_POS_ATTRIBUTES;
                break;
            case 113: // Arbeitsanweisung
                result = INSTRUKTION_ATTRIBUTES;
                break;
            case 115: // Behälter
                result = CONTAINER_ATTRIBUTES;
                break;
            case 116: // Equipment
                result = EQUIPMENT_ATTRIBUTES;
                break;
            case 117: // Equipment Index
                result = EQUIPMENT_INDEX_ATTRIBUTES;
                break;
            // Code 10 has no statements of its own and falls through to the rule group, exactly
            // like 11.
            case 10:
            case 11: // Regeln
                result = RULE_ATTRIBUTS;
                break;
            case 121: // Wareneingangsposition
                result = INCOMING_GOODS_POS_ATTRIBUTES;
                break;
            case 122: // Seriennummer
                result = SERIALNUMBER_ATTRIBUTES;
                break;
            case 124: // attributiver Prüfschritt
                // Codes 124 and 125 build a new one-element array on each call, so callers receive
                // separate instances for these two codes.
                result = new MDAAttribute[]{
                        ATTR_ATTRIBUTIVE_TEST_STEP_ID
                };
                break;
            case 125: // variabler Prüfschritt
                result = new MDAAttribute[]{
                        ATTR_VARIABLE_TEST_STEP_ID
                };
                break;
            case 126: // Component
                result = COMPONENT_ATTRIBUTES;
                break;
            case 14: // DNC
                result = DNC_ATTRIBUTES;
                break;
            case 200: // Station-Equipment
                result = STATION_EQUIPMENT_ATTRIBUTES;
                break;
            case 201: // Station-Equipment Part
                result = STATION_EQUIPMENT_PART_ATTRIBUTES;
                break;
            default:
                // A new empty array is created per call, so callers can loop over the result
                // without a null check.
                result = new MDAAttribute[]{};
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints only the name, so constants sharing a name print identically even when their ids
        // differ.
        return "MDAAttribute{name=" + name + '}';
    }

}
