/*
 * Holds the same fifteen fields as SetupData, in the same order, followed by materialBinNr,
 * creationUser, totalQuantity and state. It is a separate class, not a subclass, so converting
 * between the two means copying field by field. quantity and totalQuantity are both doubles kept
 * side by side, and nothing here relates one to the other.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupDataExt Struktur
*/
public class SetupDataExt 
	implements java.io.Serializable
{
	public String workorder;
	public String productNo;
	public String productDesc;
	public String partOrder;
	public String partNo;
	public String partDesc;
	public String partName;
	public String partDateCode;
	public String customerNo;
	public String customerName;
	public String position;
	public double quantity;
	public int startDate;
	public int endDate;
	public int creationDate;
	public String materialBinNr;
	public String creationUser;
	public double totalQuantity;
	public int state;

	/**
	 * Sets the thirteen strings to empty; quantity, totalQuantity, the three dates and state stay
	 * 0.
	 */
	public SetupDataExt() 
	{
		workorder = "";
		productNo = "";
		productDesc = "";
		partOrder = "";
		partNo = "";
		partDesc = "";
		partName = "";
		partDateCode = "";
		customerNo = "";
		customerName = "";
		position = "";
		materialBinNr = "";
		creationUser = "";
	}

	/**
	 * Parameter order matches field order. quantity and totalQuantity are both double, so swapping
	 * them compiles without error.
	 */
	public SetupDataExt(
		String workorder,
		String productNo,
		String productDesc,
		String partOrder,
		String partNo,
		String partDesc,
		String partName,
		String partDateCode,
		String customerNo,
		String customerName,
		String position,
		double quantity,
		int startDate,
		int endDate,
		int creationDate,
		String materialBinNr,
		String creationUser,
		double totalQuantity,
		int state) 
	{

		this.workorder = workorder;
		this.productNo = productNo;
		this.productDesc = productDesc;
		this.partOrder = partOrder;
		this.partNo = partNo;
		this.partDesc = partDesc;
		this.partName = partName;
		this.partDateCode = partDateCode;
		this.customerNo = customerNo;
		this.customerName = customerName;
		this.position = position;
		this.quantity = quantity;
		this.startDate = startDate;
		this.endDate = endDate;
		this.creationDate = creationDate;
		this.materialBinNr = materialBinNr;
		this.creationUser = creationUser;
		this.totalQuantity = totalQuantity;
		this.state = state;
	}
}
