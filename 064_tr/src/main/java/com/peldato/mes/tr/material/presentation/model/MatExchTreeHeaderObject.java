package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

/**
 * Knoten für den Baugruppenknoten als zugehöriger Knoten
 *
 */
public class MatExchTreeHeaderObject {

	/** Die Daten des Baugruppenknotens */
	private StkHeaderInfo data;
	/**
	 * Starts false and changes only through setReplaced.
	 */
	private boolean replaced = false;
	
	/**
	 * Konstruktor
	 * @param data Baugruppendaten
	 */
	public MatExchTreeHeaderObject(StkHeaderInfo data) {
		this.data = data;
	}

	/**
	 * Anzeigestring liefern
	 */
	@Override
	public String toString() {
		// Label example: part A1 at version 2 reads "A1, V.2 - description".
		return (data.artikel + ", V." + data.stk_vers + " - " + data.getArtikelBez(true));
	}

	public boolean isReplaced() {
		return replaced;
	}

	public void setReplaced(boolean value) {
		this.replaced = value;
	}
}
