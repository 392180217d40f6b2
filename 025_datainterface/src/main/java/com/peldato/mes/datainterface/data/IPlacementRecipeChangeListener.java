package com.peldato.mes.datainterface.data;

/**
 * Callback used to change the placement recipe during a serial number check-in.
 */
public interface IPlacementRecipeChangeListener {

	/**
	 * Callback for placement recipe change
	 * @param filename filename of recipe program
	 * @param checkIn checkIn object
	 * @param processLayer  Process Layer 
	 * @return true if callback did recipe change successfully
	 */
	public boolean doPlacementRecipeChange(String filename, ISmtSerialNumberCheckIn checkIn, int processLayer);
}
