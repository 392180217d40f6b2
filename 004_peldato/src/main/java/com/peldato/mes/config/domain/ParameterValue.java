/*
 * Holds one parameter's value in two forms, the stored text and a lazily converted typed value,
 * together with the parameter and its dimension set. The create factories pick the subclass from
 * the parameter's type id. Conversion goes through mappers cached per type class in a shared
 * MapManager map and made by reflection on first use, and enum ordinals are turned into constants
 * named by the parameter's properties. get renders the value as strings in the order of given
 * column keys, one row per entry for list parameters.
 */
package com.peldato.mes.config.domain;

import com.peldato.mes.config.domain.mapper.ParameterObjectMapper;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.container.MapManager;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ParameterValue<Type> implements Serializable {

	protected long dimSetValuesId;
	protected Parameter parameter;
	protected DimensionSet dimSet;

	protected String textValue;
	/**
	 * Transient, so after deserialisation only the text is left and getValue rebuilds the typed
	 * value from it.
	 */
	protected transient Type realValue;

	protected ParameterValue() {
	}

	/**
	 * List and map values get the meta type id of their entries; the parameter is set after
	 * construction so the subclass constructors do not need it.
	 */
	public static ParameterValue create(Parameter parameter) {
		ParameterValue result = null;
		if (parameter.getTypeId() == ParameterType.LIST_TYPE) {
			result = new ParameterListValue(parameter.getMetaTypeId());
		} else if (parameter.getTypeId() == ParameterType.MAP_TYPE) {
			result = new ParameterMapValue(parameter.getMetaTypeId());
		} else if (parameter.getTypeId() == ParameterType.OBJECT_TYPE) {
			result = new ParameterObjectValue();
		} else {
			result = new ParameterValue();
		}
		result.setParameter(parameter);
		return result;
	}

	public static <Type> ParameterValue<Type> create(Parameter parameter, Type value) throws ItacConfigException {
		ParameterValue result = create(parameter);
		// Needs the parameter already set, since the mapper comes from the parameter's type.
		result.setValue(value);
		return result;
	}

	/**
	 * Empty value without parameter, e.g. a placeholder in a map.
	 */
	public static ParameterValue create() {
		return new ParameterValue();
	}

	/**
	 * Value meant for the given dimension set of the parameter's path.
	 */
	public static <Type> ParameterValue<Type> create(Parameter parameter, DimensionSet dimSet, Type value) throws ItacConfigException {
		ParameterValue<Type> result = create(parameter, value);
		result.setDimSet(dimSet);
		return result;
	}

	public Parameter getParameter() {
		return parameter;
	}

	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}

	public DimensionSet getDimSet() {
		return dimSet;
	}

	public void setDimSet(DimensionSet dimSet) {
		this.dimSet = dimSet;
	}

	/**
	 * A cached typed value is returned as is; with no text the result is null, and a null
	 * conversion result is retried on the next call.
	 */
	public Type getValue() throws ItacConfigException {
		if (realValue != null) {
			return realValue;
		}
		if (textValue != null) {
			ParameterTypeMapper<Type> mapper = getMapper(parameter.getType());
			realValue = toEnumConstant(mapper.convertToType(textValue));
		}
		return realValue;
	}

	/**
	 * Enum constants are stored by ordinal; for an enum parameter whose properties name an enum
	 * class the ordinal is turned back into the constant.
	 */
	@SuppressWarnings("unchecked")
	private Type toEnumConstant(Object value) {
		// Applies only to an Integer result of an enum-type parameter with non-blank properties.
		// E.g. value 2 with properties naming an enum class gives its third constant; an
		// out-of-range ordinal or a key class without constants, such as Void.class for an unknown
		// name, leaves the Integer unchanged.
		if (value instanceof Integer && parameter.getTypeId() == ParameterType.getByClass(Enum.class).getId()
				&& parameter.getProperties() != null && !parameter.getProperties().trim().isEmpty()) {
			Object[] constants = new ParameterProperties(parameter.getProperties()).getKeyClass().getEnumConstants();
			int ordinal = (Integer) value;
			if (constants != null && ordinal >= 0 && ordinal < constants.length) {
				return (Type) constants[ordinal];
			}
		}
		return (Type) value;
	}

	public void setValue(Type value) throws ItacConfigException {
		realValue = value;
		// Both forms are kept together; a null value clears the text too.
		if (value == null) {
			textValue = null;
		} else {
			ParameterTypeMapper<Type> mapper = getMapper(parameter.getType());
			textValue = mapper.convertToText(value);
		}
	}

	/**
	 * check if value is of expected type class
	 * 
	 * @param typeClass
	 *            type class to be tested for
	 * @return true if value is expected type
	 */
	public Class<?> getTypeClass() {
		return parameter.getType().getTypeClass();
	}

	public boolean isOfType(Class<?> typeClass) {
		// Compares class names exactly, so a Float value does not match Double.class and is
		// handled by the conversions below.
		return parameter.getType().getTypeClassName().equals(typeClass.getName());
	}

	/**
	 * return value with the specified class, if the real value is of type class
	 * otherwise return null
	 * 
	 * @param <T>
	 *            generic type class type
	 * @param expectedTypeClass
	 *            the expected type class
	 * @return value, if real value is of expected type, null otherwise
	 */
	@SuppressWarnings("unchecked")
	public <T> T getValue(Class<T> expectedTypeClass) throws ItacConfigException {
		if (isOfType(expectedTypeClass)) {
			return (T) getValue();
		}
		if (expectedTypeClass == Float.class && isOfType(Double.class)) {
			// narrowing conversion
			Object doubleValue = getValue();
			// E.g. a Double 1.5 comes back as Float 1.5f; a null value stays null.
			return doubleValue == null ? null : (T) new Float(((Double) doubleValue).doubleValue());
		}
		if (expectedTypeClass == Double.class && isOfType(Float.class)) {
			// widening conversion
			Object floatValue = getValue();
			return floatValue == null ? null : (T) Double.valueOf(((Float) floatValue).doubleValue());
		}
		// getValue runs again twice to build the message, then null is returned for the mismatched
		// type.
		LogHandler
				.log(getClass().getSimpleName(), LogLevel.ERROR,
						"value of parameter {2} is of type {0} but is not of expected type {1}", new Object[] {
								getValue() == null ? "null" : getValue().getClass().getName(), expectedTypeClass.getName(), parameter.getName() });
		return null;
	}

	protected ParameterTypeMapper<Type> getMapper(ParameterType paramType) throws ItacConfigException {
		// The map is shared with ParameterObjectValue under the same name, so a mapper created by
		// either is reused by both.
		Map<String, ParameterTypeMapper<Type>> map = MapManager.getMap(ParameterTypeMapper.class.getName());
		Class typeClass = paramType.getTypeClass();
		String mapperId = typeClass.getName();
		ParameterTypeMapper<Type> mapper = map.get(mapperId);
		if (mapper == null) {
			String mapperClassName = paramType.getMapperClassName();
			try {
				@SuppressWarnings("unchecked")
				Class<ParameterTypeMapper<Type>> mapperClass = (Class<ParameterTypeMapper<Type>>) Class
						.forName(mapperClassName);
				mapper = mapperClass.newInstance();
				map.put(mapperId, mapper);
			} catch (Exception any) {
				LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "missing mapper class " + mapperClassName);
				throw new ItacConfigException(21140002, any, mapperClassName);
			}
		}
		return mapper;
	}

	/**
	 * the text value as string
	 * 
	 * @param text
	 */
	public void setParamValueText(String text) throws ItacConfigException {
		// The text is always replaced, but conversion runs only while no typed value is cached, so
		// an earlier typed value is left as is.
		textValue = text;
		if (realValue == null) {
			try {
				// This lookup runs for every type and must succeed even when the mapper is then
				// replaced below.
				ParameterTypeMapper<Type> mapper = getMapper(parameter.getType());
				if (parameter.getTypeId() == ParameterType.OBJECT_TYPE) {
					// Object parameters convert through a mapper built from the parameter's
					// property text.
					mapper = new ParameterObjectMapper<Type>(parameter.getProperties());
				} else if (parameter.getTypeId() == ParameterType.getByClass(Enum.class).getId()) {
					ParameterProperties p = new ParameterProperties(parameter.getProperties());
					// enum classes have no type of their own and keep the enum mapper
					ParameterType keyType = ParameterType.getByClass(p.getKeyClass());
					if (keyType != null) {
						mapper = getMapper(keyType);
					}
				}
				realValue = toEnumConstant(mapper.convertToType(text));
			} catch (ItacConfigException e) {
				String paramName = "";
				if (parameter != null) {
					paramName = parameter.getName();
				}
				LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "settings param value text {0} failed for parameter {1}", e, text, paramName, e);
			}
		}
	}
	
	public String getParamValueText() {
		return textValue;
	}
	
	/**
	 * A plain value holds one text, so grouped texts are dropped here.
	 */
	public void addParamValueText(String string, String paramValue) throws ItacConfigException {
		// ignore setting for plain value
	}

	public String toString() {
		// E.g. "Width: 12"; the name part is left out when parameter or name is null, the text
		// part when the text is null.
		String x = "";
		if (parameter != null && parameter.getName() != null) {
			x = parameter.getName() + ": ";
		}
		if (textValue != null) {
			x = x + textValue;
		}
		return x;
	}

	/**
	 * get array of string containing one value for each of the upload keys,
	 * repeated for each entry if the parameter is a list
	 * 
	 * @param parameterUploadKeys
	 *            the keys of the columns
	 * @return an array of string for display
	 */
	public String[] get(String[] parameterUploadKeys) {
		List<String> resultStringList = new ArrayList<String>();

		// One row per list entry, each with one cell per key; e.g. two entries and keys
		// PARAMETER_ID, CONFIG_VALUE give id, first, id, second.
		if (getParameter().getTypeId() == ParameterType.LIST_TYPE) {
			List<?> valueList = null;
			try {
				valueList = (List<?>) getValue();
			} catch (ItacConfigException e) {
				LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "reading list value failed for parameter " + parameter.getName(), e);
			}
			// A failed or null conversion is treated as an empty list.
			if (valueList == null) {
				valueList = new ArrayList<Object>();
			}
			int max = valueList.size();
			// An empty list of strings or objects still yields one row of empty values; the null
			// entry is added to a copy of the list.
			if (max == 0 && (parameter.getMetaTypeId() == 1L || parameter.getMetaTypeId() == ParameterType.OBJECT_TYPE)) {
				valueList = new ArrayList<Object>(valueList);
				valueList.add(null);
				max = 1; // create empty entry
			}
			for (int k = 0; k < max; k++) { // write content
				for (int index = 0; index < parameterUploadKeys.length; index++) {
					String key = parameterUploadKeys[index];
					String value = null;

					if (key.equals(ImsApiKey.PARAMETER_ID.name())) {
						if (getParameter() != null) {
							value = Long.toString(getParameter().getId());
						}
					} else if (key.equals(ImsApiKey.CONFIG_VALUE.name())) {
						try {
							// Entries are rendered with the meta type's mapper, or with a
							// properties-based object mapper when entries are objects.
							ParameterTypeMapper<Type> mapper = getMapper(parameter.getMetaType());
							if (parameter.getMetaTypeId() == ParameterType.OBJECT_TYPE) {
								mapper = new ParameterObjectMapper<Type>(parameter.getProperties());
							}
							value = mapper.convertToText((Type)valueList.get(k)); 
						} catch (ItacConfigException e) {
							String paramName = "";
							if (parameter != null) {
								paramName = parameter.getName();
							}
							LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "settings param value text failed for parameter " + paramName, e);
						}
					}
					// Unknown keys and failed conversions give empty strings, so every row has
					// exactly one cell per key.
					if (value == null) {
						value = "";
					}
					resultStringList.add(value);
				}
			}
		} else if (getParameter().getTypeId() == ParameterType.getByClass(Enum.class).getId()) {
			LogHandler.log(getClass().getSimpleName(), LogLevel.INFO, "parameter is enum parameter");
			for (int index = 0; index < parameterUploadKeys.length; index++) {
				String key = parameterUploadKeys[index];
				String value = null;

				if (key.equals(ImsApiKey.PARAMETER_ID.name())) {
					if (getParameter() != null) {
						value = Long.toString(getParameter().getId());
					}
				} else if (key.equals(ImsApiKey.CONFIG_VALUE.name())) {
					try {
						ParameterTypeMapper<Type> mapper = getMapper(parameter.getType());
						// Renders the cached typed value, which stays null until getValue or a
						// setter has filled it.
						value = mapper.convertToText(realValue);
					} catch (ItacConfigException e) {
						String paramName = "";
						if (parameter != null) {
							paramName = parameter.getName();
						}
						LogHandler.log("configFailed", LogLevel.ERROR, "settings param value text failed for parameter " + paramName, e);
					}
				}
				if (value == null) {
					value = "";
				}
				resultStringList.add(value);
			}			
		} else {
			for (int index = 0; index < parameterUploadKeys.length; index++) {
				String key = parameterUploadKeys[index];
				String value = null;

				if (key.equals(ImsApiKey.PARAMETER_ID.name())) {
					if (getParameter() != null) {
						value = Long.toString(getParameter().getId());
					}
				} else if (key.equals(ImsApiKey.CONFIG_VALUE.name())) {
					// Other types reuse the stored text directly without any conversion.
					value = getParamValueText();
				}
				if (value == null) {
					value = "";
				}
				resultStringList.add(value);
			}
		}

		// The rows are flattened into one array in the order they were added.
		String[] resultStringArray = new String[resultStringList.size()];
		resultStringList.toArray(resultStringArray);
		return resultStringArray;
	}
}
