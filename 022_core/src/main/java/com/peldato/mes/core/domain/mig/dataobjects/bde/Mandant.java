/*
 * Holds a client record (numeric clientId, clientNr, clientDesc, and the created, stamp and userId
 * audit fields) as a mutable data object. Instances start with Java default values and are filled
 * only through setters. clone(Mandant) copies another record's fields into this one, and toString
 * shows only the description.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class Mandant implements DataObject, Cloneable {

	static final String MODUL_NAME = "Mandant";
	static final Date defDate = new Date(-1l);
	static final long serialVersionUID = -3384324007972903298L;
	
	private long clientId;
	private String clientNr;
	private String clientDesc;
	private java.util.Date created;
	private long userId;
	private java.util.Date stamp;
	
	public long getClientId() {
		return clientId;
	}
	public String getClientNr() {
		return clientNr;
	}
	public String getClientDesc() {
		return clientDesc;
	}
	public java.util.Date getCreated() {
		return created;
	}
	public long getUserId() {
		return userId;
	}
	public java.util.Date getStamp() {
		return stamp;
	}
	
	
	/**
	 * Boxed view of clientId. It is never null and reads 0L while the id was never set.
	 */
	public Long getClientIdObj() {
        return clientId;
    }
	
	public Long getUserIdObj() {
        return userId;
    }
	
	
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	public void setClientNr(String clientNr) {
		this.clientNr = clientNr;
	}
	public void setClientDesc(String clientDesc) {
		this.clientDesc = clientDesc;
	}
	public void setCreated(java.util.Date created) {
		this.created = created;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setStamp(java.util.Date stamp) {
		this.stamp = stamp;
	}

	/**
	 * Copies all six fields from the argument into this instance and ignores a null argument.
	 * created and stamp end up as the same Date objects in both records.
	 */
	public void clone(Mandant clone) throws CloneNotSupportedException {
	        if (clone == null) {
	           return;
	        }
	        super.clone();
	        this.clientId = clone.getClientId();
	        this.clientNr= clone.getClientNr();
	        this.clientDesc = clone.getClientDesc();
	        this.created = clone.getCreated();
	        this.userId = clone.getUserId();
	        this.stamp = clone.getStamp();
			
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns only clientDesc, so this yields null when the description was never set.
		return getClientDesc();
	}

}
