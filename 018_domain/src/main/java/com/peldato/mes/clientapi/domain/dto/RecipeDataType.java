/*
 * Fixed set of recipe data kinds, usable as an XML root element; UNDEF carries the EnumDefault
 * marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * RecipeDataType
 */
@XmlRootElement
public enum RecipeDataType
{
    CONFIG,

    DYNAMIC,

    FORMULA_PARAMETER,

    FORMULA_RESULT,

    RESULT,

    RESULT_CONFIG,

    @EnumDefault
    UNDEF;
}
