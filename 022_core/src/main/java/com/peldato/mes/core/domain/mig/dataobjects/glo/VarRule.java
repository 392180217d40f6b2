/*
 * Holds one variant rule as mutable fields: its id, name and description, the object and stk
 * position it belongs to, a numeric result value, creation and stamp dates, the user id and werk
 * id. Values go in through setters and come out through primitive getters or boxing ...Obj
 * getters; clone(VarRule) copies every field from another rule into this one, sharing its Date and
 * String references.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object for variant rule
 *
 */
public class VarRule implements DataObject, Cloneable {
	static final String MODUL_NAME = "VarRule";
	static final Date defDate= new Date(-1);

	/**
	 * The serial version UID.
	 */
	static final long serialVersionUID = -2037733800011746338L;

	private long ruleId;

	private String ruleName;

	private String ruleDesc;

	private long objectId;

	private long stkPos;

	/**
	 * Stored as a double, so getResultValueObj boxes it to Double and a fractional result such as
	 * 0.5 is kept as is.
	 */
	private double resultValue;

	private Date created;

	private long userId;

	private Date stamp;
	
	private long werkId;

	public long getRuleId() {
		return ruleId;
	}

	public String getRuleName() {
		return ruleName;
	}

	public String getRuleDesc() {
		return ruleDesc;
	}

	public long getObjectId() {
		return objectId;
	}

	public long getStkPos() {
		return stkPos;
	}

	public double getResultValue() {
		return resultValue;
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

	public long getWerkId() {
		return werkId;
	}

	/**
	 * Each ...Obj getter boxes its primitive on every call and so never yields null; an unset id
	 * comes back as 0L.
	 */
	public Long getRuleIdObj() {
		return ruleId;
	}

	public Long getObjectIdObj() {
		return objectId;
	}

	public Long getStkPosObj() {
		return stkPos;
	}

	public Double getResultValueObj() {
		return resultValue;
	}

	public Long getUserIdObj() {
		return userId;
	}

	public Long getWerkIdObj() {
		return werkId;
	}

	public void setRuleId(long ruleId) {
		this.ruleId = ruleId;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public void setRuleDesc(String ruleDesc) {
		this.ruleDesc = ruleDesc;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public void setStkPos(long stkPos) {
		this.stkPos = stkPos;
	}

	public void setResultValue(double resultValue) {
		this.resultValue = resultValue;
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

	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * @param clone the class to be cloned
	 */
	public void clone(VarRule clone)
			throws CloneNotSupportedException {
		// With a null source the method returns before touching any field.
		if(clone==null)
			return;
		// Succeeds because the class implements Cloneable; the assignments below then overwrite
		// this rule's fields from the source.
		super.clone();
		ruleId = clone.getRuleId();
		ruleName = clone.getRuleName();
		ruleDesc = clone.getRuleDesc();
		objectId = clone.getObjectId();
		stkPos = clone.getStkPos();
		resultValue = clone.getResultValue();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		werkId = clone.getWerkId();
	}

}
