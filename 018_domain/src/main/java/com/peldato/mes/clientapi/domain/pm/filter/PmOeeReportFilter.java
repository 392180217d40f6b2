/*
 * Holds the date window and station list shared by OEE report queries, together with the paging
 * fields from PagingFilter, and PmOeeReportBaseFilter extends it. JAX-RS fills dateFrom and dateTo
 * from their query parameters, or from the defaults FIRST and NOW when they are absent. stationIds
 * is filled from repeated stationIds parameters. The fields are protected so subclasses can read
 * them directly, and the setters return nothing, so they cannot be chained.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOeeReportFilter<P extends PmOeeReportFilter> extends PagingFilter<PmOeeReportFilter<PmOeeReportFilter>>
        implements Serializable {
    /**
     * A fixed serial version keeps serialized filters readable across builds. Without it, Java
     * uses a computed default that changes whenever the class shape changes.
     */
    private static final long serialVersionUID = 2005866394822878353L;

    @QueryParam(value = "dateFrom")
    @DefaultValue(value = "FIRST")
    @ApiParam(value = "bookings on or after this date ( >= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateFrom;

    @QueryParam(value = "dateTo")
    @DefaultValue(value = "NOW")
    @ApiParam(value = "bookings before this date ( < )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateTo;

    @QueryParam("stationIds")
    @ApiParam("IDs of stations")
    protected List<Long> stationIds;

    public PmOeeReportFilter(){
        super();
    }

    public List<Long> getStationIds() {
        return stationIds;
    }

    public void setStationIds(List<Long> stationIds) {
        this.stationIds = stationIds;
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

    @Override
    public String toString() {
        // Uses the runtime class name, so a subclass instance is labelled with its own name. The
        // superclass's text is appended inside the braces.
        return getClass().getSimpleName() +
            "{" +
            ", station.ids=" + stationIds +
            ", dateFrom=" + dateFrom +
            ", dateTo=" + dateTo +
            super.toString() +
            '}';
    }
}
