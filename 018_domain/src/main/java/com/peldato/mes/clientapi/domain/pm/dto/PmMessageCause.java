/*
 * Holds one message cause as a nullable id and name, with chainable setters, JAXB root marking and
 * Java serialization.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMessageCause implements Serializable {

    private static final long serialVersionUID = 1307293198140110348L;

    @ApiModelProperty(value = "Message cause ID.")
    private Long messageCauseId;

    @ApiModelProperty(value = "Message cause name.")
    private String messageCauseName;


    public Long getMessageCauseId() {
        return messageCauseId;
    }

    /**
     * Returns this so id and name can be set in one chain; passing null clears the value.
     */
    public PmMessageCause setMessageCauseId(Long messageCauseId) {
        this.messageCauseId = messageCauseId;
        return this;
    }

    public String getMessageCauseName() {
        return messageCauseName;
    }

    public PmMessageCause setMessageCauseName(String messageCauseName) {
        this.messageCauseName = messageCauseName;
        return this;
    }

    @Override
    public String toString() {
        // The output labels the fields machineCauseId and machineCauseName rather than the field
        // names, so a log search for messageCauseId finds nothing.
        return new StringJoiner(", ", PmMessageCause.class.getSimpleName() + "[", "]")
            .add("machineCauseId=" + messageCauseId)
            .add("machineCauseName='" + messageCauseName + "'")
            .toString();
    }
}
