/*
 * Orders RuestData objects by MA_GRP_NR, ignoring case, and reduces the result to -1, 0 or 1.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.admin.domain.mig.RuestData;

import java.util.Comparator;

/**
 * Comparator fuer MaschinengruppenNr.
 *
 */
@SuppressWarnings("rawtypes")
class MaschinenGruppenComparator implements Comparator {
	 public MaschinenGruppenComparator() {
	 }
	 /**
	  * compares fuer sort-Algorithmen
	  * @param obj1 erstes Objekt
	  * @param obj2 zweites Objekt
	  * @return Compare Ergebnis
	  */
	 public int compare (Object obj1, Object obj2) {
	   int ergebnis = 0;
	   // If either argument is not a RuestData, the pair counts as equal, so it keeps its place in
	   // a stable sort.
	   if( (obj1 instanceof RuestData) && (obj2 instanceof RuestData) ) {
	     if ( ((RuestData)obj1).MA_GRP_NR.compareToIgnoreCase(((RuestData)obj2).MA_GRP_NR) > 0 ) {
	       ergebnis = 1;
	     }
	     else if ( ((RuestData)obj1).MA_GRP_NR.compareToIgnoreCase(((RuestData)obj2).MA_GRP_NR) < 0) {
	       ergebnis = -1;
	     }
	   }
	   return ergebnis;
	 }
}
