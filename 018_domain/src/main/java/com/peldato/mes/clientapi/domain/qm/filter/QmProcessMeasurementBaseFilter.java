/*
 * Fixes the process-measurement criteria to the concrete type QmProcessMeasurementBaseFilter by
 * passing itself as QmProcessMeasurementFilter's type argument, so inherited setters return this
 * class and chain into setTimeEventName. It adds a time-event name pattern and fulfils
 * QmDataBaseFilter by overriding its accessors.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProcessMeasurementBaseFilter extends QmProcessMeasurementFilter<QmProcessMeasurementBaseFilter> implements QmDataBaseFilter<QmProcessMeasurementBaseFilter> {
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
	public QmProcessMeasurementBaseFilter setTimeEventName(String aTimeEventName) {
		timeEventName = aTimeEventName;
		return this;
	}

	/**
	 * Its own field comes first, followed at once by the parent's full toString output.
	 */
	@Override
	public String toString() {
		return "QmProcessMeasurementBaseFilter{" +
				"timeEventName=" + timeEventName + super.toString();
	}
}
