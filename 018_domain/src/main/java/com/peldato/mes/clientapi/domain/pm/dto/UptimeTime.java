/*
 * Maps integer codes to constants and back: each constant carries a code, and a static map filled
 * when the class loads resolves a code to its constant.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.artes.ihap.EnumDefault;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum UptimeTime {
  @EnumDefault DEFAULT_UPTIME_TIME(-1),
  POSTED_OPERATING_STATES(1),
  POSTED_SERIAL_NUMBERS(0),
  POSTED_SERIAL_NUMBERS_MAXIMUM(2),
  POSTED_SERIAL_NUMBERS_AVERAGE(3);
  private static final Map<Integer, UptimeTime> CODE = new HashMap<>();
  private final Integer code;
  
  UptimeTime(Integer code) {
    this.code = code;
  }
  
  /**
   * Returns null for an unknown code such as 4 or for null. -1 gives DEFAULT_UPTIME_TIME.
   */
  public static UptimeTime valueOf(Integer code) {
    return CODE.get(code);
  }
  
  public Integer getCode() {
    return this.code;
  }
  
  static {
    for (UptimeTime uptimeTime : values())
      CODE.put(uptimeTime.code, uptimeTime); 
  }
}
