package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class MaterialBinAttributeInfo contains all attribut information of a
 * material bin.
 * 
 */
public class MaterialBinAttributeInfo implements Serializable {

	/** The snr mat id. */
	public int snrMatId;

	/** The serial number of the original bin. */
	public String materialBinNumber = "";

	/** The attrib number. */
	public int attributeNumber;

	/** The attrib desc. */
	public String attributeDesc = "";

	/** The attrib value. */
	public String attributeValue = "";

	/** The attribut code. */
	public String attributeCode = "";

	/**
	 * Instantiates a new material bin attribute information.
	 */
	public MaterialBinAttributeInfo() {
	}

	/**
	 * Instantiates a new material bin attribute information.
	 * 
	 * @param snrMatId
	 *            the snr mat id
	 * @param binNumber
	 *            the bin number
	 * @param attribNumber
	 *            the attrib number
	 * @param attribDesc
	 *            the attrib desc
	 * @param attribValue
	 *            the attrib value
	 * @param attribCode
	 *            the attrib code
	 */
	public MaterialBinAttributeInfo(int snrMatId, String binNumber, int attribNumber, String attribDesc, String attribValue, String attribCode) {
		// binNumber is stored in materialBinNumber, and the attrib parameters are stored in the
		// attribute fields, so parameter and field names differ.
		super();
		// snrMatId and attributeNumber are int, so ids beyond the int range cannot be held here.
		this.snrMatId = snrMatId;
		this.materialBinNumber = binNumber;
		this.attributeNumber = attribNumber;
		this.attributeDesc = attribDesc;
		this.attributeValue = attribValue;
		this.attributeCode = attribCode;
	}
}
