/*
 * Holds three optional Long ids that JAX-RS binds from the query parameters workStepCatalogId,
 * workplanId and workstepId of a work plan activity request. A missing parameter leaves its field
 * null. The class can also be bound as an XML root element and serialized, and toString prints all
 * three values.
 */
package com.peldato.mes.clientapi.domain.admin.workplan.filter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WorkplanActivityFilter implements Serializable
{
    @QueryParam("workStepCatalogId")
    @ApiParam("Work step catalog id.")
    private Long workStepCatalogId;
    @QueryParam("workplanId")
    @ApiParam("Work plan id.")
    private Long workplanId;
    @QueryParam("workstepId")
    @ApiParam("work step id.")
    private Long workstepId;

    public Long getWorkStepCatalogId() { return workStepCatalogId; }
    public void setWorkStepCatalogId(Long workstepCatalogId) { this.workStepCatalogId = workstepCatalogId; }
    public Long getWorkplanId() { return workplanId; }
    public void setWorkplanId(Long workplanId) { this.workplanId = workplanId; }
    public Long getWorkstepId() { return workstepId; }
    public void setWorkstepId(Long workstepId) { this.workstepId = workstepId; }

    @Override
    public String toString()
    {
        return "WorkplanActivityFilter{" + "workstepCatalogId=" + workStepCatalogId + ", workplanId=" + workplanId + ", workstepId=" + workstepId + '}';
    }
}
