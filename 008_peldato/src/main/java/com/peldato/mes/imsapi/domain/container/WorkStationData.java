package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'WorkStationData' contains data describing the workstation data
 * in combination with the infos in the master file.
 */
public class WorkStationData implements Serializable {

	/** Workorder number.  */
	public String workorderNumber = "";
	/** Resource number.  */
	public String resourceNumber   = "";
	/** Resource description.  */
	public String resourceDesc  = "";
	/** Serial number or material bin number.  */
	public String serialNumber    = "";
	/** position.  */
	public String position    = "";
	/** state.  */
	public String state   = "";
	/** cycle time.  */
	public float   cycleTime = 0;
	/** book date (date of test program start).  */
	public String  bookDate  = "";
	/** create date.  */
	public String  createDate   = "";
	/** process layer.  */
	public int   processLayer     = 0;
	/** avo (work step).  */
	public int       avo = 0;
	/** sequential number.  */
	public int seqNumber     = 0;
	/** book id.  */
	public long bookId     = 0;

	/**
	 * Default constructor of WorkStationData.
	 */
	public WorkStationData() {
	}

	/**
	 * Constructor of WorkStationData.
	 * 
	 * @param workorderNumber Workorder number.
	 * @param resourceNumber Resource number.
	 * @param resourceDesc Resource description.
	 * @param serialNumber Serial number or material bin number.
	 * @param position Position.
	 * @param state State.
	 * @param cycleTime Cycle time.
	 * @param bookDate Bookdate (date of test program start).
	 * @param createDate Create date.
	 * @param processLayer Process layer.
	 * @param avo Work step.
	 * @param seqNumber Sequential number.
	 * @param bookId Book id.
	 */
	public WorkStationData(String workorderNumber, String resourceNumber, String resourceDesc, 
			String serialNumber, String position, String state, float cycleTime, String bookDate, String createDate,
			int processLayer, int avo, int seqNumber, long bookId) {
		// Arguments are stored as passed, with no null handling.
		this.workorderNumber          = workorderNumber;
		this.resourceNumber          = resourceNumber;
		this.resourceDesc         = resourceDesc;
		// The serialNumber field can hold either a serial number or a material bin number.
		this.serialNumber         = serialNumber;
		this.position        = position;
		this.state        = state;
		// The cycle time is a float.
		this.cycleTime     = cycleTime;
		// bookDate and createDate are strings here, unlike the long dates in other containers.
		// Callers must parse them themselves.
		this.bookDate     = bookDate;
		this.createDate       = createDate;
		this.processLayer = processLayer;
		// avo holds the work step as an int.
		this.avo = avo;
		this.seqNumber = seqNumber;
		// seqNumber is an int here, while TestData keeps its sequential number as a float.
		this.bookId = bookId;
	} /* WorkStationData() */
	
} /* WorkStationData */
