/*
 * Moisture-sensitivity levels as named constants; UNDEF is marked as the fallback.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MslLevel {
  LEVEL_1,
  LEVEL_2,
  LEVEL_2A,
  LEVEL_3,
  LEVEL_4,
  LEVEL_5,
  LEVEL_5A,
  LEVEL_6,
  @EnumDefault UNDEF;
}
