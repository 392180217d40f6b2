/*
 * Writes a value as its class name, a space and its toString text, and reads such text back by
 * loading that class and passing the rest to ParameterEnumerationProperties.getKey.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.config.domain.ParameterTypeMapper;
import com.peldato.util.logging.LogHandler;

/**
 * Map enums from object to text and back
 **/
public class ParameterEnumerationMapper implements ParameterTypeMapper<Object>
{
	final private static char DELIM=' ';

	public String convertToText(Object object)
	{
		if (object == null) return null;

		// Enum constants are written with the Integer class name and their ordinal, e.g.
		// "java.lang.Integer 2", so reading loads Integer rather than the enum class.
		if (object instanceof Enum)
		    return "java.lang.Integer " + ((Enum<?>)object).ordinal();
		else
		    return object.getClass().getName()+DELIM+object.toString();
	}

	public Object convertToType(String text)
	{
		if (text == null) return null;

		try
		{
			// Text without a space gives -1 here, so substring throws; the catch logs it and
			// returns null.
			int delim = text.indexOf(DELIM);
			String cl = text.substring(0,delim);
			String value = text.substring(delim+1);
			Class<?> clazz = Class.forName(cl);
			return ParameterEnumerationProperties.getKey(clazz,value);
		}
		catch (Exception any)
		{
			LogHandler.error(getClass().getName()+" convertToType failed: "+text,any);
			return null;
		}
	}
}
