/*
 * Carries the OPM error data of one tested unit: serial number, lot, panel, test step, timestamp,
 * cycle time and an array of single error events. A no-arg constructor and public fields allow
 * direct filling.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/** DTO zum Uebertragen der OPM-Fehlerdaten.
  */
public final class OpmFehlerDaten implements Serializable {

	private static final long serialVersionUID = 333789955160089812L;

	/**
	 * Leaves every field at its declared default, with strings and the event array null.
	 */
	public OpmFehlerDaten() {
	}
	
	// *************************************************
	// constructor
	// 
	public OpmFehlerDaten( String _snr, String _chargeNr, String _nutzen, String _testStep, long _timeStamp, float _cycleTime, OpmFehlerEreignis[] _fehlEreignis) {
		this.snr = _snr;
		this.chargeNr = _chargeNr;
		this.nutzen = _nutzen;
		this.testStep = _testStep;
		this.timeStamp = _timeStamp;
		this.cycleTime = _cycleTime;
		// The array reference is stored as passed, so later changes to the caller's array show up
		// here.
		this.fehlEreignis = _fehlEreignis;
	}
	
	// *************************************************
	// members
	// 
	public String snr = null;
	public String chargeNr = null;
	public String nutzen = null;
	public String testStep = null;
	public long timeStamp = 0L;
	public float cycleTime = 0;
	public OpmFehlerEreignis[] fehlEreignis = null;
	
	}
