/*
 * Sort key wrapping a VAuftTriggerStruct that orders ascending by vAuft.wdupCheckFlag, then
 * wdup.FART and wdup.GUELTIG_AB, after unwrapping a ColorValue argument.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.dataobjects.ml.VAuftTriggerStruct;

public class WorkOrderWPCompareData implements Comparable {
	
	private VAuftTriggerStruct wo = null;
	
	public WorkOrderWPCompareData(VAuftTriggerStruct _wo) {
		wo = _wo;
	}

	public VAuftTriggerStruct getVAuftTriggerStruct() {
		return wo;
	}

	/**
	 * A wrong type, including null, gives -1. A null order on the other side gives 1, and
	 * otherwise a null own order also gives 1.
	 */
	@Override
	public int compareTo(Object compareIt) {
		Object compareObj = compareIt;
		if(compareObj instanceof ColorValue){
			compareObj = ((ColorValue)compareIt).getValue();
		}
		if(!(compareObj instanceof WorkOrderWPCompareData)) return -1;
		VAuftTriggerStruct compareWo = ((WorkOrderWPCompareData)compareObj).getVAuftTriggerStruct();
		if(compareWo != null) {
			if(wo == null) return 1;
			if(compareWo.vAuft.wdupCheckFlag < wo.vAuft.wdupCheckFlag) return 1;
			if(compareWo.vAuft.wdupCheckFlag > wo.vAuft.wdupCheckFlag) return -1;

			// WDUP
            if(compareWo.vAuft.wdup.FART < wo.vAuft.wdup.FART) return 1;
            if(compareWo.vAuft.wdup.FART > wo.vAuft.wdup.FART) return -1;
            // GUELTIG_AB decides only when FART matches. For example, the same flag and FART with
            // a larger own GUELTIG_AB gives 1, and a match on all three keys gives 0.
            if(compareWo.vAuft.wdup.GUELTIG_AB < wo.vAuft.wdup.GUELTIG_AB) return 1;
            if(compareWo.vAuft.wdup.GUELTIG_AB > wo.vAuft.wdup.GUELTIG_AB) return -1;
			
			return 0;
		}
		else
		return 1;
	}

}
