/*
 * Enumerates the sigma multiples that can be chosen as the confidence interval for test plan data.
 * Each constant carries a persisted flag, the integer multiple, and a resource key for its display
 * text. getForFlag turns stored flags back into constants through FlaggedEnumUtility. toString
 * fetches the text from the shared ResourcePool on every call.
 */
package com.peldato.mes.util.statistic.spc;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

@MappedClass(name = "ConfidenceInterval", description = "Confidence interval of the testplan data", since = "9.50.00")
public enum ConfidenceInterval implements FlaggedEnum<ConfidenceInterval, Integer> {

  @MappedEnumConstant(name = "SIGMA_3", since = "9.50.00", isDefault = true)
  SIGMA_3(                                           0, 3, 69861),
  @MappedEnumConstant(name = "SIGMA_4", since = "9.50.00")
  SIGMA_4(                                           1, 4, 69862),
  @MappedEnumConstant(name = "SIGMA_6", since = "9.50.00")
  SIGMA_6(                                           2, 6, 69859), 
  @MappedEnumConstant(name = "SIGMA_8", since = "9.50.00")
  SIGMA_8(                                           3, 8, 69860);
  
  private final int flag;
  /**
   * The multiple used in calculations, for example 6 for SIGMA_6; it is separate from flag, which
   * is the stored key.
   */
  private final int confidenceInterval;
  private final int resourceId;

  private ConfidenceInterval(int aFlag, int aConfidenceIntercal, int aResourceId) {
    this.flag = aFlag;
    this.confidenceInterval = aConfidenceIntercal;
    this.resourceId = aResourceId;
  }
  
  @Override
  public Integer getFlag() {
    return flag; 
  }
  
  public int getConfidenceInterval() {
    return confidenceInterval;
  }

  @Override
  public String toString() {
    return ResourcePool.getInstance().getString(resourceId);
  }
  
  /**
   * @param aFlag the flag
   * @return the enum value with the given flag
   */
  public static ConfidenceInterval getForFlag(int aFlag) {
    // SIGMA_6 is passed as the fallback argument, which differs from SIGMA_3, the constant the
    // mapping annotation marks as default.
    return FlaggedEnumUtility.getForFlag(ConfidenceInterval.class, aFlag, SIGMA_6);
  }

}
