/*
 * Two handling modes, ASSIGN with flag 0 and REMOVE with flag 1, with a lenient lookup from an int
 * flag.
 */
package com.peldato.mes.edata.domain.api;

public enum HandlingMode
{
  ASSIGN(0), REMOVE(1);

  private int flag;

  HandlingMode(int aFlag)
  {
    flag = aFlag;
  }

  public int getFlag()
  {
    return flag;
  }

  /**
   * Unlike the other getForFlag lookups, never throws: an unknown flag such as 7 falls back to
   * ASSIGN, while 1 yields REMOVE.
   */
  public static HandlingMode getForFlag(int aFlag)
  {
    HandlingMode result = HandlingMode.ASSIGN;

    for (HandlingMode object : HandlingMode.values())
    {
      if (object.getFlag() == aFlag)
      {
        result = object;
      }
    }

    return result;
  }
}
