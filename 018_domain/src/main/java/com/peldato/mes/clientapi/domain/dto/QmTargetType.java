/*
 * Three target kinds; only PROCESS carries the EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum QmTargetType {
   @EnumDefault
   PROCESS,
   PRODUCT,
   WORKSTEP
}
