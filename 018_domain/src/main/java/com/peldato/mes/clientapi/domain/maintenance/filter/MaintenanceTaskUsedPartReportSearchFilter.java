/*
 * A paged query filter with four optional criteria: an order number, a report id, a part number
 * and a user id, each read from the query parameter of the same name. Setters return this so calls
 * chain. The class declares no constructor, so the implicit one calls PagingFilter's no-argument
 * constructor.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaintenanceTaskUsedPartReportSearchFilter extends PagingFilter<MaintenanceTaskUsedPartReportSearchFilter> {

    @QueryParam("orderNumber")
    @ApiParam("id of the workorder the task belongs to")
    private String orderNumber;

    /**
     * Being a Long, it stays null when the query parameter is absent, while a value that is not a
     * valid long fails JAX-RS parameter conversion before this object is used.
     */
    @QueryParam("taskUsedPartReportId")
    @ApiParam("id of the UsedPartReport to")
    private Long taskUsedPartReportId;

    @QueryParam("partNumber")
    @ApiParam("id of the UsedPartReport to")
    private String partNumber;

    @QueryParam("userId")
    @ApiParam("task created by this user")
    private Long userId;

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Setters return this, for example new
     * MaintenanceTaskUsedPartReportSearchFilter().setOrderNumber("A1").setUserId(5L).
     */
    public MaintenanceTaskUsedPartReportSearchFilter setOrderNumber(final String orderNumber) {
        this.orderNumber = orderNumber;
        return this;
    }

    public String getPartNumber() { return partNumber; }

    public MaintenanceTaskUsedPartReportSearchFilter setPartNumber(final String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public Long getTaskUsedPartReportId() {
        return taskUsedPartReportId;
    }

    public MaintenanceTaskUsedPartReportSearchFilter setTaskUsedPartReportId(Long orderId) {
        this.taskUsedPartReportId = orderId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MaintenanceTaskUsedPartReportSearchFilter setUserId(Long userId) {
        this.userId = userId;
        return this;
    }
}
