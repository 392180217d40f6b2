package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SetupHistoryData' contains historical data of setup.
 */
public class SetupHistoryData implements Serializable {

	/** Station number.  */
	public String stationNumber = "";
	/** Workorder number.  */
	public String workorderNumber   = "";
	/** work step.  */
	public int   workStep   = 0;
	/** position (e.g. feeder bank).  */
	public String position  = "";
	/** material bin number.  */
	public String materialBinNumber    = "";
	/** komp info.  */
	public String   kompInfo   = "";
	/** create date.  */
	public long   dateFrom     = 0;
	/** change date.  */
	public long   dateTo       = 0;
	/** return code. */
	public int returnCode = 0;
	/** return comment.  */
	public String returnComment   = "";

	/**
	 * Default constructor of SetupHistoryData.
	 */
	public SetupHistoryData() {
	}

	/**
	 * Constructor of SetupHistoryData.
	 * 
	 * @param stationNumber Station number.
	 * @param workorderNumber Workorder number.
	 * @param workStep Work step.
	 * @param position Position.
	 * @param materialBinNumber Material bin number.
	 * @param kompInfo Komp info.
	 * @param dateFrom Create date.
	 * @param dateTo Change date.
	 * @param returnCode Return code.
	 * @param returnComment Return comment.
	 */
	public SetupHistoryData(String stationNumber, String workorderNumber, int workStep, String position, String materialBinNumber, String kompInfo, long dateFrom, long dateTo, int returnCode, String returnComment) {
		// Arguments are assigned without checks. A null string argument overrides the empty-string
		// default, and callers reading these fields must allow for that.
		this.stationNumber    = stationNumber;
		this.workorderNumber          = workorderNumber;
		this.workStep         = workStep;
		this.position         = position;
		this.materialBinNumber = materialBinNumber;
		this.kompInfo         = kompInfo;
		// The create and change dates are raw long values. No ordering between dateFrom and dateTo
		// is enforced here.
		this.dateFrom            = dateFrom;
		this.dateTo            = dateTo;
		// The return code and return comment are stored side by side, with nothing tying one to
		// the other.
		this.returnCode = returnCode;
		this.returnComment    = returnComment;
	} /* SetupHistoryData() */

} /* SetupHistoryData */
