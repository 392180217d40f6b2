/*
 * Base for parameters whose content depends on an object key chosen elsewhere, such as which keys
 * or filters apply. It keeps the map from each object key to its description, and subclasses
 * rebuild themselves in setObjectKey.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.description.ImsApiObjectKeyDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;

import java.util.Map;

/**
 * Object type dependent parameter node
 * depending of type, keys are added to
 * parameter or parameter changes its possible
 * values
 * @see ImsApiObjectKeyDescription
 */
public abstract class ObjectKeyNode extends TypeNode {
	/**
	 * Map from type key to object key description
	 */
	Map<Object, ImsApiObjectKeyDescription> objectKeysMap;
	
	/**
	 * Create object type dependent node
	 * @param model owning model
	 * @param name name of node
	 * @param description obeject node parameter description
	 */
	public ObjectKeyNode(IMSApiFunctionTreeModel model, String name, ImsApiParameterDescription description) {
		super(model, name);
		this.description = description;
		objectKeysMap = description.getObjectKeysMap();
		// The map must not be empty, because the first key of its iteration is applied at once.
		// This calls the subclass override before the subclass constructor body runs, so overrides
		// must not rely on their own field initializers.
		setObjectKey(objectKeysMap.keySet().iterator().next());
	}

	/**
	 * Set new object key value (type key)
	 * 
	 * Has to be implemented in special subclasses
	 * @param key new object key value (type defined key)
	 */
	abstract void setObjectKey(Object key);
	
	/**
	 * Return localized string of type of key
	 * @param key object key
	 * @return localized string of key
	 */
	String getResource(Object key) {
		return resPool.getString(objectKeysMap.get(key).getResource());
	}

}
