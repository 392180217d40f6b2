package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Type for overhead-cost-energy
 */
@XmlRootElement
public enum OverheadCostType
{
  /** Extern */
  EXTERNAL,
  /** Organisation */
  ORGANIZATION,
  /** Technische Betriebskosten */
  @EnumDefault
  TECHNIC;
}
