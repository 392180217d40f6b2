/*
 * Maps a StringBuilder to and from text; null stays null both ways, and each conversion to type
 * builds a new builder.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

public class ParameterStringBuilderMapper implements ParameterTypeMapper<StringBuilder> 
{
	@Override
	public String convertToText(StringBuilder value) {
		return value == null ? null : value.toString();
	}

	@Override
	public StringBuilder convertToType(String text) {
		return text == null ? null : new StringBuilder(text);
	}

}
