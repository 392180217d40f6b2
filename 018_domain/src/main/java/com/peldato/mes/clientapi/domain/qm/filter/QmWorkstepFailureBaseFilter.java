/*
 * Workstep failure filter that closes the generic chain by passing itself as T, so every inherited
 * fluent setter returns QmWorkstepFailureBaseFilter. It also adds the timeEventName query
 * parameter required by QmDataBaseFilter.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepFailureBaseFilter extends QmWorkstepFailureFilter<QmWorkstepFailureBaseFilter> implements QmDataBaseFilter<QmWorkstepFailureBaseFilter>
{
    private static final long serialVersionUID = 8827400915923063060L;

    @QueryParam("timeEventName")
    @ApiParam("Name of the timeEvent in MES. May contain wildcard '*'. ")
    private String timeEventName;

    @Override
    public String getTimeEventName()
    {
        return timeEventName;
    }

    /**
     * Returns this, so it chains with the inherited setters, e.g.
     * setStationNumber("S1").setTimeEventName("E*").
     */
    @Override
    public QmWorkstepFailureBaseFilter setTimeEventName(String aTimeEventName)
    {
        timeEventName = aTimeEventName;
        return this;
    }

    /**
     * Prints its own field first, then the parent's text directly after it.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("QmWorkstepFailureBaseFilter{");
        sb.append("timeEventName=").append(timeEventName);
        sb.append(super.toString());
        return sb.toString();
    }
}
