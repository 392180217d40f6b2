/*
 * Holds one defect entry linked to a report id: a defect code with its name, group and pseudo
 * flag, a component with id, number and name, component and defect counts, and a target value.
 * Getters, boxed "Obj" getters and setters read and write the fields directly, while
 * addFehlerAnzahl adds to the defect count instead of replacing it. toString builds a compact key
 * from the report id, the component and the defect code, and clone(QmReportFehl) copies another
 * entry's values into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.ArrayList;
import java.util.Date;

public class QmReportFehl implements DataObject, Cloneable {

	
	
	static final String MODUL_NAME = "QmReportFehl";
	static final Date defDate = new Date(-1);
	static final long serialVersionUID = -2273251350408969075L;

	
	
	@Override
	public String toString() {
		// Joins the fields with fixed separators: for report 12, component number "R5", component
		// id 3 and defect code 40 the result is "RID_12_Knr_R5__3_feh_40", and a null component
		// number prints as "null".
		return "RID_"+qmReportId + "_Knr_"+komponenteNr+"__"+komponenteId+"_feh_"+fehlerCode;    
	}

	
	private long qmReportId;
	private long fehlerCode;
	private String fehlerBez;
	private char fehlerPseudo;
	private long fehlergrpCode;
	private String fehlergrpBez;
	private long komponenteId;
	private String komponenteNr;
	private String komponenteBez;
	private double kompAnzahl;
	private double kompAnzahlGes;
	private long fehlerAnzahl;
	private double qziel;	
	private long fehlerhafte;

	
	private String kompName;
	private String fehlerCodeNr;
	
	/**
	 * Public raw list created with each instance, so a new entry has an empty list rather than
	 * null; clone does not copy it, so the target keeps its own list.
	 */
	public ArrayList snrIDS = new ArrayList();
	

	public long getQmReportId() {
		return qmReportId;
	}
	public long getFehlerCode() {
		return fehlerCode;
	}
	public String getFehlerBez() {
		return fehlerBez;
	}
	public char getFehlerPseudo() {
		return fehlerPseudo;
	}
	public long getFehlergrpCode() {
		return fehlergrpCode;
	}
	public String getFehlergrpBez() {
		return fehlergrpBez;
	}
	public long getKomponenteId() {
		return komponenteId;
	}
	public String getKomponenteNr() {
		return komponenteNr;
	}
	public String getKomponenteBez() {
		return komponenteBez;
	}
	public double getKompAnzahl() {
		return kompAnzahl;
	}
	public double getKompAnzahlGes() {
		return kompAnzahlGes;
	}
	public long getFehlerAnzahl() {
		return fehlerAnzahl;
	}
	public double getQziel() {
		return qziel;
	}
	
	
	public long getFehlerhafte() {
		return fehlerhafte;
	}
	
	public String getKompName() {
		return kompName;
	}
	
	public String getFehlerCodeNr() {
		return fehlerCodeNr;
	}
	 
	
	public Long getQmReportIdObj() {
		return this.qmReportId;
	}
	public Long getFehlerCodeObj() {
		return this.fehlerCode;
	}
	public Character getFehlerPseudoObj() {
		return this.fehlerPseudo;
	}
	public Long getFehlergrpCodeObj() {
		return this.fehlergrpCode;
	}
	public Long getKomponenteIdObj() {
		return this.komponenteId;
	}
	public Double getKompAnzahlObj() {
		return this.kompAnzahl;
	}
	public Double getKompAnzahlGesObj() {
		return this.kompAnzahlGes;
	}
	public Long getFehlerAnzahlObj() {
		return this.fehlerAnzahl;
	}
	public Double getQzielObj() {
		return this.qziel;
	}
	
	
	public Long getFehlerhafteObj() {
		return this.fehlerhafte;
	}

	

	public void setQmReportId(long a) {
		this.qmReportId = a;
	}
	public void setFehlerCode(long a) {
		this.fehlerCode = a;
	}
	public void setFehlerBez(String a) {
		this.fehlerBez = a;
	}
	public void setFehlerPseudo(char a) {
		this.fehlerPseudo = a;
	}
	public void setFehlergrpCode(long a) {
		this.fehlergrpCode = a;
	}
	public void setFehlergrpBez(String a) {
		this.fehlergrpBez = a;
	}
	public void setKomponenteId(long a) {
		this.komponenteId = a;
	}
	public void setKomponenteNr(String a) {
		this.komponenteNr = a;
	}
	public void setKomponenteBez(String a) {
		this.komponenteBez = a;
	}
	public void setKompAnzahl(double a) {
		this.kompAnzahl = a;
	}
	public void setKompAnzahlGes(double a) {
		this.kompAnzahlGes = a;
	}
	public void setFehlerAnzahl(long a) {
		this.fehlerAnzahl = a;
	}
	/**
	 * Adds to the current count rather than replacing it, so setFehlerAnzahl(2) followed by
	 * addFehlerAnzahl(3) leaves 5; there is no overflow check, so the long sum wraps past
	 * Long.MAX_VALUE.
	 */
	public void addFehlerAnzahl(long a) {
		this.fehlerAnzahl += a;
	}
	public void setFehlerhafte(long a) {
		this.fehlerhafte = a;
	}
	public void setQziel(double a) {
		this.qziel = a;
	}
	
	
	public void setKompName(String a) {
		this.kompName = a;
	}
	public void setFehlerCodeNr(String a) {
		this.fehlerCodeNr = a;
	}
	

	// Copies the values of the given entry into this instance
	public void clone (QmReportFehl clone) throws CloneNotSupportedException {
		
		String FUNC_NAME = "clone";
		
		// Fills this instance from the argument instead of returning a new object; a null argument
		// returns at once with no field changed.
		if (clone == null) {
			return;
		}
	
		// Object.clone is called on this instance and its result discarded; since the class
		// implements Cloneable, this call does not throw.
		super.clone ();
		
		// Strings are copied as shared references and primitives by value; snrIDS is not assigned
		// here.
		this.qmReportId = clone.getQmReportId();
		this.fehlerCode = clone.getFehlerCode();
		this.fehlerBez = clone.getFehlerBez();
		this.fehlerPseudo = clone.getFehlerPseudo();
		this.fehlergrpCode = clone.getFehlergrpCode();
		this.fehlergrpBez = clone.getFehlergrpBez();
		this.komponenteId = clone.getKomponenteId();
		this.komponenteNr = clone.getKomponenteNr();
		this.komponenteBez = clone.getKomponenteBez();
		this.kompAnzahl = clone.getKompAnzahl();
		this.kompAnzahlGes = clone.getKompAnzahlGes();
		this.fehlerAnzahl = clone.getFehlerAnzahl();
		this.fehlerhafte = clone.getFehlerhafte();
		this.qziel = clone.getQziel();
		
		this.kompName = clone.getKompName();
		this.fehlerCodeNr = clone.getFehlerCodeNr();
		
	}

	
	
}
