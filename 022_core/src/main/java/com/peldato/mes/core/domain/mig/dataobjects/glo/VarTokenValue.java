/*
 * Holds one allowed value of a variant token: the token id, an index, the value string with its
 * description, a price, creation and stamp dates and the user id. Accessors read and write the
 * fields directly, and clone(VarTokenValue) copies all eight from another value into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object for Variant Tokens Values
 *
 */
public class VarTokenValue implements DataObject, Cloneable {
	static final String MODUL_NAME = "VarTokenValue";
	static final Date defDate= new Date(-1);

	/**
	 * The serial version UID.
	 */
	static final long serialVersionUID = -4220144893844444736L;

	private long tokenId;

	/**
	 * A long here, while VarToken keeps its indx as an int.
	 */
	private long indx;

	private String value;

	private String valueDesc;

	private Date created;

	private long userId;

	private Date stamp;

	/**
	 * A double stored and returned as given, with no rounding; getPriceObj boxes it, so 2.5 set
	 * comes back as Double 2.5.
	 */
	private double price;

	public long getTokenId() {
		return tokenId;
	}

	public long getIndx() {
		return indx;
	}

	public String getValue() {
		return value;
	}

	public String getValueDesc() {
		return valueDesc;
	}

	public Date getCreated() {
		return created;
	}

	public long getUserId() {
		return userId;
	}

	public Date getStamp() {
		return stamp;
	}

	public double getPrice() {
		return price;
	}

	public Long getTokenIdObj() {
		return tokenId;
	}

	public Long getIndxObj() {
		return indx;
	}

	public Long getUserIdObj() {
		return userId;
	}

	public Double getPriceObj() {
		return price;
	}

	public void setTokenId(long tokenId) {
		this.tokenId = tokenId;
	}

	public void setIndx(long indx) {
		this.indx = indx;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setValueDesc(String valueDesc) {
		this.valueDesc = valueDesc;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * @param clone the class to be cloned
	 */
	public void clone(VarTokenValue clone)
			throws CloneNotSupportedException {
		// A null source leaves this value unchanged.
		if(clone==null)
			return;
		super.clone();
		tokenId = clone.getTokenId();
		indx = clone.getIndx();
		value = clone.getValue();
		valueDesc = clone.getValueDesc();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		price = clone.getPrice();
	}

}
