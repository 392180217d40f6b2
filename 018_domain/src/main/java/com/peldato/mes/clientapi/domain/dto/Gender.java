/*
 * Five fixed gender constants bound as an XML root element, with UNDEF annotated EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum Gender {
    
    DIVERSE,
    FEMALE,
    MALE,
    NOT_SPECIFIED,
    @EnumDefault UNDEF;         // undefined

}
