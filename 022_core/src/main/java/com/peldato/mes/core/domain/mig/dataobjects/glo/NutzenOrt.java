/*
 * Holds one record of ids, position values, shifts, a unit and bookkeeping fields, each behind a
 * getter and setter. Every field starts with an explicit default rather than being left to the
 * Java zero value, so an object no setter has touched reports those defaults. getWerkIdObj boxes
 * werkId for callers that need a Long.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class NutzenOrt implements DataObject {

	static final String MODUL_NAME = "NutzenOrt";

	static final long serialVersionUID = -2323715279194838630L;

	private long objectId = 0;

	private int pos = 0;

	/**
	 * Non-zero defaults: lageZn 10000, polyCode 1 and, further down, werkId 3000000, so a check
	 * against 0 will not treat these fields as unset.
	 */
	private int lageZn = 10000;

	private int polyCode = 1;

	private int acadObj = 0;

	private double xShift = 0.0;

	private double yShift = 0.0;

	private double unit = 0.0;

	private int einheit = 0;

	/**
	 * Each instance gets its own Date one millisecond before the epoch, so changing one object's
	 * created or stamp Date leaves other instances untouched.
	 */
	private Date created = new Date(-1);

	/**
	 * The user defaults to the string "0", not null, so a null check alone will not detect that no
	 * user was set.
	 */
	private String userId = "0";

	private Date stamp = new Date(-1);
	
	private long werkId = 3000000L;
	

	/**
	 * Static accessor for the package-visible module name, callable without an instance.
	 */
	public static String getMODUL_NAME() {
		return MODUL_NAME;
	}

	public int getAcadObj() {
		return acadObj;
	}

	public void setAcadObj(int acadObj) {
		this.acadObj = acadObj;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

	public int getEinheit() {
		return einheit;
	}

	public void setEinheit(int einheit) {
		this.einheit = einheit;
	}

	public int getLageZn() {
		return lageZn;
	}

	public void setLageZn(int lageZn) {
		this.lageZn = lageZn;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	public int getPolyCode() {
		return polyCode;
	}

	public void setPolyCode(int polyCode) {
		this.polyCode = polyCode;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public Date getStamp() {
		return stamp;
	}

	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	public double getUnit() {
		return unit;
	}

	public void setUnit(double unit) {
		this.unit = unit;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public double getXShift() {
		return xShift;
	}

	public void setXShift(double shift) {
		xShift = shift;
	}

	public double getYShift() {
		return yShift;
	}

	public void setYShift(double shift) {
		yShift = shift;
	}
	
	public void setWerkId(long wi) {
		werkId = wi;
	}
	
	public long getWerkId() {
		return werkId;
	}
	
	public Long getWerkIdObj() {
		return werkId;
	}
	

}
