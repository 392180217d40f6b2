/*
 * States FAIL, INVALID, IN_PROCESS, PASS and SCRAP for a serial number, plus UNDEF marked
 * EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum SerialNumberState {

    FAIL,
    INVALID,
    IN_PROCESS,
    PASS,
    SCRAP,
    @EnumDefault
    UNDEF;

}
