package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'WorkplanData' contains data of the workplan of workorders.
 */
public class WorkplanData implements Serializable {

	/** Station number (referenced workplan row to a station).  */
	public String      stationNumber = "";
	/** Workorder number.  */
	public String   workorderNumber   = "";
	/** Workstep number.  */
	public int workstepNumber   = 0;
	/** Process step number.  */
	public int   processStepNumber      = 0;
	/** Voucher number.  */
	public int      voucherNumber   = 0;
	/** Thread number.  */
	public int      threadNumber  = 0;
	/** Valid from date as unix timestamp.  */
	public long   validFrom   = 0;
	/** Valid to date as unix timestamp.  */
	public long   validTo     = 0;
	/** Previous workstep.  */
	public int prevWorkstep           = 0;
	/** Next workstep.  */
	public int   nextWorkstep           = 0;
	/** Previous workstep to confirm.  */
	public int prevWorkstepConfirm                = 0;
	/** Next workstep to confirm.  */
	public int   nextWorkstepConfirm                    = 0;
	/** qantity of workorder total.  */
	public int qtyWoTotal        = 0;
	/** quantity pass.  */
	public int   pass       = 0;
	/** quantity scrap.  */
	public int scrap   = 0;
	/** quantity fail.  */
	public int fail     = 0;
	/** quantity of workorder open.  */
	public int qtyWoOpen      = 0;
	/** quantity of processing scrap.  */
	public int qtyPsScrap           = 0;
	/** Process layer.  */
	public int      processLayer   = 0;
	/** Separation flag.  */
	public int separationFlag   = 0;
	/** ERP group number.  */
	public String   erpGroupNumber  = "";
	/** ERP group description.  */
	public String   erpGroupDesc     = "";
	/** Obligatory confirm flag.  */
	public String   obligatoryConfirmFlag      = "";
	/** Setup flag.  */
	public String   setupFlag      = "";
	/** Workplan process step number.  */
	public String   workplanProcessStepNo      = "";
	/** AVO.  */
	public String   avo      = "";

	/**
	 * Default constructor of WorkplanData.
	 */
	public WorkplanData() {
	}

	/**
	 * Constructor of WorkplanData.
	 * 
	 * @param stationNumber Station number.
	 * @param workorderNumber Workorder number.
	 * @param workstepNumber Workstep number.
	 * @param processStepNumber Process step number.
	 * @param voucherNumber Voucher number.
	 * @param threadNumber Thread number.
	 * @param validFrom Valid from date.
	 * @param validTo Valid to date.
	 * @param prevWorkstep Previous workstep.
	 * @param nextWorkstep Next workstep.
	 * @param prevWorkstepConfirm Previous workstep to confirm.
	 * @param nextWorkstepConfirm Next workstep to confirm.
	 * @param qtyWoTotal Quantity of workorder total.
	 * @param pass Pass quantity.
	 * @param scrap Scrap quantity.
	 * @param fail Fail quantity.
	 * @param qtyWoOpen Quantity of workorder open.
	 * @param qtyPsScrap Quantity of processing scrap.
	 * @param processLayer Process layer.
	 * @param separationFlag Separation flag.
	 * @param erpGroupNumber ERP group number.
	 * @param erpGroupDesc ERP group description.
	 * @param obligatoryConfirmFlag Obligatory confirm flag.
	 * @param setupFlag Setup flag.
	 * @param workplanProcessStepNo Work plan process step number.
	 * @param avo AVO.
	 */
	public WorkplanData(String stationNumber, String workorderNumber, int workstepNumber, int processStepNumber, int voucherNumber,
	  	int threadNumber, long validFrom, long validTo, int prevWorkstep, int nextWorkstep,
	  	int prevWorkstepConfirm, int nextWorkstepConfirm, int qtyWoTotal, int pass, int scrap,
	  	int fail, int qtyWoOpen, int qtyPsScrap, int processLayer, int separationFlag,
	  	String erpGroupNumber, String erpGroupDesc, String obligatoryConfirmFlag,
	  	String setupFlag, String workplanProcessStepNo, String avo) {
		// Twenty-six arguments are assigned positionally. Many neighbouring parameters are ints,
		// so a swapped argument still compiles.
		this.stationNumber    = stationNumber;
		this.workorderNumber      = workorderNumber;
		this.workstepNumber           = workstepNumber;
		this.processStepNumber         = processStepNumber;
		this.voucherNumber         = voucherNumber;
		this.threadNumber         = threadNumber;
		// validFrom and validTo are stored as given. Nothing enforces validFrom being before or
		// equal to validTo.
		this.validFrom        = validFrom;
		this.validTo        = validTo;
		// The previous and next worksteps, plus their confirm variants, are plain ints. No link to
		// workstepNumber is checked.
		this.prevWorkstep        = prevWorkstep;
		this.nextWorkstep        = nextWorkstep;
		this.prevWorkstepConfirm    = prevWorkstepConfirm;
		this.nextWorkstepConfirm       = nextWorkstepConfirm;
		// The total, pass, scrap, fail, open and processing-scrap counts are independent. Nothing
		// makes them add up.
		this.qtyWoTotal           = qtyWoTotal;
		this.pass      = pass;
		this.scrap        = scrap;
		this.fail      = fail;
		this.qtyWoOpen        = qtyWoOpen;
		this.qtyPsScrap        = qtyPsScrap;
		this.processLayer        = processLayer;
		this.separationFlag        = separationFlag;
		this.erpGroupNumber    = erpGroupNumber;
		this.erpGroupDesc        = erpGroupDesc;
		// The confirm and setup flags are strings, unlike the int separationFlag.
		this.obligatoryConfirmFlag           = obligatoryConfirmFlag;
		this.setupFlag          = setupFlag;
		this.workplanProcessStepNo          = workplanProcessStepNo;
		// avo is a String here, while WorkStationData keeps avo as an int.
		this.avo          = avo;
	} /* WorkplanData() */

} /* WorkplanData */
