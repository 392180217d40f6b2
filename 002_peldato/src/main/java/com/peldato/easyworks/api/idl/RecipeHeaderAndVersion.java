/*
 * Serializable record joining a recipe header with one version. It holds ids, part data, Bom and
 * process versions, station data, the version title and description, an active flag and an int
 * validity range.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class RecipeHeaderAndVersion implements Serializable {
	public int recipeId;
	public String recipeTitle = "";
	public int partId;
	public String partNr = "";
	public int bomVersion;
	public int processVersion;
	public String revisionIndex = "";
	public int processStep;
	public int stationId;
	public String stationNr = "";
	public int recipeVersionId;
	/**
	 * recipeVersion is a double while recipeVersionId is an int, so the version number and its id
	 * are separate values.
	 */
	public double recipeVersion;
	public String recipeVersionTitle = "";
	public String recipeVersionDescription = "";
	/**
	 * active starts false after the empty constructor.
	 */
	public boolean active;
	public String comment = "";
	public int validFrom;
	public int validTo;

	public RecipeHeaderAndVersion() {
	}

	/**
	 * Several same-typed neighbours, such as bomVersion and processVersion or validFrom and
	 * validTo, can be swapped without a compile error.
	 */
	public RecipeHeaderAndVersion(int recipeId, String recipeTitle, int partId, String partNr, int bomVersion,
			int processVersion, String revisionIndex, int processStep, int stationId, String stationNr,
			int recipeVersionId, double recipeVersion, String recipeVersionTitle, String recipeVersionDescription,
			boolean active, String comment, int validFrom, int validTo) {
		this.recipeId = recipeId;
		this.recipeTitle = recipeTitle;
		this.partId = partId;
		this.partNr = partNr;
		this.bomVersion = bomVersion;
		this.processVersion = processVersion;
		this.revisionIndex = revisionIndex;
		this.processStep = processStep;
		this.stationId = stationId;
		this.stationNr = stationNr;
		this.recipeVersionId = recipeVersionId;
		this.recipeVersion = recipeVersion;
		this.recipeVersionTitle = recipeVersionTitle;
		this.recipeVersionDescription = recipeVersionDescription;
		this.active = active;
		this.comment = comment;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}
}
