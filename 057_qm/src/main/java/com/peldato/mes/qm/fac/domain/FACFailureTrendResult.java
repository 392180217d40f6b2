/*
 * Carries the two lists from a failure trend query, the failure data and the FAC data; each stays
 * null until its setter is called.
 */
package com.peldato.mes.qm.fac.domain;

import java.util.List;

public class FACFailureTrendResult {
	
	private List<FACFailureData> facFailureDatas;
	private List<FACData> facDatas;

	public List<FACFailureData> getFacFailureDatas() {
		return facFailureDatas;
	}

	public void setFacFailureDatas(List<FACFailureData> facFailureDatas) {
		this.facFailureDatas = facFailureDatas;
	}
	
	public List<FACData> getFacDatas() {
		return facDatas;
	}
	
	public void setFacDatas(List<FACData> facDatas) {
		this.facDatas = facDatas;
	}

}
