/*
 * Serializable record of one recipe entry tied to an int recipeVersionId. It carries a double
 * sequentialNumber, String limits, nominal, tolerance and unit, and three int settings.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class RecipeDataExtendedStruct implements Serializable {
	public int recipeVersionId;
	public double sequentialNumber;
	public String name = "";
	public String type = "";
	public String remark = "";
	/**
	 * All limit, nominal and tolerance values are Strings, so any numeric comparison requires
	 * parsing them and handling the empty default.
	 */
	public String lowerLimit = "";
	public String upperLimit = "";
	public String nominal = "";
	public String tolerance = "";
	public String unit = "";
	public String measureType = "";
	public String lowerActionLimit = "";
	public String upperActionLimit = "";
	public String lowerScrapLimit = "";
	public String upperScrapLimit = "";
	public int weighting;
	public int distributionType;
	public int confidenceInterval;

	public RecipeDataExtendedStruct() {
	}

	/**
	 * Thirteen String parameters run in a row from name to upperScrapLimit, so mixing up lower and
	 * upper limits, or action and scrap limits, compiles silently.
	 */
	public RecipeDataExtendedStruct(int recipeVersionId, double sequentialNumber, String name, String type,
			String remark, String lowerLimit, String upperLimit, String nominal, String tolerance, String unit,
			String measureType, String lowerActionLimit, String upperActionLimit, String lowerScrapLimit,
			String upperScrapLimit, int weighting, int distributionType, int confidenceInterval) {
		this.recipeVersionId = recipeVersionId;
		this.sequentialNumber = sequentialNumber;
		this.name = name;
		this.type = type;
		this.remark = remark;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		this.nominal = nominal;
		this.tolerance = tolerance;
		this.unit = unit;
		this.measureType = measureType;
		this.lowerActionLimit = lowerActionLimit;
		this.upperActionLimit = upperActionLimit;
		this.lowerScrapLimit = lowerScrapLimit;
		this.upperScrapLimit = upperScrapLimit;
		this.weighting = weighting;
		this.distributionType = distributionType;
		this.confidenceInterval = confidenceInterval;
	}
}
