/*
 * Serializable note recording which user wrote what text at a timestamp held as a long. All fields
 * are public and mutable and default to null or 0L.
 */
package com.peldato.mes.core.admin.domain.mig;

import java.io.Serializable;

public final class ChangeNote implements Serializable {
  
  private static final long serialVersionUID = 7160205502638850254L;
  public String user = null;
  public String text = null;
  public long timeStamp = 0L;

  public ChangeNote()
    {}
  
  public ChangeNote(String _user, String _text, long _timeStamp)
    {
    user = _user;
    text = _text;
    timeStamp = _timeStamp;
    }
}
