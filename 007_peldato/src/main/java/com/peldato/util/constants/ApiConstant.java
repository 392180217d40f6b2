/*
 * Enumeration of shared symbolic constants: record and send states, result levels, lock states,
 * value types, SC type codes grouped by level, and category names. The constants carry no fields
 * or methods, so name() and ordinal() are their only data.
 */
package com.peldato.util.constants;

/**
 * ordinal() follows declaration order, so inserting a constant shifts the ordinals of every
 * constant after it.
 */
public enum ApiConstant {

    // -----------------------------
    // ENUMs
    // -----------------------------
    BATCH, EXTERNAL, GOLDEN_UNIT, LABEL, SCT_BATCH, SCT_SERIALNUMBER, SCRAP, 
    GOOD, IN_PROCESS, FAIL, INVALID, T, M,
    CHANGE_ORDER, INCOMING_GOOD, MAINTAINANCE, MATERIAL_TEST, PRODUCTION, REPAIR, SCT_ORDER,
    DELETE_TO_SEND, PREPARE_TO_SEND, READY_TO_SEND, SEND_TRIGGERED, UPDATE_TO_SEND,
    NO, SEPARATED, YES, NOT_ENOUGH_VALUES,
    OK, WARNING, ERROR,
    ARCHIVED, DELETED, LOCKED, NOT_LOCKED, WAS_LOCKED, IN_TIME,
    ALL, FIRST, LAST, ONCE, MULTIPLE, ACTIVE, INACTIVE,
    STRING, INTEGER, LONG, FLOAT, DOUBLE, DATE, BOOLEAN,
    
    // SC Types
    // Level 2
    NS_L2, NDU, DN, UP, 
    UA_L2, NS, UD, SD,
    
    // Level 3
    SB_L3, EN_L3, PR_L3,
    UA_L3, UDR, UDW,
    SDS, SDT, SDM,
    SB, EN, PR,
    NSU, NSI, NST, NSS,
    UDC, UDO, UDF,
    SDW, SDC, SDF,
    SBO, SBP, SBS,
    ENP, ENE, ENS,
    PRP, PR3, PRR, PRE,
    
    // Level 4
    UA_L4, INTERNAL, TIME_ADJUST, MESSAGE, CONDITION,
    
    HUMAN, MACHINE,
    DISABLED, ENABLED,
    ORGANISATION, QUALITIY, SETUP, SYSTEMIC, TECHNIC;

}
