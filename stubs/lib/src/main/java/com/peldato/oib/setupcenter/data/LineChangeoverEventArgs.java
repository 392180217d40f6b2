/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its setupcenter
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.data;

public class LineChangeoverEventArgs {
	public ConveyorInfo conveyorInfoLeft;
	public ConveyorInfo conveyorInfoRight;
	public MachineSetup[] machineSetups;
	public com.peldato.oib.siplacepro.data.Setup setup;
}
