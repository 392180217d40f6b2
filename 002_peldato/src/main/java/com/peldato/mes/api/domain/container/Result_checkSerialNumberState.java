package com.peldato.mes.api.domain.container;

import java.io.Serializable;

/**
 * Both signs carry failures. Only 0 is OK, and 1 means the booking process may continue.
 */
public class Result_checkSerialNumberState implements Serializable {
   /**
    * The error code from the method call:
    * <ul>
    * <li><b>less than zero</b>: a problem occured during the method execution</li>
    * <li><b>greater than or equal to zero</b>: the return value of the method</li>
    * </ul>
    * The following return values can be returned:
    * <ul>
    *  <li>0 = OK</li>
	* <li>1 = The serialbook process can be continued!</li>
	* <li>2 = Serial number booking error - check if the serial number exist, a serial number index is necessary or check the AIM and PIM validations</li>
	* <li>3 = Wrong process - The parts were not assigned in any merge.</li>
	* <li>4 = Serial number booking error - check NOK settings, check state scrap</li>
	* <li>5 = Serial number booking error - missing status (ok/nok) at last workstation; check relpai/so_relp_wstatus
	* <li>6 = Serial number booking error - check if the serial number ist on previous workstation</li>
	* <li>7 = Serial number booking error - station and process does not match, check process settings</li>
	* <li>8 = Separation not complete on the first workorder station, no pai found, process is online without passend af workorder settings</li>
	* <li>9 = Serial number booking error - review settings in pcg_scfg_pub</li>
	* <li>99 = ExtSerial number booking error - review settings in pcg_scfg_pub</li>
	* <li>-93 = Customer specific: missing latest pmdtsmdtp</li>
	* <li>-97 = The Serial numbers is deactivated</li>
	* <li>-98 = changing nok reason is not allowed now</li>
	* <li>-98 = 2 of the last 3 digits of SNr are different yet that are not currently allowed</li>
	* <li>-96 = Customer specific: missing latest pmdts</li>
	* <li>-95 = Booking error - Incorrect Process</li>
	* <li>-94 = Booking not allowed, because partner serial number has scheduled status</li>
	* <li>-95 = Booking error - Incorrect Process</li>
	* <li>-101 = OPERATOR_NOT_ALLOWED - Operator is not allowed</li>
	* <li>-103 = GARBAGE_PAI - Garbage item with incorrect index code</li>
	* <li>-104 = GARBAGE_MERGE_NOT_ALLOWED - Garbage item not allowed for merge</li>
	* <li>-105/-106 = MERGE PARTS NOT COMPLETE</li>
	* <li>-107 = CHANGES ARE NOT ALLOWED (NO MERGE)</li>
	* <li>-108 = CONTAINER ISN'T MAIN CONTAINER OF THIS SERIAL NUMBER</li>
	* <li>-109 = MERGE IS NOT ALLOWED FOR THIS SERIAL NUMBER</li>
	* <li>-999 = Process error - Verify the server log files</li>
   */
   public int return_value;
   
   /**
    * A more specific error description, sometimes only defined in a in/out/inout parameter
    * of a custom function - sometimes with functions called via eai the error is
    * described in the outArgs parameter.
    */
   public String errorString = "";
   
   /**
    * No meaning is documented for this field. It starts at 0.
    */
   public int loopCounter;

   /**
    * return_value 0 and loopCounter 0 until they are set.
    */
   public Result_checkSerialNumberState() {
   }

   /**
    * Return the return value as String
    *
    * @return return value as String
    */
   public String toString() {
      // loopCounter and errorString are not included in the string.
      return Integer.toString(return_value);
   }

}
