/*
 * Holds one message effect as a nullable id and name with chainable setters and JAXB root marking,
 * but unlike PmMessageCause and PmMessageClass it does not implement Serializable.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Java-serializing any object that holds a non-null PmMessageEffect in a non-transient field
 * throws NotSerializableException.
 */
@XmlRootElement
public class PmMessageEffect {

    @ApiModelProperty(value = "Message effect ID.")
    private Long messageEffectId;

    @ApiModelProperty(value = "Message effect name.")
    private String messageEffectName;


    public Long getMessageEffectId() {
        return messageEffectId;
    }

    public PmMessageEffect setMessageEffectId(Long messageEffectId) {
        this.messageEffectId = messageEffectId;
        return this;
    }

    public String getMessageEffectName() {
        return messageEffectName;
    }

    public PmMessageEffect setMessageEffectName(String messageEffectName) {
        this.messageEffectName = messageEffectName;
        return this;
    }

    @Override
    public String toString() {
        // Labels the fields machineEffectId and machineEffectName in the output, not by their
        // field names.
        return new StringJoiner(", ", PmMessageEffect.class.getSimpleName() + "[", "]")
                .add("machineEffectId=" + messageEffectId)
                .add("machineEffectName='" + messageEffectName + "'")
                .toString();
    }
}
