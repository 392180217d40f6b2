/*
 * Serializable pair of an int updateCode and a long timeStamp. Both are public and stay 0 until
 * set by the constructor or directly.
 */
package com.peldato.mes.core.admin.domain.mig;

import java.io.Serializable;

public final class UpdateInfoStruct implements Serializable {
  
  private static final long serialVersionUID = 5244906694962062484L;
  public int updateCode = 0;
  public long timeStamp = 0L;

  public UpdateInfoStruct()
    {}
  
  public UpdateInfoStruct(int _updateCode, long _timeStamp)
    {
    updateCode = _updateCode;
    timeStamp = _timeStamp;
    }
}
