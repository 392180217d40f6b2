/*
 * Maps Rectangle to and from comma-separated integer text, in the order x, y, width, height.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.awt.Rectangle;

/**
 * Convert rectangle to/from text "x,y,width,height" and back
 **/
public class ParameterRectangleMapper implements ParameterTypeMapper<Rectangle> {

	public String convertToText(Rectangle value) {
		return value == null ? null : value.x + "," + value.y + "," + value.width + "," + value.height;
	}

	public Rectangle convertToType(String text) throws ItacConfigException {
		if (text == null || text.isEmpty()) {
			return null;
		}
		// Each part is trimmed, so "10, 20, 300, 40" gives Rectangle(10,20,300,40). Parts after
		// the fourth are ignored.
		String[] parts = text.split(",");
		try {
			return new Rectangle(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()),
					Integer.parseInt(parts[3].trim()));
		} catch (RuntimeException ex) {
			throw new ItacConfigException("text {0} is no rectangle", text);
		}
	}
}
