/*
 * Kinds a part group can be typed as, used by the type field of PartGroup and PartGroupHistory;
 * UNDEF, listed last, carries the EnumDefault marker.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

  @XmlRootElement
  public enum PartGroupType
  {
    BOARD,
    COMPONENT,
    EQUIPMENT,
    FEEDER,
    MASTER_WORKPLAN,
    MATERIAL_WORKPLAN,
    SHIPPING_PART,
    UNIT,
    @EnumDefault
    UNDEF
  }
