/*
 * Holds one item of a variant rule: the owning rule id, the item number, the token id, a value and
 * compare value, an isnot flag, an integer compare operator, plus creation data and user id.
 * Fields are set and read through plain accessors, with boxing ...Obj variants for the primitives,
 * and clone(VarRuleItems) copies all ten fields from another item into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object for variant rule items
 *
 */
public class VarRuleItems implements DataObject, Cloneable {
	static final String MODUL_NAME = "VarRuleItems";
	static final Date defDate= new Date(-1);


	/**
	 * The serial version UID.
	 */
	static final long serialVersionUID = 116393779542351960L;

	private long ruleId;

	private long item;

	private long tokenId;

	private String value;

	private String compareValue;

	/**
	 * Primitive boolean defaulting to false; its accessors are named isIsnot and isIsnotObj,
	 * following the bean pattern for a field of this name.
	 */
	private boolean isnot;

	private Date created;

	private long userId;

	private Date stamp;

	/**
	 * Plain int; setCompareOperator stores any value it is given as is, and an unset item holds 0.
	 */
	private int compareOperator;

	public long getRuleId() {
		return ruleId;
	}

	public long getItem() {
		return item;
	}

	public long getTokenId() {
		return tokenId;
	}

	public String getValue() {
		return value;
	}

	public String getCompareValue() {
		return compareValue;
	}

	public boolean isIsnot() {
		return isnot;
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

	public int getCompareOperator() {
		return compareOperator;
	}

	public Long getRuleIdObj() {
		return ruleId;
	}

	public Long getItemObj() {
		return item;
	}

	public Long getTokenIdObj() {
		return tokenId;
	}

	public Boolean isIsnotObj() {
		return isnot;
	}

	public Long getUserIdObj() {
		return userId;
	}

	public Integer getCompareOperatorObj() {
		return compareOperator;
	}

	public void setRuleId(long ruleId) {
		this.ruleId = ruleId;
	}

	public void setItem(long item) {
		this.item = item;
	}

	public void setTokenId(long tokenId) {
		this.tokenId = tokenId;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setCompareValue(String compareValue) {
		this.compareValue = compareValue;
	}

	public void setIsnot(boolean isnot) {
		this.isnot = isnot;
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

	public void setCompareOperator(int compareOperator) {
		this.compareOperator = compareOperator;
	}

	/**
	 * @param clone the class to be cloned
	 */
	public void clone(VarRuleItems clone)
			throws CloneNotSupportedException {
		// A null source leaves this item unchanged and raises nothing.
		if(clone==null)
			return;
		super.clone();
		ruleId = clone.getRuleId();
		item = clone.getItem();
		tokenId = clone.getTokenId();
		value = clone.getValue();
		compareValue = clone.getCompareValue();
		// Copied through isIsnot, the boolean accessor, so the flag keeps the source's value,
		// false included.
		isnot = clone.isIsnot();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		compareOperator = clone.getCompareOperator();
	}

}
