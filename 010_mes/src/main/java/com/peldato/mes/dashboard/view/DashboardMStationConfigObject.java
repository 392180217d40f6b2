/*
 * Holds the selected capacity numbers as a single comma-separated string that
 * DashboardMStationConfigEditor reads and writes.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

@ConfigObjectEditor(type = DashboardMStationConfigEditor.class)
public class DashboardMStationConfigObject {

	@ConfigObjectValue
	public String kapNos;
	
	@Override
	public String toString() {
		return kapNos;
	}
}
