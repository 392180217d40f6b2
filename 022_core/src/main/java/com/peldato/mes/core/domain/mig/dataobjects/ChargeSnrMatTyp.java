/*
 * Wraps a material type character and maps it to localized text from the resource pool. Each
 * constructor call reloads all six static texts, because isResInit is an instance field that is
 * false in every new object. getTypList lazily builds and caches a list of the six types, and
 * reloadTypList drops the cache and builds it again.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourcePool;

import java.util.ArrayList;
import java.util.List;

public class ChargeSnrMatTyp implements DataObject {
    private static final long serialVersionUID = -7618284017287139058L;

    public static final char CHARGE_SNR_MAT_TYP_SHIPPING = 'S';

    public static final char CHARGE_SNR_MAT_TYP_KOMPONENTE = 'K';

    public static final char CHARGE_SNR_MAT_TYP_BAUGRUPPE = 'B';

    public static final char CHARGE_SNR_MAT_TYP_LEITERPLATTE = 'L';

    public static final char CHARGE_SNR_MAT_TYP_CONTAINER = 'C';

    public static final char CHARGE_SNR_MAT_TYP_INVENTORY = 'I';

    public static String TXT_CHARGE_SNR_MAT_TYP_SHIPPING = "Shipping";

    public static String TXT_CHARGE_SNR_MAT_TYP_KOMPONENTE = "Komponente";

    public static String TXT_CHARGE_SNR_MAT_TYP_BAUGRUPPE = "Baugruppe";

    public static String TXT_CHARGE_SNR_MAT_TYP_LEITERPLATTE = "Leiterplatte";

    public static String TXT_CHARGE_SNR_MAT_TYP_CONTAINER = "Container";

    public static String TXT_CHARGE_SNR_MAT_TYP_INVENTORY = "Bestandsgebinde";

    private char typ;

    /**
     * Cache for getTypList; it stays null until the first call and after reloadTypList clears it.
     */
    private static List<ChargeSnrMatTyp> typList = null;

    private boolean isResInit = false;

    /**
     * Taken once at class initialization and used by reloadRessourceStrings.
     */
    protected static ResourcePool resPool = ResourcePool.getInstance();

    public ChargeSnrMatTyp(char type) {
        if (!isResInit) {
            reloadRessourceStrings();
            isResInit = true;
        }
        setTyp(type);
    }

    /**
     * The char is widened to int, so a shipping type returns 83, the code of 'S', not the letter.
     */
    public int getTyp() {
        return typ;
    }

    public void setTyp(char type) {
        typ = type;
    }

    public String getBezeichung() {
        return getBezeichung(typ);
    }

    /**
     * Uses the argument rather than the field; an unknown character such as 'X' gives
     * "UnknownTyp:X" instead of null.
     */
    public String getBezeichung(char typ) {
        switch (typ) {
            case CHARGE_SNR_MAT_TYP_SHIPPING:
                return TXT_CHARGE_SNR_MAT_TYP_SHIPPING;
            case CHARGE_SNR_MAT_TYP_KOMPONENTE:
                return TXT_CHARGE_SNR_MAT_TYP_KOMPONENTE;
            case CHARGE_SNR_MAT_TYP_BAUGRUPPE:
                return TXT_CHARGE_SNR_MAT_TYP_BAUGRUPPE;
            case CHARGE_SNR_MAT_TYP_LEITERPLATTE:
                return TXT_CHARGE_SNR_MAT_TYP_LEITERPLATTE;
            case CHARGE_SNR_MAT_TYP_CONTAINER:
                return TXT_CHARGE_SNR_MAT_TYP_CONTAINER;
            case CHARGE_SNR_MAT_TYP_INVENTORY:
                return TXT_CHARGE_SNR_MAT_TYP_INVENTORY;
            default:
                return "UnknownTyp:" + String.valueOf(typ);
        }
    }

    public String toString() {
        return getBezeichung();
    }

    /**
     * The order is K, B, L, S, C, I; building the six entries also reloads the texts six times
     * through the constructor.
     */
    public static List getTypList() {
        if (typList == null) {
            typList = new ArrayList();
            typList.add(new ChargeSnrMatTyp(CHARGE_SNR_MAT_TYP_KOMPONENTE));
            typList.add(new ChargeSnrMatTyp(CHARGE_SNR_MAT_TYP_BAUGRUPPE));
            typList.add(new ChargeSnrMatTyp(CHARGE_SNR_MAT_TYP_LEITERPLATTE));
            typList.add(new ChargeSnrMatTyp(CHARGE_SNR_MAT_TYP_SHIPPING));
            typList.add(new ChargeSnrMatTyp(CHARGE_SNR_MAT_TYP_CONTAINER));
            typList.add(new ChargeSnrMatTyp(CHARGE_SNR_MAT_TYP_INVENTORY));

        }
        return typList;
    }

    /**
     * Since each new entry reloads the static texts and getBezeichung reads them at call time, the
     * rebuilt list shows the current resource strings.
     */
    public static List reloadTypList() {
        typList = null;
        return getTypList();
    }

    /**
     * Overwrites the hard-coded defaults; the inventory text comes from its own resource id.
     */
    public static void reloadRessourceStrings() {
        TXT_CHARGE_SNR_MAT_TYP_SHIPPING = resPool.getString(73560);
        TXT_CHARGE_SNR_MAT_TYP_KOMPONENTE = resPool.getString(73561);
        TXT_CHARGE_SNR_MAT_TYP_BAUGRUPPE = resPool.getString(73562);
        TXT_CHARGE_SNR_MAT_TYP_LEITERPLATTE = resPool.getString(73563);
        TXT_CHARGE_SNR_MAT_TYP_CONTAINER = resPool.getString(73564);
        TXT_CHARGE_SNR_MAT_TYP_INVENTORY = resPool.getString(93549);
    }
}
