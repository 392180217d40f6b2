/*
 * Sort key wrapping a BedarfErpStruct that orders by BEDARF_ART and then ARTIKEL, after unwrapping
 * a ColorValue argument.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;

public class OrderTypCompareData implements Comparable {
	
	private BedarfErpStruct bedarfErp = null;
	
	public OrderTypCompareData(BedarfErpStruct _bedarfErp) {
		bedarfErp = _bedarfErp;
	}

	public BedarfErpStruct getBedarfErpStruct() {
		return bedarfErp;
	}

	/**
	 * Null or wrong-typed arguments give -1, and a wrong type also prints its class to standard
	 * output. A null struct on the other side gives -1 as well.
	 */
	@Override
	public int compareTo(Object compareIt) {
	       
                Object compareObj = compareIt;

	        if (compareObj == null) return -1;

		if(compareObj instanceof ColorValue){
			compareObj = ((ColorValue)compareIt).getValue();
		}
		if(!(compareObj instanceof OrderTypCompareData)) {
		    System.out.println("OrderTypCompareData wrong typ:"+ compareObj.getClass());
		    return -1;
		}
		BedarfErpStruct compareBedarf = ((OrderTypCompareData)compareObj).getBedarfErpStruct();
		if(compareBedarf != null) {
			if(bedarfErp == null) return 1;

		    // A "P" entry with hasAuftragsNetz set is compared as "TN".
		    String bArt1 = compareBedarf.BEDARF_ART;
		    if(compareBedarf.hasAuftragsNetz &&
			compareBedarf.BEDARF_ART.equals("P")){
			    			// Teilnetz 
			    bArt1 = "TN";
                    }
		    String bArt2 = bedarfErp.BEDARF_ART;
		    if(bedarfErp.hasAuftragsNetz &&
			    bedarfErp.BEDARF_ART.equals("P")){
			    			// Teilnetz 
			    bArt2 = "TN";
                    }
		    // The other entry's key is the receiver, so the order is reversed. For example, this
		    // "A" against other "P" gives a positive result, which sorts this entry after the
		    // other.
		    int ret = bArt1.compareTo(bArt2);

		    if(ret == 0){
			ret = compareBedarf.ARTIKEL.compareTo(bedarfErp.ARTIKEL);
		    }
		    return ret;
		}else
		  return -1;
	}

}
