/*
 * Holds the paging query filter for time events with three independent optional criteria: name,
 * productive and timeEventType. JAX-RS fills each from its same-named query parameter, code can
 * build the same filter through the setters, which each return this, and toString lists all three
 * before the inherited paging state.
 */
package com.peldato.mes.clientapi.domain.admin.shift.filter;

import com.peldato.mes.clientapi.domain.dto.TimeEventType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO filter object for time event filter query operations
 *
 */
@XmlRootElement
public class TimeEventFilter extends PagingFilter<TimeEventFilter> implements Serializable {

    private static final long serialVersionUID = -3058970107885985455L;

    /**
     * Bound as the raw parameter text; this class neither trims it nor interprets the '*' wildcard
     * the documentation mentions.
     */
    @QueryParam("name")
    @ApiParam("Name of the TimeEvent. May contain wildcard '*'")
    private String name;

    /**
     * Boxed Boolean so an omitted parameter stays null instead of defaulting to false; the
     * explicit null initializer only restates that default.
     */
    @QueryParam("productive")
    @ApiParam("Productive TimeEvents")
    private Boolean productive = null;

    /**
     * JAX-RS converts the text through the enum's valueOf, so it must exactly match a constant
     * name; any other value fails conversion and the request is rejected.
     */
    @QueryParam("timeEventType")
    @ApiParam("Type of the TimeEvent")
    private TimeEventType timeEventType;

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
    public TimeEventFilter setName(String aName) {
        this.name = aName;
        return this;
    }

    /**
     * Get the original class's productive
     *
     * @return
     */
    public Boolean isProductive() {
        // May return null, so unboxing it straight into a boolean throws NullPointerException when
        // the parameter was absent.
        return productive;
    }

    /**
     * Set the original class's productive
     *
     * @param aProductive
     * @return
     */
    public TimeEventFilter setProductive(Boolean aProductive) {
        this.productive = aProductive;
        return this;
    }

    public TimeEventType getTimeEventType() {
        return timeEventType;
    }

    public TimeEventFilter setTimeEventType(TimeEventType timeEventType) {
        this.timeEventType = timeEventType;
        return this;
    }

    @Override
    public String toString() {
        // Null fields print as "null", for example TimeEventFilter{name=null, productive=true,
        // timeEventType=null, ...} followed by the paging part.
        return "TimeEventFilter{"
                + "name=" + name
                + ", productive=" + productive
                + ", timeEventType=" + timeEventType
                + ", " + super.toString()
                + '}';
    }
}
