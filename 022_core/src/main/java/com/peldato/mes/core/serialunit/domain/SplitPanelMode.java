/*
 * Maps each split-panel mode to an integer flag, -1 for a full split and 0 for sub-panels, and
 * resolves a flag back to its constant.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

/**
 * Split panel mode
 */
public enum SplitPanelMode {
  
  /**
   * Split completely to a 1up panel
   */
  SPLIT_COMPLETELY(-1),

  /**
   * Only split a higher panel into sub-panels
   */
  SPLIT_INTO_SUB_PANELS(0);

  private final int flag;

  private SplitPanelMode(int aFlag) {
    flag = aFlag;
  }

  public int getFlag() {
    return flag;
  }

  /**
   * Scans values() in order; an unknown flag such as 5 is logged and raises ItacMesException, so
   * the method never returns null.
   */
  public static SplitPanelMode getForFlag(int aFlag) throws ItacMesException {
    SplitPanelMode result = null;
    for (SplitPanelMode spm : SplitPanelMode.values()) {
      if (aFlag == spm.getFlag()) {
        result = spm;
        break;
      }
    }

    if (result == null) {
      LogHandler.error("SplitPanelMode.getForFlag: Unknown flag " + aFlag);
      throw new ItacMesException(Module.API, 91656);
    }

    return result;
  }

}
