/*
 * Holds the filter values for a condition code query: a condition type, an all-conditions value
 * kept as int, a group, a usage mode and a dynamic-message flag, each tagged with an ImsApiKey
 * through KeyParameter. Getters return the stored values as they are, with no defaults beyond
 * those of the field types.
 */
package com.peldato.mes.core.pm.mdc.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ConditionCodeFilter implements ImsApiKeyMapper {
  
  private static final long serialVersionUID = -2272974293495198440L;
  
  /**
   * Both int fields are 0 when never set, while the String and Boolean fields stay null.
   */
  @KeyParameter(key = ImsApiKey.TYPE)
  private int conditionType;
  
  @KeyParameter(key = ImsApiKey.ALL_CONDITIONS)
  private int allConditions;
  
  @KeyParameter(key = ImsApiKey.CONDITION_GROUP)
  private String conditionGrp;
  
  @KeyParameter(key = ImsApiKey.USAGE_MODE)
  private String usageMode;
  
  @KeyParameter(key = ImsApiKey.DYNAMIC_MESSAGE_ENABLED)
  private Boolean dynamicMessageEnabled;
  
  public int getConditionType() {
    return conditionType;
  }
  
  public void setConditionType(final int aConditionType) {
    this.conditionType = aConditionType;
  }
  
  public int getAllConditions() {
    return allConditions;
  }
  
  public void setAllConditions(final int aAllConditions) {
    this.allConditions = aAllConditions;
  }
  
  public String getConditionGrp() {
    return conditionGrp;
  }
  
  public void setConditionGrp(final String aConditionGrp) {
    this.conditionGrp = aConditionGrp;
  }
  
  public String getUsageMode() {
    return usageMode;
  }
  
  public void setUsageMode(final String aUsageMode) {
    this.usageMode = aUsageMode;
  }
  
  /**
   * Returns the wrapper, which is null unless a value was assigned; unboxing null to boolean
   * throws NullPointerException.
   */
  public Boolean isDynamicMessageEnabled() {
    return dynamicMessageEnabled;
  }
  
  @Override
  public String toString() {
    return "ConditionCodeFilter{" + "conditionType=" + conditionType + ", allConditions=" + allConditions + ", conditionGrp=" + conditionGrp + ", usageMode=" + usageMode + ", dynamicMessageEnabled="
        + dynamicMessageEnabled + '}';
  }
  
}
