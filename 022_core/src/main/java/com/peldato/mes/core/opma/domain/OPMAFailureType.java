/*
 * Holds one failure code definition as a plain serializable bean: its key, number, text, an older
 * numeric text code, a type, three flags and a reference to presetting data. Each field has one
 * getter and one setter that store or return the value unchecked, so numbers start at 0, flags at
 * false and references at null until set.
 */
package com.peldato.mes.core.opma.domain;

import java.io.Serializable;

public class OPMAFailureType implements Serializable {
  private static final long serialVersionUID = -2089988748072578941L;
  private long code; //Primär Key des Fehlercodes
  private String codeNr; //eigentliche Nummer
  private String txt; //Fehlertext
  private long txtCode; //fehlercode der ohh alten Failing_txt
  /**
   * Plain int with no range check; any value passed to setType is kept.
   */
  private int type; //fehlertyp
  private boolean pseudo;
  private boolean opmVisible; //sichtbarkeit im OPM
  private boolean loopCountActive; //aktivität der Ausschleusermittlung
  /**
   * Holds the reference passed to setPresettingData, so changes other holders make through that
   * object show here; null until set.
   */
  private OPMAPresettingData presettingData;

  public long getCode() {
    return code;
  }

  public void setCode(final long aCode) {
    code = aCode;
  }

  public String getCodeNr() {
    return codeNr;
  }

  public void setCodeNr(String aCodeNr) {
    codeNr = aCodeNr;
  }

  public String getTxt() {
    return txt;
  }

  public void setTxt(String aTxt) {
    txt = aTxt;
  }

  public long getTxtCode() {
    return txtCode;
  }

  public void setTxtCode(long aTxtCode) {
    txtCode = aTxtCode;
  }

  public int getType() {
    return type;
  }

  public void setType(int aType) {
    type = aType;
  }

  public boolean isPseudo() {
    return pseudo;
  }

  public void setPseudo(boolean aPseudo) {
    pseudo = aPseudo;
  }

  public boolean isOpmVisible() {
    return opmVisible;
  }

  public void setOpmVisible(boolean aOpmVisible) {
    opmVisible = aOpmVisible;
  }

  public boolean isLoopCountActive() {
    return loopCountActive;
  }

  public void setLoopCountActive(boolean aActive) {
    loopCountActive = aActive;
  }

  public OPMAPresettingData getPresettingData() {
    return presettingData;
  }

  public void setPresettingData(OPMAPresettingData aPresettingData) {
    presettingData = aPresettingData;
  }

}
