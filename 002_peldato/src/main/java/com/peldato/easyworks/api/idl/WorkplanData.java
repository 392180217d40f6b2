package com.peldato.easyworks.api.idl;

import java.io.Serializable;

/**
 * Implementation of the workplan data
 * <P><B>Description:</B><BR>
 * <UL>
 * <LI> This class defines the workplan object which will be returned by the API</LI>
 * </UL>
 * @table WORK_PLAN_DATA
 *
 */
public class WorkplanData implements Serializable{

   /**
	 * the workstation number value taken directly from SAP. (SAP specific)
	 ** @column WORK_PLACE_NUMBER
	 */
    public String stationNr = "";
    /**
	 * the work order number to which the work plan relates to.
	 ** @column PRODUCTION_ORDER_NO
	 */
    public String workOrder = "";
	/**
	 * the work step number which must be completed against the work order.
	 ** @column WS_NO
	 */
    public int workstepNo;
	/**
	 * the process step underlying the work step.
	 ** @column PROCESS_STEP_NO
	 */
    public int processStepNo;
	/**
	 * the parent work step if the current work step is further divided into sub-work steps.
	 ** @column VOUCHER_NR
	 */
    public int voucherNo;
	/**
	 * thread no.
	 ** @column SHEET_NO
	 */
    public int threadNo;
	/**
	 * the date and time (system time and a combination of the SAP date and time) from which the work plan is valid (no longer used in easyWORKS).
	 ** @column VALID_FROM_SEC
	 */
    public int validFrom;
	/**
	 * the date and time (system time and a combination of the SAP date and time) until the work plan is valid (no longer used in easyWORKS).
	 ** @column VALID_TO_SEC
	 */
    public int validTo;
	/**
	 * the previous work step with regard to the current work step, not necessarily the one executed immediately beforehand.
	 ** @column PREV_WS_NO
	 */
    public int prevWorkstep;
	/**
	 * the next work step (branching) or preceding work step in the work plan (merging)..
	 ** @column NEXT_WS_NO
	 */
    public int nextWorkstep;
	/**
	 * the expected work step from which to obtain a confirmation (even if confirmation was also provided for a different work step).
	 ** @column PREV_CNFG_WS_NO
	 */
    public int prevWorkstepConfirm;
	/**
	 * the expected work step from which to obtain a confirmation (even if confirmation was also provided for a different work step).
	 ** @column NEXT_CNFG_WS_NO
	 */
    public int nextWorkstepConfirm;
	/**
	 * the total quantity to be processed within a work step.
	 ** @column QTY_TOTAL_WS
	 */
    public int qtyWoTotal;
	/**
	 * the number of passed units to be processed within a work step.
	 ** @column QTY_CONFIRMED
	 */
    public int pass;
	/**
	 * the number of scrapped units to be processed within a work step.
	 ** @column QTY_SCRAPPED
	 */
    public int scrap;
	/**
	 * the number of failed units to be processed within a work step.
	 ** @column QTY_TO_BE_CONFIRMED
	 */
    public int fail;
	/**
	 * the remaining quantity to be processed within a process step
	 ** @column QTY_REMAINING
	 */
    public int qtyWoOpen;
	/**
	 * the number of scrap  quantities.
	 ** @column QTY_STEPS_TO_SCRAP
	 */
    public int qtyPsScrap;
    /**
     * process layer.
     ** @column PROCESS_LAYER
     */
    public int processLayer;
    /**
     * separation flag.
     ** @column SEPARATION_FLAG
     */
    public int separationFlag;
    /*
    * the ERP group no (SAP specific).
    ** @column ERP_GROUP
    */
    public String  erpGroupNo = "";
    /*
    * the ERP group description.
    ** @column ERP_GROUPDESC
    */
    public String  erpGroupDesc = "";
    /*
    * the obligatory confirm flag.
    ** @column OBLIG_CNFM
    */
    public String  obligatoryConfirmFlag = "";
    /*
    * the setup flag.
    ** @column SETUP_FLAG
    */
    public String  setupFlag = "";
    /**
	 * the workplan process step no (SAP specific).
	 ** @column PROC_STEP_NO
	 */
    public String workplanProcessStepNo = "";
    /**
     * the avo flag.
     ** @column AVO_FLAG
     */
    public String avo = "";

   
    /**
     * Default constructor leaves String fields as "" and every int count, step and flag as 0.
     */
    public WorkplanData() {
    }

    /**
     * The argument order must follow the field order exactly. Many neighbouring parameters are
     * ints, so swapping two of them still compiles but stores the values in the wrong fields.
     */
    public WorkplanData(
    					final String par_stationNr,
                     	final String par_workOrder,
						final int par_workstepNo,                      
                        final int par_processStepNo,
                        final int par_voucherNo,
                        final int par_threadNo,
                        final int par_validFrom,
                        final int par_validTo,
                        final int par_prevWorkstep,
                        final int par_nextWorkstep,
                        final int par_prevWorkstepConfirm,
                        final int par_nextWorkstepConfirm,
                        final int par_qtyWoTotal ,
                        final int par_pass,
                        final int par_scrap,
                        final int par_fail,
                        final int par_qtyWoOpen,
                        final int par_qtyPsScrap,
                        final int par_processLayer,
                        final int par_separationFlag,                                  
                        final String  par_erpGroupNo,
						final String  par_erpGroupDesc,
						final String  par_obligatoryConfirmFlag,
						final String  par_setupFlag,
						final String par_workplanProcessStepNo,
						final String par_avo
					   ){
    					stationNr = par_stationNr;
                        workOrder = par_workOrder;
						workstepNo = par_workstepNo;                   
                        processStepNo = par_processStepNo;
                        voucherNo = par_voucherNo;
                        threadNo = par_threadNo;
                        // validFrom and validTo are copied as given. No range check ties them
                        // together.
                        validFrom = par_validFrom;
                        validTo = par_validTo;
                        prevWorkstep = par_prevWorkstep;
                        nextWorkstep = par_nextWorkstep;
                        prevWorkstepConfirm = par_prevWorkstepConfirm;
                        nextWorkstepConfirm = par_nextWorkstepConfirm;
                        // The quantities are taken as given, with no check that pass, scrap, fail
                        // and qtyWoOpen add up to qtyWoTotal.
                        qtyWoTotal = par_qtyWoTotal ;
                        pass = par_pass;
                        scrap = par_scrap;
                        fail = par_fail;
                        qtyWoOpen = par_qtyWoOpen;
                        qtyPsScrap = par_qtyPsScrap;
                        processLayer = par_processLayer;
                        separationFlag = par_separationFlag;                   
                        // From here on the flags and group fields are Strings. Null arguments
                        // overwrite the "" defaults.
                        erpGroupNo = par_erpGroupNo;
                        erpGroupDesc = par_erpGroupDesc;
                        obligatoryConfirmFlag = par_obligatoryConfirmFlag;
                        setupFlag = par_setupFlag;
                        workplanProcessStepNo = par_workplanProcessStepNo;
                        avo = par_avo;
                }


}
