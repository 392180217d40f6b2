package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * PAA result.
 */
@XmlRootElement
public enum PAAResult
{
    /** Error. */
    ERROR,
    /** Not enough values to calculate */
    NOT_ENOUGH_VALUES,
    /** Ok. */
    @EnumDefault OK,
    /** Warning. */
    WARNING;
}
