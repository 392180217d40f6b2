/*
 * Collects the server's shared codes: status and type letters, action and state numbers, and
 * localized labels. Through the constant interfaces it implements, their constants can also be
 * reached through this one class. The label fields are filled from the shared ResourcePool when
 * the class initializes, so the pool has to be ready before the class is first used. getAktivKap
 * turns Kast.AKTIV_KAP into a quoted SQL list, and getNewUpdateState computes the next update
 * state from the current state and an INPUT_ACTION or DELETE_ACTION code.
 */
package com.peldato.mes.util.constants.core;

import com.peldato.mes.util.constants.bde.BdeKonfig;
import com.peldato.mes.util.constants.bde.IWdupPos;
import com.peldato.mes.util.constants.bde.Kast;
import com.peldato.mes.util.constants.glo.ICode;
import com.peldato.mes.util.constants.glo.IQsCode;
import com.peldato.resource.ResourcePool;
import com.peldato.util.db.IDbconfig;

import java.util.Locale;

/**
 * Diese Klasse stellt zentrale Konstanten des EW-Servers bereit
 * 
 */
public class Constants implements BdeKonfig, Kast, IWdupPos, ICode, IDbconfig, IQsCode {
    /**
     * This must stay declared above the fields that call resPool.getString, because static fields
     * are initialized in textual order; declared later, it would still be null there and those
     * calls would throw a NullPointerException.
     */
    protected static ResourcePool resPool = ResourcePool.getInstance();
    private static final String NAME = "Constants(EwServer)";

    /**
     * ppm Typen
     */
    public static final int PPM_GUT = 0;
    public static final int PPM_SCHLECHT = 1;
    public static final int PPM_KRITISCH = 2;

    /**
     * J and N are shared by the repair and validity flags, so a stored value only has meaning
     * together with the group it belongs to.
     */
    public static final String REPARIERT_JA = "J";
    public static final String REPARIERT_NEIN = "N";
    public static final String REPARIERT_BESTEHEND = "R";
    public static final String GUELTIG_JA = "J";
    public static final String GUELTIG_NEIN = "N";

    public static final String KOMPONENTE_ID = "0";

    public static final String TYP_FEHLER_ART = "F";
    public static final String TYP_FEHLER_ART_MEAS_STEP = "S";
    public static final String TYP_FEHLER_ART_CODE = "C";
    /**
     * This is a literal SQL list of the TYP_FEHLER_ART, TYP_FEHLER_ART_MERGE and
     * TYP_FEHLER_ART_UNMERGE letters; it does not follow those constants, so changing one of them
     * needs the matching change here.
     */
    public static final String TYP_FEHLER_ARTEN = "'F','M','N'";
    public static final String TYP_FEHLER_URSACHE = "U";
    public static final String TYP_HERSTELLER = "H";
    public static final String TYP_TASTE = "T";
    public static final String TYP_FEHLER_ART_MERGE = "M";
    public static final String TYP_FEHLER_ART_UNMERGE = "N";
    public static final int AKTIV_NEIN = 0;
    public static final int AKTIV_JA = 1;

    /**
     * Kompnent wo aufgebracht
     */
    public static final String KOMP_ART = "10200";
    public static final String TEXT_KOMP_ART_PLANQ = "Planquadrat";

    /**
     * Dummy Code fuer Deaktivert.
     */
    public static final int FEHLER_CODE_DUMMY = 10000;

    public static final String CODE_RECIPE_SOURCE_DEFAULT = "D"; // Recipe creation from default recipe
    public static final String CODE_RECIPE_SOURCE_KAPAZITAET = "K"; // Recipe creation from KAP
    public static final String CODE_RECIPE_SOURCE_ANCESTORE_RECIPE = "R"; // Recipe creation from
                                                                          // ancestore recipe

    /**
     * Updateaktionen
     */
    public static final int INPUT_ACTION = 0;
    public static final int DELETE_ACTION = 1;

    // Default IP-Adresse
    public static final String DEFAULT_TCPIP_ADDRESS = "0.0.0.0";

    /**
     * Each label is resolved once, when the class loads, and as a static final value it keeps that
     * text for the life of the class.
     */
    public static final String TEXT_BESTUECKSEITE = resPool.getString(61329);
    public static final String TEXT_LOETSEITE = resPool.getString(61305);
    public static final String TEXT_BESTUECK_UND_LOETSEITE = resPool.getString(61300);
    public static final String TEXT_WENDENUTZEN = resPool.getString(71672);
    public static final String TEXT_GUT = resPool.getString(61343);
    public static final String TEXT_NA = resPool.getString(61350);
    public static final String TEXT_AUS = resPool.getString(61319);
    public static final String TEXT_RECIPE_AUFTRAG = resPool.getString(61324);
    public static final String SPERRFLAG = "P";
    public static final String GEMKO_EXTERN = "GMEXT";
    public static final String GEMKO_INTERN = "GMINT";
    public static final String GEMKO_KORREKTUR = "KORR";
    /**
     * Unlike the literal GEMKO_ keys above, these three are localized texts, and the six GEMKO_
     * values are declared in the same order as CODE_GEMKO_EXTERN to CODE_GEMKO_KA_ORGA.
     */
    public static final String GEMKO_KA_RUESTEN = resPool.getString(61363);
    public static final String GEMKO_KA_TECHNIK = resPool.getString(61308);
    public static final String GEMKO_KA_ORGA = resPool.getString(61351);

    public static final int CODE_GEMKO_EXTERN = 12001;
    public static final int CODE_GEMKO_INTERN = 12002;
    public static final int CODE_GEMKO_KORREKTUR = 12003;
    public static final int CODE_GEMKO_KA_RUESTEN = 12004;
    public static final int CODE_GEMKO_KA_TECHNIK = 12005;
    public static final int CODE_GEMKO_KA_ORGA = 12006;

    /**
     * These fields are not final, so any code can reassign them, and they cannot be used as case
     * labels in a switch.
     */
    public static int CODE_GESPERRT = -1;
    public static int CODE_ENTGESPERRT = 1;
    public static int CODE_NICHT_GESPERRT = 0;

    public static int CODE_LOGTYPE_SWITCH = 0;
    public static int CODE_LOGTYPE_LOCK = 1;

    public static final int SK_PART_NO = 0;
    public static final int SK_CUSTOMER_MAT_NO = 1;
    public static final int SK_CUSTOMER = 2;
    public static final int SK_MANUFACTURER = 3;

    /**
     * getNewUpdateState uses this as a case label, so it must stay a compile-time constant.
     */
    public static final int NO_STATE_BOOKING = -1;

    private static Locale locale;

    /**
     * Methode zur Erzeugung des SQL Strings zur kompletten Selektion aller aktiven Kapazitaeten in
     * der Form ('kap1','kap2',...).
     * 
     * @return String Die vollstaendige SQL Kriterienmenge fuer alle aktiven Kapazitaeten
     */
    public static String getAktivKap() {

        // For example, with AKTIV_KAP of {"A","B"} the result is ('A','B'), and an empty array
        // gives ().
        StringBuffer kaps = new StringBuffer();
        kaps.append("(");

        for (int i = 0; i < Kast.AKTIV_KAP.length; i++) {
            if (i > 0) {
                kaps.append(",");
            }
            kaps.append("'");
            kaps.append(Kast.AKTIV_KAP[i]);
            kaps.append("'");
        }

        kaps.append(")");
        return kaps.toString();

    }

    /**
     * Ermittelt den neuen Updatezustand aus altem Updatezustand und Aktionscode.
     * 
     * @param updateState der bisherige Updatezustand
     * @param actionCode INPUT_ACTION oder DELETE_ACTION
     * @return der neue Wert de Updatezustands
     */
    public static int getNewUpdateState(int updateState, int actionCode) {
        // Any action code other than INPUT_ACTION or DELETE_ACTION returns 3 at once, whatever the
        // old state.
        switch (actionCode) {
        // Input keeps states -1 and 0 at 0 and state 2 at 2, and moves 1 and 3 to 1; for example,
        // state 3 with input gives 1.
        case INPUT_ACTION:
            switch (updateState) {
            case Constants.NO_STATE_BOOKING:
            case 0:
                return 0;
            case 1:
            case 3:
                return 1;
            case 2:
                return 2;
            }
            // This is reached only for a state outside -1 to 3, which then falls through to the
            // mapping below and ends at 3.
            break;

        case DELETE_ACTION:
            break;

        default:
            return 3;
        }

        // Delete oder unbekannter Updatezustand bei Input
        switch (updateState) {
        case Constants.NO_STATE_BOOKING:
        case 0:
        case 2:
            return 2;
        case 1:
        case 3:
            return 3;
        }
        return 3;

    }
}
