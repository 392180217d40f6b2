/*
 * Describes one shipping lot: the part number and description, meh, customer codes and name, int
 * start and end dates, snrMatExt, the meTotal and meRest amounts as doubles, beaStatus, artBezPart
 * and artPart.
 */
package com.peldato.easyworks.api.idl;

/** 
* ShippingLot Struktur
*/
public class ShippingLotStruct
	implements java.io.Serializable
{
	public String partNo;
	public String partDesc;
	public int meh;
	public String custCode;				
	public String customerName;			
	public String extCustCode;			
	public int startDate;				
	public int endDate;					
	public String snrMatExt;			
	/**
	 * meTotal and meRest are independent values. Nothing in this class derives one from the other
	 * or keeps meRest within meTotal.
	 */
	public double meTotal;				
	public double meRest;				
	public String beaStatus;			
	public String artBezPart;			
	public String artPart;				

	/**
	 * All nine strings start empty; meh, both dates and both amounts stay 0.
	 */
	public ShippingLotStruct() 
	{
		partNo = "";
		partDesc = "";
		custCode = "";
		customerName = "";
		extCustCode = "";
		snrMatExt = "";
		beaStatus = "";
		artBezPart = "";
		artPart = "";
	}

	public ShippingLotStruct(
		String partNo,
		String partDesc,
		int meh,
		String custCode,
		String customerName,
		String extCustCode,
		int startDate,
		int endDate,
		String snrMatExt,
		double meTotal,
		double meRest,
		String beaStatus,
		String artBezPart,
		String artPart) 
	{

		this.partNo = partNo;
		this.partDesc = partDesc;
		this.meh = meh;
		this.custCode = custCode;
		this.customerName = customerName;
		this.extCustCode = extCustCode;
		this.startDate = startDate;
		this.endDate = endDate;
		this.snrMatExt = snrMatExt;
		this.meTotal = meTotal;
		this.meRest = meRest;
		this.beaStatus = beaStatus;
		this.artBezPart = artBezPart;
		this.artPart = artPart;
	}
}
