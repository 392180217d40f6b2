package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines the TimeAccountProcessingSetState in MES.
 */
@XmlRootElement
public enum TimeAccountProcessingSetState {
    /** ACTIVE */
    ACTIVE
    , /** INACTIVE */
    INACTIVE
    , /** UNDEF */
    @EnumDefault
    UNDEF
    ;
}
