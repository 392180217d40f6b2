/*
 * Outbound pair of station number and description, published under the mapped names number and
 * description and built with chained setters.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmStation1", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhStation implements Serializable {

	private static final long serialVersionUID = -1645812604313346131L;

	@MappedField(since = "9.50.00", name = "number")
	private String stationNr = new String();
	@MappedField(since = "9.50.00", name = "description")
	private String stationDesc = new String();

	public String getStationNr() {
		return stationNr;
	}

	

	public String getStationDesc() {
		return stationDesc;
	}


	public DwhStation setStationNr(String stationNr) {
		this.stationNr = stationNr;
		return this;
	}


	public DwhStation setStationDesc(String stationDesc) {
		this.stationDesc = stationDesc;
		return this;
	}
}
