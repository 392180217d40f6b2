/*
 * Records one prepared setup: a reel and a feeder, each with a long id, an external string id and
 * a location. It also holds the component number, feeder type, the two availableOld counts, and
 * the capId, slot, machine and setup name. The fourteen-argument constructor copies each argument
 * into its field without checks.
 */
package com.peldato.mes.ml.domain.mig;

import java.io.Serializable;

public final class SetupPrepared implements Serializable {
	private static final long serialVersionUID = 291039958124238773L;

	/**
	 * Reel and feeder fields come in matching pairs, and the constructor arguments alternate reel
	 * then feeder. Swapping two adjacent arguments of the same type still compiles but mixes the
	 * two up.
	 */
	public long snrMatIdReel;
	public long snrMatIdFeeder;
	public String snrMatExtReel;
	public String snrMatExtFeeder;
	public String locationReel;
	public String locationFeeder;
	public String componentNr;
	public String feederType;
	/**
	 * Plain ints set only by the constructor or by direct writes; nothing here updates them.
	 */
	public int availableReelOld;
	public int availableFeederOld;
	public long capId;
	public int slotNr;
	public String machine;
	public String setupName;

	/**
	 * Constructor for SetupPrepared
	 */
	public SetupPrepared() {
	}

	/**
	 * Constructor for SetupPrepared
	 * @param _snrMatIdReel
	 * @param _snrMatIdFeeder
	 * @param _snrMatExtReel
	 * @param _snrMatExtFeeder
	 * @param _locationReel
	 * @param _locationFeeder
	 * @param _componentNr
	 * @param _feederType
	 * @param _availableReelOld
	 * @param _availableFeederOld
	 * @param _capId
	 * @param _slotNr
	 * @param _machine
	 * @param _setupName
	 */
	public SetupPrepared(
		long _snrMatIdReel,
		long _snrMatIdFeeder,
		String _snrMatExtReel,
		String _snrMatExtFeeder,
		String _locationReel,
		String _locationFeeder,
		String _componentNr,
		String _feederType,
		int _availableReelOld,
		int _availableFeederOld,
		long _capId,
		int _slotNr,
		String _machine,
		String _setupName
	){
		snrMatIdReel = _snrMatIdReel;
		snrMatIdFeeder = _snrMatIdFeeder;
		snrMatExtReel = _snrMatExtReel;
		snrMatExtFeeder = _snrMatExtFeeder;
		locationReel = _locationReel;
		locationFeeder = _locationFeeder;
		componentNr = _componentNr;
		feederType = _feederType;
		availableReelOld = _availableReelOld;
		availableFeederOld = _availableFeederOld;
		capId = _capId;
		slotNr = _slotNr;
		machine = _machine;
		setupName = _setupName;
	}

}
