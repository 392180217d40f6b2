/*
 * Pairs a date label with a TrSetzleistungDatenStruct and passes the struct's fields through
 * unchanged getters. Each call reads the stored struct anew. The no-arg constructor leaves the
 * struct null, so setSetzDaten must come before any field getter.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrSetzleistungDatenStruct;

public class StdSetzlstgDaten {

	private TrSetzleistungDatenStruct setzDaten;
	private String dateBez;

	public StdSetzlstgDaten() {

	}

	/**
	 * The first argument, named schicht, is stored in dateBez, the same field used by setDateBez
	 * and getDateBez.
	 */
	public StdSetzlstgDaten(String schicht, TrSetzleistungDatenStruct setz) {
		dateBez = schicht;
		setzDaten = setz;
	}

	public TrSetzleistungDatenStruct getSetzDaten() {
		return setzDaten;
	}

	public void setDateBez(String schichtBez) {
		dateBez = schichtBez;
	}

	public void setSetzDaten(TrSetzleistungDatenStruct setz) {
		this.setzDaten = setz;
	}

	public String getDateBez() {
		return dateBez;
	}

	public String getLineBez() {
		// Throws NullPointerException if no struct has been set, as do all the field getters
		// below.
		return setzDaten.lineBez;
	}

	public int getFbgSumme() {
		return setzDaten.fbgSumme;
	}

	public long getBeSumme() {
		return setzDaten.beSumme;
	}

	public double getFbgSetzlstg() {
		return setzDaten.fbgSetzlstg;
	}

	public double getBeSetzlstg() {
		return setzDaten.beSetzlstg;
	}

	public double getStunden() {
		return setzDaten.stunden;
	}

	public double getNomBeStd() {
		return setzDaten.nomBeStd;
	}

	public double getNomBeProz() {
		return setzDaten.nomBeProz;
	}

	public double getNomErzStd() {
		return setzDaten.nomErzStd;
	}

	public double getNomErzProz() {
		return setzDaten.nomErzProz;
	}

	public double getBeNutzgrad() {
		return setzDaten.beNutzgrad;
	}

	public double getErzNutzgrad() {
		return setzDaten.erzNutzgrad;
	}

}
