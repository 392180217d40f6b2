/*
 * Extends the OEE report filter with a single time event id, so one request can combine the
 * inherited date window, stations and paging with a time event.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmOeeReportBaseFilter extends PmOeeReportFilter<PmOeeReportBaseFilter> {

    private static final long serialVersionUID = 2005866394822878353L;

    /**
     * Has no default, so it stays null when the request omits it.
     */
    @QueryParam(value = "timeEventId")
    @ApiParam(value = "Id of the timeEvent in MES")
    private Long timeEventId;

    public PmOeeReportBaseFilter() {
        super();
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public void setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
    }

    @Override
    public String toString() {
        return "PmOeeReportBaseFilter{" +
                "timeEventId=" + timeEventId +
                '}';
    }
}
