/*
 * Sort key wrapping a BedarfErpStruct that orders ascending by BESCHAFFUNGSART, wdupCheckFlag,
 * wdup.FART and wdup.GUELTIG_AB, after unwrapping a ColorValue argument.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;

public class OrderWdupCompareData implements Comparable {
	
	private BedarfErpStruct bedarfErp = null;
	
	public OrderWdupCompareData(BedarfErpStruct _bedarfErp) {
		bedarfErp = _bedarfErp;
	}

	public BedarfErpStruct getBedarfErpStruct() {
		return bedarfErp;
	}

	/**
	 * A wrong type, including null, gives -1. A null struct on the other side gives 1, and
	 * otherwise a null own struct also gives 1. A larger BESCHAFFUNGSART on the other side gives
	 * -1, and only equal values fall through to wdupCheckFlag.
	 */
	@Override
	public int compareTo(Object compareIt) {
		Object compareObj = compareIt;
		if(compareObj instanceof ColorValue){
			compareObj = ((ColorValue)compareIt).getValue();
		}
		if(!(compareObj instanceof OrderWdupCompareData)) return -1;
		BedarfErpStruct compareBedarf = ((OrderWdupCompareData)compareObj).getBedarfErpStruct();
		if(compareBedarf != null) {
			if(bedarfErp == null) return 1;
			if(compareBedarf.BESCHAFFUNGSART < bedarfErp.BESCHAFFUNGSART) return 1;
			if(compareBedarf.BESCHAFFUNGSART > bedarfErp.BESCHAFFUNGSART) return -1;
			if(compareBedarf.wdupCheckFlag < bedarfErp.wdupCheckFlag) return 1;
			if(compareBedarf.wdupCheckFlag > bedarfErp.wdupCheckFlag) return -1;
            if(compareBedarf.wdup.FART < bedarfErp.wdup.FART) return 1;
            if(compareBedarf.wdup.FART > bedarfErp.wdup.FART) return -1;
            // GUELTIG_AB is the last key, and a match on every key gives 0.
            if(compareBedarf.wdup.GUELTIG_AB < bedarfErp.wdup.GUELTIG_AB) return 1;
            if(compareBedarf.wdup.GUELTIG_AB > bedarfErp.wdup.GUELTIG_AB) return -1;
			
			
			return 0;
		}
		else
		return 1;
	}

}
