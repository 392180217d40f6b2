/*
 * Carries a message type's name and description, each field tagged with the ImsApiKey constant
 * that names it for the ImsApiKeyMapper contract.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MessageType implements ImsApiKeyMapper{
    
    /**
     * Neither key is marked required, unlike the single key in MessageTypeFilter.
     */
    @KeyParameter(key = ImsApiKey.MESSAGE_TYPE_NAME)
    private String messageTypeName;

    @KeyParameter(key = ImsApiKey.MESSAGE_TYPE_DESC)
    private String messageTypeDesc;

    public MessageType() {
		super();
	}

	public String getMessageTypeName() {
		return messageTypeName;
	}

	public void setMessageTypeName(String mesageTypeName) {
		this.messageTypeName = mesageTypeName;
	}

	public String getMessageTypeDesc() {
		return messageTypeDesc;
	}

	public void setMessageTypeDesc(String messageTypeDesc) {
		this.messageTypeDesc = messageTypeDesc;
	}

}
