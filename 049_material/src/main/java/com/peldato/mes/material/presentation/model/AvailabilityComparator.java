/*
 * Orders Lagerplatz storage entries for display. An entry with PREPARED status always sorts after
 * one with any other status. Next, entries with different availability are ranked: value 1 comes
 * first, then other values, then 0. When availability is equal, an IN_PROCESS entry sorts after
 * one with any other status but PREPARED; otherwise the optional expiration date decides, and
 * after that the master ident number, or the ident number if there is none. Two arguments that
 * are not both Lagerplatz compare as 0.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;

import java.util.Comparator;

public class AvailabilityComparator implements Comparator {
	/**
	 * Both flags are fixed in the constructor. They only matter on the expiration-date step.
	 */
	boolean expiredLast;
	boolean withExpirationDate;
	public AvailabilityComparator(boolean withExpirationDate, boolean expiredLast) {
		this.expiredLast = expiredLast;
		this.withExpirationDate = withExpirationDate;
	}
	
	public int compare(Object  obj1,Object obj2){
		if(obj1 instanceof Lagerplatz && obj2 instanceof Lagerplatz) {
			Lagerplatz store1 = (Lagerplatz)obj1;
			Lagerplatz store2 = (Lagerplatz)obj2;
			
			MlChargeSnrMatDO.BEASTATUS beaStatus1 = store1.status;
			MlChargeSnrMatDO.BEASTATUS beaStatus2 = store2.status;
			
			// This check runs before availability. For example, a PREPARED entry with availability
			// 1 against an IN_PROCESS entry with availability 0 still returns 1.
			if(beaStatus1 != beaStatus2 &&
					(beaStatus1 == MlChargeSnrMatDO.BEASTATUS.PREPARED ||
					beaStatus2 == MlChargeSnrMatDO.BEASTATUS.PREPARED)
					) {
				if (beaStatus1 == MlChargeSnrMatDO.BEASTATUS.PREPARED) {
					return 1;
				} else {
					return -1;
				}
			}
			
			int available1 = store1.available;
			int available2 = store2.available;
		
			
			// with equal availability and no differing prepared / in-process state,
			// order by expiration date (if enabled) and then by serial number
			if (available1==available2) {
				// Status differences involving PREPARED have already returned above, so this
				// branch places an IN_PROCESS entry after one with any other status.
				if (beaStatus1 != beaStatus2 &&
						(beaStatus1 == MlChargeSnrMatDO.BEASTATUS.PREPARED ||
						 beaStatus1 == MlChargeSnrMatDO.BEASTATUS.IN_PROCESS ||
						 beaStatus2 == MlChargeSnrMatDO.BEASTATUS.PREPARED ||
						 beaStatus2 == MlChargeSnrMatDO.BEASTATUS.IN_PROCESS)
						) {
					if (beaStatus1 == MlChargeSnrMatDO.BEASTATUS.PREPARED) {
						return 1;
					} else if (beaStatus2 == MlChargeSnrMatDO.BEASTATUS.PREPARED) {
						return -1;
					} else if (beaStatus1 == MlChargeSnrMatDO.BEASTATUS.IN_PROCESS) {
						return 1;
					} else {
						return -1;
					}
				} else {
					long expirationTime1 = store1.expirationDate;
					long expirationTime2 = store2.expirationDate;
					// When the flag is off or both dates are equal, the code goes straight to the
					// ident comparison.
					if (withExpirationDate && expirationTime1 != expirationTime2) {
						long now = System.currentTimeMillis();
						boolean expired1 = expirationTime1 <= now;
						boolean expired2 = expirationTime2 <= now;
						if(expired1==expired2) {
							// if both overdue or both regular, then the earlier one goes first
							return expirationTime1 < expirationTime2 ? -1 : 1;
						} else {
							// The comparison only gets here when exactly one entry is expired.
							if(expiredLast)
								// if expired stores are to be placed at end then
								// the expired one of two stores will go to the end of list
								return (expired1 ? 1 : -1);
							else
								// expired stores will be placed on top, i.e.
								// the expired one of two stores will go to the beginning of list
								return (expired1 ? -1 : 1);
						}
					}
					String identNr1 = store1.identNr;
					String identNr2 = store2.identNr;
					String masterIdentNr1 = store1.masterIdentNr;
					String masterIdentNr2 = store2.masterIdentNr;
					
					// A non-empty master ident number takes precedence. For example, master "" and
					// ident "A7" compare as "A7". The comparison is case-sensitive.
					String snrMatExt1 = masterIdentNr1==null || masterIdentNr1.length()==0 ? identNr1 : masterIdentNr1; 
					String snrMatExt2 = masterIdentNr2==null || masterIdentNr2.length()==0 ? identNr2 : masterIdentNr2;
		
					return snrMatExt1.compareTo(snrMatExt2);
				}
			}
			// Availability differs here. Tracing the branches: 0 against 1 gives 1, 1 against 2
			// gives -1, and 0 against 2 gives 1. So 1 ranks first and 0 ranks last.
			if (available2==1) {
				return 1;
			} else if (available2==0) {
				return -1;
			}
			return available1==0 ? 1 : -1;
		} else {
			return 0;
		}
	}
	
}
