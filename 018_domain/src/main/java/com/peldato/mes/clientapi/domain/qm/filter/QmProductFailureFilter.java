/*
 * Holds product-failure selection criteria (a workstep number plus failure type, failure type
 * group, component part and component location patterns) on top of QmDataFilter's fields. The type
 * parameter T stands for the concrete subclass; each setter returns this cast to T, so a subclass
 * binding T to itself keeps its own type through a chain of calls. All fields are bound from
 * request query parameters and described for Swagger.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProductFailureFilter<T extends QmProductFailureFilter> extends QmDataFilter<T> {
	private static final long serialVersionUID = 1222761573957238219L;

	/**
	 * Boxed Integer, so an omitted parameter leaves null rather than 0; a value that does not
	 * parse as an int fails the parameter conversion.
	 */
	@QueryParam("workstepNumber")
	@ApiParam(value = "Number of the workstep in MES")
	private Integer workstepNumber;

	@QueryParam("failureTypeNumber")
	@ApiParam(value = "Number of the failure-type in MES. May contain wildcard '*'")
	private String failureTypeNumber;

	/**
	 * Bound from the request name partNumber, while the field and accessors use
	 * componentPartNumber for the same value.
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

	public Integer getWorkstepNumber() {
		return workstepNumber;
	}

	public T setWorkstepNumber(Integer aWorkstepNumber) {
		workstepNumber = aWorkstepNumber;
		// Unchecked cast, erased at runtime; it is only correct when T is the actual class of this
		// object, as with QmProductFailureBaseFilter.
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
	 * Wraps its own fields in braces, with QmDataFilter's text placed just before the closing
	 * brace.
	 */
	@Override
	public String toString() {
		return "QmProductFailureFilter{" +
				"workstepNumber=" + workstepNumber + ", failureTypeNumber=" + failureTypeNumber +
				", componentPartNumber=" + componentPartNumber + ", componentName=" + componentName +
				", failureTypeGroupNumber=" + failureTypeGroupNumber +
				super.toString() +
				'}';
	}
}
