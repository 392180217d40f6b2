/*
 * Holds search criteria for failure bookings: a fixed plant id plus an optional part number,
 * tester name and two id lists, each left null until its setter is called.
 */
package com.peldato.mes.pm.failure.domain;

import java.util.List;

public class FailureBookingSearchObject {

	private String partNumber;
	private List<Long> kapIdList;
	private String testerName;
	private List<Long> chargeNrList;
	
	/**
	 * Final and set only by the constructor, so every search object stays bound to one plant; it
	 * is still null if null is passed in.
	 */
	private final Long plantId;

	public FailureBookingSearchObject(Long plantId) {
		this.plantId = plantId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public List<Long> getKapIdList() {
		return kapIdList;
	}

	public void setKapIdList(List<Long> kapIdList) {
		this.kapIdList = kapIdList;
	}

	public String getTesterName() {
		return testerName;
	}

	public void setTesterName(String testerName) {
		this.testerName = testerName;
	}

	public Long getPlantId() {
		return plantId;
	}


	public List<Long> getChargeNrList() {
		return chargeNrList;
	}


	public void setChargeNrList(List<Long> chargeNrList) {
		this.chargeNrList = chargeNrList;
	}
	
	
}
