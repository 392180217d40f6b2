/*
 * Converts a Properties object to and from its text form by handing both directions to
 * ConfigUtils, with null mapped to null each way.
 */
package com.peldato.mes.config.domain.mapper;

import com.peldato.mes.config.domain.ConfigUtils;
import com.peldato.mes.config.domain.ParameterTypeMapper;

import java.util.Properties;

public class ParameterPropertiesMapper implements ParameterTypeMapper<Properties> {
	
	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToText(java.lang.Object)
	 */
	@Override
	public String convertToText(Properties properties) {
		if (properties == null) return null;
		return ConfigUtils.toString(properties);
	}

	/**
	 * (non-Javadoc)
	 * @see com.peldato.mes.config.domain.ParameterTypeMapper#convertToType(java.lang.String)
	 */
	@Override
	public Properties convertToType(String text) {
		// Null is returned here, so ConfigUtils only ever receives non-null text.
		if (text == null) return null;
		return ConfigUtils.toProperties(text);
	}

}
