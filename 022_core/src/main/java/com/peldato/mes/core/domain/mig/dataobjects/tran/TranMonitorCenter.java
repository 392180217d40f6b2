/*
 * Keeps the names of transfer tables, their key columns and their database sequences as public
 * static strings, and maps between them with four lookups. getKeyForTable and getSequenceForTable
 * take a table name, getSequenceForKey takes a key column or a "TABLE.KEY" pair, and isSubKey
 * tests a key column against a fixed set. Each lookup walks an if-else chain in which the first
 * matching branch wins, and nearly every test ignores case. Most fields are not final and are read
 * on every call, so reassigning one changes later answers. A static list filled by sync and read
 * by getTables is the only mutable state shared by all callers.
 */
package com.peldato.mes.core.domain.mig.dataobjects.tran;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so an instance of this class carries no data of its own; callers use the
 * class itself as the holder of the names and the lookups.
 */
public class TranMonitorCenter implements DataObject 
{
	private static final long serialVersionUID = -9162650111406725266L;
	public static final long STATUS_MANUAL_EDITING	     = -99;

	/**
	 * Three int options. Only IGNORE_NOTHING is zero and the other two are distinct non-zero
	 * values, so a test against zero separates it from both others.
	 */
	public static final int SPEZIAL_MASO_RESET_IGNORE_NOTHING			= 0;
	public static final int SPEZIAL_MASO_RESET_IGNORE_ERROR_FREE		= 56130;
	public static final int SPEZIAL_MASO_RESET_IGNORE_ALL				= 56112;

	/**
	 * Starts null. getTables creates it lazily and sync replaces it. Being static, one list is
	 * shared by every caller of this class.
	 */
	private static List<String> result = null;
	/* erzeugt und wertet statische Namen für MO oder für Zeichenketten für Trans Process Monitor aus */
	/* IDOCSTATUS */
	public static String TRAN_TABLE_IDOCSTATUS = 					 "TRAN_IDOCSTATUS";
	/**
	 * "ID" is also the key of the trace-data, service-credit and batch-init tables. In
	 * getSequenceForKey the plain "ID" test for this table comes first, so getSequenceForKey("ID")
	 * always yields "SEQ_TRANIDOCSTATUS".
	 */
	public static String TRAN_KEY_IDOCSTATUS= 						 "ID";
	public static String TRAN_SEQ_IDOCSTATUS= 					 	 "SEQ_TRANIDOCSTATUS";

	/* SERIALMERGE */
	public static String TRAN_TABLE_TRAN_SERIAL_MERGE = 			"TRAN_SERIAL_MERGE";
	/**
	 * getKeyForTable returns this IDOC_ID name for the serial-merge table. Neither sequence lookup
	 * has a branch for the table, so getSequenceForTable gives "".
	 */
	public static String TRAN_KEY_TRAN_SERIAL_MERGE = 		 	 	"IDOC_ID";	
	public static String TRAN_KEY_TRAN_SERIAL_MERGE_TRANID =		"TRAN_ID";	

	/* TRAN_SNR_CONFIRMATION */
	public static String TRAN_TABLE_TRAN_SNR_CONFIRMATION = 	 	 "TRAN_SNR_CONFIRMATION";

	/* TRAN_BESTPOS */
	public static String TRAN_TABLE_TRAN_BESTPOS = 				 	"TRAN_BESTPOS";

	/* TRANTRACEDATA */
	public static String TRAN_TABLE_TRAN_TRACEDATA = 			 	"TRAN_TRACEDATA";
	/**
	 * No sequence is defined for trace data, so getSequenceForTable("TRAN_TRACEDATA") returns "".
	 */
	public static String TRAN_KEY_TRAN_TRACEDATA = 			 	 	"ID";

	/* TRAN_MATERIAL_CONSUMPTION */
	public static String TRAN_TABLE_MATERIAL_CONSUMPTION = 		 	"TRAN_MATERIAL_CONSUMPTION";
	/* BOM.Methods */
	public static String TRAN_TABLE_BOM_HEAD = 					 "TRAN_BOM_HEAD";
	/**
	 * Head and item share the key name "BOM_ID". Because of that, a lookup by key alone cannot
	 * tell the two tables apart.
	 */
	public static String TRAN_KEY_BOM_HEAD = 						 "BOM_ID";
	public static String TRAN_SEQ_BOM_HEAD = 					 	 "SEQ_TRANBOMHEAD";

	public static String TRAN_TABLE_BOM_ITEM = 					 "TRAN_BOM_ITEM";
	public static String TRAN_KEY_BOM_ITEM = 						 "BOM_ID";
	/**
	 * This is the same string as the head's sequence, so BOM head and item rows draw numbers from
	 * one database sequence. getSequenceForKey("BOM_ID") hits the item branch first, but it yields
	 * the same name either way.
	 */
	public static String TRAN_SEQ_BOM_ITEM = 		 				 "SEQ_TRANBOMHEAD";
	/* DOCUMENT */
	public static String TRAN_TABLE_DOCUMENT = 			 "TRAN_DOCUMENT";
	/**
	 * getKeyForTable("TRAN_DOCUMENT") returns "DOC_ID". isSubKey does not list "DOC_ID", so it
	 * returns false for this key.
	 */
	public static String TRAN_KEY_DOCUMENT = 		 			"DOC_ID";
	public static String TRAN_SEQ_DOCUMENT = 		 	 		"SEQ_TRANDOCUMENT";
	/* MATERIAL.Methods */
	public static String TRAN_TABLE_MATERIAL = 					 	"TRAN_MATERIAL";
	/**
	 * "TRAN_ID" is shared by many tables. This table's branch is the first plain "TRAN_ID" test in
	 * getSequenceForKey, so an unqualified "TRAN_ID" always resolves to "SEQ_TRANMATERIAL",
	 * whichever table it came from.
	 */
	public static String TRAN_KEY_MATERIAL = 					 	"TRAN_ID";
	public static String TRAN_SEQ_MATERIAL = 					 	"SEQ_TRANMATERIAL";
	/* MATERIALSTOCK.Methods */
	public static String TRAN_TABLE_MATERIAL_STOCK = 				"TRAN_MATERIAL_STOCK";
	public static String TRAN_KEY_MATERIAL_STOCK = 				"TRAN_ID";
	/**
	 * getSequenceForKey has no branch for this table. getSequenceForTable("TRAN_MATERIAL_STOCK")
	 * returns this name, while getSequenceForKey("TRAN_ID") returns the material sequence instead.
	 */
	public static String TRAN_SEQ_MATERIAL_STOCK = 				"SEQ_TRAN_MATERIAL_STOCK";
	
	public static String TRAN_TABLE_MATERIAL_REF = 					 "TRAN_MATERIAL_REF";
	/**
	 * The material reference and group tables have a key but no sequence constant, so
	 * getSequenceForTable returns "" for both.
	 */
	public static String TRAN_KEY_MATERIAL_REF = 						 "IDOC_ID";
	
	public static String TRAN_TABLE_MATERIAL_GROUP = 					 "TRAN_MATERIAL_GROUP";
	public static String TRAN_KEY_MATERIAL_GROUP= 						 "IDOC_ID";

	public static String TRAN_TABLE_MATERIAL_TYPE = 					 "TRAN_MATERIAL_TYPE";
	/**
	 * getSequenceForKey has no branch for "MATERIAL_TYPE_ID" and returns "" for it. Only the table
	 * lookup reaches this sequence.
	 */
	public static String TRAN_KEY_MATERIAL_TYPE= 						 "MATERIAL_TYPE_ID";
	public static String TRAN_SEQ_MATERIAL_TYPE= 						 "SEQ_TRAN_MATERIAL_TYPE";
	/* MATERIALORDER.Methods */
	public static String TRAN_TABLE_MATERIALORDER = 				 "TRAN_MATERIALORDER";
	/**
	 * getSequenceForKey reaches this table's sequence only through the qualified form
	 * "TRAN_MATERIALORDER.TRAN_ID". The plain key resolves to the material sequence.
	 */
	public static String TRAN_KEY_MATERIALORDER = 				 "TRAN_ID";
	public static String TRAN_SEQ_TRAN_MATERIALORDER =	 			"SEQ_TRAN_MATERIALORDER";
	/* COSTCENTER/WAGETYPE.Methods */
	public static String TRAN_TABLE_COSTCENTER = 					"TRAN_COSTCENTER";
	/**
	 * The cost-centre and wage-type tables appear only in getKeyForTable. Both sequence lookups
	 * return "" for them.
	 */
	public static String TRAN_KEY_COSTCENTER= 						"IDOC_ID";
	public static String TRAN_TABLE_WAGETYPE = 					 	"TRAN_WAGETYPE";
	public static String TRAN_KEY_WAGETYPE= 					 	"IDOC_ID";
	public static String TRAN_TABLE_WAGETYPE_COSTCENTER = 			"TRAN_WAGETYPE_COSTCENTER";
	public static String TRAN_KEY_WAGETYPE_COSTCENTER=				 "IDOC_ID";
	/* PFDC */
	public static String TRAN_TABLE_CONTACT = 					 "TRAN_CONTACT";
	/**
	 * This table's branch is the first plain "IDOC_ID" test in getSequenceForKey. Asking with
	 * "IDOC_ID" therefore yields "SEQ_TRAN_CONTACT" for any of the many IDOC_ID tables.
	 */
	public static String TRAN_KEY_CONTACT = 						 "IDOC_ID";	
	public static String TRAN_SEQ_CONTACT = 					 "SEQ_TRAN_CONTACT";
	
	public static String TRAN_TABLE_MATERIAL_CONTACT = 					 "TRAN_MATERIAL_CONTACT";
	public static String TRAN_KEY_MATERIAL_CONTACT= 						"IDOC_ID";
	public static String TRAN_SEQ_MATERIAL_CONTACT = 					"SEQ_TRAN_MATERIAL_CONTACT";
	
	public static String TRAN_TABLE_PFDC_BOOKING = 					 "TRAN_PFDC_BOOKING";
	/**
	 * The sequence lookup by key matches only "TRAN_PFDC_BOOKING.IDOC_ID". The plain "IDOC_ID"
	 * resolves to the contact sequence.
	 */
	public static String TRAN_KEY_PFDC_BOOKING = 						 "IDOC_ID";	
	public static String TRAN_SEQ_PFDC_BOOKING = 					 	"SEQ_TRAN_PFDC_BOOKING";

	public static String TRAN_TABLE_PFDC_BOOKING_FAILURE = 					 "TRAN_PFDC_BOOKING_FAILURE";
	/**
	 * As with the booking table, only "TRAN_PFDC_BOOKING_FAILURE.IDOC_ID" reaches this sequence
	 * through getSequenceForKey.
	 */
	public static String TRAN_KEY_PFDC_BOOKING_FAILURE = 						 "IDOC_ID";	
	public static String TRAN_SEQ_PFDC_BOOKING_FAILURE = 					 	"SEQ_TRAN_PFDC_BOOKING_FAILURE";
	
	/**
	 * Neither sequence lookup has a branch for the time-event and schedule tables declared from
	 * here on. Both return "" for them, and these SEQ names are reachable only through the fields.
	 * getKeyForTable still returns "IDOC_ID" for them.
	 */
	public static String TRAN_TABLE_TIME_EVENT = 					 "TRAN_TIME_EVENT";
	public static String TRAN_KEY_TIME_EVENT = 						 "IDOC_ID";	
	public static String TRAN_SEQ_TIME_EVENT = 					     "SEQ_TRAN_TIME_EVENT";
	
	public static String TRAN_TABLE_WEEK_SCHEDULE = 					 "TRAN_WEEK_SCHEDULE";
	public static String TRAN_KEY_WEEK_SCHEDULE = 						 "IDOC_ID";	
	public static String TRAN_SEQ_WEEK_SCHEDULE = 					     "SEQ_TRAN_WEEK_SCHEDULE";

	public static String TRAN_TABLE_SHIFTMODEL = 					 "TRAN_SHIFTMODEL";
	public static String TRAN_KEY_SHIFTMODEL = 						 "IDOC_ID";	
	public static String TRAN_SEQ_SHIFTMODEL = 					     "SEQ_TRAN_SHIFTMODEL";

	public static String TRAN_TABLE_SPECIAL_TIME = 					 "TRAN_SPECIAL_TIME";
	public static String TRAN_KEY_SPECIAL_TIME = 						 "IDOC_ID";	
	public static String TRAN_SEQ_SPECIAL_TIME = 					     "SEQ_TRAN_SPECIAL_TIME";

	public static String TRAN_TABLE_SHIFTMODEL_WEEK_SCHEDULE = 					 "TRAN_SHIFTMODEL_WEEK_SCHEDULE";
	public static String TRAN_KEY_SHIFTMODEL_WEEK_SCHEDULE = 						 "IDOC_ID";	
	public static String TRAN_SEQ_SHIFTMODEL_WEEK_SCHEDULE = 					 "SEQ_TRAN_SHIFTMODEL_WEEK_SCHEDULE";
	
	public static String TRAN_TABLE_WEEK_SCHEDULE_INTERVAL = 					 "TRAN_WEEK_SCHEDULE_INTERVAL";
	public static String TRAN_KEY_WEEK_SCHEDULE_INTERVAL = 						 "IDOC_ID";
	public static String TRAN_SEQ_WEEK_SCHEDULE_INTERVAL = 					     "SEQ_TRAN_WEEK_SCHEDULE_INTERVAL";
 
	public static String TRAN_TABLE_WTIMEMODEL_SHIFTMODEL = 					 "TRAN_WTIMEMODEL_SHIFTMODEL";
	public static String TRAN_KEY_WTIMEMODEL_SHIFTMODEL = 						 "IDOC_ID";	
	public static String TRAN_SEQ_WTIMEMODEL_SHIFTMODEL = 					     "SEQ_TRAN_WTIMEMODEL_SHIFTMODEL";

	/**
	 * The attribute code, condition and class tables have the same shape. getKeyForTable maps each
	 * of them to "IDOC_ID", and the sequence lookups return "" for them.
	 */
	public static String TRAN_TABLE_ATTRIB_CODE = 					"TRAN_ATTRIB_CODE";
	public static String TRAN_KEY_ATTRIB_CODE = 					"IDOC_ID";	
	public static String TRAN_SEQ_ATTRIB_CODE = 					"SEQ_TRAN_ATTRIB_CODE";

	public static String TRAN_TABLE_ATTRIB_COND = 					"TRAN_ATTRIB_COND";
	public static String TRAN_KEY_ATTRIB_COND = 					"IDOC_ID";	
	public static String TRAN_SEQ_ATTRIB_COND = 					"SEQ_TRAN_ATTRIB_COND";

	public static String TRAN_TABLE_ATTRIB_COND_GRP = 				"TRAN_ATTRIB_COND_GRP";
	public static String TRAN_KEY_ATTRIB_COND_GRP = 				"IDOC_ID";	
	public static String TRAN_SEQ_ATTRIB_COND_GRP = 				"SEQ_TRAN_ATTRIB_COND_GRP";

	public static String TRAN_TABLE_ATTRIB_CLASS = 					"TRAN_ATTRIB_CLASS";
	public static String TRAN_KEY_ATTRIB_CLASS = 					"IDOC_ID";	
	public static String TRAN_SEQ_ATTRIB_CLASS = 					"SEQ_TRAN_ATTRIB_CLASS";

	public static String TRAN_TABLE_ATTRIB_CLASS_ITEM = 			"TRAN_ATTRIB_CLASS_ITEM";
	public static String TRAN_KEY_ATTRIB_CLASS_ITEM = 				"IDOC_ID";	
	public static String TRAN_SEQ_ATTRIB_CLASS_ITEM = 				"SEQ_TRAN_ATTRIB_CLASS_ITEM";
	
	/**
	 * The person-group tables and TRAN_PERSON resolve to a key in getKeyForTable. They have no
	 * branch in either sequence lookup.
	 */
	public static String TRAN_TABLE_PERSGROUP = 					"TRAN_PERSGROUP";
	public static String TRAN_KEY_PERSGROUP = 						"IDOC_ID";	
	public static String TRAN_SEQ_PERSGROUP = 						"SEQ_TRAN_PERSGROUP";

	public static String TRAN_TABLE_PERSGROUP_MEMBER = 				"TRAN_PERSGROUP_MEMBER";
	public static String TRAN_KEY_PERSGROUP_MEMBER = 				"IDOC_ID";	
	public static String TRAN_SEQ_PERSGROUP_MEMBER = 				"SEQ_TRAN_PERSGROUP_MEMBER";

	public static String TRAN_TABLE_PERSGROUP_SKILL = 				"TRAN_PERSGROUP_SKILL";
	public static String TRAN_KEY_PERSGROUP_SKILL = 				"IDOC_ID";	
	public static String TRAN_SEQ_PERSGROUP_SKILL = 				"SEQ_TRAN_PERSGROUP_SKILL";
	
	public static String TRAN_TABLE_PERSGROUP_CAPACITY = 				"TRAN_PERSGROUP_CAPACITY";
	public static String TRAN_KEY_PERSGROUP_CAPACITY = 				"IDOC_ID";	
	public static String TRAN_SEQ_PERSGROUP_CAPACITY = 				"SEQ_TRAN_PERSGROUP_CAPACITY";	

	public static String TRAN_TABLE_PERSON = 						"TRAN_PERSON";
	public static String TRAN_KEY_PERSON = 							"IDOC_ID";	
	public static String TRAN_SEQ_PERSON = 							"SEQ_TRAN_PERSON";	
	
	/**
	 * The role tables have branches in getKeyForTable and getSequenceForTable. A key lookup with
	 * "IDOC_ID" still returns the contact sequence, not these.
	 */
	public static String TRAN_TABLE_ROLE = 							"TRAN_ROLE";
	public static String TRAN_KEY_ROLE = 							"IDOC_ID";	
	public static String TRAN_SEQ_ROLE = 							"SEQ_TRAN_ROLE";	
	
	public static String TRAN_TABLE_ROLE_USER = 					"TRAN_ROLE_USER";
	public static String TRAN_KEY_ROLE_USER = 						"IDOC_ID";	
	public static String TRAN_SEQ_ROLE_USER = 						"SEQ_TRAN_ROLE_USER";	
	
	public static String TRAN_TABLE_ROLE_PERSGROUP = 				"TRAN_ROLE_PERSGROUP";
	public static String TRAN_KEY_ROLE_PERSGROUP = 					"IDOC_ID";	
	public static String TRAN_SEQ_ROLE_PERSGROUP = 					"SEQ_TRAN_ROLE_PERSGROUP";	
	
	public static String TRAN_TABLE_CELL = 					   "TRAN_CELL";
	public static String TRAN_KEY_CELL = 					   "IDOC_ID";	
	public static String TRAN_SEQ_CELL = 					   "SEQ_TRAN_CELL";
		
	public static String TRAN_TABLE_MACHINE_GROUP = 				"TRAN_MACHINE_GROUP";
	public static String TRAN_KEY_MACHINE_GROUP =  					"IDOC_ID";	
	public static String TRAN_SEQ_MACHINE_GROUP = 					"SEQ_TRAN_MACHINE_GROUP";
		
	/**
	 * getKeyForTable has no branch for the ERP group table, so it returns null for it.
	 * getSequenceForTable returns "".
	 */
	public static String TRAN_TABLE_ERP_GROUP = 				    "TRAN_ERP_GROUP";
	public static String TRAN_KEY_ERP_GROUP =  					    "IDOC_ID";	
	public static String TRAN_SEQ_ERP_GROUP = 					    "SEQ_TRAN_ERP_GROUP";
	
	/**
	 * This key makes isSubKey true for every "IDOC_ID". Its test ignores case, so
	 * isSubKey("idoc_id") is also true.
	 */
	public static String TRAN_TABLE_ERP_GROUP_STATION = 			"TRAN_ERP_GROUP_STATION";
	public static String TRAN_KEY_ERP_GROUP_STATION =  				"IDOC_ID";	
	public static String TRAN_SEQ_ERP_GROUP_STATION = 				"SEQ_TRAN_ERP_GROUP_STATION";	
	
	/**
	 * The line and line-station tables have no branch in any lookup. getKeyForTable returns null
	 * and getSequenceForTable returns "" for them.
	 */
	public static String TRAN_TABLE_LINE = 					     "TRAN_LINE";
	public static String TRAN_KEY_LINE = 					     "IDOC_ID";	
	public static String TRAN_SEQ_LINE = 					     "SEQ_TRAN_LINE";

	public static String TRAN_TABLE_LINE_STATION = 					"TRAN_LINE_STATION";
	public static String TRAN_KEY_LINE_STATION = 					"IDOC_ID";	
	public static String TRAN_SEQ_LINE_STATION = 					"SEQ_TRAN_LINE_STATION";
	
	public static String TRAN_TABLE_STATION = 					    "TRAN_STATION";
	public static String TRAN_KEY_STATION = 					    "IDOC_ID";	
	public static String TRAN_SEQ_STATION = 					    "SEQ_TRAN_STATION";	
	
	public static String TRAN_TABLE_RESOURCE = 					    "TRAN_RESOURCE";
	public static String TRAN_KEY_RESOURCE = 					    "IDOC_ID";	
	public static String TRAN_SEQ_RESOURCE = 					    "SEQ_TRAN_RESOURCE";	
	
	public static String TRAN_TABLE_ID_MODEL = 				 "TRAN_ID_MODEL";
	public static String TRAN_KEY_ID_MODEL = 				 "IDOC_ID";
	public static String TRAN_SEQ_ID_MODEL = 				 "SEQ_TRAN_ID_MODEL";
	
	public static String TRAN_TABLE_ATTRIB = 				 "TRAN_ATTRIB";
	public static String TRAN_KEY_ATTRIB = 				     "IDOC_ID";
	
	/**
	 * The table value is "TRANPUINIT", with no underscore after TRAN. Lookups must use that exact
	 * spelling; "TRAN_PUINIT" matches nothing.
	 */
	public static String TRAN_TABLE_PUINIT = 					"TRANPUINIT";
	public static String TRAN_KEY_PUINIT = 				 	    "IDOC_ID";
	/**
	 * getSequenceForTable("TRANPUINIT") returns the message sequence. getSequenceForKey matches
	 * only "TRANPUINIT.MESSAGEID", and a plain "MESSAGEID" returns "".
	 */
	public static String TRAN_KEY_PUINIT_MESSAGE = 				"MESSAGEID";
	public static String TRAN_SEQ_PUINIT_MESSAGE = 					"SEQ_TRANPUINIT";	
	/* Productengieering */
	public static String TRAN_TABLE_PUATTRIB = 				 "TRAN_PU_ATTRIB";
	/**
	 * The qualified key "TRANPUINIT.ATTRIB_ID" yields this sequence. A plain "ATTRIB_ID" resolves
	 * to the serial-number attribute sequence, because that branch comes first.
	 */
	public static String TRAN_KEY_PUATTRIB = 				 "ATTRIB_ID";
	public static String TRAN_SEQ_PUATTRIB = 				 "SEQ_TRAN_PU_ATTRIB";	
	
	/**
	 * getKeyForTable("TRANSNRINIT") returns "MESSAGEID". For a sequence lookup by key, use
	 * "TRANSNRINIT.MESSAGEID".
	 */
	public static String TRAN_TABLE_SNRINIT = 					"TRANSNRINIT";
	public static String TRAN_KEY_SNRINIT = 				 	"MESSAGEID";
	public static String TRAN_SEQ_SNRINIT = 				 	"SEQ_TRANSNRINIT";
	

		
	/**
	 * Three key forms reach this sequence: plain "ATTRIB_ID", "TRAN_BOM_ITEM.ATTRIB_ID" and
	 * "TRANSNRINIT.ATTRIB_ID".
	 */
	public static String TRAN_TABLE_SNRATTRIB = 				 "TRAN_SNR_ATTRIB";
	public static String TRAN_KEY_SNRATTRIB = 				     "ATTRIB_ID";
	public static String TRAN_SEQ_SNRATTRIB = 				     "SEQ_TRAN_SNR_ATTRIB";
	
	
	public static String TRAN_TABLE_WP_HEAD = 					"TRAN_WP_HEAD";
	public static String TRAN_KEY_WP_HEAD = 					"WP_ID";
	public static String TRAN_SEQ_WP_HEAD = 				 	"SEQ_TRANWPHEAD";
	
	public static String TRAN_TABLE_WP_ITEM = 					"TRAN_WP_ITEM";
	/**
	 * Head and item share "WP_ID" and "SEQ_TRANWPHEAD". Any lookup for either table therefore
	 * returns the same names.
	 */
	public static String TRAN_KEY_WP_ITEM = 				 	"WP_ID";
	public static String TRAN_SEQ_WP_ITEM = 				 	"SEQ_TRANWPHEAD";
	
	public static String TRAN_TABLE_Q_MESSAGE = 					"TRAN_Q_MESSAGE";
	public static String TRAN_KEY_Q_MESSAGE = 						"TRAN_ID";
	public static String TRAN_SEQ_Q_MESSAGE = 				 		"SEQ_TRAN_Q_MESSAGE";
	
	/**
	 * The field names are spelled EQUPMENT while the table value is "TRAN_EQUIPMENT". Code must
	 * refer to the fields by their own spelling.
	 */
	public static String TRAN_TABLE_EQUPMENT = 					"TRAN_EQUIPMENT";
	public static String TRAN_KEY_EQUPMENT = 				 	"EQU_ID";
	public static String TRAN_SEQ_EQUPMENT = 					"SEQ_TRANEQUIPMENT";
	
	public static String TRAN_TABLE_EQUIPMENT_GROUP = 			"TRAN_EQUIP_GROUP";
	/**
	 * getKeyForTable("TRAN_EQUIP_GROUP") returns this "TRAN_ID", not "EQU_GRP_ID".
	 * getSequenceForKey returns "" for "EQU_GRP_ID", and for plain "TRAN_ID" it returns the
	 * material sequence.
	 */
	public static String TRAN_KEY_EQUIPMENT_GROUP = 				"TRAN_ID";
	public static String TRAN_KEY_EQUIPMENT_GROUP_ID = 				"EQU_GRP_ID";
	public static String TRAN_SEQ_EQUPMENT_GROUP  = 				"SEQ_TRAN_EQUIP_GROUP";
	
	public static String TRAN_TABLE_EQUIPMENT_USAGE= 				"TRAN_EQUIPMENT_USAGE";
	public static String TRAN_KEY_EQUIPMENT_USAGE = 				"IDOC_ID";	
	public static String TRAN_SEQ_EQUIPMENT_USAGE = 				"SEQ_TRAN_EQUIPMENT_USAGE";
	
	/**
	 * In getSequenceForKey, only the qualified "TRAN_WORKORDER.TRAN_ID" yields
	 * "SEQ_TRANWORKORDER".
	 */
	public static String TRAN_TABLE_WORKORDER = 					"TRAN_WORKORDER";
	public static String TRAN_KEY_WORKORDER = 						"TRAN_ID";
	public static String TRAN_SEQ_WORKORDER = 						"SEQ_TRANWORKORDER";
	
	public static String TRAN_TABLE_TRAN_WORKORDER_ATTRIB = 		"TRAN_WORKORDER_ATTRIB";
	public static String TRAN_KEY_TRAN_WORKORDER_ATTRIB = 			"IDOC_ID";
	
	public static String TRAN_TABLE_TRAN_ORDER_CONFIRMATION =  		"TRAN_ORDER_CONFIRMATION";
	/**
	 * A plain "TRAN_ID" in getSequenceForKey stops at the material branch. This sequence is
	 * reached by key only as "TRAN_ORDER_CONFIRMATION.TRAN_ID".
	 */
	public static String TRAN_KEY_TRAN_ORDER_CONFIRMATION = 		"TRAN_ID";
	public static String TRAN_SEQ_TRAN_ORDER_CONFIRMATION = 		"SEQ_TRANORDERCONFIRM";
	
	/**
	 * The table value is "TRANINVMOVE" with no underscore. Its qualified key is therefore
	 * "TRANINVMOVE.TRAN_ID".
	 */
	public static String TRAN_TABLE_TRANINVMOVE = 					"TRANINVMOVE";
	public static String TRAN_KEY_TRANINVMOVE = 				 	"TRAN_ID";
	public static String TRAN_SEQ_TRANINVMOVE = 				 	"SEQ_TRANINVMOVE";
	/* this Set is for serivce */
	public static String TRAN_TABLE_SERVICE_MESSAGE = 				"TRAN_SERVICE_MESSAGE";
	public static String TRAN_KEY_SERVICE_MESSAGE = 				"TRAN_ID";
	public static String TRAN_SEQ_SERVICE_MESSAGE = 				"SEQ_TRAN_SERVICE_MESSAGE";
	
	
	public static String TRAN_TABLE_SM_HEAD = 						"TRAN_SM_HEAD";
	public static String TRAN_KEY_SM_HEAD = 						"SM_ID";
	public static String TRAN_SEQ_SM_HEAD = 				 		"SEQ_TRAN_SM_HEAD";
	
	public static String TRAN_TABLE_SM_POS = 						"TRAN_SM_POS";
	public static String TRAN_KEY_SM_POS = 							"SM_ID";
	/**
	 * Head, position and text all use "SM_ID" and the head's sequence. All three tables return the
	 * same sequence name.
	 */
	public static String TRAN_SEQ_SM_POS = 				 			"SEQ_TRAN_SM_HEAD";
	
	public static String TRAN_TABLE_SM_TXT = 						"TRAN_SM_TXT";
	public static String TRAN_KEY_SM_TXT = 							"SM_ID";
	public static String TRAN_SEQ_SM_TXT = 				 			"SEQ_TRAN_SM_HEAD";
	/* this Set is for Packageing */
	public static String TRAN_TABLE_SHIP_HEAD = 					"TRAN_SHIP_HEAD";
	public static String TRAN_KEY_SHIP_HEAD = 						"SHIP_ID";
	public static String TRAN_SEQ_SHIP_HEAD = 						"SEQ_TRAN_SHIP_HEAD";

	public static String TRAN_TABLE_SHIP_ITEM = 					"TRAN_SHIP_ITEM";
	public static String TRAN_KEY_SHIP_ITEM = 						"SHIP_ID";
	/**
	 * Ship head and item share "SHIP_ID" and "SEQ_TRAN_SHIP_HEAD".
	 */
	public static String TRAN_SEQ_SHIP_ITEM = 						"SEQ_TRAN_SHIP_HEAD";
	/* User Methods */
	public static String TRAN_TABLE_USER = 						 "TRAN_USER";
	public static String TRAN_KEY_USER= 						 "IDOC_ID";
	
	/**
	 * getKeyForTable has no branch for the communication table and returns null for it. The other
	 * user tables resolve to "IDOC_ID".
	 */
	public static String TRAN_TABLE_COMMUNICATION = 						 "TRAN_COMMUNICATION";
	public static String TRAN_KEY_COMMUNICATION= 						     "IDOC_ID";
	
	public static String TRAN_TABLE_USER_GROUP = 					 	  "TRAN_USER_GROUP";
	public static String TRAN_KEY_USER_GROUP= 					 	      "IDOC_ID";
	
	public static String TRAN_TABLE_USER_GROUPMEMBER = 				 	  "TRAN_USER_GROUPMEMBER";
	public static String TRAN_KEY_USER_GROUPMEMBER= 					  "IDOC_ID";
	
	public static String TRAN_TABLE_INCOMING_GOOD = 					"TRAN_INCOMING_GOOD";
	public static String TRAN_KEY_INCOMING_GOOD = 					    "TRAN_ID";
	public static String TRAN_SEQ_INCOMING_GOOD = 						"SEQ_TRAN_INCOMING_GOOD";
	/* does use by Produktenginerring */
	public static String TRAN_TABLE_TXT = 							"TRAN_TXT";
	/**
	 * getKeyForTable("TRAN_TXT") returns "TXT_ID", not this name. This one is used by isSubKey and
	 * by getSequenceForKey as "TRAN_BOM_ITEM.INFO_TXT_ID", which yields "SEQ_TRAN_TXT".
	 */
	public static String TRAN_KEY_BOM_INFO_TXT = 							"INFO_TXT_ID";
	public static String TRAN_KEY_TXT = 							"TXT_ID";
	public static String TRAN_SEQ_TXT = 							"SEQ_TRAN_TXT";
	
	/*
	 * Service Credit MO's
	 * */
	
	public static String TRAN_TABLE_SCT_RECEIVE_HEAD = 					"SCT_RECEIVE_HEAD";
	/**
	 * All four service-credit tables use "ID". getSequenceForKey("ID") resolves to the IDOC status
	 * sequence, so these sequences are reached through getSequenceForTable.
	 */
	public static String TRAN_KEY_SCT_RECEIVE_HEAD = 					"ID";
	public static String TRAN_SEQ_SCT_RECEIVE_HEAD = 					"SEQ_SCT_RECEIVE_HEAD";
	
	public static String TRAN_TABLE_SCT_SNO = 							"TRAN_SCT_SNO";
	public static String TRAN_KEY_SCT_SNO = 							"ID";
	public static String TRAN_SEQ_SCT_SNO = 							"SEQ_TRAN_SCT_SNO";
	
	public static String TRAN_TABLE_SCT_ATTRIB = 						"TRAN_SCT_ATTRIB";
	public static String TRAN_KEY_SCT_ATTRIB = 							"ID";
	public static String TRAN_SEQ_SCT_ATTRIB = 							"SEQ_TRAN_SCT_ATTRIB";
	
	public static String TRAN_TABLE_SCT_SNO_ACK = 						"TRAN_SCT_SNO_ACK";
	public static String TRAN_KEY_SCT_SNO_ACK = 						"ID";
	public static String TRAN_SEQ_SCT_SNO_ACK = 						"SEQ_TRAN_SCT_SNO_ACK";
	
	/*
	 * Stamping
	 * */
	public static String TRAN_TABLE_PARTFORM = 					"TRAN_PARTFORM";
	public static String TRAN_KEY_PARTFORM = 					"PARTFORM_ID";
	public static String TRAN_SEQ_PARTFORM = 					"SEQ_TRAN_PARTFORM";
	
	public static String TRAN_TABLE_MDA_ELEMENT = 					"TRAN_MDA_ELEMENT";
	public static String TRAN_KEY_MDA_ELEMENT = 					"TRAN_ID";
	public static String TRAN_SEQ_MDA_ELEMENT = 					"SEQ_TRAN_MDA_ELEMENT";
	/*
	 * Convertings
	 * */
	public static String TRAN_TABLE_WP_ITEM_SKILL_USAGE = 		 "TRAN_WP_ITEM_SKILL_USAGE";
	/**
	 * The key name is shared with TRAN_SKILL_USAGE. A plain "SKILL_USAGE_ID" gives
	 * "SEQ_TRAN_SKILL_USAGE", while "TRAN_WP_ITEM_SKILL_USAGE.SKILL_USAGE_ID" gives this table's
	 * own sequence.
	 */
	public static String TRAN_KEY_WP_ITEM_SKILL_USAGE = 		 "SKILL_USAGE_ID";
	public static String TRAN_SEQ_WP_ITEM_SKILL_USAGE = 		 "SEQ_TRAN_WP_ITEM_SKILL_USAGE";
	
	public static String TRAN_TABLE_SKILL_USAGE = 		 		 "TRAN_SKILL_USAGE";
	public static String TRAN_KEY_SKILL_USAGE = 		 		 "SKILL_USAGE_ID";
	public static String TRAN_SEQ_SKILL_USAGE = 		 		 "SEQ_TRAN_SKILL_USAGE";
	
	public static String TRAN_TABLE_OPTIMIZATION_GROUP = 		 "TRAN_OPTIMIZATION_GROUP";
	public static String TRAN_KEY_OPTIMIZATION_GROUP = 		 	 "OPTIMIZATION_ID";
	public static String TRAN_SEQ_OPTIMIZATION_GROUP = 		 	 "SEQ_TRAN_OPTIMIZATION_GROUP";
	
	public static String TRAN_TABLE_APS_ACTIVITY = 		 		 "TRAN_APS_ACTIVITY";
	public static String TRAN_KEY_APS_ACTIVITY = 		 		 "TRAN_ID";
	public static String TRAN_SEQ_APS_ACTIVITY = 		 		 "SEQ_TRAN_APS_ACTIVITY";

	/**
	 * The request work-order table has no branch in any lookup. getKeyForTable returns null and
	 * getSequenceForTable returns "".
	 */
	public static String TRAN_TABLE_REQ_WORKORDER = 		 	 "TRAN_REQ_WORKORDER";
	public static String TRAN_KEY_REQ_WORKORDER = 		 	 	 "TRAN_ID";
	public static String TRAN_SEQ_REQ_WORKORDER = 		 	     "SEQ_TRAN_REQ_WORKORDER";
	
	public static String TRAN_TABLE_TRANSLATE= 		 	          "TRAN_TRANSLATE";
	public static String TRAN_KEY_TRANSLATE = 		 	          "TRANSLATE_ID";
	public static String TRAN_SEQ_TRANSLATE = 		 	          "SEQ_TRAN_TRANSLATE";
	
	public static String TRAN_TABLE_MACHINE_CONDITION= 		 	      "TRAN_MACHINE_CONDITION";
	public static String TRAN_KEY_MACHINE_CONDITION = 		 	      "TRAN_ID";
	public static String TRAN_SEQ_MACHINE_CONDITION = 		 	      "SEQ_TRAN_MACHINE_CONDITION";

	/**
	 * The order cluster has a key but no sequence constant, so getSequenceForTable returns "" for
	 * it. Its item table has both.
	 */
	public static String TRAN_TABLE_ORDER_CLUSTER =  "TRAN_ORDER_CLUSTER";
    public static String TRAN_KEY_ORDER_CLUSTER = "IDOC_ID";

    public static String TRAN_TABLE_ORDER_CLUSTER_ITEM =  "TRAN_ORDER_CLUSTER_ITEM";
    public static String TRAN_KEY_ORDER_CLUSTER_ITEM = "TRAN_ID";
    public static String TRAN_SEQ_ORDER_CLUSTER_ITEM = "SEQ_TRAN_ORDER_CLUSTER_ITEM";

    /**
     * Unlike most fields, the custom-entity names are final and cannot be reassigned at run time.
     */
    public static final String TRAN_TABLE_CUSTOM_ENTITY =  "TRAN_CUSTOM_ENTITY";
    public static final String TRAN_KEY_CUSTOM_ENTITY = "IDOC_ID";
    
    public static String TRAN_TABLE_PRODUCT_VERSION = "TRAN_PRODUCT_VERSION";
	public static String TRAN_KEY_PRODUCT_VERSION = "PRODUCT_VERS_ID";
	public static String TRAN_SEQ_PRODUCT_VERSION = "SEQ_TRAN_PRODUCT_VERSION";
	
	public static String TRAN_TABLE_MSL_DEFINITION =  "TRAN_MSL_DEFINITION";
	public static String TRAN_KEY_MSL_DEFINITION = "MSL_DEFINITION_ID";
	public static String TRAN_SEQ_MSL_DEFINITION = "SEQ_TRAN_MSL_DEFINITION";
	
	public static String TRAN_TABLE_MSL_DRYING_TIME =  "TRAN_MSL_DRYING_TIME";
	public static String TRAN_KEY_MSL_DRYING_TIME = "MSL_DRYING_TIME_ID";
	public static String TRAN_SEQ_MSL_DRYING_TIME = "SEQ_TRAN_MSL_DRYING_TIME";
	
	public static String TRAN_TABLE_TRANORDER_HEAD =  "TRAN_TRANORDER_HEAD";
	/**
	 * isSubKey compares this key with a case-sensitive equals. "TRANSPORT_ORDER_ID" is true, but
	 * "transport_order_id" is false.
	 */
	public static String TRAN_KEY_TRANORDER_HEAD = "TRANSPORT_ORDER_ID";
	public static String TRAN_SEQ_TRANORDER_HEAD = "SEQ_TRAN_TRANORDER_HEAD";
	
	public static String TRAN_TABLE_TRANORDER_ITEM =  "TRAN_TRANORDER_ITEM";
	public static String TRAN_KEY_TRANORDER_ITEM = "TRANSPORT_ORDER_ITEM_ID";
	public static String TRAN_SEQ_TRANORDER_ITEM = "SEQ_TRAN_TRANORDER_ITEM";
	
	public static final String TRAN_TABLE_OBJECT_ATTRIB =  "TRAN_OBJECT_ATTRIB";
    public static final String TRAN_KEY_OBJECT_ATTRIB = "TRAN_ID";
    public static final String TRAN_SEQ_OBJECT_ATTRIB = "SEQ_TRAN_OBJECT_ATTRIB";
    
    public static final String TRAN_TABLE_BATCH_INIT =  "TRAN_BATCH_INIT";
    public static final String TRAN_KEY_BATCH_INIT = "ID";
    public static final String TRAN_SEQ_BATCH_INIT = "SEQ_TRAN_BATCH_INIT";
    
    public static final String TRAN_TABLE_FAILURE = "TRAN_FAILURE";
    public static final String TRAN_KEY_FAILURE = "TRAN_ID";
    /**
     * Lookups return exactly "SEQ_TRAN_FAILURE2". The sequence name does not follow the table
     * name.
     */
    public static final String TRAN_SEQ_FAILURE = "SEQ_TRAN_FAILURE2";
    
    public static final String TRAN_TABLE_MAINTENANCE_TASK_CONFIRM = "TRAN_MAINTENANCE_TASK_CONFIRM";
    public static final String TRAN_KEY_MAINTENANCE_TASK_CONFIRM = "TRAN_ID";
    /**
     * The sequence name ends in "_CONF", not "_CONFIRM". Callers get it only from this field or
     * from the lookups, not by deriving it from the table name.
     */
    public static final String TRAN_SEQ_MAINTENANCE_TASK_CONFIRM = "SEQ_TRAN_MAINTENANCE_TASK_CONF";
    
    
    
    /**
	 * getKey

	 * @ Parameter Table 
	 * @return Key from Table
	 */
	/*
	* @param _table 	String
	* @return key    	String
	*/
	public static String getKeyForTable(String _table)
	{
		// Starts null, so an unknown table name comes back as null. The sequence lookups default
		// to "" instead. A null argument throws NullPointerException at the first test, because
		// equalsIgnoreCase is called on the argument.
		String locKey = null;
		
		// Matching ignores case, so "tran_bom_head" returns "BOM_ID". The first matching branch
		// wins, and no later branch is consulted.
		if(_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_BOM_HEAD))
		{
			locKey = TranMonitorCenter.TRAN_KEY_BOM_HEAD;
		}else if(_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_BOM_ITEM))
		{
			locKey = TranMonitorCenter.TRAN_KEY_BOM_ITEM;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_DOCUMENT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_DOCUMENT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIAL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL_REF)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIAL_REF;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL_GROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIAL_GROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL_TYPE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIAL_TYPE;
		}else if(_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIALORDER))
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIALORDER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL_STOCK)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIAL_STOCK;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ID_MODEL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ID_MODEL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ATTRIB)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ATTRIB;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PUINIT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PUINIT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SNRINIT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SNRINIT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SNRATTRIB)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SNRATTRIB;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WORKORDER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WORKORDER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WP_HEAD)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WP_HEAD;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WP_ITEM)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WP_ITEM;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_Q_MESSAGE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_Q_MESSAGE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_EQUPMENT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_EQUPMENT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_EQUIPMENT_GROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_EQUIPMENT_GROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_IDOCSTATUS)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_IDOCSTATUS;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRAN_WORKORDER_ATTRIB)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRAN_WORKORDER_ATTRIB;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRAN_SERIAL_MERGE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRAN_SERIAL_MERGE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRAN_ORDER_CONFIRMATION)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRAN_ORDER_CONFIRMATION;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRAN_TRACEDATA)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRAN_TRACEDATA;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRANINVMOVE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRANINVMOVE;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SM_HEAD)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SM_HEAD;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SERVICE_MESSAGE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SERVICE_MESSAGE;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SM_POS)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SM_POS;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SM_TXT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SM_TXT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_DOCUMENT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_DOCUMENT;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRAN_BESTPOS)) 
		{
			// These three tables return "" rather than null. A caller can thus tell a known table
			// without a key from an unknown table.
			locKey = "";
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRAN_SNR_CONFIRMATION)) 
		{
			locKey = "";
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL_CONSUMPTION)) 
		{
			locKey = "";
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SHIP_HEAD)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SHIP_HEAD;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SHIP_ITEM)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SHIP_ITEM;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PUATTRIB)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PUATTRIB;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_USER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_USER;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_USER_GROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_USER_GROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_USER_GROUPMEMBER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_USER_GROUPMEMBER;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_INCOMING_GOOD)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_INCOMING_GOOD;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TXT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TXT;
		}/*
			 * Service Credit
			 * */
		else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SCT_RECEIVE_HEAD)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SCT_RECEIVE_HEAD;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SCT_SNO)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SCT_SNO;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SCT_SNO_ACK)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SCT_SNO_ACK;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SCT_ATTRIB)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SCT_ATTRIB;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PARTFORM)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PARTFORM;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MDA_ELEMENT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MDA_ELEMENT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_COSTCENTER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_COSTCENTER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WAGETYPE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WAGETYPE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WAGETYPE_COSTCENTER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WAGETYPE_COSTCENTER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PFDC_BOOKING)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PFDC_BOOKING;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PFDC_BOOKING_FAILURE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PFDC_BOOKING_FAILURE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TIME_EVENT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TIME_EVENT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WEEK_SCHEDULE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WEEK_SCHEDULE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SHIFTMODEL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SHIFTMODEL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WEEK_SCHEDULE_INTERVAL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WEEK_SCHEDULE_INTERVAL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SHIFTMODEL_WEEK_SCHEDULE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SHIFTMODEL_WEEK_SCHEDULE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SPECIAL_TIME)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SPECIAL_TIME;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WTIMEMODEL_SHIFTMODEL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WTIMEMODEL_SHIFTMODEL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_CONTACT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_CONTACT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MATERIAL_CONTACT)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MATERIAL_CONTACT;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ATTRIB_CODE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ATTRIB_CODE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ATTRIB_COND)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ATTRIB_COND;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ATTRIB_COND_GRP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ATTRIB_COND_GRP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ATTRIB_CLASS)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ATTRIB_CLASS;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ATTRIB_CLASS_ITEM)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ATTRIB_CLASS_ITEM;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PERSGROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PERSGROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PERSGROUP_MEMBER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PERSGROUP_MEMBER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PERSGROUP_SKILL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PERSGROUP_SKILL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PERSGROUP_CAPACITY)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PERSGROUP_CAPACITY;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PERSON)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PERSON;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_EQUIPMENT_USAGE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_EQUIPMENT_USAGE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_CELL)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_CELL;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MACHINE_GROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MACHINE_GROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_STATION)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_STATION;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_RESOURCE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_RESOURCE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_WP_ITEM_SKILL_USAGE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_WP_ITEM_SKILL_USAGE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_OPTIMIZATION_GROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_OPTIMIZATION_GROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_SKILL_USAGE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_SKILL_USAGE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRANSLATE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRANSLATE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MACHINE_CONDITION)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MACHINE_CONDITION;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ROLE)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ROLE;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ROLE_USER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ROLE_USER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ROLE_PERSGROUP)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ROLE_PERSGROUP;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ORDER_CLUSTER)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ORDER_CLUSTER;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ORDER_CLUSTER_ITEM)) 
        {
            locKey = TranMonitorCenter.TRAN_KEY_ORDER_CLUSTER_ITEM;
        }else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_CUSTOM_ENTITY)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_CUSTOM_ENTITY;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_PRODUCT_VERSION)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_PRODUCT_VERSION;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_ERP_GROUP_STATION)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_ERP_GROUP_STATION;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_APS_ACTIVITY)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_APS_ACTIVITY;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MSL_DEFINITION)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MSL_DEFINITION;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MSL_DRYING_TIME)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MSL_DRYING_TIME;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRANORDER_HEAD)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRANORDER_HEAD;
		}else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_TRANORDER_ITEM)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_TRANORDER_ITEM;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_OBJECT_ATTRIB)) 
        {
            locKey = TranMonitorCenter.TRAN_KEY_OBJECT_ATTRIB;
        }else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_BATCH_INIT)) 
		{
		    locKey = TranMonitorCenter.TRAN_KEY_BATCH_INIT;
		} else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_FAILURE)) 
		{
		    locKey = TranMonitorCenter.TRAN_KEY_FAILURE;
		}
		else if (_table.equalsIgnoreCase(TranMonitorCenter.TRAN_TABLE_MAINTENANCE_TASK_CONFIRM)) 
		{
			locKey = TranMonitorCenter.TRAN_KEY_MAINTENANCE_TASK_CONFIRM;
		}
		return locKey;		

	}
	/**
	 * 
	 * @param _table String
	 * @return Sequence String für TRan MO if existing
	 */
	public static String getSequenceForTable(String _table)
	{
		// Defaults to "", so the method never returns null. A table without a sequence and an
		// unknown table both give "".
		String locSeq = "";
		if(_table.equalsIgnoreCase(TRAN_TABLE_IDOCSTATUS))
		{
			locSeq = TRAN_SEQ_IDOCSTATUS;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_MATERIAL))
		{
			locSeq = TRAN_SEQ_MATERIAL;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_MATERIAL_STOCK))
		{
			locSeq = TRAN_SEQ_MATERIAL_STOCK;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_WORKORDER))
		{
			locSeq = TRAN_SEQ_WORKORDER;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_Q_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_Q_MESSAGE;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_TRAN_ORDER_CONFIRMATION)) 
		{
			locSeq = TRAN_SEQ_TRAN_ORDER_CONFIRMATION;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_TRANINVMOVE)) 
		{
			locSeq = TRAN_SEQ_TRANINVMOVE;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_BOM_ITEM)) 
		{
			// BOM item and head both return "SEQ_TRANBOMHEAD". New rows of either table take
			// numbers from the same sequence.
			locSeq = TRAN_SEQ_BOM_ITEM;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_BOM_HEAD)) 
		{
			locSeq = TRAN_SEQ_BOM_HEAD;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_SNRATTRIB)) 
		{
			locSeq = TRAN_SEQ_SNRATTRIB;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_SNRINIT)) 
		{
			locSeq = TRAN_SEQ_SNRINIT;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_WP_HEAD)) 
		{
			locSeq = TRAN_SEQ_WP_HEAD;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_WP_ITEM)) 
		{
			locSeq = TRAN_SEQ_WP_ITEM;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_Q_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_Q_MESSAGE;
		
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_EQUPMENT)) 
		{
			locSeq = TRAN_SEQ_EQUPMENT;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_EQUIPMENT_GROUP)) 
		{
			locSeq = TRAN_SEQ_EQUPMENT_GROUP;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_TRANINVMOVE)) 
		{
			locSeq = TRAN_SEQ_TRANINVMOVE;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_SERVICE_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_SERVICE_MESSAGE;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_SM_HEAD)) 
		{
			locSeq = TRAN_SEQ_SM_HEAD;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_SM_POS)) 
		{
			locSeq = TRAN_SEQ_SM_POS;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_SM_TXT)) 
		{
			locSeq = TRAN_SEQ_SM_TXT;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_DOCUMENT)) 
		{
			locSeq = TRAN_SEQ_DOCUMENT;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_PUINIT)) 
		{
			// For TRANPUINIT the message sequence is returned. The table's own key column,
			// "IDOC_ID", has no sequence here.
			locSeq = TRAN_SEQ_PUINIT_MESSAGE;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_SHIP_HEAD)) 
		{
			locSeq = TRAN_SEQ_SHIP_HEAD;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_SHIP_ITEM)) 
		{
			locSeq = TRAN_SEQ_SHIP_ITEM;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_PUATTRIB)) 
		{
			locSeq = TRAN_SEQ_PUATTRIB;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_INCOMING_GOOD)) 
		{
			locSeq = TRAN_SEQ_INCOMING_GOOD;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_TXT)) 
		{
			locSeq = TRAN_SEQ_TXT;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_PARTFORM))
		{
			locSeq = TRAN_SEQ_PARTFORM;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_SCT_RECEIVE_HEAD))
		{
			locSeq = TRAN_SEQ_SCT_RECEIVE_HEAD;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_SCT_SNO))
		{
			locSeq = TRAN_SEQ_SCT_SNO;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_SCT_SNO_ACK))
		{
			locSeq = TRAN_SEQ_SCT_SNO_ACK;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_SCT_ATTRIB))
		{
			locSeq = TRAN_SEQ_SCT_ATTRIB;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_MDA_ELEMENT))
		{
			locSeq = TRAN_SEQ_MDA_ELEMENT;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_ID_MODEL))
		{
			locSeq = TRAN_SEQ_ID_MODEL;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_CONTACT))
		{
			locSeq = TRAN_SEQ_CONTACT;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_MATERIAL_CONTACT))
		{
			locSeq = TRAN_SEQ_MATERIAL_CONTACT;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_MATERIAL_TYPE))
		{
			locSeq = TRAN_SEQ_MATERIAL_TYPE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_EQUIPMENT_USAGE))
		{
			locSeq = TRAN_SEQ_EQUIPMENT_USAGE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_CELL))
		{
			locSeq = TRAN_SEQ_CELL;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_MACHINE_GROUP))
		{
			locSeq = TRAN_SEQ_MACHINE_GROUP;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_STATION))
		{
			locSeq = TRAN_SEQ_STATION;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_RESOURCE))
		{
			locSeq = TRAN_SEQ_RESOURCE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_PFDC_BOOKING))
		{
			locSeq = TRAN_SEQ_PFDC_BOOKING;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_PFDC_BOOKING_FAILURE))
		{
			locSeq = TRAN_SEQ_PFDC_BOOKING_FAILURE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_SKILL_USAGE))
		{
			locSeq = TRAN_SEQ_SKILL_USAGE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_WP_ITEM_SKILL_USAGE))
		{
			locSeq = TRAN_SEQ_WP_ITEM_SKILL_USAGE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_OPTIMIZATION_GROUP))
		{
			locSeq = TRAN_SEQ_OPTIMIZATION_GROUP;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_TRANSLATE))
		{
			locSeq = TRAN_SEQ_TRANSLATE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_MACHINE_CONDITION))
		{
			locSeq = TRAN_SEQ_MACHINE_CONDITION;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_ROLE))
		{
			locSeq = TRAN_SEQ_ROLE;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_ROLE_USER))
		{
			locSeq = TRAN_SEQ_ROLE_USER;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_ROLE_PERSGROUP))
		{
			locSeq = TRAN_SEQ_ROLE_PERSGROUP;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_PRODUCT_VERSION))
		{
			locSeq = TRAN_SEQ_PRODUCT_VERSION;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_ERP_GROUP_STATION))
		{
			locSeq = TRAN_SEQ_ERP_GROUP_STATION;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_APS_ACTIVITY))
		{
			locSeq = TRAN_SEQ_APS_ACTIVITY;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_MSL_DEFINITION))
		{
			locSeq = TRAN_SEQ_MSL_DEFINITION;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_MSL_DRYING_TIME))
		{
			locSeq = TRAN_SEQ_MSL_DRYING_TIME;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_TRANORDER_HEAD))
		{
			locSeq = TRAN_SEQ_TRANORDER_HEAD;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_TRANORDER_ITEM))
		{
			locSeq = TRAN_SEQ_TRANORDER_ITEM;
		}
		else if(_table.equalsIgnoreCase(TRAN_TABLE_ORDER_CLUSTER_ITEM))
		{
			locSeq = TRAN_SEQ_ORDER_CLUSTER_ITEM;
		}else if(_table.equalsIgnoreCase(TRAN_TABLE_MATERIALORDER))
		{
			locSeq = TRAN_SEQ_TRAN_MATERIALORDER;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_OBJECT_ATTRIB)) 
        {
            locSeq = TRAN_SEQ_OBJECT_ATTRIB;
        }else if (_table.equalsIgnoreCase(TRAN_TABLE_BATCH_INIT)) 
		{
		    locSeq = TRAN_SEQ_BATCH_INIT;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_FAILURE)) 
		{
		    locSeq = TRAN_SEQ_FAILURE;
		}else if (_table.equalsIgnoreCase(TRAN_TABLE_MAINTENANCE_TASK_CONFIRM)) 
		{
			locSeq = TRAN_SEQ_MAINTENANCE_TASK_CONFIRM;
		}
		return locSeq;		
	}
	public static boolean isSubKey(String _string)
	{
		// A null argument gives false. Each test calls equalsIgnoreCase or equals on the constant,
		// and both return false for null.
		boolean locSub = false;
		// The method answers true for BOM_ID, WP_ID, EQU_ID, MESSAGEID, SHIP_ID, SM_ID,
		// INFO_TXT_ID, TRAN_ID, ATTRIB_ID, SKILL_USAGE_ID, OPTIMIZATION_ID, TRANSLATE_ID, IDOC_ID,
		// PRODUCT_VERS_ID, MSL_DRYING_TIME_ID and TRANSPORT_ORDER_ID. It answers false for "ID",
		// "DOC_ID" and "TXT_ID".
		if (TRAN_KEY_BOM_ITEM.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if (TRAN_KEY_WP_HEAD.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if (TRAN_KEY_EQUPMENT.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_PUINIT_MESSAGE.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_SHIP_HEAD.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_SM_HEAD.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_BOM_INFO_TXT.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_MDA_ELEMENT.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_SNRATTRIB.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_SKILL_USAGE.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_OPTIMIZATION_GROUP.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_TRANSLATE.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_ERP_GROUP_STATION.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_APS_ACTIVITY.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_PRODUCT_VERSION.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}else if ( TRAN_KEY_MSL_DRYING_TIME.equalsIgnoreCase(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_TRANORDER_HEAD.equals(_string )) 
		{
			locSub = true;
		}
		else if ( TRAN_KEY_EQUIPMENT_GROUP.equals(_string )) 
		{
			locSub = true;
		}
		return locSub;
	}
 	/**
	 * 
	 * @param _key String
	 * @return Sequence String für TRan MO if existing
	 */
	public static String getSequenceForKey(String _key)
	{
		// Defaults to "" for unknown keys. A null key throws NullPointerException at the first
		// test.
		String locSeq = "";
		// Plain key names shared by several tables resolve to whichever branch comes first. For
		// example, "ID" gives "SEQ_TRANIDOCSTATUS".
		if(_key.equalsIgnoreCase(TRAN_KEY_IDOCSTATUS))
		{
			locSeq = TRAN_SEQ_IDOCSTATUS;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_MATERIAL))
		{
			locSeq = TRAN_SEQ_MATERIAL;
		}else if(_key.equalsIgnoreCase(TRAN_TABLE_WORKORDER+"."+TRAN_KEY_WORKORDER))
		{
			locSeq = TRAN_SEQ_WORKORDER;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_Q_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_Q_MESSAGE;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_TRAN_ORDER_CONFIRMATION)) 
		{
			locSeq = TRAN_SEQ_TRAN_ORDER_CONFIRMATION;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_TRANINVMOVE)) 
		{
			locSeq = TRAN_SEQ_TRANINVMOVE;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_BOM_ITEM)) 
		{
			locSeq = TRAN_SEQ_BOM_ITEM;
		}else if (_key.equalsIgnoreCase(TRAN_TABLE_BOM_ITEM+"."+TRAN_KEY_SNRATTRIB)) 
		{
			locSeq = TRAN_SEQ_SNRATTRIB;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_BOM_HEAD)) 
		{
			locSeq = TRAN_SEQ_BOM_HEAD;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_SNRATTRIB)) 
		{
			locSeq = TRAN_SEQ_SNRATTRIB;
		}else if (_key.equalsIgnoreCase(TRAN_TABLE_TRAN_ORDER_CONFIRMATION+"."+TRAN_KEY_TRAN_ORDER_CONFIRMATION)) 
		{
			locSeq = TRAN_SEQ_TRAN_ORDER_CONFIRMATION;
		}else if (_key.equalsIgnoreCase(TRAN_TABLE_SNRINIT+"."+TRAN_KEY_SNRINIT)) 
		{
			locSeq = TRAN_SEQ_SNRINIT;
		}else if (_key.equalsIgnoreCase(TRAN_TABLE_SNRINIT+"."+TRAN_KEY_SNRATTRIB)) 
		{
			locSeq = TRAN_SEQ_SNRATTRIB;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_WP_HEAD)) 
		{
			locSeq = TRAN_SEQ_WP_HEAD;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_WP_ITEM)) 
		{
			locSeq = TRAN_SEQ_WP_ITEM;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_Q_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_Q_MESSAGE;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_EQUPMENT)) 
		{
			locSeq = TRAN_SEQ_EQUPMENT;
		}else if (_key.equalsIgnoreCase(TRAN_TABLE_TRANINVMOVE+"."+TRAN_KEY_TRANINVMOVE)) 
		{
			locSeq = TRAN_SEQ_TRANINVMOVE;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_SERVICE_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_SERVICE_MESSAGE;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_SM_HEAD)) 
		{
			locSeq = TRAN_SEQ_SM_HEAD;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_SM_POS)) 
		{
			locSeq = TRAN_SEQ_SM_POS;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_SM_TXT)) 
		{
			locSeq = TRAN_SEQ_SM_TXT;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_DOCUMENT)) 
		{
			locSeq = TRAN_SEQ_DOCUMENT;
		}else if(_key.equalsIgnoreCase(TRAN_TABLE_PUINIT+"."+TRAN_KEY_PUINIT_MESSAGE)) 
		{
			locSeq = TRAN_SEQ_PUINIT_MESSAGE;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_SHIP_HEAD)) 
		{
			locSeq = TRAN_SEQ_SHIP_HEAD;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_SHIP_ITEM)) 
		{
			locSeq = TRAN_SEQ_SHIP_ITEM;
		}else if(_key.equalsIgnoreCase(TRAN_TABLE_PUINIT+"."+TRAN_KEY_PUATTRIB)) 
		{
			locSeq = TRAN_SEQ_PUATTRIB;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_INCOMING_GOOD)) 
		{
			locSeq = TRAN_SEQ_INCOMING_GOOD;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_TXT)) 
		{
			locSeq = TRAN_SEQ_TXT;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_PARTFORM))
		{
			locSeq = TRAN_SEQ_PARTFORM;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_SCT_RECEIVE_HEAD))
		{
			locSeq = TRAN_SEQ_SCT_RECEIVE_HEAD;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_SCT_SNO))
		{
			locSeq = TRAN_SEQ_SCT_SNO;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_SCT_SNO_ACK))
		{
			locSeq = TRAN_SEQ_SCT_SNO_ACK;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_SCT_ATTRIB))
		{
			locSeq = TRAN_SEQ_SCT_ATTRIB;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_MDA_ELEMENT))
		{
			locSeq = TRAN_SEQ_MDA_ELEMENT;
		}
		else if(_key.equalsIgnoreCase(TRAN_TABLE_BOM_ITEM+"."+TRAN_KEY_BOM_INFO_TXT))
		{
			locSeq = TRAN_SEQ_TXT;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_MDA_ELEMENT))
		{
			locSeq = TRAN_SEQ_TXT;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_CONTACT))
		{
			locSeq = TRAN_SEQ_CONTACT;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_MATERIAL_CONTACT))
		{
			locSeq = TRAN_SEQ_MATERIAL_CONTACT;
		}
		else if(_key.equalsIgnoreCase(TRAN_TABLE_PFDC_BOOKING+"."+TRAN_KEY_PFDC_BOOKING))
		{
			locSeq = TRAN_SEQ_PFDC_BOOKING;
		}
		else if(_key.equalsIgnoreCase(TRAN_TABLE_PFDC_BOOKING_FAILURE+"."+TRAN_KEY_PFDC_BOOKING_FAILURE))
		{
			locSeq = TRAN_SEQ_PFDC_BOOKING_FAILURE;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_SKILL_USAGE))
		{
			locSeq = TRAN_SEQ_SKILL_USAGE;
		}
		else if(_key.equalsIgnoreCase(TRAN_TABLE_WP_ITEM_SKILL_USAGE+"."+TRAN_KEY_WP_ITEM_SKILL_USAGE))
		{
			locSeq = TRAN_SEQ_WP_ITEM_SKILL_USAGE;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_OPTIMIZATION_GROUP))
		{
			locSeq = TRAN_SEQ_OPTIMIZATION_GROUP;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_TRANSLATE))
		{
			locSeq = TRAN_SEQ_TRANSLATE;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_PRODUCT_VERSION))
		{
			locSeq = TRAN_SEQ_PRODUCT_VERSION;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_ERP_GROUP_STATION))
		{
			locSeq = TRAN_SEQ_ERP_GROUP_STATION;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_APS_ACTIVITY))
		{
			locSeq = TRAN_SEQ_APS_ACTIVITY;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_MSL_DEFINITION))
		{
			locSeq = TRAN_SEQ_MSL_DEFINITION;
		}else if(_key.equalsIgnoreCase(TRAN_KEY_MSL_DRYING_TIME))
		{
			locSeq = TRAN_SEQ_MSL_DRYING_TIME;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_TRANORDER_HEAD))
		{
			locSeq = TRAN_SEQ_TRANORDER_HEAD;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_TRANORDER_ITEM))
		{
			locSeq = TRAN_SEQ_TRANORDER_ITEM;
		}
		else if(_key.equalsIgnoreCase(TRAN_KEY_ORDER_CLUSTER_ITEM))
		{
			locSeq = TRAN_SEQ_ORDER_CLUSTER_ITEM;
		}else if(_key.equalsIgnoreCase(TRAN_TABLE_MATERIALORDER+"."+TRAN_KEY_MATERIALORDER))
		{
			locSeq = TRAN_SEQ_TRAN_MATERIALORDER;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_OBJECT_ATTRIB)) 
        {
            locSeq = TRAN_SEQ_OBJECT_ATTRIB;
        }else if (_key.equalsIgnoreCase(TRAN_KEY_BATCH_INIT)) 
		{
		    locSeq = TRAN_SEQ_BATCH_INIT;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_EQUIPMENT_GROUP)) 
		{
		    locSeq = TRAN_SEQ_EQUPMENT_GROUP;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_FAILURE)) 
		{
		    locSeq = TRAN_SEQ_FAILURE;
		}else if (_key.equalsIgnoreCase(TRAN_KEY_MAINTENANCE_TASK_CONFIRM)) 
		{
			locSeq = TRAN_SEQ_MAINTENANCE_TASK_CONFIRM;
		}
		return locSeq;		
	}

	/**
	 * Copies the given elements into a new list, so later changes to the argument do not show
	 * through. A null argument throws NullPointerException from the ArrayList constructor.
	 */
	public static void sync(List<String> locResult) 
	{
		// This replaces the shared reference. A list obtained earlier from getTables keeps its old
		// contents and does not see this update.
		result = new ArrayList<>(locResult);
	}
	
	/**
	 * Creates an empty list on first use if sync was never called. It returns the shared list
	 * itself, not a copy, so a caller's additions or removals are seen by every later getTables
	 * call until the next sync.
	 */
	public static List<String> getTables() 
	{
		if(result == null)
			result = new ArrayList<>();
		return result;
	}

}
