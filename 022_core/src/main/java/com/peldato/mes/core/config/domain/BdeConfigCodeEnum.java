/*
 * Defines a fixed catalogue of configuration defaults as enum constants. Each constant wraps one
 * BdeConfigCode built from nine arguments: two leading numbers, a description string, a number, a
 * text value, then a MesVersionEnum, a ConfigGroupEnum and a ConfigChangeModeEnum constant, and a
 * trailing number. Every BdeConfigCode is created once, during enum class initialization, and kept
 * in item. Callers reach it through getItem, or through getCode and getCodeLfdNr, which pass
 * straight through to it. Constant names mostly spell out the two leading numbers, so COD_2021_1
 * carries 2021 and 1, but a few names describe their purpose instead.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.util.version.MesVersionEnum;

import java.io.Serializable;

/**
 * Java serializes enum constants by name only, so the BdeConfigCode in item is never written to a
 * stream. Deserializing resolves the name to the constant in the running class. Renaming or
 * removing a constant therefore breaks stored forms, while editing its arguments silently changes
 * what old streams resolve to. Declaration order fixes ordinal() and the order of values(). The
 * order follows the leading pair of numbers, except that ARCHIVE_RECIPIENT_REMOTE (18030 and 0)
 * comes after the 18030 entries numbered 1 to 3. Inserting a constant shifts the ordinal of every
 * constant after it.
 */
public enum BdeConfigCodeEnum implements Serializable {
    /**
     * The name mirrors the first two arguments: COD_1_0 is built with 1 and 0, and COD_1_1 with 1
     * and 1. Constants sharing the first number therefore form a family of numbered entries. When
     * adding a constant, keep the name and the leading numbers in step, or the name no longer
     * tells a reader which numbers the constant holds. getCode and getCodeLfdNr read back from the
     * BdeConfigCode created here, not from the constant name.
     */
    COD_1_0(new BdeConfigCode(1,0,"Maennlich",0,"M",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,56280) ),
    COD_1_1(new BdeConfigCode(1,1,"Weiblich",0,"W",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,57742) ),
    COD_2_0(new BdeConfigCode(2,0,"direkt",0,"D",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,74225) ),
    COD_2_1(new BdeConfigCode(2,1,"indirekt",0,"I",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,56691) ),
    COD_3_0(new BdeConfigCode(3,0,"Angestellter",0,"G",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,56673) ),
    COD_3_1(new BdeConfigCode(3,1,"Arbeiter",0,"L",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,57260) ),
    COD_4_0(new BdeConfigCode(4,0,"Arbeitsplaner",0,"P",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99902) ),
    COD_4_1(new BdeConfigCode(4,1,"Fertigungssteuerer",0,"F",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,56303) ),
    COD_4_2(new BdeConfigCode(4,2,"Normal",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99903) ),
    COD_4_3(new BdeConfigCode(4,3,"Sonderling",0,"S",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99904) ),
    /**
     * COD_3_1 and COD_4_4 both use the text "L", and COD_4_4 and COD_4_5 share the trailing number
     * 70329. So neither the second string nor the last argument is unique across constants; these
     * entries differ in their leading pair and their description.
     */
    COD_4_4(new BdeConfigCode(4,4,"Teamleiter(AT)",0,"L",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,70329) ),
    COD_4_5(new BdeConfigCode(4,5,"Teamleiter(TG)",0,"T",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,70329) ),
    /**
     * From here the number and the text begin to carry different data. COD_5_0, COD_6_0 and
     * COD_7_0 hold 0 as the number but "28", "20" and "38" as the text. For these three, the
     * figure lives only in the string, and the integer argument alone does not carry it.
     */
    COD_5_0(new BdeConfigCode(5,0,"max.Verleihdauer",0,"28",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99905) ),
    COD_6_0(new BdeConfigCode(6,0,"Obergrenze Praemie",0,"20",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99906) ),
    COD_7_0(new BdeConfigCode(7,0,"Obergrenze Ausbringungsgrad",0,"38",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99907) ),
    /**
     * Here number and text agree, 26100 and "26100", as they also do for COD_9_0 with 548100. The
     * enum does not derive one from the other. A changed default must therefore be changed in
     * both, or a reader of the number and a reader of the text will see different values.
     */
    COD_8_0(new BdeConfigCode(8,0,"Tagesarbeitszeit",26100,"26100",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99908) ),
    COD_9_0(new BdeConfigCode(9,0,"Monatsarbeitszeit",548100,"548100",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99909) ),
    COD_10_0(new BdeConfigCode(10,0,"Mehrkosten Lohnart",0,"M",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99911) ),
    COD_11_0(new BdeConfigCode(11,0,"BDEDATA_START_DATE",0,"1998-06-01",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102789) ),
    /**
     * COD_20_0 through COD_120 are the only constants marked NOT_CHANGEABLE. Every other constant
     * uses CHANGEABLE, except COD_LICENSE_COLLECT_TIMEFRAME. The enum itself never acts on this
     * mode; it only stores it in the BdeConfigCode for whoever reads getItem.
     */
    COD_20_0(new BdeConfigCode(20,0,"Personenarbeitsgang",0,"P",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,57152) ),
    COD_20_1(new BdeConfigCode(20,1,"Maschinenarbeitsgang",0,"M",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,57335) ),
    /**
     * COD_109_0 is the first entry whose version argument is not V0_00. The version is stored
     * alongside the other values, and nothing in this enum compares or filters on it.
     */
    COD_109_0(new BdeConfigCode(109,0,"Gemeinkosten Extern",0,"GMEXT",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99912) ),
    COD_109_1(new BdeConfigCode(109,1,"Gemeinkosten Intern",0,"GMINT",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99913) ),
    COD_109_2(new BdeConfigCode(109,2,"Korrektur",0,"KORR",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99914) ),
    COD_110_0(new BdeConfigCode(110,0,"Extern",0,"EXT",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,90422) ),
    COD_110_1(new BdeConfigCode(110,1,"Intern",0,"INT",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,74343) ),
    /**
     * COD_110_2 repeats COD_109_2 in its description, its text value "KORR" and its trailing
     * number 99914; only the first argument differs. So the trailing number cannot serve as a
     * unique key for constants.
     */
    COD_110_2(new BdeConfigCode(110,2,"Korrektur",0,"KORR",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99914) ),
    /**
     * Text values and descriptions may hold non-ASCII characters, such as the umlaut in the text
     * of COD_111_0 and in the descriptions of COD_120 and COD_8190_0. The file must be compiled
     * with the encoding it was saved in. Otherwise javac reads different characters, and the
     * stored strings change without any compile error.
     */
    COD_111_0(new BdeConfigCode(111,0,"Gemeinkostentyp Ruesten KA_RUESTEN",0,"Rüsten",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99915) ),
    COD_111_1(new BdeConfigCode(111,1,"Gemeinkostentyp Technik KA_TECHNIK",0,"Technik",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99916) ),
    COD_111_2(new BdeConfigCode(111,2,"Gemeinkostentyp Orga KA_ORGA",0,"Orga",MesVersionEnum.V6_10,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99916) ),
    /**
     * The name COD_120 leaves out the second number that other names carry, even though the
     * constructor still receives 0 there. Building a name from the two numbers, as in "COD_120_0",
     * and passing it to valueOf would throw IllegalArgumentException, because valueOf accepts only
     * declared names. COD_99000 follows the same short form.
     */
    COD_120(new BdeConfigCode(120,0,"Prüfung des Applikationsschlüssels",0,"N",MesVersionEnum.V7_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.NOT_CHANGEABLE,99918) ),
    /**
     * The four 990 entries use -1 for both number and text, where the entries above mostly use 0
     * as the number. Negative values pass through unchanged, because neither the enum nor its
     * getters check ranges.
     */
    COD_990_0(new BdeConfigCode(990,0,"MASTER_BDE_CODE",-1,"-1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102790) ),
    COD_990_1(new BdeConfigCode(990,1,"MASTER_ADMIN_CODE",-1,"-1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102791) ),
    COD_990_2(new BdeConfigCode(990,2,"MasterPermission:2",-1,"-1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102792) ),
    COD_990_3(new BdeConfigCode(990,3,"MasterPermission:3",-1,"-1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102793) ),
    /**
     * Several 1025 entries repeat the same number and text. COD_1025_1 and COD_1025_10 both have
     * 63 with "VLIN". COD_1025_11 and COD_1025_21 both have 64 with "VLAUS". COD_1025_3,
     * COD_1025_12 and COD_1025_22 all have 45 with "ABW". Each is a separate constant with its own
     * BdeConfigCode, so changing one default leaves its twins untouched.
     */
    COD_1025_0(new BdeConfigCode(1025,0,"USE_BOTIME",1,"1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102804) ),
    COD_1025_1(new BdeConfigCode(1025,1,"GES_VERLEIH_KEN",63,"VLIN",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99919) ),
    COD_1025_2(new BdeConfigCode(1025,2,"GES_ANW_KEN",59,"ANW",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99920) ),
    COD_1025_3(new BdeConfigCode(1025,3,"GES_ABW_KEN",45,"ABW",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99921) ),
    /**
     * Second numbers need not be consecutive. Within 1025 they run 0 to 3, then 10 to 12, then 20
     * to 22. The 1030 family likewise jumps from 5 to 10, so a gap does not mean an entry is
     * missing.
     */
    COD_1025_10(new BdeConfigCode(1025,10,"IST_VLIN_KEN",63,"VLIN",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99922) ),
    COD_1025_11(new BdeConfigCode(1025,11,"IST_VLAUS_KEN",64,"VLAUS",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99923) ),
    COD_1025_12(new BdeConfigCode(1025,12,"IST_ABW_KEN",45,"ABW",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99924) ),
    COD_1025_20(new BdeConfigCode(1025,20,"GK_VLIN_KEN",65,"GVLIN",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99925) ),
    COD_1025_21(new BdeConfigCode(1025,21,"GK_VLAUS_KEN",64,"VLAUS",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99926) ),
    COD_1025_22(new BdeConfigCode(1025,22,"GK_ABW_KEN",45,"ABW",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99927) ),
    /**
     * Number and text need not express the same thing in the same form. COD_1030_0 pairs 1 with
     * "J", COD_2030_0 pairs 1 with "N", and COD_8192_0 pairs 2 with "TRUE". Which of the two a
     * feature reads is decided by the code that calls getItem, so a changed default has to go into
     * the argument that code uses.
     */
    COD_1030_0(new BdeConfigCode(1030,0,"Magazinzetteldruck aktiv",1,"J",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99930) ),
    COD_1030_1(new BdeConfigCode(1030,1,"Anzahl Magazinraster",51,"51",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99929) ),
    COD_1030_2(new BdeConfigCode(1030,2,"minimaler Rasterabstand",3,"3",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99931) ),
    COD_1030_3(new BdeConfigCode(1030,3,"Anzahl/Name Pseudo-Magazinzettel",3,"Information",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99932) ),
    /**
     * The text holds the comma-separated list "3,4,6,8", while the number is 3, the first element
     * of that list. The list stays a single string; nothing in this enum splits it.
     */
    COD_1030_4(new BdeConfigCode(1030,4,"mogliche Magazinraster",3,"3,4,6,8",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99933) ),
    COD_1030_5(new BdeConfigCode(1030,5,"maximaler Magazinraster-Abstand",6,"6",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99934) ),
    /**
     * COD_1030_10 is the one 1030 entry outside the range 0 to 5. Its number and text agree at
     * 600.
     */
    COD_1030_10(new BdeConfigCode(1030,10,"WAIT_TIME_PER_BARCODE in ms",600,"600",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102794) ),
    /**
     * The 1031 entries pair a number from the COD_1030_4 list with a second figure in the text: 3
     * with "13" and "16", 4 with "12" and "10", and 6 with "7" and "8". No 1031 entry uses 8, the
     * last value in that list.
     */
    COD_1031_0(new BdeConfigCode(1031,0,"Magazinraster 3 fur 13er Nutzen/Mag",3,"13",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99935) ),
    COD_1031_1(new BdeConfigCode(1031,1,"Magazinraster 3 fur 16er Nutzen/Mag",3,"16",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99936) ),
    COD_1031_2(new BdeConfigCode(1031,2,"Magazinraster 4 fur 12er Nutzen/Mag",4,"12",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99937) ),
    COD_1031_3(new BdeConfigCode(1031,3,"Magazinraster 4 fur 10er Nutzen/Mag",4,"10",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99938) ),
    COD_1031_4(new BdeConfigCode(1031,4,"Magazinraster 6 fur 7er Nutzen/Mag",6,"7",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99939) ),
    COD_1031_5(new BdeConfigCode(1031,5,"Magazinraster 6 fur 8er Nutzen/Mag",6,"8",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99940) ),
    /**
     * COD_1660_0 is the first constant outside ConfigGroupEnum.ADM; it uses TESTPLAN. Groups are
     * assigned per constant, not by number range, so COD_2032_0, COD_2034_0 and COD_5100_1 fall
     * into TR among ADM neighbours.
     */
    COD_1660_0(new BdeConfigCode(1660,0,"Enable Transition in Testplan SampleDefinitions (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V7_01,ConfigGroupEnum.TESTPLAN,ConfigChangeModeEnum.CHANGEABLE,102795) ),
    COD_2009_0(new BdeConfigCode(2009,0,"Master-Password for Pullist",0,"MASTER",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102796) ),
    COD_2009_1(new BdeConfigCode(2009,1,"Supervisor-Password for Pullist",0,"SUPER",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102797) ),
    COD_2010_1(new BdeConfigCode(2010,1,"Materialchargen generieren 0/1",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99942) ),
    COD_2013_0(new BdeConfigCode(2013,0,"  public static int NUM_BDE_KONFIG_CODE_START_DAY_WORK_TIME_HH24_MI=2013;",120,"120",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102798) ),
    COD_2020_1(new BdeConfigCode(2020,1,"RM ERP ohne Nacharbeit und Korrektur",0,"FALSE",MesVersionEnum.V6_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99943) ),
    COD_2021_0(new BdeConfigCode(2021,0,"Fruhschicht",0,"06:00-13:30",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99944) ),
    COD_2021_1(new BdeConfigCode(2021,1,"Spatschicht",0,"13:30-21:00",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99945) ),
    COD_2021_2(new BdeConfigCode(2021,2,"Nachtschicht",0,"21:00-06:00",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99946) ),
    COD_2022_0(new BdeConfigCode(2022,0,"Steuerschlussel 0-art,1-sagArt,2-lp",0,"artikel",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99947) ),
    COD_2023_0(new BdeConfigCode(2023,0,"Copy Stammdaten einschalten",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99948) ),
    COD_2024_0(new BdeConfigCode(2024,0,"Copy Stammdaten Script",0,"KOPIESTAMMDAT_VDO.KOPIESTAMMDAT",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99949) ),
    COD_2025_0(new BdeConfigCode(2025,0,"Copy Wdup einschalten",0,"J",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99950) ),
    COD_2026_0(new BdeConfigCode(2026,0,"Copy Wdup Script",0,"COPY_WDUP.COPYWDUP",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99951) ),
    COD_2027_0(new BdeConfigCode(2027,0,"Masterarbeitsplan aus Artikelgruppe lesen",0,"-1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99952) ),
    COD_2030_0(new BdeConfigCode(2030,0,"all_merge_parts",1,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102799) ),
    COD_2032_0(new BdeConfigCode(2032,0,"Ausschuss Snr deaktivieren J/N",1,"N",MesVersionEnum.V0_00,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,99953) ),
    COD_2034_0(new BdeConfigCode(2034,0,"Label Seriennr. mit EW-API Pos.-Kennung",0,"NONE",MesVersionEnum.V0_00,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,99954) ),
    COD_2040_0(new BdeConfigCode(2040,0,"SNR_MAT_EXT UNIQUE (GebindeNr eindeutig?)",1,"J",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99955) ),
    /**
     * Backslashes in Java string literals are escapes, so each doubled backslash here becomes one
     * backslash in the runtime string. When editing this path, double every backslash you add.
     */
    COD_2050_0(new BdeConfigCode(2050,0,"Workorder Output Path",0,"i:\\Pro_0448\\Easyworks\\output",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102800) ),
    COD_2060_0(new BdeConfigCode(2060,0,"Quellverzeichniss Anweisungen",0,"/paperles/paperles/anweisungen",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99956) ),
    /**
     * COD_2080_0 to COD_2080_2 are the only constants in ConfigGroupEnum.MDA. COD_2080_0 carries 3
     * as its number, while its text is a directory path, so the two arguments hold unrelated data.
     */
    COD_2080_0(new BdeConfigCode(2080,0,"MDA Document Root",3,"d:/temp/mdaDocuments/",MesVersionEnum.V0_00,ConfigGroupEnum.MDA,ConfigChangeModeEnum.CHANGEABLE,102801) ),
    COD_2080_1(new BdeConfigCode(2080,1,"MDA Document SHARE",0,"",MesVersionEnum.V0_00,ConfigGroupEnum.MDA,ConfigChangeModeEnum.CHANGEABLE,102802) ),
    COD_2080_2(new BdeConfigCode(2080,2,"MDA Document URL",0,"",MesVersionEnum.V0_00,ConfigGroupEnum.MDA,ConfigChangeModeEnum.CHANGEABLE,102803) ),
    COD_2100_0(new BdeConfigCode(2100,0,"CS-Aktiviert",0,"J",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99957) ),
    COD_2101_0(new BdeConfigCode(2101,0,"FILL_CS_LOG_MODE (R)uestung, (M)eldung",0,"R",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99958) ),
    COD_3000_0(new BdeConfigCode(3000,0,"RecipeStorageType ([F]ile=1, [L]ob=0",0,"L",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102839) ),
    /**
     * The four leading backslashes in the literal become two at the start of the runtime string,
     * and each later doubled pair becomes one. The same holds for COD_3000_2.
     */
    COD_3000_1(new BdeConfigCode(3000,1,"RECIPE_MASTER_SHARE",0,"\\\\share-host.example\\recipe_master",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102805) ),
    COD_3000_2(new BdeConfigCode(3000,2,"RECIPE_USER_SHARE",0,"\\\\share-host.example\\recipe_user",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102806) ),
    COD_3001_0(new BdeConfigCode(3001,0,"MASTER_RECIPE_ARCHIVE_DIR",0,"archive",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102807) ),
    COD_3001_1(new BdeConfigCode(3001,1,"RECIPE_TEMP_VIEW_DIR",0,"tempview",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102808) ),
    COD_3001_2(new BdeConfigCode(3001,2,"MASTER_RECIPE_DEFAULT_DIR",0,"default",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102809) ),
    COD_3001_3(new BdeConfigCode(3001,3,"MASTER_RECIPE_MASTER_DIR",0,"master",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102810) ),
    COD_3001_4(new BdeConfigCode(3001,4,"RECIPE_UPLOAD_DIR",0,"upload",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102811) ),
    COD_3002_0(new BdeConfigCode(3002,0,"XML_RECIPE_XSL_NAME",0,"RC_VDO_Result.xsl",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102812) ),
    COD_3002_1(new BdeConfigCode(3002,1,"XML_RECIPE_DTD_NAME",0,"RC_Master.dtd",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102813) ),
    COD_3002_2(new BdeConfigCode(3002,2,"MASTER_XML_RECIPE",0,"RC_MASTER.XML",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102814) ),
    /**
     * The six 4000 entries give each status a distinct one-letter text: F, R, S, W, P and E. All
     * six have 0 as the number, so only the text tells their values apart.
     */
    COD_4000_0(new BdeConfigCode(4000,0,"AuftStatus created",0,"F",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99959) ),
    COD_4000_1(new BdeConfigCode(4000,1,"AuftStatus freigeben",0,"R",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99960) ),
    COD_4000_2(new BdeConfigCode(4000,2,"AuftStatus gestartet",0,"S",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99961) ),
    COD_4000_3(new BdeConfigCode(4000,3,"AuftStatus warten",0,"W",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99962) ),
    COD_4000_4(new BdeConfigCode(4000,4,"AuftStatus gestoppt",0,"P",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99963) ),
    COD_4000_5(new BdeConfigCode(4000,5,"AuftStatus beendet",0,"E",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99964) ),
    COD_4010_0(new BdeConfigCode(4010,0,"AuftMenge default",0,"100000",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99965) ),
    /**
     * COD_5100_0, COD_5100_1 and COD_5100_2 all hold 0 and "0", but their groups differ: TR for
     * COD_5100_1 and ADM for the other two.
     */
    COD_5100_0(new BdeConfigCode(5100,0,"ADM-Default Permission",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102815) ),
    COD_5100_1(new BdeConfigCode(5100,1,"TR-Default Permission",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,102816) ),
    COD_5100_2(new BdeConfigCode(5100,2,"BDE-Default Permission",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102817) ),
    COD_5101_0(new BdeConfigCode(5101,0,"Default MODCONF-ID",2,"1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102818) ),
    COD_5102_0(new BdeConfigCode(5102,0,"Default PASSWORD",0,"PASSWORD",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102819) ),
    COD_5103_0(new BdeConfigCode(5103,0,"DXQe.m-Server-Password",0,"PASSWORD",MesVersionEnum.V10_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,117013) ),
    COD_6000_0(new BdeConfigCode(6000,0,"STAMMDATEN Vorgaben",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99966) ),
    COD_6010_0(new BdeConfigCode(6010,0,"Copy-Part: copy also Wdup",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102820) ),
    /**
     * The ERP group begins with COD_8000_0. Constants numbered in the 8000s are spread across ERP,
     * DISPO, ERP_SETTINGS, ERP_TIMER, ML_MATERIAL_BOOKING, ML and RM, so a constant's group cannot
     * be inferred from its first number.
     */
    COD_8000_0(new BdeConfigCode(8000,0,"ERP-SYSTEM SETTINGS",0,"EW",MesVersionEnum.V0_00,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,102821) ),
    COD_8042_1(new BdeConfigCode(8042,1,"RohMaterial uebertragen",1,"J",MesVersionEnum.V0_00,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,99967) ),
    COD_8052_0(new BdeConfigCode(8052,0,"Bedarfe mit Varianten-Merkmalen aus ERP(0=nein,1=ja)",1,"J",MesVersionEnum.V0_00,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,99968) ),
    /**
     * The number -10 here and 20 in COD_8110_1 differ from the text "0" that both entries carry.
     * As elsewhere, the two values are independent arguments, and neither is computed from the
     * other.
     */
    COD_8110_0(new BdeConfigCode(8110,0,"DispoBedarf Intervallbreite (von)",-10,"0",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99969) ),
    COD_8110_1(new BdeConfigCode(8110,1,"DispoBedarf Intervallbreite (bis)",20,"0",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99970) ),
    COD_8120_0(new BdeConfigCode(8120,0,"Use StuecklisenVersion in Dispo (0=StkVers nicht verwenden, 1=verwenden)",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99971) ),
    COD_8130_0(new BdeConfigCode(8130,0,"Fill MrpResultHist",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102840) ),
    COD_8131_0(new BdeConfigCode(8131,0,"Automatic Update of invalid BOM Versions during MRP (Only not started Orders without Delta-BOM)",0,"N",MesVersionEnum.V8_0002,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102841) ),
    COD_8140_0(new BdeConfigCode(8140,0,"DEBUGMODE",0,"INFO",MesVersionEnum.V0_00,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,102842) ),
    COD_8145_0(new BdeConfigCode(8145,0,"Consolidate quantitys while confirmation to ERP (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V0_00,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,102843) ),
    /**
     * COD_8145_1 and COD_8145_2 describe themselves as depending on code 8145-0 being true. That
     * link exists only in the description text: the enum stores each default separately and never
     * checks one against another.
     */
    COD_8145_1(new BdeConfigCode(8145,1,"If 8145-0 is true, additionaly group by failures (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V8_5001,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,102844) ),
    COD_8145_2(new BdeConfigCode(8145,2,"If 8145-0 is true, additionaly group by PM failures (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V8_5001,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,104444) ),
    COD_8148_0(new BdeConfigCode(8148,0,"Create unknow attribude codes (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V7_1101,ConfigGroupEnum.ERP,ConfigChangeModeEnum.CHANGEABLE,102845) ),
    COD_8150_0(new BdeConfigCode(8150,0,"WDUP compare mode (C=Complete, A=All, O=Only new, N=No Compare, [A-N]V=Only valid)",0,"A",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102846) ),
    /**
     * Boolean-like entries in this file are written in several styles: "TRUE"/"FALSE", lower-case
     * "true"/"false", "J"/"N" and "0"/"1". The number beside the same text also varies: COD_8151_0
     * pairs 1 with "TRUE", while COD_8153_0 pairs 0 with "TRUE".
     */
    COD_8151_0(new BdeConfigCode(8151,0,"Disable old workplan versions when a new one is created",1,"TRUE",MesVersionEnum.V8_5001,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102847) ),
    COD_8152_0(new BdeConfigCode(8152,0,"Update process type with bom(0=no, 1=only assembly, 2=all)",2,"2",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102848) ),
    COD_8152_1(new BdeConfigCode(8152,1,"Maximum searches for valid process versions",0,"0",MesVersionEnum.V8_0000,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102849) ),
    COD_8153_0(new BdeConfigCode(8153,0,"Copy all workplan alternatives from master(TRUE/FALSE)",0,"TRUE",MesVersionEnum.V6_10,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102850) ),
    /**
     * Each \" inside the literal is an escaped double quote, so the description contains quote
     * marks around each letter choice. Removing one of those backslashes would end the string
     * early and stop compilation.
     */
    COD_8160_0(new BdeConfigCode(8160,0,"Workorder state for creation (\"F\"=created [COMPLETE], \"I\"=init [PPS_AUFT])",0,"F",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102851) ),
    COD_8162_0(new BdeConfigCode(8162,0,"Workorder end condition(\"A\"=Always, \"F\"=All serial finished, \"Q\"=WO qty reached)",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102852) ),
    COD_8164_0(new BdeConfigCode(8164,0,"Change BOM on started workorder(0=No, 1=depend on workorder state, 2=always)",0,"0",MesVersionEnum.V8_0002,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102853) ),
    COD_8165_0(new BdeConfigCode(8165,0,"Change Qty on started workorder(TRUE/FALSE)",0,"FALSE",MesVersionEnum.V8_51,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102854) ),
    COD_8167_0(new BdeConfigCode(8167,0,"Import phantom order: Use WORKORDER_NO as phantom order name",0,"FALSE",MesVersionEnum.V8_51,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,104381) ),
    COD_8170_0(new BdeConfigCode(8170,0,"BOM and WP creation with workorder idoc (TRUE/FALSE)",0,"TRUE",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102855) ),
    COD_8172_0(new BdeConfigCode(8172,0,"BOM idoc with alternatives (TRUE/FALSE)",0,"TRUE",MesVersionEnum.V6_10,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102856) ),
    COD_8173_0(new BdeConfigCode(8173,0,"Alternative flag is  mandatory in BOM (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V8_0002,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102857) ),
    COD_8174_0(new BdeConfigCode(8174,0,"Compare WORKSTEP_ERP of TRAN_BOM_ITEM with the one of actual workplan (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V9_5000,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,104316) ),
    COD_8175_0(new BdeConfigCode(8175,0,"Product flag is  mandatory in child BOM (TRUE/FALSE)",0,"TRUE",MesVersionEnum.V9_1000,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,108793) ),
    COD_8176_0(new BdeConfigCode(8176,0,"Check and compare qty unit at BOM (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V10_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,118881) ),
    COD_8180_0(new BdeConfigCode(8180,0,"Copy failiure typ to new part(N = no, P = to part, A = to part and kap)",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102858) ),
    COD_8190_0(new BdeConfigCode(8190,0,"Neue Kapatzitäten für neue Arbeitsschritte anlegen(TRUE/FALSE)",1,"FALSE",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,99972) ),
    COD_8192_0(new BdeConfigCode(8192,0,"Use Field CompletionConf.Station_no as Station(0), StationGrp(1) or ErpGrp(2)",2,"TRUE",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102859) ),
    COD_8195_0(new BdeConfigCode(8195,0,"Execute 'timer.erp.serialconfirm' continuously every second (TRUE/FALSE)",1,"FALSE",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102860) ),
    /**
     * ERP_MERGE_TRANSFER_MODE carries 8198 and 0 but is named for its purpose rather than
     * COD_8198_0. Code must refer to it by this name, as it must for
     * ARCHIVE_ALLOW_DELETE_NONEARCHIVED, ARCHIVE_RECIPIENT_REMOTE and
     * COD_LICENSE_COLLECT_TIMEFRAME.
     */
    ERP_MERGE_TRANSFER_MODE(new BdeConfigCode(8198,0,"Serial merge tranfer mode ('I'ndividual, 'W'orkstep, WorkStep(P)ass)",1,"I",MesVersionEnum.V8_0000,ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,102861) ),
    COD_8250_0(new BdeConfigCode(8250,0,"Production order change send,  TRUE=aktiv",30,"FALSE",MesVersionEnum.V7_01,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102862) ),
    COD_8250_1(new BdeConfigCode(8250,1,"Production order change states to send. Possible values: F,N,S,P,E,X",30,"S",MesVersionEnum.V9_2000,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,104135) ),
    /**
     * 24*3600 is a constant expression that the compiler folds to 86400, well within int range.
     * Writing the factors keeps the arithmetic visible, but changing either factor changes the
     * stored number directly.
     */
    COD_8382_0(new BdeConfigCode(8382,0,"TimerCompletionConfRecv Retry missing workorder time period in sec",24*3600,"",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102863) ),
    COD_8392_0(new BdeConfigCode(8392,0,"Transaction type end workorder (E,C,CE) E=WO state is end, C=WO quantity reached",0,"CE",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102864) ),
    COD_8452_0(new BdeConfigCode(8452,0,"QMessageSend (0/1)",0,"FALSE",MesVersionEnum.V5_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102865) ),
    COD_8453_0(new BdeConfigCode(8453,0,"ServiceMessageSend (0/1)",0,"FALSE",MesVersionEnum.V5_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102866) ),
    COD_8472_0(new BdeConfigCode(8472,0,"PackedSnrSend mode (0,1,2)->(AEV,Siemshc,SAP)",2,"SAP",MesVersionEnum.V0_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102867) ),
    COD_8482_0(new BdeConfigCode(8482,0,"LOIPRO check Material no. (0 = no, 1 = yes, default = 0)", 0,"0",MesVersionEnum.V7_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102868) ),
    COD_8520_0(new BdeConfigCode(8520,0,"Transfer serial numbers of canceled lots (1/0, Default 0)",0,"0",MesVersionEnum.V7_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102869) ),
    COD_8521_0(new BdeConfigCode(8521,0,"Transfer packed Serial no qty direktion (addSnrToLot,removeSnrFromLot,removeAndAddSnrAtLot)",0,"removeAndAddSnrAtLot",MesVersionEnum.V7_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102870) ),
    COD_8522_0(new BdeConfigCode(8522,0,"Transfer incoming goods to erp: level material Lots (1/0, Default 0)",0,"0",MesVersionEnum.V8_0000,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102871) ),
    COD_8523_0(new BdeConfigCode(8523,0,"Copy Workplan properties from previous workplan (1/0, Default 0)",0,"0",MesVersionEnum.V8_0000,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102872) ),
    COD_8524_0(new BdeConfigCode(8524,0,"Mode for workstep related BOM (0/1/2) 0: only bom deltas, not workstep related 1: optional workstep related 2: workstep related, Default 0)",0,"0",MesVersionEnum.V8_0002,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102873) ),
    COD_8525_0(new BdeConfigCode(8525,0,"Delete equipments that are not tranferred when update workstep by ERP (1/0, Default 1)",1,"1",MesVersionEnum.V8_0002,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102874) ),
    COD_8526_0(new BdeConfigCode(8526,0,"Import external repair orders without service messages  (0=no, 1=yes) Default 0)",0,"0",MesVersionEnum.V8_0002,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102881) ),
    COD_8527_0(new BdeConfigCode(8527,0,"Tran schema: use attrib5 field for drawing no  (0=no, 1=yes) Default 1)",1,"1",MesVersionEnum.V8_50,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102875) ),
    COD_8528_0(new BdeConfigCode(8528,0,"Tran schema: use tran field for sequentiell instead of erp_grp  (0=no, 1=yes) Default 0)",0,"0",MesVersionEnum.V8_0002,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102876) ),
    COD_8529_0(new BdeConfigCode(8529,0,"ERP-Service:set thread field in wdup_pos  (0=no, 1=yes) Default 0)",0,"0",MesVersionEnum.V8_5001,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102877) ),
    COD_8530_0(new BdeConfigCode(8530,0,"ERP-Service:use material master control table first to select partGroup  (0=no, 1=yes) Default 0)",0,"0",MesVersionEnum.V8_51,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102878) ),
    COD_8531_0(new BdeConfigCode(8531,0,"ERP-Service: default value for optimization group type  (0=none, 1=StaticSetup 2=DynamicSetup 4=parallelUsage ) Default 0)",0,"0",MesVersionEnum.V8_52,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,102879) ),
    /**
     * The text "False" differs in case from "FALSE" and "false" used elsewhere in this file. A
     * case-sensitive String.equals would treat these as different values, while equalsIgnoreCase
     * or Boolean.parseBoolean would treat all three the same.
     */
    COD_8610_1(new BdeConfigCode(8610,1,"MaterialHistBooking:Retrograd. TRUE = generate Retrograd MaterialHist Entries",0,"False",MesVersionEnum.V6_00, ConfigGroupEnum.ML_MATERIAL_BOOKING,ConfigChangeModeEnum.CHANGEABLE,103330) ),
    COD_8611_0(new BdeConfigCode(8611,0,"Max. time before empty consumed containers in sec",0,"0",MesVersionEnum.V8_52, ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103331) ),
    COD_8611_1(new BdeConfigCode(8611,1,"Transaction type to empty consumed containers",288,"",MesVersionEnum.V8_52, ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103332) ),
    COD_8612_0(new BdeConfigCode(8612,0,"RJOU always Scrap Booking, If TRUE scrap Bookings are booked",0,"FALSE",MesVersionEnum.V7_00, ConfigGroupEnum.RM,ConfigChangeModeEnum.CHANGEABLE,103333) ),
    COD_8630_1(new BdeConfigCode(8630,1,"TRtoRMBooking Expiration for open delta booking in sec",9000,"",MesVersionEnum.V6_10, ConfigGroupEnum.RM,ConfigChangeModeEnum.CHANGEABLE,103334) ),
    COD_8640_0(new BdeConfigCode(8640,0,"TranOrderConfirmation - Ignore Fail Bookings",0,"TRUE",MesVersionEnum.V9_1000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,103776) ),
    COD_8640_1(new BdeConfigCode(8640,1,"TranOrderConfirmation - Ignore InProcess Bookings",0,"TRUE",MesVersionEnum.V9_1000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,103777) ),
    COD_8640_2(new BdeConfigCode(8640,2,"TranOrderConfirmation - Ignore Invalid Bookings",0,"TRUE",MesVersionEnum.V9_1000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,103778) ),
    COD_8641_0(new BdeConfigCode(8641,0,"TranOrderConfirmation - Transfer workstep state changes. Valid states: 'FLBPRS'",0,"",MesVersionEnum.V9_1000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,104157) ),
    COD_8642_0(new BdeConfigCode(8642,0,"TranOrderConfirmation - Transfer PFDC bookings ('No', 'Approved', 'All')",0,"All",MesVersionEnum.V9_2000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,110923) ),
    COD_8670_0(new BdeConfigCode(8670,0,"TranOrderConfirmation - Transfer workplan types. Valid types: 'USIEMFRX', A=ALL",0,"",MesVersionEnum.V9_2000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,110357) ),
    COD_8671_0(new BdeConfigCode(8671,0,"ProductionorderSend - Filter workplan types. Valid types: 'USIEMFRX', A=ALL",0,"",MesVersionEnum.V9_5200, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,110997) ),
    /**
     * The text repeats the comma-separated list from the description, "IC,C,D,S,RT", as one
     * string; nothing here splits it into separate states.
     */
    COD_8700_0(new BdeConfigCode(8700,0,"ERP transport order send states while changed (IC,C,D,S,RT)",0,"IC,C,D,S,RT",MesVersionEnum.V9_5000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,106755) ),
    COD_8710_0(new BdeConfigCode(8710,0,"Material consumption by Quantity unit of (P = Part, C = Container)",0,"P",MesVersionEnum.V9_5000, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,110571) ),
    COD_8711_0(new BdeConfigCode(8711,0,"Use storage barcode instead of storage number for receiving material movement from ERP",0,"FALSE",MesVersionEnum.V10_00, ConfigGroupEnum.ERP_SETTINGS,ConfigChangeModeEnum.CHANGEABLE,115694) ),
    /**
     * The 12000 family is all ConfigGroupEnum.DISPO. COD_12001_0 and COD_12001_1 hold 12 and 0 in
     * both number and text, and COD_12002_0 holds 24 in both.
     */
    COD_12000_0(new BdeConfigCode(12000,0,"MRP-CONFIG-CODES",0,"X",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102822) ),
    COD_12001_0(new BdeConfigCode(12001,0,"MRP_RUN_START_TIME_HOUR (hh24)",12,"12",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102823) ),
    COD_12001_1(new BdeConfigCode(12001,1,"MRP_RUN_START_TIME_MINUTE (min)",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102824) ),
    COD_12002_0(new BdeConfigCode(12002,0,"MRP_RUN_INTERVAL(in hour)",24,"24",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102825) ),
    COD_12003_0(new BdeConfigCode(12003,0,"MRP_RUN_PASSWORD",0,"TAG",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102826) ),
    COD_12004_0(new BdeConfigCode(12004,0,"MRP Lauf Zeitraum (in Tage)",730,"730",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99974) ),
    /**
     * +14 is a unary plus, so the value is simply 14, which matches the text "14".
     */
    COD_12010_0(new BdeConfigCode(12010,0,"-+ Betrachtungszeitraum (in Tage)",+14,"14",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99975) ),
    COD_12020_0(new BdeConfigCode(12020,0,"MRP_MAT_RUEST (Bedarfsende) 0=bei Auft Start, 1=bei letztem RM(pro BG)",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99976) ),
    COD_12030_0(new BdeConfigCode(12030,0,"DISPO Auftragsrelevante Bedarf_typ: P1",0,"P1",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99977) ),
    COD_12030_1(new BdeConfigCode(12030,1,"DISPO Auftragsrelevante Bedarf_typ: EW",0,"EW",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99978) ),
    COD_12030_2(new BdeConfigCode(12030,2,"DISPO Auftragsrelevante Bedarf_typ: PL",0,"PL",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99979) ),
    COD_12030_3(new BdeConfigCode(12030,3,"DISPO Auftragsrelevante Bedarf_typ: 01",0,"01",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99980) ),
    COD_12030_4(new BdeConfigCode(12030,4,"DISPO Auftragsrelevante Bedarf_typ: EA",0,"EA",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99981) ),
    COD_12030_5(new BdeConfigCode(12030,5,"DISPO Auftragsrelevante Bedarf_typ: EA#",0,"EA#",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99982) ),
    COD_12040_0(new BdeConfigCode(12040,0,"BDE-Fertigungmeldung Erzeugnissen direkt an Dispo weiterleiten (0=nein, 1=ja)",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,99983) ),
    /**
     * The number is 1 but the text is "01", with a leading zero. So String.equals against "1"
     * would not match, while Integer.parseInt on the text yields 1.
     */
    COD_12050_0(new BdeConfigCode(12050,0,"DayOfMonth for deleting old Planorders",1,"01",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102828) ),
    COD_12060_0(new BdeConfigCode(12060,0,"AutoBanf-Version 1=Mes6.10, 2=Optimization  3=Full Support [DispoDelay]",3,"3",MesVersionEnum.V7_01,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102827) ),
    COD_12060_1(new BdeConfigCode(12060,1,"AutoBanf Date(when 16020_0=2): 1=First Req., 2= First neg. Req. in DispoDelay",2,"2",MesVersionEnum.V7_01,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102829) ),
    COD_12070_1(new BdeConfigCode(12070,1,"MRP-Workorder Mode: = 0=(Any), 1=(APS Planned)",0,"0",MesVersionEnum.V7_1101,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102830) ),
    COD_12099_0(new BdeConfigCode(12099,0,"MRP_TRACE_OBJECT_ID",28038,"28038",MesVersionEnum.V0_00,ConfigGroupEnum.DISPO,ConfigChangeModeEnum.CHANGEABLE,102831) ),
    /**
     * COD_13000_0 and COD_13001_0 use ConfigGroupEnum.QM, but the 13030 and 13031 entries that
     * follow switch back to ADM.
     */
    COD_13000_0(new BdeConfigCode(13000,0,"QM_ERRORDATA_SEQ_NR_RELEVANCE",0,"J",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,102832) ),
    COD_13001_0(new BdeConfigCode(13001,0,"QM_SECOND_PASS_APPEARANCE",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,102833) ),
    /**
     * 24*7*50 folds at compile time to 8400. That number is stored beside the lower-case text
     * "false", so number and text again hold different kinds of data.
     */
    COD_13030_0(new BdeConfigCode(13030,0,"Equipment-Snaphot (TRUE/FALSE)",24*7*50,"false",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102834) ),
    COD_13030_2(new BdeConfigCode(13030,2,"EquipmentSnapshotTrigger active",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102835) ),
    /**
     * COD_13031_0 through COD_13031_2 keep number and text in agreement, at 1, 0 and 17.
     */
    COD_13031_0(new BdeConfigCode(13031,0,"Equipment-Snaphot ExcludeDAY 1=SUN,2=MON,..,SAT=7 )",1,"1",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102836) ),
    COD_13031_1(new BdeConfigCode(13031,1,"Equipment-Snaphot ExcludeStartHour 0-24",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,102837) ),
    COD_13031_2(new BdeConfigCode(13031,2,"Equipment-Snaphot ExcludeEndHour 0-24",17,"17",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,103335) ),
    /**
     * 0x1B7740 is a hexadecimal int literal equal to 1800000 in decimal. Writing it in decimal
     * would store exactly the same number.
     */
    COD_13120_0(new BdeConfigCode(13120,0,"OPM-MD Delete Intervall",0x1B7740,"",MesVersionEnum.V7_00,ConfigGroupEnum.OPM_MD,ConfigChangeModeEnum.CHANGEABLE,103336) ),
    COD_13999_0(new BdeConfigCode(13999,0,"RSS Host",0,"http://203.0.113.10",MesVersionEnum.V6_10, ConfigGroupEnum.RSS,ConfigChangeModeEnum.CHANGEABLE,103337) ),
    COD_13999_1(new BdeConfigCode(13999,1,"RSS Port",0,"8080",MesVersionEnum.V6_10, ConfigGroupEnum.RSS,ConfigChangeModeEnum.CHANGEABLE,103338) ),
	COD_14000_0(new BdeConfigCode(14000,0,"ML_FEEDER_LOW_REFRESH_INTERVALL (in s)",0,"90",MesVersionEnum.V0_00,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103339) ),
	COD_14100_0(new BdeConfigCode(14100,0,"ML_CREATE_ARTIKLE_HANDHELD",0,"N",MesVersionEnum.V0_00,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103340) ),
	COD_14200_0(new BdeConfigCode(14200,0,"ML_PM_SETUPSTATION_RESETQUANTITY_ACTIVE",0,"false",MesVersionEnum.V0_00,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103341) ),
	COD_14300_0(new BdeConfigCode(14300,0,"ML_ADIS_CACHE_ACTIVE",0,"false",MesVersionEnum.V0_00,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103342) ),
	COD_14320_0(new BdeConfigCode(14320,0,"ML_ELIMINATE_BIN_FOR_STORE_ADMIN",0,"false",MesVersionEnum.V6_10,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103343) ),
	COD_14500_0(new BdeConfigCode(14500,0,"ML_STORE_BARCODE_SETUPSTATION",0,"",MesVersionEnum.V0_00,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103344) ),
    COD_14600_0(new BdeConfigCode(14600,0,"ML_SHIP_PACK_RULE_ATTRIB_CODE",0,"PACK_SPEC",MesVersionEnum.V7_10,ConfigGroupEnum.ML,ConfigChangeModeEnum.CHANGEABLE,103345) ),
	/**
	 * The seven 15010 entries are the only ADIS_IDENT constants. COD_15010_2 and COD_15010_4 carry
	 * their values as both number and text, 8 and 4, while COD_15010_5 pairs 1 with "J".
	 */
	COD_15010_0(new BdeConfigCode(15010,0,"(ADIS_IDENT)Material Label Default Values",0,"0",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103346) ),
	COD_15010_1(new BdeConfigCode(15010,1,"(ADIS_IDENT)NAME PREFIX",0	,"",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103347) ),
	COD_15010_2(new BdeConfigCode(15010,2,"(ADIS_IDENT)NAME LAENGE",8	,"8",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103348) ),
	COD_15010_3(new BdeConfigCode(15010,3,"(ADIS_IDENT)IDENT PREFIX",0	,"",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103349) ),
	COD_15010_4(new BdeConfigCode(15010,4,"(ADIS_IDENT)IDENT LAENGE",4	,"4",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103350) ),
	COD_15010_5(new BdeConfigCode(15010,5,"(ADIS_IDENT)IDENT ALPHANUMERIC (0=nein/1=ja)",1,"J",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103351) ),
	COD_15010_6(new BdeConfigCode(15010,6,"(ADIS_IDENT) ENABLED (TRUE/FALSE)",0,"TRUE",MesVersionEnum.V0_00, ConfigGroupEnum.ADIS_IDENT, ConfigChangeModeEnum.CHANGEABLE,103352) ),
	COD_15020_0(new BdeConfigCode(15020,0,"INVENTUR STICHTAG",0,"10-01-2003",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,99986) ),    
	COD_16000_0(new BdeConfigCode(16000,0,"16000 Reporting Settings",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE,103353) ),
	COD_16001_0(new BdeConfigCode(16001,0,"Rm.ProcessView.UseSkill",0,"0",MesVersionEnum.V0_00,ConfigGroupEnum.RM,ConfigChangeModeEnum.CHANGEABLE,103354) ),
	COD_16020_3(new BdeConfigCode(16020,3,"QM-Trigger frame size (15|30|60)",15,"15",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103355) ),
    /**
     * COD_16022_0 and COD_16022_1 keep the amount in the number, 5 and 8, and put a unit word in
     * the text, "days" and "hours". The text here is not numeric, so Integer.parseInt on it would
     * throw NumberFormatException.
     */
    COD_16022_0(new BdeConfigCode(16022,0,"QM-Trigger framesize for history data in days",5,"days",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103356) ),
	COD_16022_1(new BdeConfigCode(16022,1,"QM-Trigger framesize for history data in hours",8,"hours",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103357) ),
	COD_16023_3(new BdeConfigCode(16023,3,"QM-Initial-Trigger sequential (true|false)",0,"false",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103358) ),
	COD_16024_0(new BdeConfigCode(16024,0,"QM-Initial-Trigger initial start date(dd.mm.yyyy)",0,"01.02.2006",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103359) ),
	COD_16024_1(new BdeConfigCode(16024,1,"QM-Initial-Trigger max. loop cycle",-1,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103360) ),
	COD_16030_0(new BdeConfigCode(16030,0,"QM-Trigger emergency addresses divided by [;]",0,"",MesVersionEnum.V0_00,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103361) ),
	COD_16031_0(new BdeConfigCode(16031,0,"QM order filter",0,"true",MesVersionEnum.V7_11, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103362) ),
	/**
	 * COD_16040_0 through COD_16046_1 all use version V9_5000 and come in pairs. Entry 0 of each
	 * pair holds its value in the text with 0 as the number. Entry 1 holds its value in the
	 * number: 60 for COD_16040_1 and 1 for the others.
	 */
	COD_16040_0(new BdeConfigCode(16040,0,"QM-Initial-RAW-Timer: initial start date",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105707) ),
	COD_16040_1(new BdeConfigCode(16040,1,"QM-Initial-RAW-Timer: minutes per run",60,"minutes", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105706) ),
	/**
	 * Java does not interpolate strings, so "$TargetSliceType" stays in the description as literal
	 * characters, dollar sign included, unless some reader of the text replaces it.
	 */
	COD_16041_0(new BdeConfigCode(16041,0,"QM-Initial-$TargetSliceType-MINUTE-Timer: initial start date (DD.MM.YYYY) (by SliceTypeUnit: MINUTE)",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105709) ),
	COD_16041_1(new BdeConfigCode(16041,1,"QM-Initial-$TargetSliceType-MINUTE-Timer: loops for time slices (by SliceTypeUnit: MINUTE)",1,"", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105708) ),
	COD_16042_0(new BdeConfigCode(16042,0,"QM-Initial-$TargetSliceType-HOUR-Timer: initial start date (by SliceTypeUnit: HOUR)",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105710) ),
	COD_16042_1(new BdeConfigCode(16042,1,"QM-Initial-$TargetSliceType-HOUR-Timer: loops for time slices (by SliceTypeUnit: HOUR)",1,"", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105711) ),
	COD_16043_0(new BdeConfigCode(16043,0,"QM-Initial-$TargetSliceType-DAY-Timer: initial start date (by SliceTypeUnit: DAY)",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105713) ),
	COD_16043_1(new BdeConfigCode(16043,1,"QM-Initial-$TargetSliceType-DAY-Timer: loops for time slices (by SliceTypeUnit: DAY)",1,"", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105712) ),
	COD_16044_0(new BdeConfigCode(16044,0,"QM-Initial-$TargetSliceType-WEEK-Timer: initial start date (by SliceTypeUnit: WEEK)",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105715) ),
	COD_16044_1(new BdeConfigCode(16044,1,"QM-Initial-$TargetSliceType-WEEK-Timer: loops for time slices (by SliceTypeUnit: WEEK)",1,"", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105714) ),
	COD_16045_0(new BdeConfigCode(16045,0,"QM-Initial-$TargetSliceType-MONTH-Timer: initial start date (by SliceTypeUnit: MONTH)",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105716) ),
	COD_16045_1(new BdeConfigCode(16045,1,"QM-Initial-$TargetSliceType-MONTH-Timer: loops for time slices (by SliceTypeUnit: MONTH)",1,"", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105717) ),
	COD_16046_0(new BdeConfigCode(16046,0,"QM-Initial-$TargetSliceType-YEAR-Timer: initial start date (type: YEAR)",0,"01.01.2020", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105719) ),
	COD_16046_1(new BdeConfigCode(16046,1,"QM-Initial-$TargetSliceType-YEAR-Timer: loops for time slices (by SliceTypeUnit: YEAR)",1,"", MesVersionEnum.V9_5000, ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,105718) ),
	COD_16050_0(new BdeConfigCode(16050,0,"Konsolidiere QM-Daten zu 4H-Level die aelter als x Tage sind",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99993) ),
	COD_16050_1(new BdeConfigCode(16050,1,"Konsolidiere QM-Daten zu Tage-Level die aelter als x Tage sind",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99994) ),
	COD_16050_2(new BdeConfigCode(16050,2,"Konsolidiere QM-Daten zu Wochen-Level die aelter als x Wochen sind",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99995) ),
	COD_16050_3(new BdeConfigCode(16050,3,"Konsolidiere QM-Daten zu Monats-Level die aelter als x Monate sind.",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99996) ),
	COD_16050_4(new BdeConfigCode(16050,4,"Konsolidiere QM-Daten zu Quartal-Level die aelter als x Quartale sind.",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99997) ),
	COD_16050_5(new BdeConfigCode(16050,5,"Konsolidiere QM-Daten zu Jahres-Level die aelter als x Jahre sind.",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99998) ),
	COD_16050_6(new BdeConfigCode(16050,6,"Offset fuer 4H-Konsolidierung (in Stunden).",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,99999) ),
	COD_16050_7(new BdeConfigCode(16050,7,"Offset fuer TAG-Konsolidierung (in Stunden).",0,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100000) ),
	/**
	 * Entries 8 to 13 of the 16050 family hold 365, 365, 548, 104, 24 and 10 as numbers. Their
	 * descriptions name days, weeks, months or quarters, so the same size of number stands for a
	 * different span depending on the entry. Entries 0 to 7 above hold 0.
	 */
	COD_16050_8(new BdeConfigCode(16050,8,"Loesche QM-Daten aus NO-CONSOLIDATION-Level die aelter als x Tage sind.",365,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100001) ),
	COD_16050_9(new BdeConfigCode(16050,9,"Loesche QM-Daten aus 4H-Level die aelter als x Tage sind.",365,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100002) ),
	COD_16050_10(new BdeConfigCode(16050,10,"Loesche QM-Daten aus DAY-Level die aelter als x Tage sind.",548,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100003) ),
	COD_16050_11(new BdeConfigCode(16050,11,"Loesche QM-Daten aus WEEK-Level die aelter als x Wochen sind.",104,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100004) ),
	COD_16050_12(new BdeConfigCode(16050,12,"Loesche QM-Daten aus MONTH-Level die aelter als x Monate sind.",24,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100005) ),
	COD_16050_13(new BdeConfigCode(16050,13,"Loesche QM-Daten aus QUARTER-Level die aelter als x Quartale sind.",10,"",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,100006) ),
	COD_16070_2(new BdeConfigCode(16070,2,"LEGACY_QM_INTERFACE active",0,"0",MesVersionEnum.V6_10,ConfigGroupEnum.QM,ConfigChangeModeEnum.CHANGEABLE,103363) ),
	/**
	 * The four 16100 entries are the only ConfigGroupEnum.MDE constants, and all four use version
	 * V8_0001.
	 */
	COD_16100_0(new BdeConfigCode(16100,0,"Enable station condition transfer.",0,"0",MesVersionEnum.V8_0001,ConfigGroupEnum.MDE,ConfigChangeModeEnum.CHANGEABLE,103364) ),
	COD_16100_1(new BdeConfigCode(16100,1,"Enable Level 4 transfer.",0,"0",MesVersionEnum.V8_0001,ConfigGroupEnum.MDE,ConfigChangeModeEnum.CHANGEABLE,103365) ),
	COD_16100_2(new BdeConfigCode(16100,2,"Initial Start Date (dd.mm.yyyy).",0,"01.01.2014",MesVersionEnum.V8_0001,ConfigGroupEnum.MDE,ConfigChangeModeEnum.CHANGEABLE,103366) ),
	COD_16100_3(new BdeConfigCode(16100,3,"Offset in days.",0,"0",MesVersionEnum.V8_0001,ConfigGroupEnum.MDE,ConfigChangeModeEnum.CHANGEABLE,103367) ),
	/**
	 * The 18020 entries and ARCHIVE_RECIPIENT_REMOTE are the ConfigGroupEnum.ARCHIV_CONFIG
	 * constants. COD_18020_1 and COD_18020_2 hold 360 in both number and text, and COD_18020_3
	 * holds 3 in both.
	 */
	COD_18020_1(new BdeConfigCode(18020,1,"ArchivConfig Min. Archive Time",360,"360",MesVersionEnum.V6_10,ConfigGroupEnum.ARCHIV_CONFIG,ConfigChangeModeEnum.CHANGEABLE,103368) ),
	COD_18020_2(new BdeConfigCode(18020,2,"ArchivConfig Min. Delete Time",360,"360",MesVersionEnum.V6_10,ConfigGroupEnum.ARCHIV_CONFIG,ConfigChangeModeEnum.CHANGEABLE,103369) ),
	COD_18020_3(new BdeConfigCode(18020,3,"ArchivConfig Delete Archived Entries after min. x Days",3,"3",MesVersionEnum.V6_10,ConfigGroupEnum.ARCHIV_CONFIG,ConfigChangeModeEnum.CHANGEABLE,103370) ),
	/**
	 * ARCHIVE_ALLOW_DELETE_NONEARCHIVED carries 18020 and 4 under a descriptive name. It therefore
	 * cannot be reached as COD_18020_4 through valueOf.
	 */
	ARCHIVE_ALLOW_DELETE_NONEARCHIVED(new BdeConfigCode(18020,4,"Allow deletion of none archived serial units (0=false/1=true) (Critical!! When enabled the data will be lost)",0,"0",MesVersionEnum.V7_1101,ConfigGroupEnum.ARCHIV_CONFIG,ConfigChangeModeEnum.CHANGEABLE,103371) ),
	/**
	 * 60*60 folds to 3600, matching the text "3600". These three 18030 entries are the only
	 * ConfigGroupEnum.ARCHIV_TIMER constants.
	 */
	COD_18030_1(new BdeConfigCode(18030,1,"Archive: MeasureData Cleanup max. Duration in Sec. Min:600. None:-1",60*60,"3600",MesVersionEnum.V7_10,ConfigGroupEnum.ARCHIV_TIMER,ConfigChangeModeEnum.CHANGEABLE,103372) ),
	COD_18030_2(new BdeConfigCode(18030,2,"Archive: Archiving max. Duration in Sec. Min:600. None:-1",60*60,"3600",MesVersionEnum.V7_10,ConfigGroupEnum.ARCHIV_TIMER,ConfigChangeModeEnum.CHANGEABLE,103373) ),
	COD_18030_3(new BdeConfigCode(18030,3,"Archive: ArchiveCleanup max. Duration in Sec. Min:600. None:-1",60*60,"3600",MesVersionEnum.V7_10,ConfigGroupEnum.ARCHIV_TIMER,ConfigChangeModeEnum.CHANGEABLE,103374) ),
	/**
	 * ARCHIVE_RECIPIENT_REMOTE carries 18030 and 0 but is declared after entries 1 to 3 of the
	 * same number, so its ordinal is higher than theirs. Its group is ARCHIV_CONFIG, not the
	 * ARCHIV_TIMER used by those siblings. It pairs 0 with the text "FALSE".
	 */
	ARCHIVE_RECIPIENT_REMOTE(new BdeConfigCode(18030,0,"Connection to the ArchivDestination via RemoteCalls (0=Local, 1 Remote)",0,"FALSE",MesVersionEnum.V6_10,ConfigGroupEnum.ARCHIV_CONFIG,ConfigChangeModeEnum.CHANGEABLE,103375) ),
	COD_18102_0(new BdeConfigCode(18102,0,"SIM_BO Relevant RC names",-1,"MAC_KEY",MesVersionEnum.V5_01,ConfigGroupEnum.ERP_CUSTOM,ConfigChangeModeEnum.CHANGEABLE,103376) ),
	COD_18122_0(new BdeConfigCode(18122,0,"TimerCompletionConfRecv mode",1,"",MesVersionEnum.V5_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,103377) ),
	COD_18122_1(new BdeConfigCode(18122,1,"TimerCompletionConfRecv threshold num.Wert=Fix Wert=default",0,"0",MesVersionEnum.V5_00,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,103378) ),
	COD_18122_2(new BdeConfigCode(18122,2,"TimerCompletionConfRecv max collecting time in Sec",-1,"-1",MesVersionEnum.V8_51,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,103379) ),
	/**
	 * The text holds a single value, "E". The description names a pipe as the separator for
	 * several values, but the enum stores whatever string is given and never splits it.
	 */
	COD_18130_0(new BdeConfigCode(18130,0,"workorder types which can be send to ERP; delimiter | (Pipe)",-1,"E",MesVersionEnum.V9_2001,ConfigGroupEnum.ERP_TIMER,ConfigChangeModeEnum.CHANGEABLE,110302) ),
	COD_18160_3(new BdeConfigCode(18160,3,"PmQtyReportConsTimer Numwert = 1/0 Consolidate[0]/Delete[1] all before X Days",0,"10",MesVersionEnum.V6_10,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,103380) ),
	COD_18160_4(new BdeConfigCode(18160,4,"PmQtyReportConsTimer frame size in hours",24,"24",MesVersionEnum.V6_10,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,103381) ),
	COD_18160_5(new BdeConfigCode(18160,5,"PmQtyReportConsTimer LoopWaitTime in Sec",10,"10",MesVersionEnum.V7_10,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,103382) ),
	COD_18160_6(new BdeConfigCode(18160,6,"PmQtyReportConsTimer consolidated to: (Format=31.01.1970 00:00:00)",0,"01.01.1970 00:00:00",MesVersionEnum.V7_10,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,103383) ),
	COD_18200_0(new BdeConfigCode(18200,0,"TR-OperatorFilter",0,"FALSE",MesVersionEnum.V8_50,ConfigGroupEnum.TR,ConfigChangeModeEnum.CHANGEABLE,103384) ),
	/**
	 * COD_19000_0 through COD_19200_0 are the only ConfigGroupEnum.API constants. COD_19200_0
	 * pairs 1 with "TRUE", while its three siblings pair 0 with their text.
	 */
	COD_19000_0(new BdeConfigCode(19000,0,"API: CustomerFunction: enable compile mode(TRUE/FALSE)",0,"FALSE",MesVersionEnum.V7_10,ConfigGroupEnum.API,ConfigChangeModeEnum.CHANGEABLE,103385) ),
	COD_19010_0(new BdeConfigCode(19010,0,"API: strict ImsApiKey evaluation(TRUE/FALSE)",0,"TRUE",MesVersionEnum.V7_1101,ConfigGroupEnum.API,ConfigChangeModeEnum.CHANGEABLE,103386) ),
	COD_19100_0(new BdeConfigCode(19100,0,"IMSAPI: Generate Short SessionID due to C-DLL restriction (TRUE/FALSE)",0,"FALSE",MesVersionEnum.V7_1101,ConfigGroupEnum.API,ConfigChangeModeEnum.CHANGEABLE,103387) ),
	COD_19200_0(new BdeConfigCode(19200,0,"IMSAPI: Allow Overbook of Worsktep Split (TRUE/FALSE)",1,"TRUE",MesVersionEnum.V8_5001,ConfigGroupEnum.API,ConfigChangeModeEnum.CHANGEABLE,103388) ),
    /**
     * COD_99000 leaves the second number out of its name even though the constructor receives 0,
     * as COD_120 does.
     */
    COD_99000(new BdeConfigCode(99000,0,"Disable to (clear aktive setup) for kap",0,"unknown",MesVersionEnum.V0_00,ConfigGroupEnum.ADM, ConfigChangeModeEnum.CHANGEABLE,103389)),
    /**
     * The last constant has no trailing comma, and the semicolon on the following line closes the
     * constant list. Adding a constant after this one needs a comma here. It is the only constant
     * whose change mode is CHANGEABLE_BY_ITAC_ADMIN.
     */
    COD_LICENSE_COLLECT_TIMEFRAME(new BdeConfigCode(99010,0,"LicenseCollect timeframe in Days",60,"60", MesVersionEnum.V7_11, ConfigGroupEnum.ADM,ConfigChangeModeEnum.CHANGEABLE_BY_ITAC_ADMIN,103390))
    ;
    


    /**
     * Holds the BdeConfigCode given to the constructor. The field is protected and not final, and
     * within this enum only the one-argument constructor assigns it. Each constant exists once per
     * class loader, so whatever item points to is shared by every user of that constant.
     */
    protected BdeConfigCode  item;

    /**
     * Stores the given BdeConfigCode as is, with no null check. A null argument would therefore
     * surface later, as a NullPointerException from getCode or getCodeLfdNr, rather than here.
     */
    private BdeConfigCodeEnum (BdeConfigCode aEnumItem){
        item=aEnumItem;
    }

    /**
     * Leaves item null. A constant created through this constructor would return null from getItem
     * and throw NullPointerException from getCode and getCodeLfdNr.
     */
    private BdeConfigCodeEnum() {
    }
    

    /**
     * Returns the stored BdeConfigCode object itself, not a copy, on every call. If that object's
     * state is changed through its own methods, every later caller of this constant sees the
     * change.
     */
    public BdeConfigCode getItem() {
        return item;
    }

    /**
     * Delegates to the stored BdeConfigCode with no caching or validation, so the result is
     * whatever item.getCode() returns at call time, widened to long if that method returns a
     * narrower type.
     */
    public long getCode() {
        return item.getCode();
    }

    /**
     * Delegates to item.getCodeLfdNr() in the same way as getCode, and would likewise throw
     * NullPointerException if item were null.
     */
    public long getCodeLfdNr () {
        return item.getCodeLfdNr(); 
    }
}
