/*
 * Maps a Character to a one-letter string and back.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

/**
 * Trivial converter for Character to/from text and back
 **/
public class ParameterCharacterMapper implements ParameterTypeMapper<Character>
{
	public String convertToText(Character value)
	{
		return value == null ? null : value.toString() ;
	}

	public Character convertToType(String text)
	{
		// Only the first char is kept, so "ab" reads back as 'a'; null or empty text gives null.
		return text == null || text.isEmpty() ? null : Character.valueOf(text.charAt(0));
	}
}
