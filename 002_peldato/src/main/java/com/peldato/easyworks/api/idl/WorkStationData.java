package com.peldato.easyworks.api.idl;

import java.io.Serializable;

/**
 * Implementation of the workstation data
 * <P><B>Description:</B><BR>
 * <UL>
 * <LI> This class defines the workstation object which will be returned by the API</LI>
 * </UL>
 * @fragment easyWORKS Common Interface Definition
 * @table WORKSTATION_DATA
 *
 */
public class WorkStationData implements Serializable {

   /**
	 * establishes a relationship with the
	 * parent order for the corresponding line
	 ** @column WORK_ORDER_NR
	 */
   public String workOrderNr = "";
	/**
	 * the unique identifier for the workstation (SAP specific).
	 ** @column RESOURCE_NR
	 */
   public String resourceNr = "";
	/**
	 * the workstation description.
	 ** @column RESOURCE_NAME
	 */
   public String resourceDesc = "";
	/**
	 * the serial number currently being processed at the workstation.
	 ** @column SNR
	 */
   public String snr = "";
	/**
	 * the workstep position which indicates where the above serial number is located in the current work order plan.
	 ** @column WORK_STEP_NR
	 */
   public String position = "";
	/**
	 * the state code of the workstation
	 ** @column STATE
	 */
   public String state = "";
	/**
	 * the cycle time for the given workstation, workorder and serialnumber
	 ** @column CYCLE_TIME
	 */
   public float cycleTime;
	/**
	 * the date stamp for when workplace information was last updated.
	 ** @column BOOK_DATE
	 */
   public String bookDate = "";
	/**
	 * the date the workstation was first created.
	 ** @column CREATE_DATE
	 */
	 public String createDate = "";

   /**
    * No-argument constructor: every String field keeps its "" default and cycleTime stays 0.0f, so
    * a reader never sees null here unless a caller assigns it later.
    */
   public WorkStationData() {}

   /**
    * Copies each argument into the field of the same name, in declaration order. Nothing is
    * checked, so a null argument replaces the "" default with null.
    */
   public WorkStationData(
                                final String par_workOrderNr,
                                final String par_resourceNr,
                                final String par_resourceDesc,
                                final String par_snr,
                                final String par_position,
                                final String par_state,
                                final float  par_cycleTime,
                                final String par_bookDate,
                                final String par_createDate
                               ) {
           workOrderNr = par_workOrderNr;
           resourceNr = par_resourceNr;
           resourceDesc = par_resourceDesc;
           snr = par_snr;
           position =  par_position;
           state = par_state;
           // cycleTime is a float, so a value such as 12.5 is kept, while very precise values are
           // rounded to float precision.
           cycleTime = par_cycleTime;
           bookDate = par_bookDate;
           createDate = par_createDate;
   }


}
