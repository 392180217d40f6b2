/*
 * Pairs a date label with a TrSetzDatenStruct and exposes the struct's fields through getters.
 * Nothing is computed or cached: each getter reads the current struct on every call, so
 * setSetzDaten changes all the values at once. After the no-arg constructor, setzDaten is null, so
 * each struct getter throws NullPointerException until setSetzDaten has been called.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.tr.domain.mig.TrSetzDatenStruct;

public class StdSetzDaten {
	private String dateBez;
	private TrSetzDatenStruct setzDaten;

	public StdSetzDaten() {

	}

	public StdSetzDaten(String dateBez, TrSetzDatenStruct data) {
		this.dateBez = dateBez;
		setzDaten = data;
	}

	public void setDateBez(String dateBez) {
		this.dateBez = dateBez;
	}

	public TrSetzDatenStruct getSetzDaten() {
		return setzDaten;
	}

	public void setSetzDaten(TrSetzDatenStruct setz) {
		this.setzDaten = setz;
	}

	public String getDateBez() {
		return dateBez;
	}

	public String getArtikel() {
		return setzDaten.artikel;
	}

	public String getSagArtikel() {
		return setzDaten.sagArtikel;
	}

	/**
	 * The flag is passed unchanged to the struct's own getArtBez, which decides how it is used.
	 */
	public String getArtBez(boolean i18nTranslated) {
		return setzDaten.getArtBez(i18nTranslated);
	}

	public String getLineBez() {
		return setzDaten.lineBez;
	}

	public int getAnzBeFbg() {
		return setzDaten.anzBeFbg;
	}

	public int getFbgGutSumme() {
		return setzDaten.fbgGutSumme;
	}

	public int getFbgNaSumme() {
		return setzDaten.fbgNaSumme;
	}

	public int getFbgAusSumme() {
		return setzDaten.fbgAusSumme;
	}

	public int getFbgSumme() {
		return setzDaten.fbgSumme;
	}

	/**
	 * This sum is a long, while the other sums here are int, because it follows the struct field's
	 * type.
	 */
	public long getBeSumme() {
		return setzDaten.beSumme;
	}

	public double getFry() {
		return setzDaten.fry;
	}

	public double getFpy() {
		return setzDaten.fpy;
	}

	/**
	 * The Setz getters mirror the sums above but read separate struct fields.
	 */
	public int getSetzFbgGutSumme() {
		return setzDaten.setzFbgGutSumme;
	}

	public int getSetzFbgNaSumme() {
		return setzDaten.setzFbgNaSumme;
	}

	public int getSetzFbgAusSumme() {
		return setzDaten.setzFbgAusSumme;
	}

	public int getSetzFbgSumme() {
		return setzDaten.setzFbgSumme;
	}

	public long getSetzBeSumme() {
		return setzDaten.setzBeSumme;
	}

	public double getBeNutzgrad() {
		return setzDaten.beNutzgrad;
	}

	public double getBeSetzlstg() {
		return setzDaten.beSetzlstg;
	}

	public double getErzNutzgrad() {
		return setzDaten.erzNutzgrad;
	}

	public double getFbgSetzlstg() {
		return setzDaten.fbgSetzlstg;
	}

}
