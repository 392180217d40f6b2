/*
 * Base filter for machine cockpit queries: a booking time window, a station id and a plant id,
 * each bound from its query parameter, on top of PagingFilter's paging. The fields are protected,
 * so subclasses such as PmMachineCockpitBaseFilter can read them directly.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMachineCockpitFilter<P extends PmMachineCockpitFilter> extends PagingFilter<PmMachineCockpitFilter<PmMachineCockpitFilter>>  implements Serializable {

    /**
     * bookings on or after this date ( >= ).
     */
    @QueryParam("dateFrom")
    @DefaultValue("FIRST")
    @ApiParam( value = "bookings on or after this date ( >= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateFrom;

    /**
     * bookings before this date ( < ).
     */
    @QueryParam("dateTo")
    @DefaultValue("NOW")
    @ApiParam( value = "bookings before this date ( < )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    protected ClientApiDateTime dateTo;

    /**
     * ID of a station
     */
    @QueryParam("stationId")
    @ApiParam("ID of a station")
    protected Long stationId;

    /**
     * ID of plant
     */
    @QueryParam("plantId")
    @ApiParam("ID of plant")
    protected Long plantId;

    public ClientApiDateTime getDateFrom() {
        return dateFrom;
    }

    /**
     * No check keeps dateFrom before dateTo, so an empty or inverted window is stored as given.
     */
    public void setDateFrom(ClientApiDateTime dateFrom) {
        this.dateFrom = dateFrom;
    }

    public ClientApiDateTime getDateTo() {
        return dateTo;
    }

    public void setDateTo(ClientApiDateTime dateTo) {
        this.dateTo = dateTo;
    }

    public Long getStationId() {
        return stationId;
    }

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public Long getPlantId() {
        return plantId;
    }

    public void setPlantId(Long plantId) {
        this.plantId = plantId;
    }

    @Override
    public String toString() {
        // Prints only these four fields, without PagingFilter's state. PmMachineCockpitBaseFilter
        // overrides this with its own two fields, so a base filter's output omits these four
        // entirely.
        return "PmMachineCockpitFilter{" +
                "dateFrom=" + dateFrom +
                ", dateTo=" + dateTo +
                ", stationId=" + stationId +
                ", plantId=" + plantId +
                '}';
    }
}
