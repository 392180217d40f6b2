/*
 * A data unit that starts with empty inherited upload and process-result lists, plus a buffer for
 * result text.
 */
package com.peldato.mes.datainterface.data;

import java.util.ArrayList;

public class OibDataUnit extends BasicDataUnit {
  /**
   * EventLogger.logProcessResult logs at WARN when this buffer is non-empty.
   */
  public  StringBuffer resultText = new StringBuffer();

  public  OibDataUnit () {
    uploadUnitList  = new ArrayList<>();
    processResultList = new ArrayList<>();
  }

}
