/*
 * Enumerates the contact states ACTIVE, INACTIVE and INITIAL, plus UNDEF marked @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum BusinessContactState {

    ACTIVE,
    INACTIVE,
    INITIAL,
    @EnumDefault
    UNDEF
}
