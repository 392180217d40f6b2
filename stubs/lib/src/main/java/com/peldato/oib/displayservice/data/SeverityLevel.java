/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the severity levels of its display service messages,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.displayservice.data;

public enum SeverityLevel {
	Info,
	Warning,
	Error
}
