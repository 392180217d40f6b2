/*
 * Holds one FilterNode per key that the chosen object key describes and turns them into the
 * KeyValue array of a filter parameter. Choosing another object key discards all filter children
 * and builds new ones, with required flags taken from the key descriptions.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.description.ImsApiKeyDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiObjectKeyDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyvalue array node
 * according to description :
 * each key has value with
 * filter description
 */

public class FilterNodes extends ObjectKeyNode {

	/**
	 * Create array node
	 * @param model owning model
	 * @param name name of array
	 * @param description key value array parameter description
	 */
	public FilterNodes(IMSApiFunctionTreeModel model, String name, ImsApiParameterDescription description) {
		super(model, name, description);
	}

	public Object getTypeName()  {
		return "KeyValue [ ]";
	}
	
	@Override
	public void setObjectKey(Object key) {
		while(getChildCount() > 0)
			remove(0);
		ImsApiObjectKeyDescription objectKeyDescription = objectKeysMap.get(key);
		// An object key without a description leaves no children, so createObject then returns an
		// empty array.
		if (objectKeyDescription != null) {
			for(ImsApiKeyDescription keyDescription : objectKeyDescription.getKeys())
				add(new FilterNode(model, keyDescription.getKey(), keyDescription.isRequired()));
		}
		fireNodeChanged();
	}
	
	@Override
	public Object createObject()  {
		List<KeyValue> keyValues = new ArrayList<KeyValue>(getChildCount());
		for(int c = 0; c < getChildCount(); c++)  {
			FilterNode filterNode = (FilterNode)getChildAt(c);
			KeyValue keyValue = (KeyValue)filterNode.createObject();
			// Filters without a value are skipped, so the result can be shorter than the child
			// count; three filters with one empty give two entries.
			if (keyValue != null)
				keyValues.add(keyValue);
		}
        return keyValues.toArray(new KeyValue[0]);
	}

}
