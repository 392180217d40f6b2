/*
 * Carries one SMT event: its id, int date, and validation and process flags; the position, feeder
 * bank, feeder id and placement it concerns; placed, remaining and wasted counts; and material bin
 * and part details with quantity, supplier, lot and date code.
 */
package com.peldato.easyworks.api.idl;

/** 
* SMT Event
*/
public class SmtEvent
	implements java.io.Serializable
{
	public int eventId;
	public int eventDate;
	public int validationFlag;
	public int processFlag;
	public String position;
	public String feederBank;
	public String feederId;
	public int placementId;
	/**
	 * qtyRemain, qtyPlaced and qtyWasted are ints while quantity is a double, and no sum or
	 * consistency between them is enforced here.
	 */
	public int qtyRemain;
	public int qtyPlaced;
	public int qtyWasted;
	public String materialBinNr;
	/**
	 * createMaterialBin is the only boolean field and defaults to false.
	 */
	public boolean createMaterialBin;
	public String partNo;
	public double quantity;
	public String supplier;
	public String lotNo;
	public String dateCode;

	public SmtEvent()
	{
		position = "";
		feederBank = "";
		feederId = "";
		materialBinNr = "";
		partNo = "";
		supplier = "";
		lotNo = "";
		dateCode = "";
	}

	public SmtEvent(
		int eventId,
		int eventDate,
		int validationFlag,
		int processFlag,
		String position,
		String feederBank,
		String feederId,
		int placementId,
		int qtyRemain,
		int qtyPlaced,
		int qtyWasted,
		String materialBinNr,
		boolean createMaterialBin,
		String partNo,
		double quantity,
		String supplier,
		String lotNo,
		String dateCode)
	{
		this.eventId = eventId;
		this.eventDate = eventDate;
		this.validationFlag = validationFlag;
		this.processFlag = processFlag;
		this.position = position;
		this.feederBank = feederBank;
		this.feederId = feederId;
		this.placementId = placementId;
		this.qtyRemain = qtyRemain;
		this.qtyPlaced = qtyPlaced;
		this.qtyWasted = qtyWasted;
		this.materialBinNr = materialBinNr;
		this.createMaterialBin = createMaterialBin;
		this.partNo = partNo;
		this.quantity = quantity;
		this.supplier = supplier;
		this.lotNo = lotNo;
		this.dateCode = dateCode;
	}

}
