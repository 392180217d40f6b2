/*
 * Base for number mappers: values are written with toString and parsed back by the subclass's
 * convertToNumber.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

/**
 * Generic converter for Numbers to/from text and back
 **/
public abstract class ParameterNumberMapper<Type extends Number> implements ParameterTypeMapper<Type>
{
	protected abstract Type convertToNumber(String text);
	
	public String convertToText(Type value)
	{
		return value == null ? null : value.toString() ;
	}

	public Type convertToType(String text)
	{
		// Null or empty text returns null here without reaching convertToNumber.
		return text == null || text.isEmpty() ? null : convertToNumber(text);
	}
}
