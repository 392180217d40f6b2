package com.peldato.mes.core.failure.domain;

import java.util.List;

/**
 * Holds failure rows next to the merged part rows they go with; both lists stay null until set,
 * and the setters keep the caller's list rather than copying it.
 */
public class MergedPartsFailureData {
	List<FailureData> failureDataList;
	List<MergedPartsData> mergedPartDataList;

	/**
	 * @return the failureDataList
	 */
	public List<FailureData> getFailureDataList() {
		return failureDataList;
	}

	/**
	 * @param failureDataList
	 *            the failureDataList to set
	 */
	public void setFailureDataList(List<FailureData> failureDataList) {
		this.failureDataList = failureDataList;
	}

	/**
	 * @return the mergedPartDataList
	 */
	public List<MergedPartsData> getMergedPartDataList() {
		return mergedPartDataList;
	}

	/**
	 * @param mergedPartDataList
	 *            the mergedPartDataList to set
	 */
	public void setMergedPartDataList(List<MergedPartsData> mergedPartDataList) {
		this.mergedPartDataList = mergedPartDataList;
	}

}
