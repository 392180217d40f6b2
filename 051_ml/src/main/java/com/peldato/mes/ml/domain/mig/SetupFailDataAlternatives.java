/*
 * Holds one alternative for a failed setup: component name, part number, altPos and artBez, all
 * public. The four-argument constructor copies them unchanged and does no checks.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class SetupFailDataAlternatives implements Serializable {
	private static final long serialVersionUID = 7918170870414423319L;
	
	public String compName;
	public String partNr;
	public long altPos;
	public String artBez;
	
	/**
	 * Constructor for SetupFailDataAlternatives
	 */
	public SetupFailDataAlternatives(){}
	
	/**
	 * Constructor for SetupFailDataAlternatives
	 * @param _compName
	 * @param _partNr
	 * @param _altPos
	 * @param _artBez
	 */
	public SetupFailDataAlternatives(String _compName, String _partNr, long _altPos, String _artBez){
		compName = _compName;
		partNr = _partNr;
		altPos = _altPos;
		artBez = _artBez;
	}
}
