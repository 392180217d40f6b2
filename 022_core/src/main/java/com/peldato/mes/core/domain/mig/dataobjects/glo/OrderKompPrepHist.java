/*
 * Holds an id, a quantity me, a persId and a stamp, exposes the three numbers also as boxed
 * wrappers, and can fill itself from another instance through clone(OrderKompPrepHist).
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class OrderKompPrepHist implements DataObject, Cloneable{

	private static final long serialVersionUID = -5883884278433463748L;
	
	static final String MODUL_NAME = "OrderKompPrepHist";
	
	static final Date defDate = new Date(-1);

	private long id;
	
	private double me;
	
	private long persId;
	
	private Date stamp;


	public long getId() {
		return id;
	}

	
	public double getMe() {
		return me;
	}


	public long getPersId() {
		return persId;
	}

	
	public Date getStamp() {
		return stamp;
	}

	
	/**
	 * Boxes the primitive, so the result is never null; 0L if setId was never called.
	 */
	public Long getIdObj() {
		return id;
	}
	
	
	public Double getMeObj() {
		return me;
	}


	public Long getPersIdObj() {
		return persId;
	}

	
	public void setId(long id) {
		this.id = id;
	}

	
	public void setMe(double me) {
		this.me = me;
	}


	public void setPersId(long persId) {
		this.persId = persId;
	}

	
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	
	/**
	 * Ignores null; otherwise copies all four fields, sharing the stamp Date with the argument.
	 */
	public void clone(OrderKompPrepHist clone) throws CloneNotSupportedException {
		String FUNC_NAME = "clone";
		
		if(clone == null)
			return;
		
		super.clone();

		id = clone.getId();
		me = clone.getMe();
		persId = clone.getPersId();
		stamp = clone.getStamp();
	}

}
