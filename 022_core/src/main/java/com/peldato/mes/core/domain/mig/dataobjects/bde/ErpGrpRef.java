/*
 * Mutable record describing one group under erpGrpId. It holds its number, description, ERP system
 * name, and several single-character codes such as bdeKapTyp, sequentiell and trennPlatz. It also
 * holds the ids kstId, maGrpRefId, clientId, companyId and werkId, plus created, userId and stamp.
 * Plain getters and setters read and write these fields. The boxed *Obj getters cover the numeric
 * and char fields but not the Strings or Dates. clone(ErpGrpRef) copies another instance into this
 * one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class ErpGrpRef implements DataObject, Cloneable{
	final static String MODUL_NAME = "ErpGrpRef";
	/**
	 * One shared mutable Date built from -1 milliseconds; changing it affects every user of this
	 * static field.
	 */
	static final Date defDate = new Date(-1L);
	static final long serialVersionUID = -3642167670267702578L;
	
	private long erpGrpId;
	private String erpGrpNr;
	private String erpGrpBez;
	private char bdeKapTyp;
	private char sequentiell;
	private String erpSystem;
	private long kstId;
	private Date created;
	private long userId;
	private Date stamp;
	private char trennPlatz;
	/**
	 * Despite its name, this field is an int; it is read and written only through
	 * getFixLageZnCharInt and setFixLageZnCharInt.
	 */
	private int fixLageZnChar;
	private long maGrpRefId;
	private long clientId;
	private long companyId;
	private long werkId;
	
	public long getErpGrpId() {
		return erpGrpId;
	}
	public String getErpGrpNr() {
		return erpGrpNr;
	}
	public String getErpGrpBez() {
		return erpGrpBez;
	}
	public char getBdeKapTyp() {
		return bdeKapTyp;
	}
	public char getSequentiell() {
		return sequentiell;
	}
	public String getErpSystem() {
		return erpSystem;
	}
	public long getKstId() {
		return kstId;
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
	public char getTrennPlatz() {
		return trennPlatz;
	}
	public int getFixLageZnCharInt() {
		return fixLageZnChar;
	}
	public long getMaGrpRefId() {
		return maGrpRefId;
	}
	public long getClientId() {
		return clientId;
	}
	public long getCompanyId() {
		return companyId;
	}
	public long getWerkId() {
		return werkId;
	}
	
	public Long getErpGrpIdObj() {
		return erpGrpId;
	}
	public Character getBdeKapTypObj() {
		return bdeKapTyp;
	}
	public Character getSequentiellObj() {
		return sequentiell;
	}
	public Long getKstIdObj() {
		return kstId;
	}
	public Character getTrennPlatzObj() {
		return trennPlatz;
	}
	/**
	 * The int is autoboxed, so this getter returns 0 rather than null when the field was never
	 * set.
	 */
	public Integer getFixLageZnCharIntObj() {
		return fixLageZnChar;
	}
	public Long getMaGrpRefIdObj() {
		return maGrpRefId;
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
	
	public void setErpGrpId(long erpGrpId) {
		this.erpGrpId = erpGrpId;
	}
	public void setErpGrpNr(String erpGrpNr) {
		this.erpGrpNr = erpGrpNr;
	}
	public void setErpGrpBez(String erpGrpBez) {
		this.erpGrpBez = erpGrpBez;
	}
	public void setBdeKapTyp(char bdeKapTyp) {
		this.bdeKapTyp = bdeKapTyp;
	}
	public void setSequentiell(char sequentiell) {
		this.sequentiell = sequentiell;
	}
	public void setErpSystem(String erpSystem) {
		this.erpSystem = erpSystem;
	}
	public void setKstId(long kstId) {
		this.kstId = kstId;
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
	public void setTrennPlatz(char trennPlatz) { this.trennPlatz = trennPlatz; }
	public void setFixLageZnCharInt(int fixLageZnChar) { this.fixLageZnChar = fixLageZnChar; }
	public void setMaGrpRefId(long maGrpRefId) { this.maGrpRefId = maGrpRefId; }
	public void setClientId(long clientId) { this.clientId = clientId; }
	public void setCompanyId(long companyId) { this.companyId = companyId; }
	public void setWerkId(long werkId) { this.werkId = werkId; }

	/**
	 * Copies all 16 fields from the argument into this instance; a null argument returns with
	 * nothing changed. The String and Date fields are copied by reference, so the Date objects are
	 * then shared between both objects.
	 */
	public void clone (ErpGrpRef clone)  throws CloneNotSupportedException
	{
		if (clone == null) return;

        super.clone();
        this.erpGrpId = clone.getErpGrpId();
		this.erpGrpNr = clone.getErpGrpNr();
		this.erpGrpBez = clone.getErpGrpBez();
		this.bdeKapTyp = clone.getBdeKapTyp();
		this.sequentiell = clone.getSequentiell();
		this.erpSystem = clone.getErpSystem();
		this.kstId = clone.getKstId();
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();
		this.trennPlatz = clone.getTrennPlatz();
		this.fixLageZnChar = clone.getFixLageZnCharInt() ;
		this.maGrpRefId = clone.getMaGrpRefId();
		this.clientId = clone.getClientId();
		this.companyId = clone.getCompanyId();
		this.werkId = clone.getWerkId();
	}
}
