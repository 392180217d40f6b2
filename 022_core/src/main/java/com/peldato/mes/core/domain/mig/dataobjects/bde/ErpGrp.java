/*
 * Mutable record that links an erpGrpId to a kapId and adds two Dates, kapAnlauf and kapAuslauf,
 * plus created, userId and stamp. Boxed *Obj getters exist only for the two ids. clone(ErpGrp)
 * copies another instance's values into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class ErpGrp implements DataObject, Cloneable{
	final static String MODUL_NAME = "ErpGrp";
	/**
	 * A single static mutable Date built from -1 milliseconds; any change made to it is seen by
	 * every user of the field.
	 */
	static final Date defDate = new Date(-1L);
	static final long serialVersionUID = 2767083738030263585L;
	
	private long erpGrpId;
	private long kapId;
	private Date kapAnlauf;
	private Date kapAuslauf;
	private Date created;
	private long userId;
	private Date stamp;
	
	public long getErpGrpId() {
		return erpGrpId;
	}
	public long getKapId() {
		return kapId;
	}
	public Date getKapAnlauf() {
		return kapAnlauf;
	}
	public Date getKapAuslauf() {
		return kapAuslauf;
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
	public Long getErpGrpIdObj() {
		return erpGrpId;
	}
	public Long getKapIdObj() {
		return kapId;
	}
	public void setErpGrpId(long erpGrpId) {
		this.erpGrpId = erpGrpId;
	}
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}
	public void setKapAnlauf(Date kapAnlauf) {
		this.kapAnlauf = kapAnlauf;
	}
	public void setKapAuslauf(Date kapAuslauf) {
		this.kapAuslauf = kapAuslauf;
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
	 * Overwrites all seven fields of this instance with the argument's values, and a null argument
	 * leaves this instance unchanged. The Date fields are copied by reference, so both objects
	 * share the same Date instances.
	 */
	public void clone(ErpGrp clone) throws CloneNotSupportedException
	{
		if (clone == null) return;

        super.clone();
        this.erpGrpId = clone.getErpGrpId();
		this.kapId = clone.getKapId();
		this.kapAnlauf = clone.getKapAnlauf();
		this.kapAuslauf = clone.getKapAuslauf();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
	}
}
