/*
 * Holds the data for one component: names, article number and id, side, text code, polygon, kind
 * and the list of processes it runs through. containsMaGrp checks whether any process in that list
 * uses a given group. toString lists most fields on one line, and reports the failure scrap list
 * only as a flag that shows whether it is set.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Set;
import java.util.Vector;

public class Komponente implements Serializable {

	private String kompName; // interne Bezeichnung der Komponente im
								// Umlaufcontainer (z.B: L1)
	private String sachnr; // Artikelnummer
	private int lage; // Lage der Komponente L=0, R=1, L+R=2
	private String txtCode; // Email Nummer
	private String kompNameXY; // Externe Bezeichnung (z.B.:R 100)
	/**
	 * A raw Vector. containsMaGrp casts every element to Prozess, so any other element type throws
	 * ClassCastException there.
	 */
	private Vector prozess; // Prozesse für die Komponente
	private PolygonDouble polygon; // Komponentenpolygon mit X-Y Punkten
	private String kompArt; // Komponentenart (Kondensator, Widerstand etc.)
	private int sachnrId; // Artikel ID
	private String planquadrat; // liegt das Undrückbauelement auf (Koordinatenliste:
								// 1__N ... Z__Q)
	private String kompArtBez; // Komponentenarten-Bezeichnung
	private String artBez; // Artikel-Bezeichnung
	private String produktFlag; // Flag fuer den Produktstatus

	private boolean isMainKomp;

	/**
	 * AsNumber for this component.
	 */
	private long asNo;
	
	// Failure scrap list.
	private Set<Long> failureScrapList;
	
	/**
	 * Walks the process vector and returns true at the first Prozess whose getMaGrp equals maGrp.
	 * It returns false when the vector is null or empty. A null maGrp throws NullPointerException
	 * as soon as an element is checked, while a null getMaGrp only fails the match.
	 */
	public boolean containsMaGrp(String maGrp) {
		if (prozess != null) {
			Enumeration enume = prozess.elements();
			while (enume.hasMoreElements()) {
				Prozess proz = (Prozess) enume.nextElement();
				if (maGrp.equals(proz.getMaGrp()))
					return true;
			}
		}

		return false;
	}

	public String getKompName() {
		return kompName;
	}

	public void setKompName(String newKompName) {
		kompName = newKompName;
	}

	public String getProduktFlag() {
		return produktFlag;
	}

	public void setProduktFlag(String newProduktFlag) {
		produktFlag = newProduktFlag;
	}

	public void setSachnr(String newSachnr) {
		sachnr = newSachnr;
	}

	public String getSachnr() {
		return sachnr;
	}

	public void setLage(int newLage) {
		lage = newLage;
	}

	public int getLage() {
		return lage;
	}

	public void setTxtCode(String newTxtCode) {
		txtCode = newTxtCode;
	}

	public String getTxtCode() {
		return txtCode;
	}

	public void setKompNameXY(String newKompNameXY) {
		kompNameXY = newKompNameXY;
	}

	public String getKompNameXY() {
		return kompNameXY;
	}

	public PolygonDouble getPolygon() {
		return polygon;
	}

	public void setPolygon(PolygonDouble newPolygon) {
		polygon = newPolygon;
	}

	/**
	 * Stores the caller's Vector itself, so later changes to it show up in containsMaGrp and
	 * toString.
	 */
	public void setProzess(Vector newProzess) {
		prozess = newProzess;
	}

	public Vector getProzess() {
		return prozess;
	}

	public void setKompArt(String newKompArt) {
		kompArt = newKompArt;
	}

	public String getKompArt() {
		return kompArt;
	}

	public void setSachnrId(int newSachnrId) {
		sachnrId = newSachnrId;
	}

	public int getSachnrId() {
		return sachnrId;
	}

	public void setPlanquadrat(String newPlanquadrat) {
		planquadrat = newPlanquadrat;
	}

	public String getPlanquadrat() {
		return planquadrat;
	}

	public void setKompArtBez(String newKompArtBez) {
		kompArtBez = newKompArtBez;
	}

	public String getKompArtBez() {
		return kompArtBez;
	}

	public void setArtBez(String newArtBez) {
		artBez = newArtBez;
	}

	public String getArtBez() {
		return artBez;
	}
	
	public void setAsNo(long asNo) {
		this.asNo = asNo;
	}
	
	public long getAsNo() {
		return this.asNo;
	}
	
	public boolean isMainKomp() {
		return this.isMainKomp;
	}

	public void setIsMainKomp(boolean isMainKomp) {
		this.isMainKomp = isMainKomp;
	}
	
	public Set<Long> getFailureScrapList() {
		return failureScrapList;
	}

	/**
	 * Keeps the given Set itself. toString treats null as "failure scrap disabled" and any set,
	 * even an empty one, as enabled.
	 */
	public void setFailureScrapList(Set<Long> failureScrapList) {
		this.failureScrapList = failureScrapList;
	}
	
	/**
	 * Leaves out the polygon and the scrap set's contents. It adds the process list only when it
	 * is non-null, so the output has no "prozess:" entry in that case.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("lage:").append(lage);
		buffer.append(" sachnrId:").append(sachnrId);
		buffer.append(" artBez:").append(artBez);
		buffer.append(" kompArt:").append(kompArt);
		buffer.append(" kompArtBez:").append(kompArtBez);
		buffer.append(" kompName:").append(kompName);
		buffer.append(" kompNameXY:").append(kompNameXY);
		buffer.append(" planquadrat:").append(planquadrat);
		buffer.append(" produktFlag:").append(produktFlag);
		buffer.append(" sachnr:").append(sachnr);
		buffer.append(" txtCode:").append(txtCode);
		buffer.append(" mainKom:").append(isMainKomp);
		buffer.append(" asNo:").append(asNo);
		buffer.append(" failureScrapEnabled:").append(failureScrapList != null);
		
		if(prozess != null) {
			buffer.append(" prozess:").append(prozess.toString());
		}

		return buffer.toString();
	}
}
