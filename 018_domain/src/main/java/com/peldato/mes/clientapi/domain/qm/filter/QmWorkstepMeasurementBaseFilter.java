/*
 * Workstep measurement filter that passes itself as T, so every inherited fluent setter returns
 * QmWorkstepMeasurementBaseFilter. It adds the timeEventName query parameter required by
 * QmDataBaseFilter; when the parameter is absent the field stays null.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepMeasurementBaseFilter extends QmWorkstepMeasurementFilter<QmWorkstepMeasurementBaseFilter> implements QmDataBaseFilter<QmWorkstepMeasurementBaseFilter> {
    private static final long serialVersionUID = 2886635879008099259L;

    @QueryParam("timeEventName")
    @ApiParam("Name of the timeEvent in MES. May contain wildcard '*'. ")
    private String timeEventName;

    /**
     * Default constructor for JAXB
     */
    public QmWorkstepMeasurementBaseFilter() {
    }

    @Override
    public String getTimeEventName() {
        return timeEventName;
    }

    /**
     * Returns this, so it chains with inherited setters such as
     * setRecipeName("R*").setTimeEventName("E1").
     */
    @Override
    public QmWorkstepMeasurementBaseFilter setTimeEventName(String aTimeEventName) {
        timeEventName = aTimeEventName;
        return this;
    }

    /**
     * Prints its own field, then the parent's text directly after it.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QmWorkstepMeasurementBaseFilter{");
        sb.append("timeEventName=").append(timeEventName);
        sb.append(super.toString());
        return sb.toString();
    }
}
