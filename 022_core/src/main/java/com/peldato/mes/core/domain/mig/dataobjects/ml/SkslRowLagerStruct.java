package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Helper struct to convert a prozSkslTreeLagerEntry record set into a row structure.
 * 
 * 
 */
public final class SkslRowLagerStruct implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances written with the old value.
	 */
	private static final long serialVersionUID = 787102617898268248L;

	/** SkslRowStruct */
	
	public SkslRowStruct sksl=null;
	
	/** LAGER_NR */

    public String LAGER_NR      = null;
	
	/** LAGER_BEZ */
    	
	public String LAGER_BEZ     = null;
	
	/************
	* Construktor
	************/
	
	public SkslRowLagerStruct() {
	}

	/***********
	* Construktor
	***********/
	
	public SkslRowLagerStruct(SkslRowStruct _sksl, 
							  String     _LAGER_NR, 
							  String     _LAGER_BEZ) {

		// The nested SkslRowStruct is held by reference, not copied. Changes made through either
		// holder are visible to both.
		this.sksl       =_sksl;
        this.LAGER_NR   = _LAGER_NR;
		this.LAGER_BEZ  = _LAGER_BEZ;

	}
	
}
