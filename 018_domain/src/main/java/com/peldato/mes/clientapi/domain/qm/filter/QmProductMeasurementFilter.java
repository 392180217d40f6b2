/*
 * Holds the query-string criteria for selecting product measurements: workstep number, recipe name
 * and recipe teststep name, added to whatever QmDataFilter carries. Each field is bound from the
 * JAX-RS query parameter of the same name. Every setter returns this cast to T, so a chain of
 * calls keeps the concrete subclass type. The cast is unchecked, so a subclass must bind T to
 * itself.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Filter para filtrar mediciones de productos. Utilizar esta clase para campos
 * relevantes que serán utilizados para filtrar mediciones de productos.
 *
 */
@XmlRootElement
public class QmProductMeasurementFilter<T extends QmProductMeasurementFilter> extends QmDataFilter<T> {

	private static final long serialVersionUID = 1222761573957238219L;

	@QueryParam("workstepNumber")
	@ApiParam("Number of the workstep in MES")
	private Integer workstepNumber;

	@QueryParam("recipeName")
	@ApiParam("Name of the recipe in MES. May contain wildcard '*'")
	private String recipeName;

	@ApiParam("Name of the recipe teststep in MES. May contain wildcard '*'")
	@QueryParam("recipeDataName")
	private String recipeDataName;

	public Integer getWorkstepNumber() {
		return workstepNumber;
	}

	public T setWorkstepNumber(Integer aWorkstepNumber) {
		workstepNumber = aWorkstepNumber;
		return (T) this;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public T setRecipeName(String aRecipeName) {
		recipeName = aRecipeName;
		return (T) this;
	}

	public String getRecipeDataName() {
		return recipeDataName;
	}

	public T setRecipeDataName(String aRecipeDataName) {
		recipeDataName = aRecipeDataName;
		return (T) this;
	}

	@Override
	public String toString() {
		// Prints the three own fields first, null showing as "null", then nests the superclass
		// string inside the same braces.
		return "QmProductMeasurementFilter{" + "workstepNumber=" + workstepNumber + ", recipeName=" + recipeName
				+ ", recipeDataName=" + recipeDataName
				+ ", " + super.toString()
				+ '}';
	}
}
