package com.peldato.mes.datainterface.data.smt;

/**
 * holds the machine-specific settings for PM machines
 * 
 */
public class PmSettings {
	private boolean stationConditions;
	private StationMessageDetails stationMessages;

	public PmSettings(boolean stationConditions, StationMessageDetails stationMessages) {
		super();
		this.stationConditions = stationConditions;
		this.stationMessages = stationMessages;
	}

	/**
	 * Gets the stationConditions
	 *
	 * @return the stationConditions
	 */
	public boolean isStationConditions() {
		return stationConditions;
	}

	/**
	 * Gets the stationMessages
	 *
	 * @return the stationMessages
	 */
	public StationMessageDetails getStationMessages() {
		// A null setting is replaced by NONE and stored, so later calls return the same value.
		if (stationMessages == null)
			stationMessages = StationMessageDetails.NONE;
		return stationMessages;
	}

	/**
	 * Sets the stationConditions
	 *
	 * @param stationConditions the stationConditions to set
	 */
	public void setStationConditions(boolean stationConditions) {
		this.stationConditions = stationConditions;
	}

	/**
	 * Sets the stationMessages
	 *
	 * @param stationMessages the stationMessages to set
	 */
	public void setStationMessages(StationMessageDetails stationMessages) {
		this.stationMessages = stationMessages;
	}
}
