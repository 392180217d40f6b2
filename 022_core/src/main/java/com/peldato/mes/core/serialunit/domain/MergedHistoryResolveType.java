/*
 * Maps three resolve modes to the integer flags 0, 1 and 2, and back again.
 */
package com.peldato.mes.core.serialunit.domain;

/**
 * Define which history events should be resolved on resolve merge-history
 *
 */
public enum MergedHistoryResolveType {

  MERGED(0),
  UNMERGED(1),
  BOTH(2);

  private int flag;


  private MergedHistoryResolveType(int aFlag) {
    this.flag = aFlag;
  }


  public int getFlag() {
    return flag;
  }


  /**
   * Scans values() in order for a matching flag: getForFlag(1) gives UNMERGED, while an unknown
   * flag such as 3 returns null, which callers must check for.
   */
  public static MergedHistoryResolveType getForFlag(int aFlag) {
    for (MergedHistoryResolveType s : MergedHistoryResolveType.values()) {
      if (s.getFlag() == aFlag) {
        return s;
      }
    }
    return null;
  }
}
