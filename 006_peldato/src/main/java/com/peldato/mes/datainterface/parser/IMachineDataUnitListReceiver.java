/*
 * Declares a receiver that accepts a list of MachineDataUnit2 objects.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MachineDataUnit2;

import java.util.List;

public interface IMachineDataUnitListReceiver {
	public void put(List<MachineDataUnit2> machineDataUnits);
}
