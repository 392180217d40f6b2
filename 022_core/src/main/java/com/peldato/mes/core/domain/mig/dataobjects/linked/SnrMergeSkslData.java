/*
 * Holds one merge link between two serial entries: ids, external numbers and charge numbers for
 * each side, plus component fields, text fields and a status. Every field starts as an empty
 * string or 0, so getters return no null unless a setter stored one. clone(SnrMergeSkslData) fills
 * this object from another, and toInfo lists every field on one line. SnrMergeSkslDataDiff holds
 * one of these next to two SkslCompData entries when a serial is compared with a reference.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class SnrMergeSkslData implements DataObject, Cloneable {

	static final long serialVersionUID = -612233267689556807L;
	
	/**
	 * Each field with the Merge suffix pairs with the field of the same name without it, e.g.
	 * snrId and snrIdMerge; both are kept and copied alike.
	 */
	private long snrId = 0;
	private long snrIdMerge = 0;
	private String snrExt = ""; 
	private String snrExtMerge = "";
	private long chargeNr = 0;
	private long chargeNrMerge = 0;
	private String kompArtikel = "";
	private long komponenteId = 0;
	private String kompArtBez = "";
	private int kompStkVers = 0;
	private String kompStkHost = "";
	private String kompStkInfo = "";
	private String kompStkAusg = "";
	private String kompNameMerge  = "";
	
	/**
	 * Starts at 0, which matches neither STATUS_HINZUGEFUEGT (1) nor STATUS_ENTFERNT (2), so a
	 * fresh object carries neither status.
	 */
	private int status = 0;
	
	static public int STATUS_HINZUGEFUEGT = 1;
	static public int STATUS_ENTFERNT = 2;
	
	public void setSnrExt(String snrExt) {
	    this.snrExt = snrExt;
	}

	public String getSnrExt() {
	    return this.snrExt;
	}

	public void setSnrExtMerge(String snrExtMerge) {
	    this.snrExtMerge = snrExtMerge;
	}

	public String getSnrExtMerge() {
	    return this.snrExtMerge;
	}

	public void setSnrId(long snrid) {
	    this.snrId = snrid;
	}

	public long getSnrId() {
	    return this.snrId;
	}

	public void setSnrIdMerge(long snrIdMerge) {
	    this.snrIdMerge = snrIdMerge;
	}

	public long getSnrIdMerge() {
	    return this.snrIdMerge;
	}

	public void setChargeNr(long chargeNr) {
	    this.chargeNr = chargeNr;
	}

	public long getChargeNr() {
	    return this.chargeNr;
	}

	public void setChargeNrMerge(long chargeNrMerge) {
	    this.chargeNrMerge = chargeNrMerge;
	}

	public long getChargeNrMerge() {
	    return this.chargeNrMerge;
	}

	public void setKompArtikel(String kompArtikel) {
	    this.kompArtikel = kompArtikel;
	}

	public String getKompArtikel() {
	    return this.kompArtikel;
	}

	public void setKompStkVers(int kompStkVers) {
	    this.kompStkVers = kompStkVers;
	}

	public int getKompStkVers() {
	    return this.kompStkVers;
	}

	public void setKompStkHost(String kompStkHost) {
	    this.kompStkHost = kompStkHost;
	}

	public String getKompStkHost() {
	    return this.kompStkHost;
	}

	public void setKomponenteId(long komponenteId) {
	    this.komponenteId = komponenteId;
	}

	public long getKomponenteId() {
	    return this.komponenteId;
	}
	
	public void setStatus(int status) {
	    this.status = status;
	}

	public int getStatus() {
	    return this.status;
	}

	public void setKompArtBez(String kompArtBez) {
	    this.kompArtBez = kompArtBez;
	}

	public String getKompArtBez() {
	    return this.kompArtBez;
	}

	/**
	 * Fills this object from the argument instead of returning a new one, copying each of the
	 * fifteen fields including status; a null argument leaves this object unchanged. Strings are
	 * shared, which is harmless as they are immutable, and no object field needs a deeper copy.
	 */
	public void clone(SnrMergeSkslData clone) throws CloneNotSupportedException {
		if (clone == null) {
			return;
		}
		super.clone();
		this.snrId = clone.getSnrId();
		this.snrIdMerge = clone.getSnrIdMerge();
		this.snrExt = clone.getSnrExt();
		this.snrExtMerge = clone.getSnrExtMerge();
		this.chargeNr = clone.getChargeNr();
		this.chargeNrMerge = clone.getChargeNrMerge();
		this.kompNameMerge = clone.getKompNameMerge();
		this.kompArtikel = clone.getKompArtikel();
		this.kompArtBez = clone.getKompArtBez();
		this.status = clone.getStatus();
		this.komponenteId = clone.getKomponenteId();
		this.kompStkVers = clone.getKompStkVers();
		this.kompStkHost = clone.getKompStkHost();
		this.kompStkInfo = clone.getKompStkInfo();
		this.kompStkAusg = clone.getKompStkAusg();
		this.kompNameMerge = clone.getKompNameMerge();
	}
	
	public String toInfo() {
		// Like SkslCompData.toInfo, each part starts with ", " so the text can follow a label such
		// as "mergeData="; numbers are written in decimal, e.g. ", chargeNr = 42".
		StringBuffer sb = new StringBuffer();
		sb.append(", snrId =").append(this.getSnrId());
		sb.append(", snrIdMerge =").append(this.getSnrIdMerge());
		sb.append(", snrExt =").append(this.getSnrExt());
		sb.append(", snrExtMerge =").append(this.getSnrExtMerge());
		sb.append(", chargeNr = ").append(this.getChargeNr());
		sb.append(", chargeNrMerge = ").append(this.getChargeNrMerge());
		sb.append(", kompArtikel = ").append(this.getKompArtikel());
		sb.append(", kompArtBez = ").append(this.getKompArtBez());
		sb.append(", status = ").append(this.getStatus());
		sb.append(", komponenteId = ").append(this.getKomponenteId());
		sb.append(", kompStkVers = ").append(this.getKompStkVers());
		sb.append(", kompStkHost = ").append(this.getKompStkHost());
		sb.append(", kompStkInfo = ").append(this.getKompStkInfo());
		sb.append(", kompStkAusg = ").append(this.getKompStkAusg());
		sb.append(", kompNameMerge = ").append(this.getKompNameMerge());
		
		return sb.toString();
	}

	public String getKompNameMerge() {
		return kompNameMerge;
	}

	public void setKompNameMerge(String kompNameMerge) {
		this.kompNameMerge = kompNameMerge;
	}

	public String getKompStkAusg() {
		return kompStkAusg;
	}

	public void setKompStkAusg(String kompStkAusg) {
		this.kompStkAusg = kompStkAusg;
	}

	public String getKompStkInfo() {
		return kompStkInfo;
	}

	public void setKompStkInfo(String kompStkInfo) {
		this.kompStkInfo = kompStkInfo;
	}
	

}
