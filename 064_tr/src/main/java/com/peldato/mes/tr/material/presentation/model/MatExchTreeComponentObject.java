package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmSkslData;

/**
 * Komponenteninhalt für <code>MatExchTree</code>
 */
public class MatExchTreeComponentObject {

	/** Die Daten des Baugruppenknotens */
	private AdmSkslData data;
	/**
	 * true marks replace and false marks delete; a new node starts at false.
	 */
	private boolean remove;
	/**
	 * Set separately from remove, so a node can be flagged as added and also carry a replace or
	 * delete mark.
	 */
	private boolean added = false;
	
	public MatExchTreeComponentObject(AdmSkslData data) {
		this.data = data;
		this.remove = false;
	}

	/**
	 * Ersetzen markieren oder löschen
	 * @param remove <b>true</b> Ersetzen, <b>false</b> Löschen
	 */
	public void setRemove(boolean remove) {
		this.remove = remove;
	}

	/**
	 * Status Baugruppe ersetzen bzw. Löschen (Ersetzen wenn <b>true</b>)
	 * @return Status
	 */
	public boolean getRemove() {
		return this.remove;
	}
	
	/**
	 * Anzeigestring liefern
	 */
	public String toString() {
		// Label joins component name, part number and part description with " - ".
		return (data.KOMP_NAME + " - " + data.ARTIKEL + " - " + data.getARTBEZ(true));
	}

	public boolean isAdded() {
		return added;
	}
	
	public void setAdded(boolean value) {
		this.added = value;
	}
}
