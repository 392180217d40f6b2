/*
 * Collects dispo-delayed material orders as TleMatOrder windows and reports whether an MRP result
 * date falls inside any of them. Orders must be added before checking.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class TleMatOrderHelper {
	
	List<TleMatOrder> tleList = new ArrayList<TleMatOrder>();
	
	void add( TimeLineEntryDispoDelay tle){
		
		//Check, ob TLE MatOrder
		if ( tle.isMatOrder()) {
			TleMatOrder matOrderTle = new TleMatOrder( tle );
			tleList.add(matOrderTle);
		}else {
			// Entries that are not material orders are logged and not added.
			LogHandler.warn("TleMatOrderHelper.add::Warning->Wrong TleType ["+tle.getTleTypDesc()+"] passed, [MatOrder] required: "+tle.toString(), new Object[0]);
		}
		
	}
	
	boolean checkMrpResult( TimeLineEntry aMrpResultTle){
		
		boolean isInDispoDelay = false;
		
		// Non-MRP entries and an empty list both give false.
		if( aMrpResultTle.isMrpResult()) {
			
			for (TleMatOrder tleMatOrder : tleList) {
				// The window runs from the shifted date inclusive to orgDate exclusive.
				if (tleMatOrder.isInDispoDelayWindow(aMrpResultTle.getDate())) {
					isInDispoDelay = true;
					break;
				}
			}
			
		}
		
		return isInDispoDelay;
	}

   
}
