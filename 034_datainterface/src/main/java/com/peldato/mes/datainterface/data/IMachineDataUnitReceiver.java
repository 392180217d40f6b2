package com.peldato.mes.datainterface.data;

import java.util.List;

/**
 * interface is used to receive (put) data to the handler or get data from it
 * 
 */
public interface IMachineDataUnitReceiver 
{
	/**
	 * Units with a null or empty station number are skipped.
	 */
	public void put(MachineDataUnit2 machineDataUnit);
	/**
	 * Returns the live list still being collected for the station, or null when none is open.
	 */
	public List<MachineDataUnit2> get(String stationNumber); // TODO: or List<MachineDataUnit>
}
