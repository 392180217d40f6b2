/*
 * Extends the delete mode and error code of its parent with one required cavity part number key.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class ManageCavityEquipmentRuleData extends ManageCavityBaseRuleData {

  private static final long serialVersionUID = 5874175084943443493L;

  /**
   * Required on top of the parent's two keys, which keep their "0" defaults.
   */
  @KeyParameter(key=ImsApiKey.CAVITY_PART_NUMBER, required=true)
  private String cavityPartNumber;

  public String getCavityPartNumber() {
    return cavityPartNumber;
  }

  public void setCavityPartNumber(String cavityPartNumber) {
    this.cavityPartNumber = cavityPartNumber;
  }
  
}
