/*
 * Maps Color to and from hex text. convertToText always writes eight digits from getRGB, which
 * include alpha, so its output is read back through the alpha branch.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.awt.Color;

/**
 * Convert color to/from text "#AARRGGBB" and back; "#RRGGBB" is read as opaque
 **/
public class ParameterColorMapper implements ParameterTypeMapper<Color> {

	public String convertToText(Color value) {
		return value == null ? null : String.format("#%08X", value.getRGB());
	}

	public Color convertToType(String text) throws ItacConfigException {
		if (text == null || text.isEmpty()) {
			return null;
		}
		try {
			String hex = text.trim().startsWith("#") ? text.trim().substring(1) : text.trim();
			// Parsed as a long because eight digits with a high alpha, such as 80FF0000, overflow
			// an int.
			long argb = Long.parseLong(hex, 16);
			// "#FF0000" has six digits and gives an opaque color. "#80FF0000" has eight and keeps
			// its alpha of 0x80 after the int cast.
			return hex.length() > 6 ? new Color((int) argb, true) : new Color((int) argb);
		} catch (NumberFormatException ex) {
			throw new ItacConfigException("text {0} is no color", text);
		}
	}
}
