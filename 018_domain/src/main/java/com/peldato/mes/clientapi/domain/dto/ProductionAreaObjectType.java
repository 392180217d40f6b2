/*
 * Lists the kinds of object in a production area, with UNDEF marked @EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum ProductionAreaObjectType {
    PRODUCTION_MEANS,
    RESOURCES,
    STATIONS,
    @EnumDefault
    UNDEF
}
