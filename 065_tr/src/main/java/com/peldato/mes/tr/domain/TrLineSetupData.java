/*
 * Setups of one line as returned by TrService.getSetupDataForLine.
 */
package com.peldato.mes.tr.domain;

import com.peldato.mes.tr.domain.mig.TrRuestDaten;

import java.io.Serializable;

/**
 * Serializable holder for an array of setup records. The getter returns the very array reference
 * the setter stored, with no copy made.
 */
public class TrLineSetupData implements Serializable {
	private static final long serialVersionUID = 1L;

	private TrRuestDaten[] trRuestDaten;

	public TrRuestDaten[] getTrRuestDaten() {
		return trRuestDaten;
	}

	public void setTrRuestDaten(TrRuestDaten[] trRuestDaten) {
		this.trRuestDaten = trRuestDaten;
	}
}
