package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.awt.Font;

/**
 * Convert font to/from text "name-style-size" (style PLAIN, BOLD, ITALIC or BOLDITALIC) and back,
 * the form Font.decode reads
 **/
public class ParameterFontMapper implements ParameterTypeMapper<Font> {

	public String convertToText(Font value) {
		if (value == null) {
			return null;
		}
		String style = value.isBold() ? (value.isItalic() ? "BOLDITALIC" : "BOLD") : (value.isItalic() ? "ITALIC" : "PLAIN");
		return value.getName() + "-" + style + "-" + value.getSize();
	}

	public Font convertToType(String text) {
		return text == null || text.isEmpty() ? null : Font.decode(text);
	}
}
