/*
 * Sort key wrapping a VAuftTriggerStruct that orders ascending by vAuft.stkCheckFlag, then
 * skslFartVer.stk_vers and skslFartVer.fart, after unwrapping a ColorValue argument.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;

public class WorkOrderBomCompareData implements Comparable {
	
	private VAuftTriggerStruct wo = null;
	
	public WorkOrderBomCompareData(VAuftTriggerStruct _wo) {
		wo = _wo;
	}

	public VAuftTriggerStruct getVAuftTriggerStruct() {
		return wo;
	}

	/**
	 * A wrong type, including null, gives -1. A null order on the other side gives 1, and
	 * otherwise a null own order also gives 1. Returning 1 when the other key is smaller puts this
	 * entry after it: an own stkCheckFlag of 2 against 1 gives 1.
	 */
	@Override
	public int compareTo(Object compareIt) {
		Object compareObj = compareIt;
		if(compareObj instanceof ColorValue){
			compareObj = ((ColorValue)compareIt).getValue();
		}
		if(!(compareObj instanceof WorkOrderBomCompareData)) return -1;
		VAuftTriggerStruct compareWo = ((WorkOrderBomCompareData)compareObj).getVAuftTriggerStruct();
		if(compareWo != null) {
			if(wo == null) return 1;			
			if(compareWo.vAuft.stkCheckFlag < wo.vAuft.stkCheckFlag) return 1;
			if(compareWo.vAuft.stkCheckFlag > wo.vAuft.stkCheckFlag) return -1;
			if(compareWo.vAuft.skslFartVer.stk_vers < wo.vAuft.skslFartVer.stk_vers) return 1;
            if(compareWo.vAuft.skslFartVer.stk_vers > wo.vAuft.skslFartVer.stk_vers) return -1;
            if(compareWo.vAuft.skslFartVer.fart < wo.vAuft.skslFartVer.fart) return 1;
            if(compareWo.vAuft.skslFartVer.fart > wo.vAuft.skslFartVer.fart) return -1;
			return 0;
		}
		else
		return 1;
	}

}
