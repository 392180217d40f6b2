/*
 * Represents one key of an ApiKeyNodes parent as a boolean flag that starts as the key's required
 * setting. Changing the flag reports the key and its new state to the parent, which updates its
 * set of chosen keys and passes the change on. Required keys start true and cannot be edited.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.description.ImsApiKeyDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;
import com.peldato.util.constants.imsapi.ImsApiKey;

import javax.swing.Icon;

/**
 * Single key flag node
 * key has description type
 * key can be set is key is not required 
 */
public class ApiKeyFlagNode extends TypeNode
{
	/**
	 * Type of key 
	 */
	public ImsApiKey apiKey;

	/**
	 * Key required flag
	 */
	boolean isRequired;

	/**
	 * Create key flag node
	 * @param model owning model
	 * @param description description of key 
	 */
	public ApiKeyFlagNode(IMSApiFunctionTreeModel model, ImsApiKeyDescription description) {
		super(model, description.getKey().name());
		apiKey = description.getKey();
		isRequired = description.isRequired();
		// The node has no parent yet here, so setValue only stores the flag. The parent
		// ApiKeyNodes records required keys itself.
		setValue(Boolean.valueOf(isRequired));
	}

	@Override
	public Object getTypeName() {
		return apiKey.getDataType().getDisplayName();
	}

	@Override
	public void setValue(Object value) {
			super.setValue(value);
			if (getParent() instanceof ApiKeyNodes)
				((ApiKeyNodes)getParent()).setKeyValue(apiKey, (Boolean)value);
	}

	public Icon getIcon() {
		if (isRequired)
			return resPool.getImageIcon(76153);
		return resPool.getImageIcon(76157);
	}
	
	public boolean isEditable() {
		return !isRequired && super.isEditable();
	}
	
	public boolean isRequired() {
		return isRequired;
	}
  
}
