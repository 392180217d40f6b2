/*
 * Names the states a workorder workstep can be in; UNDEF carries the EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum WorkorderWorkstepState {

    FINISHED,
    LOCKED,
    PAUSED,
    PLANED,
    RELEASED,
    STARTED,

    @EnumDefault
    UNDEF
}
