/*
 * Describes one stock entry in public fields. It lists a storage cell, a storage group and a
 * storage, each with a description, then the material bin and part, total and current quantity
 * with unit, supplier, chargeNo and date code. It also holds the expiration date, a one-character
 * materialBinState, cost with costBase, weNr, classification, and int create and change dates.
 */
package com.peldato.easyworks.api.idl;

/** 
* StoreInfo Struktur
*/
public class StoreInfo
	implements java.io.Serializable
{
	public String storageCell;
	public String storageCellDesc;
	public String storageGroup;
	public String storageGroupDesc;
	public String storage;
	public String storageDesc;
	/**
	 * Named materialBinNo here, while other classes in this package use materialBinNr.
	 */
	public String materialBinNo;
	public String partNo;
    public String partDesc;
	public double totalQuantity;
	public double quantity;
	public String unit;
	public String supplierNo;
	public String supplierName;
	public String chargeNo;
	public String dateCode;
	public int expirationDate;
	public char materialBinState;
	/**
	 * cost is a double and costBase a separate int; this class does not combine them.
	 */
	public double cost;
	public int costBase;
	public String weNr;
    public String classification;
	public int createDate;
	public int changeDate;

	public StoreInfo() 
	{
		storageCell = "";
		storageCellDesc = "";
		storageGroup = "";
		storageGroupDesc = "";
		storage = "";
		storageDesc = "";
		materialBinNo = "";
		partNo = "";
		partDesc = "";
		unit = "";
		supplierNo = "";
		supplierName = "";
		chargeNo = "";
		dateCode = "";
		weNr = "";
		classification = "";
	}

	/**
	 * Takes twenty-four arguments in field order with no checks. totalQuantity and quantity are
	 * adjacent doubles, and createDate and changeDate adjacent ints, so a transposed pair still
	 * compiles.
	 */
	public StoreInfo(
		String storageCell,
		String storageCellDesc,
		String storageGroup,
		String storageGroupDesc,
		String storage,
		String storageDesc,
		String materialBinNo,
		String partNo,
        String partDesc,
		double totalQuantity,
		double quantity,
		String unit,
		String supplierNo,
		String supplierName,
		String chargeNo,
		String dateCode,
		int expirationDate,
		char materialBinState,
		double cost,
		int costBase, 
		String weNr,
        String classification,
		int createDate,
		int changeDate) 
	{

		this.storageCell = storageCell;
		this.storageCellDesc = storageCellDesc;
		this.storageGroup = storageGroup;
		this.storageGroupDesc = storageGroupDesc;
		this.storage = storage;
		this.storageDesc = storageDesc;
		this.materialBinNo = materialBinNo;
		this.partNo = partNo;
        this.partDesc = partDesc;
		this.totalQuantity = totalQuantity;
		this.quantity = quantity;
		this.unit = unit;
		this.supplierNo = supplierNo;
		this.supplierName = supplierName;
		this.chargeNo = chargeNo;
		this.dateCode = dateCode;
		this.expirationDate = expirationDate;
		this.materialBinState = materialBinState;
		this.cost = cost;
		this.costBase = costBase;
		this.weNr = weNr;
        this.classification = classification;
		this.createDate = createDate;
		this.changeDate = changeDate;
	}
}
