package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The possible lock states.
 */
@XmlRootElement
public enum LockState {
  /**
   * The resource is archived.
   */
  ARCHIVED,
  /**
   * The resource has been deleted.
   */
  DELETED,
  /**
   * The resource is locked.
   */
  LOCKED,
  /**
   * The resource is not locked.
   */
  NOT_LOCKED,
  /**
   * The resource has been locked.
   */
  WAS_LOCKED,
  /**
   * The state of the resource is unknown.
   */
  @EnumDefault
  UNDEF;
}
