/*
 * Generic base for workstep failure queries. JAX-RS binds the six annotated fields from the query
 * string, and QmDataFilter<T> supplies the remaining parameters. T names the concrete subclass, so
 * each setter returns the caller's own type and calls can be chained. Absent parameters stay null,
 * and text values keep any '*' wildcard for whatever code evaluates the filter.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepFailureFilter<T extends QmWorkstepFailureFilter> extends QmDataFilter<T> {
    private static final long serialVersionUID = 1222761573957238219L;

    /**
     * Bound as Integer, so a non-numeric value fails parameter binding and an absent one leaves
     * null.
     */
    @QueryParam("workstepNumber")
    @ApiParam(value = "Number of the workstep in MES")
    private Integer workstepNumber;

    @QueryParam("stationNumber")
    @ApiParam(value = "Number of the station in MES. May contain wildcard '*'")
    private String stationNumber;

    @QueryParam("failureTypeNumber")
    @ApiParam(value = "Number of the failure-type in MES. May contain wildcard '*'")
    private String failureTypeNumber;

    @QueryParam("componentPartNumber")
    @ApiParam(value = "Number of the component-part in MES. May contain wildcard '*'")
    private String componentPartNumber;

	@QueryParam("componentName")
	@ApiParam(value = "Location of the component-part in MES (DE: 'Einbauort'). May contain wildcard '*'")
	private String componentName;

	@QueryParam("failureTypeGroupNumber")
	@ApiParam(value = "Number of the failure-type-group in MES. May contain wildcard '*'")
	private String failureTypeGroupNumber;

    /**
     * Default constructor for JAXB
     */
    public QmWorkstepFailureFilter()
    {
    }

    public Integer getWorkstepNumber()
    {
        return workstepNumber;
    }

    /**
     * Stores the value and returns this cast to T. Through QmWorkstepFailureBaseFilter, for
     * example, the result is that subclass, so its own setters stay reachable in a chain.
     */
    public T setWorkstepNumber(final Integer aWorkstepNumber)
    {
        workstepNumber = aWorkstepNumber;
        return (T)this;
    }

    public String getStationNumber()
    {
        return stationNumber;
    }

    public T setStationNumber(String aStationNumber)
    {
        stationNumber = aStationNumber;
        return (T)this;
    }

    public String getFailureTypeNumber()
    {
        return failureTypeNumber;
    }

    public T setFailureTypeNumber(String aFailureTypeNumber)
    {
        failureTypeNumber = aFailureTypeNumber;
        return (T)this;
    }

    public String getComponentPartNumber()
    {
        return componentPartNumber;
    }

    public T setComponentPartNumber(String aComponentPartNumber)
    {
        componentPartNumber = aComponentPartNumber;
        return (T)this;
    }

	public String getComponentName()
	{
		return componentName;
	}

	public T setComponentName(String aComponentName)
	{
		componentName = aComponentName;
		return (T)this;
	}

	public String getFailureTypeGroupNumber()
	{
		return failureTypeGroupNumber;
	}

	public T setFailureTypeGroupNumber(String aFailureTypeGroupNumber)
	{
		failureTypeGroupNumber = aFailureTypeGroupNumber;
		return (T)this;
	}

	/**
	 * Lists this class's fields, then the parent's text, then the closing brace.
	 */
	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder("QmWorkstepFailureFilter{");
		sb.append("workstepNumber=").append(workstepNumber);
		sb.append(", stationNumber=").append(stationNumber);
		sb.append(", failureTypeNumber=").append(failureTypeNumber);
		sb.append(", componentPartNumber=").append(componentPartNumber);
		sb.append(", componentName=").append(componentName);
		sb.append(", failureTypeGroupNumber=").append(failureTypeGroupNumber);
		sb.append(super.toString());
		sb.append('}');
		return sb.toString();
	}
}
