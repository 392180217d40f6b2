/*
 * Holds one production-control group record as a mutable data object whose only constructor fills
 * it from a BdeFrtgsteuerGrpDO entity, after which the fields are read and changed through getters
 * and setters. The client, company and werkId values are kept as strings converted from the
 * entity, while the group id and user id stay primitive longs with boxed Obj variants.
 * clone(FrtgSteuerGrp) overwrites this instance from another one, and toString joins code and
 * description for display.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * PO: BDE_FRTGSTEUER_GRP, DataObject
 */
public class FrtgSteuerGrp implements DataObject, Cloneable {

	static final String MODUL_NAME = "FrtgSteuerGrp";
	/**
	 * Fixed Date at -1 milliseconds, one millisecond before the Unix epoch.
	 */
	static final Date defDate = new Date(-1l);
	static final long serialVersionUID = 4099593633075852626L;

	private long frtgsteuerId;
	private String frtgsteuerCode;
	private String frtgsteuerBez;
	private String clientId;
	private String companyId;
	private String werkId;
	private java.util.Date created;
	private long userId;
	private java.util.Date stamp;

	/**
	 * Copies every column from the entity. The client, company and werkId values go through
	 * toString(), so a null from any of those three getters throws NullPointerException and no
	 * object is built.
	 */
	public FrtgSteuerGrp(BdeFrtgsteuerGrpDO obdeFrtgstGrpDO) {
		setFrtgSteuerBez(obdeFrtgstGrpDO.getFrtgsteuerBez());
		setFrtgSteuerCode(obdeFrtgstGrpDO.getFrtgsteuerCode());
		setFrtgSteuerId(obdeFrtgstGrpDO.getFrtgsteuerId());
		
		setClientId(obdeFrtgstGrpDO.getClientId().toString());
		setCompanyId(obdeFrtgstGrpDO.getCompanyId().toString());
		setCreated(obdeFrtgstGrpDO.getCreated());
		setStamp(obdeFrtgstGrpDO.getStamp());
		setWerkId(obdeFrtgstGrpDO.getWerkId().toString());
		setUserId(obdeFrtgstGrpDO.getUserId());
	}
	public long getFrtgSteuerId() {
		return frtgsteuerId;
	}
	public String getFrtgSteuerCode() {
		return frtgsteuerCode;
	}
	public String getFrtgSteuerBez() {
		return frtgsteuerBez;
	}
	public String getClientId() {
		return clientId;
	}
	
	public String getCompanyId() {
		return companyId;
	}
	public String getWerkId() {
		return werkId;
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
	 * Boxes the primitive id, so the result is never null.
	 */
	public Long getFrtgSteuerIdObj() {
        return frtgsteuerId;
    }
	
	public Long getUserIdObj() {
        return userId;
    }
	
	
	public void setFrtgSteuerId(long frtgsteuerId) {
		this.frtgsteuerId = frtgsteuerId;
	}
	public void setFrtgSteuerCode(String frtgsteuerCode) {
		this.frtgsteuerCode = frtgsteuerCode;
	}
	public void setFrtgSteuerBez(String frtgsteuerBez) {
		this.frtgsteuerBez = frtgsteuerBez;
	}
	public void setClientId( String clientId) {
		this.clientId = clientId;
	}
	
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public void setWerkId(String werkId) {
		this.werkId = werkId;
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
	 * Overwrites every field of this instance with the argument's values, and a null argument
	 * returns early leaving this instance unchanged. The Date fields are copied by reference, so
	 * both objects then share the same created and stamp instances.
	 */
	public void clone(FrtgSteuerGrp clone) throws CloneNotSupportedException {
        if (clone == null) {
           return;
        }
        super.clone();
        this.frtgsteuerId = clone.getFrtgSteuerId();
        this.frtgsteuerCode= clone.getFrtgSteuerCode();
        this.frtgsteuerBez = clone.getFrtgSteuerBez();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
		
	}
	
	@Override
	public String toString() {
		return getFrtgSteuerCode()+" "+getFrtgSteuerBez();
	}
}
