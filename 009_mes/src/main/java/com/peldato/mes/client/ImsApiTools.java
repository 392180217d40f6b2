package com.peldato.mes.client;

import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * This class contains methods which are used in context with the IMS-API.<br/><br/>
 * It, for example, provides methods for printing key/value pairs in a readable format.<br/>
 *
 */

public class ImsApiTools {

	/**
	 * Returns key names in input order; null input gives null.
	 */
	public static String[] getKeys(ImsApiKey... configKeys) {
		if (configKeys == null) return null;
		String[] retArray = new String[configKeys.length];
		for (int i=0;i<configKeys.length;i++) {
			retArray[i] = configKeys[i].name();
		}
		return retArray;
	}

	/**
	 * Returns null when either array is null or their lengths differ, so pairs are always built
	 * one to one.
	 */
	public static KeyValue[] getKeyValue(ImsApiKey[] imsapiKeys, String[] values) {
		if (imsapiKeys == null || values == null) {
			return null;
		}
		if (imsapiKeys.length != values.length) {
			return null;
		}
		KeyValue[] result = new KeyValue[imsapiKeys.length];
		for (int i=0;i<imsapiKeys.length;i++) {
			result[i] = new KeyValue(imsapiKeys[i].name(), values[i]);
		}
		return result;
	}

	/**
	 * Converts the method parameters to a formatted string suitable for logging.
	 * 
	 * @param fieldName parameter that will be printed in the first line 
	 * @param imsApiKeys keys passed to the IMS-API
	 * @param values values associated with the keys
	 * @return the formatted text, or a problem description
	 */
	public synchronized static String toString(String fieldName, ImsApiKey[] imsApiKeys, String[] values) {
		try {
			 StringBuilder stb = new StringBuilder();
			if (imsApiKeys == null) {
				return "IMSAPITools print problem: imsapiKeys=null";
			}
			if (values == null) {
				return "IMSAPITools print problem: values array=null";
			}
			if (imsApiKeys.length == 0) {
				return "IMSAPITools print problem: imsapiKeys.length=0";
			}
			// More values than keys means the values hold several records of imsApiKeys.length
			// entries each; e.g. 3 keys and 9 values print 3 records.
			boolean isArray = imsApiKeys.length < values.length;
			if (isArray) {
				int arrayCount = values.length / imsApiKeys.length;
				for (int i=0;i<arrayCount;i++) {
					printKeyValues(stb, fieldName, imsApiKeys, values, i, arrayCount);
				}
			}
			else {
				stb.append(fieldName);
				if (!fieldName.equals("")) {
					stb.append('\n');
				}
				// The label is already printed above, so printKeyValues gets an empty label and
				// prints only the key lines of the single record; fewer values than keys print none.
				printKeyValues(stb, "", imsApiKeys, values, -1, values.length / imsApiKeys.length);
			}
			return stb.toString();
		}
		catch(Throwable th) {
			LogHandler.log(LogLevel.ERROR, "ImsApiTools.toString() failed", th);
			return "IMSAPITools print problem";
		}
	}

	private static void printKeyValues(StringBuilder stb, String fieldName, ImsApiKey[] imsApiKeys, String[] values, int arrayIndex, int arrayCount) {
		int baseIndex = 0;
		if (arrayIndex >= 0) {
			baseIndex = arrayIndex * imsApiKeys.length;
		}
		stb.append(fieldName);
		if (arrayIndex >= 0) {
			stb.append('[').append(arrayIndex).append("]/[").append(arrayCount).append(']');
		}
		if (!fieldName.equals("") && arrayIndex >= 0) {
			stb.append('\n');
		}
		// A non-positive count stops after the label.
		if (arrayCount <= 0) return;

		for (int k=0;k<imsApiKeys.length;k++) {
			stb.append("   ").append(imsApiKeys[k].name());
			stb.append(':');
			stb.append(values[baseIndex+k]);
			stb.append('\n');
		}
	}

	/**
	 * Print values assigned to keys
	 * @param stb Buffer where the values are written to
	 * @param baseName Label printed before the values, omitted if null
	 * @param imsapiKeys Keys used for the labels
	 * @param values Values assigned to keys
	 */
	public static void printKeyValues(StringBuilder stb, String baseName, String[] imsapiKeys, String[] values) {
		if (imsapiKeys == null || values == null) {
			stb.append("keys/values = null");
			return;
		}
		if (values.length == 0) {
			stb.append("");
			return;
		}
		// Values must be a whole multiple of the keys; e.g. 2 keys with 5 values prints only the
		// size message.
		if (values.length % imsapiKeys.length != 0) {
			stb.append("keys/values unequal size");
			return;
		}
		
		// Target line width; a line is broken once the estimated column passes it.
		final int maxColumns = 132;
		int keyLength = 0;
		for (String item:imsapiKeys) {
			keyLength = Math.max(keyLength, item.length());
		}
		int valueLength = 0;
		for (String value:values) {
			valueLength = Math.max(valueLength,  value.length());
		}
		
		// Records are numbered [0], [1], ... only when there is more than one record of values.
		boolean isArray = values.length > imsapiKeys.length;
		int arrayIndex = 0;
		int column = 0;
		int valueStartIndex = 0;
		if (baseName != null) {
			stb.append(baseName);
			if (!baseName.isEmpty()) {
				stb.append(':');
			}
			stb.append('\n');
		}
		while (valueStartIndex < values.length) {
			if (isArray) {
				if (arrayIndex > 0) {
					stb.append('\n');
					column = 0;
				}
				stb.append('[').append(arrayIndex).append("]\n");
			}
			
			for (int k=0;k<imsapiKeys.length;k++) {
				if (column == 0) {
					stb.append("   ");
					column += 3;
				}
				stb.append(fillString(imsapiKeys[k], keyLength)).append(": ");
				// Column is estimated from the widest key and value, plus 2 for ": ", not from the
				// actual text length.
				column += keyLength+2+valueLength;
				if (k < imsapiKeys.length-1) {
					// All but the last value of a record get a trailing comma, counted as 2 more
					// columns.
					stb.append(fillString(values[valueStartIndex+k], valueLength, ','));
					column += 2;
				}
				else {
					stb.append(fillString(values[valueStartIndex+k], valueLength));
				}

				if (column > maxColumns) {
					stb.append('\n');
					column = 0;
				}
			}
			valueStartIndex += imsapiKeys.length;
			arrayIndex++;
		}
	}
	
	private static String fillString(String name, int keyLength, char... closingChar) {
		StringBuilder stb = new StringBuilder(name);
		if (closingChar.length > 0) {
			stb.append(closingChar[0]);
		}
		// Pads to keyLength + 1 characters; names already longer are left unpadded.
		while (stb.length() <= keyLength) {
			stb.append(' ');
		}
		return stb.toString();
	}
}
