/*
 * Holds the query parameters for reading machine log entries, together with the paging fields
 * inherited from PagingFilter. The parameters are a booking date window, a station, a time event,
 * a logbook type, a usage mode, a message type and an active-only switch. JAX-RS fills each
 * annotated field from the query parameter of the same name and converts the string to the field's
 * type. Code can build the same filter through the chained setters. Nothing here checks that
 * startDate lies before endDate or that the ids exist; the getters hand the values on unchanged.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.mes.clientapi.domain.pm.dto.LogbookType;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The self-referencing type parameter passes the subclass type up to PagingFilter. The setters
 * here still return PmMachineLogFilter<T>, so a chain that goes on to subclass methods needs a
 * cast.
 */
@XmlRootElement
public class PmMachineLogFilter<T extends PmMachineLogFilter> extends PagingFilter<T> implements Serializable {

    /**
     * When the request omits startDate, JAX-RS builds the value from the string FIRST through
     * ClientApiDateTime's string conversion. A filter made with the constructor keeps null here
     * until setStartDate is called, and endDate behaves the same way with NOW.
     */
    @QueryParam(value = "startDate")
    @ApiParam(value = "Bookings on or after this date ( >= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    @DefaultValue(value = "FIRST")
    private ClientApiDateTime startDate;

    @QueryParam(value = "endDate")
    @ApiParam(value = "Bookings on or before this date ( <= )", type = "com.peldato.restframework.domain.dto.ClientApiDateTime")
    @DefaultValue(value = "NOW")
    private ClientApiDateTime endDate;

    @QueryParam(value = "stationId")
    @ApiParam(value = "Id of the station")
    private Long stationId;

    @QueryParam(value = "timeEventId")
    @ApiParam(value = "Id of the timeEvent in MES")
    private Long timeEventId;

    /**
     * Enum parameters are converted by constant name, so the request value must match a
     * LogbookType constant exactly, and usageMode follows the same rule. When either parameter is
     * absent, its field stays null.
     */
    @QueryParam(value = "logbookType")
    @ApiParam(value = "The type of the log entry", type = "com.peldato.mes.clientapi.domain.pm.dto.LogbookType")
    private LogbookType logbookType;

    @QueryParam(value = "usageMode")
    @ApiParam(value = "Usage mode", type = "com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO.USAGEMODE")
    private BdeMdeNotificationGrpDO.USAGEMODE usageMode;

    @QueryParam(value = "messageTypeId")
    @ApiParam(value = "The time of the message defined in the system")
    private Long messageTypeId;

    /**
     * Arrives as Boolean.FALSE when the request omits it, but stays null on a filter built in
     * code. Unboxing the result of isActive therefore needs a null check.
     */
    @QueryParam("active")
    @ApiParam("Machine conditions and machine messages that are currently still active, i.e. the end of the validity range has not yet been reached")
    @DefaultValue("false")
    private Boolean active;

    public PmMachineLogFilter(){
        super();
    }

    public ClientApiDateTime getStartDate() {
        return startDate;
    }

    public ClientApiDateTime getEndDate() {
        return endDate;
    }

    public Long getStationId() {
        return stationId;
    }

    public Long getTimeEventId() {
        return timeEventId;
    }

    public LogbookType getLogbookType() {
        return logbookType;
    }

    public BdeMdeNotificationGrpDO.USAGEMODE getUsageMode() {
        return usageMode;
    }

    public Long getMessageTypeId() {
        return messageTypeId;
    }

    public Boolean isActive(){
        return this.active;
    }

    /**
     * Each setter stores its argument and returns this, so calls chain, for example new
     * PmMachineLogFilter<>().setStationId(7L).setActive(true).
     */
    public PmMachineLogFilter<T> setStartDate(ClientApiDateTime startDate) {
        this.startDate = startDate;
        return this;
    }

    public PmMachineLogFilter<T> setEndDate(ClientApiDateTime endDate) {
        this.endDate = endDate;
        return this;
    }

    public PmMachineLogFilter<T> setStationId(Long stationId) {
        this.stationId = stationId;
        return this;
    }

    public PmMachineLogFilter<T> setTimeEventId(Long timeEventId) {
        this.timeEventId = timeEventId;
        return this;
    }

    public PmMachineLogFilter<T> setLogbookType(LogbookType logbookType) {
        this.logbookType = logbookType;
        return this;
    }

    public PmMachineLogFilter<T> setUsageMode(BdeMdeNotificationGrpDO.USAGEMODE usageMode) {
        this.usageMode = usageMode;
        return this;
    }

    public PmMachineLogFilter<T> setMessageTypeId(Long messageTypeId) {
        this.messageTypeId = messageTypeId;
        return this;
    }

    public PmMachineLogFilter<T> setActive(Boolean active) {
        this.active = active;
        return this;
    }

    @Override
    public String toString() {
        // Builds a debug string from all eight fields declared here plus the inherited pageStart
        // and pageSize. The message type id is wrapped in single quotes.
        return "PmMachineLogFilter{" +
            "startDate=" + startDate +
            ", endDate=" + endDate +
            ", stationId=" + stationId +
            ", timeEventId=" + timeEventId +
            ", lonEntryType=" + logbookType +
            ", usageMode=" + usageMode +
            ", messageType='" + messageTypeId + '\'' +
            ", active=" + active +
            ", pageStart=" + pageStart +
            ", pageSize=" + pageSize +
            '}';
    }
}
