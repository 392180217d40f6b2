/*
 * Value of an object-type parameter, whose text and object forms are converted by the object
 * mapper cached per parameter in ParameterType rather than by a mapper shared per type class.
 * getValue converts text on first use and caches the object; setValue stores both forms at once.
 */
package com.peldato.mes.config.domain;

import com.peldato.mes.config.domain.mapper.ParameterObjectMapper;
import com.peldato.util.container.MapManager;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Map;

public class ParameterObjectValue extends ParameterValue<Object> {

	@Override
	public Object getValue() throws ItacConfigException {
		if (realValue != null) {
			return realValue;
		}
		if (textValue != null) {
			ParameterObjectMapper<Object> mapper = ParameterType.getObjectMapper(parameter);
			// Converted only while no object is cached; a null result is retried on the next call.
			realValue = mapper.convertToType(textValue);
		}
		return realValue;
	}
	
	@Override
	protected ParameterTypeMapper getMapper(ParameterType paramType) throws ItacConfigException {
		// The map is shared under the mapper interface's name, so one mapper instance per type
		// class name serves all values; on a miss it is created from the type's mapper class name.
		Map<String,ParameterTypeMapper<java.lang.reflect.Type>> map = MapManager.getMap(ParameterTypeMapper.class.getName());
		Class typeClass = paramType.getTypeClass();
		String mapperId = typeClass.getName();
		ParameterTypeMapper<java.lang.reflect.Type> mapper = map.get(mapperId);
		if (mapper == null) {
			String mapperClassName = paramType.getMapperClassName();
			try {
				@SuppressWarnings("unchecked")
				Class<ParameterTypeMapper<java.lang.reflect.Type>> mapperClass = (Class<ParameterTypeMapper<java.lang.reflect.Type>>) Class.forName(mapperClassName);
				mapper = mapperClass.newInstance();
				map.put(mapperId, mapper);
			} catch (Exception any) {
				LogHandler.log("configFailed", LogLevel.ERROR, "missing mapper class " + mapperClassName);
				// Any load or instantiation failure is logged and rethrown as a config exception
				// carrying the class name.
				throw new ItacConfigException(
						21140002, any, mapperClassName);
			}
		}
		return mapper;
	}
	
	
	@Override	
	public void setValue(Object value) throws ItacConfigException {
		realValue = value;
		if (value == null) {
			textValue = null;
		} else {
			ParameterObjectMapper<Object> mapper = ParameterType.getObjectMapper(parameter);
			textValue = mapper.convertToText(value);
		}
	}
}
