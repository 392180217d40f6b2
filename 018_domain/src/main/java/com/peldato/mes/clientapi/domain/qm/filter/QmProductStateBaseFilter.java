package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter para filtrar estados de productos. Utilizar esta clase para
 * campos relevantes que serán utilizados para filtrar estados de
 * productos, tal como el nombre del timeEvent.
 *
 */
@XmlRootElement
public class QmProductStateBaseFilter extends QmProductStateFilter<QmProductStateBaseFilter> implements
		QmDataBaseFilter<QmProductStateBaseFilter> {

	/**
	 * The base variant closes the generic chain at this class and adds the time event name to the
	 * workstep filter.
	 */
	private static final long serialVersionUID = 4061882799952011935L;

	@QueryParam("timeEventName")
	@ApiParam("Name of the timeEvent in MES. May contain wildcard '*'. ")
	private String timeEventName;

	@Override
	public String getTimeEventName() {
		return timeEventName;
	}

	@Override
	public QmProductStateBaseFilter setTimeEventName(String aTimeEventName) {
		timeEventName = aTimeEventName;
		return this;
	}

	/**
	 * Prefixes the time event name and then appends the parent text, which supplies the workstep
	 * number and the closing brace.
	 */
	@Override
	public String toString() {
		return "QmProductStateBaseFilter{" + "timeEventName=" + timeEventName + super.toString();
	}
}
