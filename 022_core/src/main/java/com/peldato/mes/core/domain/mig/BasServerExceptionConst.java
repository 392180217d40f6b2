package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/**
 * Source ids and numeric message keys for server exceptions; the keys travel as plain ints, so
 * changing an existing value changes how already issued codes are read.
 */
public interface BasServerExceptionConst extends Serializable
{
		
	/** Exception-SourceID: AdminServer */
	public static final String SOURCE_ADM_SERVER 			= "AdminServer";
	/** Exception-SourceID: MaterialServer */
	public static final String SOURCE_MAT_SERVER 			= "MaterialServer";
    /** Exception-SourceID: RmServer */
    public static final String SOURCE_RM_SERVER             = "RmServer";
	/** Exception-SourceID: EasyWorksServer */
	public static final String SOURCE_EW_SERVER 			= "EasyWorksServer";
	/** Exception-SourceID: BasicsServer */
	public static final String SOURCE_BAS_SERVER 			= "BasicsServer";
	/** Exception-SourceID: BasicsServer DataObjects */
	public static final String SOURCE_BAS_DATAOBJECT 		= "BasicsServer_DataObject";

	/** Exception-SourceID: QmServer */
	public static final String SOURCE_QM_SERVER 			= "QmServer";
	/** Exception-SourceID: OpmServer */
	public static final String SOURCE_OPM_SERVER 			= "OpmServer";
	/** Exception-SourceID: MdaServer */
	public static final String SOURCE_MDA_SERVER 			= "MdaServer";
    

	/** No Data Found */
	public static final int MSG_KEY_NO_DATA_FOUND 				= 1;
	/** Entity is not unique */
	public static final int MSG_KEY_UNIQUE_KEY_VIOLATED 			= 2;
	/** Unexpected Database Exception */
	public static final int MSG_KEY_DB_EXCEPTION 				= 3;
	/** Internal processing Exception */
	public static final int MSG_KEY_INTERNAL_EXCEPTION 			= 4;
	/** Unexpected Server Errort */
	public static final int MSG_KEY_UNEXPECTED 					= 5;
	/** Not Valid Data Object ( ! afterFetch() ) */
	public static final int MSG_KEY_INVALID_RESULT 				= 6;
	/** Not Valid Data Object ( ! valid() ) */
	public static final int MSG_KEY_INVALID_DATAOBJECT 			= 7;
	/** Cloning failed */
	public static final int MSG_KEY_CLONING_FAILED 				= 8;
    /** Unknown host by RMI */
    public static final int MSG_KEY_UNKNOWN_HOST                = 9;
    /** Invalid Assoc */
    public static final int MSG_KEY_INVALID_ASSOC                 = 10;
	
	
	/** Could not find VAUFT */
	public static final int MSG_KEY_VAUFT_NOT_FOUND				= 1100;
	/** Could not find Charge */
	public static final int MSG_KEY_CHARGE_NOT_FOUND			= MSG_KEY_VAUFT_NOT_FOUND + 1;
	/** Could not find PPS Auftrag */
	public static final int MSG_KEY_PPS_AUFT_NOT_FOUND			= MSG_KEY_VAUFT_NOT_FOUND + 2;
	/** Could not find Kap */
	public static final int MSG_KEY_KAP_NOT_FOUND				= MSG_KEY_VAUFT_NOT_FOUND + 3;
    /** Could not find Wdup */
	public static final int MSG_KEY_WDUP_NOT_FOUND				= MSG_KEY_VAUFT_NOT_FOUND + 4;
    /** Could not find Maschbelegt */
	public static final int MSG_KEY_MASCH_BELEGT_NOT_FOUND				= MSG_KEY_VAUFT_NOT_FOUND + 5;
    /** Could not find MaschbelegtTest */
	public static final int MSG_KEY_MASCH_BELEGT_TEST_NOT_FOUND				= MSG_KEY_VAUFT_NOT_FOUND + 6;
    /** Could not find Part by PartNo */
	public static final int MSG_KEY_PARTNO_NOT_FOUND				= MSG_KEY_VAUFT_NOT_FOUND + 7;
    /** Could not find Part by PartId */
    public static final int MSG_KEY_PARTID_NOT_FOUND            = MSG_KEY_VAUFT_NOT_FOUND + 8;
    /** Could not find Part Group */
    public static final int MSG_KEY_PART_GRP_NOT_FOUND          = MSG_KEY_VAUFT_NOT_FOUND + 9;
	/** Could not find BOM Version */
	public static final int MSG_KEY_BOM_VERSION_NOT_FOUND		= MSG_KEY_VAUFT_NOT_FOUND + 10;
	/** Could not find BOM Index */
	public static final int MSG_KEY_BOM_INDEX_NOT_FOUND			= MSG_KEY_VAUFT_NOT_FOUND + 11;
	/** Could not find Process Version */
	public static final int MSG_KEY_PROCESS_VERSION_NOT_FOUND		= MSG_KEY_VAUFT_NOT_FOUND + 12;
	
	/** VAUFT is not unique */
	public static final int MSG_KEY_VAUFT_NOT_NOT_UNIQUE		= 1200;
	/** Charge is not unique */
	public static final int MSG_KEY_CHARGE_NOT_UNIQUE			= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 1;
	/** PPS Auftrag is not unique */
	public static final int MSG_KEY_PPS_AUFT_NOT_UNIQUE			= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 2;
	/** Kap is not unique */
	public static final int MSG_KEY_KAP_NOT_UNIQUE				= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 3;
    /** Wdup is not unique */
	public static final int MSG_KEY_WDUP_NOT_UNIQUE				= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 4;
    /** Maschbelegt is not unique */
	public static final int MSG_KEY_MASCH_BELEGT_NOT_UNIQUE			= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 5;
    /** MaschbelegtT is not unique */
	public static final int MSG_KEY_MASCH_BELEGT_TEST_NOT_UNIQUE		= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 6;
    /** Part is not unique (by PartNo)*/
	public static final int MSG_KEY_PARTNO_NOT_UNIQUE			= MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 7;
    /** Part is not unique (by PartId)*/
    public static final int MSG_KEY_PARTID_NOT_UNIQUE           = MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 8;
    /** Part Group is not unique */
    public static final int MSG_KEY_PART_GRP_NOT_UNIQUE         = MSG_KEY_VAUFT_NOT_NOT_UNIQUE + 9;    

    /** Error no product*/
	public static final int MSG_KEY_PART_IS_NOT_A_PRODUCT			= 1500;
	
    /** Error no PartGrp production Group*/
    public static final int MSG_KEY_PARTGRP_IS_NOT_A_PRODUCT_GRP    = MSG_KEY_PART_IS_NOT_A_PRODUCT + 1;
	
	/** Error PartGrp has no Default Workplan*/
	public static final int MSG_KEY_PARTGRP_HAS_NO_DEFAULT_WORKPLAN    = MSG_KEY_PART_IS_NOT_A_PRODUCT + 2;
	
	/** Error during data modification operation */
    public static final int MSG_KEY_DATA_MODIFICATION_EXCEPTION       	= 1600;

	/** Order already released - no changes allowed */
    public static final int MSG_KEY_ORDER_IS_RELEASED_NO_CHANGES_ALLOWED = 1701;
    
    /** Order has wrong workplan or version */
    public static final int MSG_KEY_ORDER_wORKPLAN_IS_WRONG				 = 1702;

    
	/** Workplan is not valid */
	public static final int MSG_KEY_WORKPLAN_IS_NOT_VALID			= 1750;
	/** Workplan is not released */
	public static final int MSG_KEY_WORKPLAN_IS_NOT_RELEASED		= 1751;
	
	/** BOM is not valid */
	public static final int MSG_KEY_BOM_IS_NOT_VALID				= 1770;
	/** BOM is not released */
	public static final int MSG_KEY_BOM_IS_NOT_RELEASED				= 1771;
	
	/** Process Version is not valid */
	public static final int MSG_KEY_PROCESS_VERSION_IS_NOT_VALID				= 1780;
	/** Process Version is not released */
	public static final int MSG_KEY_PROCESS_VERSION_IS_NOT_RELEASED				= 1781;


}
