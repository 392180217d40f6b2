package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class RecipeHeaderAndVersion contains all objects which are required to
 * identify the recipe maintained in the database.
 * 
 */
public class RecipeHeaderAndVersion implements Serializable {

	/** The recipe id. */
	public int recipeId;

	/** The recipe title. */
	public String recipeTitle = "";

	/** The part id. */
	public int partId;

	/** The part number. */
	public String partNumber = "";

	/** The bom version. */
	public int bomVersion;

	/** The process version. */
	public int processVersion;

	/** The revision index. */
	public String revisionIndex = "";

	/** The process step. */
	public int processStep;

	/** The station id. */
	public int stationId;

	/** The station number. */
	public String stationNumber = "";

	/** The recipe version id. */
	public int recipeVersionId;

	/** The recipe version. */
	public double recipeVersion;

	/** The recipe version title. */
	public String recipeVersionTitle = "";

	/** The recipe version description. */
	public String recipeVersionDescription = "";

	/** The active. */
	public boolean active;

	/** The comment. */
	public String comment = "";

	/** The valid from. */
	public long validFrom;

	/** The valid to. */
	public long validTo;

	/**
	 * Instantiates a new recipe header and version.
	 */
	public RecipeHeaderAndVersion() {
	}

	/**
	 * Instantiates a new recipe header and version.
	 * 
	 * @param recipeId
	 *            the recipe id
	 * @param recipeTitle
	 *            the recipe title
	 * @param partId
	 *            the part id
	 * @param partNumber
	 *            the part number
	 * @param bomVersion
	 *            the bom version
	 * @param processVersion
	 *            the process version
	 * @param siIndex
	 *            the revision index
	 * @param processStep
	 *            the process step
	 * @param stationId
	 *            the station id
	 * @param stationNumber
	 *            the station number
	 * @param recipeVersionId
	 *            the recipe version id
	 * @param recipeVersion
	 *            the recipe version
	 * @param recipeVersionTitle
	 *            the recipe version title
	 * @param recipeVersionDescription
	 *            the recipe version description
	 * @param active
	 *            the active
	 * @param comment
	 *            the comment
	 * @param validFrom
	 *            the valid from
	 * @param validTo
	 *            the valid to
	 */
	public RecipeHeaderAndVersion(int recipeId, String recipeTitle, int partId, String partNumber, int bomVersion, int processVersion, String siIndex, int processStep,
			int stationId, String stationNumber, int recipeVersionId, double recipeVersion, String recipeVersionTitle,
			String recipeVersionDescription, boolean active, String comment, long validFrom, long validTo) {
		// Arguments are assigned in the order of the declared fields; keep this in step with the
		// long parameter list when fields change.
		super();
		this.recipeId = recipeId;
		this.recipeTitle = recipeTitle;
		this.partId = partId;
		this.partNumber = partNumber;

		this.bomVersion = bomVersion;
		this.processVersion = processVersion;
		// The siIndex parameter is stored in revisionIndex.
		this.revisionIndex = siIndex;

		this.processStep = processStep;
		// stationId and stationNumber are stored separately, and nothing checks that they refer to
		// the same station; the same holds for partId and partNumber.
		this.stationId = stationId;
		this.stationNumber = stationNumber;

		this.recipeVersionId = recipeVersionId;
		// recipeVersion is a double, so a value like 1.10 is stored the same as 1.1, and a
		// version's text form does not survive the round trip.
		this.recipeVersion = recipeVersion;
		this.recipeVersionTitle = recipeVersionTitle;
		this.recipeVersionDescription = recipeVersionDescription;
		// active has no default other than false and is stored independently of the validFrom and
		// validTo range.
		this.active = active;
		this.comment = comment;
		// validFrom and validTo are raw longs, and nothing checks that validFrom is not after
		// validTo.
		this.validFrom = validFrom;
		this.validTo = validTo;
	}
}
