package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class ProductInfoData contains all objects of a serial number.
 * 
 */
public class ProductInfoData implements Serializable {

	/** The part number. */
	public String partNumber = "";

	/** The part desc. */
	public String partDesc = "";

	/** The sec part number. */
	public String secPartNumber = "";

	/** The part grp number. */
	public String partGrpNumber = "";

	/** The level. */
	public int level;

	/** The bom version. */
	public int bomVersion;

	/** The bom index. */
	public String bomIndex = "";

	/** The cad part number. */
	public String cadPartNumber = "";

	/** The validation date. */
	public long validationDate;

	/** The valid from. */
	public long validFrom;

	/** The valid to. */
	public long validTo;

	/**
	 * Instantiates a new product info data.
	 */
	public ProductInfoData() {
	}

	/**
	 * Instantiates a new product info data.
	 * 
	 * @param partNumber
	 *            the part number
	 * @param partDesc
	 *            the part desc
	 * @param secPartNumber
	 *            the sec part number
	 * @param partGrpNumber
	 *            the part grp number
	 * @param level
	 *            the level
	 * @param bomVersion
	 *            the bom version
	 * @param bomIndex
	 *            the bom index
	 * @param cadPartNumber
	 *            the cad part number
	 * @param validationDate
	 *            the validation date
	 * @param validFrom
	 *            the valid from
	 * @param validTo
	 *            the valid to
	 */
	public ProductInfoData(String partNumber, String partDesc, String secPartNumber, String partGrpNumber, int level, int bomVersion, String bomIndex,
	      String cadPartNumber, long validationDate, long validFrom, long validTo) {
		// Strings are stored as given, so null replaces the empty-string defaults.
		super();
		this.partNumber = partNumber;
		this.partDesc = partDesc;
		this.secPartNumber = secPartNumber;
		this.partGrpNumber = partGrpNumber;
		// level and bomVersion are ints with no range check.
		this.level = level;
		this.bomVersion = bomVersion;
		this.bomIndex = bomIndex;
		this.cadPartNumber = cadPartNumber;
		// validationDate, validFrom and validTo are raw longs, and nothing checks that validFrom
		// is not after validTo.
		this.validationDate = validationDate;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}
}
