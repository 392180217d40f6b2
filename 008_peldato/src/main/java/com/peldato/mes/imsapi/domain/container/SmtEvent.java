package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'SmtEvent' contains struct data of one event.
 */ 
public class SmtEvent implements Serializable {

  /** Event ID. 'iEventId'. */
  public int eventId = 0;
  /** Event date. 'lEventDate'. */
  public long eventDate = 0;
  /** Validation flag. 'iValidationFlag'.
   *  O ... no validation
   *  1 ... validation needed
   *  2 ... material manually validated
   *  3 ... material with rest quantity(more as 50%) automatically validated
   */
  public int validationFlag = 0;
  /** Process flag. 'iProcessFlag'.
   *  O ... no flag set
   *  1 ... ready to delete
   *  2 ... ready to import to IMS
   *  3 ... ready to wasted
   *  4 ... wasted (210_InvProcess.Waste)
   *  5 ... ready to delete from SMT cell
   *  6 ... deleted from SMT cell (221_StoreCellUpdate.Remove)
   *  7 ... ready to place
   *  8 ... placed
   *  9 ... ready to delete from workstaion cell
   * 10 ... deleted from workstation cell
   * 11 ... Changed by MS1
   * 12 ... ready to delete from IMS
   * 13 ... deleted from IMS (200_InvProcess.Remove)
   * 14 ... material bin status changed to locked
   */
  public int processFlag = 0;
  /** Position. 'strPosition'. */
  public String position="";
  /** Feeder bank. 'strFeederBank'. */
  public String feederBank="";
  /** Feeder Id. 'strFeederId'. */
  public String feederId="";
  /** Placement Id. 'iPlacementId'. */
  public int placementId = 0;
  /** Quantity remain. 'iQtyRemain'. */
  public int qtyRemain = 0;
  /** Quantity placed. 'iQtyPlaced'. */
  public int qtyPlaced = 0;
  /** Quantity wasted. 'iQtyWasted'. */
  public int qtyWasted = 0;
  /** Material bin number. 'strMaterialBinNumber'. */
  public String materialBinNumber="";
  /** Create material bin. 'bCreateMaterialBin'. */
  public boolean createMaterialBin=false;;
  /** Part number. 'strPartNo'. */
  public String partNumber="";
  /** Quantity. 'fQuantity'. */
  public double quantity = 0.0;
  /** Supplier. 'strSupplier'. */
  public String supplier="";
  /** Lot number. 'strLotNumber'. */
  public String lotNumber="";
  /** Date code. 'strDateCode'. */
  public String dateCode="";
  /** Parent part Number. 'strParentPartNumber'. */
  public String parentPartNumber="";

  /**
   * Default constructor of SmtEvent.
   */
  public SmtEvent() {
	  // empty
  } /* SmtEvent() */

/**
 * Constructor of SmtEvent.
 * 
 * @param eventId Event ID.
 * @param eventDate Event date.
 * @param validationFlag Validation flag.
 * @param processFlag Process flag.
 * @param position Position.
 * @param feederBank Feeder bank.
 * @param feederId Feeder ID.
 * @param placementId Placement ID.
 * @param qtyRemain Remaining quantity.
 * @param qtyPlaced Placed quantity.
 * @param qtyWasted Wasted quantity.
 * @param materialBinNumber Material bin number.
 * @param createMaterialBin Create material bin.
 * @param partNumber Part number.
 * @param quantity Quantity.
 * @param supplier Supplier.
 * @param lotNumber Lot number.
 * @param dateCode Date code.
 * @param parentPartNumber Parent part number.
 */
public SmtEvent(int eventId, long eventDate, int validationFlag, int processFlag, String position,
	String feederBank, String feederId, int placementId, int qtyRemain, int qtyPlaced, int qtyWasted,
	String materialBinNumber, boolean createMaterialBin, String partNumber, double quantity, String supplier,
	String lotNumber, String dateCode, String parentPartNumber) {
  // All nineteen arguments are assigned in the order they are declared, with no validation.
  this.eventId          = eventId;
  this.eventDate        = eventDate;
  // The validation flag is an int code with values 0 to 3, as listed on the field. Any other int
  // is still accepted.
  this.validationFlag   = validationFlag;
  // The process flag takes the codes 0 to 14 listed on the field. Out-of-range values are stored
  // unchanged.
  this.processFlag      = processFlag;
  this.position         = position;
  this.feederBank       = feederBank;
  this.feederId         = feederId;
  this.placementId      = placementId;
  // The remaining, placed and wasted counts are separate ints. Nothing checks that they add up to
  // the quantity.
  this.qtyRemain        = qtyRemain;
  this.qtyPlaced        = qtyPlaced;
  this.qtyWasted        = qtyWasted;
  this.materialBinNumber      = materialBinNumber;
  // createMaterialBin is only stored here. Whether a bin gets created depends on the code that
  // reads it.
  this.createMaterialBin = createMaterialBin;
  this.partNumber            = partNumber;
  // The quantity is a double, unlike the int counts above, so fractions are kept.
  this.quantity              = quantity;
  this.supplier              = supplier;
  this.lotNumber             = lotNumber;
  this.dateCode = dateCode;
  // A null string argument replaces the empty-string default.
  this.parentPartNumber   = parentPartNumber;
} /* SmtEvent() */

} /* SmtEvent */
