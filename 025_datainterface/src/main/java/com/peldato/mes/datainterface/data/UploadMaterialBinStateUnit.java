package com.peldato.mes.datainterface.data;

/**
 * Upload unit carrying a state for one material bin at a station, kept separately from the full
 * bin data unit.
 */
public class UploadMaterialBinStateUnit extends BasicUploadUnit
{
	private String station;
	private String materialBinNr;
	private String state;

	public UploadMaterialBinStateUnit()
	{
		super();
	}

	/**
	 * @return the state
	 */
	public String getState()
	{
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state)
	{
		this.state = state;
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
	 * Builds one labelled line per field, so a null field prints as the text "null".
	 */
	public String toString()
	{
		return (new StringBuffer())
				.append("station: ")
				.append(getStation())
				.append("\nmaterialBinNr: ")
				.append(getMaterialBinNr())
				.append("\nstate: ")
				.append(getState())
				.toString();
	}

}
