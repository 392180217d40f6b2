package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Helper struct to convert a tables record in a structure.
 * 
 */
public final class RahmenVertragStruct implements Serializable {
	
	/**
	 * Changing this value breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = -3639672578667686519L;

	/** Vertragsart (ZBV oder EKKO) */
	
	public String contractType			= null;
	
	/** Vertragsnummer */

    public String contractNo            = null;
	
	/** Vertragsposition */
    	
	public int contractItem				= 0;
	
	/** Verfuegbare Menge oder Budget) */
	
	public double qtyAvailable			= 0.0;
	
	/************
	* Construktor
	************/
	
	public RahmenVertragStruct() {
		
	}

	/***********
	* Construktor
	***********/
	
	public RahmenVertragStruct(	String  _contractType, String _contractNo, 
							    int     _contractItem, double _qtyAvailable) {

		// Strings are stored as given, so null stays null and callers must check before use.
		this.contractType		= _contractType;
		this.contractNo			= _contractNo;
		this.contractItem		= _contractItem;
		this.qtyAvailable		= _qtyAvailable;

	}
	
}
