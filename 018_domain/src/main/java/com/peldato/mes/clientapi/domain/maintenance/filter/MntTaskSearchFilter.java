/*
 * A paged filter on two optional numeric criteria, the owning work order id and the creating user
 * id, read from the orderId and userId query parameters.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MntTaskSearchFilter extends PagingFilter<MntTaskSearchFilter> {

    @QueryParam("orderId")
    @ApiParam("id of the workorder the task belongs to")
    private Long orderId;

    @QueryParam("userId")
    @ApiParam("task created by this user")
    private Long userId;

    public MntTaskSearchFilter() {
        super();
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Both setters return this so criteria chain, for example new
     * MntTaskSearchFilter().setOrderId(7L).setUserId(3L).
     */
    public MntTaskSearchFilter setOrderId(Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public MntTaskSearchFilter setUserId(Long userId) {
        this.userId = userId;
        return this;
    }
}
