/*
 * Carries the optional criteria for a paged search of maintenance task reports. It is filled
 * either by JAX-RS from the query string through the @QueryParam fields, or by callers chaining
 * the setters, each of which returns this. Every criterion may stay null, and the getters hand it
 * back unchanged. Only the two due-date bounds are converted: they are stored as ClientApiDateTime
 * and exposed as java.util.Date. The class is Serializable and a JAXB root element, so a whole
 * filter can be passed on or marshalled.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class TaskReportSearchFilter extends PagingFilter<TaskReportSearchFilter> implements Serializable {

    private static final long serialVersionUID = -2956494155290718655L;

    @ApiParam("id of the workorder the task belongs to")
    @QueryParam("orderId")
    private Long orderId;

    @ApiParam("task report created by this user")
    @QueryParam("userId")
    private Long userId;

    @ApiParam("The identnumber as defined in DXQe.m.  May contain wildcard '*'")
    @QueryParam("identNumber")
    private String identNumber;

    @ApiParam("The function group  as defined in DXQe.m. May contain wildcard '*'")
    @QueryParam("functionGroup")
    private String functionGroup;

    @ApiParam("The function element as defined in DXQe.m. May contain wildcard '*'")
    @QueryParam("functionElement")
    private String functionElement;

    @ApiParam("maintenance task due after this date")
    @QueryParam("dueDateFrom")
    private ClientApiDateTime dueDateFrom;

    @ApiParam("maintenance task due before this date")
    @QueryParam("dueDateTo")
    private ClientApiDateTime dueDateTo;

    /**
     * Only the API description states the exclusion with pmNumber and pmIndex. setStationNumber
     * stores any value, so whoever builds the query has to keep that rule.
     */
    @ApiParam("Station number of the maintenance task - must be empty if pm number or index is given")
    @QueryParam("stationNumber")
    private String stationNumber;

    @ApiParam("Order number of the maintenance task")
    @QueryParam("orderNumber")
    private String orderNumber;

    @ApiParam("PM number of the maintenance task - must be empty if station number is given")
    @QueryParam("pmNumber")
    private String pmNumber;

    @ApiParam("PM index of the maintenance task - must be empty if station number is given")
    @QueryParam("pmIndex")
    private String pmIndex;

    @ApiParam("The task types of the maintenance task.")
    @QueryParam("taskTypes")
    private Set<String> taskTypes;

    public Long getOrderId() {
        return orderId;
    }

    public TaskReportSearchFilter setOrderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public TaskReportSearchFilter setUserId(Long userId) {
        this.userId = userId;
        return this;
    }

    public String getIdentNumber() {
        return identNumber;
    }

    public TaskReportSearchFilter setIdentNumber(String identNumber) {
        this.identNumber = identNumber;
        return this;
    }

    public String getFunctionGroup() {
        return functionGroup;
    }

    public TaskReportSearchFilter setFunctionGroup(String functionGroup) {
        this.functionGroup = functionGroup;
        return this;
    }

    public String getFunctionElement() {
        return functionElement;
    }

    public TaskReportSearchFilter setFunctionElement(String functionElement) {
        this.functionElement = functionElement;
        return this;
    }

    /**
     * Unwraps the stored ClientApiDateTime. It returns null only while the field has never been
     * set, because setDueDateFrom always stores a wrapper.
     */
    public Date getDueDateFrom() {
        return dueDateFrom == null ? null : dueDateFrom.getDate();
    }

    /**
     * Wraps the date even when it is null, so after any call the field is non-null and the
     * getter's null check no longer applies. The result then depends on how ClientApiDateTime
     * handles a null date.
     */
    public TaskReportSearchFilter setDueDateFrom(Date dueDateFrom) {
        this.dueDateFrom = new ClientApiDateTime(dueDateFrom);
        return this;
    }

    public Date getDueDateTo() {
        return dueDateTo == null ? null : dueDateTo.getDate();
    }

    /**
     * Same wrapping as setDueDateFrom. Nothing in the filter checks that dueDateTo lies after
     * dueDateFrom.
     */
    public TaskReportSearchFilter setDueDateTo(Date dueDateTo) {
        this.dueDateTo = new ClientApiDateTime(dueDateTo);
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public TaskReportSearchFilter setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public TaskReportSearchFilter setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public String getPmNumber() {
        return pmNumber;
    }

    public TaskReportSearchFilter setPmNumber(String pmNumber) {
        this.pmNumber = pmNumber;
        return this;
    }

    public String getPmIndex() {
        return pmIndex;
    }

    public TaskReportSearchFilter setPmIndex(String pmIndex) {
        this.pmIndex = pmIndex;
        return this;
    }

    public Set<String> getTaskTypes() {
        return taskTypes;
    }

    /**
     * Stores the given set reference as is, so later changes to that set show through this filter.
     */
    public TaskReportSearchFilter setTaskTypes(Set<String> taskTypes) {
        this.taskTypes = taskTypes;
        return this;
    }

    @Override
    public String toString() {
        // Arrays.asList receives the set as one single element, so the set appears inside an extra
        // pair of brackets: {A, B} prints as [[A, B]], and a null set prints as [null] without an
        // exception. The paging state follows through super.toString().
        return "TaskReportSearchFilter{" +
                "orderId=" + orderId +
                ", userId=" + userId +
                ", identNumber=" + identNumber +
                ", functionGroup=" + functionGroup +
                ", functionElement=" + functionElement +
                ", dueDateFrom=" + dueDateFrom +
                ", dueDateTo=" + dueDateTo +
                ", stationNumber=" + stationNumber +
                ", orderNumber=" + orderNumber +
                ", pmNumber=" + pmNumber +
                ", pmIndex=" + pmIndex +
                ", taskTypes=" + Arrays.asList(taskTypes).toString() +
                ", " + super.toString() +
                '}';
    }
}
