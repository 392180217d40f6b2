/*
 * Formats type labels for log output: print wraps a type name in parentheses only while the
 * INCLUDE_TYPE_INFO switch is on, and getSimpleTypeName maps primitive and wrapper classes to
 * short names.
 */
package com.peldato.util.logging.evaluation;

public class TypePrinter
{
	
	/**
	 * Static, so flipping it changes the output of every instance at once.
	 */
	public static boolean INCLUDE_TYPE_INFO = false;
	
	public void print(String type, StringBuffer sb ) 
	{
		// A null name prints nothing, even with type info enabled.
		if( type == null ) return;
		
		if( INCLUDE_TYPE_INFO)
		{
			sb.append("(").append(type).append(")");
		}		
	}
	
	public String getSimpleTypeName(Class<?> clazz )
	{
		// we deliberately abstain from using type ids, 
		// even for primitive types we output their full description
		if (clazz == Integer.class )
			return "Integer";
		if ( clazz == int.class  )
			return "int";
		if ( clazz == Long.class)
			return "Long";
		if( clazz == long.class)
			return "long";
		if( clazz == double.class)
			return "double";
		if( clazz == Double.class)
			return "Double";
		if( clazz == float.class)
			return "float";
		if( clazz == Float.class)
			return "Float";
		if( clazz == Boolean.class)
			return "Boolean";
		if( clazz == boolean.class)
			return "boolean";
		if( clazz == char.class)
			return "char";
		if( clazz == Character.class)
			return "Character";
		if( clazz == short.class)
			return "short";
		if( clazz == Short.class)
			return "Short";
		if( clazz == byte.class)
			return "byte";
		if( clazz == Byte.class)
			return "Byte";
		
		// Any other class, such as String, gets the empty string, which print still renders as
		// "()" when enabled.
		return "";
	}



}
