/*
 * Lists the states an equipment record can take, with AVAILABLE carrying the default marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum EquipmentState {
    @EnumDefault
    AVAILABLE, 
    DEFECT, 
    DELETED,
    IN_MAINTAINANCE,
    IN_REPAIR, 
    IN_USE,
    LOCKED
}
