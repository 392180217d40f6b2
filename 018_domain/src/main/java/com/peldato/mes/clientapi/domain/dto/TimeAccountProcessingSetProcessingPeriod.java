package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Defines the TimeAccountProcessingSetProcessingPeriod in MES.
 */
@XmlRootElement
public enum TimeAccountProcessingSetProcessingPeriod {
    /** DAY */
    DAY
    , /** MONTH */
    MONTH
    , /** SHIFT */
    SHIFT
    , /** WEEK */
    WEEK
    , /** UNDEF */
    @EnumDefault
    UNDEF
    ;
}
