/*
 * Flattens one setup-component record into public fields covering the station, the serial number,
 * the workorder, part and customer details, the material bin, the quantity and the state.
 * Date-like fields such as startDate, dateFrom, dateTo, expirationDate and readyForUseDate are
 * plain ints, so their encoding is set by whatever fills them. The class declares no
 * serialVersionUID, so the JVM derives one from its structure. Adding, removing or retyping a
 * field therefore breaks reading objects serialized by an older build.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupCompData Struktur
*/
public class SetupCompData 
	implements java.io.Serializable
{
	public int stationId;
	public String stationNr;
	public String stationDesc;
	public int snrId;
	public String serialNumber;
	public String serialNumberRef;
	public String workorder;
	public int level;
	public int startDate;
	public int asNr;
	public String position;
	public int dateFrom;
	public int dateTo;
	public int partId;
	public String partNo;
	public String partDesc;
	public int skslPositionNr;
	public String partName;
	public String compName;
	public String partOrder;
	public String partDateCode;
	public String customerNo;
	public String customerName;
	public String materialBinNr;
	/**
	 * totalQuantity is the only floating-point field; every other number here is an int.
	 */
	public double totalQuantity;
	public int state;
	public String classification;
	public int expirationDate;
	public int readyForUseDate;
	public String beaStatus;

	/**
	 * Sets all seventeen strings to empty; the twelve ints and totalQuantity stay 0.
	 */
	public SetupCompData() 
	{
		stationNr = "";
		stationDesc = "";
		serialNumber = "";
		serialNumberRef = "";
		workorder = "";
		position = "";
		partNo = "";
		partDesc = "";
		partName = "";
		compName = "";
		partOrder = "";
		partDateCode = "";
		customerNo = "";
		customerName = "";
		materialBinNr = "";
		classification = "";
		beaStatus = "";
	}

	/**
	 * Takes thirty arguments in field order. Several adjacent ones share a type (dateFrom, dateTo
	 * and partId are all int), so a swapped argument compiles silently. Nothing is validated or
	 * defaulted, so a null string stays null.
	 */
	public SetupCompData(
		int stationId,
		String stationNr,
		String stationDesc,
		int snrId,
		String serialNumber,
		String serialNumberRef,
		String workorder,
		int level,
		int startDate,
		int asNr,
		String position,
		int dateFrom,
		int dateTo,
		int partId,
		String partNo,
		String partDesc,
		int skslPositionNr,
		String partName,
		String compName,
		String partOrder,
		String partDateCode,
		String customerNo,
		String customerName,
		String materialBinNr,
		double totalQuantity,
		int state,
		String classification,
		int expirationDate,
		int readyForUseDate,
		String beaStatus) 
	{

		this.stationId = stationId;
		this.stationNr = stationNr;
		this.stationDesc = stationDesc;
		this.snrId = snrId;
		this.serialNumber = serialNumber;
		this.serialNumberRef = serialNumberRef;
		this.workorder = workorder;
		this.level = level;
		this.startDate = startDate;
		this.asNr = asNr;
		this.position = position;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
		this.partId = partId;
		this.partNo = partNo;
		this.partDesc = partDesc;
		this.skslPositionNr = skslPositionNr;
		this.partName = partName;
		this.compName = compName;
		this.partOrder = partOrder;
		this.partDateCode = partDateCode;
		this.customerNo = customerNo;
		this.customerName = customerName;
		this.materialBinNr = materialBinNr;
		this.totalQuantity = totalQuantity;
		this.state = state;
		this.classification = classification;
		this.expirationDate = expirationDate;
		this.readyForUseDate = readyForUseDate;
		this.beaStatus = beaStatus;
	}
}
