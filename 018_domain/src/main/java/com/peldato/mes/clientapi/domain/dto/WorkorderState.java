/*
 * Lists the states a workorder can hold; WorkorderHistory keeps one in its state field, set
 * through setState.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * List of possible workorder states.
 *
 */
@XmlRootElement
public enum WorkorderState {
    CREATED,
    ENDED,
    NOT_RELEASED,
    PLANNED,
    STARTED,
    STOPPED,
    @EnumDefault UNDEF
}
