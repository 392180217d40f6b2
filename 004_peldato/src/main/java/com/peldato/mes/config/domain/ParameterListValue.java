package com.peldato.mes.config.domain;

import com.peldato.mes.config.domain.mapper.ParameterObjectMapper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class ParameterListValue extends ParameterMetaValue<java.util.List<Object>> {
	/**
	 * right alignment 
	 */
	static java.text.DecimalFormat keyFormat = new java.text.DecimalFormat("000000000");

	public ParameterListValue() {
		super(0L);
	}

	public ParameterListValue(long metaTypeId) {
		super(metaTypeId);
	}

	@Override
	public java.util.List<Object> getValue() throws ItacConfigException {
		if (realValue != null) {
			return realValue;
		}
		if (textValues != null) {
			java.util.List<Object> list = new java.util.ArrayList<Object>();
			realValue = list;
			ParameterTypeMapper<?> mapper = getMetaTypeMapper();
			// Text keys are iterated in sorted order, which is the list order given by the padded
			// keys.
			for (String key : textValues.keySet()) {
				// The empty-group marker entry holds no item and is skipped.
				if (key.equals("ParameterMetaValue<Type>.GROUP_ID_EMPTY")) {
					// skip empty value when reading list
				} else {
					String keyValue = textValues.get(key);
					Object itemValue = mapper.convertToType(keyValue);
					list.add(itemValue);
				}
			}
		} else {
			// Without any text values the result is an empty list, never null.
			realValue = new java.util.ArrayList<Object>();
		}
		return realValue;
	}

	@Override
	public void setValue(java.util.List<Object> value) {
		realValue = value;
		if (value == null) {
			textValues = null;
		} else {
			textValues = new java.util.TreeMap<String, String>();
			ParameterTypeMapper<Object> mapper = getMetaTypeMapper();
			for (int key = 0; key < value.size(); key++) {
				Object itemValue = value.get(key);
				String textValue = mapper.convertToText(itemValue);
				textValues.put(keyFormat.format(key), textValue);
			}
		}
	}

	/**
	 * set the value as text (treated as a single value of the list).
	 * <p>
	 * if the realValue is not set yet, it is set to a new list and the
	 * converted value is added unless the text is empty.
	 * </p>
	 * <p>
	 * if the realValue is already set, it is left unchanged.
	 * </p>
	 * 
	 * @param paramValueText
	 *            is the value which is treated as a single value of the list
	 * @throws ItacConfigException
	 */
	@Override
	public void setParamValueText(String paramValueText) throws ItacConfigException {
		textValue = paramValueText;
		if (realValue != null) {
			// the value is already set via real value, do not override the
			// realValue
		} else {
			try {
				ParameterTypeMapper mapper = getMapper(parameter.getType());
				// Type id -1 means the element type comes from the meta type; meta type -3 needs
				// an object mapper bound to this parameter.
				if (parameter.getTypeId() == -1) {
					/*
					 * -1.....by value given type information
					 */
					if (parameter.getMetaTypeId() == -3) {
						// MetaType 'Object' is set
						mapper = new ParameterObjectMapper(parameter);
					} else {
						mapper = getMapper(ParameterType.getById(parameter.getMetaTypeId()));
					}
				}
				Object xValue = mapper.convertToType(paramValueText);
				// Empty text resets the list to empty; a non-empty value is added only to a
				// freshly created list.
				if (realValue == null || paramValueText.isEmpty()) {
					realValue = new java.util.ArrayList<Object>();
				}
				if (xValue != null && !paramValueText.isEmpty()) {
					realValue.add(xValue);
				}
			} catch (ItacConfigException cEx) {
				// throw it again.
				throw cEx;
			}
		}
	}

	/**
	 * the paramValueText is added to the List
	 */
	@Override
	public void addParamValueText(String group, String paramValueText) throws ItacConfigException {
		textValue = paramValueText;
		try {
			ParameterTypeMapper<?> mapper = getMapper(parameter.getType());
			if (parameter.getTypeId() == -1) {
				/*
				 * -1.....by value given type information
				 */
				if (parameter.getMetaTypeId() == -3) {
					// MetaType 'Object' is set
					mapper = new ParameterObjectMapper(parameter);
				} else {
					mapper = getMapper(ParameterType.getById(parameter.getMetaTypeId()));
				}
			}
			Object xValue = mapper.convertToType(paramValueText);
			if (realValue == null) {
				realValue = new java.util.ArrayList<Object>();
			}
			if (xValue != null) {
				realValue.add(xValue);
			}
		} catch (ItacConfigException cEx) {
			// Conversion failures are logged and the value is skipped, unlike setParamValueText,
			// which rethrows.
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, "failed to add paramValue '" + paramValueText + "' as Text", cEx);
		}
	}
}
