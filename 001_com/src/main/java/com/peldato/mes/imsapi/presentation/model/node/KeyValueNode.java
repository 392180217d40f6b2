/*
 * Represents one value of a given ImsApiKey, typed by the key's data type and started with that
 * type's default. createObject converts the entered value to its transfer form. The required flag
 * only picks the icon and answers isRequired.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.util.constants.imsapi.ImsApiDataType;
import com.peldato.util.constants.imsapi.ImsApiKey;

import javax.swing.Icon;

/**
 * Key value node
 * has key value type
 */
public class KeyValueNode extends TypeNode {
	/**
	 * API key of entry
	 */
	public ImsApiKey apiKey;
	
	/**
	 * Key is required flag
	 */
	boolean required;
	
	/**
	 * Create key value node
	 * @param model owning model
	 * @param apiKey key of entry
	 * @param required flag required key
	 */
	public KeyValueNode(IMSApiFunctionTreeModel model, ImsApiKey apiKey, boolean required) {
		super(model, apiKey.name(), apiKey.getDataType());
		this.apiKey = apiKey;
		this.required = required;
		// type was set by the TypeNode constructor from the key's display type, so the default
		// matches what the editor shows.
		setValue(createValue(type));
	}
	
	public Object createObject()  {
		return ImsApiDataType.getTransferValue(apiKey.getDataType(), getValue());
	}

	public Icon getIcon() {
		if (required == true)
			return resPool.getImageIcon(76153);
		return resPool.getImageIcon(76157);
	}

	public boolean isRequired() {
		return required;
	}

}
