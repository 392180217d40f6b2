/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the changeover manager callback that reports a line changeover,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.setupcenter.service;

import com.peldato.oib.setupcenter.data.LineChangeoverEventArgs;

public interface IChangeoverManager {

	void LineChangeoverEvent(LineChangeoverEventArgs lineChangeoverEvent);
}
