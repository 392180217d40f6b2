package com.peldato.mes.tr.material.presentation.model;

/**
 * Knoten für die Baugruppengruppe als zugehöriger Knoten
 *
 */
public class MatExchTreeCompGroupObject {

    /**
     * Shown as the node label by toString; it may be null.
     */
    private String title;

    /**
     * Konstruktor
     * @param title
     */
	public MatExchTreeCompGroupObject(String title) {
		this.title = title;
	}

	/**
	 * Anzeigestring liefern
	 */
	public String toString() {
		return title;
	}
}
