/*
 * Enumerates user group kinds; UNDEF is the constant marked with the EnumDefault annotation.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum UserGroupType {
   AMC_GROUP
   ,APS_GROUP
   ,BI_GROUP
   ,CONFIG_GROUP
   ,@EnumDefault UNDEF
    ;
    
}
