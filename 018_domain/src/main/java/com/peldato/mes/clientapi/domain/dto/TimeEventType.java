package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Type of a TimeEvent.
 */
@XmlRootElement
public enum TimeEventType {
    /** EARLY_SHIFT */
    EARLY_SHIFT
    , /** LATE_SHIFT */
    LATE_SHIFT
    , /** NIGHT_SHIFT */
    NIGHT_SHIFT
    , /** UNDEFINED */
    /**
     * UNDEFINED is a real value and the documented standard for the type. UNDEF is only the
     * fallback for unrecognised input.
     */
    UNDEFINED
    , /** UNDEF */
    @EnumDefault
    UNDEF
    ;
}
