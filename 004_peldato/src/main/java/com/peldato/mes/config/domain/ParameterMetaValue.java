/*
 * Holds a parameter value whose entries have their own meta type, resolved by id from the
 * ParameterType registry on first use, with text values kept per group in a sorted map.
 * getMetaTypeMapper picks the converter for those entries.
 */
package com.peldato.mes.config.domain;

import java.util.SortedMap;

public class ParameterMetaValue<Type> extends ParameterValue<Type> {

	public static final String GROUP_ID_EMPTY = "ParameterMetaValue<Type>.GROUP_ID_EMPTY";

	private long metaTypeId;
	private ParameterType<?> metaType;
	
	SortedMap<String, String> textValues;
		
	public ParameterMetaValue(long metaTypeId) {
		this.metaTypeId = metaTypeId;
	}
	
	public ParameterType<?> getMetaType() {
		if (metaType == null) {
			// The result is cached, but an unknown id yields null and is looked up again on each
			// call.
			metaType = ParameterType.getById(metaTypeId);
		}
		return metaType;
	}

	protected ParameterTypeMapper getMetaTypeMapper() {
		ParameterTypeMapper mapper;
		if (metaTypeId == ParameterType.OBJECT_TYPE) {
			// The object meta type has no shared mapper, so one built for this parameter is used.
			mapper = ParameterType.getObjectMapper(parameter);
		} else {
			mapper = getMetaType().getMapper();
		}
		return mapper;
	}
	
	public SortedMap<String, String> getParamValueTexts() {
		return textValues;
	}
	
	@Override
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append("[parameter=").append(parameter == null ? "null" : parameter.toString());
		str.append(",values=");
		if (textValues == null) {
			str.append("null");
		} else {
			str.append("[");
			String delim = "";
			// Keys come sorted, so groups b=2 and a=null print as "values=[a=null,b=2]".
			for (String group : textValues.keySet()) {
				str.append(delim).append(group).append("=");
				String textValue = textValues.get(group);
				str.append(textValue == null ? "null" : textValue);
				delim = ",";
			}
			str.append("]");
		}
		str.append("]");
		return str.toString();
	}
}
