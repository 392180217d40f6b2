/*
 * Collects the BOM rows and workplan rows of a product lookup in two lists that are created on the
 * first add. Either getter therefore returns null, not an empty list, when nothing of that kind
 * was added.
 */
package com.peldato.mes.core.masterdata.domain;

import java.util.ArrayList;
import java.util.List;

public class GetProductForLineOrStationResultData {
	private List<GetProductForLineOrStationBomData> bomDataList;
	private List<GetProductForLineOrStationWorkplanData> workplanDataList;
	
	public List<GetProductForLineOrStationBomData> getBomDataList() {
		return bomDataList;
	}
	
	public void addBomData(GetProductForLineOrStationBomData bomData) {
		if (bomDataList == null) {
			bomDataList = new ArrayList<GetProductForLineOrStationBomData>();
		}
		bomDataList.add(bomData);
	}
	
	public List<GetProductForLineOrStationWorkplanData> getWorkplanDataList() {
		return workplanDataList;
	}
	
	public void addWorkplanData(GetProductForLineOrStationWorkplanData workplanData) {
		if (workplanDataList == null) {
			workplanDataList = new ArrayList<GetProductForLineOrStationWorkplanData>();
		}
		workplanDataList.add(workplanData);
	}
}
