package com.peldato.mes.core.domain.entity.ml;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum Cascading implements FlaggedEnum<Cascading, Integer>
{
  /**
   * The flag is the persisted value and the second number is the resource id for the display text;
   * flags must stay unique for lookup.
   */
  NONE(0, 97954),
  MATCHING(1, 97955),
  ALL(2, 97956);

  private Integer flag;

  private final Integer resourceId;

  private Cascading(Integer aFlag, Integer aResourceId)
  {
    flag = aFlag;
    resourceId = aResourceId;
  }

  @Override
  public Integer getFlag()
  {
    return flag;
  }

  @Override
  public String toString()
  {
    return resourceId != null ? ResourcePool.getInstance().getString(resourceId) : name();
  }

  /**
   * Get the cascading for the given flag.
   * @param aFlag flag to get the cascading for
   * @return the cascading
   * @throws ItacMesException if no cascading was found
   */
  public static Cascading getForFlag(Integer aFlag) throws ItacMesException
  {
    // Unlike the state enums there is no fallback constant, so an unknown or null flag fails with
    // an exception.
    Cascading entry = FlaggedEnumUtility.getForFlag(Cascading.class, aFlag);
    if (entry == null)
      throw new ItacMesException(Module.ML, 20080360);

    return entry;
  }

}
