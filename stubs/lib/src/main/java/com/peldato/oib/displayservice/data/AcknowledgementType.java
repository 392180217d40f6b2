/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the acknowledgement kinds of its display service messages (same constants and order as the data interface's own AcknowledgementType),
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.displayservice.data;

public enum AcknowledgementType {
	ORIGINATOR,
	ONE_RECEIVER,
	ALL_RECEIVERS
}
