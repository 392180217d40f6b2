/*
 * Enumerates cost center kinds for client API data, with UNDEF carrying the default marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum CostCenterType {
    ADMINISTRATION, 
    CONTROLLING,
    PRODUCTION,    
    @EnumDefault
    UNDEF
}
