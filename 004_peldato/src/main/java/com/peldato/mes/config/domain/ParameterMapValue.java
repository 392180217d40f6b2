/*
 * Map-valued parameter value that keeps a typed map in realValue and its text form in textValues,
 * and converts each entry through the meta-type mapper. getValue builds and caches the typed map
 * from the texts on first use. setValue replaces both forms at once.
 */
package com.peldato.mes.config.domain;

public class ParameterMapValue extends ParameterMetaValue<java.util.Map<String, Object>> {

	public ParameterMapValue() {
		super(0L);
	}

	/**
	 * @param metaTypeId
	 */
	public ParameterMapValue(long metaTypeId) {
		super(metaTypeId);
	}

	@Override
	public java.util.Map getValue() throws ItacConfigException {
		if (realValue != null) {
			return realValue;
		}
		// With no texts, realValue stays null and null is returned.
		if (textValues != null) {
			java.util.Map<String, Object> map = new java.util.TreeMap<String, Object>();
			realValue = map;
			ParameterTypeMapper mapper = getMetaTypeMapper();
			for (String key : textValues.keySet()) {
				if (key.equals("ParameterMetaValue<Type>.GROUP_ID_EMPTY")) {
					// skip empty value when reading map
				} else {
					String keyValue = textValues.get(key);
					Object itemValue = mapper.convertToType(keyValue);
					map.put(key, itemValue);
				}
			}
		}
		return realValue;
	}

	@Override
	public void setValue(java.util.Map<String, Object> value) {
		realValue = value;
		if (value == null) {
			textValues = null;
		} else {
			// A TreeMap keeps the text entries sorted by key.
			textValues = new java.util.TreeMap<String, String>();
			ParameterTypeMapper mapper = getMetaTypeMapper();
			for (String key : value.keySet()) {
				Object itemValue = value.get(key);
				String itemText = mapper.convertToText(itemValue);
				textValues.put(key, itemText);
			}
		}
	}
}
