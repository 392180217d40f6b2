/*
 * Fixes the product-failure criteria to QmProductFailureBaseFilter by passing itself as
 * QmProductFailureFilter's type argument, so inherited setters return this class and chain into
 * setTimeEventName. It adds a time-event name pattern and fulfils QmDataBaseFilter by overriding
 * its accessors.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProductFailureBaseFilter extends QmProductFailureFilter<QmProductFailureBaseFilter> implements QmDataBaseFilter<QmProductFailureBaseFilter> {
	private static final long serialVersionUID = 8827400915923063060L;
	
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
	public QmProductFailureBaseFilter setTimeEventName(String aTimeEventName) {
		timeEventName = aTimeEventName;
		return this;
	}


	/**
	 * Writes its own field, then appends the parent's full toString text directly after it.
	 */
	@Override
	public String toString() {
		return "QmProductFailureBaseFilter{" +
				"timeEventName=" + timeEventName + super.toString();
	}

}
