/*
 * Converts between a parameter's stored text and its typed value; text-to-type conversion may fail
 * with a config exception.
 */
package com.peldato.mes.config.domain;

public interface ParameterTypeMapper<Type> {

	Type convertToType(String value) throws ItacConfigException;

	String convertToText(Type value);
}
