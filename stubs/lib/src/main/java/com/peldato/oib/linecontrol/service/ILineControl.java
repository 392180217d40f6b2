/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): its line control, which stops a line or a conveyor and starts placement recipes,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.linecontrol.service;

import com.peldato.oib.linecontrol.data.StartJobResult;

public interface ILineControl {

	boolean StopLine(String strLineName);

	boolean StopLineConveyor(String strLineName, int nLanes);

	StartJobResult startPlacementRecipe(String productionSchedule, String jobName, int conveyor);
}
