/*
 * Serializable carrier of one capacity's cost-centre data: a text cost centre and three numeric
 * values. The no-argument constructor sets the numbers to 0 and the text to empty. The
 * four-argument constructor stores the values as given. There are no setters, so the values cannot
 * change after construction.
 */
package com.peldato.mes.core.machinery.domain;

import java.io.Serializable;

/**
 * Datenobjekt zur Übergabe der Kapazitäts-DB-Daten eines Kapzitätsobjektes.
 */
public class KstKapazitaetObject implements Serializable {
	
	private static final long serialVersionUID = 31118834L;

	/** Kostenstelle. */
	private String kostenstelle;
	
	/** Kapazität-ID. */
	private long kap_id;
	
	private long abrber;
	
	/** Kostenstellennummer. */
	private long kst_nr;

	
	/** Konstrutor für Datenübergabeobjekt. */
	public KstKapazitaetObject() {
		this.kap_id = 0;
		this.abrber = 0;
		this.kst_nr = 0;
		this.kostenstelle = "";
	}
	
	
	/**
	 * Konstrutor für Datenübergabeobjekt der Kapazitätsdaten.
	 */
	public KstKapazitaetObject(String aKostenstelle, long aKap_id, long aAbrber, long aKst_nr) {
		this.kostenstelle = aKostenstelle;
		this.kap_id = aKap_id;
		this.abrber = aAbrber;
		this.kst_nr = aKst_nr;
	}
	
	public String getKostenstelle() {
		return this.kostenstelle;
	}
	
	
	public long getKapId() {
		return this.kap_id;
	}
	
	
	public long getAbrber() {
		return this.abrber;
	}
	
	
	public long getKstNr() {
		return this.kst_nr;
	}
	
	
	@Override
	public String toString() {
		// Shows only the cost centre. String.valueOf prints "null" if a null value was passed in,
		// and the empty default prints as nothing.
		return String.valueOf(this.kostenstelle);
	}
	
	
}
