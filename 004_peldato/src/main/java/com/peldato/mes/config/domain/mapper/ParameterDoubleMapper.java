package com.peldato.mes.config.domain.mapper;

/**
 * Convert double to/from text and back
 **/
public class ParameterDoubleMapper extends ParameterNumberMapper<Double>
{
	public Double convertToNumber(String text)
	{
		// Accepts the forms Double parsing allows, including "NaN"; malformed text throws.
		return new Double(text);
	}
}
