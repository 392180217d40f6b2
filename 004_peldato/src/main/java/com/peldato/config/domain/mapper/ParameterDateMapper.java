/*
 * Maps a parameter value between Date and its stored text in both directions, using one fixed
 * pattern so that text written by convertToText parses back in convertToType.
 */
package com.peldato.config.domain.mapper;

import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Convert date to/from text and back; the text is ISO 8601 with milliseconds and zone offset.
 **/
public class ParameterDateMapper implements ParameterTypeMapper<Date> {
	private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

	public String convertToText(Date value) {
		// A new formatter is made on each call because a SimpleDateFormat instance holds mutable
		// state and is not thread-safe.
		return value == null ? null : new SimpleDateFormat(FORMAT).format(value);
	}

	public Date convertToType(String text) throws ItacConfigException {
		if (text == null || text.isEmpty()) {
			return null;
		}
		try {
			return new SimpleDateFormat(FORMAT).parse(text);
		} catch (ParseException ex) {
			throw new ItacConfigException("text {0} is no date", text);
		}
	}
}
