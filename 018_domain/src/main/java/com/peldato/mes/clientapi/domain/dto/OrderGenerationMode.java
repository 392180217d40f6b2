/*
 * Lists four order generation modes, with UNDEF marked by the EnumDefault annotation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Order generation mode.
 */
@XmlRootElement
public enum OrderGenerationMode
{
    INACTIVE,
    PRODUCTION_ORDER,
    REPAIR_ORDER,
    @EnumDefault UNDEF
}
