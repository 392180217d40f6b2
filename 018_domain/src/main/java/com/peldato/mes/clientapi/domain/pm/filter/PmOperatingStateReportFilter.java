/*
 * Holds the same date window, station ids, time event and operating state level as the Pareto
 * chart filter, but extends PagingFilter and so also carries its paging fields. JAX-RS fills the
 * fields from the query string and uses FIRST, NOW and LEVEL_4 as defaults for the three defaulted
 * parameters. The setters return nothing, so code sets the values one statement at a time.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.mes.clientapi.domain.pm.dto.OperatingStateLevel;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOperatingStateReportFilter extends PagingFilter<PmOperatingStateReportFilter> {

    @QueryParam(value = "dateFrom")
    @DefaultValue(value = "FIRST")
    @ApiParam(value = "bookings on or after this date ( >= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateFrom;

    @QueryParam(value = "dateTo")
    @DefaultValue(value = "NOW")
    @ApiParam(value = "bookings before this date ( <= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateTo;

    @QueryParam("stationIds")
    @ApiParam("IDs of stations")
    protected List<Long> stationIds;

    /**
     * Has no default, so it stays null when the request omits it.
     */
    @QueryParam(value = "timeEventId")
    @ApiParam(value = "Id of the timeEvent in MES")
    private Long timeEventId;

    /**
     * A value that matches no constant name fails conversion, and JAX-RS rejects the request
     * instead of falling back to LEVEL_4. The default applies only when the parameter is absent.
     */
    @QueryParam(value = "operatingStateLevel")
    @DefaultValue(value = "LEVEL_4")
    @ApiParam(value = "Operating state level.")
    private OperatingStateLevel operatingStateLevel;

    public PmOperatingStateReportFilter() {
        super();
    }

    public ClientApiDateTime getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(ClientApiDateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public ClientApiDateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(ClientApiDateTime dateTo) {
        this.dateTo = dateTo;
    }

    public List<Long> getStationIds() {
        return stationIds;
    }

    public void setStationIds(List<Long> stationIds) {
        this.stationIds = stationIds;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public void setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
    }

    public OperatingStateLevel getOperatingStateLevel() {
        return operatingStateLevel;
    }

    public void setOperatingStateLevel(OperatingStateLevel operatingStateLevel) {
        this.operatingStateLevel = operatingStateLevel;
    }

    @Override
    public String toString() {
        // Prints only the five fields declared in this class.
        return "PmOperatingStateReportFilter{" +
                "dateFrom=" + dateFrom +
                ", dateTo=" + dateTo +
                ", stationIds=" + stationIds +
                ", timeEventId=" + timeEventId +
                ", operatingStateLevel=" + operatingStateLevel +
                '}';
    }
}
