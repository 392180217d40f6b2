/*
 * Serializable data holder for one material bin record: identifiers, part number and description,
 * a quantity and an array of AttributeInfo entries, all read and written through plain getters and
 * setters.
 */
package com.peldato.mes.core.attribute.domain;

import java.io.Serializable;

public class MaterialBinAttribute implements Serializable {

	private static final long serialVersionUID = 2953265934355716947L;

	/**
	 * Ids start at -1 and texts at the empty string, so a fresh instance returns no nulls except
	 * from getAttributes.
	 */
	private long snrMatId = -1;
	private String snrMatExt = "";
	private long objectId = -1;
	private String partNo = "";
	private String partDesc = "";
	private double qty = 0;

	private AttributeInfo[] attributes = null;

	public long getSnrMatId () {
		return snrMatId;
	}

	public void setSnrMatId (long snrMatId) {
		this.snrMatId = snrMatId;
	}

	public String getSnrMatExt () {
		return snrMatExt;
	}

	public void setSnrMatExt (String snrMatExt) {
		this.snrMatExt = snrMatExt;
	}

	public long getObjectId () {
		return objectId;
	}

	public void setObjectId (long objectId) {
		this.objectId = objectId;
	}

	public String getPartNo () {
		return partNo;
	}

	public void setPartNo (String partNo) {
		this.partNo = partNo;
	}

	public String getPartDesc () {
		return partDesc;
	}

	public void setPartDesc (String partDesc) {
		this.partDesc = partDesc;
	}

	public AttributeInfo[] getAttributes () {
		return attributes;
	}

	/**
	 * The given array is stored as is, not copied, so later changes made by the caller show
	 * through this object.
	 */
	public void setAttributes (AttributeInfo[] attributes) {
		this.attributes = attributes;
	}

	public double getQty () {
		return qty;
	}

	public void setQty (double qty) {
		this.qty = qty;
	}
}
