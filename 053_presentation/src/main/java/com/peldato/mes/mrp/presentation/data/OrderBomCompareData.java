/*
 * Sort key wrapping a BedarfErpStruct that orders ascending by BESCHAFFUNGSART, stkCheckFlag,
 * stk_vers and fart. A ColorValue argument is unwrapped first.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;

public class OrderBomCompareData implements Comparable {
	
	private BedarfErpStruct bedarfErp = null;
	
	public OrderBomCompareData(BedarfErpStruct _bedarfErp) {
		bedarfErp = _bedarfErp;
	}

	public BedarfErpStruct getBedarfErpStruct() {
		return bedarfErp;
	}

	/**
	 * A wrong type, including null, gives -1. A null struct on the other side gives 1, and
	 * otherwise a null own struct also gives 1. A differing BESCHAFFUNGSART on the other side
	 * decides the result, while an equal one falls through to the later keys.
	 */
	@Override
	public int compareTo(Object compareIt) {
		Object compareObj = compareIt;
		if(compareObj instanceof ColorValue){
			compareObj = ((ColorValue)compareIt).getValue();
		}
		if(!(compareObj instanceof OrderBomCompareData)) return -1;
		BedarfErpStruct compareBedarf = ((OrderBomCompareData)compareObj).getBedarfErpStruct();
		if(compareBedarf != null) {
			if(bedarfErp == null) return 1;
			if(compareBedarf.BESCHAFFUNGSART < bedarfErp.BESCHAFFUNGSART) return 1;
			if(compareBedarf.BESCHAFFUNGSART > bedarfErp.BESCHAFFUNGSART) return -1;
			if(compareBedarf.stkCheckFlag < bedarfErp.stkCheckFlag) return 1;
			if(compareBedarf.stkCheckFlag > bedarfErp.stkCheckFlag) return -1;
			if(compareBedarf.skslFartVer.stk_vers < bedarfErp.skslFartVer.stk_vers) return 1;
			if(compareBedarf.skslFartVer.stk_vers > bedarfErp.skslFartVer.stk_vers) return -1;
			if(compareBedarf.skslFartVer.fart < bedarfErp.skslFartVer.fart) return 1;
			if(compareBedarf.skslFartVer.fart > bedarfErp.skslFartVer.fart) return -1;
			return 0;
		}
		else
		return 1;
	}

}
