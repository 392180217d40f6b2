/*
 * Generic base for workstep state queries. JAX-RS binds workstepNumber and stationNumber from the
 * query string, and QmDataFilter<T> supplies the remaining parameters. Fluent setters return T so
 * subclasses keep their own type in a chain.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepStateFilter<T extends QmWorkstepStateFilter> extends QmDataFilter<T> {
    private static final long serialVersionUID = 1222761573957238219L;

    /**
     * Integer binding: a non-numeric value fails conversion, and an absent one leaves null.
     */
    @QueryParam("workstepNumber")
    @ApiParam(value = "Number of the workstep in MES")
    private Integer workstepNumber;

    @QueryParam("stationNumber")
    @ApiParam(value = "Number of the station in MES. May contain wildcard '*'")
    private String stationNumber;

    /**
     * Default constructor for JAXB
     */
    public QmWorkstepStateFilter() {
    }

    public Integer getWorkstepNumber() {
        return workstepNumber;
    }

    /**
     * Returns this cast to T; through QmWorkstepStateBaseFilter the result is that subclass.
     */
    public T setWorkstepNumber(final Integer aWorkstepNumber) {
        workstepNumber = aWorkstepNumber;
        return (T) this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public T setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return (T) this;
    }

    /**
     * Lists both fields, then the parent's text, then the closing brace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QmWorkstepStateFilter{");
        sb.append("workstepNumber=").append(workstepNumber);
        sb.append(", stationNumber=").append(stationNumber);
        sb.append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
