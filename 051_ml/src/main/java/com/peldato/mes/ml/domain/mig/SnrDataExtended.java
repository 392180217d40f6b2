/*
 * Pairs one SNR's id, external string and creation date with a WorkOrderInfoExtended reference.
 * The constructor stores that work order object itself, so later changes to it show through wo.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.WorkOrderInfoExtended;

import java.io.Serializable;

/**
 * Dataobject containing information about specific item of the workorder (SNR)
 */
public final class SnrDataExtended implements Serializable {
	private static final long serialVersionUID = 4360716944691976479L;
	
	public long snrId;
	public String snrExt;
	public long createdDate;
	public WorkOrderInfoExtended wo;
	
	/**
	 * Constructor for SnrDataExtended
	 */
	public SnrDataExtended(){}
	
	/**
	 * Constructor for SnrDataExtended
	 * @param _snrId
	 * @param _snrExt
	 * @param _createdDate
	 * @param _wo
	 */
	public SnrDataExtended(long _snrId, String _snrExt, long _createdDate, WorkOrderInfoExtended _wo){
		snrId = _snrId;
		snrExt = _snrExt;
		createdDate = _createdDate;
		wo = _wo;
	}
}
