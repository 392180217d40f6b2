/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the result states of its external control answers (the code sent is the position in this list),
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

public enum ResultState {
	OK,
	NOT_OK
}
