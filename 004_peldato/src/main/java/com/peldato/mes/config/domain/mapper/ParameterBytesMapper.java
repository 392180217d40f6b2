package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

import org.apache.commons.codec.binary.Base64;

/**
 * Convert bytes to/from text and back
 **/
public class ParameterBytesMapper implements ParameterTypeMapper<byte[]>
{
	// Codec to encode and decode base64
	Base64 base64 = new Base64();
	
	public String convertToText(byte[] value)
	{
		// Encodes bytes to Base64 text; the String constructor uses the platform default charset.
		return value == null ? null : new String(base64.encode(value)) ;
	}

	public byte[] convertToType(String text)
	{
		return text == null ? null : base64.decode(text.getBytes());
	}
}
