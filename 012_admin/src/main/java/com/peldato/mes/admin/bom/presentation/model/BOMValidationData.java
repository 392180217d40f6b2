/*
 * Groups three BOMValidationInfo objects: one for the BOM, one for the BOM version and one for the
 * process version. It offers plain getters and setters, with no checks and no events of its own.
 */
package com.peldato.mes.admin.bom.presentation.model;

/**
 * Hilfsklasse zum Speichern der Informationen fuer das Validieren des Artikels.
 */
public class BOMValidationData {
  protected BOMValidationInfo bomValidationInfo;
  protected BOMValidationInfo bomVerValidationInfo;
  protected BOMValidationInfo procVerValidationInfo;

  /**
   * Each slot starts with a default info, so the getters return non-null until a setter is given
   * null.
   */
  public BOMValidationData() {
    bomValidationInfo = new BOMValidationInfo();
    bomVerValidationInfo = new BOMValidationInfo();
    procVerValidationInfo = new BOMValidationInfo();
  }

  public void setBOMValidationInfo(BOMValidationInfo validationInfo) {
    bomValidationInfo = validationInfo;
  }

  public BOMValidationInfo getBOMValidationInfo() {
    return bomValidationInfo;
  }

  public void setBOMVerValidationInfo(BOMValidationInfo verValidationInfo) {
    bomVerValidationInfo = verValidationInfo;
  }

  public BOMValidationInfo getBOMVerValidationInfo() {
    return bomVerValidationInfo;
  }

  public void setProcVerValidationInfo(BOMValidationInfo procVerValidationInfo) {
    this.procVerValidationInfo = procVerValidationInfo;
  }

  public BOMValidationInfo getProcVerValidationInfo() {
    return procVerValidationInfo;
  }
}
