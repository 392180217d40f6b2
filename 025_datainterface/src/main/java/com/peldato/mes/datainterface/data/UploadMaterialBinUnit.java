package com.peldato.mes.datainterface.data;

/**
 * Upload unit describing a material bin at a station with its product, charge, date code and
 * quantity.
 */
public class UploadMaterialBinUnit extends BasicUploadUnit
{
	private String station;
	private String materialBinNr;
	private String productNr;
	private String chargeNr;
	private String datecode;
	/**
	 * Defaults to 0 when never set, so an unset quantity cannot be told apart from an explicit
	 * zero.
	 */
	private int quantity;

	public UploadMaterialBinUnit()
	{
		super();
	}

	/**
	 * @return the station
	 */
	public String getStation()
	{
		return station;
	}

	/**
	 * @return the materialBinNr
	 */
	public String getMaterialBinNr()
	{
		return materialBinNr;
	}

	/**
	 * @return the productNr
	 */
	public String getProductNr()
	{
		return productNr;
	}

	/**
	 * @return the chargeNr
	 */
	public String getChargeNr()
	{
		return chargeNr;
	}

	/**
	 * @return the datecode
	 */
	public String getDatecode()
	{
		return datecode;
	}

	/**
	 * @return the quantity
	 */
	public int getQuantity()
	{
		return quantity;
	}

	/**
	 * @param station
	 *            the station to set
	 */
	public void setStation(String station)
	{
		this.station = station;
	}

	/**
	 * @param materialBinNr
	 *            the materialBinNr to set
	 */
	public void setMaterialBinNr(String materialBinNr)
	{
		this.materialBinNr = materialBinNr;
	}

	/**
	 * @param productNr
	 *            the productNr to set
	 */
	public void setProductNr(String productNr)
	{
		this.productNr = productNr;
	}

	/**
	 * @param chargeNr
	 *            the chargeNr to set
	 */
	public void setChargeNr(String chargeNr)
	{
		this.chargeNr = chargeNr;
	}

	/**
	 * @param datecode
	 *            the datecode to set
	 */
	public void setDatecode(String datecode)
	{
		this.datecode = datecode;
	}

	/**
	 * @param quantity
	 *            the quantity to set
	 */
	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	/**
	 * Builds one labelled line per field, separated by newlines; null strings print as "null".
	 */
	public String toString()
	{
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
