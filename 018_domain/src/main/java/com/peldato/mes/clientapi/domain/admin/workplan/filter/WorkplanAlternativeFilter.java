/*
 * Holds the optional query parameters for selecting work plan alternatives: a workorder type, an
 * alternative code and a description, each left null when its parameter is missing. The class does
 * not itself implement Serializable, and toString lists the three values.
 */
package com.peldato.mes.clientapi.domain.admin.workplan.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class WorkplanAlternativeFilter
{
    /**
     * JAX-RS converts the parameter text to the enum through its valueOf, so the spelling must
     * match a constant exactly. Any other text fails parameter conversion and never reaches the
     * field.
     */
    @QueryParam("workorderType")
    @ApiParam("Workorder Type of the work plan alternative.")
    private WorkorderType workorderType;
    @QueryParam("workplanAlternativeCode")
    @ApiParam("Code of the work plan alternative.")
    private String workplanAlternativeCode;
    @QueryParam("description")
    @ApiParam("Description of the work plan alternative.")
    private String description;

    public WorkorderType getWorkorderType() { return workorderType; }
    public void setWorkorderType(WorkorderType workorderType) { this.workorderType = workorderType; }
    public String getWorkplanAlternativeCode() { return workplanAlternativeCode; }
    public void setWorkplanAlternativeCode(String workplanAlternativeCode) { this.workplanAlternativeCode = workplanAlternativeCode; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public String toString()
    {
        return "WorkplanAlternativeFilter{" + "workorderType=" + workorderType + ", workplanAlternativeCode=" + workplanAlternativeCode + ", description=" + description + '}';
    }
}
