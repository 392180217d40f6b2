/*
 * Workstep state filter that passes itself as T, so every inherited fluent setter returns
 * QmWorkstepStateBaseFilter. It adds the timeEventName query parameter required by
 * QmDataBaseFilter; the field stays null when the parameter is absent.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepStateBaseFilter extends QmWorkstepStateFilter<QmWorkstepStateBaseFilter> implements QmDataBaseFilter<QmWorkstepStateBaseFilter> {
    private static final long serialVersionUID = 4061882799952011935L;

    @QueryParam("timeEventName")
    @ApiParam("Name of the timeEvent in MES. May contain wildcard '*'. ")
    private String timeEventName;

    /**
     * Default constructor for JAXB
     */
    public QmWorkstepStateBaseFilter() {
    }

    @Override
    public String getTimeEventName() {
        return timeEventName;
    }

    /**
     * Returns this, so it chains after inherited setters, e.g.
     * setWorkstepNumber(10).setTimeEventName("E*").
     */
    @Override
    public QmWorkstepStateBaseFilter setTimeEventName(String aTimeEventName) {
        timeEventName = aTimeEventName;
        return this;
    }

    /**
     * Prints its own field, then the parent's text directly after it.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QmWorkstepStateBaseFilter{");
        sb.append("timeEventName=").append(timeEventName);
        sb.append(super.toString());
        return sb.toString();
    }
}
