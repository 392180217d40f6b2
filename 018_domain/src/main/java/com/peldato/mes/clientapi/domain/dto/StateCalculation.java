/*
 * Four state-calculation constants with an XML root annotation; UNDEF carries the @EnumDefault
 * marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum StateCalculation 
{
    CALCULATE_BY_FAILUREDATA,
    TAKE_FROM_FAILUREDATA,
    USE_UPLOAD_STATE,
    @EnumDefault
    UNDEF;
}
