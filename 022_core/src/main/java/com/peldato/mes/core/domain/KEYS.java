/*
 * Collects string constants whose value is spelled exactly like the constant's own name, so code
 * can use either the constant or the same literal text interchangeably. As interface members they
 * are implicitly public, static and final, so importing or implementing code reads them without an
 * instance. Each one is a compile-time constant that gets inlined into the classes that use it.
 */
package com.peldato.mes.core.domain;

/**
 * A changed value reaches other classes only once they are recompiled, because constant strings
 * are copied into the class that uses them. Renaming an identifier without changing its value
 * leaves the text seen at run time unchanged, so string comparisons elsewhere keep working.
 */
public interface KEYS {

    String ACTUAL_QUANTITY = "ACTUAL_QUANTITY";
    String TOTAL_QUANTITY = "TOTAL_QUANTITY";
    String AVO = "AVO";
    String ATTRIBUTE_1 = "ATTRIBUTE_1";
    String BOOKDATE = "BOOKDATE";
    String BOM_VERSION = "BOM_VERSION";
    String BOM_INFO = "BOM_INFO";
    String BOM_VERSION_ERP = "BOM_VERSION_ERP";
    String CAD_PART_NUMBER = "CAD_PART_NUMBER";
    String CLASIFICATION = "CLASIFICATION";
    String COMP_NAME = "COMP_NAME";
    String COMP_REFERENCE = "COMP_REFERENCE";
    String COMP_POSITION_ARRAY = "COMP_POSITION_ARRAY";
    String CUSTOMER_NAME = "CUSTOMER_NAME";
    String CUSTOMER_PART_NUMBER = "CUSTOMER_PART_NUMBER";
    String EXPIRATION_DATE = "EXPIRATION_DATE";
    String DATE_FROM = "DATE_FROM";
    String DATE_TO = "DATE_TO";
    String INDEX = "INDEX";
    /**
     * The LOCK_ names, like the UNLOCK_ names further down, cover information, date, station and
     * user texts. ARRAY in a name is only part of the text and does not make the value anything
     * other than a String.
     */
    String LOCK_OBJECT_ARRAY = "LOCK_OBJECT_ARRAY";
    String LOCKGROUP_NAME = "LOCKGROUP_NAME";
    String LOCK_STATE = "LOCK_STATE";
    String LOCK_INFORMATION = "LOCK_INFORMATION";
    String LOCK_DATE = "LOCK_DATE";
    String LOCK_COUNT = "LOCK_COUNT";
    String LOCK_STATION = "LOCK_STATION";
    String LOCK_USER = "LOCK_USER";
    String LOOP_COUNTER = "LOOP_COUNTER";
    String MATERIAL_BIN_NO = "MATERIAL_BIN_NO";
    String MATERIAL_BIN_CREATION_DATE = "MATERIAL_BIN_CREATION_DATE";
    String MATERIAL_BIN_STATE = "MATERIAL_BIN_STATE";
    String MATERIAL_SETUP_ARRAY = "MATERIAL_SETUP_ARRAY";
    String MAX_ROWS = "MAX_ROWS";
    String OBJECT_TYPE = "OBJECT_TYPE";
    String OBJECT_NAME = "OBJECT_NAME";
    String OBJECT_DETAIL = "OBJECT_DETAIL";
    String PART_NUMBER = "PART_NUMBER";
    String PART_DESC = "PART_DESC";
    String PARENT_PART_NUMBER = "PARENT_PART_NUMBER";
    String PANEL_POSITION = "PANEL_POSITION";
    String PLANNED_START_DATE = "PLANNED_START_DATE";
    String PLANNED_SHIP_DATE = "PLANNED_SHIP_DATE";
    String POSITION = "POSITION";
    String PRODUCT_NUMBER = "PRODUCT_NUMBER";
    String PRODUCT_DESC = "PRODUCT_DESC";
    String PROCESS_LAYER = "PROCESS_LAYER";
    String PROCESS_VERSION = "PROCESS_VERSION";
    String QUANTITY = "QUANTITY";
    String RETURN_CODE = "RETURN_CODE";
    String SEQUENCE_NUMBER = "SEQUENCE_NUMBER";
    /**
     * Each SERIAL_NUMBER variant is its own distinct text, so a key ending in _POS, _STATE or _REF
     * never equals the plain SERIAL_NUMBER key in a string comparison.
     */
    String SERIAL_NUMBER = "SERIAL_NUMBER";
    String SERIAL_NUMBER_POS = "SERIAL_NUMBER_POS";
    String SERIAL_NUMBER_STATE = "SERIAL_NUMBER_STATE";
    String SERIAL_NUMBER_REF = "SERIAL_NUMBER_REF";
    String SERIAL_NUMBER_REF_POS = "SERIAL_NUMBER_REF_POS";
    String SETUP_END_DATE = "SETUP_END_DATE";
    String SETUP_NAME = "SETUP_NAME";
    String SETUP_POSITION = "SETUP_POSITION";
    String SETUP_STATE = "SETUP_STATE";
    String SETUP_STATE_FLAG = "SETUP_STATE_FLAG";
    String SETUP_START_DATE = "SETUP_START_DATE";
    String SHIPPING_DATE = "SHIPPING_DATE";
    String SHIPPING_STATION_NUMBER = "SHIPPING_STATION_NUMBER";
    String SHIPPING_STATION_DESC = "SHIPPING_STATION_DESC";
    String STATION_NUMBER = "STATION_NUMBER";
    String STATION_DESC = "STATION_DESC";
    String SUPPLIER_ORDER = "SUPPLIER_ORDER";
    String SUPPLIER_DATE_CODE = "SUPPLIER_DATE_CODE";
    String SUPPLIER_NAME = "SUPPLIER_NAME";
    String SUPPLIER_NUMBER = "SUPPLIER_NUMBER";
    String WORKORDER = "WORKORDER";
    String WORKORDER_DESC = "WORKORDER_DESC";
    String WORKORDER_STATE = "WORKORDER_STATE";
    String WORKORDER_TYPE = "WORKORDER_TYPE";
    String WORKORDER_START_DATE = "WORKORDER_START_DATE";
    String WORKSTEP_NUMBER = "WORKSTEP_NUMBER";
    String UNLOCK_INFORMATION = "UNLOCK_INFORMATION";
    String UNLOCK_DATE = "UNLOCK_DATE";
    String UNLOCK_STATION = "UNLOCK_STATION";
    String UNLOCK_USER = "UNLOCK_USER";



}
