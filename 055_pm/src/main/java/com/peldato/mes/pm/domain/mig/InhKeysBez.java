/*
 * Carries one key with two string arrays; public fields start null and are set directly or through
 * the constructor.
 */
package com.peldato.mes.pm.domain.mig;

public final class InhKeysBez {
  public String key = null;
  public String[] bez = null;
  public String[] bez2 = null;

  public InhKeysBez() {
  }

  public InhKeysBez(String _key, String[] _bez, String[] _bez2) {
    key = _key;
    bez = _bez;
    bez2 = _bez2;
  }
}
