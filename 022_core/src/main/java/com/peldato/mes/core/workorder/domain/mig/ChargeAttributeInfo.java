/*
 * Serializable, mutable value holder tying one attribute (number, value, code, description, type,
 * object key, part number) to a charge given by chargeNr and chargeExt; its public fields start as
 * 0 or null.
 */
package com.peldato.mes.core.workorder.domain.mig;

import java.io.Serializable;

/**
 *
 *         Objekt für die Charge-Attribut-Informationen
 */
public final class ChargeAttributeInfo implements Serializable {

	private static final long serialVersionUID = -5917320448160752159L;

	public int chargeNr = 0;

	public String chargeExt = null;

	public long attributeNumber = 0;

	public String attributeValue = null;

	public String attributeCode = null;

	public String attributeValueDesc = null;

	public String attributeType = null;

	public String objectKey = null;
	
	public String partNo = null;

	public ChargeAttributeInfo() {
	}

	/**
	 * The int attribute number is widened into the long field, so values beyond the int range must
	 * be assigned to the field directly.
	 */
	public ChargeAttributeInfo(int _chargeNr, String _chargeExt, int _attributeNumber, String _attributeValue,
			String _attributeCode, String _attributeValueDesc, String _attributeType, String _objectKey,String _partNo) {
		this.chargeNr = _chargeNr;
		this.chargeExt = _chargeExt;
		this.attributeNumber = _attributeNumber;
		this.attributeValue = _attributeValue;
		this.attributeCode = _attributeCode;
		this.attributeValueDesc = _attributeValueDesc;
		this.attributeType = _attributeType;
		this.objectKey = _objectKey;
		this.partNo = _partNo;
	}
}
