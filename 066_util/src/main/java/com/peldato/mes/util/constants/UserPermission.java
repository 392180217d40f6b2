/*
 * Defines a user's numbered permission flags and holds the flags that user has been granted, as
 * eight 64-bit words. Each constant is a flat bit number that BIT builds from a word index and a
 * bit position, so a single int picks both the word and the bit. The words are loaded through
 * setPermission or setPermissions and read back through getPermissions. The last two override
 * methods declared by PermissionSource, and hasPermission is inherited from that class.
 * hasBdePermission adds one rule on top: it refuses BDE_RUECKMELDEN while the flag set through
 * setVFlag is anything other than "N".
 */
package com.peldato.mes.util.constants;

/**
 * A new instance holds eight zero words, so every bit starts cleared until a word is loaded. Apart
 * from that one flag string, the instance holds no other state of its own.
 */
public class UserPermission extends PermissionSource {
    /**
     * Fixes the stream identifier used by Java serialization. Keeping it unchanged lets previously
     * written instances still be read, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -8344525516962389982L;

    /**
     * Liefert die fortlaufende Bitnummer einer Berechtigung aus dem Index des
     * 64-Bit-Wortes und der Bitposition innerhalb dieses Wortes.
     */
    private static final int BIT(int i, int j) {
        // For BIT(2, 41) the result is 2 * 64 + 41 = 169, and dividing 169 by 64 gives back word 2
        // with remainder 41. That round trip only holds while j stays within 0..63, and the method
        // does not check j: BIT(1, 64) yields 128, the same number as BIT(2, 0).
        return i * 64 + j;
    }

    /**
     * Word 1 starts at 64, so BIT(1, 1) is 65. These fields are filled by a method call during
     * class initialization, so they are not compile-time constant expressions. They cannot serve
     * as switch case labels, and other classes read them at run time rather than inlining them.
     */
    public static final int TR_BG_EXTERNAL_DATA = BIT(1, 1);
    public static final int TR_BG_INFO = BIT(1, 2);
    public static final int TR_MIS_EVALUATION = BIT(1, 3);
    public static final int TR_BG_ATTRIBUTES = BIT(1, 4);
    public static final int TR_MIS_EVALUATION_VIEW_ATTRIBUTES = BIT(1, 5);

    /**
     * These four occupy positions 9..12 of word 1, which gives 73, 74, 75 and 76.
     */
    public static final int TR_FIS_MATERIAL = BIT(1, 9);
    public static final int TR_FIS_EQUIPMENT = BIT(1, 10);
    public static final int TR_FIS_CARRIER = BIT(1, 11);
    public static final int TR_FIS_CAVITY = BIT(1, 12);

    public static final int TR_BGLISTE = BIT(1, 13);
    public static final int TR_BGHISTORIE = BIT(1, 14);
    public static final int TR_PRODUKTIVITAET = BIT(1, 15);

    /**
     * BIT(1, 21) gives 85 and BIT(1, 29) gives 93. Changing the arguments of any constant makes it
     * address a different stored bit in the words loaded through setPermission.
     */
    public static final int TR_FIS_AUFTRAG = BIT(1, 21);
    public static final int TR_INFO_FUER_AUFTRAG = BIT(1, 22);
    public static final int TR_FIS_FERTIGUNGSSTAND = BIT(1, 26);
    public static final int TR_MATCHARGE = BIT(1, 27);
    public static final int TR_MATBG = BIT(1, 28);
    public static final int TR_SHIP_VIEW = BIT(1, 29);

    /**
     * BIT(1, 32) is 96, the first position above 31 in its word. Positions up to 63 fit because
     * each stored word is a long and not an int.
     */
    public static final int TR_AUFTRAG = BIT(1, 31);
    public static final int TR_AUFTRAGSFREIGABE = BIT(1, 32);

    public static final int TR_CONFIGMAN = BIT(1, 34);

    public static final int TR_BG_SN_LOCK = BIT(1, 37);
    public static final int TR_LOCK_SERIALNUMBERS = BIT(1, 38);
    public static final int TR_RELEASE_SERIALNUMBERS = BIT(1, 39);

    public static final int TR_AUFTRAG_AKTIVIEREN = BIT(1, 43);
    public static final int TR_AUFTRAG_RUESTUNG = BIT(1, 44);
    public static final int TR_AUFTRAGSFREIGABE_2 = BIT(1, 45);

    public static final int TR_BGTRACE = BIT(1, 55);

    public static final int TR_PR_CLIENT = BIT(1, 56);

    /**
     * The four station-locking constants take positions 57..60 of word 1, which gives 121..124.
     */
    public static final int TR_LOCKING = BIT(1, 57);
    public static final int TR_LOCK_STATIONS = BIT(1, 58);
    public static final int TR_UNLOCK_STATIONS = BIT(1, 59);
    public static final int TR_STATION_LOCKING = BIT(1, 60);

    public static final int TR_SNR_ATTRIBUT_EDIT = BIT(1, 61);
    public static final int TR_WO_ATTRIBUT_EDIT = BIT(1, 62);

    /**
     * This constant is declared among the word-1 constants but lies in word 4, at 4 * 64 + 39 =
     * 295. Source order says nothing about storage: only the arguments to BIT decide where a flag
     * lives.
     */
    public static final int TR_LOT_ATTRIBUT_EDIT = BIT(4, 39);
    /**
     * Declared in reverse bit order: TR_FIS_MACHINE_DATA is 105 and TR_FIS_PROCESS_DATA is 104.
     */
    public static final int TR_FIS_MACHINE_DATA = BIT(1, 41);
    public static final int TR_FIS_PROCESS_DATA = BIT(1, 40);

    public static final int QM_PROCESS_ANALYSIS = BIT(1, 46);
    public static final int QM_PRODUCT_ANALYSIS = BIT(1, 47);
    public static final int QM_ERROR_DATA_ANALYSIS = BIT(1, 48);
    public static final int QM_MEASURING_DATA_ANALYSIS = BIT(1, 49);
    public static final int QM_AQDEF_EXPORT = BIT(1, 50);
    /**
     * BIT(1, 63) is 127, the top position of word 1. The next number, 128, is already bit 0 of
     * word 2.
     */
    public static final int QM_FAC_VIEW = BIT(1, 63);

    // BDE Berechtigungen
    public static final int BDE_RUECKMELDEN = BIT(2, 0);
    // Admin Berechtigung SCT Konfiguration
    public static final int BDE_SCT_REMOTE_CONFIG_ADMIN = BIT(2, 1);
    /**
     * Word 2 starts at 128, which BDE_RUECKMELDEN occupies. BDE_MEHRKOSTEN at BIT(2, 2) is 130.
     */
    public static final int BDE_MEHRKOSTEN = BIT(2, 2);
    public static final int BDE_EXTERNALDATA_VIEW = BIT(2, 3);
    public static final int BDE_EXTERNALDATA_EDIT = BIT(2, 4);
    public static final int BDE_SYNC_LDAP = BIT(2, 5);
    public static final int BDE_GEMEINKOSTEN_PERSON = BIT(2, 6);
    public static final int BDE_GEMEINKOSTEN_KAPAZITAET = BIT(2, 7);

    public static final int ADMIN_LOCK_VIEW = BIT(2, 9);
    public static final int ADMIN_LOCK_EDIT = BIT(2, 10);
    
    /**
     * BIT(2, 11) is 139, even though this constant sits in a block with the other word-2 flags.
     */
    public static final int CHOOSE_DATABASE = BIT(2, 11);

    public static final int BDE_TEAM_INFO_PERSON = BIT(2, 12);

    public static final int BIT_ADM_BERECHTIGUNG_MASCHINENPARK_ATTRIBUTE = BIT(2, 17);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ATTRIBUTE = BIT(2, 18);
    public static final int BIT_ADM_BERECHTIGUNG_PERSONAL_ATTRIBUTE = BIT(2, 19);

    public static final int BDE_INFO_AUFTRAG = BIT(2, 22);
    public static final int BDE_INFO_AUFTRAG_GRAPH_DATA = BIT(2, 23);
    public static final int BDE_INFO_MASCHINE = BIT(2, 24);
    public static final int BDE_FIS_FSTAND = BIT(2, 26);
    public static final int BDE_FIS_STATISTIK = BIT(2, 27);
    public static final int BDE_FIS_KAPAUSLASTUNG = BIT(2, 28);

    /**
     * BIT(2, 29) is 157. Positions in word 2 are shared among several name prefixes, so a prefix
     * does not tell which word a flag uses.
     */
    public static final int I18N_TRANSLATIONS = BIT(2, 29);

    public static final int MDE_MDE = BIT(2, 30);

    public static final int TIME_CAPTURE = BIT(2, 31);
    /**
     * MDE_COLLECTION at BIT(2, 32) is 160, the first upper-half position of word 2.
     */
    public static final int MDE_COLLECTION = BIT(2, 32);
    public static final int MDE_SUMMARY = BIT(2, 33);
    public static final int MDE_LOGBOOK = BIT(2, 34);
    public static final int MDE_ANALYSIS = BIT(2, 35);
    public static final int EDIT_LOGENTRY = BIT(2, 36);
    public static final int EDIT_NOTIFICATION = BIT(2, 37);
    public static final int EDIT_MESSAGE = BIT(2, 38);
    public static final int BDE_SELECT_ALL_LINES = BIT(2, 40);

    /**
     * Declared out of order: BIT(2, 8) is 136, which lies between BDE_GEMEINKOSTEN_KAPAZITAET at
     * 135 and ADMIN_LOCK_VIEW at 137.
     */
    public static final int BDE_PFDC_ERFASSUNG = BIT(2, 8);

    /**
     * The manual-capture family takes positions 41..44 of word 2, which gives 169..172.
     */
    public static final int BDE_PFDC_MANU_ERFASSUNG = BIT(2, 41);
    public static final int BDE_PFDC_MANU_ERFASSUNG_CREATE = BIT(2, 42);
    public static final int BDE_PFDC_MANU_ERFASSUNG_EDIT = BIT(2, 43);
    public static final int BDE_PFDC_MANU_ERFASSUNG_DELETE = BIT(2, 44);

    public static final int BDE_PFDC_ACCOUNTING_PERIOD = BIT(2, 45);
    public static final int BDE_PFDC_ACCOUNTING_PERIOD_CHANGE_STATE = BIT(2, 46);
    public static final int BDE_PFDC_TIME_ACCOUNT = BIT(2, 47);

    /**
     * These flags run from BIT(2, 48) = 176 up to BIT(2, 55) = 183.
     */
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_PR = BIT(2, 48);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_BOM = BIT(2, 49);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_MDA = BIT(2, 50);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_API = BIT(2, 51);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_AMS = BIT(2, 52);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_ARC = BIT(2, 53);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_OPM_MD = BIT(2, 54);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_FR = BIT(2, 55);

    public static final int BDE_GENEHM_PERS_TEAM = BIT(2, 56);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_APS = BIT(2, 57);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_CRP = BIT(2, 58);
    public static final int BIT_BDE_BERECHTIGUNG_BERECHTIGUNG_USERWERK = BIT(2, 59);
    /**
     * BIT(2, 62) is 190. It is a different number from BDE_RUECKMELDEN (128), so the special
     * refusal in hasBdePermission does not apply to it.
     */
    public static final int BDE_RUECKMELDEN_TIME_TRACKER = BIT(2, 62);

    // ML Berechtigungen
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_EDIT = BIT(3, 0);
    /**
     * Word 3 starts at 192, so this constant is 193.
     */
    public static final int BIT_ML_BERECHTIGUNG_INVENTUR = BIT(3, 1);
    public static final int BIT_ML_BERECHTIGUNG_INVENTUR_GEBINDE = BIT(3, 2);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_VIEW = BIT(3, 3);
    public static final int BIT_ML_BERECHTIGUNG_MATERIAL_MOVE = BIT(3, 4);
    public static final int BIT_ML_BERECHTIGUNG_EIGNER_VIEW = BIT(3, 5);
    public static final int BIT_ML_BERECHTIGUNG_ARTIKEL_BESTAND = BIT(3, 6);
    public static final int BIT_ML_BERECHTIGUNG_LABELING = BIT(3, 7);
    public static final int BIT_ML_BERECHTIGUNG_EINBUCHEN = BIT(3, 8);
    public static final int BIT_ML_BERECHTIGUNG_AUSBUCHEN_ART = BIT(3, 9);
    public static final int BIT_ML_BERECHTIGUNG_AUSBUCHEN_AUF = BIT(3, 10);
    public static final int BIT_ML_BERECHTIGUNG_WE_ERFASSEN = BIT(3, 11);
    public static final int BIT_ML_BERECHTIGUNG_WE_SICHTEN = BIT(3, 12);
    public static final int BIT_ML_BERECHTIGUNG_WE_STORNO = BIT(3, 13);
    public static final int BIT_ML_BERECHTIGUNG_LABELING_DRUCK = BIT(3, 14);
    public static final int BIT_ML_BERECHTIGUNG_RICHTLISTE_DRUCK = BIT(3, 15);
    public static final int BIT_ML_BERECHTIGUNG_RUESTLISTE_DRUCK = BIT(3, 16);
    public static final int BIT_ML_BERECHTIGUNG_LV_KM_MENGE = BIT(3, 17);
    public static final int BIT_ML_BERECHTIGUNG_LV_KM_UMLAGERN = BIT(3, 18);
    public static final int BIT_ML_BERECHTIGUNG_LV_KM_EIGNER = BIT(3, 19);
    public static final int BIT_ML_BERECHTIGUNG_LV_KM_BEISTELLER = BIT(3, 20);
    public static final int BIT_ML_BERECHTIGUNG_LV_KM_STATUS = BIT(3, 21);
    public static final int BIT_ML_BERECHTIGUNG_INVENTUR_NULLMENGE = BIT(3, 22);
    public static final int BIT_ML_BERECHTIGUNG_PM_MENUE = BIT(3, 23);
    /**
     * Although it is listed with the ML flags, it carries the CRP prefix. BIT(3, 24) is 216.
     */
    public static final int BIT_CRP_ROUTE_PERMISSION = BIT(3, 24);
    public static final int BIT_ML_BERECHTIGUNG_PM_SETUP_STATION = BIT(3, 25);
    public static final int BIT_ML_BERECHTIGUNG_PM_PREPARE = BIT(3, 26);
    public static final int BIT_ML_BERECHTIGUNG_PM_MAINT = BIT(3, 27);
    public static final int BIT_ML_BERECHTIGUNG_STORNO = BIT(3, 28);
    public static final int BIT_ML_BERECHTIGUNG_STORNO_TEIL = BIT(3, 29);
    public static final int BIT_ML_BERECHTIGUNG_PM_NEW_FEEDER = BIT(3, 30);
    public static final int BIT_ML_BERECHTIGUNG_PM_CHANGE_FEEDERTYP = BIT(3, 31);
    /**
     * BIT(3, 32) is 224, again an upper-half position that needs the long word.
     */
    public static final int BIT_ML_BERECHTIGUNG_PM_LOCK_FEEDER = BIT(3, 32);
    public static final int BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_DURCHFUEHREN = BIT(3, 33);
    public static final int BIT_ML_BERECHTIGUNG_QS_PRUEFUNG_UEBERGEHEN = BIT(3, 34);
    public static final int BIT_ML_BERECHTIGUNG_WE_STORNO_AUSGLEICH = BIT(3, 35);
    public static final int BIT_ML_BERECHTIGUNG_WE_LIEFERFRIST_UEBERGEHEN = BIT(3, 36);
    public static final int BIT_ML_BERECHTIGUNG_LOCK_SHIPPING_LOT = BIT(3, 37);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_STATION = BIT(3, 40);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_VERPACK = BIT(3, 41);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_VERSAND = BIT(3, 42);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ADMIN = BIT(3, 43);
    public static final int BIT_ML_BERECHTIGUNG_MISSING_PART_VIEW = BIT(3, 44);
    public static final int BIT_ML_BERECHTIGUNG_MISSING_PART_EDIT = BIT(3, 45);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_EXPIRATION_DATE_HISTORY = BIT(3, 46);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_CLASSIFICATION = BIT(3, 47);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_STORE_IN = BIT(3, 48);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_SHOW_STARTED_WO = BIT(3, 49);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_QA_TEST = BIT(3, 50);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_DISPLAY_CONT_ATTRIB = BIT(3, 51);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_ASSIGN_ATTRIB = BIT(3, 52);
    public static final int BIT_ML_BERECHTIGUNG_VERWALTUNG_LINKED_ITEMS = BIT(3, 53);
    public static final int BIT_ML_BERECHTIGUNG_LOCK_VIEW = BIT(3, 54);
    public static final int BIT_ML_BERECHTIGUNG_LOCK_MATERIAL = BIT(3, 55);
    public static final int BIT_ML_BERECHTIGUNG_UNLOCK_MATERIAL = BIT(3, 56);
    /**
     * These two are declared in the ML word-3 block but live in word 4: 4 * 64 + 35 = 291 and 4 *
     * 64 + 36 = 292.
     */
    public static final int BIT_ML_BERECHTIGUNG_WE_MANUAL = BIT(4, 35);
    public static final int BIT_ML_BERECHTIGUNG_WE_MATERIAL_TEST = BIT(4, 36);

    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F7_LABEL = BIT(3, 57);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F8_PRINT = BIT(3, 58);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_F9_CLOSE = BIT(3, 59);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_RE_INIT = BIT(3, 60);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_OPEN = BIT(3, 61);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_STORNO = BIT(3, 62);
    /**
     * BIT(3, 63) is 255, the last position of word 3.
     */
    public static final int BIT_ML_BERECHTIGUNG_MSL_ADMINISTRATION = BIT(3, 63);
    /**
     * These two jump back to word 4, at 293 and 294.
     */
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE = BIT(4, 37);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_CANCEL_ENTER_SNR_OR_LOT = BIT(4, 38);

    /**
     * The serial-number shipping flags take positions 30..33 of word 4, which gives 286..289.
     */
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE_SNR = BIT(4, 30);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_REMOVE_ALL_SNR = BIT(4, 31);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_MOVE_SNR = BIT(4, 32);
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ENABLE_MOVE_ALL_SNR = BIT(4, 33);
    //this permission allows to close a lot that is not full
    public static final int BIT_ML_BERECHTIGUNG_SHIPPING_ALLOW_CLOSE_NOT_FULL = BIT(4, 34);
    // Transportauftragsberechtigung
    public static final int BIT_CRP_TRANSPORTORDER_PERMISSION = BIT(4, 57);

    // ADM Berechtigungen
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN = BIT(0, 0);
    /**
     * In word 0 the flat number equals the position itself, so BIT(0, 1) is simply 1.
     */
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW = BIT(0, 1);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_VIEW = BIT(0, 2);
    public static final int BIT_ADM_BERECHTIGUNG_BOM_VIEW = BIT(0, 3);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_PROZ = BIT(0, 4);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_STK_STEUER = BIT(0, 5);
    public static final int BIT_ADM_BERECHTIGUNG_MASCHINEN = BIT(0, 6);
    public static final int BIT_ADM_BERECHTIGUNG_MASCHINEN_KAST = BIT(0, 7);
    public static final int BIT_ADM_BERECHTIGUNG_MASCHINEN_ERP_GRP = BIT(0, 8);
    public static final int BIT_ADM_BERECHTIGUNG_ADVICE_SHOW = BIT(0, 9);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARBEITSGANGKATALOG = BIT(0, 10);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT = BIT(0, 11);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_ERSTLOS = BIT(0, 12);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_WDUP_EDIT = BIT(0, 13);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER = BIT(0, 14);
    public static final int BIT_ADM_BERECHTIGUNG_MODUL_SETUP = BIT(0, 15);
    /**
     * Word 0 position 16 is skipped in this block. GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS occupies
     * it further down.
     */
    public static final int BIT_ADM_BERECHTIGUNG_ADVICE_EDIT = BIT(0, 17);
    public static final int BIT_ADM_BERECHTIGUNG_LAGERVERWALTUNG = BIT(0, 18);
    public static final int BIT_ADM_BERECHTIGUNG_ADVICE_DELETE = BIT(0, 19);
    public static final int BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_VIEW = BIT(0, 20);
    public static final int BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_EDIT = BIT(0, 21);
    public static final int BIT_ADM_BERECHTIGUNG_SYSTEM_CONFIG_ADMIN = BIT(0, 22);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_VIEW = BIT(0, 23);
    public static final int BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTGRP_EDIT = BIT(0, 24);
    public static final int BIT_ADM_BERECHTIGUNG_KONFIG = BIT(0, 25);
    public static final int BIT_ADM_BERECHTIGUNG_IDOC_TRAN_MONITOR = BIT(0, 26);

    public static final int BIT_ADM_BERECHTIGUNG_MDA_VIEW = BIT(0, 27);
    public static final int BIT_ADM_BERECHTIGUNG_MDA_EDIT = BIT(0, 28);
    public static final int BIT_ADM_BERECHTIGUNG_MDA_EDIT_TREE = BIT(0, 29);
    /**
     * Grouped with the MDA flags of word 0 but stored in word 4: 4 * 64 + 23 = 279.
     */
    public static final int BIT_ADM_BERECHTIGUNG_MDA_DEACTIVATE = BIT(4, 23);

    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_QM = BIT(0, 30);

    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE = BIT(0, 31);
    public static final int BIT_ADM_BERECHTIGUNG_BC_PFLEGE = BIT(0, 32);
    public static final int BIT_ADM_BERECHTIGUNG_BC_PFLEGE_EDIT = BIT(0, 33);

    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_SNRMODEL = BIT(0, 34);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON_EDIT = BIT(0, 35);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_PERSON = BIT(0, 36);
    public static final int BIT_ADM_BERECHTIGUNG_SERVICE_MESSAGE_EDIT = BIT(0, 37);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART = BIT(0, 38);
    public static final int BIT_ADM_BERECHTIGUNG_BOM_EDIT = BIT(0, 39);
    public static final int BIT_ADM_BERECHTIGUNG_AUFTRAG = BIT(0, 40);

    public static final int BIT_ADM_BERECHTIGUNG_AUFTRAG_REP = BIT(0, 41);
    public static final int BIT_ADM_BERECHTIGUNG_AUFTRAG_MAINTENANCE = BIT(0, 42);
    public static final int BIT_ADM_BERECHTIGUNG_MASCHINEN_MELDUNG = BIT(0, 43);

    // Berechtigung um für andere Maschine als die konfigurierte die Eigenschaften Bearbeiten/Anlegen in OPMMD
    public static final int BIT_OPMMD_BERECHTIGUNG_LOAD_OTHER_CONFIG = BIT(0, 44);

    public static final int BIT_ADM_BERECHTIGUNG_SERVICE_MESSAGE_SHOW = BIT(0, 45);
    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_TR = BIT(0, 46);
    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG = BIT(0, 47);
    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ADM = BIT(0, 48);
    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_BDE = BIT(0, 49);
    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNGS_GRUPPEN = BIT(0, 50);

    // CRP
    public static final int BIT_ADM_BERECHTIGUNG_SCHICHTKALENDAR = BIT(0, 51);

    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_ML = BIT(0, 52);
    public static final int BIT_ADM_BERECHTIGUNG_PARTFORM_PFLEGE = BIT(0, 53);
    public static final int BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_VIEW = BIT(0, 54);
    public static final int BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT = BIT(0, 55);

    public static final int BIT_ADM_BERECHTIGUNG_BERECHTIGUNG_CUST_USER_KOFIG = BIT(0, 56);

    public static final int BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_WFL = BIT(0, 57);
    public static final int BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_TREE_NODE = BIT(0, 58);
    public static final int BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER = BIT(0, 59);
    public static final int BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP = BIT(0, 60);
    public static final int BIT_ADM_BERECHTIGUNG_WORKFLOW_SET_PROCESS = BIT(0, 61);

    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_FEHLER_EDIT = BIT(0, 62);
    /**
     * BIT(0, 63) is 63, the top position of word 0.
     */
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT = BIT(0, 63);
    /**
     * The following ADM flags continue in word 4, starting at 4 * 64 + 40 = 296.
     */
    public static final int BIT_ADM_BERECHTIGUNG_EDIT_STATIONS = BIT(4, 40);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_DYNAMIC_PARAM = BIT(4, 41);
    public static final int BIT_ADM_BERECHTIGUNG_EDIT_PFLEGE_DYNAMIC_PARAM = BIT(4, 42);

    /**
     * These five take positions 43..47 of word 4, which gives 299..303.
     */
    public static final int BIT_ADM_BERECHTIGUNG_ACTIVITY_TYPES = BIT(4, 43);
    public static final int BIT_ADM_BERECHTIGUNG_ACTIVITY_CATALOG = BIT(4, 44);
    public static final int BIT_ADM_BERECHTIGUNG_ASSIGN_USER_GROUPS = BIT(4, 45);
    public static final int BIT_ADM_BERECHTIGUNG_AMCGROUP_ASSIGNMENT = BIT(4, 46);
    public static final int BIT_ADM_BERECHTIGUNG_BI_GROUP_ASSIGNMENT = BIT(4, 47);

    /**
     * BIT(4, 48) is 304, and the order flags after it run up to 307.
     */
    public static final int BIT_ADM_BERECHTIGUNG_ORDER = BIT(4, 48);

    public static final int BIT_ADM_BERECHTIGUNG_ORDER_CREATE = BIT(4, 49);
    public static final int BIT_ADM_BERECHTIGUNG_ORDER_EDIT = BIT(4, 50);
    public static final int BIT_ADM_BERECHTIGUNG_ORDER_CLUSTER_EDIT = BIT(4, 51);
    
    /**
     * The attribute and time-processing flags take positions 52..56 of word 4, which gives
     * 308..312.
     */
    public static final int BIT_ADM_BERECHTIGUNG_PURCHASEORDER_ATTRIBUTE = BIT(4, 52);
    public static final int BIT_ADM_BERECHTIGUNG_INCOMING_GOODS_ATTRIBUTE = BIT(4, 53);
    public static final int BIT_ADM_BERECHTIGUNG_BOM_POSITION_WORKORDER_ATTRIBUTE = BIT(4, 54);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING = BIT(4, 55);
    public static final int BIT_ADM_BERECHTIGUNG_PFLEGE_TIME_PROCESSING_EDIT = BIT(4, 56);

    /**
     * These ADM flags are stored in word 1: BIT(1, 16) is 80, and the CREATE and EDIT variants are
     * 81 and 82.
     */
    public static final int BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE = BIT(1, 16);
    public static final int BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE_CREATE = BIT(1, 17);
    public static final int BIT_ADM_BERECHTIGUNG_MASTER_DATA_PART_TYPE_EDIT = BIT(1, 18);
    /**
     * BIT(1, 0) is 64, the first position of word 1.
     */
    public static final int BIT_ADM_BERECHTIGUNG_QUANTITY_UNIT_VIEW = BIT(1, 0);

    // AMS
    public static final int AMS_OBSERVER_SHOW = BIT(4, 1);
    /**
     * The AMS block is in word 4, starting at 4 * 64 + 1 = 257 for AMS_OBSERVER_SHOW.
     * AMS_OBSERVER_IMPORT is 258, and position 3 of this word belongs to BIT_STORAGE_VIEW_STATES.
     */
    public static final int AMS_OBSERVER_IMPORT = BIT(4, 2);
    public static final int AMS_ALERT_SHOW = BIT(4, 4);
    public static final int AMS_ALERT_CREATE = BIT(4, 5);
    public static final int AMS_ALERT_DELETE = BIT(4, 6);
    public static final int AMS_PROTOCOL_SHOW = BIT(4, 7);
    public static final int AMS_PROTOCOL_DELETE = BIT(4, 8);

    // Equipment List Berechtigungen
    public static final int BIT_ADM_BERECHTIGUNG_EQUIPMENT_SHOW = BIT(4, 9);
    /**
     * The equipment flags run from BIT(4, 9) = 265 to BIT(4, 16) = 272.
     */
    public static final int BIT_ADM_BERECHTIGUNG_EQUIPMENT_EDIT = BIT(4, 10);
    public static final int BIT_ADM_BERECHTIGUNG_EQUIPMENT_REMOVE = BIT(4, 11);
    public static final int BIT_ADM_BERECHTIGUNG_WOC_PFLEGE = BIT(4, 12);
    public static final int BIT_ADM_BERECHTIGUNG_WOC_PFLEGE_EDIT = BIT(4, 13);
    public static final int BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE = BIT(4, 14);
    public static final int BIT_ADM_BERECHTIGUNG_BEWEGART_PFLEGE_EDIT = BIT(4, 15);
    public static final int BIT_ADM_BERECHTIGUNG_LIZENZEINSTELLUNGEN = BIT(4, 16);

    /**
     * The SNR pool flags take positions 17..20 of word 4, which gives 273..276.
     */
    public static final int BIT_BERECHTIGUNG_SNR_POOL = BIT(4, 17);
    public static final int BIT_BERECHTIGUNG_SNR_POOL_EDIT = BIT(4, 18);
    public static final int BIT_BERECHTIGUNG_SNR_POOL_REMOVE = BIT(4, 19);
    public static final int BIT_BERECHTIGUNG_SNR_POOL_DETAILS_EDIT = BIT(4, 20);

    /**
     * BIT(4, 21) is 277 and BIT(4, 22) is 278.
     */
    public static final int BIT_BERECHTIGUNG_SHOW_CHANGE_ORDER = BIT(4, 21);
    public static final int BIT_BERECHTIGUNG_EDIT_CHANGE_ORDER = BIT(4, 22);

    // Testplan permissions: physical plans
    public static final int BIT_BERECHTIGUNG_SHOW_TESTPLAN = BIT(4, 24);
    /**
     * The test plan flags are BIT(4, 24) = 280, BIT(4, 25) = 281 and BIT(4, 26) = 282. The catalog
     * flag follows at 283.
     */
    public static final int BIT_BERECHTIGUNG_EDIT_TESTPLAN = BIT(4, 25);
    public static final int BIT_BERECHTIGUNG_RELEASE_LOCK_TESTPLAN = BIT(4, 26);

    // Testplan permissions: catalogs
    public static final int BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG = BIT(4, 27);

    /**
     * BIT(4, 29) is 285. Position 28 of word 4 belongs to BIT_ADM_AUTHENTICATION.
     */
    public static final int BIT_BERECHTIGUNG_EDIT_TESTPLAN_LIGHT = BIT(4, 29);

    /**
     * The report flags take positions 58..61 of word 4, which gives 314..317.
     */
    public static final int BIT_REPORT_BI_PORTAL = BIT(4, 58);
    public static final int BIT_REPORT_FAC_ADMIN = BIT(4, 59);
    public static final int BIT_REPORT_FAC_EXTENDED = BIT(4, 60);
    public static final int BIT_REPORT_FAC_USER = BIT(4, 61);

    public static final int BIT_API_PERMISSION_IMS = BIT(4, 62);
    /**
     * BIT(4, 63) is 319, the last position of word 4.
     */
    public static final int BIT_API_PERMISSION_API = BIT(4, 63);

    // ARC
    public static final int BIT_ARC_VIEW_GUIDLINE =BIT(5,0);
    /**
     * Word 5 starts at 320, so the ARC guideline flags are 320 and 321.
     */
    public static final int BIT_ARC_EDIT_GUIDLINE =BIT(5,1);

    public static final int BIT_ARC_VIEW_ASSIGNMENT =BIT(5,2);

    public static final int BIT_ARC_EDIT_ASSIGNMENT =BIT(5,3);

    public static final int BIT_ARC_LOGIN =BIT(5,4);

    public static final int BIT_ARC_MEASUREDATA =BIT(5,5);
    /**
     * These two are 326 and 327, right after BIT_ARC_MEASUREDATA at 325.
     */
    public static final int BIT_ARC_VIEW_MEASUREDATA =BIT(5,6);
    public static final int BIT_ARC_EDIT_MEASUREDATA =BIT(5,7);



    // APS

    public static final int BIT_APS_BERECHTIGUNG_ADMINISTRATOR = BIT(6, 0);
    /**
     * Word 6 starts at 384, so the APS user flag is 385 and the big-data flag is 386.
     */
    public static final int BIT_APS_BERECHTIGUNG_BENUTZER = BIT(6, 1);
    public static final int BIT_APS_BIGDATA_BERECHTIGUNG = BIT(6, 2);

    // global Table permissions
    public static final int GLOBAL = BIT(6, 16);
    /**
     * The global table flags in word 6 take positions 17..19, which gives 401..403. GLOBAL itself
     * is 400.
     */
    public static final int GLOBAL_TABLE_CUSTOMIZE_LAYOUT = BIT(6, 17);
    public static final int GLOBAL_TABLE_EDIT_COLUMN_HEADER = BIT(6, 18);
    public static final int GLOBAL_TABLE_EDIT_TOOLTIP = BIT(6, 19);
    /**
     * This one stays in word 0, at position 16. Its flat number is 16, far from the other global
     * flags.
     */
    public static final int GLOBAL_TABLE_MANAGE_DEFAULT_SETTINGS = BIT(0, 16);


    // APS Order
    public static final int BIT_APS_OM_CREATE_WORKORDER = BIT(6, 32);
    /**
     * The APS order flags start at BIT(6, 32) = 416, so this one is 417.
     */
    public static final int BIT_APS_OM_VIEW_WORKORDER = BIT(6, 33);
    public static final int BIT_APS_OM_EDIT_WORKORDER = BIT(6, 34);
    public static final int BIT_APS_OM_CANCEL_WORKORDER = BIT(6, 35);
    public static final int BIT_APS_OM_CHANGE_PRODUCT_VERSION = BIT(6, 36);
    public static final int BIT_APS_OM_CHANGE_WORKPLAN_VERSION = BIT(6, 37);
    public static final int BIT_APS_OM_VIEW_ORDER_BASED_BOM = BIT(6, 38);
    public static final int BIT_APS_OM_TOOGLE_EDIT_MODE_OF_ORDER_BASED_BOM = BIT(6, 39);
    public static final int BIT_APS_OM_UPDATE_ERP_GROUP = BIT(6, 40);
    public static final int BIT_APS_OM_CHANGE_WORKORDER_STATE = BIT(6, 41);
    public static final int BIT_APS_OM_CREATE_ORDER_NET = BIT(6, 42);
    public static final int BIT_APS_OM_RESOLVE_ORDER_NET = BIT(6, 43);
    public static final int BIT_APS_OM_ASSIGN_TESTPLAN = BIT(6, 44);
    public static final int BIT_APS_OM_CREATE_ORDER_BASED_TESTPLAN_COPY = BIT(6, 45);


    /**
     * The attribute flags take positions 46..48 of word 6, which gives 430..432.
     */
    public static final int BIT_APS_OM_EDIT_ATTRIBUTE = BIT(6, 46);
    public static final int BIT_APS_OM_EDIT_ATTRIBUTE_VALUE = BIT(6, 47);
    public static final int BIT_APS_OM_REMOVE_ATTRIBUTE_ASSIGMENT = BIT(6, 48);


    /**
     * The order cluster and linked-item flags run from 433 to 436.
     */
    public static final int BIT_APS_OM_ACCESS_ORDER_CLUSTER_MAINTENANCE = BIT(6, 49);
    public static final int BIT_APS_OM_CREATE_ORDER_CLUSTER = BIT(6, 50);
    public static final int BIT_APS_OM_DELETE_ORDERCLUSTER = BIT(6, 51);
    public static final int BIT_APS_OM_LINKED_ITEMS = BIT(6, 52);

    // ADM Berechtigungen Storage Manager
    public static final int BIT_STORAGE_VIEW_STATES = BIT(4, 3);
    /**
     * The storage flags are spread over four words: BIT(4, 3) = 259, BIT(2, 13) = 141, BIT(3, 38)
     * = 230 and BIT(1, 6) = 70. They fill positions that the other blocks leave free.
     */
    public static final int BIT_STORAGE_CREATE_STATE = BIT(2, 13);
    public static final int BIT_STORAGE_EDIT_STATE = BIT(2, 14);
    public static final int BIT_STORAGE_SET_STATE_ACTIVE_INACTIVE = BIT(2, 15);
    public static final int BIT_STORAGE_VIEW_TYPES = BIT(2, 16);
    public static final int BIT_STORAGE_CREATE_TYPE = BIT(2, 20);
    public static final int BIT_STORAGE_EDIT_TYPE = BIT(2, 21);
    public static final int BIT_STORAGE_SET_TYPE_ACTIVE_INACTIVE = BIT(3, 38);
    public static final int BIT_STORAGE_VIEW_STORAGE = BIT(3, 39);
    /**
     * These four are 70, 71, 72 and 87, all in word 1.
     */
    public static final int BIT_STORAGE_CHECK_MATERIAL = BIT(1, 6);
    public static final int BIT_STORAGE_CHECK_STORAGE = BIT(1, 7);
    public static final int BIT_STORAGE_CREATE_BATCH = BIT(1, 8);
    public static final int BIT_STORAGE_LOGISTIC_INFO = BIT(1, 23);


    // Berechtigungen bezogen auf die Pflege von Attributen
    public static final int BIT_PERM7_ML_ORDER_EDIT_ATTRIBUTE = BIT(7, 0);
    /**
     * Word 7 is the last word, starting at 448. This constant is 449.
     */
    public static final int BIT_PERM7_ML_STORAGE_BOOKOUT_EDIT_ATTRIBUTE = BIT(7, 1);

    //MSL Administration
    public static final int BIT_PERM7_ML_VIEW_ADMIN = BIT(7, 2);
    public static final int BIT_PERM7_ML_VIEW_CHARGE = BIT(7, 3);
    public static final int BIT_PERM7_ML_LOCK_CHARGE = BIT(7, 4);
    public static final int BIT_PERM7_ML_UNLOCK_CHARGE = BIT(7, 5);
    public static final int BIT_PERM7_ML_VIEW_CHARGE_ADMIN = BIT(7, 6);
    /**
     * These two are BIT(7, 14) = 462 and BIT(7, 15) = 463, so they leave positions 7..13 to the
     * equipment, detection and cleanup flags.
     */
    public static final int BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE = BIT(7, 14);
    public static final int BIT_PERM7_ML_EDIT_MSL_EXPIRATION_DATE_FINAL = BIT(7, 15);

    //equipment list 
    public static final int BIT_PERM7_ADM_EQUIP_EDIT_INTERVAL = BIT(7,7);
    /**
     * The equipment flags in word 7 are 455, 456 and 457.
     */
    public static final int BIT_PERM7_ADM_EQUIP_EDIT_HISTORY = BIT(7,8);
    public static final int BIT_PERM7_ADM_EQUIP_EDIT_EQUIPMENT = BIT(7,9);

    //detection points, data cleanup
    public static final int BIT_PERM7_ADM_VIEW_DETECTION_POINTS = BIT(7,10);
    public static final int BIT_PERM7_ADM_EDIT_DETECTION_POINTS = BIT(7,11);
    /**
     * BIT(7, 17) is 465. It sits apart from the other detection-point flags at 458 and 459.
     */
    public static final int BIT_PERM7_ADM_EDIT_DETECTION_POINTS_MEASURE_DATA= BIT(7,17);

    public static final int BIT_PERM7_ADM_VIEW_DATA_CLEANUP = BIT(7,12);
    public static final int BIT_PERM7_ADM_EDIT_CLEANUP_RULES= BIT(7,13);
    /**
     * BIT(7, 16) is 464.
     */
    public static final int BIT_PERM7_MASTER_ASSIGN_ATTRIBUTE = BIT(7,16);

    //carrier master data
    public static final int BIT_PERM7_ADM_CARRIER_CREATE_CARRIER = BIT(7,18);
    /**
     * The carrier flags are 466 and 467, and the carrier interval flag follows at 468.
     */
    public static final int BIT_PERM7_ADM_CARRIER_EDIT_CARRIER = BIT(7,19);

    //carrier intervals
    public static final int BIT_PERM7_ADM_CARRIER_EDIT_INTERVAL = BIT(7,20);

    //MDA-Berechtigungen
    public static final int BIT_PERM7_ADM_MDA_EDIT_PROTECTED = BIT(7,21);

    //cavity master data
    public static final int BIT_PERM7_ADM_CAVITY_CREATE_CAVITY = BIT(7,22);
    /**
     * The cavity flags are 470 and 471, and the cavity interval flag is 472.
     */
    public static final int BIT_PERM7_ADM_CAVITY_EDIT_CAVITY = BIT(7,23);

    //cavity intervals
    public static final int BIT_PERM7_ADM_CAVITY_EDIT_INTERVAL = BIT(7,24);

    //MDA-Berechtigungen
    public static final int BIT_PERM7_ADM_MDA_EDIT_SCRIPT = BIT(7,25);

    /**
     * BIT(4, 28) is 284. The highest number in use is BIT(7, 25) = 473, which still falls within
     * the eight words allocated below.
     */
    public static final int BIT_ADM_AUTHENTICATION = BIT(4, 28);

    /**
     * Only hasBdePermission reads this flag. It starts as "N", the one value that leaves
     * BDE_RUECKMELDEN to the stored bits. Any other non-null string blocks that permission. A null
     * string makes the check for BDE_RUECKMELDEN throw NullPointerException.
     */
    private String heuteVerliehen = "N";

    /**
     * Holds one long per word index i of BIT, so index 0 holds the bits of BIT(0, 0..63). The
     * constructor allocates it, and the setters only replace elements, never the array itself.
     */
    private long[] berechtigungen;

    public UserPermission() {
        super();
        // Eight words cover indices 0..7, which is enough for the highest word used by the
        // constants. Java fills the new array with zeros, so every bit starts cleared.
        berechtigungen = new long[8];
    }

    public void setVFlag(String flag) {
        // The value is stored as given, with no check. See hasBdePermission for how it is read.
        heuteVerliehen = flag;
    }

    public void setPermission(int offset, Long permission) {
        // A null word is stored as 0, which clears all 64 bits of that word. The null test runs
        // before unboxing, so the Long never throws. Offset is the word index i of BIT and not a
        // bit number: to grant BIT(2, 41) = 169, pass offset 2 with a value that has bit 41 set.
        // Offsets outside 0..7 throw ArrayIndexOutOfBoundsException.
        berechtigungen[offset] = permission == null ? 0 : permission;
    }

    public boolean hasBdePermission(int permissionID) {
        // Only BDE_RUECKMELDEN (128) gets the extra check. Because the ID comparison runs first,
        // equals is called only for that ID. For example, after setVFlag("X"), asking for 128
        // returns false even if bit 0 of word 2 is set, while asking for 130 goes straight to
        // hasPermission.
        if (permissionID == UserPermission.BDE_RUECKMELDEN && !heuteVerliehen.equals("N")) {
            return false;
        } else {
            // Every other ID is answered by the inherited hasPermission, and so is BDE_RUECKMELDEN
            // while the flag is "N".
            return hasPermission(permissionID);
        }
    }

    @Override
    public long getPermissions(int offset) {
        // Returns the raw 64-bit word stored at index offset, which is 0 if the word was never
        // loaded or was loaded as null. Offsets outside 0..7 throw ArrayIndexOutOfBoundsException.
        return berechtigungen[offset];
    }

    @Override
    public void setPermissions(int offset, Long permissions) {
        // Follows the same storage rule as setPermission: null becomes 0 and the offset selects
        // the word. Either setter loads the same array, so a later call to either one overwrites
        // that word.
        berechtigungen[offset] = permissions == null ? 0 : permissions;
    }

}
