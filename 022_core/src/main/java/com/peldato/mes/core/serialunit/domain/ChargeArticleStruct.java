package com.peldato.mes.core.serialunit.domain;

public class ChargeArticleStruct {

	/**
	 * -1 means unset for each id. toString reports a negative chargeNr as having no workorder.
	 */
	long chargeNr = -1;
	long oldChargeNr = -1;
	long objectId = -1;
	String artikel = "";

	public ChargeArticleStruct() {
	}

	/**
	 * @return Returns the artikel.
	 */
	public String getArtikel() {
		return artikel;
	}

	/**
	 * @param artikel
	 *            The artikel to set.
	 */
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	/**
	 * @return Returns the chargeNr.
	 */
	public long getChargeNr() {
		return chargeNr;
	}

	/**
	 * @param chargeNr
	 *            The chargeNr to set.
	 */
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	/**
	 * @return Returns the objectId.
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 * @param objectId
	 *            The objectId to set.
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	/**
	 * @return Returns the oldChargeNr.
	 */
	public long getOldChargeNr() {
		return oldChargeNr;
	}

	/**
	 * @param oldChargeNr
	 *            The oldChargeNr to set.
	 */
	public void setOldChargeNr(long oldChargeNr) {
		this.oldChargeNr = oldChargeNr;
	}

	@Override
	public String toString() {
		String ret = "";

		ret = "ChargeNr:" + chargeNr;
		if (chargeNr < 0) {
			ret += " (no Workorder available)";
		}
		ret += ", ObjectId:" + objectId;
		ret += ", PartNo:" + artikel;
		// Only a positive oldChargeNr is printed. The default of -1 and a value of 0 are both left
		// out of the text.
		if (oldChargeNr > 0) {
			ret += ", Old-ChargeNr:" + oldChargeNr + " (was just finished)";
		}

		return (ret);

	}
}
