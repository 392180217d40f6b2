package com.peldato.mes.config.domain.mapper;

/**
 * Convert byte to/from text and back
 **/
public class ParameterByteMapper extends ParameterNumberMapper<Byte>
{
	/**
	 * Malformed text throws NumberFormatException.
	 */
	public Byte convertToNumber(String text)
	{
		return Byte.valueOf(text);
	}
}
