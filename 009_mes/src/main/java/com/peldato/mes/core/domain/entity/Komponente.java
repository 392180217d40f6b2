package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Vector;

/**
 * Serializable data holder for one component; apart from toString, every member is a plain getter
 * or setter with no checks.
 */
public class Komponente implements Serializable {

	/** Sachnr für Komponente und Baustufe  */
	private String sachnr;
	/** Name der Komponente, z.B 'C208' für Kondensator, 'R301' für Widerstand oder '' für Sachnummer mit Prozess 10 */
	private String kompName;

	/** Wert der Lage an der diese Komponente bestückt wird (gemäß RZ-Maske), -2 für Sachnummer mit Prozess 10 */
	private int lage;
	/** Text zur Bildearbeitung, String aus Wochenstamp */
	private String txtCode;
	/** Reference Desgignator der Komponente */
	private String kompNameXY;
	/** Liste von Prozessen f&uuml;r diese Komponente  */
	private Vector<?> prozess;			// Vector fuer alle Prozesse allg. BauteilRumpf,Acceptance,Chip_AInsp,Beifertigung,Vollspeisung
	// Vector bei Prozess "Acceptance" Acc, "Beifertigung" Prodreg, "Geruest" Loader
	/** K&auml;<br> Werte: K - Klebstoff, L - Lot   */
	private String kompArt;
	/**	MES KomponentenId  */
	private int sachnrId;
	/** Wert der Position im Bauteilplanquadrat, unterteilt in eine spalte in Bereiche von A bis E und Zeile von 1 bis 5, z.B. "A3"  */
	private String planquadrat;
	/**	Aufsichtspflichtigkeit  <br> nicht aufsichtspflichtig: ' ' (Leerzeichen)<br> aufsichtspflichtig: 'x' oder 'X'    */
	private String kompArtBez;
	/** Bezeichnung der Baustufe */
	private String artBez;
	/** Kennzeichen fuer fertigungspflichtige Komponenten, als Vorbereitung fuer Wdup <br> nicht fertigungspflichtig: ' ' (Leerzeichen)<br>oder vollspeisungspflichtig: 'x' oder 'X'*/
	private String produktFlag;
	
	/**
	 * The setter for this flag is named setIsMainKomp, while the getter is named isMainKomp.
	 */
	private boolean isMainKomp;
	private long asNo;
	
	public Komponente() {
	}
	
	/**
	 * Prüft ob eine gew. Materialgruppe vorhanden ist
	 * @param maGrp Material Gruppe 
	 * @return true - Material Gruppe exestiert <br> false - Material Gruppe exestiert nicht
	 */
	public boolean containsMaGrp(String maGrp) {
		// This check has no effect, so the method always returns false whatever prozess holds.
		if ( prozess != null ) {
			//TODO CONTAINS AUSBAUEN
		}
		return false;
	}

	/**
	 * Get kompName.
	 *
	 * @return kompName as String
	 */
	public String getKompName() {
		return kompName;
	}

	/**
	 * Set kompName.
	 *
	 * @param newKompName as String
	 */
	public void setKompName(String newKompName) {
		this.kompName = newKompName;
	}
	public String getProduktFlag() {
		return produktFlag;
	}
	
	public void setProduktFlag(String newProduktFlag) {
		this.produktFlag = newProduktFlag;
	}

	public void setSachnr(String newSachnr) {
		this.sachnr = newSachnr;
	}

	/**
	 * Get sachnr.
	 *
	 * @return sachnr as String
	 */
	public String getSachnr() {
		return sachnr;
	}

	/**
	 * Set lage.
	 *
	 * @param newLage as int
	 */
	public void setLage(int newLage) {
		this.lage = newLage;
	}

	/**
	 * Get lage.
	 *
	 * @return lage as int
	 */
	public int getLage() {
		return lage;
	}

	/**
	 * Set txtCode.
	 *
	 * @param newTxtCode as String
	 */
	public void setTxtCode(String newTxtCode) {
		this.txtCode = newTxtCode;
	}

	/**
	 * Get txtCode.
	 *
	 * @return txtCode as String
	 */
	public String getTxtCode() {
		return txtCode;
	}

	/**
	 * Set kompNameXY.
	 *
	 * @param newKompNameXY as String
	 */
	public void setKompNameXY(String newKompNameXY) {
		this.kompNameXY = newKompNameXY;
	}

	/**
	 * Get kompNameXY.
	 *
	 * @return kompNameXY as String
	 */
	public String getKompNameXY() {
		return kompNameXY;
	}

	/**
	 * Set prozess.
	 *
	 * @param newProzess as Vector
	 */
	public void setProzess(Vector<?> newProzess) {
		this.prozess = newProzess;
	}

	/**
	 * Get prozess.
	 *
	 * @return prozess as Vector
	 */
	public Vector<?> getProzess() {
		return prozess;
	}

	/**
	 * Set kompArt.
	 *
	 * @param newKompArt as String
	 */
	public void setKompArt(String newKompArt) {
		this.kompArt = newKompArt;
	}

	/**
	 * Get kompArt.
	 *
	 * @return kompArt as String
	 */
	public String getKompArt() {
		return kompArt;
	}

	/**
	 * Set sachnrId.
	 *
	 * @param newSachnrId as int
	 */
	public void setSachnrId(int newSachnrId) {
		this.sachnrId = newSachnrId;
	}

	/**
	 * Get sachnrId.
	 *
	 * @return sachnrId as int
	 */
	public int getSachnrId() {
		return sachnrId;
	}

	/**
	 * Set planquadrat.
	 *
	 * @param newPlanquadrat as String
	 */
	public void setPlanquadrat(String newPlanquadrat) {
		this.planquadrat = newPlanquadrat;
	}

	/**
	 * Get planquadrat.
	 *
	 * @return planquadrat as String
	 */
	public String getPlanquadrat() {
		return planquadrat;
	}

	/**
	 * Set kompArtBez.
	 *
	 * @param newKompArtBez as String
	 */
	public void setKompArtBez(String newKompArtBez) {
		this.kompArtBez = newKompArtBez;
	}

	/**
	 * Get kompArtBez.
	 *
	 * @return kompArtBez as String
	 */
	public String getKompArtBez() {
		return kompArtBez;
	}

	/**
	 * Set artBez.
	 *
	 * @param newArtBez as String
	 */
	public void setArtBez(String newArtBez) {
		this.artBez = newArtBez;
	}

	/**
	 * Get artBez.
	 *
	 * @return artBez as String
	 */
	public String getArtBez() {
		return artBez;
	}
	
	/**
	 * asNo defaults to 0 until it is set.
	 */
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
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();		
		
		// lage is -2 for a part number with process 10, as the field comment says.
		buffer.append("lage:").append(this.lage); 
		buffer.append(" sachnrId:").append(this.sachnrId);
		buffer.append(" artBez:").append(this.artBez);
		buffer.append(" kompArt:").append(this.kompArt);
		buffer.append(" kompArtBez:").append(this.kompArtBez);
		buffer.append(" kompName:").append(this.kompName);
		buffer.append(" kompNameXY:").append(this.kompNameXY);
		buffer.append(" planquadrat:").append(this.planquadrat);
		buffer.append(" produktFlag:").append(this.produktFlag);
		buffer.append(" sachnr:").append(this.sachnr);
		buffer.append(" txtCode:").append(this.txtCode);
		buffer.append(" mainKom:").append(this.isMainKomp);
		buffer.append(" asNo:").append(this.asNo);
		
		// prozess is printed through its own toString, so its elements must have readable toString
		// output to be useful in logs.
		if(this.prozess != null) {
			buffer.append(" prozess:").append(this.prozess.toString());
		}
	
		return buffer.toString();
		
		
	}

}
