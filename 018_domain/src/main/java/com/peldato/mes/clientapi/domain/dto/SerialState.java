/*
 * Value set of SerialNumberHistory's serialNumberSetting field; UNDEF is the constant annotated
 * with EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum SerialState {

    CHANGE_ORDER,
    MERGED,
    PASSED,
    POOL_ASSIGNED,
    REPAIR_ORDER,
    REPLACED,
    @EnumDefault
    UNDEF;

}
