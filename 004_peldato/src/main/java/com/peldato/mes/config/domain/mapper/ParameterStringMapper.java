package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;
import com.peldato.util.logging.LogHandler;

public class ParameterStringMapper implements ParameterTypeMapper<String> {
	
	/**
	 * Strips a leading <i>java.lang.String </i> prefix from the value. A value without that prefix is returned as
	 * is, a <i>null</i> value yields an empty text.
	 */
	@Override
	public String convertToText(String value) {
		try {
			// Unlike convertToType, null becomes the empty text, so the two directions do not
			// round-trip null.
			if (value == null) return "";
			if (!value.startsWith("java.lang.String ")) {
				return value;
			}
			// Example: "java.lang.String a b" becomes "a b"; the prefix check guarantees a space,
			// so the index is never out of range.
			return value.substring(value.indexOf(" ") + 1);
		} catch (IndexOutOfBoundsException e) {
			LogHandler.error("Can not extract string value from config for text '" + value + "'", e);
			return value;
		}
	}

	/**
	 * Strips a leading <i>java.lang.String </i> prefix from the text. A text without that prefix is returned as
	 * is, a <i>null</i> text yields <i>null</i>.
	 */
	@Override
	public String convertToType(String text) {
		if (text == null) return null;
		try {
			// Only the exact prefix including its trailing space is stripped; "java.lang.String"
			// alone is returned unchanged.
			if (!text.startsWith("java.lang.String ")) {
				return text;
			}
			return text.substring(text.indexOf(" ") + 1);
		} catch (IndexOutOfBoundsException e) {
			LogHandler.error("Can not extract string value from config for text '" + text + "'", e);
			return text;
		}
	}

}
