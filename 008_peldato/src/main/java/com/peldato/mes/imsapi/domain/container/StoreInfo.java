package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * IMS Java Application Programming Interface - public/undefined
 *
 * 'StoreInfo' contains data describing the material 
 * in the store in combination with the infos in the master file.
 */
public class StoreInfo implements Serializable {

	/** Store cell.  */
	public String storageCell = "";
	/** Store cell description.  */
	public String storageCellDesc = "";
	/** Storage group.  */
	public String storageGroup   = "";
	/** Storage group description.  */
	public String storageGroupDesc  = "";
	/** Storage.  */
	public String storage    = "";
	/** Storage description.  */
	public String storageDesc = "";
	/** Material bin number (could be this field empty by mounting a material bin).  */
	public String materialBinNumber   = "";
	/** part number.  */
	public String partNumber  = "";
	/** part description.  */
	public String   partDesc   = "";
	/** total quantity.  */
	public double totalQuantity     = 0.0;
	/** quantity.  */
	public double   quantity       = 0.0;
	/** unit.  */
	public String   unit   = "";
	/** supplier number.  */
	public String   supplierNumber   = "";
	/** supplier name.  */
	public String   supplierName   = "";
	/** workorder number.  */
	public String   workorderNumber   = "";
	/** date code.  */
	public String   dateCode   = "";
	/** expiration date.  */
	public long   expirationDate   = 0;
	/** material bin state.  */
	public String   materialBinState   = "";
	/** cost.  */
	public double cost  = 0.0;
	/** cost base.  */
	public int costBase  = 0;
	/** we number.  */
	public String   weNumber   = "";
	/** classification.  */
	public String   classification   = "";
	/** create date.  */
	public long   createDate   = 0;
	/** change date.  */
	public long   changeDate     = 0;

	/**
	 * Default constructor of StoreInfo.
	 */
	public StoreInfo() {
	}

	/**
	 * Constructor of StoreInfo.
	 * 
	 * @param storageCell Store cell.
	 * @param storageCellDesc Store cell description.
	 * @param storageGroup Storage group.
	 * @param storageGroupDesc Storage group description.
	 * @param storage Storage.
	 * @param storageDesc Storage description.
	 * @param materialBinNumber Material bin number (could be this field empty by mounting a material bin).
	 * @param partNumber Part number.
	 * @param partDesc Part description.
	 * @param totalQuantity Total quantity.
	 * @param quantity Quantity.
	 * @param unit Unit.
	 * @param supplierNumber Supplier number.
	 * @param supplierName Supplier name.
	 * @param workorderNumber Workorder number
	 * @param dateCode Date code.
	 * @param expirationDate Expiration date.
	 * @param materialBinState Material bin state.
	 * @param cost Cost
	 * @param costBase Cost base.
	 * @param weNumber WE number.
	 * @param classification Classification.
	 * @param createDate Create date.
	 * @param changeDate Change date.
	 */
	public StoreInfo(String storageCell, String storageCellDesc, String storageGroup, String storageGroupDesc, String storage,
			String storageDesc, String materialBinNumber, String partNumber, String partDesc,
			double totalQuantity, double quantity, String unit, String supplierNumber, String supplierName, String workorderNumber, String dateCode,
			long expirationDate, String materialBinState, double cost, int costBase, String weNumber, String classification,
			long createDate, long changeDate) {
		// Twenty-four arguments are assigned positionally. Many adjacent parameters are Strings,
		// so a swapped argument compiles without any error.
		this.storageCell    = storageCell;
		this.storageCellDesc          = storageCellDesc;
		this.storageGroup         = storageGroup;
		this.storageGroupDesc         = storageGroupDesc;
		this.storage         = storage;
		this.storageDesc = storageDesc;
		// The material bin number may be empty.
		this.materialBinNumber         = materialBinNumber;
		this.partNumber        = partNumber;
		this.partDesc        = partDesc;
		// totalQuantity and quantity are stored independently. Nothing keeps quantity within the
		// total.
		this.totalQuantity         = totalQuantity;
		this.quantity        = quantity;
		this.unit        = unit;
		this.supplierNumber     = supplierNumber;
		this.supplierName       = supplierName;
		this.workorderNumber     = workorderNumber;
		this.dateCode    = dateCode;
		// The expiration, create and change dates are raw long values with no ordering check.
		this.expirationDate      = expirationDate;
		this.materialBinState = materialBinState;
		// cost is a double and costBase an int. Nothing here combines the two.
		this.cost = cost;
		this.costBase = costBase;
		this.weNumber    = weNumber;
		this.classification     = classification;
		this.createDate      = createDate;
		// A null string argument replaces the empty-string default of its field.
		this.changeDate      = changeDate;
	} /* StoreInfo() */

} /* StoreInfo */
