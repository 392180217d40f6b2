/*
 * Serializable holder that pairs a charge number, its extension and a part number with an array of
 * AttributeInfo.Workorder entries, read and written through plain getters and setters.
 */
package com.peldato.mes.core.attribute.domain;

import java.io.Serializable;

public class WorkOrderAttribute implements Serializable {

	private static final long serialVersionUID = 2407239192583561288L;
	
	private long chargeNr = 0;
	private String chargeExt = "", partNo = "";
	
	/**
	 * Starts as null, unlike the other fields, and the setter stores the given array without
	 * copying it.
	 */
	private AttributeInfo.Workorder[] attributes = null;
	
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

    
    public AttributeInfo.Workorder[] getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributeInfo.Workorder[] attributes) {
        this.attributes = attributes;
    }
}
