package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ParameterTypeMapper;

/**
 * Mapper for parameters without a value; both conversions yield <i>null</i>.
 */
public class ParameterVoidMapper implements ParameterTypeMapper<Void> {
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToText(java.lang.Object)
	 */
	@Override
	public String convertToText(Void value) {
		// Any input, including a non-null value, yields null text.
		return null;
	}
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToType(java.lang.String)
	 */
	@Override
	public Void convertToType(String text) {
		// The text is ignored; Void can hold nothing but null.
		return null;
	}
	
}
