/*
 * Serializable, mutable record of public fields, filled in one step by the 27-argument constructor
 * or field by field after the no-argument one. Besides charge, article, lage and asNr data, it
 * holds two parallel sets of sequence number, kapId, kapNr, kapBez and status: the plain ones and
 * the ones suffixed Diag, with only the Diag set carrying a timestamp. The gut, na and aus counts
 * and the snr fields complete it.
 */
package com.peldato.mes.core.workorder.domain.mig;

import java.io.Serializable;

/**
 *
 *         Daten Besetzung Prüfschritt - Charge.
 */

public final class PrChargeAsNr implements Serializable {

	private static final long serialVersionUID = -7140546362688995711L;

	public long chargeNr = 0;

	public String chargeExt = null;

	public String artikel = null;

	public String artBez = null;

	public String lp = null;

	public int lage = 0;

	public String lageBez = null;

	public int asNr = 0;

	public String desc = null;

	public int seqNr = 0;

	public int seqNrRep = 0;

	public long kapId = 0;

	public String kapNr = null;

	public String kapBez = null;

	public int seqNrDiag = 0;

	public long kapIdDiag = 0;

	public String kapNrDiag = null;

	public String kapBezDiag = null;

	public long timeStampDiag = 0;

	public int status = 0;

	public int statusDiag = 0;

	public int gut = 0;

	public int na = 0;

	public int aus = 0;

	public String snr = null;

	public long snrId = 0;

	public int snrPos = 0;

	public PrChargeAsNr() {
	}

	/**
	 * Arguments are positional and many share a type, so two swapped int, long or String values
	 * still compile; callers must follow this exact order, which matches the field declaration
	 * order.
	 */
	public PrChargeAsNr(long _chargeNr, String _chargeExt, String _artikel, String _artBez, String _lp, int _lage,
			String _lageBez, int _asNr, String _desc, int _seqNr, int _seqNrRep, long _kapId, String _kapNr,
			String _kapBez, int _seqNrDiag, long _kapIdDiag, String _kapNrDiag, String _kapBezDiag, long _timeStampDiag,
			int _status, int _statusDiag, int _gut, int _na, int _aus, String _snr, long _snrId, int _snrPos) {
		this.chargeNr = _chargeNr;
		this.chargeExt = _chargeExt;
		this.artikel = _artikel;
		this.artBez = _artBez;
		this.lp = _lp;
		this.lage = _lage;
		this.lageBez = _lageBez;
		this.asNr = _asNr;
		this.desc = _desc;
		this.seqNr = _seqNr;
		this.seqNrRep = _seqNrRep;
		this.kapId = _kapId;
		this.kapNr = _kapNr;
		this.kapBez = _kapBez;
		this.seqNrDiag = _seqNrDiag;
		this.kapIdDiag = _kapIdDiag;
		this.kapNrDiag = _kapNrDiag;
		this.kapBezDiag = _kapBezDiag;
		this.timeStampDiag = _timeStampDiag;
		this.status = _status;
		this.statusDiag = _statusDiag;
		this.gut = _gut;
		this.na = _na;
		this.aus = _aus;
		this.snr = _snr;
		this.snrId = _snrId;
		this.snrPos = _snrPos;
	}
}
