/*
 * Maps the single-letter commission codes N, C, I, R and P to enum constants with localized
 * display names, and turns a stored flag back into a state through the shared flagged-enum lookup.
 */
package com.peldato.mes.core.domain.entity.ml;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum CommissionState implements FlaggedEnum<CommissionState, String>
{
  /** Commission has been created */
  NEW("N", 75084),

  /** Commission has been canceled */
  CANCELED("C", 62095),

  /** In commission */
  IN_COMMISSION("I", 97974),

  COMMISSIONED("R", 97975),

  PARTIALLY("P", 97976),

  /** Undefined state; its flag is <b>null</b>. */
  @Deprecated
  UNDEF(null,  75008);

  private String flag;

  private Integer resourceId;

  /**
   * Leaves flag and resourceId null, so toString would fall back to name() for an entry built this
   * way.
   */
  private CommissionState()
  {
    // NOOP
  }

  private CommissionState(String aFlag, Integer aResourceId)
  {
    flag = aFlag;
    resourceId = aResourceId;
  }

  @Override
  public String getFlag()
  {
    return flag;
  }

  @Override
  public String toString()
  {
    return resourceId != null ? ResourcePool.getInstance().getString(resourceId) : name();
  }

  public static CommissionState getForFlag(String aFlag)
  {
    // UNDEF is handed to the lookup as its fallback entry.
    CommissionState entry = FlaggedEnumUtility.getForFlag(CommissionState.class, aFlag, UNDEF);
    return entry;
  }
}
