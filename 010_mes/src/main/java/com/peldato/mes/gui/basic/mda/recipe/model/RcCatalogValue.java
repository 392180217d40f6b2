/*
 * Holds the values shown in one row of the catalog value table: the catalog entity the row was
 * built from, a violation value, a quality-code id, number and text, a major preset and a list of
 * catalog failures. The catalog entity is fixed by the constructor and has no setter. Every other
 * field starts as null and is filled through its setter, and RcCatalogValueTableModel reads these
 * fields to build the row's cells.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;

import java.util.List;

/** catalog-data object for a whole line in the catalog-value-list */
public class RcCatalogValue {
  /**
   * Wrapped by the table model into the third column's marker; the setter keeps the passed
   * reference.
   */
  private List<GloRcCatalogFailureDO> failList;
  private GloRcCatalogFailureDO.RCVIOLATION rcviolation;
  /**
   * A null or negative id makes the table model show an empty code cell, whatever number and text
   * are set.
   */
  private Long qsCodeId;
  private String qsCodeNr;
  private String qsCodeBez;
  private GloRcCatalogDO gloRcCatalogDO;
  private GloQsCodeDO.MAJORPRESET majorPreset;

  public RcCatalogValue(GloRcCatalogDO aGloRcCatalogDO) {
    this.gloRcCatalogDO = aGloRcCatalogDO;
  }

  public List<GloRcCatalogFailureDO> getFailList() {
    return failList;
  }

  public void setFailList(List<GloRcCatalogFailureDO> failList) {
    this.failList = failList;
  }

  public String getQsCodeBez() {
    return qsCodeBez;
  }

  public void setQsCodeBez(String qsCodeBez) {
    this.qsCodeBez = qsCodeBez;
  }

  public Long getQsCodeId() {
    return qsCodeId;
  }

  public void setQsCodeId(Long qsCodeId) {
    this.qsCodeId = qsCodeId;
  }

  public String getQsCodeNr() {
    return qsCodeNr;
  }

  public void setQsCodeNr(String qsCodeNr) {
    this.qsCodeNr = qsCodeNr;
  }

  public GloRcCatalogFailureDO.RCVIOLATION getRcviolation() {
    return rcviolation;
  }

  public void setRcviolation(GloRcCatalogFailureDO.RCVIOLATION rcviolation) {
    this.rcviolation = rcviolation;
  }

  public GloQsCodeDO.MAJORPRESET getMajorPreset() {
    return majorPreset;
  }

  public void setMajorPreset(GloQsCodeDO.MAJORPRESET majorpreset) {
    this.majorPreset = majorpreset;
  }

  public GloRcCatalogDO getGloRcCatalogDO() {
    return gloRcCatalogDO;
  }
}
