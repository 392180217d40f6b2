/*
 * Mutable bean for one record holding a number, a name and address strings, a flag char, three
 * role booleans (islieferant, iskunde, ishersteller), ids, a state, an inventur flag, optional sct
 * settings, a group name and coordinates. Values are set through setters or through
 * clone(CustHerst), which overwrites seventeen of the twenty-five fields from a source. toString
 * joins the number and the name into one string.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class CustHerst implements DataObject, Cloneable {

	static final String MODUL_NAME = "CustHerst";

	/**
	 * Standard-Datum
	 */
	static final Date defDate = new Date(-1);

	static final long serialVersionUID = 1182762537960977884L;

	/** CUST_HERST_IdUNQ(PrimK) */
	private long custHerstId;

	/** CUST_HERST_NR */
	private String custHerstNr;

	/** NAME */
	private String name;

	/** STRASSE */
	private String strasse;

	/** PLZ */
	private String plz;

	/** ORT */
	private String ort;

	/** LAND */
	private String land;

	/** CUST_HERST_FLAG */
	private char custHerstFlag;

	/** CREATED */
	private Date created;

	/** USER_Id */
	private String userId;

	/** STAMP */
	private Date stamp;

	/** ISLIEFERANT */
	private boolean islieferant;

	/** ISKUNDE */
	private boolean iskunde;

	/** ISHERSTELLER */
	private boolean ishersteller;

	/**
	 * Externe Kundennummer
	 */
	private String extNr;

	/** Company */
	private long companyId;

	/** CLIENT_ID */
	private long clientId;

	/** State */
	private int state;

	/** Zeichen für Unterscheidung zwischen Produktion und Inventur */
	private boolean inventur;

	/** SCT */
	private Long sctRemoteTargetId;

	/**
	 * Boxed, so unlike the primitive flags it stays null until set, and getSctEnabled can return
	 * null.
	 */
	private Boolean sctEnabled;

	private String sctCode;

	private String groupName;
	
	/**
	 * Primitive coordinates default to 0.0, so an unset position looks the same as a real 0.0.
	 */
	private double latitude;
	private double longitude;

	

	/** GETTER */


	public boolean isInventur() {
		return inventur;
	}

	public void setInventur(boolean inventur) {
		this.inventur = inventur;
	}

	public long getCustHerstId() {
		return custHerstId;
	}

	public String getCustHerstNr() {
		return custHerstNr;
	}

	public String getName() {
		return name;
	}

	public String getStrasse() {
		return strasse;
	}

	public String getPlz() {
		return plz;
	}

	public String getOrt() {
		return ort;
	}

	public String getLand() {
		return land;
	}

	public char getCustHerstFlag() {
		return custHerstFlag;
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

	public boolean isIslieferant() {
		return islieferant;
	}

	public boolean isIskunde() {
		return iskunde;
	}

	public boolean isIshersteller() {
		return ishersteller;
	}

	public String getExtNr() {
		return extNr;
	}

	public long getClientId() {
		return clientId;
	}

	public Long getCustHerstIdObj() {
		// The Obj getters autobox, so they never return null; an unset custHerstFlag reads as the
		// char with code 0.
		return custHerstId;
	}

	public Character getCustHerstFlagObj() {
		return custHerstFlag;
	}

	public Boolean isIslieferantObj() {
		return islieferant;
	}

	public Boolean isIskundeObj() {
		return iskunde;
	}

	public Boolean isIsherstellerObj() {
		return ishersteller;
	}

	public Long getClientIdObj() {
		return clientId;
	}

	/** SETTER */
	public void setCustHerstId(long custHerstId) {
		this.custHerstId = custHerstId;
	}

	public void setCustHerstNr(String custHerstNr) {
		this.custHerstNr = custHerstNr;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStrasse(String strasse) {
		this.strasse = strasse;
	}

	public void setPlz(String plz) {
		this.plz = plz;
	}

	public void setOrt(String ort) {
		this.ort = ort;
	}

	public void setLand(String land) {
		this.land = land;
	}

	public void setCustHerstFlag(char custHerstFlag) {
		this.custHerstFlag = custHerstFlag;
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

	public void setIslieferant(boolean islieferant) {
		this.islieferant = islieferant;
	}

	public void setIskunde(boolean iskunde) {
		this.iskunde = iskunde;
	}

	public void setIshersteller(boolean ishersteller) {
		this.ishersteller = ishersteller;
	}

	public void setExtNr(String extNr) {
		this.extNr = extNr;
	}

	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	/**
	 * clone Attribute in "clone" auf dieses Objekt kopieren.
	 * 
	 * @param clone
	 *            zu klonendes Objekt
	 * @throws CloneNotSupportedException
	 */
	public void clone(CustHerst clone) throws CloneNotSupportedException {
		// Liegt kein Objekt vor, nicht kopieren
		if (clone == null) {
			// A null source leaves every field of this object unchanged.
			return;
		}

		// DO-Objekt clonen; in dieser Implementation nicht benoetigt.
		super.clone();

		// Inhaltsdaten retour
		custHerstId = clone.getCustHerstId();
		// Values are read through the source's public getters, so a subclass that overrides one
		// changes what is copied.
		custHerstNr = clone.getCustHerstNr();
		name = clone.getName();
		strasse = clone.getStrasse();
		plz = clone.getPlz();
		ort = clone.getOrt();
		land = clone.getLand();
		custHerstFlag = clone.getCustHerstFlag();
		// created and stamp are copied by reference, so both objects then share the same Date
		// instances.
		created = clone.getCreated();
		userId = clone.getUserId();
		stamp = clone.getStamp();
		islieferant = clone.isIslieferant();
		iskunde = clone.isIskunde();
		ishersteller = clone.isIshersteller();
		extNr = clone.getExtNr();
		clientId = clone.getClientId();
		// state is the last field copied; companyId, inventur, sctRemoteTargetId, sctEnabled,
		// sctCode, groupName, latitude and longitude keep the values this object already had.
		state = clone.getState();
	}

	@Override
	public String toString() {
		// A null number becomes the empty string, so the result is never null.
		String ret = getCustHerstNr();
		if (ret == null) {
			ret = "";
		}
		// The separator and the name are appended only for a non-empty name. Number "K1" with name
		// "Nord" gives "K1 / Nord"; with a null or empty name it gives just "K1"; a null number
		// with name "Nord" gives " / Nord".
		if (getName() != null && getName().length() > 0) {
			ret += " / " + getName();
		}
		return ret;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getSctCode() {
		return sctCode;
	}

	public void setSctCode(String sctCode) {
		this.sctCode = sctCode;
	}

	public Boolean getSctEnabled() {
		return sctEnabled;
	}

	public void setSctEnabled(Boolean sctEnabled) {
		this.sctEnabled = sctEnabled;
	}

	public Long getSctRemoteTargetId() {
		return sctRemoteTargetId;
	}

	public void setSctRemoteTargetId(Long sctRemoteTargetId) {
		this.sctRemoteTargetId = sctRemoteTargetId;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	
}
