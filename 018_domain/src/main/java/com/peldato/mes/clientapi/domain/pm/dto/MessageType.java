/*
 * Carries one message type's id, name and description for the client API. It is built through the
 * no-argument constructor and chained setters that return this. The getters return the stored
 * values, or null for anything not set.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class MessageType implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 7752081058041800592L;

    @ApiModelProperty("Message type ID")
    private Long messageTypeId;

    @ApiModelProperty("Message type name")
    private String messageTypeName;

    @ApiModelProperty("Message type description")
    private String messageTypeDescription;

    /**
     * Needed by JAXB and by the chained construction; all fields start as null.
     */
    public MessageType() {
    }

    /**
     * Stores the id as given: null is accepted and no uniqueness is checked here.
     */
    public MessageType setMessageTypeId(Long messageTypeId) {
        this.messageTypeId = messageTypeId;
        return this;
    }

    public MessageType setMessageTypeName(String aName) {
        this.messageTypeName = aName;
        return this;
    }

    public MessageType setMessageTypeDescription(String description) {
        this.messageTypeDescription = description;
        return this;
    }

    public Long getMessageTypeId() {
        return this.messageTypeId;
    }

    public String getMessageTypeName() {
        return this.messageTypeName;
    }

    public String getMessageTypeDescription() {
        return this.messageTypeDescription;
    }

}
