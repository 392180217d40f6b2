package com.peldato.mes.config.domain.mapper;

/**
 * Convert float to/from text and back
 **/
public class ParameterFloatMapper extends ParameterNumberMapper<Float>
{
	public Float convertToNumber(String text)
	{
		// Malformed text throws NumberFormatException.
		return Float.valueOf(text);
	}
}
