/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the traceability callbacks that check a board in and report its traceability data,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.traceability.service;

import com.peldato.oib.traceability.data.CheckInData;
import com.peldato.oib.traceability.data.TraceabilityData;

public interface ITraceability {

	String BoardCheckIn(CheckInData checkInData);

	String NewTraceabilityData(TraceabilityData trcData);
}
