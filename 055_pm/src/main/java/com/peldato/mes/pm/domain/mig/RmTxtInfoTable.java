/*
 * Wraps a String array, kept by reference as passed; null when built empty.
 */
package com.peldato.mes.pm.domain.mig;

public final class RmTxtInfoTable {

  public String text[] = null;

  public RmTxtInfoTable() {
    return;
  }

  public RmTxtInfoTable(String _text[]) {
    this.text = _text;
  }
}
