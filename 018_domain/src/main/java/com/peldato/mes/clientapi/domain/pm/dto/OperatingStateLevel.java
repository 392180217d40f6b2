/*
 * Enumerates operating-state levels, with LEVEL_4 marked EnumDefault and toString returning the
 * constant name.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum OperatingStateLevel {
    LEVEL_3, @EnumDefault LEVEL_4, CLASS, GROUP, LEVEL_5;

    @Override
    public String toString() {
        return name();
    }
}
