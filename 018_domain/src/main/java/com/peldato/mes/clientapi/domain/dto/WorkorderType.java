/*
 * Lists the kinds a workorder can be; WorkorderHistory holds one in its type field and returns it
 * from getType.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * List of possible workorder types.
 *
 */
@XmlRootElement
public enum WorkorderType {
    CHANGE_ORDER,
    EXTERNAL,
    INCOMING_GOOD,
    MAINTAINANCE,
    MATERIAL_TEST,
    PRODUCTION,
    REPAIR,
    SCT_ORDER,
    @EnumDefault UNDEF
}
