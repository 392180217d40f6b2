/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): its display service, which shows messages at the stations of a line,
 * with only the members that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.displayservice.service;

import com.peldato.oib.displayservice.data.AcknowledgementType;
import com.peldato.oib.displayservice.data.SeverityLevel;

public interface IDisplayService {

	void SendMessageByLinePathAllStations(String strLinePath, String strMessageText, String strExtendedDescription,
			AcknowledgementType acknowledgementType, boolean bCallbackRequest, SeverityLevel severityLevel);

	void SendMessageByLinePathFirstStation(String strLinePath, String strMessageText, String strExtendedDescription,
			AcknowledgementType acknowledgementType, boolean bCallbackRequest, SeverityLevel severityLevel);

	void SendMessageByStationPath(String strStationPath, String strMessageText, String strExtendedDescription,
			AcknowledgementType acknowledgementType, boolean bCallbackRequest, SeverityLevel severityLevel);
}
