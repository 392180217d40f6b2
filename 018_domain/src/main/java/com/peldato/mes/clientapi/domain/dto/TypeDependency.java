package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines the TypeDependency in MES.
 */
@XmlRootElement
public enum TypeDependency {
    /** DIAGNOSIS_STATION */
    DIAGNOSIS_STATION
    , /** REPAIR_STATION */
    REPAIR_STATION
    , /** TYPE_INDEPENDENT */
    TYPE_INDEPENDENT
    , /** UNDEF */
    @EnumDefault
    UNDEF
    ;
}
