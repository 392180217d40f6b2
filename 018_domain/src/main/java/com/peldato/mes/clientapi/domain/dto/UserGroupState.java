/*
 * Enumerates user group states, with UNDEF carrying the EnumDefault annotation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum UserGroupState {
    
    ACTIVE
   ,INACTIVE
   ,PREDEFINED
   ,@EnumDefault UNDEF
    ;
    
}
