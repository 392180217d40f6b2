package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.util.Locale;

/**
 * Convert locale to/from text and back
 **/
public class ParameterLocaleMapper implements ParameterTypeMapper<Locale>
{
	// Delimiter between the country and the language
	final static String DELIM="_";
			
	/**
	 * Written as country first, for example Locale("de","AT") gives "AT_de".
	 */
	public String convertToText(Locale locale)
	{
		if (locale == null) return null;
		return locale.getCountry()+DELIM+locale.getLanguage();
	}

	public Locale convertToType(String text)
	{
		if (text == null) return null;
		String[] part = text.split(DELIM);
		// Swaps the parts back into language, country order; a locale with an empty country writes
		// "_de", which still parses.
		return part.length >= 2 ? new Locale(part[1],part[0]) : null;
	}
}
