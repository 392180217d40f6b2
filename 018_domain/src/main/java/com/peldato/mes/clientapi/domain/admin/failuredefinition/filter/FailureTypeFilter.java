/*
 * Adds failure type group id and description criteria to the inherited name and paging criteria;
 * both stay null when their query parameters are absent, and the inherited toString prints
 * neither.
 */
package com.peldato.mes.clientapi.domain.admin.failuredefinition.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;

public class FailureTypeFilter extends FailureFilter {

    @QueryParam("failureTypeGroupId")
    @ApiParam(value = "Failure type group the failure type is assigned to.")
    private Long failureTypeGroupId;

    @QueryParam("description")
    @ApiParam(value = "Description of the failure. May contain wildcard '*'")
    private String description;

    public Long getFailureTypeGroupId() {
        return failureTypeGroupId;
    }

    /**
     * Returns nothing, so unlike the other setters this one cannot be chained.
     */
    public void setFailureTypeGroupId(Long failureTypeGroupId) {
        this.failureTypeGroupId = failureTypeGroupId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the FailureFilter type, so further chaining sees only inherited methods.
     */
    public FailureFilter setDescription(String description) {
        this.description = description;
        return this;
    }

}
