/*
 * Holds the content needed to book premium credits and MK step credits. It covers a capacity's id,
 * number, name and types, document number, cost centre, setup and unit times for machine and
 * person, wage type and group, credited times, and flags. It is filled through the positional
 * constructor or the public fields after the no-arg constructor.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

/** DTO um den Inhalt zum Belegen von Praemiengutschriften und MK-Schrittgutschriften anzulegen.
 */
public final class RmBuGutInhalt implements Serializable {

	private static final long serialVersionUID = -5086529612996053581L;

	/**
	 * Leaves strings null, numbers 0 and isWoChgTr false.
	 */
	public RmBuGutInhalt() {
	}

	// *************************************************
	// constructor
	//
	public RmBuGutInhalt( long _kapId, String _kapNr, String _kapBez, String _kapTyp, String _bdeKapTyp, long _belegNr, String _avo, String _kst,
			double _trMa, double _teMa, double _trP, double _teP, String _la, String _lg, double _gutZeit, double _mkZeit,
			long _la_id, long _kst_id, long _asNr, long _agNr, String _praemRel, long _zeitBasis, long _anzPruef, boolean _isWoChgTr) {
		// Each argument goes by position into the field of the same name. The four adjacent
		// doubles trMa, teMa, trP and teP are easy to swap without a compile error.
		this.kapId = _kapId;
		this.kapNr = _kapNr;
		this.kapBez = _kapBez;
		this.kapTyp = _kapTyp;
		this.bdeKapTyp = _bdeKapTyp;
		this.belegNr = _belegNr;
		this.avo = _avo;
		this.kst = _kst;
		this.trMa = _trMa;
		this.teMa = _teMa;
		this.trP = _trP;
		this.teP = _teP;
		this.la = _la;
		this.lg = _lg;
		this.gutZeit = _gutZeit;
		this.mkZeit = _mkZeit;
		this.la_id = _la_id;
		this.kst_id = _kst_id;
		this.asNr = _asNr;
		this.agNr = _agNr;
		this.praemRel = _praemRel;
		this.zeitBasis = _zeitBasis;
		this.anzPruef = _anzPruef;
		this.isWoChgTr = _isWoChgTr;
	}

	// *************************************************
	// members
	//
	public long kapId = 0L;
	/**
	 * Number, name and types of the capacity give a readable form next to the numeric kapId.
	 */
	public String kapNr = null;
	public String kapBez = null;
	public String kapTyp = null;
	public String bdeKapTyp = null;
	public long belegNr = 0L;
	public String avo = null;
	public String kst = null;
	public double trMa = 0;
	public double teMa = 0;
	public double trP = 0;
	public double teP = 0;
	public String la = null;
	public String lg = null;
	public double gutZeit = 0;
	public double mkZeit = 0;
	public long la_id = 0L;
	public long kst_id = 0L;
	public long asNr = 0L;
	public long agNr = 0L;
	public String praemRel = null;
	public long zeitBasis = 0L;
	public long anzPruef = 0L;
	/**
	 * Set only by the full constructor or by direct assignment; the no-arg constructor leaves it
	 * false.
	 */
	public boolean isWoChgTr = false;

}
