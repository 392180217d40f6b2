/*
 * Holds the criteria for loading parts: number and name patterns, BOM type, selected part groups
 * and a row limit. Apart from setRowLimit, the values are fixed at construction.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

/**
 * The <code>BEPartLoadInfo</code> contains basic informations for the part loader process.
 * 
 */
public class BEPartLoadInfo {

  private String partNumberPattern;

  private String partNamePattern;

  private BdeWdupRefDO.APTYP bomType;

  private AdmArtikelGruppe[] selectedPartGroups;

  /**
   * -1 is the value the short constructor sets. The full constructor takes the value from its
   * caller.
   */
  private int rowLimit = -1;

  public BEPartLoadInfo(final String partNumberPattern,
                        final String partNamePattern,
                        final BdeWdupRefDO.APTYP bomType,
                        final AdmArtikelGruppe[] selectedPartGroups,
                        final int rowLimit) {
    super();
    this.partNumberPattern = partNumberPattern;
    this.partNamePattern = partNamePattern;
    this.bomType = bomType;
    this.selectedPartGroups = selectedPartGroups;
    this.rowLimit = rowLimit;
  }

  /**
   * Leaves bomType null, so getBomType returns null for objects built this way.
   */
  public BEPartLoadInfo(final String partNumberPattern,
                        final String partNamePattern,
                        final AdmArtikelGruppe[] selectedPartGroups) {
    super();
    this.partNumberPattern = partNumberPattern;
    this.partNamePattern = partNamePattern;
    this.selectedPartGroups = selectedPartGroups;
    rowLimit = -1;
  }

  public String getPartNumberPattern() {
    return partNumberPattern;
  }

  public String getPartNamePattern() {
    return partNamePattern;
  }

  public BdeWdupRefDO.APTYP getBomType() {
    return bomType;
  }

  public AdmArtikelGruppe[] getSelectedPartGroups() {
    return selectedPartGroups;
  }

  public int getRowLimit() {
    return rowLimit;
  }

  public void setRowLimit(final int rowLimit) {
    this.rowLimit = rowLimit;
  }
}
