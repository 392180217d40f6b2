package com.peldato.mes.config.domain.mapper;

/**
 * Convert long to/from text and back
 **/
public class ParameterLongMapper extends ParameterNumberMapper<Long>
{
	public Long convertToNumber(String text)
	{
		// Malformed text throws NumberFormatException.
		return Long.valueOf(text);
	}
}
