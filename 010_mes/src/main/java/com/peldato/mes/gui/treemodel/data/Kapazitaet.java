/*
 * Holds one tree node built from a TrKapDef: its id, number, description and the optional i18n
 * object used for the translated description. The parent links to a MaschGruppe and to cell and
 * line Linie objects start null and change only through the setters. Equality and hash use kapId
 * alone, so nodes from different definitions with the same id are interchangeable in sets and
 * maps.
 */
package com.peldato.mes.gui.treemodel.data;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.machinery.domain.TrKapDef;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.logging.LogHandler;

public class Kapazitaet {

  @I18nColumn(name="id") 
  public long kapId;
  public String kapNr;
  public String kapBez;

  @I18nTranslatable 
  private MaschGruppe parentMaGrp;
  private Linie       parentCell;
  private Linie       parentLine;
  
  @I18nTranslatable
  public transient BdeKastI18nDO i18n;


  public Kapazitaet(TrKapDef kapDef) {
    this.kapId  = kapDef.kapId;
    this.kapNr  = kapDef.kapNr;
    this.kapBez = kapDef.kapBez;
    this.i18n   = kapDef.i18nKast;
  }



  public String getKapBez(boolean translated) {
    // Uses the raw kapBez when there is no i18n object or when translated is false.
    return i18n != null && translated ? i18n.getKapBez(kapBez) : kapBez;
  }

  
  public String toString() {
    return kapNr + " " + getKapBez(true);
  }



  public MaschGruppe getParentMaGrp() {
    return parentMaGrp;
  }



  public void setParentMaGrp(MaschGruppe parentMaGrp) {
    this.parentMaGrp = parentMaGrp;
  }



  public Linie getParentCell() {
    return parentCell;
  }



  public void setParentCell(Linie parentCell) {
    this.parentCell = parentCell;
  }



  public Linie getParentLine() {
    return parentLine;
  }



  public void setParentLine(Linie parentLine) {
    this.parentLine = parentLine;
  }



  @Override
  public int hashCode() {
    final int prime = 11;
    int result = 3;
    // Folds the 64-bit id into an int: kapId 5 gives 11*3+5 = 38.
    result = prime * result + (int) (kapId ^ (kapId >>> 32));
    return result;
  }



  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    // A Long whose value equals kapId also counts as equal. A Long with any other value falls
    // through to the class check and is unequal.
    if (obj instanceof Long) {
      LogHandler.trace("Kapazitaet equals is called with Long as Object");
      if (this.kapId == (Long)obj) return true;
    }
    if (getClass() != obj.getClass()) return false;
    Kapazitaet other = (Kapazitaet) obj;
    if (kapId != other.kapId) return false;
    return true;
  }
  
  
}
