/*
 * Catalogues a plant's configuration settings as enum constants. Each constant wraps one
 * PlantConfigCode built from a long code, a name string, an int, a DataTypEnum, a default value
 * string, a MesVersionEnum, a ConfigGroupEnum and, in the eight-argument form, a
 * ConfigChangeModeEnum. Callers get the whole entry through getItem or getPlantConfigEnumItem, or
 * just its code through getCode, which delegates to the wrapped item. Codes come in numeric
 * blocks, and many blocks open with a RANGE entry whose default string gives the block's bounds.
 * The Java constant name and the name string don't always match, and declaration order isn't
 * strictly by code, so name() and ordinal() can't stand in for either.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.util.version.MesVersionEnum;

/**
 * Each constant is a single instance built once when the enum class initialises. values() returns
 * the constants in the order written below, not sorted by code, so anything that needs ascending
 * code order has to sort on getCode() itself.
 */
public enum PlantConfigCodeEnum
{
    /**
     * First of twelve RANGE entries, every one built with NOT_CHANGEABLE. Its long code 2000
     * equals the lower bound in its own default "2000 - 2999". The constants that follow, up to
     * RANGE_RM, carry codes from 2010 to 2990, so all of them fall inside that span.
     */
    RANGE_DISPO                         (new PlantConfigCode(2000L, "RANGE_DISPO",                        102691, DataTypEnum.RANGE,    "2000 - 2999", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO, ConfigChangeModeEnum.NOT_CHANGEABLE)),
    /**
     * Seven-argument form with no ConfigChangeModeEnum. For this entry and every other
     * seven-argument one, the change mode is whatever the PlantConfigCode constructor chooses when
     * none is passed.
     */
    MRP_ORDER                           (new PlantConfigCode(2010L, "MRP_ORDER",                         100019, DataTypEnum.LONG,       "3", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),
    MRP_TIMER_RUN_MODE                  (new PlantConfigCode(2020L, "MRP_TIMER_RUN_MODE",                100018, DataTypEnum.LONG,       "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),
    /**
     * Typed STRING although its default is time-like text, so the entry declares the value as
     * plain text rather than as one of the numeric types.
     */
    MRP_TIMER_STARRTTIME                (new PlantConfigCode(2021L, "MRP_TIMER_STARRTTIME",              100020, DataTypEnum.STRING,     "00:00:00", MesVersionEnum.V5_00, ConfigGroupEnum.DISPO)),
    /**
     * The default consists only of digits, yet the type is STRING rather than LONG. A caller that
     * goes by the DataTypEnum will treat it as text.
     */
    MRP_TIMER_INTERVAL                  (new PlantConfigCode(2022L, "MRP_TIMER_INTERVAL",                100021, DataTypEnum.STRING,     "93600", MesVersionEnum.V5_00, ConfigGroupEnum.DISPO)),
    /**
     * The default is a bracketed list with '|' separators packed into a single STRING value. The
     * enum holds only the literal and does not check its format.
     */
    MRP_TIMER_EXCLUDES                  (new PlantConfigCode(2023L, "MRP_TIMER_EXCLUDES",                100022, DataTypEnum.STRING,     "[0/7/20|1/7/20|1/7/20]", MesVersionEnum.V5_00, ConfigGroupEnum.DISPO)),
    /**
     * One of six non-RANGE entries built NOT_CHANGEABLE. The others are
     * WERK_KONFIG_CODE_BDE_RM_RETROGRAD_WAIT, MDE_OEE, MDE_NEE, MDE_PLACING_PERFORMANCE and
     * MDE_MTBF.
     */
    MRP_RUN_FINISHED                    (new PlantConfigCode(2025L, "MRP_RUN_FINISHED",                  100023, DataTypEnum.STRING,             "", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * The BOOLEAN entries in this block write their defaults as "0" or "1". Elsewhere, BOOLEAN
     * defaults also appear as "J", "N", "TRUE" and "FALSE", so one data type carries several
     * spellings of its default value.
     */
    DO_PLAN_VERRECHNUNG                 (new PlantConfigCode(2030L, "DO_PLAN_VERRECHNUNG",               100024, DataTypEnum.BOOLEAN,            "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),
    /**
     * LONG entry with default "0". Codes in this block jump from 2030 to 2038 and then to 2040, so
     * they are not evenly spaced.
     */
    CLEAR_OLD_PLAN_DAY                  (new PlantConfigCode(2038L, "CLEAR_OLD_PLAN_DAY",                100025, DataTypEnum.LONG,       "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),
    DO_USE_DISPO_FENSTER                (new PlantConfigCode(2040L, "DO_USE_DISPO_FENSTER",              100026, DataTypEnum.BOOLEAN,            "1", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    DO_CHECK_ME_GELIEFERT               (new PlantConfigCode(2050L, "DO_CHECK_ME_GELIEFERT",             100027, DataTypEnum.BOOLEAN,            "1", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    /**
     * Codes around here run 2040, 2050, 2070, 2075, 2076, 2077, 2078, 2080. This leaves unused
     * numbers between them, still inside the 2000 - 2999 span that RANGE_DISPO declares.
     */
    DO_AUTO_DISPO                       (new PlantConfigCode(2070L, "DO_AUTO_DISPO",                     100028, DataTypEnum.BOOLEAN,            "1", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    DO_AUTO_BANF_CREATION               (new PlantConfigCode(2075L, "DO_AUTO_BANF_CREATION",             100029, DataTypEnum.BOOLEAN,            "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    /**
     * Here the name string equals the constant name character for character. That holds for most
     * entries but not all, as later entries show.
     */
    USE_LIEFERZEIT_IN_AUTO_BANF_CREATION(new PlantConfigCode(2076L, "USE_LIEFERZEIT_IN_AUTO_BANF_CREATION", 100043, DataTypEnum.BOOLEAN,            "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    /**
     * LONG default "-1", a negative value. BANF_CHECK_IN_DAYS, API_MAX_ROW_MDATA_GET_PRODUCTINFO,
     * MDE_MAX_OVERWRITE_STATES and MAX_SNR_FOR_ABCMESSDAT also default to "-1".
     */
    BANF_HORIZONT_IN_DAYS               (new PlantConfigCode(2077L, "BANF_HORIZONT_IN_DAYS",             100030, DataTypEnum.LONG,             "-1", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    BANF_CHECK_IN_DAYS                  (new PlantConfigCode(2078L, "BANF_CHECK_IN_DAYS",                100032, DataTypEnum.LONG,             "-1", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    /**
     * Eight-argument form with an explicit CHANGEABLE mode, unlike its seven-argument neighbours
     * above. Which form is used decides whether the mode is set here or left to the
     * PlantConfigCode constructor.
     */
    USE_SAFETYSTOCK_IN_AUTO_ORDER_CREATION(new PlantConfigCode(2080L, "USE_SAFETYSTOCK_IN_AUTO_ORDER_CREATION", 100033, DataTypEnum.BOOLEAN,            "0", MesVersionEnum.V7_01, ConfigGroupEnum.DISPO, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Codes 2110 to 2116 sit inside the 2000 - 2999 span opened by RANGE_DISPO, but they carry
     * ConfigGroupEnum.LOGON instead of DISPO. Code range and group are independent: selecting by
     * group and selecting by range can yield different sets of entries.
     */
    PASSWORD_EXPIRATION                 (new PlantConfigCode(2110L, "PASSWORD_EXPIRATION",               100034, DataTypEnum.LONG, "0", MesVersionEnum.V6_00, ConfigGroupEnum.LOGON)),

    PASSWORD_EXPIRATION_INFO            (new PlantConfigCode(2111L, "PASSWORD_EXPIRATION_INFO",          100035, DataTypEnum.LONG, "0", MesVersionEnum.V6_00, ConfigGroupEnum.LOGON)),

    /**
     * Typed STRING with the digit-only default "5". Its PASSWORD neighbours are all typed LONG.
     */
    PASSWORD_CONSTRAINTS                (new PlantConfigCode(2112L, "PASSWORD_CONSTRAINTS",              100036, DataTypEnum.STRING, "5", MesVersionEnum.V6_00, ConfigGroupEnum.LOGON)),

    PASSWORD_HISTORY_CHECK              (new PlantConfigCode(2113L, "PASSWORD_HISTORY_CHECK",            100037, DataTypEnum.LONG, "3", MesVersionEnum.V6_00, ConfigGroupEnum.LOGON)),

    /**
     * The first PASSWORD entry to pass CHANGEABLE explicitly. PASSWORD_EXPIRATION,
     * PASSWORD_EXPIRATION_INFO, PASSWORD_CONSTRAINTS and PASSWORD_HISTORY_CHECK use the
     * seven-argument form.
     */
    PASSWORD_FORCED_DEFAULT_CHANGE      (new PlantConfigCode(2114L, "PASSWORD_FORCED_DEFAULT_CHANGE",    100038, DataTypEnum.LONG, "0", MesVersionEnum.V8_0002, ConfigGroupEnum.LOGON, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "10". The code continues the run 2114, 2115, 2116 with no gap.
     */
    PASSWORD_ALLOWED_LOGIN_ATTEMPTS     (new PlantConfigCode(2115L, "PASSWORD_ALLOWED_LOGIN_ATTEMPTS", 104416, DataTypEnum.LONG, "10", MesVersionEnum.V9_5000, ConfigGroupEnum.LOGON, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Last LOGON entry, BOOLEAN with default "0". The next entry returns to the DISPO group at
     * code 2210.
     */
    FORCE_SECURE_STATION_LOGIN          (new PlantConfigCode(2116L, "FORCE_SECURE_STATION_LOGIN", 114315, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_5200, ConfigGroupEnum.LOGON, ConfigChangeModeEnum.CHANGEABLE)),

    CREATE_ONLY_VALID_PPSAUFT           (new PlantConfigCode(2210L, "CREATE_ONLY_VALID_PPSAUFT",         100039, DataTypEnum.LONG, "1", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    ALLOW_CREATE_WORORDER_NET           (new PlantConfigCode(2220L, "ALLOW_CREATE_WORORDER_NET",         100040, DataTypEnum.LONG, "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),

    /**
     * The name string is a sentence ending in a space, not the constant name. name() gives
     * "MRP_CHECK_NEW_VERSIONS_DAY_OFFSET", while the string begins with "Check always", so a match
     * on one never finds the other, and the trailing space belongs to the string.
     */
    MRP_CHECK_NEW_VERSIONS_DAY_OFFSET   (new PlantConfigCode(2240L, "Check always Workplan and Bom Version for ErpOrders by lastchanged in Days ", 102692, DataTypEnum.LONG, "120", MesVersionEnum.V8_0002, ConfigGroupEnum.DISPO)),

    /**
     * Code 2990 is the highest in the DISPO block, just below the 2999 upper bound of RANGE_DISPO.
     * It is typed BOOLEAN with default "0".
     */
    MRP_TEST_OBJECT_ID                  (new PlantConfigCode(2990L, "MRP_TEST_OBJECT_ID",                100041, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.DISPO)),


    /**
     * Spans 100 codes, "3000 - 3099", and its code 3000 equals the lower bound. The RM entries
     * 3010 to 3060 that follow lie inside it.
     */
    RANGE_RM                            (new PlantConfigCode(3000L, "RANGE_RM",                             102693, DataTypEnum.RANGE,    "3000 - 3099", MesVersionEnum.V0_00, ConfigGroupEnum.RM, ConfigChangeModeEnum.NOT_CHANGEABLE)),
    BDE_RM_RETROGRAD_ABBUCHEN           (new PlantConfigCode(3010L, "BDE_RM_RETROGRAD_ABBUCHEN",             100042, DataTypEnum.LONG, "0", MesVersionEnum.V0_00, ConfigGroupEnum.RM)),
    /**
     * LONG default "2". The codes 3010 and 3011 sit next to each other, while most of this block
     * steps by 10.
     */
    MAX_RETROGRAD_MODE                  (new PlantConfigCode(3011L, "MAX_RETROGRAD_MODE",                   100044, DataTypEnum.LONG, "2", MesVersionEnum.V0_00, ConfigGroupEnum.RM)),
    BDE_RM_RETROGRAD_MEHRVERBRAUCH_BUCHEN (new PlantConfigCode(3020L, "BDE_RM_RETROGRAD_MEHRVERBRAUCH_BUCHEN",100045, DataTypEnum.BOOLEAN,"0", MesVersionEnum.V0_00, ConfigGroupEnum.RM)),

    /**
     * BOOLEAN with default "J" instead of "0"/"1", which sets it apart from the other BOOLEAN
     * entries in this block.
     */
    RM_LAGERBUCHUNG_ERZEUGNIS_AKTIV     (new PlantConfigCode(3030L, "RM_LAGERBUCHUNG_ERZEUGNIS_AKTIV",      100046, DataTypEnum.BOOLEAN,"J", MesVersionEnum.V0_00, ConfigGroupEnum.RM)),

    /**
     * NOT_CHANGEABLE even though it is not a RANGE entry. It is also one of the few V5_00 entries
     * in the RM block.
     */
    WERK_KONFIG_CODE_BDE_RM_RETROGRAD_WAIT (new PlantConfigCode(3040L, "WERK_KONFIG_CODE_BDE_RM_RETROGRAD_WAIT", 100047, DataTypEnum.LONG, "0", MesVersionEnum.V5_00, ConfigGroupEnum.RM, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * LONG default "480", CHANGEABLE. Code 3050 continues the 10-step run of the RM block.
     */
    PFDC_MAX_TIME_CONSUMPTION            (new PlantConfigCode(3050L, "PFDC_MAX_TIME_CONSUMPTION",          100048, DataTypEnum.LONG, "480", MesVersionEnum.V8_01, ConfigGroupEnum.RM, ConfigChangeModeEnum.CHANGEABLE)),

    PM_MACHINE_DATA_COLLECTION_AXIS_LABELING (new PlantConfigCode(3060L, "PM_MACHINE_DATA_COLLECTION_AXIS_LABELING",                  100049, DataTypEnum.LONG, "1", MesVersionEnum.V8_5001, ConfigGroupEnum.RM, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 4010 lies outside every declared span: above RANGE_RM's 3099 and below
     * RANGE_WORKORDER's 4400. No RANGE entry covers the PARTMASTER group.
     */
    PARTMASTER_USAGE_WITH_ALTERNATIVES          (new PlantConfigCode(4010L, "PARTMASTER_USAGE_WITH_ALTERNATIVES",                  100050, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_00,      ConfigGroupEnum.PARTMASTER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Declares "4400 - 4499", and its code 4400 matches the lower bound. Entries 4410 to 4470
     * follow inside it, though not all of them carry the WORKORDER group.
     */
    RANGE_WORKORDER                     (new PlantConfigCode(4400L, "RANGE_WORKORDER",                       102694, DataTypEnum.RANGE,      "4400 - 4499", MesVersionEnum.V0_00, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    UPDATE_SCHED_DURING_WO_CREATION     (new PlantConfigCode(4410L, "UPDATE_SCHED_DURING_WO_CREATION",             100051, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKORDER)),

    WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT (new PlantConfigCode(4420L, "WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT",  100052, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKORDER)),

    ALLOW_ACTIVATE_FINISHED_WORKORDER   (new PlantConfigCode(4430L, "ALLOW_ACTIVATE_FINISHED_WORKORDER",      100053, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V0_00, ConfigGroupEnum.WORKORDER)),

    /**
     * LONG default "1000" with an explicit CHANGEABLE mode. The code follows 4430 by a 10-step.
     */
    CHANGE_ORDER_SEARCH_SNR_COUNT       (new PlantConfigCode(4440L, "CHANGE_ORDER_SEARCH_SNR_COUNT",         100054, DataTypEnum.LONG, "1000", MesVersionEnum.V0_00, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 4444 breaks the 10-step pattern and sits between 4440 and 4450. Declaration order still
     * follows code order here.
     */
    LOCK_REASON_REWORK_FOR_POOL         (new PlantConfigCode(4444L, "LOCK_REASON_REWORK_FOR_POOL",           98396, DataTypEnum.STRING,       "", MesVersionEnum.V8_51, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "0". Code 4450 is followed by 4454, another entry off the 10-step grid.
     */
    GENERATE_CHARGE_EXT                 (new PlantConfigCode(4450L, "GENERATE_CHARGE_EXT",                   102695, DataTypEnum.LONG, "0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * BOOLEAN default "TRUE", whereas neighbouring WORKORDER entries spell theirs "0" or "1".
     */
    WORKORDER_CREATION_IN_BATCH_MODE    (new PlantConfigCode(4454L, "WORKORDER_CREATION_IN_BATCH_MODE",      102696, DataTypEnum.BOOLEAN,"TRUE", MesVersionEnum.V8_50, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE)),

    ALLOW_ERP_GROUP_UPDATE_FOR_WORKORDER(new PlantConfigCode(4460L, "ALLOW_ERP_GROUP_UPDATE_FOR_WORKORDER",  102697, DataTypEnum.BOOLEAN,"1", MesVersionEnum.V8_0002, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 4465 falls inside the 4400 - 4499 WORKORDER span, but the group is MACHINERY. The name
     * string is a descriptive sentence, not the constant name, and it contains a slash and a full
     * stop.
     */
    DEACTIVATE_TM_STATION_CONSOLIDATION_FOR_ERP_GROUP_IN_WORKPLACE(new PlantConfigCode(4465L, "Deactivate T/M station consolidation for ERP Group in the Workplace.", 103788, DataTypEnum.BOOLEAN,"FALSE", MesVersionEnum.V9_0100, ConfigGroupEnum.MACHINERY, ConfigChangeModeEnum.CHANGEABLE)),
    /**
     * The name string has two spaces between "60" and "machine", so an exact string match has to
     * include both. Like the entry above it, it carries the MACHINERY group inside the WORKORDER
     * span.
     */
    ERP_CHANGE_MACHINE_ASSET_STRUCTURE(new PlantConfigCode(4466L, "ERP Telegram 60  machine asset change", 114383, DataTypEnum.BOOLEAN,"FALSE", MesVersionEnum.V9_5200, ConfigGroupEnum.MACHINERY, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The name string is a sentence, not the constant name. Code 4470 is the last entry inside the
     * 4400 - 4499 span.
     */
    SERIALNUMBER_CREATION_ON_WORKORDER_RELEASE    (new PlantConfigCode(4470L, "Automatic Serialnumber Generation based on PanelFlag.", 103976, DataTypEnum.BOOLEAN,"0", MesVersionEnum.V9_1001, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Declares "4500 - 4599", with code 4500 as its lower bound. Entries 4510 to 4580 follow
     * inside it.
     */
    RANGE_WORKPLAN                      (new PlantConfigCode(4500L, "RANGE_WORKPLAN",                        102698, DataTypEnum.RANGE,     "4500 - 4599", MesVersionEnum.V0_00, ConfigGroupEnum.WORKPLAN, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * LONG default "1". The entries from here to 4550 mix LONG and BOOLEAN with seven-argument
     * constructors.
     */
    ADM_AP_KAP_LAGE_UNIQUE              (new PlantConfigCode(4510L, "ADM_AP_KAP_LAGE_UNIQUE",                100055, DataTypEnum.LONG, "1", MesVersionEnum.V0_00, ConfigGroupEnum.WORKPLAN)),

    WERK_KONFIG_CODE_ADM_AP_AVO_CHANGEABLE(new PlantConfigCode(4520L, "WERK_KONFIG_CODE_ADM_AP_AVO_CHANGEABLE", 100056, DataTypEnum.BOOLEAN,"0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKPLAN)),

    WERK_KONFIG_CODE_ADM_AP_ERSTLOS_SETZEN(new PlantConfigCode(4530L, "WERK_KONFIG_CODE_ADM_AP_ERSTLOS_SETZEN", 100057, DataTypEnum.BOOLEAN,"0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKPLAN)),

    WERK_KONFIG_CODE_ADM_AP_ERP_NR_DUTY  (new PlantConfigCode(4540L, "WERK_KONFIG_CODE_ADM_AP_ERP_NR_DUTY", 100058, DataTypEnum.BOOLEAN,"0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKPLAN)),

    /**
     * LONG default "20" on code 4550, the last seven-argument WORKPLAN entry before the V7_00 BOM
     * entry.
     */
    WERK_KONFIG_CODE_ADM_AP_DEFAULT_MAX_LOOP(new PlantConfigCode(4550L, "WERK_KONFIG_CODE_ADM_AP_DEFAULT_MAX_LOOP", 100059, DataTypEnum.LONG,"20", MesVersionEnum.V0_00, ConfigGroupEnum.WORKPLAN)),

    /**
     * Code 4560 sits inside the WORKPLAN span but carries ConfigGroupEnum.BOM, another place where
     * span and group differ.
     */
    WERK_KONFIG_CODE_RESOLVE_APPARENT_UNITS(new PlantConfigCode(4560L, "WERK_KONFIG_CODE_RESOLVE_APPARENT_UNITS", 82370, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_00, ConfigGroupEnum.BOM, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * WP_SELECT_EQUIPMENT_REF_DATE, WP_SELECT_SKILL_REF_DATE and WP_SELECT_OPTIMIZATION_REF_DATE
     * use the consecutive codes 4570, 4571 and 4572. All three are LONG with default "0" and
     * CHANGEABLE, but each has a different MesVersionEnum value.
     */
    WP_SELECT_EQUIPMENT_REF_DATE (new PlantConfigCode(4570L, "WP_SELECT_EQUIPMENT_REF_DATE", 96920, DataTypEnum.LONG, "0", MesVersionEnum.V8_50, ConfigGroupEnum.WORKPLAN, ConfigChangeModeEnum.CHANGEABLE)),

    WP_SELECT_SKILL_REF_DATE (new PlantConfigCode(4571L, "WP_SELECT_SKILL_REF_DATE", 96963, DataTypEnum.LONG, "0", MesVersionEnum.V8_0002, ConfigGroupEnum.WORKPLAN, ConfigChangeModeEnum.CHANGEABLE)),
    WP_SELECT_OPTIMIZATION_REF_DATE (new PlantConfigCode(4572L, "WP_SELECT_OPTIMIZATION_REF_DATE", 100203, DataTypEnum.LONG, "0", MesVersionEnum.V9_00, ConfigGroupEnum.WORKPLAN, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 4580 is the last inside the 4500 - 4599 span. BOOLEAN default "0", CHANGEABLE.
     */
    ADM_AP_ENABLE_TESTPLAN_ASSIGNMENT_FOR_RELEASED_WORKPLAN(new PlantConfigCode(4580L, "ADM_AP_ENABLE_TESTPLAN_ASSIGNMENT_FOR_RELEASED_WORKPLAN",102699, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V8_5001, ConfigGroupEnum.WORKPLAN, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Codes 4610, 4710 and 4810 lie outside every RANGE span, between 4599 and 5000. Their groups
     * are SERIALNUMBER, BOM and BOM.
     */
    SNR_UNIQUE_FOR_FACTORY                 (new PlantConfigCode(4610L, "SNR_UNIQUE_FOR_FACTORY",  100060, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V0_00, ConfigGroupEnum.SERIALNUMBER)),

    ADM_BOM_CREATE_STATISTIK_FOR_NEW_BOM_VERS (new PlantConfigCode(4710L, "ADM_BOM_CREATE_STATISTIK_FOR_NEW_BOM_VERS", 100061, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V5_00, ConfigGroupEnum.BOM)),

    /**
     * LONG default "0". It is the second BOM-group entry in a row outside any declared span.
     */
    WK_WO_CREATE_REPAIRORDER_BOM_MODE (new PlantConfigCode(4810L, "WK_WO_CREATE_REPAIRORDER_BOM_MODE", 100062, DataTypEnum.LONG, "0", MesVersionEnum.V7_00, ConfigGroupEnum.BOM)),

    /**
     * Declares "5000 - 5999", a 1000-code span. That is wider than the 100-code spans of most
     * RANGE entries, and only RANGE_ML and RANGE_API are as wide or wider.
     */
    RANGE_ERP                           (new PlantConfigCode(5000L, "RANGE_ERP",                          102700, DataTypEnum.RANGE,     "5000 - 5999", MesVersionEnum.V0_00, ConfigGroupEnum.ERP_SETTINGS, ConfigChangeModeEnum.NOT_CHANGEABLE)),
    /**
     * The ERP entries from here to 5050 are seven-argument BOOLEAN entries in ERP_SETTINGS.
     */
    ERP_INT_INITILIZE_NEW_PRDORDERS     (new PlantConfigCode(5010L, "ERP_INT_INITILIZE_NEW_PRDORDERS",    100063, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.ERP_SETTINGS)),
    ERP_INT_ACTIVATE_NEW_CUSTOMER       (new PlantConfigCode(5020L, "ERP_INT_ACTIVATE_NEW_CUSTOMER",      100064, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.ERP_SETTINGS)),
    /**
     * BOOLEAN with default "N", one of the letter spellings next to the "0"/"1" used by the
     * neighbouring entries.
     */
    ERP_INT_IGNORE_WRONG_REQNUM_IN_TRANPURORD(new PlantConfigCode(5030L, "ERP_INT_IGNORE_WRONG_REQNUM_IN_TRANPURORD", 100065, DataTypEnum.BOOLEAN, "N", MesVersionEnum.V0_00, ConfigGroupEnum.ERP_SETTINGS)),
    WERK_KONFIG_CODE_DO_ERP_BOM_MASTER  (new PlantConfigCode(5040L, "WERK_KONFIG_CODE_DO_ERP_BOM_MASTER", 100066, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.ERP_SETTINGS)),
    /**
     * The name string is a sentence, not the constant name, so lookups by that string and by
     * name() do not meet.
     */
    ERP_ENABLE_UPDATE_MAT_GRP           (new PlantConfigCode(5050L, "ERP material import allow change of material group", 100067, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V7_11, ConfigGroupEnum.ERP_SETTINGS)),
    /**
     * The constant name contains its own code, 5110, which getCode() returns through the wrapped
     * item. The name string is a long sentence with a slash and parentheses.
     */
    CODE_5110                           (new PlantConfigCode(5110L,"HU-Based Material Backflush (One Idoc for each Workorder) True/False(default)", 100068, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_01, ConfigGroupEnum.ERP_SETTINGS)),

    /**
     * The name string is a sentence that differs from the constant name. Code 5120 continues the
     * 10-step from 5110.
     */
    ERP_CHANGE_ALL_SPLIT_CONTAINER (new PlantConfigCode(5120L, "ERP: change all split container. True/False(default)", 94159, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V8_0001, ConfigGroupEnum.ERP_SETTINGS, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "0", CHANGEABLE, code 5130 inside the ERP span.
     */
    ERP_ENABLE_CHECK_SUB_BOM            (new PlantConfigCode(5130L, "ERP_ENABLE_CHECK_SUB_BOM", 99601, DataTypEnum.LONG, "0", MesVersionEnum.V9_00, ConfigGroupEnum.ERP_SETTINGS, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Uses ConfigGroupEnum.ERP, while the other entries in this span use ERP_SETTINGS, so both
     * group values exist. The name string "ERP_LOCK_REASON_QS" also lacks the trailing "_ERP" of
     * the constant name.
     */
    ERP_LOCK_REASON_QS_ERP(new PlantConfigCode(5150L, "ERP_LOCK_REASON_QS", 102701, DataTypEnum.STRING, "", MesVersionEnum.V9_0100, ConfigGroupEnum.ERP, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Declares "6000 - 6099", with code 6000 as lower bound. SHIPPING entries 6010 to 6050 follow.
     */
    RANGE_SHIPPING                      (new PlantConfigCode(6000L, "RANGE_SHIPPING",                    102702, DataTypEnum.RANGE,       "6000 - 6099", MesVersionEnum.V0_00, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * LONG default "2". It is the only seven-argument entry in the SHIPPING block.
     */
    CHECK_ADIS_REF                      (new PlantConfigCode(6010L, "CHECK_ADIS_REF",                    100069, DataTypEnum.LONG, "2", MesVersionEnum.V0_00, ConfigGroupEnum.SHIPPING)),

    PART_ASSIGNMENT_AND_QUANTITY_BY_LOT_ATTRIBUTE (new PlantConfigCode(6020L, "PART_ASSIGNMENT_AND_QUANTITY_BY_LOT_ATTRIBUTE", 102703, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_11, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),
    /**
     * This name string and the one below use spaces where the constant names use underscores, so
     * the two forms differ for both entries.
     */
    ATTRIBUTE_NAME_FOR_SHIPPING_PART_NUMBER       (new PlantConfigCode(6022L, "ATTRIBUTE NAME FOR SHIPPING PART NUMBER",      102704, DataTypEnum.STRING , "", MesVersionEnum.V7_11, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),
    ATTRIBUTE_NAME_FOR_SHIPPING_PART_QUANTITY     (new PlantConfigCode(6024L, "ATTRIBUTE NAME FOR SHIPPING PART QUANTITY",    102705, DataTypEnum.STRING , "", MesVersionEnum.V7_11, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 6036 is declared before 6035. values() and ordinal() therefore put LOCK_SNR_AND_BOX
     * ahead of LOCK_PACKED_SNR, the reverse of their code order.
     */
    LOCK_SNR_AND_BOX                              (new PlantConfigCode(6036L, "LOCK_SNR_AND_BOX",     90555, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_11, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),

    LOCK_PACKED_SNR             (new PlantConfigCode(6035L, "LOCK_PACKED_SNR",     91171, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_11, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * BOOLEAN default "1", CHANGEABLE, code 6040.
     */
    START_LOT_WHILE_CHECK       (new PlantConfigCode(6040L, "START_LOT_WHILE_CHECK",     96893, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V8_5001, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),


    /**
     * Code 6050 is the highest in the SHIPPING span and well below its 6099 upper bound.
     */
    CHANGE_STATE_WHEN_BOX_LOCKED                  (new PlantConfigCode(6050L, "CHANGE_STATE_WHEN_BOX_LOCKED",  110312, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_11, ConfigGroupEnum.SHIPPING, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The bounds are written "7000-7999" without spaces around the dash. The other RANGE entries
     * use " - ", except RANGE_API.
     */
    RANGE_ML                            (new PlantConfigCode(7000L,"RANGE_ML", 102706, DataTypEnum.RANGE, "7000-7999", MesVersionEnum.V0_00, ConfigGroupEnum.ML, ConfigChangeModeEnum.NOT_CHANGEABLE)),
    /**
     * The ML entries from 7010 to 7220 are seven-argument entries with V0_00 or V5_00 versions,
     * apart from the one at 7210.
     */
    ML_INV_EIGNER_BEISTELLER            (new PlantConfigCode(7010L,"ML_INV_EIGNER_BEISTELLER", 100071, DataTypEnum.BOOLEAN, "1",MesVersionEnum.V0_00,ConfigGroupEnum.ML)),
    ML_SPERRUNG_BEI_STORNO              (new PlantConfigCode(7050L,"ML_SPERRUNG_BEI_STORNO", 100072, DataTypEnum.BOOLEAN, "1",MesVersionEnum.V0_00,ConfigGroupEnum.ML)),
    ML_EINLAGERUNG_NACH_STORNO          (new PlantConfigCode(7051L,"ML_EINLAGERUNG_NACH_STORNO", 100073, DataTypEnum.BOOLEAN, "1",MesVersionEnum.V0_00,ConfigGroupEnum.ML)),
    ML_RETROGRADER_STORNO               (new PlantConfigCode(7052L,"ML_RETROGRADER_STORNO", 100074, DataTypEnum.BOOLEAN, "1" , MesVersionEnum.V0_00,ConfigGroupEnum.ML)),
    /**
     * LONG default "0". The code jumps from 7052 to 7060.
     */
    ML_WE_QS_SPERRART                   (new PlantConfigCode(7060L,"ML_WE_QS_SPERRART", 100075, DataTypEnum.LONG, "0", MesVersionEnum.V0_00,ConfigGroupEnum.ML)),
    WERK_KONFIG_CODE_ML_WE_LIEFERFRIST (new PlantConfigCode(7065L,"WERK_KONFIG_CODE_ML_WE_LIEFERFRIST", 100076, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V5_00,ConfigGroupEnum.ML)),
    ML_CHECK_EXPIRATION_DATE            (new PlantConfigCode(7070L,"ML_CHECK_EXPIRATION_DATE", 100078, DataTypEnum.LONG, "0",MesVersionEnum.V0_00,ConfigGroupEnum.ML)),
    /**
     * One of two entries built with CHANGEABLE_BY_ADMIN; the other is API_USER_STATION.
     */
    MATERIAL_BOOKING_ACTION_DUE_NEGATIVE_REEL_QTY(new PlantConfigCode(7210L,"MATERIAL_BOOKING_ACTION_DUE_NEGATIVE_REEL_QTY", 100077, DataTypEnum.LONG, "0",MesVersionEnum.V5_01,ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE_BY_ADMIN)),
    ALLOW_TR_ML_RELATIONSHIP (new PlantConfigCode(7220L,"ALLOW_TR_ML_RELATIONSHIP", 100079, DataTypEnum.BOOLEAN, "0",MesVersionEnum.V0_00,ConfigGroupEnum.ML)),

    /**
     * BOOLEAN default "1", CHANGEABLE, code 7230. The numbering here steps by 10.
     */
    REDUCE_MATERIAL_BIN_QTY_ON_NEGATIVE_STOCK (new PlantConfigCode(7230L,"REDUCE_MATERIAL_BIN_QTY_ON_NEGATIVE_STOCK", 82559, DataTypEnum.BOOLEAN, "1",MesVersionEnum.V0_00, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The name string lists two numbered choices, (0) and (1), and the default "0" selects the
     * first as listed. Its name string does not equal the constant name.
     */
    TR_CHANGED_COMPONENT_BEHAVIOUR (new PlantConfigCode(7240L, "CHANGED COMPONENT BEHAVIOUR: (0) BOM Data, (1) Setup Data", 100080, DataTypEnum.LONG, "0",MesVersionEnum.V8_50, ConfigGroupEnum.ML)),

    /**
     * LONG default "0", CHANGEABLE, code 7260. Code 7250 is not used.
     */
    CHECK_ORDER_NET_FOR_MERGE            (new PlantConfigCode(7260L, "CHECK_ORDER_NET_FOR_MERGE",       95052, DataTypEnum.LONG, "0", MesVersionEnum.V8_50, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * STRING default "Off" with a capital O, while NO_UPLOAD_AFTER_SCRAP uses lower-case "off". A
     * case-sensitive comparison treats the two differently.
     */
    INVENTORY_MAINTENANCE_OF_IN_HOUSE_PRODUCTION                   (new PlantConfigCode(7300L, "INVENTORY_MAINTENANCE_OF_IN_HOUSE_PRODUCTION",     93248 , DataTypEnum.STRING, "Off",         MesVersionEnum.V8_0000, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),
    /**
     * STRING default "B-", a short prefix text, comparable to the "Q-" default of
     * WERK_KONFIG_Q_WORKORDER_PREFIX.
     */
    INVENTORY_MAINTENANCE_CONTAINER_PREFIX                         (new PlantConfigCode(7301L, "INVENTORY_MAINTENANCE_CONTAINER_PREFIX" ,      93249,  DataTypEnum.STRING, "B-",                     MesVersionEnum.V8_0000, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),
    /**
     * The name string is a sentence describing the entry, not the constant name.
     */
    LOCK_SUB_CONTAINER                  (new PlantConfigCode(7320L, "Lock split containers when container is locked",  104306, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_5000, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "0", code 7400, group ML.
     */
    GOODS_TEST_MODE              (new PlantConfigCode(7400L, "GOODS_TEST_MODE",    95806, DataTypEnum.LONG, "0", MesVersionEnum.V8_50, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The four entries 7410, 7420, 7421 and 7422 share ConfigGroupEnum.ML_MATERIAL_CHECK,
     * MesVersionEnum.V9_2000, BOOLEAN default "0" and CHANGEABLE. They sit inside the ML span with
     * a group of their own.
     */
    ALLOW_PRE_RELEASE_OF_FAILED_INCOMING_GOODS_TEST (new PlantConfigCode(7410L, "ALLOW_PRE_RELEASE_OF_FAILED_INCOMING_GOODS_TEST",    104266, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_2000, ConfigGroupEnum.ML_MATERIAL_CHECK, ConfigChangeModeEnum.CHANGEABLE)),

    CHANGE_BIN_STATE_PRE_RELASE_TO_READY_AFTER_SUCCESSFUL_TEST (new PlantConfigCode(7420L, "CHANGE_BIN_STATE_PRE_RELASE_TO_READY_AFTER_SUCCESSFUL_TEST",    104277, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_2000, ConfigGroupEnum.ML_MATERIAL_CHECK, ConfigChangeModeEnum.CHANGEABLE)),

    CHANGE_BIN_STATE_IN_PROCESS_TO_READY_AFTER_SUCCESSFUL_TEST (new PlantConfigCode(7421L, "CHANGE_BIN_STATE_IN_PROCESS_TO_READY_AFTER_SUCCESSFUL_TEST",    104281, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_2000, ConfigGroupEnum.ML_MATERIAL_CHECK, ConfigChangeModeEnum.CHANGEABLE)),

    CHANGE_BIN_STATE_PREPARED_TO_READY_AFTER_SUCCESSFUL_TEST (new PlantConfigCode(7422L, "CHANGE_BIN_STATE_PREPARED_TO_READY_AFTER_SUCCESSFUL_TEST",    104282, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_2000, ConfigGroupEnum.ML_MATERIAL_CHECK, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Declares "8000 - 8099", with code 8000 as lower bound. WORKFLOW entries 8010 to 8084, and
     * APS_TRANSFER_MODE at 8090, fall inside.
     */
    RANGE_WORKFLOW                      (new PlantConfigCode(8000L, "RANGE_WORKFLOW",                        102707, DataTypEnum.RANGE,    "8000 - 8099", MesVersionEnum.V0_00, ConfigGroupEnum.WORKFLOW, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * The WERK_KONFIG_CODE_WF entries mostly use LONG default "0" with the seven-argument form.
     * The code pairs 8010/8011, 8040/8041 and 8070/8071 sit one apart.
     */
    WERK_KONFIG_CODE_WF_WDUP (new PlantConfigCode(8010L, "WERK_KONFIG_CODE_WF_WDUP",  100081, DataTypEnum.LONG, "0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKFLOW)),

    WERK_KONFIG_CODE_WF_WDUP_VERSIONSICHERHEIT (new PlantConfigCode(8011L, "WERK_KONFIG_CODE_WF_WDUP_VERSIONSICHERHEIT",  100082, DataTypEnum.BOOLEAN,"0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_ADIS (new PlantConfigCode(8020L, "WERK_KONFIG_CODE_WF_ADIS",     100083, DataTypEnum.LONG, "0", MesVersionEnum.V0_00, ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_CHARGE (new PlantConfigCode(8030L, "WERK_KONFIG_CODE_WF_CHARGE",    100084,DataTypEnum.LONG, "0", MesVersionEnum.V0_00,ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_BOM (new PlantConfigCode(8040L, "WERK_KONFIG_CODE_WF_BOM",     100085, DataTypEnum.LONG, "0",MesVersionEnum.V0_00,ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_BOM_VALIDATION (new PlantConfigCode(8041L, "WERK_KONFIG_CODE_WF_BOM_VALIDATION",     100086, DataTypEnum.LONG, "0",MesVersionEnum.V0_00,ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_FART (new PlantConfigCode(8050L, "WERK_KONFIG_CODE_WF_FART",    100087, DataTypEnum.LONG, "0",MesVersionEnum.V0_00,ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_MDA_ELEMENT (new PlantConfigCode(8060L, "WERK_KONFIG_CODE_WF_MDA_ELEMENT",    100088, DataTypEnum.LONG, "0",MesVersionEnum.V0_00,ConfigGroupEnum.WORKFLOW)),
    /**
     * Code 8062 follows 8060, and 8061 is unused. It carries V0_00 like its older neighbours.
     */
    WERK_KONFIG_CODE_WF_MDA_ELEMENT_SCRIPT (new PlantConfigCode(8062L, "WERK_KONFIG_CODE_WF_MDA_ELEMENT_SCRIPT",    113658, DataTypEnum.LONG, "0",MesVersionEnum.V0_00,ConfigGroupEnum.WORKFLOW)),

    /**
     * BOOLEAN default "0", seven-argument form. The following entry at 8071 defaults to "1"
     * instead.
     */
    WERK_KONFIG_CODE_WF_ENTIRE (new PlantConfigCode(8070L, "WERK_KONFIG_CODE_WF_ENTIRE",    100089, DataTypEnum.BOOLEAN, "0",MesVersionEnum.V5_00,ConfigGroupEnum.WORKFLOW)),
    WERK_KONFIG_CODE_WF_ENTIRE_ONLY_WDUP (new PlantConfigCode(8071L, "WERK_KONFIG_CODE_WF_ENTIRE_ONLY_WDUP",    100090, DataTypEnum.BOOLEAN, "1",MesVersionEnum.V5_00,ConfigGroupEnum.WORKFLOW)),

    /**
     * The five entries 8080 to 8084 are all BOOLEAN with default "FALSE", V7_1101 and CHANGEABLE.
     * Only their codes and names differ.
     */
    RELEASE_WORKFLOW_FOR_TESTPLAN               (new PlantConfigCode(8080L, "RELEASE_WORKFLOW_FOR_TESTPLAN",                         102708, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V7_1101,ConfigGroupEnum.WORKFLOW, ConfigChangeModeEnum.CHANGEABLE)),
    RELEASE_WORKFLOW_FOR_SAMPLEDEFINITION       (new PlantConfigCode(8081L, "RELEASE_WORKFLOW_FOR_SAMPLEDEFINITION",                 102709, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V7_1101,ConfigGroupEnum.WORKFLOW, ConfigChangeModeEnum.CHANGEABLE)),
    RELEASE_WORKFLOW_FOR_VARIABLE_TESTSTEP_CATALOG(new PlantConfigCode(8082L, "RELEASE_WORKFLOW_FOR_VARIABLE_TESTSTEP_CATALOG",       102710, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V7_1101,ConfigGroupEnum.WORKFLOW, ConfigChangeModeEnum.CHANGEABLE)),
    RELEASE_WORKFLOW_FOR_ATTRIBUTIVE_TESTSTEP_CATALOG(new PlantConfigCode(8083L, "RELEASE_WORKFLOW_FOR_ATTRIBUTIVE_TESTSTEP_CATALOG",102711, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V7_1101,ConfigGroupEnum.WORKFLOW, ConfigChangeModeEnum.CHANGEABLE)),
    RELEASE_WORKFLOW_FOR_TPA_RESULT (new PlantConfigCode(8084L, "RELEASE_WORKFLOW_FOR_TPA_RESULT",                                      102712, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V7_1101,ConfigGroupEnum.WORKFLOW, ConfigChangeModeEnum.CHANGEABLE)),


    /**
     * The name string "APS_TRANSFER_MODE_FOR_CONTAINER" is longer than the constant name. The
     * group is ADM, although code 8090 sits inside the WORKFLOW span.
     */
    APS_TRANSFER_MODE           (new PlantConfigCode(8090L, "APS_TRANSFER_MODE_FOR_CONTAINER", 107225, DataTypEnum.LONG, "2", MesVersionEnum.V9_2000, ConfigGroupEnum.ADM, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Declares "9000 - 9099", with code 9000 as lower bound. MDA entries 9010 to 9030 follow.
     */
    RANGE_MDA                           (new PlantConfigCode(9000L, "RANGE_MDA",                         102717, DataTypEnum.RANGE,    "9000 - 9099", MesVersionEnum.V0_00, ConfigGroupEnum.MDA, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * STRING default "S", a single letter rather than a digit or word.
     */
    MDA_RECIPE_MODE                     (new PlantConfigCode(9010L, "MDA_RECIPE_MODE",                   100091, DataTypEnum.STRING,"S", MesVersionEnum.V0_00, ConfigGroupEnum.MDA)),

    /**
     * BOOLEAN default "1" with MesVersionEnum.V7_10. The codes skip from 9010 to 9014.
     */
    MDA_RECIPE_TRIM_MODE                (new PlantConfigCode(9014L, "MDA_RECIPE_TRIM_MODE", 100092, DataTypEnum.BOOLEAN,"1", MesVersionEnum.V7_10, ConfigGroupEnum.MDA)),

    WERK_KONFIG_CODE_MDA_CHOOSER_QUICK_RELEASE (new PlantConfigCode(9020L, "WERK_KONFIG_CODE_MDA_CHOOSER_QUICK_RELEASE",     100093, DataTypEnum.LONG,"0"   , MesVersionEnum.V0_00  , ConfigGroupEnum.MDA)),

    WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN (new PlantConfigCode(9025L, "WERK_KONFIG_CODE_MDA_ELEMENT_ERSTLOSVERHALTEN",     100094, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V0_00, ConfigGroupEnum.MDA)),

    WERK_KONFIG_CODE_MDA_USAGELIST_WDUP_FILTER(new PlantConfigCode(9026L,"WERK_KONFIG_CODE_MDA_USAGELIST_WDUP_FILTER", 100095, DataTypEnum.BOOLEAN, "0",MesVersionEnum.V0_00, ConfigGroupEnum.MDA)),

    /**
     * The only MDA entry with an explicit CHANGEABLE mode; the rest of the block uses seven
     * arguments.
     */
    WERK_KONFIG_CODE_MDA_TEXT_ELEMENT_ASSIGNABLE(new PlantConfigCode(9027L,"WERK_KONFIG_CODE_MDA_TEXT_ELEMENT_ASSIGNABLE", 100096, DataTypEnum.BOOLEAN, "1",MesVersionEnum.V0_00, ConfigGroupEnum.MDA, ConfigChangeModeEnum.CHANGEABLE)),

    WERK_KONFIG_RC_DATA_INSERT_MODE (new PlantConfigCode(9030L, "WERK_KONFIG_RC_DATA_INSERT_MODE",                             100097, DataTypEnum.LONG, "1", MesVersionEnum.V0_00, ConfigGroupEnum.MDA)),

    /**
     * The first five-digit code. No RANGE entry covers Q_WORKORDER codes 10000 to 10005, and the
     * codes step by one here.
     */
    WERK_KONFIG_Q_WORKORDER_PREFIX (new PlantConfigCode(10000L, "WERK_KONFIG_Q_WORKORDER_PREFIX",      100098, DataTypEnum.STRING, "Q-", MesVersionEnum.V0_00, ConfigGroupEnum.Q_WORKORDER)),

    /**
     * STRING default "MAP_component". The next entry defaults to "MAP".
     */
    WERK_KONFIG_Q_WORKORDER_MASTER_BOM (new PlantConfigCode(10001L, "WERK_KONFIG_Q_WORKORDER_MASTER_BOM",100099, DataTypEnum.STRING, "MAP_component", MesVersionEnum.V0_00, ConfigGroupEnum.Q_WORKORDER)),

    WERK_KONFIG_Q_WORKORDER_MASTER_WORKPLAN (new PlantConfigCode(10002L, "WERK_KONFIG_Q_WORKORDER_MASTER_WORKPLAN",100100, DataTypEnum.STRING, "MAP", MesVersionEnum.V0_00, ConfigGroupEnum.Q_WORKORDER)),

    Q_WORKORDER_QTY                    (new PlantConfigCode(10003L, "Q_WORKORDER_QTY",                       100101, DataTypEnum.LONG, "1000",       MesVersionEnum.V0_00, ConfigGroupEnum.Q_WORKORDER)),

    WERK_KONFIG_Q_WORKPLAN_ALTERNATIVE (new PlantConfigCode(10004L, "WERK_KONFIG_Q_WORKPLAN_ALTERNATIVE", 100102, DataTypEnum.STRING, "C0", MesVersionEnum.V0_00, ConfigGroupEnum.Q_WORKORDER)),

    /**
     * STRING default made only of digits, eight of them. It is typed STRING, so it stays text.
     */
    Q_ERP_GRP                          (new PlantConfigCode(10005L, "Q_ERP_GRP",                             100103, DataTypEnum.STRING, "99999999", MesVersionEnum.V5_00, ConfigGroupEnum.Q_WORKORDER)),

    /**
     * Code 11010, group ERROR_CODES. No RANGE entry or other entry shares this block.
     */
    REPLICAT_ERROR_TYPES_FROM_PART_TO_STATION (new PlantConfigCode(11010L, "REPLICAT_ERROR_TYPES_FROM_PART_TO_STATION",   100104, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V5_00, ConfigGroupEnum.ERROR_CODES)),

    /**
     * Declares "13000 - 13099", with code 13000 as lower bound. It carries V6_00, whereas the
     * other RANGE entries use V0_00 or V5_00.
     */
    RANGE_EQUIPMENT (new PlantConfigCode(13000L, "RANGE_EQUIPMENT",                  102780, DataTypEnum.RANGE,"13000 - 13099", MesVersionEnum.V6_00, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * The name string orders the words differently from the constant name:
     * "WK_CODE_NO_EQUIPMENT_ERROR_WHEN_OUT_OF_RANGE" against
     * WK_CODE_EQUIPMENT_NO_ERROR_WHEN_OUT_OF_RANGE.
     */
    WK_CODE_EQUIPMENT_NO_ERROR_WHEN_OUT_OF_RANGE (new PlantConfigCode(13030L, "WK_CODE_NO_EQUIPMENT_ERROR_WHEN_OUT_OF_RANGE",  100105, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V6_00, ConfigGroupEnum.EQUIPMENT)),

    /**
     * BOOLEAN default "TRUE". Codes 13040 and 13041 sit one apart.
     */
    API_EQUREPORTQUANTITY_ONLY_FOR_SMT(new PlantConfigCode(13040L, "API_EQUREPORTQUANTITY_ONLY_FOR_SMT",  102713, DataTypEnum.BOOLEAN, "TRUE", MesVersionEnum.V7_1101, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.CHANGEABLE)),

    API_EQUREPORTQUANTITY_UPDATE_DESC(new PlantConfigCode(13041L, "API_EQUREPORTQUANTITY_UPDATE_DESC",  116978, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V9_2000, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.CHANGEABLE)),

    API_ALLOW_MULTIPLE_EQU_SETUP(new PlantConfigCode(13050L, "API_ALLOW_MULTIPLE_EQU_SETUP",    102714, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V8_5001, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "0". The next entry, at 13061, holds the related format text.
     */
    AUTO_GENERATE_MAINTENANCE_ORDER(new PlantConfigCode(13060L, "AUTO_GENERATE_MAINTENANCE_ORDER",    102715, DataTypEnum.LONG, "0", MesVersionEnum.V9_0100, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * STRING default is a template with placeholders in angle brackets joined by underscores. The
     * enum stores only that literal text.
     */
    FORMAT_MAINTENANCE_ORDER_NUMBER(new PlantConfigCode(13061L, "FORMAT_MAINTENANCE_ORDER_NUMBER",    102781, DataTypEnum.STRING, "MAI_<EQUNO>_<YYYY>_<MM>_<DD>_AUTO", MesVersionEnum.V9_0100, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Declares "15000 - 15099", with code 15000 as lower bound. ADIS_IDENT entries 15010 to 15016
     * follow with consecutive codes.
     */
    RANGE_ADIS_IDENT                    (new PlantConfigCode(15000L, "RANGE_ADIS_IDENT",      102716, DataTypEnum.RANGE,   "15000 - 15099", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    ADIS_IDENT_MATERIAL_LABEL           (new PlantConfigCode(15010L, "ADIS_IDENT_MATERIAL_LABEL", 100106, DataTypEnum.LONG, "0", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    ADIS_IDENT_NAME_PREFIX              (new PlantConfigCode(15011L, "ADIS_IDENT_NAME_PREFIX",      100110, DataTypEnum.STRING, "", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    /**
     * LONG default "8". ADIS_IDENT_IDENT_LAENGE below defaults to "4".
     */
    ADIS_IDENT_NAME_LAENGE              (new PlantConfigCode(15012L, "ADIS_IDENT_NAME_LAENGE",      100107, DataTypEnum.LONG, "8", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    ADIS_IDENT_IDENT_PREFIX             (new PlantConfigCode(15013L, "ADIS_IDENT_IDENT_PREFIX",      100108, DataTypEnum.STRING, "", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    ADIS_IDENT_IDENT_LAENGE             (new PlantConfigCode(15014L, "ADIS_IDENT_IDENT_LAENGE",      100109, DataTypEnum.LONG, "4", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    /**
     * BOOLEAN default "J", right next to ADIS_IDENT_ENABLED with "TRUE". Two spellings of a
     * BOOLEAN default sit side by side in one block.
     */
    ADIS_IDENT_IDENT_ALPHANUMERIC       (new PlantConfigCode(15015L, "ADIS_IDENT_IDENT_ALPHANUMERIC",      100111, DataTypEnum.BOOLEAN, "J", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    ADIS_IDENT_ENABLED                  (new PlantConfigCode(15016L, "ADIS_IDENT_ENABLED",      100112, DataTypEnum.BOOLEAN, "TRUE", MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT)),

    /**
     * The name string is a sentence, not the constant name. The constant name is used exactly as
     * spelled.
     */
    QM_ENBALE_TREND_CHART               (new PlantConfigCode(16020L, "Measurementanalysis, enable trend charts",      100113, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V6_10, ConfigGroupEnum.QM)),

    LEGACY_QM_REPORT_TIMER_PERIOD       (new PlantConfigCode(16070L, "LEGACY_QM_REPORT_TIMER_PERIOD", 100114, DataTypEnum.STRING, "", MesVersionEnum.V5_00, ConfigGroupEnum.QM)),
    /**
     * Codes 17000 to 17017 have no RANGE entry. The groups switch from QM_DIGIA to SAP at 17011.
     */
    WERK_KONFIG_CODE_QMDIGIA_ENABLED             (new PlantConfigCode(17000L, "WERK_KONFIG_CODE_QMDIGIA_ENABLED", 100191, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V5_00, ConfigGroupEnum.QM_DIGIA)),
    /**
     * DOUBLE defaults "0" here and "10" below, written without a decimal point.
     */
    WERK_KONFIG_CODE_QMDIGIA_LOWER_SCRAP_LEVEL   (new PlantConfigCode(17001L, "WERK_KONFIG_CODE_QMDIGIA_LOWER_SCRAP_LEVEL", 100192, DataTypEnum.DOUBLE, "0", MesVersionEnum.V5_00, ConfigGroupEnum.QM_DIGIA)),
    WERK_KONFIG_CODE_QMDIGIA_UPPER_SCRAP_LEVEL   (new PlantConfigCode(17002L, "WERK_KONFIG_CODE_QMDIGIA_UPPER_SCRAP_LEVEL", 100193, DataTypEnum.DOUBLE, "10", MesVersionEnum.V5_00, ConfigGroupEnum.QM_DIGIA)),
    /**
     * BOOLEAN default "TRUE", code 17010, the last QM_DIGIA entry.
     */
    DIGIA_BOOK_PREV_AS_GUT                       (new PlantConfigCode(17010L, "DIGIA_BOOK_PREV_AS_GUT", 100262, DataTypEnum.BOOLEAN, "TRUE", MesVersionEnum.V5_00, ConfigGroupEnum.QM_DIGIA)),

    /**
     * The seven SAP entries, 17011 to 17017, are all STRING, seven-argument, with V5_00.
     */
    SAP_TIMER_EXCLUDE                            (new PlantConfigCode(17011L, "SAP_TIMER_EXCLUDE",                       102718,  DataTypEnum.STRING, "",    MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    SAP_TASKS                                    (new PlantConfigCode(17012L, "SAP_TASKS",                               102719,  DataTypEnum.STRING, "",    MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    SAP_CONECTION_PROPS                          (new PlantConfigCode(17013L, "SAP_CONECTION_PROPS",                     102720,  DataTypEnum.STRING, "",    MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    SAP_SERVER_PROPRS                            (new PlantConfigCode(17014L, "SAP_SERVER_PROPRS",                       102721,  DataTypEnum.STRING, "",   MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    SAP_XML_CLEANUP                              (new PlantConfigCode(17015L, "SAP_XML_CLEANUP",                         102722,  DataTypEnum.STRING, "",   MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    SAP_IDOC_BACKUP                              (new PlantConfigCode(17016L, "SAP_IDOC_BACKUP",                         102723,  DataTypEnum.STRING, "",   MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    SAP_CON_IDOCTYPES                            (new PlantConfigCode(17017L, "SAP_CON_IDOCTYPES",                       102724,  DataTypEnum.STRING, "",  MesVersionEnum.V5_00, ConfigGroupEnum.SAP)),

    /**
     * Declares "18000-18999" without spaces around the dash. Its span covers entries from the API,
     * SERIALNUMBER, EQUIPMENT and ERP groups up to 18600.
     */
    RANGE_API                           (new PlantConfigCode(18000L, "RANGE_API",                        102725, DataTypEnum.RANGE,     "18000-18999", MesVersionEnum.V5_00, ConfigGroupEnum.API, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * One of two CHANGEABLE_BY_ADMIN entries; the other is
     * MATERIAL_BOOKING_ACTION_DUE_NEGATIVE_REEL_QTY.
     */
    API_USER_STATION             (new PlantConfigCode(18100L, "API_USER_STATION",                   102726, DataTypEnum.BOOLEAN, "FALSE",  MesVersionEnum.V9_0100, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE_BY_ADMIN)),

    RECIPE_UPLOAD_IGNORE_DATA_LIST (new PlantConfigCode(18110L, "RECIPE_UPLOAD_IGNORE_DATA_LIST",  102727, DataTypEnum.LONG, "", MesVersionEnum.V5_00, ConfigGroupEnum.API)),

    /**
     * RECIPE_VERSION_CHECK_TIMEFRAME and RECIPE_VERSION_CHECK_AMOUNT share V9_5000 and the LONG
     * type, with consecutive codes 18120 and 18121.
     */
    RECIPE_VERSION_CHECK_TIMEFRAME (new PlantConfigCode(18120L, "RECIPE_VERSION_CHECK_TIMEFRAME",  104307, DataTypEnum.LONG, "", MesVersionEnum.V9_5000, ConfigGroupEnum.API)),

    RECIPE_VERSION_CHECK_AMOUNT (new PlantConfigCode(18121L, "RECIPE_VERSION_CHECK_AMOUNT",  104308, DataTypEnum.LONG, "", MesVersionEnum.V9_5000, ConfigGroupEnum.API)),

    /**
     * STRING default "off" in lower case. Code 18200 is in the API span but the group is
     * SERIALNUMBER.
     */
    NO_UPLOAD_AFTER_SCRAP (new PlantConfigCode(18200L, "NO_UPLOAD_AFTER_SCRAP",  102728, DataTypEnum.STRING, "off", MesVersionEnum.V6_10, ConfigGroupEnum.SERIALNUMBER)),

    /**
     * SCRAP_RENAME_WORKORDER and SCRAP_ADD_TO_SERIAL_POOL both default to "FALSE" and are
     * CHANGEABLE, at codes 18210 and 18220.
     */
    SCRAP_RENAME_WORKORDER (new PlantConfigCode(18210L, "SCRAP_RENAME_WORKORDER",  102729, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V8_51, ConfigGroupEnum.SERIALNUMBER, ConfigChangeModeEnum.CHANGEABLE)),

    SCRAP_ADD_TO_SERIAL_POOL (new PlantConfigCode(18220L, "SCRAP_ADD_TO_SERIAL_POOL",  118867, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V9_00, ConfigGroupEnum.SERIALNUMBER, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The EQUIPMENT entries 18300 to 18309 sit inside the API span, not inside the 13000 - 13099
     * equipment span.
     */
    EQUIPMENT_PART_NR_FOR_FEEDER (new PlantConfigCode(18300L, "EQUIPMENT_PART_NR_FOR_FEEDER",  102730, DataTypEnum.STRING, "", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    EQUIPMENT_PART_NR_FOR_NOZZLE (new PlantConfigCode(18301L, "EQUIPMENT_PART_NR_FOR_NOZZLE",  102731, DataTypEnum.STRING, "", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    /**
     * The SMT limits come in DOUBLE pairs with lower "30" and upper "70" for feeder, nozzle and
     * head. In each declared pair the lower default, 30, is below the upper, 70.
     */
    SMT_FEEDER_LOWER_LIMIT (new PlantConfigCode(18302L, "SMT_FEEDER_LOWER_LIMIT",  102732, DataTypEnum.DOUBLE, "30", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    SMT_FEEDER_UPPER_LIMIT (new PlantConfigCode(18303L, "SMT_FEEDER_UPPER_LIMIT",  102733, DataTypEnum.DOUBLE, "70", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    SMT_NOZZLE_LOWER_LIMIT (new PlantConfigCode(18304L, "SMT_NOZZLE_LOWER_LIMIT",  102734, DataTypEnum.DOUBLE, "30", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    SMT_NOZZLE_UPPER_LIMIT (new PlantConfigCode(18305L, "SMT_NOZZLE_UPPER_LIMIT",  102735, DataTypEnum.DOUBLE, "70", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    EQUIPMENT_PART_NR_FOR_HEAD (new PlantConfigCode(18306L, "EQUIPMENT_PART_NR_FOR_HEAD",  102736, DataTypEnum.STRING, "", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    SMT_HEAD_LOWER_LIMIT (new PlantConfigCode(18307L, "SMT_HEAD_LOWER_LIMIT",  102737, DataTypEnum.DOUBLE, "30", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    SMT_HEAD_UPPER_LIMIT (new PlantConfigCode(18308L, "SMT_HEAD_UPPER_LIMIT",  102738, DataTypEnum.DOUBLE, "70", MesVersionEnum.V6_10, ConfigGroupEnum.EQUIPMENT)),

    /**
     * BOOLEAN default "FALSE", CHANGEABLE, code 18309, the last in the 18300 run.
     */
    EQUIPMENT_ENABLE_CHANGE_IN_STATE_SETUP (new PlantConfigCode(18309L, "EQUIPMENT_ENABLE_CHANGE_IN_STATE_SETUP",  102739, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V8_51, ConfigGroupEnum.EQUIPMENT, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * BOOLEAN default "TRUE", group API. Codes 18400 and 18401 sit next to each other.
     */
    API_SETMATERIALBINLOCATION_USE_LOCATION_AND_BARCCODE (new PlantConfigCode(18400L, "API_SETMATERIALBINLOCATION_USE_LOCATION_AND_BARCCODE",  102740, DataTypEnum.BOOLEAN, "TRUE", MesVersionEnum.V7_01, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    API_SHIPREMOVESNRFROMSHIPPINGLOT_RETURN_REMAINING_QTY (new PlantConfigCode(18401L, "API_SHIPREMOVESNRFROMSHIPPINGLOT_RETURN_REMAINING_QTY",  102741, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V7_11, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "0". The API attribute entries at 18500 to 18505 mix the API and ERP groups.
     */
    API_ATTRIBUTE_SEARCH (new PlantConfigCode(18500L, "API_ATTRIBUTE_SEARCH",  102742, DataTypEnum.LONG, "0", MesVersionEnum.V8_0000, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    API_ATTRIBUTE_RESOLVE_REPAIRORDER (new PlantConfigCode(18501L, "API_ATTRIBUTE_RESOLVE_REPAIRORDER",  102743, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V8_52, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 18502 is inside the API span but carries ConfigGroupEnum.ERP, like
     * ERP_LOCK_REASON_QS_ERP in the ERP span.
     */
    ERP_ATTRIBUTE_RESOLVE_REPAIRORDER (new PlantConfigCode(18502L, "ERP_ATTRIBUTE_RESOLVE_REPAIRORDER",  104545, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_1000, ConfigGroupEnum.ERP, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * BOOLEAN default "0", V9_5100, code 18505. Codes 18503 and 18504 are unused.
     */
    API_ATTRIBUTE_RESOLVE_REPAIRORDER_FOR_SWITCHED_SNR (new PlantConfigCode(18505L, "API_ATTRIBUTE_RESOLVE_REPAIRORDER_FOR_SWITCHED_SNR",  118543, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_5100, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    API_LOCK_REASON_QS_IMSAPI (new PlantConfigCode(18520L, "API_LOCK_REASON_QS_IMSAPI", 102744, DataTypEnum.STRING, "", MesVersionEnum.V9_0100, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    API_UPLOAD_BOOKING_CONFIRMATION_MODE (new PlantConfigCode(18521L, "API_UPLOAD_BOOKING_CONFIRMATION_MODE", 103699, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_1000, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "-1", code 18600, the highest code inside the 18000 - 18999 span.
     */
    API_MAX_ROW_MDATA_GET_PRODUCTINFO (new PlantConfigCode(18600L, "API_MAX_ROW_MDATA_GET_PRODUCTINFO",  102745, DataTypEnum.LONG, "-1", MesVersionEnum.V8_5001, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 19000 lies above RANGE_API's 18999 bound, so no RANGE entry covers it. The group is
     * MACHINERY.
     */
    CHECK_LINE_USER_AUTHORIZATION (new PlantConfigCode(19000L, "CHECK_LINE_USER_AUTHORIZATION",  102746, DataTypEnum.BOOLEAN, "FALSE", MesVersionEnum.V6_10, ConfigGroupEnum.MACHINERY, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * MDE codes 20000 to 20015 have no RANGE entry. The block mixes CHANGEABLE LONG entries with
     * NOT_CHANGEABLE BOOLEAN ones.
     */
    MDE_PRODUCTION_TIME           (new PlantConfigCode(20000L, "MDE_PRODUCTION_TIME", 102747, DataTypEnum.LONG, "1", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * MDE_OEE, MDE_NEE, MDE_PLACING_PERFORMANCE and MDE_MTBF are BOOLEAN with default "1" and
     * NOT_CHANGEABLE, so they stay at their defaults as far as the change mode is concerned.
     */
    MDE_OEE                       (new PlantConfigCode(20001L, "MDE_OEE", 102748, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    MDE_NEE                       (new PlantConfigCode(20002L, "MDE_NEE", 102749, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    MDE_PLACING_PERFORMANCE       (new PlantConfigCode(20003L, "MDE_PLACING_PERFORMANCE", 102750, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    MDE_MTBF                      (new PlantConfigCode(20004L, "MDE_MTBF", 102751, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.NOT_CHANGEABLE)),

    /**
     * The timespan entries 20005 to 20009 are LONG with defaults 5, 1, 7, 2 and 6, all CHANGEABLE.
     */
    MDE_TIMESPAN_SHIFT            (new PlantConfigCode(20005L, "MDE_TIMESPAN_SHIFT", 102752, DataTypEnum.LONG, "5", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),
    MDE_TIMESPAN_HOUR             (new PlantConfigCode(20006L, "MDE_TIMESPAN_HOUR", 102753, DataTypEnum.LONG, "1", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),
    MDE_TIMESPAN_DAY              (new PlantConfigCode(20007L, "MDE_TIMESPAN_DAY", 102754, DataTypEnum.LONG, "7", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),
    MDE_TIMESPAN_WEEK             (new PlantConfigCode(20008L, "MDE_TIMESPAN_WEEK", 102755, DataTypEnum.LONG, "2", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),
    MDE_TIMESPAN_MONTH            (new PlantConfigCode(20009L, "MDE_TIMESPAN_MONTH", 102757, DataTypEnum.LONG, "6", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * MDE_OEE_CALCULATION_METHOD and MDE_PERFORMANCE_CALCULATION_METHOD are LONG with default "0",
     * at codes 20010 and 20011.
     */
    MDE_OEE_CALCULATION_METHOD    (new PlantConfigCode(20010L, "MDE_OEE_CALCULATION_METHOD", 102758, DataTypEnum.LONG, "0", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    MDE_PERFORMANCE_CALCULATION_METHOD (new PlantConfigCode(20011L,"MDE_PERFORMANCE_CALCULATION_METHOD", 102759, DataTypEnum.LONG, "0", MesVersionEnum.V6_10, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * LONG default "-1", with V7_1101, unlike the V6_10 entries before it in this block.
     */
    MDE_MAX_OVERWRITE_STATES (new PlantConfigCode(20012L,"MDE_MAX_OVERWRITE_STATES", 102760, DataTypEnum.LONG, "-1", MesVersionEnum.V7_1101, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    MDE_OEE_AVAILABILITY (new PlantConfigCode(20013L,"MDE_OEE_AVAILABILITY", 102761, DataTypEnum.LONG, "0", MesVersionEnum.V9_00, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    MDE_CYCLE_TIME (new PlantConfigCode(20014L,"MDE_CYCLE_TIME", 102762, DataTypEnum.LONG, "0", MesVersionEnum.V9_00, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The only entry built with MesVersionEnum.V10_00.
     */
    MDE_TOTAL_AVAILABILITY_DENOMINATOR (new PlantConfigCode(20015L,"MDE_TOTAL_AVAILABILITY_DENOMINATOR", 113249, DataTypEnum.LONG, "0", MesVersionEnum.V10_00, ConfigGroupEnum.MDE, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * QM entries 22100 to 22103 are LONG with positive defaults 10, 200, 25 and 25.
     */
    AVERAGE_FAILURE_COUNT               (new PlantConfigCode(22100L, "AVERAGE_FAILURE_COUNT",  102768, DataTypEnum.LONG, "10", MesVersionEnum.V6_10, ConfigGroupEnum.QM, ConfigChangeModeEnum.CHANGEABLE)),

    AVERAGE_TESTSTEP_COUNT              (new PlantConfigCode(22101L, "AVERAGE_TESTSTEP_COUNT",  102769, DataTypEnum.LONG, "200", MesVersionEnum.V6_10, ConfigGroupEnum.QM, ConfigChangeModeEnum.CHANGEABLE)),

    AVERAGE_PARTS_PER_DAY_COUNT         (new PlantConfigCode(22102L, "AVERAGE_PARTS_PER_DAY_COUNT",  102770, DataTypEnum.LONG, "25", MesVersionEnum.V6_10, ConfigGroupEnum.QM, ConfigChangeModeEnum.CHANGEABLE)),

    AVERAGE_WORKSTEPS                   (new PlantConfigCode(22103L, "AVERAGE_WORKSTEPS",  102771, DataTypEnum.LONG, "25", MesVersionEnum.V6_10, ConfigGroupEnum.QM, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * STRING default is date-like text. It is typed STRING, so the entry carries it as text.
     */
    MERGE2MATERIAL_TRANSFER_TIMER_START_DATE (new PlantConfigCode(22104L, "MERGE2MATERIAL_TRANSFER_TIMER_START_DATE",  102772, DataTypEnum.STRING, "31.12.3000", MesVersionEnum.V7_00, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * STRING default "WA_MV". Like the entry above it, it belongs to the ML group despite the
     * 22100 code block.
     */
    MERGE2MATERIAL_TRANSFER_TIMER_BEWEGART_CODE_VALUE (new PlantConfigCode(22105L, "MERGE2MATERIAL_TRANSFER_TIMER_BEWEGART_CODE_VALUE",  102773, DataTypEnum.STRING, "WA_MV", MesVersionEnum.V7_00, ConfigGroupEnum.ML, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 22106 continues the 22100 numbering, but the group is API.
     */
    LOCK_UNMERGED_PARTS_WHEN_MASTER_IS_LOCKED (new PlantConfigCode(22106L, "LOCK_UNMERGED_PARTS_WHEN_MASTER_IS_LOCKED",  102774, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_01, ConfigGroupEnum.API, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * Code 23000, group TR, LONG default "-1", CHANGEABLE.
     */
    MAX_SNR_FOR_ABCMESSDAT (new PlantConfigCode(23000L, "MAX_SNR_FOR_ABCMESSDAT",  102775, DataTypEnum.LONG, "-1", MesVersionEnum.V6_10, ConfigGroupEnum.TR, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * SCT entries 24000 and 24001 share V7_11 and CHANGEABLE but have opposite defaults, "0" and
     * "1".
     */
    SCT_USE_TRANSFERED_BOM_VERSION_ERP (new PlantConfigCode(24000L, "SCT_USE_TRANSFERED_BOM_VERSION_ERP",  102776, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V7_11, ConfigGroupEnum.SCT, ConfigChangeModeEnum.CHANGEABLE)),
    SCT_CREATE_NONE_EXISTING_SCT_WORKORDER (new PlantConfigCode(24001L, "SCT_CREATE_NONE_EXISTING_SCT_WORKORDER",  102777, DataTypEnum.BOOLEAN, "1", MesVersionEnum.V7_11, ConfigGroupEnum.SCT, ConfigChangeModeEnum.CHANGEABLE)),

    SET_SNREXT_FOR_SWITCH_CHANGEORDER_SNRS (new PlantConfigCode(24002L, "SET_SNREXT_FOR_SWITCH_CHANGEORDER_SNRS",  102778, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V8_0002, ConfigGroupEnum.TR, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The name string spells the last word "PRODUKT" while the constant name has "PRODUCT", so the
     * two differ in one letter.
     */
    REQUIRE_MERGES_WITH_BOM_PRODUCT_FLAG (new PlantConfigCode(24010L, "REQUIRE_MERGES_WITH_BOM_PRODUKT_FLAG",  102779, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V8_5001, ConfigGroupEnum.TR, ConfigChangeModeEnum.CHANGEABLE)),

    /**
     * The last constant, so the semicolon ends the list. A new entry goes before it, or the
     * semicolon moves onto the new last entry and a comma takes its place here.
     */
    USE_TIMEBASE_FOR_SETUPTIMES           (new PlantConfigCode(24020L, "USE_TIMEBASE_FOR_SETUPTIMES",  108433, DataTypEnum.BOOLEAN, "0", MesVersionEnum.V9_5000, ConfigGroupEnum.WORKORDER, ConfigChangeModeEnum.CHANGEABLE));

    /**
     * Holds the PlantConfigCode passed to the constructor. Every constant above passes one, so
     * each constant reports its own item, and all callers share that same reference.
     */
    protected PlantConfigCode item;

    /**
     * Runs once per constant during enum class initialisation. Each PlantConfigCode is therefore
     * created once and kept for as long as the enum is loaded.
     */
    private PlantConfigCodeEnum(PlantConfigCode aEnumItem)
    {
        item = aEnumItem;
    }

    private PlantConfigCodeEnum()
    {

    }

    /**
     * Returns the wrapped PlantConfigCode as stored, the same reference that
     * getPlantConfigEnumItem returns.
     */
    public PlantConfigCode getItem()
    {
        return item;
    }

    /**
     * Delegates to the wrapped item's getCode. For MRP_ORDER, that item was built with 2010L, and
     * for CODE_5110 with 5110L.
     */
    public long getCode()
    {
        return item.getCode();
    }

    /**
     * Returns the same stored reference as getItem. Either method gives callers the identical
     * object.
     */
    public PlantConfigCode getPlantConfigEnumItem()
    {
        return (item);
    }
}
