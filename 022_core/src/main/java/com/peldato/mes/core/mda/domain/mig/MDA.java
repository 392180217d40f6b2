package com.peldato.mes.core.mda.domain.mig;

import java.io.Serializable;

/**
 * Mda interface to be implemented by the application specific MDA.
 *  
 */
public interface MDA extends Serializable {
	/* ----------- Keys ----------- */
    /** Key for serail_no in connection with a serial or part group. */
    public final static String KEY_SERIAL_NO = "serialNo";
    /** Key for charge_no in connection with a charge. */
    public final static String KEY_CHARGE_NO ="chargeNo";
    /** Key for charge_no_ext in connection with a charge. */
    public final static String KEY_CHARGE_EXT = "chargeExt";
    /** Key for part_no in connection with a part or part group. */
    public final static String KEY_PART_NO = "partNo";
    /** Key for partgroup_no in connection with a part group. */
    public final static String KEY_PART_GROUP_NO = "partGroupNo";
    /** Key for workplan_no in connection with a workplan. */
    public final static String KEY_WORKPLAN_NO = "workPlanNo";    
    /** Key for workplan_version in connection with a workplan. */
    public final static String KEY_WORKPLAN_VERS = "workPlanVers";	
    /** Key for workplan_alternative_id in connection with a workplan. */
    public final static String KEY_WORKPLAN_ALT = "workPlanAlt";
    /** Key for workstep_no in connection with a workstep. */
    public final static String KEY_WORKSTEP_NO = "workStepNo";
    /** Key for workstep_group in connection with a workstep. */
    public final static String KEY_WORKSTEP_AG = "workStepAg";
    /** Key for workstep_avo in connection with a workstep. */
    public final static String KEY_WORKSTEP_AVO = "workStepAvo";
    /** Key for workstep_erpid in connection with a workstep. */
    public final static String KEY_WORKSTEP_ERP = "workStepErp";
    /** Key for bom version in connection with a flow of material when process part must be composed. */
    public final static String KEY_BOM_VERSION = "bomVersion";
    /** Key for bom index in connection with a flow of material when process part must be composed. */
    public final static String KEY_BOM_INDEX = "bomIndex";
    /** Key for process layer. */
    public final static String KEY_PROCESS_LAYER = "processLayer";
    /** Key for process version. */
    public final static String KEY_PROCESS_VERSION = "processVersion";
    /** Key for error_code in connection with error code. */
    public final static String KEY_ERROR_CODE = "errorCode";
    /** Key for station_no. */
    public final static String KEY_STATION_NO = "stationNo";    
    /** Key for container_no. */
    public final static String KEY_CONTAINER_NO = "containerNo";
    /** Key for equipment_no. */
    public final static String KEY_EQUIPMENT_NO = "equipmentNo";
    /** Key for equipment_index. */
    public final static String KEY_EQUIPMENT_INDEX = "equipmentIndex";
    /** Key for equipment_no_ext. */
    public final static String KEY_EQUIPMENT_NO_EXT = "equipmentNoExt";
    
    /* ----------- Object types ----------- */
    /** mda data type.*/
    public final static String TYPE_MDA_TYPE = "mdaDataType";
    /** part type.*/
    public final static String TYPE_MDA_PART = "part";
    /** part group type.*/
    public final static String TYPE_MDA_PART_GROUP = "partGroup";
    /** work plan type.*/
    public final static String TYPE_MDA_WORKPLAN = "workPlan";
    /** work step type.*/
    public final static String TYPE_MDA_WORKSTEP = "workStep";
    /** kap type.*/
    public final static String TYPE_MDA_KAP = "kap";
    /** charge type.*/
    public final static String TYPE_MDA_CHARGE = "charge";
    /** bom root entry.*/
    public final static String TYPE_MDA_BOM_HEAD = "bomHead";
    /** bom position.*/
    public final static String TYPE_MDA_BOM_POS = "bomPos";
    /** process version.*/
    public final static String TYPE_MDA_PROCESS_VERSION = "processVersion";
    /** serial number type.*/
    public final static String TYPE_MDA_SERIAL_NUMBER = "serialNumber";
    /** process position.*/
    public final static String TYPE_MDA_PROCESS_POS = "processPos";
    /** error code.*/
    public final static String TYPE_MDA_ERROR_CODE = "errorCode";
    /** file extenstion type.*/
    public final static String TYPE_FILE_EXTENSION = "fileExtension";
    /** file pattern type.*/
    public final static String TYPE_FILE_PATTERN = "filePattern";

    
    /* ----------- stati ----------- */
    /** Key for the status of an MDA.*/
    public final static String TYPE_STATUS = "mdaStatus";
    /** Status of MDA: "unused"*/
    public final static String TYPE_STATUS_UNUSED = "UNUSED";
    /** Status of MDA: "in process"*/
    public final static String TYPE_STATUS_IN_PROCESS = "PROCESS";
    /** Status of MDA: "released"*/
    public final static String TYPE_STATUS_RELEASED = "RELEASED";
    /** Status of MDA: "canceled"*/
    public final static String TYPE_STATUS_CANCELED = "CANCELED";
    /** Status of MDA: "active"*/
    public final static String TYPE_STATUS_ACTIVE = "ACTIVE";
    /** Status of MDA: "inactive" state*/
    public final static String TYPE_STATUS_INACTIVE = "INACTIVE";    
    
    /* ----------- various items ----------- */
    /** comment character for file entries*/
    public final static String COMMENT = "//";
    /** wildcard character*/
    public final static String WILDCARD = "*";    
}
