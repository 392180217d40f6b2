/*
 * Enumerates the distribution models that test plan data may be assumed to follow, each with a
 * persisted flag and a resource key for its localized name. NO_DISTRIBUTION carries flag -1, below
 * the 0-based flags of the other constants. getForFlag maps stored flags back to constants through
 * FlaggedEnumUtility, passing NORMAL_DISTRIBUTION as the fallback, which matches the annotated
 * default.
 */
package com.peldato.mes.util.statistic.spc;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

@MappedClass(name = "DistributionType", description = "Distribution type of the testplan data", since = "9.50.00")
public enum DistributionType implements FlaggedEnum<DistributionType, Integer> {

  @MappedEnumConstant(name = "NO_DISTRIBUTION", since = "9.50.00")
  NO_DISTRIBUTION(                               -1, 78283),
  @MappedEnumConstant(name = "NORMAL_DISTRIBUTION", since = "9.50.00", isDefault = true)
  NORMAL_DISTRIBUTION(                            0, 69681),
  @MappedEnumConstant(name = "LOGNORMAL_DISTRIBUTION", since = "9.50.00")
  LOGNORMAL_DISTRIBUTION(                         1, 69682),
  @MappedEnumConstant(name = "TRUNCATED_DISTRIBUTION", since = "9.50.00")
  TRUNCATED_DISTRIBUTION(                         2, 108761);
  
  private final int flag;
  private final int resourceId;
  
  private DistributionType(int aFlag, int aResourceId) {
    this.flag = aFlag;
    this.resourceId = aResourceId;
  }
  
  @Override
  public Integer getFlag() {
    return flag;
  }
  
  @Override
  public String toString() {
    // The name is looked up on each call rather than kept in a field, so the result depends on the
    // resources loaded at call time.
    return ResourcePool.getInstance().getString(resourceId); 
  }
  
  /**
   * @param aFlag the flag
   * @return the enum value with the given flag
   */
  public static DistributionType getForFlag(int aFlag) {
    return FlaggedEnumUtility.getForFlag(DistributionType.class, aFlag, NORMAL_DISTRIBUTION);
  }

}
