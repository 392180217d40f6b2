/*
 * Holds process-failure selection criteria (station, failure type, failure type group, component
 * part and component location patterns) on top of the fields inherited from QmDataFilter. The type
 * parameter T stands for the concrete subclass: each setter casts this to T and returns it, so a
 * subclass that binds T to itself gets chained calls typed as that subclass. Every field is bound
 * from a request query parameter and described for Swagger.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProcessFailureFilter<T extends QmProcessFailureFilter> extends QmDataFilter<T> {
	private static final long serialVersionUID = 1222761573957238219L;

	@QueryParam("stationNumber")
	@ApiParam(value = "Number of the station in MES. May contain wildcard '*'")
	private String stationNumber;

	@QueryParam("failureTypeNumber")
	@ApiParam(value = "Number of the failure-type in MES. May contain wildcard '*'")
	private String failureTypeNumber;

	/**
	 * The request parameter is named partNumber while the field and its accessors say
	 * componentPartNumber, so clients and server code use different names for the same value.
	 */
	@QueryParam("partNumber")
	@ApiParam(value = "Number of the component-part in MES. May contain wildcard '*'")
	private String componentPartNumber;

	@QueryParam("componentName")
	@ApiParam(value = "Location of the component-part in MES (DE: 'Einbauort'). May contain wildcard '*'")
	private String componentName;

	@QueryParam("failureTypeGroupNumber")
	@ApiParam(value = "Number of the failure-type-group in MES. May contain wildcard '*'")
	private String failureTypeGroupNumber;

	public String getStationNumber() {
		return stationNumber;
	}

	public T setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
		// Unchecked cast that erases at runtime; it holds because concrete subclasses pass
		// themselves as T, as QmProcessFailureBaseFilter does. An instance created with some other
		// T would only fail with a ClassCastException where the caller uses the returned value as
		// that type.
		return (T)this;
	}

	public String getFailureTypeNumber() {
		return failureTypeNumber;
	}

	public T setFailureTypeNumber(String aFailureTypeNumber) {
		failureTypeNumber = aFailureTypeNumber;
		return (T)this;
	}

	public String getComponentPartNumber() {
		return componentPartNumber;
	}

	public T setComponentPartNumber(String aComponentPartNumber) {
		componentPartNumber = aComponentPartNumber;
		return (T)this;
	}

	public String getComponentName() {
		return componentName;
	}

	public T setComponentName(String aComponentName) {
		componentName = aComponentName;
		return (T)this;
	}

	public String getFailureTypeGroupNumber() {
		return failureTypeGroupNumber;
	}

	public T setFailureTypeGroupNumber(String aFailureTypeGroupNumber) {
		failureTypeGroupNumber = aFailureTypeGroupNumber;
		return (T)this;
	}

	/**
	 * Wraps its own fields in braces, with QmDataFilter's text appended just before the closing
	 * brace.
	 */
	@Override
	public String toString() {
		return "QmProcessFailureFilter{" +
				"stationNumber=" + stationNumber + ", failureTypeNumber=" + failureTypeNumber +
				", componentPartNumber=" + componentPartNumber + ", componentName=" + componentName +
				", failureTypeGroupNumber=" + failureTypeGroupNumber +
				super.toString() +
				'}';
	}
}
