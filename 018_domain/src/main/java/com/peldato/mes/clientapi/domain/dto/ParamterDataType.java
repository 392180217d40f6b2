package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/** Parameter value data type. */
@XmlRootElement
public enum ParamterDataType
{
    /** Boolean. */
    BOOLEAN,
    /** Double. */
    DOUBLE,
    /** Integer. */
    INTEGER,
    /** Long. */
    LONG,
    /** MES parameter. */
    MES_PARAM,
    /** String. */
    STRING,
    /** Undefined. */
    @EnumDefault UNDEF;
}
