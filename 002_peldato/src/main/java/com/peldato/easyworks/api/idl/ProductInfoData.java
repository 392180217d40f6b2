/*
 * Serializable record of part and Bom data with int level and bomVersion and three long fields:
 * validationDate, validFrom and validTo. Strings default to empty and numbers to zero.
 */
package com.peldato.easyworks.api.idl;

import java.io.Serializable;

public class ProductInfoData implements Serializable {
	public String partNr = "";
	public String partDesc = "";
	public String secPartNr = "";
	public String partGrpNr = "";
	public int level;
	public int bomVersion;
	public String bomIndex = "";
	public String cadPartNr = "";
	public long validationDate;
	public long validFrom;
	public long validTo;

	public ProductInfoData() {
	}

	/**
	 * level and bomVersion are adjacent ints and the last three parameters are adjacent longs, so
	 * swapping within either group compiles silently.
	 */
	public ProductInfoData(String partNr, String partDesc, String secPartNr, String partGrpNr, int level,
			int bomVersion, String bomIndex, String cadPartNr, long validationDate, long validFrom, long validTo) {
		this.partNr = partNr;
		this.partDesc = partDesc;
		this.secPartNr = secPartNr;
		this.partGrpNr = partGrpNr;
		this.level = level;
		this.bomVersion = bomVersion;
		this.bomIndex = bomIndex;
		this.cadPartNr = cadPartNr;
		this.validationDate = validationDate;
		this.validFrom = validFrom;
		this.validTo = validTo;
	}
}
