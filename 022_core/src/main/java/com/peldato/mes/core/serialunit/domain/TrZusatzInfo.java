/*
 * Mutable holder with public fields name, wert and code; the no-argument constructor leaves them
 * null, null and 0.
 */
package com.peldato.mes.core.serialunit.domain;

public final class TrZusatzInfo {

  public String name = null;
  public String wert = null;
  public int code = 0;

  public TrZusatzInfo() {

  }
  
  public TrZusatzInfo(String _name, String _wert, int _code) {
    name = _name;
    wert = _wert;
    code = _code;
  }
}
