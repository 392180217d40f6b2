/*
 * Enumerates four parameter states, with UNDEF carrying the EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MesParamState {
  DISABLED, INIT, RELEASED, @EnumDefault UNDEF
}
