/*
 * Holds the one required parameter, a message type name, that narrows a message type query through
 * an ImsApiKey-tagged field.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MessageTypeFilter implements ImsApiKeyMapper{
	
    /**
     * The required flag marks this key as mandatory for the mapper.
     */
    @KeyParameter(key = ImsApiKey.MESSAGE_TYPE_NAME, required = true)
    private String messageTypeName;

    public MessageTypeFilter() {
		super();
	}

	public String getMessageTypeName() {
		return messageTypeName;
	}

	public void setMessageTypeName(String messageTypeName) {
		this.messageTypeName = messageTypeName;
	}
}
