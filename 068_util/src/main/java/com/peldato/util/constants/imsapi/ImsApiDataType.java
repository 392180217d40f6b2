/*
 * Maps each API data type to a display class and a list of accepted transfer classes.
 * getTransferValue and getDisplayValue convert single values between the two forms.
 * getTransferType reports the first transfer class, and checkFieldType tests a field class against
 * the whole list.
 */
package com.peldato.util.constants.imsapi;

import com.peldato.util.text.Password;

import java.io.Serializable;
import java.util.Date;

public enum ImsApiDataType implements Serializable {
	Boolean ("boolean",	java.lang.Boolean.class, 	Integer.class,int.class,boolean.class,java.lang.Boolean.class),
	String	("String",	java.lang.String.class, 	String.class),
	Integer ("int",		java.lang.Integer.class, 	Integer.class,int.class),
	Long 	("long",	java.lang.Long.class, 		Long.class,long.class),
	Double 	("double",	java.lang.Double.class, 	Double.class,double.class),
	DateMs 	("DateMs",	java.util.Date.class, 		Long.class,long.class,java.util.Date.class),
	Char 	("char",	java.lang.Character.class, 	String.class,Character.class,char.class),
	Password("String",	Password.class, 	String.class);
	
	String displayName;
	Class displayType;
	/**
	 * Order matters: the first entry is what getTransferType returns (Integer for Boolean), and
	 * every entry is accepted by checkFieldType.
	 */
	Class[] transferTypes;

	ImsApiDataType(String displayName,Class displayType, Class ... transferType) {
		this.displayName = displayName;
		this.displayType = displayType;
		this.transferTypes = transferType;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public Class	getDisplayType() {
		return displayType;
	}

	public Class getTransferType() {
		return transferTypes[0];
	}
	
	/**
	 * Null passes through unchanged; any other value is cast to the type's display class, so a
	 * value of the wrong class throws ClassCastException.
	 */
	public static Object getTransferValue(ImsApiDataType dataType, Object displayValue) {
		if(displayValue == null) 
			return null;
		
		// The enum constants hide the java.lang types in expressions, hence the qualified names
		switch(dataType) {
		// true becomes 1 and false becomes 0.
		case Boolean  :	return (((Boolean) displayValue) ? java.lang.Integer.valueOf(1) : java.lang.Integer.valueOf(0));
		// The appended space makes an empty string yield ' ' instead of throwing; only the first
		// character is kept, so "ab" gives 'a'.
		case Char :		return (displayValue.toString() + " ").charAt(0);
		case DateMs :	return ((Date) displayValue).getTime();
		case Password : return ((Password)displayValue).getDecryptedPassword();
		default :		return displayValue;			
		}
	}

	/**
	 * Unlike getTransferValue, transferValue must not be null, because toString is called before
	 * the switch.
	 */
	public static Object getDisplayValue(ImsApiDataType dataType, Object transferValue) {
		String stringValue = transferValue.toString();
		switch(dataType) {
		// A Boolean passes through; otherwise any text but "0" counts as true: Integer 0 gives
		// false, while 1, -1 and "true" give true.
		case Boolean  :	return  transferValue instanceof java.lang.Boolean ? transferValue : (!stringValue.equals("0"));
		// An empty string gives '\0'.
		case Char :		return	stringValue.length() > 0 ? stringValue.charAt(0) : '\0';
		case DateMs :          return transferValue instanceof Date ? transferValue : new Date(((Long) transferValue).longValue());
		case Password : return new Password((String) transferValue);
		default :		return transferValue;			
		}		
	}

	/**
	 * Matches exact classes only, with no subclass or boxing logic, which is why int.class and
	 * Integer.class are both listed where needed.
	 */
	public boolean checkFieldType(Class fieldType) {
		for(Class transferType : transferTypes) 
			if(transferType.equals(fieldType)) 
				return true;
		return false;
	}
}
