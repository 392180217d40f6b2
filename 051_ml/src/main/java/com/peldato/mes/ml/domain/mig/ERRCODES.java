package com.peldato.mes.ml.domain.mig;

/**
 * Kleines 'Register' für membase Fehlercodes.<br>
 * Bei Erweiterung --> Doku in Tabelle STUCKLISTE_LOG beachten<br>
 * Achtung:  bei neuen Codes <0 oder >0 kann über !=0 nicht mehr einheitlich OK / ERR abgefragt werden<br>
 *  <br>
 */
public interface ERRCODES {
    /** Nichts auszusetzen ... */
    public final static int OK = 0;

    /* **************************************************************************
    /*
    /*  query error codes (all negative)
    /* **************************************************************************
    */
    
    
    /** allgemein: Station nicht gefunden */
    public final static int STATION_NOT_FOUND  = -1;
    /** allgemein: WorkOrder nicht gefunden*/
    public final static int WORKORDER_NOT_FOUND = -2;
    /** allgemein: Station nicht initialisiert*/
    public final static int STATION_NOT_INIT    = -3;
    /** allgemein: Station hat falsche Initialisierungsdaten*/
    public final static int STATION_HAS_WRONG_INIT= -4;
    /** allgemein: Container nicht auf Station gueltig*/
    public final static int CONTAINER_NOT_VALID_FOR_THIS_STATION = -5;
    /** allgemein: Container hat sich geaendeert, da Verarbeitung noch in Taskliste liegt*/
    public final static int CONTAINER_STATE_HAS_CHANGED = -6;
    /** allgemein: Container nicht gefunden*/
    public final static int CONTAINER_NOT_FOUND = -7;
    /** allgemein: zu viele Container gefunden*/
    public final static int CONTAINER_TOO_MANY_FOUND = -8;

    /** allgemein: Container noch nicht zum Arbeitspaket zugewiesen */
    public final static int CONTAINER_NOT_ASSIGNED = -9;
    /** allgemein: keine Aenderungen zum Speichern */
    public final static int CONTAINER_NO_CHANGES_REQUIRED = -10;

    /** allgemein: Operation auf dem Container momentan nicht erlaubt */
    public final static int CONTAINER_OPERATION_NOT_ALLOWED = -11;
    /** allgemein: Container wurde bereits fertigzurueckgemeldet */
    public final static int CONTAINER_ALREADY_FINISHED = -12;

    /** allgemein: die angeforderte Menge ist größer als die Prozess Container Menge  */
    public final static int CONTAINER_LESS_QUANTITY_FOR_PROCESS_STEP =-13;

    /** allgemein: Material unterscheidet sich in der Sachnummer / Material vom Arbeitpaket */
    public final static int CONTAINER_DIFFERENT_PART_NUMBER = -14;

    /** allgemein: Teil nicht gefunden */
    public final static int PART_NOT_FOUND = -16;

    /** allgemein: serialnr not found, z.B. in Validate */
    public final static int SERIAL_NR_NOT_FOUND = -17;
    
    /** allgemein: Container nachfoerdern siehe MAT_COUNT.QUANTITY_IS<>QUANTITY_SHOULD*/
    public final static int RECALC_DATA = -20;

    /** allgemein: Container hat keine CS_INFO*/
    public final static int NO_CS_INFO = -23;


    /** allgemein: no setup found */
    public final static int NO_SETUP_FOUND   = -23;

    /** allgemein: the peripheral setup is not activated  */
    public final static int NO_SETUP_ACTIVATED=-24;

    /** allgemein: container LOCKED */
    public final static int LOCKED =-25;

    /** allgemein: container FINISHED */
    public final static int FINISHED = -26;

    /** allgemein: container NOT_INIT */
    public final static int NOT_INIT = -27;

    /** allgemein: container EXPIRED */
    public final static int EXPIRED = -28;

    /** allgemein: container im Wartunszustand */
    public final static int MAINT = -29;
    
    /** allgemein: Slot already occupied */
    public final static int SLOT_OCCUPIED = -30;

    /** allgemein: Machine Grouup nicht gefunden*/
    public final static int MAGRP_NOT_FOUND = -31;
    
    /** allgemein: zu viele Machine Groups gefunden*/
    public final static int TOO_MANY_MAGRP_FOUND = -32;

    /** allgemein wdup 0 ass */
    public final static int WDUP_NO_AS_FOUND = -33;

    /** allgemein wdup not found */
    public final static int WDUP_NOT_FOUND = -34;
    
    /** machine busy test not found */
    public final static int MASCH_BELEGT_TEST_NOT_FOUND = -35;

    /** allgemein: no record was deleted */
    public final static int NO_RECORD_DELETED = -36;

    /** allgemein: container was already prepared */
    public final static int ALREADY_PREPARED = -37;
    
    
    /** allgemein: invalid result */
    public final static int INVALID_RESULT = -38;

    /** allgemein: invalid Slot */
    public final static int INVALID_SLOT = -39;

    /** allgemein: Proz: station list can not be found */
    public final static int PROZ_ENTRIES_NOT_MATERIALIZED = -40;

    /** allgemein: Proz: station list is split over to many machines */
    public final static int PROZ_TOO_MANY_MATERIALIZED_STATIONS = -41;

    //----------------------- Dynamics --------------------------------------------------------------------------------//

    /** allgemein: component not available now */
    public final static int COMPONENT_NOT_AVAILABLE = -42;

    /** allgemein: too many changed on lock of siemens_spur */
    public final static int SPUR_LOCKED_NOT_UPDATED = -43;
    
    /** allgemein: mindestens ein Feederwagen ist falsch gesetzt*/
    public final static int FEEDERTYPE_NOT_CHANGED = -44;

    /** allgemein: Snr_mat_id ist Null oder < minimum */
    public final static int INVALID_SNR_MAT_ID = -45;

    /** allgemein: Serial Nr invalid */
    public final static int INVALID_SERIAL_NR = -46;

    /** allgemein: Object Id invalid */
    public final static int INVALID_OBJECT_ID = -47;

    /** allgemein: KapId invalid */
    public final static int INVALID_KAP_ID = -48;
    
    /** allgemein:Invalid BeaStatus change */
    public final static int BEA_STATUS_NOT_CHANGED = -49;

    /** allgemein:Invalid container master slave association */
    public final static int INVALID_ASSOC = -50;

    /** allgemein:could not resolve the single value from either multiple or none */
    public final static int TOO_MANY_KEYVALUES_FOUND = -51;

    /** no wo specified */
    public final static int NO_WORKORDER_SPECIFIED = -52;
        
    /** no station specified */
    public final static int NO_STATION_SPECIFIED = -53;

    /** allgemein:could not resolve the single value not a number*/
    public final static int INVALID_NUMBER = -54;

    /** no material found for process step */
    public final static int NO_MATERIAL_FOUND_FOR_PROCESS_STEP = -55;

    /** die betroffene Position ist Dispo-gesperrt, da der Auftrag Dispo-Daten hat ohne Position zu sein oder die Position Dispo-Daten hat ohne Auftrag zu sein.*/
    public final static int DISPO_LOCKED = -56;

    /** Qualitaetsbestand */
    public final static int QUALITAETSBESTAND = -57;

    /** Fehler bei der Erzeugung von Arbeitspaketen */
    public final static int ERROR_IN_MAT_WO_CREATION = -60;

    /** lot not found */
    public final static int LOT_NOT_FOUND = -70;

    /** lot not empty */
    public final static int LOT_NOT_EMPTY = -71;

    /** no customer found */
    public final static int CUSTOMER_NOT_FOUND = -80;

    /** no customer part found */
    public final static int CUSTOMER_PART_NOT_FOUND =-81;

    /**
     * Fehler im Datenbanktransfer
     */
    public final static int DB_EXCEPTION = -100;

    /**
     * Unbekannter Fehler über den von der Methode aufgerufenen Vorgang
     */
    public final static int GENERAL_EXCEPTION = -101;

    /**
     * Fehler im für die Abfrage verwendeten Prepares Statement, das nicht vorbereitet werden konnte.
     */
    public final static int PREP_STMT_EXCEPTION = -102;

    /* **************************************************************************
    /*
    /*  station error codes (all -100 to -199)
    /* **************************************************************************
    */

    /** zu viele stationen gefunden */
    public final static int STATION_TOO_MANY_FOUND = -120;

    /** ConainerNo failed */
    public final static int CONTAINER_NOT_EMPTY = -150;

    /** *************************************************************************
     *
     *  component setup error codes (all -200 to -299)
     * **************************************************************************
     */
    /** CS: component not found */
    public final static int CS_WRONG_PART_NO = -200;
    /** CS: with null workorder */
    public final static int CS_WRONG_WORKORDER = -201;
    /** CS: supplier not found */
    public final static int CS_SUPPLIER_NOT_FOUND = -202 ;
    /** CS: bom not found */
    public final static int CS_BOM_NOT_FOUND = -203;

    /** CS: tool für bestückautomat nicht gefunden */
    public final static int TOOL_NOT_FOUND = -204;

    /** allgemein: Slave already merged to master */
    public final static int SLAVE_ALREADY_MERGED_TO_MASTER = -205;

    /** callback exception */
    public final static int CALLBACK_EXCEPTION = -207;

    /** output exception */
    public final static int OUTPUT_EXCEPTION = -208;

    /** wird kein Vergleichswert da nicht im Protokoll enthalten */
    public final static int TIMEOUT = -209;

    /** Something went wrong trying to store a feeder cart. Most likely a LOT was not found. */
    public final static int STORE_FEEDER_CART = -210;
    /** Timeout, trying to send signal*/
    public final static int MACHINE_FAILURE  = -211;
    
    /** trying to merge with msl attached, but unpack (unmerge first)*/
    public final static int MSL_PACK_FIRST  = -212;
 
    /* *************************************************************************
     *
     *   Bestätigungscodes
     * *************************************************************************
     */

    /** allgemein: the machine already is activated from another client, token is worng. */
    public final static int MACHINE_ALREADY_ACTIVE=-999;

}
