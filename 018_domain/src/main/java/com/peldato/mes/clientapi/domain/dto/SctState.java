/*
 * States for supply-chain traceability sending of a serial number; UNDEF is marked by @EnumDefault
 * as the fallback constant.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum SctState {
    DELETE_TO_SEND,
    PREPARE_TO_SEND,
    READY_TO_SEND,
    SEND_TRIGGERED,
    UPDATE_TO_SEND,
    @EnumDefault
    UNDEF
}
