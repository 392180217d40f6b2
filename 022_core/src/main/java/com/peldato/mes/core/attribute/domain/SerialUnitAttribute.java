/*
 * Serializable holder that pairs the snr and charge identifiers and a part number with an array of
 * AttributeInfo entries, accessed only through plain getters and setters.
 */
package com.peldato.mes.core.attribute.domain;

import java.io.Serializable;

public class SerialUnitAttribute implements Serializable {
	
	private static final long serialVersionUID = -125225884546461237L;
	
	/**
	 * Numbers default to 0 and texts to the empty string. Only the attributes array starts as
	 * null, so callers must check it before iterating.
	 */
	private long snrId = 0, chargeNr = 0;
	private String snrExt = "", chargeExt = "", partNo = "";
	
	private AttributeInfo[] attributes = null;
	
    public String getChargeExt() {
        return chargeExt;
    }

    public void setChargeExt(String chargeExt) {
        this.chargeExt = chargeExt;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    public long getSnrId() {
        return snrId;
    }

    public void setSnrId(long snrId) {
        this.snrId = snrId;
    }

    public AttributeInfo[] getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributeInfo[] attributes) {
        this.attributes = attributes;
    }
}
