/*
 * Holds one reference from a root key to an MDA element, with its owner, timestamps, a sequence
 * number and ewtyp. The Obj getters return fields autoboxed, and the copy constructor duplicates a
 * ref.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MDARootKeyElementRef implements DataObject,Cloneable{

	private static final long serialVersionUID = -3745380480937891085L;
	final static String MODUL_NAME = "MDARootKeyElementRef";

	private long mdaElementId;
	private Date created;
	private long userId;
	private Date stamp;
	private int lfdNr;
	private long id;
	private long ewtyp;
	
	
	public long getEwtyp() {
		return ewtyp;
	}
	public void setEwtyp(long ewTyp) {
		this.ewtyp = ewTyp;
	}
	
	public long getId() {
		return id;
	}
	public long getMdaElementId() {
		return mdaElementId;
	}
	public Date getCreated(){
		return created;
	}
	public long getUserId() {
		return userId;
	}
	public Date getStamp() {
		return stamp;
	}
	public int getLfdNr() {
		return lfdNr;
	}
	
	/**
	 * Autoboxed forms of the primitive fields, for callers that need objects.
	 */
	public Integer getLfdNrObj(){
		return lfdNr;
	}
	
	public Long getIdObj() {
		return id;
	}
	public Long getMdaElementIdObj() {
		return mdaElementId;
	}
	public Long getUserIdObj() {
		return userId;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	public void setMdaElementId(long mdaElementId) {
		this.mdaElementId = mdaElementId;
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
	public void setLfdNr(int lfdNr) {
		this.lfdNr = lfdNr;
	}
	
	public MDARootKeyElementRef() {	}
	
	/**
	 * A null argument leaves all fields at defaults; ewtyp is not copied and stays 0.
	 */
	public MDARootKeyElementRef(MDARootKeyElementRef clone) {
		if(clone == null)return;
		this.id = clone.id;
		this.mdaElementId = clone.mdaElementId;
		this.created = clone.created;
		this.userId = clone.userId;
		this.stamp = clone.stamp;
		this.lfdNr = clone.lfdNr;
	} 
}
