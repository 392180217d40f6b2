/*
 * Describes one setup entry: the workorder and product, the part with its order, name and date
 * code, the customer, a position, a double quantity and three int dates (start, end, creation).
 * SetupDataExt repeats these fields in the same order but does not inherit from this class.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupData Struktur
*/
public class SetupData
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

	/**
	 * Strings start empty; quantity and the three dates stay 0.
	 */
	public SetupData() 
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
	}

	/**
	 * startDate, endDate and creationDate are consecutive ints, so the argument order at each call
	 * site must match this list.
	 */
	public SetupData(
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
		int creationDate) 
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
	}
}
