/*
 * Fixes the process-state criteria to QmProcessStateBaseFilter by passing itself as
 * QmProcessStateFilter's type argument, so setStationNumbers returns this class and can be
 * followed by setTimeEventName in one chain. It adds a time-event name pattern and fulfils
 * QmDataBaseFilter by overriding its accessors.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProcessStateBaseFilter extends QmProcessStateFilter<QmProcessStateBaseFilter> implements QmDataBaseFilter<QmProcessStateBaseFilter> {
	private static final long serialVersionUID = 4061882799952011935L;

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
	public QmProcessStateBaseFilter setTimeEventName(String aTimeEventName) {
		timeEventName = aTimeEventName;
		return this;
	}

	/**
	 * Its own field is written first, then the parent's complete toString text is appended without
	 * anything between.
	 */
	@Override
	public String toString() {
		return "QmProcessStateBaseFilter{" +
				"timeEventName=" + timeEventName + super.toString();
	}
}
