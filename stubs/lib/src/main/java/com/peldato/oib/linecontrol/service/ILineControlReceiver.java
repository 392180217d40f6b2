/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): the line control callback that reports a program download,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.linecontrol.service;

import com.peldato.oib.linecontrol.data.DownloadData;

public interface ILineControlReceiver {

	void DownloadEvent(DownloadData downloadData);
}
