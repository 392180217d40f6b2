package com.peldato.mes.client;

import com.peldato.util.logging.evaluation.ObjectEvaluator;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Evaluates the return value of an IMS-api method and prepare for logging.
 * 
 */
public class ImsApiResultEvaluator {

	/**
	 * Print the return message.
	 * 
	 * @param result return value of the IMS-api method
	 * @param uploadValues map to associate the value-field with the incoming keys
	 * @return the formatted return value
	 */
	public StringBuilder evaluate(Object result, Map<String, String[]> uploadValues) {
		// Null results produce "(null" and no field listing.
		StringBuilder stb = new StringBuilder();
		if (result == null) {
			stb.append("(null");
			return stb;
		}
		
        // show all members
        ObjectEvaluator oe = new ObjectEvaluator();
		stb.append('(').append(result.getClass().getSimpleName()).append(")\n");
        // Only public fields are listed, including inherited ones.
        for (final Field field: result.getClass().getFields()) {
        	// some return values contain an array with values belonging to an array of keys passed in.
        	// check if <field-name> without "Values" is in the list of upload keys
        	if (field.getName().endsWith("Values") && uploadValues != null) {
        		// A field "xyzValues" gives the base name "xyz", which is matched against the key
        		// names collected from the call.
        		String baseName = field.getName().substring(0, field.getName().length()-"Values".length());
        		String[] keys = uploadValues.get(baseName);
				// the keys may have been passed under a name ending in "Upload" while the result field ends in "Result"
				if (keys == null && baseName.endsWith("Result")) {
					// Cuts the 6 characters of "Result", so "partResult" is looked up as
					// "partUpload".
					String alternativeBaseName = baseName.substring(0, baseName.length()-6) + "Upload";
					keys = uploadValues.get(alternativeBaseName);
				}
        		if (keys != null) {
                    // An empty array is printed if the field cannot be read; a non-String[] field
                    // value would fail the cast below.
                    Object v = new String[0];
        	        try { 
        	        	v = field.get(result);
        	        } 
        	        catch (IllegalArgumentException | IllegalAccessException e) {
        	        }
        	        ImsApiTools.printKeyValues(stb, baseName, keys, (String[])v);
	        		stb.append('\n');
        		}
        	}
        	else {
        		try {
        			Object v = field.get(result);
	        		StringBuffer pstb = new StringBuffer();
	        		oe.evaluateObject(field.getName(), v, pstb);
	        		stb.append(pstb.toString()).append('\n');
        		}
        		catch(Throwable x) {
        			// fields that cannot be evaluated are skipped
        		}
        	}
        }
		return stb;
	}

}
