/*
 * Serializable, mutable record of public fields that links kapId and kapNr with chargeExt, asNr,
 * avo, lage and avoValue, all starting at 0 or null.
 */
package com.peldato.mes.core.workorder.domain.mig;

import java.io.Serializable;

public final class KapAsNrInfo implements Serializable {

	private static final long serialVersionUID = 1197722381230313151L;

	public long kapId = 0;

	public String kapNr = null;

	public String chargeExt = null;

	public int asNr = 0;

	public long avo = 0;

	public int lage = 0;

	public long avoValue = 0;

	public KapAsNrInfo() {
	}

	/**
	 * avoValue keeps its default 0 here; only the seven-argument constructor below sets it.
	 */
	public KapAsNrInfo(long _kapId, String _kapNr, String _chargeExt, int _asNr, long _avo, int _lage) {
		this.kapId = _kapId;
		this.kapNr = _kapNr;
		this.chargeExt = _chargeExt;
		this.asNr = _asNr;
		this.avo = _avo;
		this.lage = _lage;
	}

	public KapAsNrInfo(long _kapId, String _kapNr, String _chargeExt, int _asNr, long _avo, int _lage, long _avoValue) {
		this.kapId = _kapId;
		this.kapNr = _kapNr;
		this.chargeExt = _chargeExt;
		this.asNr = _asNr;
		this.avo = _avo;
		this.lage = _lage;
		this.avoValue = _avoValue;
	}

}
