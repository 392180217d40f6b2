/*
 * Five fixed weight constants bound as an XML root element, with UNDEF annotated EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum FailureWeight {

    A_FAILURE,
    B_FAILURE,
    C_FAILURE,
    SAFE_LAUNC,
    @EnumDefault UNDEF; // undefined
    
}
