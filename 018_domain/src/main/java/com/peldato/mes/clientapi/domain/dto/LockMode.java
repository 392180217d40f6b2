package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The possible modes of the lock group.
 */
@XmlRootElement
public enum LockMode
{
  IMMEDIATE,
  NEVER,
  STATION,
  /**
   * EnumDefault marks UNDEF, while the documented default for a lock group's mode is NEVER.
   */
  @EnumDefault
  UNDEF,
  ;
}
