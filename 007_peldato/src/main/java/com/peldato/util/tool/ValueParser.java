package com.peldato.util.tool;

import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Parses a String to a desired Type. A given ValueType can only be of Long, Double, Float, Integer, String, Boolean
 * or Character. If the String-Value cannot be parsed to the desired Type, the DefaultValue will be returned
 * 
 */
public class ValueParser implements Serializable {

	private static final long serialVersionUID = 8537031125357992553L;

	private ValueParser (){
		
	}

	/**
	 * trueValues
	 */
	private static final Set<String> trueValues = Collections.synchronizedSet(new HashSet<String>(Arrays.asList("true", "yes", "y",
			"ja", "j", "r", "1")));

	/**
	 * falseValues
	 */
	private static final Set<String> falseValues = Collections.synchronizedSet(new HashSet<String>(Arrays.asList("false",
			"no", "n", "nein", "0", "-1")));

	
	/**
	 * getCharFromBoolean
	 * @param bCheck
	 * @return 'J' for true, 'N' for false
	 */
	public static char getCharFromBoolean(boolean bCheck)
	{
		if (bCheck)
		{
			return 'J';
		}
		return 'N';
		
	}
	
	/**
	 * formatString
	 * @param sString
	 * @param maxLength
	 * @return the string cut to maxLength, or an empty string for null
	 */
	public static String formatString(final String sString, final int maxLength) {
		String sTrimTo = "";
		
		if (sString == null) {
			return sTrimTo;
		}
		
		if (sString.equals("")) {
			return sTrimTo;
		} 
		if (sString.length() > maxLength) {
			return sString.substring(0, maxLength);
		} 
		return sString;
	}	
	
	/**
	 * Parses the value with the type's neutral value as default.
	 * @param type
	 * @param value
	 * @return the parsed value
	 * @throws IllegalArgumentException for unsupported types
	 */
	public static <T> T format(final Class<T> type,
			final String value)
	{
		T result = null;
		if(type.equals(Long.class))
		{
			result = format(type,value,type.cast(Long.valueOf(0)));
		}
		else if(type.equals(Double.class))
		{
			result = format(type,value,type.cast(Double.valueOf(0)));
		}
		else if(type.equals(Float.class))
		{
			result =format(type,value,type.cast(Float.valueOf(0)));
		}
		else if(type.equals(Integer.class))
		{
			result =format(type,value,type.cast(Integer.valueOf(0)));
		}
		else if(type.equals(String.class))
		{
			result =format(type,value,type.cast(String.valueOf("")));
		}
		else if(type.equals(Boolean.class))
		{
			result = format(type,value,type.cast(Boolean.FALSE));
		}
		else if(type.equals(Character.class))
		{
			result =format(type,value,type.cast(Character.valueOf(' ')));
		}
		else
		{
			throw new IllegalArgumentException("Given Type not supported for ValueParser.format(...)");
		}
		
		return result;
	}
	
	/**
	 * 
	 * @param <T>
	 * @param type
	 * @param value
	 * @param defaultValue
	 * @return the parsed value or defaultValue
	 */
	public static <T> T format(
			final Class<T> type,
			final String value,
			final T defaultValue){
		
	    return ValueParser.format(type, value, defaultValue, false);
	}
	
    /**
     * Parses the value; a decimal comma is accepted for Double and Float.
     * @param <T>
     * @param type
     * @param value
     * @param defaultValue
     * @param isDisableWarnLogging don't track warnlog messages, when there is no value found
     * @return the parsed value or defaultValue
     */
    public static <T> T format(final Class<T> type, String value, final T defaultValue, final boolean isDisableWarnLogging) {
        T result = null;
        
        if (value == null) {
            return defaultValue;
        }
        
        boolean useDefault = value.length() == 0 || value.equals("null");
        
        try {
            if (type.equals(Long.class)) {
                result = useDefault ? defaultValue : type.getConstructor(String.class).newInstance(value);
            } else if (type.equals(Double.class)) {
                
                if (useDefault) {
                    result = defaultValue;
                } else {
                    if (value.indexOf(',') > -1) {
                        if (false == isDisableWarnLogging) {
                            LogHandler.warn("ValueParser.format: " + "type = Double.class, value = "
                                    + value + " contains ','...replacing with '.' ");
                        }
                        value = value.replace(",", ".");
                    }
                    
                    result = type.getConstructor(String.class).newInstance(value);
                }
            } else if (type.equals(Float.class)) {
                
                if (useDefault) {
                    result = defaultValue;
                } else {
                    if (value.indexOf(',') > -1) {
                        if (false == isDisableWarnLogging) {
                            LogHandler.warn("ValueParser.format: " + "type = FLoat.class, value = "
                                    + value + " contains ','...replacing with '.' ");
                        }
                        value = value.replace(",", ".");
                    }
                    result = type.getConstructor(String.class).newInstance(value);
                }
            } else if (type.equals(Integer.class)) {
                result = useDefault ? defaultValue : type.getConstructor(String.class).newInstance(value);
            }else if(type.equals(String.class)){
                result = useDefault ? defaultValue : type.getConstructor(String.class).newInstance(value);
            } else if (type.equals(Character.class)) {
                
                if (useDefault) {
                    result = defaultValue;
                } else if (value.length() > 1) {
                    result = defaultValue;
                } else {
                    result = type.getConstructor(char.class).newInstance(value.charAt(0));
                }
            } else if (type.equals(Boolean.class)) {
                
                if (useDefault) {
                    result = defaultValue;
                } else if (trueValues.contains(value.toLowerCase())) {
                    result = type.cast(Boolean.TRUE);
                } else if (falseValues.contains(value.toLowerCase())) {
                    result = type.cast(Boolean.FALSE);
                } else {
                    result = defaultValue;
                }
            } else {
                LogHandler.warn("Failed to format due to unsupported target type. Type: [" + type.getCanonicalName() + "]. Will return null.");
            }
            
        } catch (Exception e) {
            
            if (false == isDisableWarnLogging) {
                LogHandler.warn("Parsing failed, use default Value. Reason:" + e.getCause() + " Message: " + e.getMessage());
            }

            result = defaultValue;
        }

        return result;
    }
	
    /**
     * Converts a value of matching wrapper type, or parses a String value.
     *
     * @param <T>
     * @param type
     * @param value
     * @param defaultValue
     * @return the converted value or defaultValue
     */
    public static <T> T format(final Class<T> type, final Object value,
            final T defaultValue) {

        T result = null;

        if (value == null) {
            return defaultValue;
        }

        boolean useDefault = (value instanceof String) ? (((String) value).length() == 0 || ((String) value).equals("null")) : false;

        try {

            if (useDefault) {
                return defaultValue;
            }

            if (type.equals(Long.class) && value instanceof Long) {
                result = type.getConstructor(long.class).newInstance(value);
            } else if (type.equals(Double.class) && value instanceof Double) {
                result = type.getConstructor(double.class).newInstance(value);
            } else if (type.equals(Float.class) && value instanceof Float) {
                result = type.getConstructor(float.class).newInstance(value);
            } else if (type.equals(Integer.class) && value instanceof Integer) {
                result = type.getConstructor(int.class).newInstance(value);
            } else if (type.equals(Character.class) && value instanceof Character) {
                result = type.getConstructor(char.class).newInstance(value);
            } else if (type.equals(Boolean.class) && value instanceof Boolean) {
                result = type.getConstructor(boolean.class).newInstance(value);
            } else if ((value instanceof String)) {
            	
                result = format(type, (String) value, defaultValue);
            } else {
            	
                LogHandler.warn("Failed to format due to unsupported input or target type. Input type: [" + value.getClass().getCanonicalName() + "]. Target type: ["+type.getCanonicalName() + "]. Will return null.");
            }

        } catch (Exception e) {
            LogHandler.warn("Parsing failed, use default Value. Reason:" + e.getCause() + " Message: " + e.getMessage());
            result = defaultValue;
        }

        return result;
    }
	
 
}
