/*
 * Holds deprecated integer configuration codes, each a number under which a setting is stored,
 * with Javadoc giving its meaning, allowed values and default; it also holds five description
 * strings for the MDE calculation codes. As interface fields they are implicitly public static
 * final compile-time constants, so code that uses them inlines the values and must be recompiled
 * after any change. The values are not kept in ascending order: 7108 comes before 7107, and 21010
 * follows 25004. The value 4010 also appears in BdeKonfig as CODE_WORKORDER_AMOUNT, so check for
 * clashes by value before adding a code.
 */
package com.peldato.mes.util.constants.bde;

/** @deprecated */
@Deprecated
public interface TxtKonfig {
    /**
     * CODE für linearen Anteil bei der Berechnung DOEs bei Flächenfehlern.
     * 
     * Berechnungsformel:
     * 
     * DOE = <b>a*DO_L</b>  + (1-a)*DO_Quadrat
     * 
     * Standardwert: 0.5
     * 
     */
    int CODE_FEHLERSCHABLONE_XREF1 = 2001;

    /**
     * CODE für die Anzahl der Spalten auf einem Leader zwischen aktuellem Panel und Leader Panel.
     * 
     * Bsp: Wert = 5, ein Fehler in Spalte 12 erzeugt auf Spalte 10 ein One Plus. Analog für One
     * Minus.
     * 
     * Standardwert: 5
     * 
     */
    int CODE_FEHLERSCHABLONE_YREF1 = 2002;

    /**
     * Die bei der Berechnung des DOO verwendenden Koordinaten werden so bestimmt: X =
     * CODE_FEHLERSCHABLONE_XREF2 * groesster Abstand in X-Richtung (im JCLC-Koordinatensystem)
     * zwischen zwei benachbarten Fehlern. (Analog in Y-Richtung.) Der Wert CODE_FEHLERSCHABLONE_XREF2
     * kann verwendet werden, um einen zusätzlichen Offset zwischen der X-Achse und dem als groesster
     * Abstand ermittelten Wert einzufügen.
     * 
     * Standardwert: 8.0f
     * 
     */
    int CODE_FEHLERSCHABLONE_XREF2 = 2003;

    /**
     * Diese Codenummer beschreibt die Abschwächung von Fehlern auf Sub-Panels, Panels weiter von
     * diesen entfernt. Die Abschwächung in Y-Richtung.
     * 
     * Standardwert: 2.0f
     * 
     */
    int CODE_FEHLERSCHABLONE_YREF2 = 2004;

    /***
     * Konfiguration für die Zeichnungstypen. Der Zeichungstyp, den die Maschine beim Upload liefert,
     * liefert technisch in der Regel nur die Information, ob es sich um einen BSLB oder BSLS handelt.
     * Durch das Setzen dieses Konfigparameters kann im Codeblock datafe_upl1.qc ein Verzeichnisname
     * in Layouterfilenamen bei Boards eingesetzt werden, das die Messcodes (BSLS_ICT, AOI_2,
     * Bimetalltest, ...) abbildet. In der Regel wird das Semikolon für verschiedene Typen genutzt.
     * Deshalb wird auch das standardmässig gesetzt. Der Inhalt dieses Konfigparameter wird in den
     * Messcodes so ersetzt, z. B. im Upload BSLS
     * 
     * Bsp: AOI entspricht @ZE1@=BSLS_AOI
     * 
     * Beispiel 2: Wenn an einer Maschine der Typ BSLS gemeldet wird, wird @ZE2@ durch ZE2 ersetzt.
     * Analog ist für Typ BSLB die Konfigurierung von ZE3 vorgesehen. In den Boards wird dann nach
     * 
     * _BSLB, _BSLS wird dann nach _ZE2 bzw. _ZE3 ersetzt, bevor der Bssssssssssssssssload physikalisch
     * partitioniert wird.
     */
    int CODE_ZEICHNUNGSTYPEN = 3400;
    /**
     * This constants determines the minimum time difference between the times of two consecutive 
     * workstation bookings (ANRP and ENDRP) belonging to the same order. If the time difference is 
     * less than this value then booking is not allowed. 
     */
    int CODE_BDE_SCHWELLWERT = 4010;

    /**
     * This config number decides whether to allow bookings that are not schichtkonform\nAllowed values:
     * 0: Allow even when not schichtkonform
     * 1: Schichtkonform bookings must fail
     */
    int CODE_BDE_BUCHUNG_SCHICHTKONFORM = 4011;

    /**
     * Buchen von Messstationen-Buchung abhängig von vorherigen Stationsbuchung
     * Configuration being used in din_ws_bookes.qc
     * Configuration done on TXT level
     */
    int CODE_PM_BOOKING_REGARD_PREV_WS = 4012;

    /***
     *  Bestimmt, ob AUFTRAGS_STARTZEIT gesetzt wird oder nicht.
     *  1- Auftragszeit setzen
     *  0- Auftragszeit nicht setzen (Standard)
     */
    int CODE_AUFTRAGS_ZEIT = 4015;

    /**
     * Dieser Wert bestimmt, ob für einen ldaugung RM anderen RM ebenfalls der SNRausgebucht werden soll, da er ebenfalls eingebaut ist.
     * 0 	RM Gutmeldung: Es darf nur ein ldaugung-RM einer SNR gebucht werden (Standard)
     * 1 	RM Gutmeldung: Es können für eine SNR mehrere RM als ldaugung gebucht werden.
     * 2    RM Gutmeldung: Datenexport muss aktiviert sein.
     * 3 	RM Gutmeldung: Es wird nur die Snr.status gesetzt, bei evtl. mehreren RM wird die Snr nur einmal gebucht. 
     */
    int CODE_RM_GUT_BUCHUNG_UEBERNEHMEN = 4016;

    /**
     * Konfigurabler Befehl für die Abfrage für KAPPLATZ BEA-STATUS
     */
    int CODE_MAT_KAP_BEA_STATUS = 5200; // Siehe wof_planmat.qc, beispiel:
                                        // B DSSP ltigung 1371130,1371200 SW Komponenten,Schweisserei

    /**
     * Konfigbarer Parameter, falls der Mat-Nutzen KAP_IMS nur Konfigurationen zu jedem Zeitpunkt
     * zulassen darf, die in der KAPPLATZ-Tabelle eingetragen sind und dem Benutzer in der Matroom
     * Artikel-Liste angezeigt werden
     * 
     * 1 = zugelassen (Standard)
     * 0 = erlaubt falsche Konfigurationen
     */
    int CODE_MAT_KAP_PERMISSION = 5201; // array index: 0, value: 1

    /**
     * Konfigbarer Parameter, falls die KAPPLATZ-Tabelle automatisch von dem Mat-Nutzen periodisch im
     * Idefix gespeichert werden muss. Beispiel: alle 10 Minuten wird eine Aktualisierung
     * durchgeführt
     */
    int CODE_MAT_KAP_REFRESH_INTERVAL = 5202; // array index: 0, value: 10

    /**
     * Schalter für Reel-Funktionalität in der Materialflussyphonie
     * 
     * 0 - keine spezielle Reel-Verarbeitung aktiv, Meldungen SNR oder LOT
     * 1 - Reelverarbeitung erzeugt Kanba-Buchungen pro Reel
     * 2 - Reelverarbeitung erzeugt Kanba Buchungen pro SNR
     */
    int CODE_MAT_PM_INT_REEL_AKTIVE = 5300; // array index: 0, value: 1 oder 2
    /**
     * Schalter für CS-LOG-Funktionalität in der Materialflussyphonie (entspricht Reel Aktiv)
     *  
     * 0 - keine spezielle Reel-Verarbeitung aktiv, Meldungen SNR oder LOT
     * 1 - ein CS-Buchungssatz (Tabelle CSBUCHUNG) erzeugt Kanba-Buchungen pro Reel
     * 2 - ein CS-Buchungssatz (Tabelle CSBUCHUNG) erzeugt Kanba Buchungen pro SNR
     */
    
    int CODE_MAT_PM_INT_CSLOG_AKTIV = 5310; // array index: 0, value: 1 oder 2


    /***
     * für Beistellteile; das Ziellayout;
     * 
     * 1. Standard bedeutet als der Name fuer das Ziellayout wird QL_SNR_LAYOUTIN_BESTELL.TXT
     * 2. AUFTN: gibt an das Ziellayout der Auftragsnummer folgt.
     * 3. ARTN: gibt an das Ziellayout der Artikelnummer folgt
     */
    int CODE_ZIELVERZ_LAYOUT = 7008; // configcode.txt index: 7008

    /*** 
     * for Beistellteile; Auswahl für Lageplan anzeigen;
     * 
     * 1. Standard gibt an alle Dateien, wie sie aus der Kommunikation reinkommen, werden angezeigt
     * 2. GLOB: alle Dateien mit dem selben root werden angezeigt; es wird eine Auswahlliste angeboten
     *  
     *  */
    int CODE_OPEN_ALT_VIEW = 7011; // configcode.txt: 7011
    /*** 
     * bei Query-Layout; Nutzung eines anderen Dateiformats
     * 
     * 1. Standard gibt an standard-Datei-Format (leer)
     * 2. wert vorgegeben: Format-root festgelegt
     */
    int CODE_ALT_FILE_EXT = 7012; // configcode.txt 7012
    
    /***
     * for Paternostersysteme.
     * 
     * für Paternosteranlagen. 
     *          1. fuer Paternosteranlagen.
     *          0. für normalen Seriennummer, die in der Geraetenummer angelegt wird    
     */    
    int CODE_PATERNOSTER_ACTIVE = 7013; // array index: 0, value: 1 oder 0
    
    /**
     *  Ressource Aux Info1 = GL für die Zielverzeichnis Konfiguration aus den IMS.CONFIG bzw. IMS.txKonfig 
     * */
    int CODE_QUELLVERZ_LAYOUT = 7020; // configcode.txt (new)
    /**
     * GL
     * XL
     * XL_GLOB
     */
    int CODE_QUELLVERZ_VIEWER = 7021; // see above
    /**
     * für Beistellteile. Wann wird das Layout abgefragt
     * 1. Standard bedeutet bei Erfassen
     * 2. PNTR: persönlich, nur aus Kiste generierte
     * 3. SEIM: persönlich, nur aus Produktionseinrichtung gemeldet 
     */
    int CODE_AUFRUF_LAYOUT = 7023; 
    
    /***
     * GL
     * XL
     * bei Query-Layout; wann wird das Layout angezeigt; Viewer
     * 1. Standard : bei Erfassungen, bei Zuordnung
     * 2. INIT: bei Erfassungen
     * 3. ZUO: bei Zuordnung 
     */
    int CODE_AUFRUF_VIEWER = 7024;
    
    /***
     * GL
     * für Beistellteile; automatisch Layout generieren
     * 
     * 1. Standard bedeutet bei Erfassen
     * 2. PNTR: persönlich, nur aus Kiste generierte
     * 3. SEIM: persönlich, nur aus Produktionseinrichtung gemeldet
     */
    int CODE_LAYOUTER_AUTOMATIC = 7025;
    
    /***
     * automatic bom check (1) or only on request (0)
     */
    int CODE_BOM_CHECK_AUTOMATIC = 7026; 
    /***
     * PN bom check with status or only with provider
     * 0-only provider
     * 1-only status
     * 2-both states
     */
    int CODE_BOM_CHECK_WITH_STATUS = 7027;
    
    /**
     * Should the planned quantity of the PN be verified or not
     *
     * 0: do not verify
     * 1: verify
     */
    int CODE_BOM_CHECK_WITH_QUANTITY = 7028;
    
    
    /**
     * Layouting activation. 0 for deactivation, 1 for activation
     * Default is 0
     */
    int CODE_LAYOUTER  = 7100;
    /**
     * Steuerung der Buchungen durch & für Nutzen in Abhängigkeit des
     * verwendeten Layoutierungsmoduls.
     * 
     * gibt an das das IMS imstandealifizierte Layouts verluchte Buchungen
     * generieren soll und daher mit diesem Schalter umgestellt werden soll
     */
    int CODE_LAYOUT_AKTIV = 7101;
    /***
     * zum Schalten für die Zurüstungen wird IMS.CONFIG.TXKONFIG.VIEWER_AKTIV genutzt
     * wenn dieser auf aktiv gesetzt wird, wird eine FLAGS_KAP für das QSV angelegt.
     * Wenn der Wert fehlt oder auf unaktiv gesetzt ist geschieht bei Zurüstungen nichts.
     * Werte: 1 = aktiv, 0 = unaktiv
     */
    int CODE_VIEWER_AKTIV = 7102;
    
    /**
     * Aktivation des DIGITIZERS für die Fehlerbilderfassung.
     * 
     * Übermittelte Messpunkte vom Digitizer werden als Fehlerbilder
     * für den zugeordneten Fehlerort verwendet
     * 
     * Wird nur dann ausgewertet wenn Viewer-aktiv auf 1 gesetzt ist.
     * 
     * Werte: 1 = aktiv 0= nicht aktiv
     */
    int CODE_DIGITIZER_AKTIV = 7103;
    
    /**
     * Wann wird ein included KAPPLATZ operations message gebucht.
     * 
     * 0 – die Informationen kommen aus dem Modell
     * 1 – aus KAPPLATZ
     * 
     * Mit 1 wird aber auch noch eine Prüfung auf registrierte Artikel gemacht. 
     * Wird der Artikel nicht gefunden, dann kommt der status der Buchung auf INIT. 
     * Diese Buchungen sind auch nicht in den Reports mit enthalten. Diese enthalten grundsätzlich
     * nur Buchungen die < als INIT sind.
     * 
     */
    int CODE_OPMA_KAP_AKTIV = 7104; //array index: 0, value: 0 or 1
    /**
     * Wird der Wert auf 1 gesetzt, dann wird die Funktion
     * com.peldato.mes.util.tools.ResUtils#parseMdataTree(java.lang.String, long) nicht verwendet
     * 
     * Bei der Parsefunkton werden heute von der ModelDataService Line aufeinanderfolgende Struktutren 
     * auf dem selben Level. Ist der switch auf 1 gesetzt, dann wird dafür ein anderer Parser verwendet.
     */
    int CODE_OPMA_MAGRP_AKTIV = 7105; //array index: 0, value: 0 or 1
    
    /**
     * Anzahl Eintraege in der OPM-Modellcache.
     * Defaultwert ist 50000 Eintraege auf Maschinenart, Maschine und ugbz, dh. wenn 
     * er auf 60.000 steht, dann sind 15.000 unterschiedliche Boards bis zum STATEMOD der Spatial Analyszer
     * gesichert.
     */
    
    int CODE_OPM_EVENT_COUNT = 7106; //array index: 0, teider Int Wert
    
    /**
     *Hier wird definiert, ob beim Änderung der Artikel OPM Cache (IMSBalancing Model) 
     *reloaded werden soll oder net. Beim Standard wird es nicht reloaded
     */
    int CODE_RESET_OPM_CACHE_ON_WORKORDER_CHANGE = 7108;
    
    /**
     *Hier wird definiert, ob beim Änderung der Charge OPM Cache (IMSBalancing Model) 
     *reloaded werden soll oder net. Beim Standard wird es nicht reloaded
     */
    int CODE_RESET_OPM_CACHE_ON_PRODUCT_CHANGE = 7107;
    
    /**
     *Hier wird definiert, ob beim Änderung der Schichtdaten der OPM Cache (IMSBalancing Model) 
     *reloaded werden soll oder net. Beim Standard wird es nicht reloaded.
     */
    int CODE_RESET_OPM_CACHE_ON_SHIFT_CHANGE = 7109;
    
    /**
     * Wieviele Eintraege sind fuer die Cycletime Leistung zu legen
     */
    int CODE_CYCLETIME_AKTIV = 7110; //Array index: 0, wert 0-Max long
    
    /**
     * initial check von IMS auf cp-status der boards
     * der wert 1-6 bestimmt die anzahl
     */
    int CODE_AS_CHECK_ALWAYS = 7120; //Array index: 0, wert 1-6
    
    /**
     * Wird ein spezieller Dialog gerufen wenn Waschpool, Schablonenlager in MES Pruefereigaben-Dialog verwendet wird
     * Wenn einen Wert nicht verfuegbar ist, dann wird der Standard verwendet.
     * Werte: 1 = aktiv 0= nicht aktiv oder kein Wert verhanden
     */
    int CODE_PR_PRUEFER_DIALOG_AKTIV = 7125;
    
    /**
     * Wenn der Wert "1" zu finden ist, dann wird der Dialog für das User Login bei ein Setup benutzt
     * Wenn einen Wert nicht verfuegbar ist, dann wird der Standard verwendet.
     * Werte: 1 = aktiv 0= nicht aktiv oder kein Wert zu finden
     */
    int CODE_PR_RUEST_DIALOG_AKTIV = 7126;
    /**
     * Einzelne Chargenanforderungen automatisch libuchen?
     * 
     * Wenn die Charge aktiv auf der Station eingestellt ist, muss sie nicht wie in
     * CODE_7601 beschrieben, auf Beginn gesetzt werden, da sie automatisch angemeldet
     * wird
     * 
     * Standard: 0
     * 
     * 1: an
     * 0: aus
     */
    int CODE_PR_CHARGE_AUTOMATISCH_ANMELDEN = 7127;
    /**
     * if set to 1 we do booking of snr's and LOTs together for reworks and uploads. If its not configured
     * 0 is used as the default value
     */
    int CODE_PR_SNR_EINZELN_ANMELDEN_NUTZENFLAG_N = 7128;
    /**
     * On first AS: will check the board snr state and upload fail if the snr is in real ng state without
     * pseudo state n. 
     * 0 wont do that for any error check for all AS till fail. 6 only for the sixth AS
     * Default value is 6. If there is no value maintained you will get an ERROR.
     */
    int CODE_PR_CHECK_ALWAYS_SNR_STATE = 7129;
    /**
     * Switch für Merge IMS Seriennummern oder Lospos 1/Lospos X Seriennummern oder NUU Nutzen IMS i.d.R. automatisch Lospos 1/Lospos X Seriennummern 
     * zu Sequenz 1/x Seriennummer zu bündeln 
     */
    int CODE_PR_MERGE_TO_NEXT_LEVEL = 7130;
    /**
     * 0 = don't verify the merge level above for the same equal snr
     * 1 = verify the merge level above for the same equal snr
     * This flag is helpful in AK integration
     * when its set to 1 then we check for the merge above level. This check wont work if we have equal SNR.
     * This Configcode will be checked by IRIS API only.
     */
    int CODE_PR_MERGE_WITH_EQUAL_SNR = 7131;
    
    /**
     * Upload always activated (value 1) or activated if bom check ok (value 0)
     * 
     * Default is 1
     */
    int CODE_PR_ACTIVATED_IF_BOM_CHECK_OK = 7132;
    
    /**
     * Muster fuer die Positionsbeschreibung
     */
    int CODE_POSITION_PATTERN = 7133;
    /**
     * Verfalldatum prüfen?
     */
     int CODE_CHECK_EXPIRATION = 7134;
    /**
     * Rueckgabewert fuer POS
     */
    int CODE_ENABLE_MULTIPLE_POSITIONS = 7135;
    /**
     * Wird ein OL Transportauftrag fuer Gitterbox angelegt?
     */
    int CODE_ENABLE_CREATE_CONTAINER= 7136;
    /**
     * Abfrage ob innerhalb eine Berechtigung gibt das die ogH gebucht werden muss
     * Default auf die AS Check Zahl ist 6 (AS6).
     */
    int CODE_PRINT_LABEL_CONFIG_FILE = 7137;
    /**
     * Ausgabegerät: FILE = Ausgabe in /tmp Verzeichnis (TEST); PRINTER = Ausgabe als SDV auf dem Druckerspool
     * (DIRECT4: im1,im6 u. der0 Auffrusftransport) (PROD)
     */
    int CODE_PRINT_LABEL_OUTPUT = 7138;
    /**
     * Constants defined for MAX_REPAIRS on relevant error
     */
    int CODE_MAX_REPAIRS = 7139;
    /**
     *Configcodes define if repair couter and repair process intgration is set
     */
    int CODE_REP_CNT_ALL_UPLOADS = 7140;
    
    /**
     * Has no Javadoc of its own; the note on the neighbouring code 7140 speaks in the plural of
     * repair counter and repair process integration codes.
     */
    int CODE_EXCEED_REP_PROC = 7141;
    /**
     * Abfrage innerhalb eines Setups, ob die SNR nur gegen die .SME oder auch zusätzlich gegen
     * die .SNR und .SN Dateien des PU geprueft werden muss.  
     * Default auf die AS Check Zahl ist 6 (AS6).
     */
    int CODE_SETUP_FOR_SN_AND_POSITIONS = 7150;
    /**
     * Name des Setup Auftrags auf der Station, der aktiviert werden muss    
     */
    int CODE_PR_SETUP_STATION_ACTIVATE_WO = 7160;
    /**
     *  Fehlerarten markieren. Achtung: Nur beim Laden MSLDATA zulavorhanden!
     */
    int CODE_FEHLER_ART_TYP = 7200;
    /**
     * constants to be maintained in configuration if we have to use new Status for error types
     * Default value is always 0, which means that the AVO type errors are not checked for state
     * of error types.
     */
    int CODE_STATUS_FEHLERART = 7201;
    /**
     * Wird dieser Wert auf 1 gesetzt, dann wird bei einer neuen Buchung gelesen, ob es eine Vorgängerbuchung
     * gibt. Ist dem so, dann wird mit der Referenz dieser Vorgängerbuchung die neu Eingetragene gebucht.
     * Sie stehen dann zusammen,
     * 
     * Standard ist 0, und es wird mit null überbucht.
     */
    int CODE_TR_AUTOM_VORGAENGERBUCHUNG = 7202;
    /**
     * Wird für die IRIS_API konfiguriert, ob der snr verify prüfen soll, dass alle snr in den beteiligten
     * Prozessstufen bereits einen RM Gutmeldung haben.
     */
    int CODE_API_ALLE_VORGAENGER_PRUEFEN = 7203;
    /**
     * Wird für die IRIS_API konfiguriert, ob nur ein konfigurierter register_retryCounter-tes
     * gelesen werden kann. Erst dann wird abgebrochen.
     */
    int CODE_API_TEST_RETRY_COUNTER = 7204;
    /**
     * Wird für die IRIS_API konfiguriert, ob nur einer return wird, wenn mehrere SNR get wurden.
     * 0: dann kommen alle where Treffer zurück.
     * Ist das Flag 1, dann wirds nur eine SNR in einfacher Nutzung zurückgegeben.
     */

    int CODE_API_GETSNRBYSNRREF_SINGLE_ERROR = 7205;
    /**
     * Wird für die IRIS_API konfiguriert, ob bei dem merge to sksl nur die schon veriffen snr
     * gemerged werden können oder auch nicht veriffene.
     * 0: Nur die, die veriffen sind.
     * 1: das ganze Los kann gemerged werden. Hiermit wird also die merge Begrenzung off konfiguriert.
     * ACHTUNG das ist nicht standard. 
     */
    int CODE_API_CHECK_MERGE_TO_SKSL = 7206;
    /**
     * Flag to decide if we have to activate deactivate M S N or do a strict check if the state is 
     * already activated or not. Default value is 0 that means that states can be assigned even 
     * if the status is not updated or valid. use 1 for the states to be verified
     * and 0 for the flag to imported with the status in any case.
     * 
     */
    int CODE_API_UNMERGE_DEACTIVATE_M_S_N = 7207;
    
    /**
     * Ignoriere Seriennummern für Merge Logik, Wert 1: Eindeutige Seriennummern, Wert 2: Gleiche Seriennummern
     * 0: Keine Veränderung (default)
     */
    int CODE_API_IGNORE_SNR_UNIQUE_FOR_MERGE = 7208;
    

    /**
     * We can have different scenarios in which we have to control how IMS should 
     * behave for it. Default value for everyone is 0. That means that we will return 
     * all panels even if they are not in the looped and the looped ones will be active 
     * and unactive
     * 0: Return all aktive und unactive
     * 1: Only the aktive
     */
    int CODE_API_LOOPCOUNT_ONLY_ACTIV_ERROR = 7209;
    /**
     * Should we start checking the anomalie for result data of the SPC elements
     * or not.
     * 
     * 0: default is no check needed and allow upload
     * 1: Start checking for the anomalie of the result data coming from the machine
     */
    int CODE_CHECK_ANOMALIE_FOR_RESULT_DATA = 7210;
    /**
     * Errorcode which we have to use in case of anomalie. By default this would
     * be null.
     */
    int CODE_CHECK_ANOMALIE_ERRORCODE = 7211;
    /**
     * this is to map the failcode that is returned in the anomalie of the 
     * data to another failcode that it should be used specific to the board or 
     * customer.
     * by default the value is Null.
     */
    int CODE_CHECK_ANOMALIE_FAILCODE = 7212;
    /**
     * this is for the external wrapper to reset its value in case it has already
     * created the anomalie. by default we have value of hours value = 1
     */
    int CODE_CHECK_ANOMALIE_TIME_RESET = 7213;
    
    /**
     * if ANOMALY_VALUES == 1:
     * - Upload wird abgebrochen
     * - Fehler wird Bondfailure (98) + CODE_CHECK_ANOMALIE_PSEUDO_ERROR_CODE
     * eingebucht
     * - ChangeModel- Methode wird nicht ausgeliefert
     * - Nur sinnvoll bei einem DV
     * - Beispiele für Board:
     *   -> "Posrestsoft :"[ 0-9]{7}
     */
    int CODE_CHECK_ANOMALIE_FOR_2ND_UPLOAD_INFLUENCE_VALUES = 7214;
    
    /**
     * Mit ChangeModel im 2. Upload wird entweder in den Tuning Mode gewechselt oder falscher Model wird getestet
     * Es wird zusätzlich noch SMTBO_ECHECK ausgewertet
     * 
     * 1 = Mit ANOMALY_VALUES-Auswertung in der IMS
     * 0 = Ohne ANOMALY_VALUES-Auswertung in der IMS
     */
    int CODE_CHECK_ANOMALIE_FOR_2ND_UPLOAD_CHANGE_MODEL = 7215;
    
    /**
     * Wenn ANOMALY_VALUES zum Einbuchen von BF vorgesehen, so wird hier der entsprechende Fehlercode angeben
     */
    int CODE_CHECK_ANOMALIE_PSEUDO_ERROR_CODE = 7216;

    /**
     * Flag to enable/disable Batch check for series numbers which are handled by verifymerge
     * Default value is 0, so disabled.
     */
    int CODE_API_VERIFYMERGE_CHECK_BATCH_QUANTITY = 7217;

    /**
     * Flag to enable/disable check if parts that are to be merged together are already merged to any other 
     * series number. If a part has already been merged, you can't bring it back in current merge request comprising 
     * of multiple panels in it.
     * Default value is 0, so disabled.
     */
    int CODE_API_CHECK_MERGED_PARTS_COMPLETE = 7218;

    /**
     * Flag which will ensure that merge of parts not be sent to ERP systems 
     * Default value is 0, so disabled.
     */
    int CODE_MERGE_PARTS_SEND_TO_ERP = 7220;
    /**
     *To configure merge history creation and lead time processing style in Unmerge operation 
     * Default value is 0, so disabled
     */
    int CODE_PR_UNMERGE_EXTENSION = 7221;

    /**
     *Flag for decide do or not a automatic merge SNR counter change. Default value is 1 =active
     * If this configure active (1 value) a merge change the serial counter, so the following serial numbers can 
     * be created without a gap.
     * If we set 0 instead of 1, that will not be some change in the serial number counter. 
     * In this case it is thus possible that serial numbers be assigned to different products in the same lot. 
     */
    int CODE_SWITCH_SERIALNO_AFTER_MERGE = 7222;

    /**
     * Consecutive faults should only be booked if the fault is already booked on the panel for a previous assembly stage with a more severe level 
     * if there are any errors on panel booked for the current assembly stage. 
     * 0: No check will be performed, so consecutive faults can be booked without restrictions always.
     * 1: Consecutive faults if there are no errors booked for current AS on the panel: OK 
     * 2: Consecutive faults if there are errors booked for current AS on the panel: OK 
     */
    int CODE_ENABLE_CONSECUTIVE_FAULT = 7223;

    /**
     * A running upload should be declared invalid if the station lock flag gets fired.
     * 0: No cancel is done for the uploads as usual.
     * 1: In both AS check Mode (station locked fires before checking or unlocks into the AS), it check that the station lock flag is not set, otherwise an error with code 
     * CODE_IRIS_STATION_LOCK. The upload should be rejected by the host and sent to the station with the error message.
     */
    int CODE_CANCEL_UPLOAD_ON_STATION_LOCKED = 7224;
    
    /**
     * if ADDITIONAL_TIME_MESSAGES_MDC == true und Maschinenart HWSC dann ein additional timemessage
     * to von der Maschine einbuchen. Bsp. 00681-S
     */
    int ADDITIONAL_TIME_MESSAGES_MDC = 7225;
    /**
     * if USE_CODE_16000_FOR_SNR_STATE == 1 der Error 16000 
     * wird fuer destroyed or 16001 wird fuer to be destroyed verwendet
     */
    int USE_CODE_16000_FOR_SNR_STATE = 7226;
    /**
     * The configcode should be a global number that should be multiplied with the cycletime for correcting 
     * any possible incorrect values in the machine is
     * 0 or < 0 dann sind die ganzen Korrektoperation Deaktiviert.
     * 1 or > 0 dann ist die Korrektoperation im Ganzen aktiviert
     */
    int CODE_CORRECTION_FACTOR_CYCLETIME = 7230;
    /**
     * Should we call the API function SPA_DetermineDateTimeFout or not.
     * Functionality by default is not activated.
     * 
     * 0 not active
     * 1 active
     */
    int CODE_SPA_FUNCTION_AVAILABLE = 7250;
    
    /**
     * The time span for which spa should look back
     * This is maintained in minutes.
     */
    int CODE_SPA_RESET_TIME = 7251;
    
    /**
     * To set or reset reworkcode on production errorcodes.
     * 0 = don't check
     * 1 = reset it.
     * 2 = set it.
     */
    int CODE_SPA_SET_REWORK_ON_CP_ERROR = 7252;
    
    /**
     * for defining if we have to set reworkcode on cpk errorcodes
     * 0 = don't set
     * 1 = set it.
     */
    int CODE_SPA_REWORK_ON_CPK_ERROR = 7253;
    
    /**
     * Which cp error codes should be checked manually by spatial analyzer
     * empty = fix code
     * use , for seperating more than one value
     */
    int CODE_SPA_ASSIGN_CP_ERROR_CODE = 7254;
    
    /**
     * Which cp pseudo errors should be checked manually by spatial analyzer
     * empty = fix code
     * use , for seperating more than one value
     */
    int CODE_SPA_ASSIGN_CP_PSEUDO_ERROR_CODE = 7255;

    /**
     * Which cpk errors should be checked manually by spatial analyzer
     * empty = fix code
     * use , for seperating more than one value
     */
    int CODE_SPA_ASSIGN_CPK_ERROR_CODE = 7256;
    
    /**
     * Which pseudo errors should be checked manually by spatial analyzer
     * empty = fix code
     * use , for seperating more than one value
     */
    int CODE_SPA_ASSIGN_CPK_PSEUDO_ERROR_CODE = 7257;
    /**
     * Special Relation x/y evaluation
     */
    int CODE_SNR_POS_REL = 7320;
    /**
     *Flag for decide do or not a UpdateKap Quantity if we want to book container booking with associations.
     *If we activate the flag means that update Kap Quantity not allowed to deactivate.
     * 0 - deactivate 
     * 1 - activate
     */
    int CODE_UPDATE_KAP_QUANTITY = 7400;
    /**
     * Flag for decide do or not a UpdateKap Quantity with sequence one or not.
     * If we activate the flag means that update Kap Quantity for sequence one only.
     * 0 - deactivate
     * 1 - activate
     */
    int CODE_UPDATE_KAP_QTY_ONLY_SEQ_ONE = 7401;
    /**
     * Generation auf einer bestimmte Stationsnummer möglich
     * 0: deaktiviert (default)
     * Alle anderen Werte: Stationsnummer im Klartext
     */
    int CODE_ID_GEN_STATION_FIX = 7510;
    /**
     * Flag used to enable or diable batch booking on PN and S/N levels.
     * Default is 0 mean not to use the batch booking
     * use any other digit to switch batch booking on
     */
    int CODE_STATUSBUCHEN_IN_KONFIG_MANAG = 8000;
    
    /**
     * Should we check recipes for setup or not. Below param are default
     * 0 = dont check
     * 1 = check
     */
    int CODE_CHECK_RECIPES = 8100;

    /**
     * Only recipe used for setup if it is complete
     * 0 = dont check
     * 1 = check
     */
    int CODE_ONLY_COMPLETE_RECIPES = 8110;

    /**
     * Should we have active recipe before setup or not
     * 0 = recipe is not mandatory
     * 1 = recipe is mandatory
     */
    int CODE_ACTIVE_RECIPE_NECESSARY = 8200;

    /**
     * Is user required
     * 0 = not required
     * 1 = required
     */
    int CODE_USER_REQUIRED_FOR_UPLOAD = 8300;

    /**
     * Person recipe should be activated only if NG codes are booked (0) or PseudoErrorcode when NG code is booked(1)?
     * 0 = log event log dont check
     * 1 = log event and log Pseudo Errorcode that agree with the Errorcode
     */
    int CODE_API_LAYER_IS_AVO = 8310;

    /**
     * Should serials be shipped layerwise??
     * 0 = no shipping rejects
     * 1 = shipping rejects on api.layer with state 1
     * 2 = shipping rejects on api.layer with state 1,3,4
     */
    int CODE_LAYER_SHIPPING = 8320;

    /**
     * Enable equipment bookings on serial rejects should be booked only if possible(0) or always(1)?
     * 0 = bookings only if possible
     * 1 = always book equipment bookings to ERP
     */
    int CODE_EQUIPMENT_BOOKINGS_ON_UPLOAD = 8400;

    /**
     * Should iris send completed batches to ERP systems
     * 0 = IRIS WILL NOT send completed batches to ERP systems (default)
     * 1 = IRIS WILL send completed batches to ERP systems
     */
    int CODE_SEND_COMPLETED_BATCH_TO_ERP = 8500;
           
    /**
     * Sits in the 8xxx block after the ERP batch code 8500; its meaning and default are given only
     * by the trailing line comments.
     */
    int CODE_API_BINLOCATION_NO_MODE         = 8610; // Default value = 0 i.e. apiBinlocation Lock and Unlock is perfomed only in case of finish and correct and reject quantity grater thean zero.
                                                                    // When this flag set = 1 it will perform Lock actoin even in case of rejected quantity zero.
    
    /**
     * 'drawing types'. The value depends on the tool and customer environment
     * 'ZE1' is for the customer tool AOI
     * 'ZE2' is for the customer tool AFI
     * 'ZE3' is not yet defined
     */

    int CODE_ZEICHNUNGSTYP1 = 10600;
    /**
     * The drawing-type codes form an unbroken run from 10600, so type n is 10600 + n - 1; for
     * example, CODE_ZEICHNUNGSTYP3 is 10602. This run is separate from CODE_ZEICHNUNGSTYPEN at
     * 3400.
     */
    int CODE_ZEICHNUNGSTYP2 = 10601;
    int CODE_ZEICHNUNGSTYP3 = 10602;
    /**
     * The _BSLS variants continue the same run at 10603 to 10605; for example,
     * CODE_ZEICHNUNGSTYP4_BSLS is 10600 + 3.
     */
    int CODE_ZEICHNUNGSTYP4_BSLS = 10603;
    int CODE_ZEICHNUNGSTYP5_BSLS = 10604;
    int CODE_ZEICHNUNGSTYP6_BSLS = 10605;

    /**
     * Teststep-Key determines the key used for building the testing step key, which will be used to
     * differentiate sub test plans or sub tests in machines
     * 
     * 0 = no special included parameter
     * 1 = include samplingnumber
     * 2 = activate snr separated serial_testresult
     * 3 = include serialnumber
     */
    int CODE_TESTSTEP_KEY = 13000;

    /**
     * Used when generating Loopcounter in IMS, if set to 1
     * then the contact the previous errors of current assembly stage
     * and calculate the current Checkstate (Loop counter) only for 
     * the qualifying errors.
     */
    int CODE_LOOP_COUNTER_BASED_ON_PREV_AS = 13010;

    /**
     * check own test result. Only used for new AOI checkAs loop logic
     * 0 = no anomaly check
     * 1 = do anomaly check
     * default is 0
     */
    int CODE_CHECK_OWN_STATE_ON_FIRST_AS = 13011;

    /**
     * Skip BOM Check when activating order
     * default is 0
     */
    int CODE_SKIP_BOM_CHECK = 13100;
    
    /**
     * Activate end of setup for complete rework without BOM check / activation of production orders 
     * set to 1 = no regard of bom check/activation
     * set to 0 = bom check / activation needed before resource can be activated (default)
     */
    
    int CODE_DIRECT_SETUP_ACTIVATION = 13110;

    /**
     * final set up: should we activate the production order on the last used machine or on the assembly line.
     * default is 0.
     * 0: activate on the assembly line
     * 1: activate on last machine
     */
    int CODE_SETUP_ACTIVATION_ON_LAST_USED_WORKORDER = 13111;
        
	/**
	 * Should we open the correction values of all MSLs while setup data verify and setup.
	 * Default is 0, so we open only the correction values of the current msl
	 * 0: open current msl only
	 * 1: open all msl of that line
	 */
	int CODE_LINE_RELVANT_SETUP_ACTIVATION = 13120;

	/**
	 * Open MSL correction values when we have multiple setups activated in parallel on the line
	 * and we have relevant setups from the setup detection dialog also. 
	 * Default is 0, so we open only the correction values of the current msl
	 * 0: open current msl only
	 * 1: open all msl of that line
	 */
	int CODE_OPEN_MSL_WHILE_SETUP = 13125;
	
	/**
     * Should the castype get checked while updating components
     * 
     * 0= no check for castype done, the component lots get planed with a castype of their component and any alternatives get planed with castype A
     * 1= check for castype AC, the component lots get planed with a castype of their component and any alternatives get planed with castype A
     * 2= check for castype AC, the component lots get planed with a castype of A and alternatives also get planed with castype A
     * 
     * The whole dialog gets blocked, if one of the check fails
     * 
     * Default value is C (planned csairtv of component)
     */
    int CODE_NO_KOMPONENT_CHANGE_WHILE_UPDATE = 13130;

    /**
     * Type of reading the data
     * Different components is amount multipsne are using to competitors
     * Available Optiones
     * 
     * 0: using the unit form TULIS JobFile
     * 1: using the unit form Mounter
     *
     * default 0
     */
    int CODE_READ_SETUP_DATA_TYPE = 13140;
    
    /**
     * Determines which additional componenets should be taken care of on a PN with no PU alone i.e. which componenet types should be added to qty calculation.
     * Additional comp is defined by relationship types in tucrbs table. Each relationship type is simply a number.
     * Config makes comma delimited list of such relationship types.
     *
     * (default is "": no additional comp)
     */
    int CODE_BOM_CHECK_WITH_ADDITIONAL_COMP = 13145;
    
    /**
	 * For which panels should the HP call the API PR_CHECK_ALL_MISMATCH_MULTI_PNS with.
	 * Default is 0, so we call give only active cpnel if
	 * 0: Only active panels that has mounters
	 * 1: All active panels addecntly to the mounters
	 * 2: All panels addecntly to the mounters
	 */
    int CODE_BOM_CHECK_WITH_ALL_MULI_PANELS = 13150;
    
	/**
     * Flag to control whether the setup data reading dialog not be closed for a given timeout the the checking for the file read should be again triggered 0 = Show the error dialog to HP and not close the dialog 1 = Close the dialog and wait for some time and then try the setup data read again.
     *
     * default is 0
     */
    int CODE_SMT_BOM_CHECK_WAIT_TIMEOUT  = 13161;
    
    /**
     * Time interval that the HP should keep waiting when the initial boom check fails due the error that the setup data reading times out and 
     * CODE_SMT_BOM_CHECK_WAIT_MODE is 1, so we keet waiting.
     *
     * default is depending on the customer
     */
    int CODE_SMT_BOM_CHECK_WAIT_INTERVAL  = 13162;
    
    /**
     * After how much duration the HP should start comparing the previous setup data file vs current strategy. 
     * 0 means start comparison from beginning that is from BLANK
     * 1 means start comparison after 1st response from Helios.
     *
     * default is 1
     */
    int CODE_SMT_BOM_CHECK_WAIT_MODE  = 13163;

    /**
     * Kapplattyp Referenz für Strategie der Merge- / Unmerge-Transaktionen bei Kluppen
     */
    int CODE_KAPTYPM_REFERENZ = 13200;

    /**
     * To control the functionality of REPORT KAP_IMS
     */
    int CODE_ALWAYS_CHECK_ACTUAL_PRODUCTIONORDER  = 13300;

    /**
     * Should the production order be checked in calls to IMS_ProductionOrder_start/_stop
     * 0: No check
     */
    int CODE_PRODUCTIONORDER_STATE_CHECK  = 13301;

	/**
	 * decides whether if the production order is finished by its own, when the planqty
     * is actualqty + rejectqty comparison becomes true and the status of the production order
	 * switches to status Finished
	 *     0: dont finish automatically
	 *     1: finish automatically
	 * 
	 * The switch is here for customers to have their own logic, because their planqty is their 
	 * unit count. we assume that it was assigned on the border of every tested entity 
	 * result in that the user should be able to finish the order manually
	 */
	int CODE_AUTO_FINISH_PRODUCTIONORDER_WHEN_QTY_REACHED  = 13302;

    /**
	 * Configcode to decide if merge should be allowed for the scrap serials on multi panels. 
	 *     0: dont allow merge if we have scrap serial in multi panel
	 *     1: allow merge even when the we have scrap serial in multi panel
     */
	int CODE_ALLOW_MERGE_MULTIPANEL_SCRAP  = 13400;
	
    /**
     * Config code to decide: The VERIFYMERGE checks, if there is any panel on the serial in state 3
	 *     0: If state 3 is detected an error is generated that merge is not possible
	 *        1: if state 3 only exists on the current panel AND if we merge on sub-panel level, nothing will be generated
	 *        2: if state 3 only exists on the current panel AND n-1 sub-panels, nothing will be generated
     */
	int CODE_OVERRIDE_SCRAP_ON_SAME_AS  = 13410;

	/**
	 * Defines if a serialnumber with a state 7, 9 or 12 can be set to state 3 by calling change_SNR_State
	 *     0: not allowed
	 *     1: allowed
	 */
	int CODE_ALLOW_CHANGE_SNR_STATE_TO_OK  = 13420;

	/**
	 * Attributwerte müssen gemäß der Konfiguration geprüft werden
	 * Hat momentan nur Auswirkung auf Reports -> zu berücksichtigen in
	 * angrp_relevant-> RP_ATTSNR_DPMO,  RP_ATTSNR_DPMO2
	 */
	int CODE_ATTRIB_VALUE_CHECK     = 13600;

	/**
	 * Has no Javadoc; its trailing note uses the same array-index and 0-or-1 form as
	 * CODE_OPMA_KAP_AKTIV and CODE_OPMA_MAGRP_AKTIV.
	 */
	int CODE_OPMMD_KAP_ACTIVE	= 14000; // array index: 0, value: 0 or 1
	
    /**
     * Grenze der Zeit in Prozent, die gesetzt sein muss, damit eine Zurüstunfgs-
     * Buchung auf irgend einen Stationsgruppe vorgefunden werden kann, damit
     * man die Zurüstprüfung ignoriert
     */
    int CODE_GRENZE_RESTZEIT = 15000;
    
    /**
     * Man kann sich nur für eine Maschine, für die der Rüstauftrag gedacht 
     * ist, auf dem Wunsch-Rüstplatz anmelden, der keine Maschine ist.
     * Profil: empty = false, 1 = true
     * TXT:    0 = false, 1 = true
     */
    int CODE_ONLY_MATLABEL_RUESTUNG = 15100;

    /**
     * Has no Javadoc of its own; it starts the 152xx block, and the next code,
     * CODE_AUTO_CREATE_ERRORTYPE_LEVEL at 15201, is documented as choosing article or
     * station-group level for auto-created error types.
     */
    int CODE_AUTO_CREATE_ERRORTYPE_FROM_MEASURE_VALUE = 15200;
	/**
	 * Ebenenwahl = Wo sollen Fehlerarten angelegt werden
	 * 0 = Artikelebene Default
	 * 1 = Stationsgruppenebene
	 */
	int CODE_AUTO_CREATE_ERRORTYPE_LEVEL = 15201;

	/**
	 * Switch zum Generieren von DAtenlage aus einer Vorgaengerdatenlage bei Anlage in CS 
	 * Im Falle der Artikelebene aus der STationsgruppe der Artikelgrp
	 * Im Falle der Stationsgruppenebene aus der Station des Artikels
	 * 0 = Keine Generierung Default
	 * 1 = Generieren von Datenlagendefinitionen generieren
	 */
	int CODE_CREATE_RECIPE_DATA_FROM_SOURCE = 15210;

	/**
	 * Eingriffsgrenze OK, ist die Grenze, wenn wenn die Überschreitung den Grenzwert übersteigt einen ok-Eingriff generiert.
	 */
	int CODE_EINGRIFFSGRENZE_OK = 15211;

	/**
     * Eingriffsgrenze Ausschuss, Wenn die Überschreitung den Grenzwert übersteigt einen ausschussreduzierenden Eingriff generiert.
	 */
	int CODE_EINGRIFFSGRENZE_AUSSCHUSS = 15212;

	/**
	 * Compare Messtyp on Upload
	 * 1: on
	 * 0: off
	 */
	int CODE_RECIPE_COMPARE_MESSTYP_ON_UPLOAD = 15220;

	/**
	 * Creates a OP-Monitor-3 event on Upload with failcode and given <errorcode>_PSEUDO. Only for AVO_AUTO.
	 * 1: on
	 * 0: off
	 */
	int CODE_PSEUDO_ERROR_FOR_FAILCODES = 15250;
	
	/**
     * Creates a OP-Monitor-3 event on Upload depending on its failcode. This failcode must have
     * another errorcode at bdREF besides -1.
     * Failcodes need to be separated by colon, i.e. "01,02"
     * Default: ENABLED for everything (fail code 99) 
	 * Only for AVO_AUTO.
	 * 1: on
	 * 0: off
	 */
	int CODE_NO_OPM_ERROR_FOR_FAILCODES = 15260;

	/**
     * Defines how many rows are maximum allowed per upload. Calls to services like anmeSNR, buHSNR or buhPSNR 
     * can have multiple rows per request. These calls are then split into one call per row, so we dont exceed
     * more than IMSMaxCCA rows in one request and the routing on the call can be improved by the IMS intermediate.
     * 
     * if this property is not available, it is maintained to 1 by default
     * 
     * to disable the IMSMaxCCA, we use a constant from IMSCOnstants.
	 */
    int CODE_API_MAX_ROW_SIZE = 15270;
    
    /**
     * defines if same user is permitted to login multiple times
     * if we dont have a value configured then the multi-msl login is allowed.
     * value 1 will disable multi msl login
     */
    int CODE_EXCLUSIVE_LOGIN = 15280;
    
	/**
	 * Flag, ob der Auftrag direkt nach der Aktion Rep-Diagplatz deaktiviert werden darf
	 *      - 0 (default): deaktivieren
	 *      - 1:           nicht deaktivieren
	 */
	int CODE_REP_DIAGPLATZ_AS_ABSCHLIESSEN = 16000;

	/**
	 * Flag, ob die letzte Buchungsaktion des Auftrags als Aktion Rep-Diagplatz gezählt werden soll
	 *      - 0 (default):   aus
	 *      - Alles > 0:     an
	 */
	int CODE_REP_DIAGPLATZ_ALLOW_LAST_BOOK = 16001;

	/**
     * Decides whether we will relate the testing result of the ctesatc table for the testplan
     * or not.
     * 0- no we dont need it. default
     * 1- yes we need it and have to compare the plan which is maintained in ctesatc and the 
     * upload file
     */
    int CODE_UPLOAD_TESTPLAN_RELEVANT = 16100;
    
    /**
     * For fix on no upload after scrapped board
     */
    int CODE_NO_UPLOAD_AFTER_SCRAP = 18200;
    //INFORMATION FOR CODE_MDE_CALCULATIONS as they are sensitive to change
    //for a change in information see the desciption in the respective classes where this hack set is used
    //The default value is zero. So please maintain the respective value of the hack set for this code as 0 if its not maintained and if you think
    //that you want to have a change in the mde calculation note that all the applications using this mde calculations will be changed in its functionality as well
    /**
     * Is ProductionTime always calculated as planned Ansteuerzeit-Unterbrequterzeiten or taking into account the time when there is running production order
     * On change correspondent the Event MdeProdTimeCond should be configured
     */
    int MDE_PRODUCTION_TIME = 20000;
    /**
     * OeE calculation with Yield or with Fpy
     * On change correspondent the Event MdeOEECond should be configured
     */
    int MDE_OEE = 20001;
    /**
     * NeE calculation with Yield or with Fpy
     * On change correspondent the Event MdeNEECond should be configured
     */
    int MDE_NEE = 20002;
    /**
     * PlacingPerformance calculation with component or with unit
     * On change correspondent the Event MdePlacingPerfCond should be configured
     */
    int MDE_PLACING_PERFORMANCE = 20003;
    /**
     * MTBF calculation with operational time or with uptime
     * On change correspondent the Event MdeMTBFCond should be configured
     */
    int MDE_MTBF = 20004;

    /**
     * These labels pair one-to-one with MDE_PRODUCTION_TIME through MDE_MTBF (20000 to 20004), and
     * each spells out what the values 0 and 1 select. For example, MDE_OEE_DESC states that 0
     * means Yield and 1 means FPY.
     */
    String MDE_PRODUCTION_TIME_DESC = "MDE Prod time calculation with station snr booking (0) or with condition (1)"; 
    String MDE_OEE_DESC = "MDE OEE calculation with Yield (0) or with FPY (1)";
    /**
     * Uses the same Yield (0) / FPY (1) scheme as the OEE label, matching MDE_NEE at 20002.
     */
    String MDE_NEE_DESC = "MDE NEE calculation with Yield (0) or with FPY (1)";
    String MDE_PLACING_PERFORMANCE_DESC = "MDE Placing performance calculation with component (0) or with unit (1)";
    /**
     * Pairs with MDE_MTBF at 20004, where 0 selects operational time and 1 selects uptime.
     */
    String MDE_MTBF_DESC = "MDE MTBF calculation with operational time (0) or with uptime (1)";
    
    /**
     * The user should be able to be decided what kind of mode of shipping he wants:
     * 
     * 0: without referencing containers (default)
     * 1: with referencing containers 
     */
	int CODE_SHIPPING_ACT_CONTAINER = 21001;
	
	/**
	 * Defines the default value for a container SNR when a container is filled as SNR in box.
	 * 
	 * Maximum value is 99, which is also the default.
	 */
	int CODE_SHIPPING_DEFAULT_CONTAINER_SNR_IN_BOX = 21002;
	
	/**
     * Defines the default value for a container BOX when a container is filled as BOX in box.
     * 
     * Maximum is 99, which is also the default
     */
    int CODE_SHIPPING_DEFAULT_CONTAINER_BOX_IN_BOX = 21003;
    
    /**
     * Defines which customer the user is going to ship to:
     * 
     * This is mandatory to create a lot for all ERP busines transactions
     * 
     * EMPTY -> No default customer
     * NOT_EMPTY -> default customer, customer number maintained here shall exist on the backend system.
     */
    int CODE_SHIPPING_DEFAULT_CUSTOMER_SHIP = 21004;
	
    /**
     * This switches on full
     * board data instead of process base on MDataGetBoMData()
     * Default is 1
     */
    int CODE_FIX_MDATA_GET_BOM_DATA_PROCESS_BASED = 25001;
    /**
     * whether to activate book of scrap from and to at the same time
     */
    int CODE_IMSAPI_DO_MERGE_SCRAP_AND_BOOK_SCRAP = 25002;

    
    /**
     * Set configcode.txt entry to 1 if product has BSL_OBA_ERROR_CODES
     */
    int CODE_FIX_VERIFYMERGE_ERROCODE_NOT_FINISHED = 25003;
    /**
     * switch if booking is legal on merge snr
     * 
     * Default value is 0.
     */
    int CODE_ALLOW_BOOKING_ON_MERGED_SERIALS = 25004;
    
    /**
     * Supresses the ERP fedback for the shipping stock movements on source lot when shipping to the sno or lot.
     * 
     * 1: supress the ERP feedback (default)
     * 0: send feedback
     */
    int CODE_SHIPPING_SUPPRESS_ERP_FEEDBACK_SNO_LOT = 21010;
    
    
    /**
     * Supresses the ERP fedback for the shipping stock movements on source lot when shipping to the lot.
     * 
     * 1: supress the ERP feedback
     * 0: send feedback (default)
     */
    int CODE_SHIPPING_SUPPRESS_ERP_FEEDBACK_LOT_LOT = 21012;
    
    
    /**
     * Supresses the ERP fedback when creating a new lot
     * 
     * 1: supress the ERP feedback
     * 0: send feedback (default)
     */
    int CODE_SHIPPING_SUPPRESS_ERP_FEEDBACK_LOT_CREATE = 21016;
    
    
    /**
     * iris shall perform iris_shipping_lot_lock and iris_shipping_sernr_lock on the basis of lot owner and Shipping customers. 
     * 
     * 1 : shall perform iris_shipping_lot_lock and iris_shipping_sernr_lock on the basis of lot owner and Shipping customers. 
     * 0 : shall perform iris_shipping_lot_lock and iris_shipping_sernr_lock on the basis of lot ipd and Shipping customer ipd. 
     * 
     */
    int CODE_LOCK_HANDLING_FOR_SHIPPING = 21020;
          
    /**
     * Hackset für die APC
     * 
     */
    int AUTOMATIC_DEPANELING = 22000;
}
