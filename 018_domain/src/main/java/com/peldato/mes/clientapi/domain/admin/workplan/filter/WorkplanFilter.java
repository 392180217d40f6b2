/*
 * Collects the query parameters for a paged work plan search on top of PagingFilter, whose type
 * argument is this class so that setters can be chained. Two fields have defaults: released is
 * true, and valid is a ClientApiDateTime that receives the parameter text NOW when the request
 * omits it. The other criteria stay null when missing. Each setter stores its argument unchanged
 * and returns this, and getValid converts the stored ClientApiDateTime back to a Date.
 */
package com.peldato.mes.clientapi.domain.admin.workplan.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Paging filter for work plans.
 */
@XmlRootElement
public class WorkplanFilter extends PagingFilter<WorkplanFilter>
{

    @QueryParam("release")
    @ApiParam("released workplans. Default = true.")
    @DefaultValue("true")
    private Boolean released = true;

    @QueryParam("valid")
    @ApiParam("valid at given point in time (see dateFrom/dateTo). Default = NOW.")
    @DefaultValue("NOW")
    @NotNull
    private ClientApiDateTime valid = new ClientApiDateTime();

    @QueryParam("partNumber")
    @ApiParam("partNumber (supports wildcards)")
    private String partNumber;

    @QueryParam("description")
    @ApiParam("description (supports wildcards)")
    private String description;

    @QueryParam("workplanAlternativeCode")
    @ApiParam("unique code of a workplanAlternative")
    private String workplanAlternativeCode;

    @QueryParam("partId")
    @ApiParam("Id of a part")
    private Long partId;

    @QueryParam("partGroupId")
    @ApiParam("Id of a partgroup")
    private Long partGroupId;

    @QueryParam("workorderType")
    @ApiParam("type of the workorder")
    private WorkorderType workorderType;

    public Boolean isReleased()
    {
        return released;
    }

    public WorkplanFilter setReleased(@NotNull Boolean aValid)
    {
        released = aValid;
        return this;
    }

    public String getPartNumber()
    {
        return partNumber;
    }

    public WorkplanFilter setPartNumber(String aPartNumber)
    {
        partNumber = aPartNumber;
        return this;
    }

    public String getDescription()
    {
        return description;
    }

    public WorkplanFilter setDescription(String aDescription)
    {
        description = aDescription;
        return this;
    }

    public String getWorkplanAlternativeCode()
    {
        return workplanAlternativeCode;
    }

    public WorkplanFilter setWorkplanAlternativeCode(String aWorkplanAlternativeCode)
    {
        workplanAlternativeCode = aWorkplanAlternativeCode;
        return this;
    }

    public Long getPartGroupId()
    {
        return partGroupId;
    }

    public WorkplanFilter setPartGroupId(Long aPartGroupId)
    {
        partGroupId = aPartGroupId;
        return this;
    }

    public Long getPartId()
    {
        return partId;
    }

    public WorkplanFilter setPartId(Long aPartId)
    {
        partId = aPartId;
        return this;
    }

    public WorkorderType getWorkorderType()
    {
        return workorderType;
    }

    public WorkplanFilter setWorkorderType(WorkorderType aWorkorderType)
    {
        workorderType = aWorkorderType;
        return this;
    }

    /**
     * When valid is null this returns the current time taken at this call, so two calls can give
     * different results.
     */
    public Date getValid()
    {
        return valid != null ? valid.getDate() : new Date();
    }

    public WorkplanFilter setValid(@NotNull Date aValid)
    {
        valid = new ClientApiDateTime(aValid);
        return this;
    }

    @Override
    public String toString()
    {
        // super.toString() is appended directly after workorderType, with no separator between
        // them.
        return "WorkplanFilter{" + "released=" + released + ", valid=" + valid + ", partNumber=" + partNumber + ", description=" + description + ", workplanAlternativeCode="
                + workplanAlternativeCode + ", partGroupId=" + partGroupId + ", partId=" + partId + ", workorderType=" + workorderType + super.toString() + '}';
    }

}
