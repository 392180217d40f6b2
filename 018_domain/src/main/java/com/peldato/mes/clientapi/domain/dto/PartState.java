/*
 * Enumerates the states of a part and marks UNDEF with EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement

public enum PartState {

    AVAILABLE, BLOCKED, DELETED, DISCHARGED, EMPTY_ENTRY, @EnumDefault UNDEF

}
