/*
 * Groups DashboardStackTimeData entries by name into lists and keeps one color per name. That
 * color comes from the first entry added under the name, so every segment of a series shares it,
 * even if later entries are inactive and would report light gray. Both maps are created on the
 * first add, so getAllSeries returns null until something has been added.
 */
package com.peldato.mes.dashboard.presentation.model;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DashboardStackTimeDataSeries {

	private HashMap<String, List<DashboardStackTimeData>> map;

	private HashMap<String, Color> colorMap;


	public void addNotification(DashboardStackTimeData data) {
		if (map == null) {
			map = new HashMap<String, List<DashboardStackTimeData>>();
		}
		if (map.containsKey(data.getName())) {
			map.get(data.getName()).add(data);
		} else {
			List<DashboardStackTimeData> list = new ArrayList<DashboardStackTimeData>();
			list.add(data);
			map.put(data.getName(), list);
		}
		if (colorMap == null) {
			colorMap = new HashMap<String, Color>();
		}
		if (!colorMap.containsKey(data.getName())) {
			colorMap.put(data.getName(), data.getColor());
		}

	}


	public Color getColorForSeries(String aSeries) {
		return colorMap.get(aSeries);
	}


	public List<DashboardStackTimeData> getStackTimeData(String series) {
		if (map.containsKey(series))
			return map.get(series);
		return null;
	}


	public Set<String> getAllSeries() {
		if (map != null)
			return map.keySet();
		return null;
	}
}
