package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.util.List;

/**
 * Placeholder mapper for lists, lists are converted by ParameterAnnotationMapper
 **/
public class ParameterListMapper implements ParameterTypeMapper<List<?>>
{
	public String convertToText(List<?> value)
	{
		// Returns null so that valueToText stores nothing if it is reached.
		return null;
	}

	public List<?> convertToType(String text)
	{
		return null;
	}
}
