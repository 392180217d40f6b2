/*
 * Declares a receiver that stores MachineDataUnit2 objects and returns them by OIB event name.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MachineDataUnit2;

import java.util.List;

public interface IMachineDataUnitReceiver {
	public void put(MachineDataUnit2 machineDataUnit);
	public List<MachineDataUnit2> get(String oibEventName);
}
