/*
 * Three states a part group or its history record can carry; AVAILABLE carries the EnumDefault
 * marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

  @XmlRootElement
  public enum PartGroupState
  {
    @EnumDefault
    AVAILABLE,
    BLOCKED,
    DELETED
  }
