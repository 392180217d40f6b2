package com.peldato.mes.datainterface.data;

/**
 * Upload unit that links a slave serial number to a master serial number at a station and process
 * layer.
 */
public class UploadMergeUnit extends BasicUploadUnit
{
	/**
	 * Not shown by toString.
	 */
	private int duplicate;
	private String serialNumber;
	private String serialNumberSlave;
	private int processLayer;
	private String station;
	private String info;

	public UploadMergeUnit()
	{
		super();
	}

	/**
	 * @return the duplicate
	 */
	public int getDuplicate()
	{
		return duplicate;
	}

	/**
	 * @param duplicate
	 *            the duplicate to set
	 */
	public void setDuplicate(int duplicate)
	{
		this.duplicate = duplicate;
	}

	/**
	 * @return the info
	 */
	public String getInfo()
	{
		return info;
	}

	/**
	 * @param info
	 *            the info to set
	 */
	public void setInfo(String info)
	{
		this.info = info;
	}

	/**
	 * @return the processLayer
	 */
	public int getProcessLayer()
	{
		return processLayer;
	}

	/**
	 * @param processLayer
	 *            the processLayer to set
	 */
	public void setProcessLayer(int processLayer)
	{
		this.processLayer = processLayer;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber()
	{
		return serialNumber;
	}

	/**
	 * @param serialNumber
	 *            the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the serialNumberSlave
	 */
	public String getSerialNumberSlave()
	{
		return serialNumberSlave;
	}

	/**
	 * @param serialNumberSlave
	 *            the serialNumberSlave to set
	 */
	public void setSerialNumberSlave(String serialNumberSlave)
	{
		this.serialNumberSlave = serialNumberSlave;
	}

	/**
	 * @return the station
	 */
	public String getStation()
	{
		return station;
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
	 * Labels serialNumber as the master and serialNumberSlave as the slave, and leaves the
	 * duplicate flag out.
	 */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("MasterSerialNo: ")
				.append(getSerialNumber())
				.append(", SlaveSerialNo: ")
				.append(getSerialNumberSlave())
				.append("\nStation: ")
				.append(getStation())
				.append(", Layer: ")
				.append(getProcessLayer())
				.append(", Info: ")
				.append(getInfo());
		return ret.toString();
	}

}
