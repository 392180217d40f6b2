/*
 * Wraps a list of measurement records as the outbound root element of a measurement value query,
 * readable by JAXB and described for Swagger.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description="measurement value result")
@MappedClass(name="QmMeasurementValueResult", since="9.50.00", direction=MappedClass.Direction.OUT)
public class DwhMeasurementValueResult implements Serializable {

	private static final long serialVersionUID = -1573644982445793702L;
	
	@MappedField(since="9.50.00", name="measurementValues")
	private List<DwhMeasurementValue> measurementValues = new ArrayList<DwhMeasurementValue>();

	public List<DwhMeasurementValue> getMeasurementValues() {
		return measurementValues;
	}

	public DwhMeasurementValueResult setMeasurementValues(List<DwhMeasurementValue> measurementValues) {
		this.measurementValues = measurementValues;
		return this;
	}

}
