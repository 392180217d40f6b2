/*
 * Derives a one-letter booking kind for a work-order report and then picks a transaction code from
 * it. calcRueckArt turns a signed booking quantity and two completion flags into one of six
 * letters, and a negative quantity selects the correction variant. getTransactionType checks such
 * a letter against a set of end letters and returns either "30" or "60". Both methods are static
 * and keep no state.
 */
package com.peldato.mes.util.constants.bde;

public class RjouRueckArt {

	public static final char WO_ENDED = 'E';
	public static final char WO_CORRECT = 'K';
	public static final char WO_PARTIAL = 'F';
	public static final char WO_COMPLETE = 'C';
	
	/**
	 * S and T are the correction counterparts of E and C; getTransactionType adds them to the
	 * end-letter set whenever E or C is present.
	 */
	public static final char WO_CORRECT_ENDED = 'S';
	public static final char WO_CORRECT_COMPLETE = 'T';
	
	
	public RjouRueckArt() {

	}

	/**
	 * Ended takes precedence over full, so with both flags true the result is E or S. Zero counts
	 * as non-negative, so buch=0 gives E, C or F. For example, buch=-3 with ended false and full
	 * true returns "T".
	 */
	static public String calcRueckArt(final long buch, final boolean isChargeBeendet, final boolean isChargeFull) {
		
		if (isChargeBeendet) {
			// report an "E"->WorkOrder End"
			if (buch < 0)
				return String.valueOf(WO_CORRECT_ENDED);
			return String.valueOf(WO_ENDED);
		} else if (isChargeFull){
		    if (buch < 0)
            return String.valueOf(WO_CORRECT_COMPLETE);
		    return String.valueOf(WO_COMPLETE);
		} else {
			// report an "F"
			if (buch < 0)
				return String.valueOf(WO_CORRECT);
			return String.valueOf(WO_PARTIAL);
		}
	}
	
	/**
	 * chargeEnd is read as a set of accepted letters, and the letters appended below change only
	 * this local copy. A null chargeEnd throws at the first indexOf. beaStatus is dereferenced
	 * only when rueckArt is not found in the widened set.
	 */
	public static String getTransactionType(char rueckArt, String chargeEnd, String beaStatus, final String chargeEndFlag){
	    
	    // support Workorder correct end bookings
	    if(chargeEnd.indexOf(RjouRueckArt.WO_ENDED) != -1)
	        chargeEnd += RjouRueckArt.WO_CORRECT_ENDED;
	    
	    if(chargeEnd.indexOf(RjouRueckArt.WO_COMPLETE) != -1)
           chargeEnd += RjouRueckArt.WO_CORRECT_COMPLETE;
	    
	    // Returns "30" only when rueckArt is missing from the widened set and it is not the case
	    // that beaStatus matches chargeEndFlag while an E is present. For example, chargeEnd "E"
	    // with rueckArt 'S' widens to "ES" and yields "60". chargeEnd "C" with rueckArt 'F' and a
	    // differing status yields "30".
	    if(chargeEnd.indexOf(rueckArt)==-1 &&
	            (!(beaStatus.equalsIgnoreCase(chargeEndFlag) && chargeEnd.contains("E"))))
	            return "30";
	    else
	        return "60";
	}
}
