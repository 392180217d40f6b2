package com.peldato.mes.core.pm.mdc.domain;

/**
 * Each constant carries an integer flag: STATION is 0, LINE is 1.
 */
public enum BOOKING_TARGET {
  STATION(0), LINE(1);

  private int target;

  BOOKING_TARGET(final int aTarget) {
    this.target = aTarget;
  }

  public int getFlag() {
    return this.target;
  }

  /**
   * Get booking target for a specific flag.
   * @param aTargetFlag flag of the booking target
   * @return booking target or null
   */
  public static BOOKING_TARGET getForFlag(final int aTargetFlag) {
    // Linear search over the constants; any flag other than 0 or 1 gives null, so callers must
    // check for it.
    for (BOOKING_TARGET t : BOOKING_TARGET.values()) {
      if (t.getFlag() == aTargetFlag) {
        return t;
      }
    }
    return null;
  }
}
