package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.mes.clientapi.domain.dto.WeekScheduleActive;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for WeekSchedule filter query operations
 *
 */
@XmlRootElement
public class WeekScheduleFilter extends PagingFilter<WeekScheduleFilter> implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = 8247709710821710580L;

    /**
     * Taken as given from the query; any '*' wildcard is passed through for the query side to
     * interpret.
     */
    @QueryParam("name")
    @ApiParam("Name of the WeekSchedule. May contain wildcard '*'")
    private String name;

    /**
     * Null when the active parameter is absent, so it is distinct from any WeekScheduleActive
     * value.
     */
    @QueryParam("active")
    @ApiParam("Active flag of the WeekSchedule")
    private WeekScheduleActive active = null;

    /**
     * Get the original class's name
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * Set the original class's name
     *
     * @param aName
     * @return
     */
    public WeekScheduleFilter setName(String aName) {
        this.name = aName;
        return this;
    }

    /**
     * Get the original class's active
     *
     * @return
     */
    public WeekScheduleActive getActive() {
        // May return null when no active filter was supplied.
        return active;
    }

    /**
     * Set the original class's active
     *
     * @param active
     * @return
     */
    public WeekScheduleFilter setActive(WeekScheduleActive active) {
        this.active = active;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; paging state is appended from the superclass.
        return "WeekScheduleFilter{"
                + "name=" + name
                + ", active=" + active
                + ", " + super.toString()
                + '}';
    }
}
