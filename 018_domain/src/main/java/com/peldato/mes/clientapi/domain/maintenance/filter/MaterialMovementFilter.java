/*
 * A paged filter that selects material movements by three id lists: work orders, movement types
 * and containers. JAX-RS fills each list from repeated query parameters, so
 * workOrderIds=4&workOrderIds=9 gives [4, 9]. Setters return this so calls chain.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;

import javax.ws.rs.QueryParam;

public class MaterialMovementFilter extends PagingFilter<MaterialMovementFilter> implements Serializable {
    private static final long serialVersionUID = 2278566658993352403L;

    @QueryParam("workOrderIds")
    @ApiParam("List of workOrderIds for material movement")
    private List<Long> workOrderIds;

    /**
     * The query name is the singular movementType while the field is plural, so clients repeat
     * movementType=... once for each value.
     */
    @QueryParam("movementType")
    @ApiParam("List of movementTypes for material movement")
    private List<Long> movementTypes;

    @QueryParam("containerIds")
    @ApiParam("List of containerIds for material movement")
    private List<Long> containerIds;

    public MaterialMovementFilter() {
        super();
    }

    public List<Long> getWorkOrderIds() {
        return workOrderIds;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list also
     * change this filter.
     */
    public MaterialMovementFilter setWorkOrderIds(List<Long> workOrderIds) {
        this.workOrderIds = workOrderIds;
        return this;
    }

    public List<Long> getMovementTypes() {
        return movementTypes;
    }

    public MaterialMovementFilter setMovementTypes(List<Long> movementTypes) {
        this.movementTypes = movementTypes;
        return this;
    }

    public List<Long> getContainerIds() {
        return containerIds;
    }

    public MaterialMovementFilter setContainerIds(List<Long> containerIds) {
        this.containerIds = containerIds;
        return this;
    }
}
