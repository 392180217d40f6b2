/*
 * Maps Boolean values to and from their text form.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

/**
 * Convert boolean to/from text and back
 **/
public class ParameterBooleanMapper implements ParameterTypeMapper<Boolean> {

	public String convertToText(Boolean value) {
		return value == null ? null : value.toString();
	}

	public Boolean convertToType(String text) {
		// Only "true", ignoring case, gives TRUE, and any other non-empty text gives FALSE. Blank
		// text such as "  " also gives FALSE.
		return text == null || text.isEmpty() ? null : Boolean.valueOf(text.trim());
	}
}
