/*
 * Adds a list of station numbers to the QmDataFilter criteria, with a self-typed fluent setter for
 * subclasses that bind T to themselves.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProcessStateFilter<T extends QmProcessStateFilter> extends QmDataFilter<T> {
	private static final long serialVersionUID = 1222761573957238219L;

	/**
	 * The singular request name stationNumber binds to a list:
	 * stationNumber=S1&stationNumber=S2&stationNumber=S1 gives [S1, S2, S1], keeping order and
	 * duplicates.
	 */
	@QueryParam("stationNumber")
	@ApiParam(value = "Number of the station in MES")
	private List<String> stationNumbers;

	public List<String> getStationNumbers() {
		return stationNumbers;
	}

	public T setStationNumbers(List<String> sationNumbers) {
		this.stationNumbers = sationNumbers;
		return (T)this;
	}

	@Override
	public String toString() {
		return "QmProcessStateFilter{" +
				"stationNumbers=" + stationNumbers + super.toString() +
				'}';
	}
}
