/*
 * Maps status codes to readable message text for display or logging. It covers the codes from
 * Constants and a few extra negative codes that Constants does not name.
 */
package com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster;

public class ConstantsText {
	/**
	 * Returns a fixed text for each code it knows. Any other code falls to the default branch, so
	 * 5 yields "no text for error code 5 defined!" and -16 is handled the same way. The result is
	 * therefore never null.
	 */
	public static String getErrorText( int code ) {
	    switch (code)	{
	        // The Constants names can serve as case labels because they are compile-time constant
	        // ints. Two equal values would be a compile error.
	        case Constants.OK:
	        	return "OK";
	        case Constants.NOT_INITIALIZED:
	            return "not initialized";
	        case Constants.ALREADY_INITIALIZED:
	            return "already initialized";
	        case Constants.NO_GUI_AVAILABLE:
	            return "no GUI available";
	        case Constants.COMMUNICATION_PROBLEM:
	            return "communication problem";
	        case Constants.PATERNOSTER_LOCKED:
	            return "paternoster locked";
	        case Constants.PORT_ALREADY_IN_USE:
	            return "port is already in use";
	        case Constants.IO_EXCEPTION:
	            return "IO exception";
	        case Constants.INCOMPLETE_CONFIGURATION:
	            return "incomplete Configuration";
	        case Constants.WRONG_POSITION_STRING_SIZE:
	            return "wrong position string size";
	        case Constants.POSITION_IS_NOT_NUMERICAL:
	            return "position is not numerical";
	        case Constants.INVALID_ROW:
	            return "row is out of range";
	        case Constants.INVALID_COL:
	            return "col is out of range";
	        case Constants.ACKNOWLEDGE_TIMEOUT:
	            return "timeout";
	        case Constants.INVALID_ACKNOWLEDGE:
	            return "invalid acknowledge";
	        case Constants.INVALID_ADDRESS:
	            // From here on the texts are in German, unlike the English ones above. The umlaut
	            // is written as a Unicode escape so the source file stays ASCII.
	            return "Ung\u00fcltige Paternoster Adresse";
	        case Constants.PATERNOSTER_LOCKED_BY_ANOTHER_USER:
	        	return "Paternoster wird von einem anderen User verwendet";
			// -1000 has no statement of its own and falls through to -101, so both codes return
			// the same material-number mismatch text.
			case -1000 :
			case -101 : 
				return "Materialnummer unterscheidet sich von dem bereits eingelagertem Material";
			case -102 : 
				return "Gebinde ist bereits eingelagert";
			case -103 : 
				return "Gebindestatus ist nicht erlaubt";
	        default:
	            return "no text for error code " + code + " defined!";
	    }
	}
}
