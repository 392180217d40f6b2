/*
 * Carries the name, description and productive flag used to search time events, with paging fields
 * from PagingFilter. Each setter returns this, so a filter can be built in one chain.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;

public class PmTimeEventFilter extends PagingFilter<PmTimeEventFilter> {
    private static final long serialVersionUID = 0;

    @QueryParam("timeEventName")
    @ApiParam("Name of the time event. May contain wildcard '*'")
    private String timeEventName;

    @QueryParam("timeEventDescription")
    @ApiParam("Description of the time event. May contain wildcard '*'")
    private String timeEventDescription;

    /**
     * JAX-RS converts the value with Boolean's string rules, so only a case-insensitive true gives
     * TRUE, and timeEventProductive=yes gives FALSE. An absent parameter leaves null.
     */
    @QueryParam("timeEventProductive")
    @ApiParam("Productive of the time event. May contain wildcard '*'")
    private Boolean timeEventProductive;

    public String getTimeEventName() {
        return timeEventName;
    }

    public PmTimeEventFilter setTimeEventName(String timeEventName) {
        this.timeEventName = timeEventName;
        return this;
    }

    public String getTimeEventDescription() {
        return timeEventDescription;
    }

    public PmTimeEventFilter setTimeEventDescription(String timeEventDescription) {
        this.timeEventDescription = timeEventDescription;
        return this;
    }

    /**
     * May return null, so unboxing to boolean without a check throws NullPointerException.
     */
    public Boolean isTimeEventProductive() {
        return timeEventProductive;
    }

    public PmTimeEventFilter setTimeEventProductive(Boolean productive) {
        this.timeEventProductive = productive;
        return this;
    }

    @Override
    public String toString() {
        // Labels the text TimeEventFilter and ends with the superclass's own toString inside the
        // braces.
        return "TimeEventFilter{" +
                "timeEventName=" + timeEventName + ", " +
                "timeEventDescription=" + timeEventDescription + ", " +
                "timeEventProductive=" + timeEventProductive +
                super.toString() +
                '}';
    }
}
