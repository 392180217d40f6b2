/*
 * One filter entry of a FilterNodes list for a single key. Its value is a FilterValue built around
 * a default of the key's display type. createObject turns the entered value into a KeyValue of the
 * key name and the transfer string.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.presentation.model.FilterValue;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.util.constants.imsapi.ImsApiDataType;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Key value filter node
 * has key type dependent filter with
 * list of operators 
 */
public class FilterNode extends KeyValueNode {

	/**
	 * Create filter node
	 * @param model owning model
	 * @param apiKey key of filter
	 * @param required if key is required
	 */
	public FilterNode(IMSApiFunctionTreeModel model, ImsApiKey apiKey, boolean required) {
		super(model, apiKey, required);
		setValue(new FilterValue(apiKey, required, createValue(apiKey.getDataType().getDisplayType())));
	}
	
	public Object createObject()  {
		Object value = getValue();
		if (value instanceof FilterValue)
			value = ((FilterValue)value).getValue(false);
		// A missing value yields null, which FilterNodes drops from its result.
		if (value == null)
			return null;
		return new KeyValue(apiKey.name(), ImsApiDataType.getTransferValue(apiKey.getDataType(), value).toString());
	}

	public Object getTypeName()  {
		return apiKey.getDataType().getDisplayName();
	}
}
