/*
 * Holds one goods receipt as a mutable bean. It carries the receipt's id, number and date, the
 * created, userId and stamp fields, supplier and delivery-note data, and the client, company and
 * plant keys. Each field is reached only through its getter and setter. clone(Wareneingang)
 * overwrites all twelve fields of this instance from another one. The Obj getters hand out the
 * long keys as boxed Long values.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class Wareneingang implements DataObject, Cloneable {
	static final String MODUL_NAME = "Wareneingang";
	
	/**
	 * Date one millisecond before the epoch, built once when the class loads and shared by the
	 * class.
	 */
	static final Date defDate = new Date(-1);
	
	
	static final long serialVersionUID = 8293805607702731089L;	
	
	/**
	 * Key fields are primitive longs, so an unset key reads as 0 and never as null.
	 */
	private long weId;
	private String weNr;
	private Date weDatum;
	
	private Date created;
	private String userId;
	private Date stamp;
	private long lieferantId;
	private String lieferscheinNr;
	private Date lieferscheinDatum;
	private long clientId;
	private long companyId;
	private long werkId;

	// ********************* getters ********************************************
	public long getWeId(){
		return this.weId;
	}

	public String getWeNr(){
		return this.weNr;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it changes this record
	 * too; the other Date getters behave the same way.
	 */
	public Date getWeDatum(){
		return this.weDatum;
	}

	public Date getCreated() {
		return this.created;
	}

	public String getUserId() {
		return this.userId;
	}

	public Date getStamp() {
		return this.stamp;
	}

	public long getLieferantId() {
		return this.lieferantId;
	}


	public String getLieferscheinNr() {
		return this.lieferscheinNr;
	}

	public Date getLieferscheinDatum() {
		return this.lieferscheinDatum;
	}

	public long getClientId() {
		return this.clientId;
	}

	public long getCompanyId() {
		return this.companyId;
	}

	public long getWerkId() {
		return this.werkId;
	}

	/**
	 * Autoboxes the primitive field, so the result is never null and an unset id comes back as 0;
	 * the other Obj getters work the same way.
	 */
	public Long getWeIdObj() {
		return weId;
	}

	public Long getLieferantIdObj() {
		return lieferantId;
	}
	public Long getClientIdObj() {
		return clientId;
	}
	public Long getCompanyIdObj() {
		return companyId;
	}
	public Long getWerkIdObj() {
		return werkId;
	}

	// ********************* setters *******************************************

	public void setWeId(long value) {
		weId = value;
	}

	public void setWeNr(String value) {
		this.weNr = value;
	}

	public void setWeDatum(Date value) {
		this.weDatum = value;
	}

	public void setCreated(Date value) {
		this.created = value;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public void setStamp(Date value) {
		this.stamp = value;
	}

	public void setLieferantId(long value) {
		lieferantId = value;
	}


	public void setLieferscheinNr(String value) {
		this.lieferscheinNr = value;
	}

	public void setLieferscheinDatum(Date value) {
		this.lieferscheinDatum = value;
	}

	public void setClientId(long value) {
		clientId = value;
	}

	public void setCompanyId(long value) {
		companyId = value;
	}

	public void setWerkId(long value) {
		werkId = value;
	}

	/**
	 * Copies each field of the argument into this instance and overwrites the current values; a
	 * null argument returns at once and leaves this record unchanged.
	 */
	public void clone(Wareneingang clone) throws CloneNotSupportedException {
		if ( null == clone ) {
			return;
		}

		super.clone();
		this.weId = clone.getWeId();
		

		this.weNr = clone.getWeNr();
		// Only references are copied, so afterwards both records share the same weDatum, created,
		// stamp and lieferscheinDatum Date objects.
		this.weDatum = clone.getWeDatum();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();

		this.lieferantId = clone.getLieferantId();
		this.lieferscheinNr = clone.getLieferscheinNr();
		this.lieferscheinDatum = clone.getLieferscheinDatum();
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.werkId = clone.getWerkId();
	}
}
