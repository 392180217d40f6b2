/*
 * Holds one component entry: article, article text, id, count fields and a status, each starting
 * as an empty string or 0, so getters return no null unless a setter stored one.
 * clone(SkslCompData) copies every field from another instance into this one, and toInfo writes
 * them all as one line of text.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

public class SkslCompData implements DataObject, Cloneable {

	private String kompArtikel = "";
	private long komponenteId = 0;
	
	private String kompArtBez = "";
	
	private int kompStkVers = 0;
	private String kompStkHost = "";
	
	private int status = 0;
		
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
	 * Fills this object from the argument instead of returning a new one; a null argument leaves
	 * this object unchanged. The Strings are shared, since they are immutable.
	 */
	public void clone(SkslCompData clone) throws CloneNotSupportedException {
		if (clone == null) {
			return;
		}
		super.clone();
		this.kompArtikel = clone.getKompArtikel();
		this.kompArtBez = clone.getKompArtBez();
		this.status = clone.getStatus();
		this.komponenteId = clone.getKomponenteId();
		this.kompStkVers = clone.getKompStkVers();
		this.kompStkHost = clone.getKompStkHost();
	}
	
	public String toInfo() {
		// Each part starts with ", " so the text can follow a label, as
		// SnrMergeSkslDataDiff.toInfo does after "skslSnr=", giving "skslSnr=, kompArtikel = ...".
		StringBuffer sb = new StringBuffer();
		sb.append(", kompArtikel = ").append(this.getKompArtikel());
		sb.append(", kompArtBez = ").append(this.getKompArtBez());
		sb.append(", status = ").append(this.getStatus());
		sb.append(", komponenteId = ").append(this.getKomponenteId());
		sb.append(", kompStkVers = ").append(this.getKompStkVers());
		sb.append(", kompStkHost = ").append(this.getKompStkHost());
		
		return sb.toString();
	}	

}
