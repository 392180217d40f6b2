/*
 * Maps the one- or two-letter transport state codes to enum constants with localized display
 * names, and resolves a stored flag back to a state through the shared flagged-enum lookup,
 * passing UNDEF as the fallback entry.
 */
package com.peldato.mes.core.domain.entity.ml;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum TransportState implements FlaggedEnum<TransportState, String>
{
  IN_CREATION("IC", 97977),

  READY_TO_ORDER("RO", 97978),

  ORDERED("O", 97979),

  /** In commission */
  IN_COMMISSION("I", 97974),

  STOPPED("S", 97985),

  READY_TO_TRANSFER("RT", 97980),

  IN_TRANSFER("IT", 97981),

  /** Transport order has been received */
  RECEIVED("R", 97983),

  READY_TO_UNLOAD("RU", 97982),

  DELIVERED("D", 97984),

  /** Transport has been canceled */
  CANCELED("C", 62095),

  /** Undefined state; its flag is <b>null</b>. */
  @Deprecated
  UNDEF(null, 75008);

  /**
   * Final, so a constant's flag never changes; codes are matched only within this enum, so "R"
   * here is RECEIVED while "R" in CommissionState is COMMISSIONED, and "I" appears in both.
   */
  private final String flag;

  private Integer resourceId;

  private TransportState(String aFlag, Integer aResourceId)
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

  public static TransportState getForFlag(String aFlag)
  {
    TransportState entry = FlaggedEnumUtility.getForFlag(TransportState.class, aFlag, UNDEF);
    return entry;
  }
}
