/*
 * Enumerates the states a task report can take, held in TaskReportHistory.state. The constants
 * carry no fields or behaviour. UNDEF bears the EnumDefault marker and is documented as the
 * default.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum TaskReportState {

  /**
   * Task is done
   */
  DONE,
  /**
   * Task is set to 1.Level
   */
  FIRST_LEVEL,
  /**
   * Task is set to in work
   */
  IN_WORK,
  /**
   * Task is set to in work canceled
   */
  IN_WORK_CANCELED,
  /**
   * Task is set to rescheduled
   */
  RESCHEDULED,
  /**
   * Task is set to rescheduled canceled
   */
  RESCHEDULE_CANCELED,
  /**
   * Task is set to 2.Level
   */
  SECOND_LEVEL,

  /**
   * Undefined state, used as default
   */
  @EnumDefault
  UNDEF

}
