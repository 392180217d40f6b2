/*
 * Holds process-measurement selection criteria (station, recipe and recipe test-step name
 * patterns) on top of QmDataFilter's fields, each bound from a request query parameter. Setters
 * return this cast to the self type T, so chains keep the subclass type when a subclass such as
 * QmProcessMeasurementBaseFilter binds T to itself.
 */
package com.peldato.mes.clientapi.domain.qm.filter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QmProcessMeasurementFilter<T extends QmProcessMeasurementFilter> extends QmDataFilter<T> {
	private static final long serialVersionUID = 1222761573957238219L;

	@QueryParam("stationNumber")
	@ApiParam(value = "Number of the station in MES. May contain wildcard '*'")
	private String stationNumber;

	@QueryParam("recipeName")
	@ApiParam(value = "Name of the recipe in MES. May contain wildcard '*'")
	private String recipeName;
	
	@QueryParam("recipeDataName")
	@ApiParam(value = "Name of the recipe teststep in MES. May contain wildcard '*'")
	private String recipeDataName;

	public String getStationNumber() {
		return stationNumber;
	}

	public T setStationNumber(String stationNumber) {
		this.stationNumber = stationNumber;
		// Unchecked cast, erased at runtime; the returned value is only of type T when T is the
		// actual class of this object.
		return (T)this;
	}

	public String getRecipeName() {
		return recipeName;
	}

	public T setRecipeName(String aRecipeName) {
		recipeName = aRecipeName;
		return (T)this;
	}

	public String getRecipeDataName() {
		return recipeDataName;
	}

	public T setRecipeDataName(String aRecipeDataName) {
		recipeDataName = aRecipeDataName;
		return (T)this;
	}

	/**
	 * Separates its own fields from QmDataFilter's text with a comma and closes the braces
	 * afterwards.
	 */
	@Override
	public String toString() {
		return "QmProcessMeasurementFilter{" +
				"stationNumber=" + stationNumber + ", recipeName=" + recipeName + ", recipeDataName=" + recipeDataName +
				", " + super.toString() +
				'}';
	}
}
