/*
 * Holds a selection as one comma-separated kapNos string, edited by the named editor class and
 * returned as-is by toString.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;

@ConfigObjectEditor(name = "com.peldato.mes.dashboard.view.DashboardStationConfigEditor")
public class DashboardStationConfigObject {

	@ConfigObjectValue
	public String kapNos;
	
	@Override
	public String toString() {
		return kapNos;
	}
	
}
