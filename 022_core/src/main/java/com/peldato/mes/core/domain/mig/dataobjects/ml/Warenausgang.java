/*
 * Data object for one outgoing goods record, holding its own id, the VAUFT order number and
 * external id, a delivery note number, the goods issue date, creation date, a user id and a stamp.
 * Getters and setters pass values straight through without checks. The Obj getters return the long
 * ids boxed as Long. clone(Warenausgang) does not create a copy; it fills this instance from the
 * argument.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class Warenausgang implements DataObject, Cloneable
{
    static final String MODUL_NAME = "Warenausgang";
	
	/**
	 * Fixed Date one millisecond before the epoch, shared by all instances.
	 */
	static final Date defDate = new Date(-1);

	static final long serialVersionUID = 6122095842933148265L;
	
	
	private long waId; // ID in der VAUFT_AUSGANG 
	private long waNr; // ID in der VAUFT 
	private String waExt; // Ext in der VAUFT 
	private String lieferscheinNr;
	private Date  waDatum;
	private Date  created;
	private long userId;
	private Date  stamp;
	
	// ----------------------------------------------
	
	public long getWaId() {
		return waId;
	}

	public long getWaNr() {
		return waNr;
	}

	public String getWaExt() {
		return waExt;
	}

	public String getLieferscheinNr() {
		return lieferscheinNr;
	}

	public Date getWaDatum() {
		return waDatum;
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
	
	// ----------------------------------------------

	public Long getWaIdObj() {
		return waId;
	}

	public Long getWaNrObj() {
		return waNr;
	}

	public Long getUserIdObj() {
		return userId;
	}

	// ----------------------------------------------
	
	public void setWaId(long waId) {
		this.waId = waId;
	}

	public void setWaNr(long waNr) {
		this.waNr = waNr;
	}

	public void setWaExt(String waExt) {
		this.waExt = waExt;
	}

	public void setLieferscheinNr(String lieferscheinNr) {
		this.lieferscheinNr = lieferscheinNr;
	}

	public void setWaDatum(Date waDatum) {
		this.waDatum = waDatum;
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

	
	/**
	 * Copies every field of the argument into this instance; a null argument leaves this instance
	 * unchanged.
	 */
	public void clone(Warenausgang clone) throws CloneNotSupportedException
	{
	    String FUNC_NAME = "clone";
	    
	    if(clone == null)
	        return;
	    
	    super.clone();
	    	    
	    this.waId = clone.getWaId();
	    this.waNr = clone.getWaNr();
	    this.waExt = clone.getWaExt();
	    this.lieferscheinNr = clone.getLieferscheinNr();
	    // Date fields are shared with the source, not copied, so changing one of its Date objects
	    // later shows up in both instances.
	    this.waDatum = clone.getWaDatum();
	    this.created = clone.getCreated();
	    this.userId = clone.getUserId();
	    this.stamp = clone.getStamp();
	    
	}
}
