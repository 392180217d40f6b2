/*
 * A paged search filter for maintenance orders. It has text criteria on order number, description
 * and part number, two date ranges for creation and due date, and sets of order states and task
 * types. Date bounds are held as ClientApiDateTime, the form bound from the query string, and the
 * accessors convert them to java.util.Date. Setters return this so criteria chain, and no ordering
 * between a From and a To bound is enforced here.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderState;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OrderSearchFilter extends PagingFilter<OrderSearchFilter> {

    @QueryParam("orderNumber")
    @ApiParam("number for this maintenance order")
    private String orderNumber;

    @QueryParam("orderDescription")
    @ApiParam("description for this maintenance order")
    private String orderDescription;

    @QueryParam("partNumber")
    @ApiParam("The part number for this maintenance order. The part must exist in MES.")
    private String partNumber;

    /**
     * Four date bounds follow. Each getter returns null only while its field was never set, and
     * each setter wraps its argument in a new ClientApiDateTime, even when the argument is null.
     */
    @QueryParam("createdDateFrom")
    @ApiParam("maintenance order created after this date")
    private ClientApiDateTime createdDateFrom;

    @QueryParam("createdDateTo")
    @ApiParam("maintenance order created before this date")
    private ClientApiDateTime createdDateTo;

    @QueryParam("dueDateFrom")
    @ApiParam("maintenance order due before this date")
    private ClientApiDateTime dueDateFrom;

    @QueryParam("dueDateTo")
    @ApiParam("maintenance order due before this date")
    private ClientApiDateTime dueDateTo;

    /**
     * Filled from repeated orderStates parameters; because it is a Set, a value sent twice
     * collapses to one entry.
     */
    @QueryParam("orderStates")
    @ApiParam("The states of the maintenance order.")
    private Set<WorkorderState> orderStates;

    @QueryParam("taskTypes")
    @ApiParam("The task types of the maintenance order.")
    private Set<String> taskTypes;

    public OrderSearchFilter() {
        super();
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public OrderSearchFilter setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public OrderSearchFilter setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
        return this;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public OrderSearchFilter setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public Date getCreatedDateFrom() {
        return createdDateFrom == null ? null : createdDateFrom.getDate();
    }

    public OrderSearchFilter setCreatedDateFrom(Date createdDateFrom) {
        // A new wrapper is stored on every call, so setCreatedDateFrom(null) leaves a non-null
        // field and the getter then returns the wrapper's date instead of null.
        this.createdDateFrom = new ClientApiDateTime(createdDateFrom);
        return this;
    }

    public Date getCreatedDateTo() {
        return createdDateTo == null ? null : createdDateTo.getDate();
    }

    public OrderSearchFilter setCreatedDateTo(Date createdDateTo) {
        this.createdDateTo = new ClientApiDateTime(createdDateTo);
        return this;
    }

    public Date getDueDateFrom() {
        return dueDateFrom == null ? null : this.dueDateFrom.getDate();
    }

    public OrderSearchFilter setDueDateFrom(final Date dueDateFrom) {
        this.dueDateFrom = new ClientApiDateTime(dueDateFrom);
        return this;
    }

    public Date getDueDateTo() {
        return dueDateTo == null ? null : this.dueDateTo.getDate();
    }

    public OrderSearchFilter setDueDateTo(final Date dueDateTo) {
        this.dueDateTo = new ClientApiDateTime(dueDateTo);
        return this;
    }

    public Set<WorkorderState> getOrderStates() {
        return orderStates;
    }

    public OrderSearchFilter setOrderStates(Set<WorkorderState> orderStates) {
        // Stores the given set itself, not a copy, so later edits to that set show up in this
        // filter.
        this.orderStates = orderStates;
        return this;
    }

    public Set<String> getTaskTypes() {
        return taskTypes;
    }

    public OrderSearchFilter setTaskTypes(Set<String> taskTypes) {
        this.taskTypes = taskTypes;
        return this;
    }

    @Override
    public String toString() {
        // The text starts with MaintenanceOrderSearchFilter and labels createdDateFrom as
        // createdFromDate. taskTypes is passed to Arrays.asList as a single element, so a set {X,
        // Y} prints as [[X, Y]] and an unset set prints as [null].
        return "MaintenanceOrderSearchFilter{" +
                "partNumber=" + partNumber +
                ", createdFromDate=" + createdDateFrom +
                ", createdDateTo=" + createdDateTo +
                ", dueDateFrom=" + dueDateFrom +
                ", dueDateTo=" + dueDateTo +
                ", orderNumber=" + orderNumber +
                ", orderDescription=" + orderDescription +
                ", orderStates=" + orderStates +
                ", taskTypes=" + Arrays.asList(taskTypes) +
                ", " + super.toString() +
                "}";
    }

}
