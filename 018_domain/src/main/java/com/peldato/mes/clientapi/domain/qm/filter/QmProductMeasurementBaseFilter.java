/*
 * Fixes the product-measurement criteria to QmProductMeasurementBaseFilter by passing itself as
 * QmProductMeasurementFilter's type argument, so inherited setters return this class and chain
 * into setTimeEventName. It adds a time-event name pattern and fulfils QmDataBaseFilter by
 * overriding its accessors.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProductMeasurementBaseFilter extends QmProductMeasurementFilter<QmProductMeasurementBaseFilter> implements QmDataBaseFilter<QmProductMeasurementBaseFilter> {
	private static final long serialVersionUID = 2886635879008099259L;
	
	@QueryParam("timeEventName")
	@ApiParam(value = "Name of the timeEvent in MES. May contain wildcard '*'. ")
	private String timeEventName;


	/* (non-Javadoc)
	 * @see com.peldato.mes.clientapi.domain.qm.filter.QmDataBaseFilter#getTimeEventName()
	 */
	@Override
	public String getTimeEventName() {
		return timeEventName;
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.clientapi.domain.qm.filter.QmDataBaseFilter#setTimeEventName(java.lang.String)
	 */
	@Override
	public QmProductMeasurementBaseFilter setTimeEventName(String aTimeEventName) {
		timeEventName = aTimeEventName;
		return this;
	}

	/**
	 * Its own field comes first, followed directly by the parent's complete toString output.
	 */
	@Override
	public String toString() {
		return "QmProductMeasurementBaseFilter{" +
				"timeEventName=" + timeEventName + super.toString();
	}
}
