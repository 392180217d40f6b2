/*
 * Immutable holder of an asNr and a layer; the sole constructor overwrites the -1 field defaults.
 */
package com.peldato.mes.core.domain.mig.dataobjects;

public class WorkStepInfo {

	private int asNr = -1;
	private int layer = -1;

	public WorkStepInfo(int asNr, int layer) {
		this.asNr = asNr;
		this.layer = layer;
	}

	public int getAsNr() {
		return asNr;
	}

	public int getLayer() {
		return layer;
	}

}
