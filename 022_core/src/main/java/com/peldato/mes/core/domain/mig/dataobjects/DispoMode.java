/*
 * Wraps an integer dispo mode code, with predicates for single modes, a localized name looked up
 * through ResourceString constants, and natural ordering by code. The codes run from 0 to 40, so
 * sorting by code follows the order of the constants.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.resource.ResourceString;

public class DispoMode implements DataObject, Comparable {
    public static final int MODE_AUTO_DISPO_UNKNOWN = 0;

    public static final int MODE_AUTO_DISPO_RAW_MATERIAL = 4;

    public static final int MODE_AUTO_DISPO_MANUELL = 10;

    public static final int MODE_AUTO_DISPO_AUFTRAGSNETZ = 15;

    public static final int MODE_AUTO_DISPO_SEKUNDAER = 20;

    public static final int MODE_AUTO_DISPO_SEKUNDAER_AND_PLAN = 30;

    public static final int MODE_AUTO_DISPO_ALL = 40;

    static final ResourceString AUTO_DISPO_UNKNOWN = new ResourceString(74764);

    static final ResourceString AUTO_DISPO_MANUELL = new ResourceString(74765);

    static final ResourceString AUTO_DISPO_SEKUNDAER = new ResourceString(74766);

    static final ResourceString AUTO_DISPO_SEKUNDAER_AND_PLAN = new ResourceString(74767);

    static final ResourceString AUTO_DISPO_RAW_MATERIAL = new ResourceString(74768);

    static final ResourceString AUTO_DISPO_ALL = new ResourceString(74769);

    static final ResourceString AUTO_DISPO_AUFTRAGSNETZ = new ResourceString(74770);

    int beschaffungsart;

    String bezeichnung;

    static String language = null;

    static final long serialVersionUID = -5458329712892818689L;

    /**
     * Any int is stored unchecked, so codes other than the constants are possible and are handled
     * by getDispoModeBez.
     */
    int dispoMode;

    public DispoMode(int aMode) {
        setDispoMode(aMode);
    }

    public boolean isAutoDispoSekundaer() {
        if (dispoMode == MODE_AUTO_DISPO_SEKUNDAER)
            return true;
        return false;
    }

    public boolean isAutoDispoSekundaerAndPlan() {
        if (dispoMode == MODE_AUTO_DISPO_SEKUNDAER_AND_PLAN)
            return true;
        return false;
    }

    public boolean isAutoDispoAll() {
        if (dispoMode == MODE_AUTO_DISPO_ALL)
            return true;
        return false;
    }

    public boolean isAutoDispoRawMaterial() {
        if (dispoMode == MODE_AUTO_DISPO_RAW_MATERIAL)
            return true;
        return false;
    }

    /**
     * True for every code up to 20, so UNKNOWN, RAW_MATERIAL, MANUELL, AUFTRAGSNETZ and SEKUNDAER
     * count as off; of the constants, only 30 and 40 return false.
     */
    public boolean isAutoDispoOff() {
        if (dispoMode <= MODE_AUTO_DISPO_SEKUNDAER)
            return true;
        return false;
    }

    public void setDispoMode(int mode) {
        dispoMode = mode;
    }

    public int getDispoMode() {
        return dispoMode;
    }

    /**
     * Concatenating with "" turns the ResourceString into text; an unlisted code such as 25 gives
     * the unknown text followed by ":25".
     */
    public static String getDispoModeBez(int dispomode) {
        switch (dispomode) {
            case MODE_AUTO_DISPO_RAW_MATERIAL:
                return AUTO_DISPO_RAW_MATERIAL + "";
            case MODE_AUTO_DISPO_AUFTRAGSNETZ:
                return AUTO_DISPO_AUFTRAGSNETZ + "";
            case MODE_AUTO_DISPO_MANUELL:
                return AUTO_DISPO_MANUELL + "";
            case MODE_AUTO_DISPO_SEKUNDAER:
                return AUTO_DISPO_SEKUNDAER + "";
            case MODE_AUTO_DISPO_SEKUNDAER_AND_PLAN:
                return AUTO_DISPO_SEKUNDAER_AND_PLAN + "";
            case MODE_AUTO_DISPO_ALL:
                return AUTO_DISPO_ALL + "";
            case MODE_AUTO_DISPO_UNKNOWN:
                return AUTO_DISPO_UNKNOWN + "";
        }
        return AUTO_DISPO_UNKNOWN + ":" + dispomode;
    }

    public String toString() {
        return getDispoModeBez(dispoMode);
    }

    /**
     * Orders by the numeric code; null or any non-DispoMode argument returns -1, because
     * instanceof is false for both.
     */
    public int compareTo(Object o) {
        if (o instanceof DispoMode) {
            int compMode = ((DispoMode)o).dispoMode;
            if (dispoMode > compMode)
                return 1;
            if (dispoMode < compMode)
                return -1;
            return 0;
        }
        return -1;
    }
}
