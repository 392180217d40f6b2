/*
 * Lifecycle states of an object; UNDEF is marked as the fallback.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum ObjectState {
  DELETED,
  INIT,
  INVALID,
  RELEASED,
  @EnumDefault UNDEF;
}
