/*
 * Carries the criteria of a failure-type query as a JAXB root element: a booking time window, a
 * fitToSlice flag, a set of station ids and a time event id. Every setter returns this, so a
 * filter can be built in one chain, for example new
 * PmFailureTypeFilter().setStartDate(a).setEndDate(b).setStationIds(ids).
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;

import java.util.Set;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmFailureTypeFilter {

    @ApiModelProperty( value = "bookings on or after this date ( >= )", dataType = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    @DefaultValue("NOW")
    @NotNull
    private ClientApiDateTime startDate;

    /**
     * With startDate inclusive and endDate exclusive, a window from 08:00 to 16:00 takes a booking
     * at 08:00 but not one at 16:00. Back-to-back windows therefore never count the same booking
     * twice.
     */
    @ApiModelProperty( value = "bookings before this date ( < )", dataType = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    @DefaultValue("NOW")
    @NotNull
    private ClientApiDateTime endDate;

    @ApiModelProperty(value = "fit to slice")
    @DefaultValue("true")
    private Boolean fitToSlice;

    /**
     * Being a Set, repeated station ids collapse to one entry; null and an empty set remain
     * distinct values here.
     */
    @ApiModelProperty("IDs of QM stations")
    private Set<Long> stationIds;

    @ApiModelProperty("Id of the timeEvent in MES ")
    private Long timeEventId;

    public Set<Long> getStationIds() {
        return stationIds;
    }

    /**
     * Returns this so calls can be chained; the set reference is kept as given, not copied.
     */
    public PmFailureTypeFilter setStationIds(Set<Long> stationIds) {
        this.stationIds = stationIds;
        return this;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public PmFailureTypeFilter setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
        return this;
    }

    public ClientApiDateTime getStartDate() {
        return startDate;
    }

    public PmFailureTypeFilter setStartDate(ClientApiDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    public ClientApiDateTime getEndDate() {
        return endDate;
    }

    public PmFailureTypeFilter setEndDate(ClientApiDateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    public Boolean getFitToSlice() {
        return fitToSlice;
    }

    public PmFailureTypeFilter setFitToSlice(Boolean fitToSlice) {
        this.fitToSlice = fitToSlice;
        return this;
    }

    @Override
    public String toString() {
        // Prints the fields in declaration order inside "PmFailureTypeFilter[...]", with
        // stationIds rendered through the Set's own toString.
        return new StringJoiner(", ", PmFailureTypeFilter.class.getSimpleName() + "[", "]")
                .add("startDate=" + startDate)
                .add("endDate=" + endDate)
                .add("fitToSlice=" + fitToSlice)
                .add("stationIds=" + stationIds)
                .add("timeEventId=" + timeEventId)
                .toString();
    }
}
