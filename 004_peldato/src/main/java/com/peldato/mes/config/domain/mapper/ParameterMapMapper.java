package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.util.Map;

/**
 * Convert map to text and back.
 * Do not use, maps are handled by ParameterAnnotationMapper
 **/
public class ParameterMapMapper implements ParameterTypeMapper<Map>
{
	public String convertToText(Map value)
	{
		// Reaching this means a Map was routed to the type mapper instead of mapToText.
		throw new IllegalAccessError("Should never be called!");
	}

	public Map convertToType(String text)
	{
		// Thrown as an Error, so the exception catch in convertToType does not catch it.
		throw new IllegalAccessError("Should never be called!");
	}
}
