package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SmtSerialNo' contains struct data of one serial number.
 */ 
public class SmtSerialNo implements Serializable {

  /** Serial Number. 'strSerialNumber'. */
  public String serialNumber="";
  /** Serial Number position. 'iSerialNumberPosition'. */
  public int serialNumberPosition=0;
  /** Serial Number state. 'iSerialNumberState'. */
  public int serialNumberState=0;
  /** Validation flag. 'iValidationFlag'.
   *    0=needs validation from user
   *    1=serial number valid
   *    2=validated by user
   */
  public int validationFlag=0;
  /** Process flag. 'IProcessFlag'
   *  O ... no flag set
   *  1 ... ready to delete
   *  2 ... ready to import IMS
   *  3 ... deleted
   *  4 ... already imported to IMS
   *  5 ... deleted from IMS (500_Wip.Remove)
   */
  public int processFlag=0;

  /**
   * Default constructor of SmtSerialNo.
   */
  public SmtSerialNo() {
	  // empty
  } /* SmtSerialNo() */

/**
 * Constructor of SmtSerialNo.
 * 
 * @param serialNumber Serial number.
 * @param serialNumberPosition Serial number position.
 * @param serialNumberState Serial number state.
 * @param validationFlag Validation flag.
 * @param processFlag Process flag.
 */
   public SmtSerialNo(String serialNumber, int serialNumberPosition, int serialNumberState,
	   int validationFlag, int processFlag) {
	// The serial number is stored as passed. Null overrides the empty default.
	this.serialNumber           = serialNumber;
	this.serialNumberPosition   = serialNumberPosition;
	this.serialNumberState      = serialNumberState;
	// The validation flag uses the codes 0 to 2 shown on the field. Note that 0 here means
	// validation is needed, which differs from SmtEvent.
	this.validationFlag         = validationFlag;
	// The process flag takes the codes 0 to 5 listed on the field. Other values are not rejected.
	this.processFlag            = processFlag;
  } /* SmtSerialNo() */

} /* SmtSerialNo */
