/*
 * Holds the values for one row of the recipe data value table: the data entity, a violation value,
 * a quality-code id, number and text, a major preset and the data failures. The entity is given at
 * construction but also has a setter, so a row can be pointed at another entity. All other fields
 * stay null until set, and RcDataValueTableModel reads them to build its cells.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogFailureDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloRcDataFailureBaseDO;

import java.util.List;

/** recipe-data object for a whole line in the data-value-list */
public class RcDataValue {
  /**
   * Wrapped by the table model into the error-list marker for the third column; the setter stores
   * the passed reference.
   */
  private List<GloRcDataFailureBaseDO> failList;
  /**
   * Uses the catalog failure enum type, so data rows and catalog rows share one set of violation
   * values.
   */
  private GloRcCatalogFailureDO.RCVIOLATION rcviolation;
  /**
   * Null or negative means no code, and the table model then shows an empty code cell.
   */
  private Long qsCodeId;
  private String qsCodeNr;
  private String qsCodeBez;
  /**
   * Replaceable through setGloRcDataBaseDO, so code holding a row cannot assume it still refers to
   * the entity it was created with.
   */
  private GloRcDataBaseDO gloRcDataBaseDO;
  private GloQsCodeDO.MAJORPRESET majorPreset;

  public RcDataValue(GloRcDataBaseDO aGloRcDataBaseDO) {
    this.gloRcDataBaseDO = aGloRcDataBaseDO;
  }

  public List<GloRcDataFailureBaseDO> getFailList() {
    return failList;
  }

  public void setFailList(List<GloRcDataFailureBaseDO> failList) {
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

  public GloRcDataBaseDO getGloRcDataBaseDO() {
    return gloRcDataBaseDO;
  }

  public void setGloRcDataBaseDO(GloRcDataBaseDO gloRcDataBaseDO) {
    this.gloRcDataBaseDO = gloRcDataBaseDO;
  }

  public GloQsCodeDO.MAJORPRESET getMajorPreset() {
    return majorPreset;
  }

  public void setMajorPreset(GloQsCodeDO.MAJORPRESET majorPreset) {
    this.majorPreset = majorPreset;
  }

}
