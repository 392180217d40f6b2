/*
 * Mutable holder for one record of order, article and missing-part fields with their quantities
 * and a start date. Values are read and written through plain getters and setters, and a copy
 * method overwrites every field from another holder.
 */
package com.peldato.mes.core.domain.mig.dataobjects.linked;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Declares Cloneable, yet copying is done by the clone(WeAuftDataHolder) overload, which fills an
 * existing instance instead of returning a new one.
 */
public class WeAuftDataHolder implements DataObject, Cloneable{

	/**
	 * Fields start as empty strings, zero and the epoch date, so a fresh holder returns no null
	 * until a setter stores one.
	 */
	private String auftrag = ""; 
	private String auftragBez = ""; 
	private String artikel = ""; 
	private double menge = 0.0;
	private String fehlteilArtikel = "";
	private String fehlteilArtBez = "";
	private double fehlteilmenge = 0.0;
	private double fehlteilmengeGesamt = 0.0;
	private Date startDate = new Date(0L);
	
	
	
	public void setAuftrag(String auftrag) {
		this.auftrag = auftrag;
	}
	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}
	public void setFehlteilArtikel(String fehlteilArtikel) {
		this.fehlteilArtikel = fehlteilArtikel;
	}
	public void setFehlteilArtBez(String fehlteilArtBez) {
		this.fehlteilArtBez = fehlteilArtBez;
	}
	public void setAuftragBez(String auftragBez) {
		this.auftragBez = auftragBez;
	}
	public void setMenge(double menge) {
		this.menge = menge;
	}
	public void setFehlteilmenge(double fehlteilmenge) {
		this.fehlteilmenge = fehlteilmenge;
	}
	public void setFehlteilmengeGesamt(double fehlteilmengeGesamt) {
		this.fehlteilmengeGesamt = fehlteilmengeGesamt;
	}
	/**
	 * No null check: a null passed here replaces the epoch default and is then returned by
	 * getStartDate and copied by clone.
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}


	public double getMenge() {
		return menge;
	}
	public String getAuftrag() {
		return auftrag;
	}
	public String getArtikel() {
		return artikel;
	}
	/**
	 * Boxes the primitive field, so the result is never null; getFehlteilmengeObj and
	 * getFehlteilmengeGesamtObj work the same way.
	 */
	public Double getMengeObj() {
		return menge;
	}
	public String getAuftragBez() {
		return auftragBez;
	}
	public String getFehlteilArtikel() {
		return fehlteilArtikel;
	}
	public String getFehlteilArtBez() {
		return fehlteilArtBez;
	}
	public double getFehlteilmenge() {
		return fehlteilmenge;
	}
	public Double getFehlteilmengeObj() {
		return fehlteilmenge;
	}
	public Double getFehlteilmengeGesamtObj() {
		return fehlteilmengeGesamt;
	}
	public double getFehlteilmengeGesamt() {
		return fehlteilmengeGesamt;
	}
	public Date getStartDate() {
		return startDate;
	}
	
	// Copies all field values of the given holder into this instance; a null source is ignored.
	public void clone(WeAuftDataHolder clone) throws CloneNotSupportedException {
		if (clone == null){return;}
		super.clone();
		
		
		auftrag = clone.getAuftrag();
		auftragBez = clone.getAuftragBez();
		artikel = clone.getArtikel();
		menge = clone.getMenge();
		fehlteilArtikel = clone.getFehlteilArtikel();
		fehlteilArtBez = clone.getFehlteilArtBez();
		fehlteilmenge = clone.getFehlteilmenge();
		fehlteilmengeGesamt = clone.getFehlteilmengeGesamt();
		// The Date reference is shared, not copied, so a later change to that Date through either
		// holder is seen by both.
		startDate = clone.getStartDate();
	}
	
	static final long serialVersionUID = -612233267689548607L;

	
}
