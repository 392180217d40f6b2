package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines the TimeAccountResultType in MES.
 */
@XmlRootElement
public enum TimeAccountResultType {
    /** SUB_TOTAL */
    SUB_TOTAL
    , /** TOTAL */
    TOTAL
    , /** UNDEF */
    @EnumDefault
    UNDEF
    ;
}
