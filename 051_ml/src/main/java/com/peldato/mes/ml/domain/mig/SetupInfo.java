/*
 * Groups capId, machine, slot number, setup name and a Lagerplatz reference in public fields. The
 * constructor copies all five values as given, and the no-argument form leaves them null or zero.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;

import java.io.Serializable;

/**
 * Dataobject containing information about a specific setup.
 */
public final class SetupInfo implements Serializable {
	private static final long serialVersionUID = -8672588198761840899L;
	
	public long capId;
	public String machine;
	public int slotNr;
	public String setupName;
	public Lagerplatz store;

	/**
	 * Constructor for SetupInfo
	 */
	public SetupInfo(){}
	
	/**
	 * Constructor for SetupInfo
	 * @param _capId - capId of lane
	 * @param _machine - machine name
	 * @param _slotNr - slotNr
	 * @param _setupName - setup name
	 * @param _store - Lagerplatz
	 */
	public SetupInfo(long _capId, String _machine, int _slotNr, String _setupName, Lagerplatz _store){
		capId = _capId;
		machine = _machine;
		slotNr = _slotNr;
		setupName = _setupName;
		store = _store;
	}
}
