/*
 * Extends the material bin upload record with a bin location barcode, a bin location string and an
 * integer transaction code, each kept in a plain field with a getter and setter; station, bin,
 * product, charge, datecode and quantity are inherited from UploadMaterialBinUnit.
 */
package com.peldato.mes.datainterface.data;

public class UploadMaterialBinLocationUnit extends UploadMaterialBinUnit
{
	private String binLocationBarcode;
	private String binLocation;
	/**
	 * Stays 0 until setTransactionCode is called, because it is a primitive int.
	 */
	private int transactionCode;

	public UploadMaterialBinLocationUnit()
	{
		super();
	}

	/**
	 * @return the binLocationBarcode
	 */
	public String getBinLocationBarcode()
	{
		return binLocationBarcode;
	}

	/**
	 * @param binLocationBarcode
	 *            the binLocationBarcode to set
	 */
	public void setBinLocationBarcode(String binLocationBarcode)
	{
		this.binLocationBarcode = binLocationBarcode;
	}

	/**
	 * @return the binLocation
	 */
	public String getBinLocation()
	{
		return binLocation;
	}

	/**
	 * @param binLocation
	 *            the binLocation to set
	 */
	public void setBinLocation(String binLocation)
	{
		this.binLocation = binLocation;
	}

	/**
	 * @return the transactionCode
	 */
	public int getTransactionCode()
	{
		return transactionCode;
	}

	/**
	 * @param transactionCode
	 *            the transactionCode to set
	 */
	public void setTransactionCode(int transactionCode)
	{
		this.transactionCode = transactionCode;
	}

	@Override
	public String toString()
	{
		// Lists only the six inherited fields, in the same labels and order as
		// UploadMaterialBinUnit.toString, so the location and transaction fields never appear in
		// this text.
		return (new StringBuffer())
				.append("station: ")
				.append(getStation())
				.append("\nmaterialBinNr: ")
				.append(getMaterialBinNr())
				.append("\nproductNr: ")
				.append(getProductNr())
				.append("\nchargeNr: ")
				.append(getChargeNr())
				.append("\ndatecode: ")
				.append(getDatecode())
				.append("\nquantity: ")
				.append(getQuantity())
				.toString();
	}
}
