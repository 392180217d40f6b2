/*
 * Parses parameter text into a Short for the shared number mapper.
 */
package com.peldato.mes.config.domain.mapper;

public class ParameterShortMapper 
	extends ParameterNumberMapper<Short> 
{
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.mapper.ParameterNumberMapper#convertToNumber(java.lang.String)
	 */
	@Override
	public Short convertToNumber(String text) {
		// Throws NumberFormatException outside -32768 to 32767, for example "40000".
		return Short.valueOf(text);
	}

}
