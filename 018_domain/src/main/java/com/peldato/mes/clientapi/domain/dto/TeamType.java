package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents all team types.
 */
@XmlRootElement
public enum TeamType {
  /**
   * administration
   */
  ADMINISTRATION,

  /**
   * controlling
   */
  CONTROLLING,
  /**
   * production
   */
  PRODUCTION,

  /**
   * Undefined state, used as default
   */
  @EnumDefault
  UNDEF

}
