/*
 * Carries the query criteria for listing maintenance tasks: nine optional fields on top of the
 * paging state inherited from PagingFilter. The fields are filled from request query parameters or
 * through chained setters. String criteria accept '*' wildcards according to their parameter docs.
 * The two due-date bounds are stored as ClientApiDateTime but exposed as java.util.Date. Every
 * setter returns this so calls chain, and no field is required or validated here.
 */
package com.peldato.mes.clientapi.domain.maintenance.filter;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Date;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MaintenanceTaskFilter extends PagingFilter<MaintenanceTaskFilter> implements Serializable {
    /**
     * Fixed stream version for Java serialization; changing it makes previously serialized
     * instances fail to deserialize.
     */
    private static final long serialVersionUID = 216220260648320290L;

    @QueryParam("identNumber")
    @ApiParam("The identnumber as defined in DXQe.m.  May contain wildcard '*'")
    private String identNumber;

    /**
     * The query parameter is spelled functiongroup in lower case, unlike the field, and JAX-RS
     * matches query names case-sensitively, so a request must use exactly that spelling.
     */
    @QueryParam("functiongroup")
    @ApiParam("The function group as defined in DXQe.m. May contain wildcard '*'")
    private String functionGroup;

    @QueryParam("functionElement")
    @ApiParam("The function element as defined in DXQe.m. May contain wildcard '*'")
    private String functionElement;

    @QueryParam("stationNumber")
    @ApiParam("The station number of the task. May contain wildcard '*'")
    private String stationNumber;

    /**
     * Both due-date bounds are held as ClientApiDateTime, the type JAX-RS builds from the query
     * string, while the accessors below convert to and from Date.
     */
    @QueryParam("dueDateFrom")
    @ApiParam("Maintenance task due after this date.")
    private ClientApiDateTime dueDateFrom;

    @QueryParam("dueDateTo")
    @ApiParam("Maintenance task due before this date.")
    private ClientApiDateTime dueDateTo;

    @QueryParam("shortDescription")
    @ApiParam("Short description of the task. May contain wildcard '*'")
    private String shortDescription;

    @QueryParam("description")
    @ApiParam("Description of the task. May contain wildcard '*'")
    private String description;

    @QueryParam("taskType")
    @ApiParam("Task type of the task. May contain wildcard '*'")
    private String taskType;

    public MaintenanceTaskFilter() {
        super();
    }

    public String getIdentNumber() {
        return identNumber;
    }

    public MaintenanceTaskFilter setIdentNumber(String identNumber) {
        this.identNumber = identNumber;
        return this;
    }

    public String getFunctionGroup() {
        return functionGroup;
    }

    public MaintenanceTaskFilter setFunctionGroup(String functionGroup) {
        this.functionGroup = functionGroup;
        return this;
    }

    public String getFunctionElement() {
        return functionElement;
    }

    public MaintenanceTaskFilter setFunctionElement(String functionElement) {
        this.functionElement = functionElement;
        return this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public MaintenanceTaskFilter setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return this;
    }

    public Date getDueDateFrom() {
        // Returns null only while the field has never been set; otherwise it unwraps the stored
        // date.
        return dueDateFrom == null ? null : dueDateFrom.getDate();
    }

    public MaintenanceTaskFilter setDueDateFrom(Date dueDateFrom) {
        // Always stores a new wrapper, even for a null argument, so after setDueDateFrom(null) the
        // field is non-null and the getter returns whatever the wrapper holds instead of
        // short-circuiting to null.
        this.dueDateFrom = new ClientApiDateTime(dueDateFrom);
        return this;
    }

    public Date getDueDateTo() {
        return dueDateTo == null ? null : dueDateTo.getDate();
    }

    public MaintenanceTaskFilter setDueDateTo(Date dueDateTo) {
        // Same wrapping rule as setDueDateFrom: every call replaces the field with a fresh
        // ClientApiDateTime.
        this.dueDateTo = new ClientApiDateTime(dueDateTo);
        return this;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public MaintenanceTaskFilter setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MaintenanceTaskFilter setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getTaskType() {
        return taskType;
    }

    public MaintenanceTaskFilter setTaskType(String taskType) {
        this.taskType = taskType;
        return this;
    }

    @Override
    public String toString() {
        // Prints each field through string concatenation, so unset ones appear as null, and
        // appends the superclass text for the paging part; the date fields print through the
        // wrapper's own toString.
        return "MaintenanceTaskFilter{" +
                "identNumber=" + identNumber +
                ", functionGroup=" + functionGroup +
                ", functionElement=" + functionElement +
                ", stationNumber=" + stationNumber +
                ", dueDateFrom=" + dueDateFrom +
                ", dueDateTo=" + dueDateTo +
                ", shortDescription=" + shortDescription +
                ", description=" + description +
                ", taskType=" + taskType +
                ", " + super.toString() +
                "}";
    }

}
