/*
 * Adds an operating state level and a time event id to the machine cockpit filter, passing itself
 * as the type argument. Dates, station, plant and paging come from the parent classes.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.mes.clientapi.domain.pm.dto.OperatingStateLevel;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMachineCockpitBaseFilter extends PmMachineCockpitFilter<PmMachineCockpitBaseFilter>  {

    /**
     * Name of operating state level
     */
    @QueryParam("operatingStateLevel")
    @ApiParam("Name of operating state level")
    @DefaultValue("LEVEL_4")
    private OperatingStateLevel operatingStateLevel;

    /**
     * Id of the timeEvent in MES.
     */
    @QueryParam("timeEventId")
    @ApiParam("Id of the timeEvent in MES.")
    private Long timeEventId;

    public OperatingStateLevel getOperatingStateLevel() {
        return operatingStateLevel;
    }

    /**
     * These setters return void, so unlike PmFailureTypeFilter and PmLineStationFilter they cannot
     * be chained.
     */
    public void setOperatingStateLevel(OperatingStateLevel operatingStateLevel) {
        this.operatingStateLevel = operatingStateLevel;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public void setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
    }

    @Override
    public String toString() {
        // Prints only this class's two fields and leaves out the inherited dateFrom, dateTo,
        // stationId, plantId and paging values, so a logged filter does not show its time window.
        return "PmMachineCockpitBaseFilter{" +
                "operatingStateLevel=" + operatingStateLevel +
                ", timeEventId=" + timeEventId +
                '}';
    }
}
