/*
 * Defines five acknowledge state constants; UNDEF is the only one annotated with @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Terminology of AcknowledgeState.
 */
@XmlRootElement
public enum AcknowledgeState {
    FIRST_LEVEL,
    NOT_READY,
    READY,
    SECOND_LEVEL,
    @EnumDefault
    UNDEF
}
