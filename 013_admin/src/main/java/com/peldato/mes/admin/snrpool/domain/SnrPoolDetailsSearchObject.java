/*
 * Serializable filter for searching pool details by processing state, serial number state and pool
 * type. All three start as null, unlike the processing state default in SnrPoolDetailsObject.
 */
package com.peldato.mes.admin.snrpool.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolItemDO;

import java.io.Serializable;

public class SnrPoolDetailsSearchObject implements Serializable {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 4119640995534317025L;

	private GloSnrPoolItemDO.PROCESSINGSTATE processingState;
	
	private GloChargeSnrDO.SNRSTATE snrState;
	
	private GloSnrPoolDO.SNRPOOLTYP snrPoolTyp;
	
	public GloSnrPoolItemDO.PROCESSINGSTATE getProcessingState() {
		return processingState;
	}

	public void setProcessingState(GloSnrPoolItemDO.PROCESSINGSTATE processingState) {
		this.processingState = processingState;
	}

	public GloChargeSnrDO.SNRSTATE getSnrState() {
		return snrState;
	}

	/**
	 * The parameter is named state but is stored in snrState.
	 */
	public void setSnrState(GloChargeSnrDO.SNRSTATE state) {
		this.snrState = state;
	}

	public GloSnrPoolDO.SNRPOOLTYP getSnrPoolTyp() {
		return snrPoolTyp;
	}

	public void setSnrPoolTyp(GloSnrPoolDO.SNRPOOLTYP snrPoolTyp) {
		this.snrPoolTyp = snrPoolTyp;
	}
	
}
