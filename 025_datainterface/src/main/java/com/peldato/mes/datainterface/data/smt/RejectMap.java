/*
 * Set of integer return codes, taken from six serial number state and previous-station errors,
 * filled at construction so callers can test a returned value with contains.
 */
package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;

import java.util.HashSet;

public class RejectMap extends HashSet<Integer> {
	
	/**
	 * Being a HashSet, equal codes collapse to one entry and no order is kept.
	 */
	public RejectMap() {
		this.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_STATE_FAIL.getReturnValue());
		this.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_INVALID_FOR_STATION_TO_BE_SEEN_AT_PREVIOUS_STATION.getReturnValue());
		this.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_INVALID_FOR_STATION_TO_BE_SEEN_AT_ONE_PREVIOUS_STATION.getReturnValue());
		this.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_STATE_FAIL_MAX_SEQUENCE_COUNTER_REACHED.getReturnValue());
		this.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_STATE_PASS_MAX_SEQUENCE_COUNTER_REACHED.getReturnValue());
		this.add(ItacMesErrorCodeIMSApi.TR_SERIALNUMBER_INVALID_FOR_STATION_FAIL_AT_ONE_PREVIOUS_STATION.getReturnValue());		
	}
}
