/*
 * Holds one message class as a nullable id and name, with chainable setters, JAXB root marking and
 * Java serialization.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMessageClass implements Serializable {

    private static final long serialVersionUID = 2815402936342550344L;

    @ApiModelProperty(value = "Message class ID.")
    private Long messageClassId;

    @ApiModelProperty(value = "Message class name.")
    private String messageClassName;


    public Long getMessageClassId() {
        return messageClassId;
    }

    /**
     * Returns this so id and name can be set in one chain; passing null clears the value.
     */
    public PmMessageClass setMessageClassId(Long messageClassId) {
        this.messageClassId = messageClassId;
        return this;
    }

    public String getMessageClassName() {
        return messageClassName;
    }

    public PmMessageClass setMessageClassName(String messageClassName) {
        this.messageClassName = messageClassName;
        return this;
    }

    @Override
    public String toString() {
        // The output labels the fields machineClassId and machineClassName rather than the field
        // names, so a log search for messageClassId finds nothing.
        return new StringJoiner(", ", PmMessageClass.class.getSimpleName() + "[", "]")
            .add("machineClassId=" + messageClassId)
            .add("machineClassName='" + messageClassName + "'")
            .toString();
    }
}
