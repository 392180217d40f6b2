/*
 * Collects the parameters for an operating-state Pareto chart: a date window, station ids, an
 * optional time event and an operating state level that defaults to LEVEL_4. Unlike the operating
 * state report filter, it extends no class and does not implement Serializable, so it carries no
 * paging fields. JAX-RS fills the fields from the query string, and the setters return this so a
 * filter built in code can be chained.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.mes.clientapi.domain.pm.dto.OperatingStateLevel;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.StringJoiner;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOperatingStateParetoChartFilter<T extends PmOperatingStateParetoChartFilter> {
    @QueryParam(value = "dateFrom")
    @DefaultValue(value = "FIRST")
    @ApiParam(value = "bookings on or after this date ( >= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateFrom;

    @QueryParam(value = "dateTo")
    @DefaultValue(value = "NOW")
    @ApiParam(value = "bookings before this date ( <= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateTo;

    /**
     * Repeated stationIds parameters become one list, for example stationIds=1&stationIds=4 gives
     * [1, 4]. Omitting the parameter gives an empty list rather than null when JAX-RS fills the
     * field.
     */
    @QueryParam("stationIds")
    @ApiParam("IDs of stations")
    protected List<Long> stationIds;

    @QueryParam(value = "timeEventId")
    @ApiParam(value = "Id of the timeEvent in MES")
    private Long timeEventId;

    /**
     * When the request omits it, JAX-RS converts the default string LEVEL_4 by enum name. A filter
     * built in code starts with null, so readers of getOperatingStateLevel must handle that case.
     */
    @QueryParam(value = "operatingStateLevel")
    @DefaultValue(value = "LEVEL_4")
    @ApiParam(value = "Operating state level.")
    private OperatingStateLevel operatingStateLevel;

    public ClientApiDateTime getDateFrom() {
        return dateFrom;
    }

    public PmOperatingStateParetoChartFilter<T> setDateFrom(ClientApiDateTime dateFrom) {
        this.dateFrom = dateFrom;
        return this;
    }

    public ClientApiDateTime getDateTo() {
        return dateTo;
    }

    public PmOperatingStateParetoChartFilter<T> setDateTo(ClientApiDateTime dateTo) {
        this.dateTo = dateTo;
        return this;
    }

    public List<Long> getStationIds() {
        return stationIds;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this filter.
     */
    public PmOperatingStateParetoChartFilter<T> setStationIds(List<Long> stationIds) {
        this.stationIds = stationIds;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public PmOperatingStateParetoChartFilter<T> setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
        return this;
    }

    public OperatingStateLevel getOperatingStateLevel() {
        return operatingStateLevel;
    }

    public PmOperatingStateParetoChartFilter<T> setOperatingStateLevel(OperatingStateLevel operatingStateLevel) {
        this.operatingStateLevel = operatingStateLevel;
        return this;
    }

    @Override
    public String toString() {
        // Lists the five fields declared here. There are no paging values to print because the
        // class has no superclass.
        return new StringJoiner(", ", PmOperatingStateParetoChartFilter.class.getSimpleName() + "[", "]")
                .add("dateFrom=" + dateFrom)
                .add("dateTo=" + dateTo)
                .add("stationIds=" + stationIds)
                .add("timeEventId=" + timeEventId)
                .add("operatingStateLevel=" + operatingStateLevel)
                .toString();
    }
}
