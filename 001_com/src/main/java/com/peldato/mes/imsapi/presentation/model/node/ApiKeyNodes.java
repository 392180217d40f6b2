/*
 * Holds the key flags offered for the currently chosen object key and tracks which of them are
 * switched on. Choosing an object key rebuilds the flag children. Flag changes arrive through
 * setKeyValue, refresh the summary text kept as this node's value, and go on to every ValueNodes
 * parameter of the same function. createObject returns the names of the chosen keys.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.description.ImsApiKeyDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiObjectKeyDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.util.constants.imsapi.ImsApiKey;

import java.util.HashSet;
import java.util.Set;

/**
 * Key flag nodes
 * according to description :
 * key has flag descriptions,
 * and (if editable) calculate, which keys are set
 * want to propagate keys to value array nodes of same function node 
 * @see ValueNodes
 */
public class ApiKeyNodes extends ObjectKeyNode
{
	/**
	 * Set of set keys
	 */
	Set<ImsApiKey> values;
	
	/**
	 * Create keys nodes 
	 * @param model owning model
	 * @param name name of node
	 * @param description key node parameter description
	 */
	public ApiKeyNodes(IMSApiFunctionTreeModel model, String name, ImsApiParameterDescription description) {
		super(model, name, description);
	}
	
	void setObjectKey(Object key) {
		while(getChildCount() > 0)
			remove(0);
		// This runs from the ObjectKeyNode constructor before this class's constructor body, so
		// the set is created lazily here; later calls only empty it.
		if (values == null)
			values = new HashSet<ImsApiKey>();
		else 
			values.clear();
		setValue(resPool.getMessage(73533, new Object[] {resPool.getString(69999)}));
		ImsApiObjectKeyDescription objectKeyDescription = objectKeysMap.get(key);
		if (objectKeyDescription != null) {
			for(ImsApiKeyDescription  keyDescription: objectKeyDescription.getKeys()) {
				add(new ApiKeyFlagNode(model, keyDescription));
				// calcKeyValue is used rather than setKeyValue because during construction there
				// is no FunctionNode parent yet, and setKeyValue reads it.
				if (keyDescription.isRequired())
					calcKeyValue(keyDescription.getKey(), true);
			}
		}
		fireNodeChanged();
	}
	
	void calcKeyValue(ImsApiKey apiKey, Boolean value) {
		if (value.booleanValue())
			values.add(apiKey);
		else 
			values.remove(apiKey);
		int size = values.size();
		// The summary depends on the count: one text for none, another for one, and a counted text
		// otherwise, so 3 chosen keys give the counted text with 3.
		switch (size) {
			case 0:
				setValue(resPool.getMessage(73533, new Object[] {resPool.getString(69999)})); 
				break;
			case 1:
				setValue(resPool.getMessage(73533, new Object[] {resPool.getString(82447)})); 
				break;
			default:
				setValue(resPool.getMessage(73533, new Object[] {resPool.getMessage(73514, new Object[] {size})})); 
				break;
		}
	}

	void setKeyValue(ImsApiKey theKey, Boolean value) {
		calcKeyValue(theKey, value);
		fireNodeChanged();
		// propagate values
		FunctionNode functionNode = (FunctionNode)getParent();
		// Each result values parameter named by the description is looked up on the parent
		// function. Only ValueNodes receive the change, which makes them rebuild their rows.
		for(String resultValuesParameterName : description.getResultValuesParameterNames()) {
			TypeNode resultValuesNode = functionNode.getParameterNode(resultValuesParameterName);
			if (resultValuesNode instanceof ValueNodes)
				((ValueNodes)resultValuesNode).setKeyValue(theKey, value);
		}
	}
	
	public boolean isEditable() {
		return false;
	}
	
	public Object createObject()  {
		String[] imsApiKeyStrings = new String[values.size()];
		int k = 0;
		// The array is sized by the chosen-key count and filled in child order, so names follow
		// the flag order, not the order in which they were chosen.
		for(int c = 0; c < getChildCount(); c++)  {
			ApiKeyFlagNode keyFlagNode = (ApiKeyFlagNode)getChildAt(c);
			if(values.contains(keyFlagNode.apiKey))
				imsApiKeyStrings[k++] = keyFlagNode.apiKey.name();
		}
        return imsApiKeyStrings;
	}

}
