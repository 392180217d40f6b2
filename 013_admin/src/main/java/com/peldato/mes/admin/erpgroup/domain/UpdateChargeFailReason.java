/*
 * Mutable holder that pairs a charge string and a failure reason with a log level and an ERP group
 * id; the constructor sets all four fields, each setter replaces one, and nothing is checked, so
 * any field may be null.
 */
package com.peldato.mes.admin.erpgroup.domain;

import com.peldato.util.logging.LogLevel;

public class UpdateChargeFailReason {

  private LogLevel logLevel;
  
  private String chargeExt;
  
  private String reason;
  
  private Long erpGrpId;

  public UpdateChargeFailReason(final LogLevel logLevel, final String chargeExt, final String reason, final Long erpGrpId) {
    this.logLevel = logLevel;
    this.chargeExt = chargeExt;
    this.reason = reason;
    this.erpGrpId = erpGrpId;
  }

  public String getChargeExt() {
    return chargeExt;
  }

  public void setChargeExt(String chargeExt) {
    this.chargeExt = chargeExt;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public Long getErpGrpId() {
    return erpGrpId;
  }

  public void setErpGrpId(Long erpGrpId) {
    this.erpGrpId = erpGrpId;
  }

  public LogLevel getLogLevel() {
    return logLevel;
  }

  public void setLogLevel(LogLevel logLevel) {
    this.logLevel = logLevel;
  }  
}
