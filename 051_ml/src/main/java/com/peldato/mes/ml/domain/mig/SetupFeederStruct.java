/*
 * Pairs a FeederStruct with a setup name; the constructor sets both public fields as given,
 * without checks.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class SetupFeederStruct implements Serializable {
	private static final long serialVersionUID = 197643231744658096L;
	
	public FeederStruct pair;
	public String setupName;
	
	/**
	 * Constructor for SetupFeederStruct
	 */
	public SetupFeederStruct(){}
	
	/**
	 * Constructor for SetupFeederStruct
	 * @param _pair
	 * @param _setupName
	 */
	public SetupFeederStruct(FeederStruct _pair, String _setupName){
		pair = _pair;
		setupName = _setupName;
	}

}
