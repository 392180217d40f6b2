/*
 * Stores one record with a kompName and pos, four coordinate pairs xKoordU1/yKoordU1 to
 * xKoordU4/yKoordU4, the pairs xMitte/yMitte and xPin1/yPin1, a rot value, a plant id and
 * bookkeeping fields. Each numeric field has a primitive getter and a boxed Obj getter, and
 * clone(Ort) fills this object from another instance. No method derives or checks any coordinate,
 * so all values come back exactly as set.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class Ort implements DataObject, Cloneable{

	static final String MODUL_NAME = "Ort";
	
	/**
	 * A shared Date one millisecond before the epoch, since Date(long) counts milliseconds from
	 * it.
	 */
	static final Date defDate = new Date(-1);
	
	static final long serialVersionUID = -3671424787872097279L;
	
	private long objectId;

	private String kompName;

	private long pos;

	/**
	 * Each pair is stored and returned as a separate x and y value; nothing links the four pairs
	 * to each other or to xMitte/yMitte, so callers must set every coordinate they rely on.
	 */
	private double xKoordU1;

	private double yKoordU1;

	private double xKoordU2;

	private double yKoordU2;

	private double xKoordU3;

	private double yKoordU3;

	private double xKoordU4;

	private double yKoordU4;

	private long acadObj;

	private long lageZn;

	private double xMitte;

	private double yMitte;

	private double xPin1;

	private double yPin1;

	/**
	 * A long with no range check, so any value set, negative or large, is returned as it is.
	 */
	private long rot;

	private Date created;

	private String userId;

	private Date stamp;
	
	private long werkId;


	public long getObjectId() {
		return objectId;
	}

	
	public String getKompName() {
		return kompName;
	}

	
	public long getPos() {
		return pos;
	}

	
	public double getXKoordU1() {
		return xKoordU1;
	}

	
	public double getYKoordU1() {
		return yKoordU1;
	}

	
	public double getXKoordU2() {
		return xKoordU2;
	}

	
	public double getYKoordU2() {
		return yKoordU2;
	}

	
	public double getXKoordU3() {
		return xKoordU3;
	}

	
	public double getYKoordU3() {
		return yKoordU3;
	}

	
	public double getXKoordU4() {
		return xKoordU4;
	}

	
	public double getYKoordU4() {
		return yKoordU4;
	}

	
	public long getAcadObj() {
		return acadObj;
	}

	
	public long getLageZn() {
		return lageZn;
	}

	
	public double getXMitte() {
		return xMitte;
	}

	
	public double getYMitte() {
		return yMitte;
	}

	
	public double getXPin1() {
		return xPin1;
	}

	
	public double getYPin1() {
		return yPin1;
	}

	
	public long getRot() {
		return rot;
	}

	
	public Date getCreated() {
		return created;
	}
	

	public String getUserId() {
		return userId;
	}

	
	public Date getStamp() {
		return stamp;
	}

	
	/**
	 * The Obj getters autobox the primitives and so never return null; a field that was never set
	 * yields 0 or 0.0 boxed.
	 */
	public Long getObjectIdObj() {
		return objectId;
	}

	
	public Long getPosObj() {
		return pos;
	}

	
	public Double getXKoordU1Obj() {
		return xKoordU1;
	}

	
	public Double getYKoordU1Obj() {
		return yKoordU1;
	}

	
	public Double getXKoordU2Obj() {
		return xKoordU2;
	}

	
	public Double getYKoordU2Obj() {
		return yKoordU2;
	}

	
	public Double getXKoordU3Obj() {
		return xKoordU3;
	}

	
	public Double getYKoordU3Obj() {
		return yKoordU3;
	}

	
	public Double getXKoordU4Obj() {
		return xKoordU4;
	}

	
	public Double getYKoordU4Obj() {
		return yKoordU4;
	}

	
	public Long getAcadObjObj() {
		return acadObj;
	}

	
	public Long getLageZnObj() {
		return lageZn;
	}

	
	public Double getXMitteObj() {
		return xMitte;
	}

	
	public Double getYMitteObj() {
		return yMitte;
	}

	
	public Double getXPin1Obj() {
		return xPin1;
	}

	
	public Double getYPin1Obj() {
		return yPin1;
	}

	
	public Long getRotObj() {
		return rot;
	}

	/**
	 * werkId has getters and a setter like the other fields but is not among the fields copied by
	 * clone(Ort).
	 */
	public long getWerkId() {
		return werkId;
	}

	public Long getWerkIdObj() {
		return werkId;
	}

	
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	
	public void setKompName(String kompName) {
		this.kompName = kompName;
	}

	
	public void setPos(long pos) {
		this.pos = pos;
	}

	
	public void setXKoordU1(double xKoordU1) {
		this.xKoordU1 = xKoordU1;
	}

	
	public void setYKoordU1(double yKoordU1) {
		this.yKoordU1 = yKoordU1;
	}

	
	public void setXKoordU2(double xKoordU2) {
		this.xKoordU2 = xKoordU2;
	}

	
	public void setYKoordU2(double yKoordU2) {
		this.yKoordU2 = yKoordU2;
	}

	
	public void setXKoordU3(double xKoordU3) {
		this.xKoordU3 = xKoordU3;
	}

	
	public void setYKoordU3(double yKoordU3) {
		this.yKoordU3 = yKoordU3;
	}

	
	public void setXKoordU4(double xKoordU4) {
		this.xKoordU4 = xKoordU4;
	}

	
	public void setYKoordU4(double yKoordU4) {
		this.yKoordU4 = yKoordU4;
	}

	
	public void setAcadObj(long acadObj) {
		this.acadObj = acadObj;
	}

	
	public void setLageZn(long lageZn) {
		this.lageZn = lageZn;
	}

	
	public void setXMitte(double xMitte) {
		this.xMitte = xMitte;
	}

	
	public void setYMitte(double yMitte) {
		this.yMitte = yMitte;
	}

	
	public void setXPin1(double xPin1) {
		this.xPin1 = xPin1;
	}

	
	public void setYPin1(double yPin1) {
		this.yPin1 = yPin1;
	}

	
	public void setRot(long rot) {
		this.rot = rot;
	}

	
	public void setCreated(Date created) {
		this.created = created;
	}

	
	public void setUserId(String userId) {
		this.userId = userId;
	}

	
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	
	/**
	 * Returns early on null. Otherwise copies every field except werkId from the argument, so
	 * after the call this object still has its own werkId; String and Date references are shared
	 * with the argument.
	 */
	public void clone(Ort clone) throws CloneNotSupportedException {
		if(clone == null)
			return;
		
		// Object.clone does not throw here because Ort implements Cloneable, so this call does not
		// raise the declared CloneNotSupportedException.
		super.clone();

		objectId = clone.getObjectId();
		kompName = clone.getKompName();
		pos = clone.getPos();
		xKoordU1 = clone.getXKoordU1();
		yKoordU1 = clone.getYKoordU1();
		xKoordU2 = clone.getXKoordU2();
		yKoordU2 = clone.getYKoordU2();
		xKoordU3 = clone.getXKoordU3();
		yKoordU3 = clone.getYKoordU3();
		xKoordU4 = clone.getXKoordU4();
		yKoordU4 = clone.getYKoordU4();
		acadObj = clone.getAcadObj();
		lageZn = clone.getLageZn();
		xMitte = clone.getXMitte();
		yMitte = clone.getYMitte();
		xPin1 = clone.getXPin1();
		yPin1 = clone.getYPin1();
		rot = clone.getRot();
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
	}
}
