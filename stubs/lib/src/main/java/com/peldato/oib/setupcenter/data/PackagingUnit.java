/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its setupcenter
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.data;

import java.util.Date;

public class PackagingUnit {
	public String id;
	public String uid;
	public String packagingId;
	public String componentName;
	public String componentTypeId;
	public String batchId;
	public PackagingUnit batchPackagingUnit;
	public int batchQuantity;
	public String brightnessClass;
	public Date consumptionDate;
	public Date expiryDate;
	public String extra1;
	public String extra3;
	public int greyZone;
	public Date lastProductionDate;
	public LockInfo[] lockInfos;
	public String manufacturer;
	public Date manufacturerDate;
	public int msdLevel;
	public Date msdOpenDate;
	public int originalQuantity;
	public String purchaseOrderNumber;
	public int quantity;
	public PackagingUnit splicedPackagingUnit;
	public String supplier;
}
