/*
 * One row of a ValueNodes table; adjustKeys replaces its children with one required KeyValueNode
 * per chosen key.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * ValuesNodes valuearray node
 * according to description :
 * number of keyvalue arrays
 * = number of result entries
 * keyvalue array per entry has length
 * determined by valuekey description 
 */
public class ValuesNodes extends TypeNode {

	/**
	 * Create values nodes
	 * @param model owning model
	 * @param name name of array
	 * @param keyNode selected keys for array
	 */
	public ValuesNodes(IMSApiFunctionTreeModel model, String name, ApiKeyNodes keyNode) {
		super(model, name);
	}
	
	void adjustKeys(ApiKeyNodes keyNode) {
		while(getChildCount() > 0)
			remove(0);
		// Keys are added in the order of ImsApiKey.values(), not in choice order, so every row
		// lists its keys in the same order.
		for(ImsApiKey apiKey : ImsApiKey.values()) {
			if (keyNode.values.contains(apiKey)) {
				KeyValueNode valueNode = new KeyValueNode(model, apiKey, true);
				add(valueNode);
			}
		}
		fireNodeChanged();
	}
}
