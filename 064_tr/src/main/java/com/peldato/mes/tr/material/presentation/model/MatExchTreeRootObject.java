package com.peldato.mes.tr.material.presentation.model;

/**
 * Stammdatenknoten
 *
 */
public class MatExchTreeRootObject {

	/**
	 * Blocks creation without a title, so each root node has a label.
	 */
	private MatExchTreeRootObject() {
	}

	/** Der Anzeigestring */
	private String title;

	/**
	 * Konstruktor
	 * @param title Der Anzeigestring
	 */
	public MatExchTreeRootObject(String title) {
		this.title = title;
	}

	/**
	 * Anzeigestring liefern
	 */
	public String toString() {
		return title;
	}
}
