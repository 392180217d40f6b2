/*
 * Generic base for workstep measurement queries. JAX-RS binds the workstep, station and recipe
 * fields from the query string, and QmDataFilter<T> supplies the rest. T names the concrete
 * subclass, so each setter returns the caller's own type. Absent parameters stay null.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmWorkstepMeasurementFilter<T extends QmWorkstepMeasurementFilter> extends QmDataFilter<T> {
    private static final long serialVersionUID = 1222761573957238219L;

    /**
     * Bound as Integer, so only a plain number converts; a value such as "1*" fails parameter
     * binding.
     */
    @QueryParam("workstepNumber")
    @ApiParam(value = "Number of the workstep in MES. May contain wildcard '*'")
    private Integer workstepNumber;

    @QueryParam("stationNumber")
    @ApiParam(value = "Number of the workstep in MES")
    private String stationNumber;

    /**
     * Text is stored as given, so a '*' wildcard reaches the code that evaluates the filter
     * unchanged.
     */
    @QueryParam("recipeName")
    @ApiParam(value = "Name of the recipe in MES. May contain wildcard '*'")
    private String recipeName;

    @QueryParam("recipeDataName")
    @ApiParam(value = "Name of the recipe teststep in MES. May contain wildcard '*'")
    private String recipeDataName;

    /**
     * Default constructor for JAXB
     */
    public QmWorkstepMeasurementFilter() {
    }

    public Integer getWorkstepNumber() {
        return workstepNumber;
    }

    /**
     * Returns this cast to T; the same pattern holds for every setter below, so calls can be
     * chained in any order.
     */
    public T setWorkstepNumber(final Integer aWorkstepNumber) {
        workstepNumber = aWorkstepNumber;
        return (T) this;
    }

    public String getStationNumber() {
        return stationNumber;
    }

    public T setStationNumber(String stationNumber) {
        this.stationNumber = stationNumber;
        return (T) this;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public T setRecipeName(final String aRecipeName) {
        recipeName = aRecipeName;
        return (T) this;
    }

    public String getRecipeDataName() {
        return recipeDataName;
    }

    public T setRecipeDataName(final String aRecipeDataName) {
        recipeDataName = aRecipeDataName;
        return (T) this;
    }

    /**
     * Separates this class's fields from the parent's text with ", " and closes with a brace.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("QmWorkstepMeasurementFilter{");
        sb.append("workstepNumber=").append(workstepNumber);
        sb.append(", stationNumber=").append(stationNumber);
        sb.append(", recipeName=").append(recipeName);
        sb.append(", recipeDataName=").append(recipeDataName);
        sb.append(", ").append(super.toString());
        sb.append('}');
        return sb.toString();
    }
}
