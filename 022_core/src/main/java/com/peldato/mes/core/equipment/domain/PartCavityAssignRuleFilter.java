/*
 * Adds a cavity index, a cavity number and a bounded row limit to the base's part number and type,
 * giving the full set of key-mapped criteria for a query.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PartCavityAssignRuleFilter extends PartCavityAssignRuleBase {
  private static final long serialVersionUID = 1L;

  /**
   * Both cavity keys are optional.
   */
  @KeyParameter(key=ImsApiKey.CAVITY_INDEX)
  private String cavityIndex;
  @KeyParameter(key=ImsApiKey.CAVITY_NUMBER)
  private String cavityNumber;

  /**
   * The only required field. The annotation limits it to 1 through 10000 and names a separate
   * error constant for each bound, so 0 trips the minimum and 10001 the maximum.
   */
  @KeyParameter(key=ImsApiKey.MAX_ROWS, required=true, minValue="1", minValueErrorConstant=22300640, maxValue="10000", maxValueErrorConstant=22300084)
  private Integer maxRows;

  public String getCavityIndex() {
    return cavityIndex;
  }

  public void setCavityIndex(String cavityIndex) {
    this.cavityIndex = cavityIndex;
  }

  public String getCavityNumber() {
    return cavityNumber;
  }

  public void setCavityNumber(String cavityNumber) {
    this.cavityNumber = cavityNumber;
  }

  public Integer getMaxRows() {
    return maxRows;
  }

  public void setMaxRows(Integer maxRows) {
    this.maxRows = maxRows;
  }
}
