/*
 * Multipanel states of a serial number; UNDEF is marked with the EnumDefault annotation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum SerialNumberMultipanel {

    NO,
    SEPARATED,
    YES,
    @EnumDefault
    UNDEF;

}
