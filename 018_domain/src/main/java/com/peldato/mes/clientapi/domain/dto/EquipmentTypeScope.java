/*
 * Distinguishes SYSTEM from USER scope for equipment types; USER carries the default marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum EquipmentTypeScope { 
    SYSTEM, 
    @EnumDefault
    USER
}
