/*
 * Holds what the component browser shows: the tree model, built once in the constructor from the
 * master BOM list, plus two strings that start empty and change only through their setters.
 */
package com.peldato.mes.admin.bom.compbrowser.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

public class CBData {

  /**
   * No setter replaces it after construction.
   */
  protected CBTreeModel cbTreeModel;

  // Article Number
  protected String artikelNr = "";

  // Article Designation
  protected String artikelBez = "";

  public CBData(StkHeaderInfo[] masterBOMList) {
    cbTreeModel = new CBTreeModel(masterBOMList);
  } // Constructor

  // GETTERS
  public CBTreeModel getCBTreeModel() {
    return cbTreeModel;
  } // getCBTreeModel()

  public String getArtikelBez() {
    return artikelBez;
  } // getArtikelBez()

  public String getArtikelNr() {
    return artikelNr;
  } // getArtikelNr()

  // SETTERS
  public void setArtikelBez(String string) {
    artikelBez = string;
  } // setArtikelBez()

  public void setArtikelNr(String string) {
    artikelNr = string;
  } // setArtikelNr()

} // class CBData
