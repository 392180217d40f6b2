/*
 * Receives each station batch that MachineDataUnitHandler flushes by count or timeout.
 */
package com.peldato.mes.datainterface.data;

import java.util.List;

public interface IMachineDataUnitListReceiver {
	public void put(List<MachineDataUnit2> machineDataUnits);
}
