package com.peldato.easyworks.api.idl;

import java.io.Serializable;

/**
 * Implementation of the header for the workorder
 * <P><B>Description:</B><BR>
 * <UL>
 * <LI> This class defines the workorder header object which will be returned by the API</LI>
 * </UL>
 * @table PRODUCTION_ORDER_DATA
 *
 */
public class WorkorderForLine implements Serializable{

	 /**
	 * the workorder number (SAP specific).
	 ** @column PRODUCTION_ORDER_NO
	 */
    public String workorder = "";
	/**
	 * the workorder description.
	 ** @column PRODUCTION_ORDER_DESC
	 */
    public String workorderDesc = "";
	/**
	 * the product number relating to the above work order
	 ** @column PRODUCT_NO
	 */
    public String productNo = "";
    /**
	 * the total quantity for the above work order.
	 ** @column TOTAL_QUANTITY
	 */
    public double quantity;
	/**
	 * the state of the current work order .
	 ** @column WORKORDER_STATE
	 */
    public String workorderState = "";
	/**
	 * the work order type for the current order, (SAP specific, because in SAP the PP01 transaction has the same 
	 * "mask" for Prototypes using the same transacions as Serial Production) .
	 ** @column WORKORDER_TYPE
	 */
    public String workorderType = "";
	/**
	 * the BOM version (SAP specific).
	 ** @column BOM_VERSION
	 */
    public int bomVersion;
	/**
	 * the BOM alternative number (SAP specific).
	 ** @column REVISION_INDEX
	 */
    public String revisionIndex = "";
	/**
	 * the process layer (SAP specific).
	 ** @column PROCESS_VERSION
	 */
    public int processVersion;
	/**
	 * the work plan version (SAP specific)
	 ** @column WORK_PLAN_VERS
	 */
    public int workPlanVers;
	/**
	 * the planned work order start date in the datetime format "yymmdd".
	 ** @column PLANNED_START_DATE
	 */
    public int plannedStartDate;
	/**
	 * the planned work order ship date in the datetime format "yymmdd".
	 ** @column PLANNED_SHIP_DATE
	 */
    public int plannedShipDate;
	/**
	 * the actual work order start date in the datetime format "yymmdd".
	 ** @column WORKORDER_START_DATE
	 */
    public int workorderStartDate;
    
    /**
	 * Info text1 (SAP specific).
	 ** @column INFO_TXT_1
	 */
    public String infoTxt1 = "";
    /**
	 * Info text2 (SAP specific).
	 ** @column INFO_TXT_2
	 */
    public String infoTxt2 = "";
    /**
	 * Info text3 (SAP specific).
	 ** @column INFO_TXT_3
	 */
    public String infoTxt3 = "";
    /**
	 * Info text4 (SAP specific).
	 ** @column INFO_TXT_4
	 */
    public String infoTxt4 = "";
    /**
	 * Info text5 (SAP specific).
	 ** @column INFO_TXT_5
	 */
    public String infoTxt5 = "";
    /**
	 * Info text6 (SAP specific).
	 ** @column INFO_TXT_6
	 */
    public String infoTxt6 = "";
    /**
     * Info number 1 (SAP specific).
     ** @column INFO_NUM_1
     */
    public int infoNo1;
    /**
     * Info number 2 (SAP specific).
     ** @column INFO_NUM_2
     */
    public int infoNo2;
    /**
     * Info number 3 (SAP specific).
     ** @column INFO_NUM_3
     */
    public int infoNo3;
    /**
     * Info number 4 (SAP specific).
     ** @column INFO_NUM_4
     */
    public int infoNo4;

    /**
     * No-argument constructor: String fields stay "", while quantity and all int fields, including
     * the yymmdd dates, stay 0.
     */
    public WorkorderForLine() {}

    /**
     * Plain field-by-field copy without checks. A null String argument overrides the "" default.
     * Date ints are stored as given, so 240131 stays 240131.
     */
    public WorkorderForLine(
                     final String par_workorder,
                     final String par_workorderDesc,
                     final String par_productNo,
                     final double par_quantity,
                     final String par_workorderState,
                     final String par_workorderType,
                     final int    par_bomVersion,
                     final String par_revisionIndex,
                     final int    par_processVersion,
                     final int    par_workPlanVers,
                     final int    par_plannedStartDate,
                     final int    par_plannedShipDate,
                     final int    par_workorderStartDate,
                     final String par_infoTxt1,
					 final String par_infoTxt2,
					 final String par_infoTxt3,
					 final String par_infoTxt4,
					 final String par_infoTxt5,
					 final String par_infoTxt6,
					 final int    par_infoNo1,
					 final int    par_infoNo2,
					 final int    par_infoNo3,
					 final int    par_infoNo4
                 ) {

        workorder = par_workorder;
        workorderDesc = par_workorderDesc;
        productNo = par_productNo;
        // quantity is a double here, while Result_changeWorkOrder carries an int quantity, so
        // converting between them may drop fractions.
        quantity  = par_quantity;
        workorderState = par_workorderState;
        workorderType = par_workorderType;
        bomVersion = par_bomVersion;
        revisionIndex = par_revisionIndex;
        processVersion = par_processVersion;
        workPlanVers = par_workPlanVers;
        // The dates are yymmdd ints, so leading zeros vanish: a date like 050301 is held as 50301.
        // Compare them numerically, not as text.
        plannedStartDate = par_plannedStartDate;
        plannedShipDate = par_plannedShipDate;
        workorderStartDate = par_workorderStartDate;
        infoTxt1 = par_infoTxt1;
        infoTxt2 = par_infoTxt2;
        infoTxt3 = par_infoTxt3;
        infoTxt4 = par_infoTxt4;
        infoTxt5 = par_infoTxt5;
        infoTxt6 = par_infoTxt6;
        infoNo1 = par_infoNo1;
        infoNo2 = par_infoNo2;
        infoNo3 = par_infoNo3;
        infoNo4 = par_infoNo4;
                 }

}
