/*
 * Collects the text criteria for listing stations: the number and description of the line, of the
 * machine group and of the station itself. Each is bound from the query parameter of the same
 * name, and paging comes from PagingFilter, parameterised with this class. All six criteria are
 * plain Strings stored unchanged, with '*' documented as a wildcard for the code that applies the
 * filter. A null field means that criterion was not given.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * Filter para ordenar Estaciones. Utilizar esta clase para campos relevantes
 * que serán utilizados para filtrar Estaciones, tal como, Descripcion y nombre
 */
public class QmStationFilter extends PagingFilter<QmStationFilter> implements Serializable {

	/**
	 * A fixed serial version of 0 keeps serialized forms loadable across class changes, so
	 * incompatible field changes are not caught by a version mismatch.
	 */
	private static final long serialVersionUID = 0;

	@QueryParam("lineNumber")
	@ApiParam(value = "Number of the line the station belongs to. May contain wildcard '*'")
	private String lineNumber;

	@QueryParam("lineDescription")
	@ApiParam(value = "Description of the line the station belongs to. May contain wildcard '*'")
	private String lineDescription;

	@QueryParam("machineGroupNumber")
	@ApiParam(value = "Number of the machine group the station belongs to. May contain wildcard '*'")
	private String machineGroupNumber;

	@QueryParam("machineGroupDescription")
	@ApiParam(value = "Description of the machine group the station belongs to. May contain wildcard '*'")
	private String machineGroupDescription;

	@QueryParam("stationNumber")
	@ApiParam(value = "Number of the station. May contain wildcard '*'.")
	private String stationNumber;

	@QueryParam("stationDescription")
	@ApiParam(value = "Description of the station. May contain wildcard '*'")
	private String stationDescription;

	public String getLineNumber() {
		return lineNumber;
	}

	public QmStationFilter setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
		return this;
	}

	public String getLineDescription() {
		return lineDescription;
	}

	public QmStationFilter setLineDescription(String lineDescription) {
		this.lineDescription = lineDescription;
		return this;
	}

	public String getMachineGroupNumber() {
		return machineGroupNumber;
	}

	public QmStationFilter setMachineGroupNumber(String machineGroupNumber) {
		this.machineGroupNumber = machineGroupNumber;
		return this;
	}

	public String getMachineGroupDescription() {
		return machineGroupDescription;
	}

	public QmStationFilter setMachineGroupDescription(String machineGroupDescription) {
		this.machineGroupDescription = machineGroupDescription;
		return this;
	}

	public String getStationNumber() {
		return stationNumber;
	}

	public QmStationFilter setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
		return this;
	}

	public String getStationDescription() {
		return stationDescription;
	}

	public QmStationFilter setStationDescription(String stationDescription) {
		this.stationDescription = stationDescription;
		return this;
	}

	@Override
	public String toString() {
		// Prints the six criteria, null showing as "null", then appends the PagingFilter string
		// directly after stationDescription and before the closing brace.
		return "StationFilter{" +
				"lineNumber=" + lineNumber +
				", lineDescription=" + lineDescription +
				", machineGroupNumber=" + machineGroupNumber +
				", machineGroupDescription=" + machineGroupDescription +
				", stationNumber=" + stationNumber +
				", stationDescription=" + stationDescription +
				super.toString() +
				'}';
	}
}
