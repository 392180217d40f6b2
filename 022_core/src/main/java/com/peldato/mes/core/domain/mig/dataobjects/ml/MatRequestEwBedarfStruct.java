/*
 * Serializable bundle of one MatRequestStruct with an array of BedarfErpStruct and an array of
 * WorkOrderAndPpsAuftMrpInfoStruct, so they travel together. The constructor stores all three
 * references as given, without copying, and any of them may be null; the no-arg constructor leaves
 * all three null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.core.domain.mig.WorkOrderAndPpsAuftMrpInfoStruct;

import java.io.Serializable;

public final class MatRequestEwBedarfStruct implements Serializable {
	private static final long serialVersionUID = 3433450440582417969L;

	public MatRequestStruct matRequest = null;
    public BedarfErpStruct[] bedarfDecker = null;
    public WorkOrderAndPpsAuftMrpInfoStruct[] workorderDecker = null;
    
	public MatRequestEwBedarfStruct() {

    }

	public MatRequestEwBedarfStruct(MatRequestStruct _matRequest,
			                        BedarfErpStruct[] _bedarfDecker,
			                        WorkOrderAndPpsAuftMrpInfoStruct[] _workorderDecker) {

		this.matRequest = _matRequest;
        this.bedarfDecker = _bedarfDecker;
        this.workorderDecker = _workorderDecker;
	}

}
