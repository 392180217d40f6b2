/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the monitoring callbacks that report processed boards and station states,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.monitoring.service;

import com.peldato.oib.monitoring.data.BoardProcessedData;
import com.peldato.oib.monitoring.data.StationEventComposite;

public interface IMonitoringReceiver {

	void BoardProcessedEventReceived(BoardProcessedData boardProcessedData);

	void StationEventReceived(StationEventComposite stationEventComposite);
}
