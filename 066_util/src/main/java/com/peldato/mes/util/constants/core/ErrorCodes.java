/*
 * Maps each error or message to an integer key of the shared ResourcePool and resolves such a key
 * to text on request. Callers pass one of these constants to getFehlerText, together with any
 * values to be filled in. getFehlerText hands both to the pool and returns whatever the pool gives
 * back. The keys are not contiguous, and one value is used under two names.
 */
package com.peldato.mes.util.constants.core;

import com.peldato.resource.ResourcePool;

/**
 * Diese Klasse ist fuer das Beschaffen von Fehlermeldung und deren Katalogisierung(Kategorie,Code-
 * Nummern) vorgesehen.
 */
public class ErrorCodes {
    /**
     * The pool instance is taken once, at class load, and every getFehlerText call shares it.
     */
    protected static ResourcePool resPool = ResourcePool.getInstance();

    /**
     * Each constant is only a lookup key; the text itself is held by the resource pool.
     */
    public static final int AllgemeinerFehler = 69462;
    public static final int ChargeNotFound = 61333;
    public static final int KompNameNotFound = 61344;
    public static final int FehlerArtNotFound = 61339;
    public static final int AsNrNotFound = 61347;
    public static final int ProzessNotFound = 61320;
    public static final int PPMFehlerArtNotFound = 61321;
    public static final int GutSchlechtFlagNotFound = 61346;
    public static final int RepariertFlagNotFound = 61328;
    public static final int KapazitaetNotAktiv = 61302;
    public static final int KapazitaetSchonAktiv = 61354;
    public static final int ChargeNotInMaschBelegt = 61336;
    public static final int ChargeNotUnique = 61318;
    public static final int ArtikelNotFound = 61341;
    public static final int StuecklisteNotFound = 61340;
    public static final int SnrNotFound = 61317;
    public static final int FehlerStatistikNotFound = 61348;
    public static final int SnrFehlerNotInserted = 61355;
    public static final int LeiterplatteNotFound = 61360;
    public static final int ArtikelUnknown = 61327;
    public static final int ErrorDeactivate = 61310;
    public static final int MehrkostenNotInserted = 61316;
    public static final int FehlerhafteProduktstaende = 61313;
    public static final int AuftragNichtAktiv = 61307;
    public static final int KeineSnrGefunden = 61325;
    public static final int UngueltigerBenutzername = 61357;
    public static final int UserNameNichtEindeutig = 61361;
    public static final int UngueltigesPasswort = 61311;
    public static final int DBFehlerBeiPasswortAendern = 61306;
    public static final int UserNameEingeben = 61356;
    public static final int TeamNichtGefunden = 61334;
    public static final int SeriennummerNichtBekannt = 61326;
    public static final int ChargeNichtBekannt = 61364;
    public static final int KeineEintraegeFuerZeitraum = 61301;
    public static final int KeineEintraegeFuerCharge = 61335;
    public static final int BaugruppeNichtBDE = 61304;
    public static final int KeineBuchungFuerTeamMitAnlaufAuslauf = 61337;
    /**
     * These three are named for texts rather than faults, but they are read through the same
     * getFehlerText path.
     */
    public static final int TextGut = 61338;
    public static final int TextNacharbeit = 61352;
    public static final int TextAusschuss = 61345;
    public static final int ChargeArbeitsplanNotFound = 61298;
    /**
     * This has the same value as FehlerStatistikNotFound, so both names yield the same text, and
     * the two cannot both be case labels in one switch.
     */
    public static final int EintragStatistikNotFound = 61348;
    public static final int KeinUpdateZyklusZeit = 61299;
    public static final int LohnartNotFound = 61322;
    public static final int KostenstelleNotFound = 61330;
    public static final int KeinInsertAusfallZeit = 61312;
    public static final int SchichtplanFehler = 61303;
    public static final int DatumZeitFehler = 61359;
    public static final int DatenbankFehler = 61309;
    public static final int RecipeMeasError = 61314;
    public static final int KeineKapError = 61362;
    public static final int KeineSnrNachgetragen = 61332;
    public static final int KeinenAuftragFuerDieLage = 61353;
    public static final int PrueferNrNotFound = 61323;
    public static final int StationNotUnique = 61349;
    public static final int StationInvalid = 61342;
    /**
     * From here on, the keys lie outside the 61298 to 61364 range used above.
     */
    public static final int MaxSeqReached = 74977;
    public static final int SeriennrIstVerpackt = 69524;
    public static final int SeriennrNichtEindeutig = 69525;
    public static final int ResultSetToBig = 69966;
    public static final int KeineEintraege = 70108;
    public static final int SnrGesperrt = 73355;
    public static final int NO_TR_LICENSE = 71504;
    public static final int WORKSTEP_NOT_UNIQUE = 75603;
    public static final int TIME_PERIOD_NOT_VALID_FOR_SCHICHTPLAN = 75171;

    /**
     * With no params, an empty array is passed on. The key is not checked against the constants
     * above and no fallback is applied, so whatever the pool returns for an unknown key reaches
     * the caller.
     */
    public static String getFehlerText(int key, Object... params) {
        String text = resPool.getMessage(key, params);
        return text;
    }
}
