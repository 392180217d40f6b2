/*
 * Combines a station and position, int start and end dates, a material bin, and a part order, part
 * number and date code into one record with public fields.
 */
package com.peldato.easyworks.api.idl;

/** 
* SetupDataInf Struktur
*/
public class SetupDataInf
	implements java.io.Serializable
{
	public String stationNr;
	public String position;
	public int startDate;
	public int endDate;
	public String materialBinNr;
	public String partOrder;
	public String partNo;
	public String partDateCode;

	/**
	 * Strings start empty. startDate and endDate stay 0, so a 0 date cannot be told apart from one
	 * never set.
	 */
	public SetupDataInf() 
	{
		stationNr = "";
		position = "";
		materialBinNr = "";
		partOrder = "";
		partNo = "";
		partDateCode = "";
	}

	public SetupDataInf(
		String stationNr,
		String position,
		int startDate,
		int endDate,
		String materialBinNr,
		String partOrder,
		String partNo,
		String partDateCode) 
	{

		this.stationNr = stationNr;
		this.position = position;
		this.startDate = startDate;
		this.endDate = endDate;
		this.materialBinNr = materialBinNr;
		this.partOrder = partOrder;
		this.partNo = partNo;
		this.partDateCode = partDateCode;
	}
}
