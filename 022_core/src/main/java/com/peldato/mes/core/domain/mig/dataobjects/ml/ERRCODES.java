/*
 * Constant interface of int result codes. OK is 0, and every other constant is a hex literal with
 * the top bit set, so as a Java int it is negative: 0xffffffff is -1, 0xfffffffe is -2, and the
 * early codes keep counting down from there. A sign check therefore separates OK from every listed
 * failure code. The values are not contiguous, and later groups start at round decimal values, for
 * example -100 for the exception codes and -200 for the CS codes. When reading logged decimals,
 * convert them back to hex to find the constant.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface ERRCODES extends Serializable {
    
    public static final int OK = 0x0;
    
    /**
     * Decimal -1, the first code of the descending run.
     */
    public static final int STATION_NOT_FOUND = 0xffffffff;
    
    public static final int WORKORDER_NOT_FOUND = 0xfffffffe;
    
    public static final int STATION_NOT_INIT = 0xfffffffd;
    
    public static final int STATION_HAS_WRONG_INIT = 0xfffffffc;
    
    public static final int CONTAINER_NOT_VALID_FOR_THIS_STATION = 0xfffffffb;
    
    public static final int CONTAINER_STATE_HAS_CHANGED = 0xfffffffa;
    
    public static final int CONTAINER_NOT_FOUND = 0xfffffff9;
    
    public static final int CONTAINER_TOO_MANY_FOUND = 0xfffffff8;
    
    public static final int CONTAINER_NOT_ASSIGNED = 0xfffffff7;
    
    public static final int CONTAINER_NO_CHANGES_REQUIRED = 0xfffffff6;
    
    public static final int CONTAINER_OPERATION_NOT_ALLOWED = 0xfffffff5;
    
    public static final int CONTAINER_ALREADY_FINISHED = 0xfffffff4;
    
    public static final int CONTAINER_LESS_QUANTITY_FOR_PROCESS_STEP = 0xfffffff3;
    
    public static final int CONTAINER_DIFFERENT_PART_NUMBER = 0xfffffff2;
    
    /**
     * Decimal -16; -15 (0xfffffff1) has no constant here.
     */
    public static final int PART_NOT_FOUND = 0xfffffff0;
    
    public static final int SERIAL_NR_NOT_FOUND = 0xffffffef;
    
    public static final int RECALC_DATA = 0xffffffec;
    
    public static final int NO_CS_INFO = 0xffffffe9;
    
    public static final int NO_SETUP_FOUND = 0xffffffe9;
    
    public static final int NO_SETUP_ACTIVATED = 0xffffffe8;
    
    /**
     * Die Werkzeuge sind fuer diesen Arbeitsschritt gesperrt
     */
    public static final int LOCKED = 0xffffffe7;
    
    /**
     * Die Losverarbeitung ist beendet
     */
    public static final int FINISHED = 0xffffffe6;
    
    /**
     * Die Station ist nicht initialisiert
     */
    public static final int NOT_INIT = 0xffffffe5;
    
    /**
     * Der Werkzeugsatz waere abgelaufen
     */
    public static final int EXPIRED = 0xffffffe4;
    
    /**
     * Der Werkzeugsatz ist in Wartung
     */
    public static final int MAINT = 0xffffffe3;
    
    /**
     * Decimal -30.
     */
    public static final int SLOT_OCCUPIED = 0xffffffe2;
    
    public static final int MAGRP_NOT_FOUND = 0xffffffe1;
    
    public static final int TOO_MANY_MAGRP_FOUND = 0xffffffe0;
    
    public static final int WDUP_NO_AS_FOUND = 0xffffffdf;
    
    public static final int WDUP_NOT_FOUND = 0xffffffde;
    
    public static final int MASCH_BELEGT_TEST_NOT_FOUND = 0xffffffdd;
    
    public static final int NO_RECORD_DELETED = 0xffffffdc;
    
    public static final int ALREADY_PREPARED = 0xffffffdb;
    
    public static final int INVALID_RESULT = 0xffffffda;
    
    public static final int INVALID_SLOT = 0xffffffd9;
    
    public static final int PROZ_ENTRIES_NOT_MATERIALIZED = 0xffffffd8;
    
    public static final int PROZ_TOO_MANY_MATERIALIZED_STATIONS = 0xffffffd7;
    
    public static final int COMPONENT_NOT_AVAILABLE = 0xffffffd6;
    
    public static final int SPUR_LOCKED_NOT_UPDATED = 0xffffffd5;
    
    public static final int FEEDERTYPE_NOT_CHANGED = 0xffffffd4;
    
    public static final int INVALID_SNR_MAT_ID = 0xffffffd3;
    
    public static final int INVALID_SERIAL_NR = 0xffffffd2;
    
    public static final int INVALID_OBJECT_ID = 0xffffffd1;
    
    public static final int INVALID_KAP_ID = 0xffffffd0;
    
    public static final int BEA_STATUS_NOT_CHANGED = 0xffffffcf;
    
    public static final int INVALID_ASSOC = 0xffffffce;
    
    public static final int TOO_MANY_KEYVALUES_FOUND = 0xffffffcd;
    
    public static final int NO_WORKORDER_SPECIFIED = 0xffffffcc;
    
    public static final int NO_STATION_SPECIFIED = 0xffffffcb;
    
    public static final int INVALID_NUMBER = 0xffffffca;
    
    public static final int NO_MATERIAL_FOUND_FOR_PROCESS_STEP = 0xffffffc9;
    
    /**
     * Decimal -56.
     */
    public static final int DISPO_LOCKED = 0xffffffc8;
    
    public static final int QUALITAETSBESTAND = 0xffffffc7;
    
    public static final int ERROR_IN_MAT_WO_CREATION = 0xffffffc4;
    
    /**
     * Decimal -70; LOT_NOT_EMPTY below is -71.
     */
    public static final int LOT_NOT_FOUND = 0xffffffba;
    
    public static final int LOT_NOT_EMPTY = 0xffffffb9;
    
    /**
     * Decimal -80; CUSTOMER_PART_NOT_FOUND below is -81.
     */
    public static final int CUSTOMER_NOT_FOUND = 0xffffffb0;
    
    public static final int CUSTOMER_PART_NOT_FOUND = 0xffffffaf;
    
    /**
     * Decimal -100, followed by -101 and -102 for the next two exception codes.
     */
    public static final int DB_EXCEPTION = 0xffffff9c;
    
    public static final int GENERAL_EXCEPTION = 0xffffff9b;
    
    public static final int PREP_STMT_EXCEPTION = 0xffffff9a;
    
    /**
     * Decimal -120.
     */
    public static final int STATION_TOO_MANY_FOUND = 0xffffff88;
    
    /**
     * Decimal -150.
     */
    public static final int CONTAINER_NOT_EMPTY = 0xffffff6a;
    
    /**
     * Decimal -200, the start of a run that counts down through the tool, callback and machine
     * codes to -212.
     */
    public static final int CS_WRONG_PART_NO = 0xffffff38;
    
    public static final int CS_WRONG_WORKORDER = 0xffffff37;
    
    public static final int CS_SUPPLIER_NOT_FOUND = 0xffffff36;
    
    public static final int CS_BOM_NOT_FOUND = 0xffffff35;
    
    public static final int TOOL_NOT_FOUND = 0xffffff34;
    
    public static final int SLAVE_ALREADY_MERGED_TO_MASTER = 0xffffff33;
    
    public static final int CALLBACK_EXCEPTION = 0xffffff31;
    
    public static final int OUTPUT_EXCEPTION = 0xffffff30;
    
    public static final int TIMEOUT = 0xffffff2f;
    
    public static final int STORE_FEEDER_CART = 0xffffff2e;
    
    public static final int MACHINE_FAILURE = 0xffffff2d;
    
    public static final int MSL_PACK_FIRST = 0xffffff2c;     // MSL-Moisture-Sensitive Level 
    
    /**
     * es laeuft schon eine Maschine
     */
    public static final int MACHINE_ALREADY_ACTIVE = 0xfffffc19;
    
}
