/*
 * Builds one Linie node from a TrLinieDef, copying its id, number, description, type and i18n
 * object. Through MaschGruppe it also builds the Kapazitaet nodes below it. linieTyp is compared
 * against the TYP_ZELLE and TYP_LINIE characters, and identity rests on linieId alone.
 */
package com.peldato.mes.gui.treemodel.data;

import com.peldato.mes.core.domain.entity.BdeLineI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.TrLinieDef;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public class Linie {

  @I18nColumn(name="id") 
  public long linieId;
  public String linieNr;
  public String linieBez;
  @I18nTranslatable
  public MaschGruppe [] maschGruppen;
  /** Cell = Z, Line = L, unset = 0 */
  public char linieTyp      = 0;
  public static char TYP_LINIE = 'L';
  public static char TYP_ZELLE = 'Z';
  public int  anzMaschGrpn;
  
  @I18nTranslatable
  public transient BdeLineI18nDO i18n;
  

  public Linie(TrLinieDef linieDef) {
    this.linieId     = linieDef.linieId;
    this.linieNr     = linieDef.linieNr;
    this.linieBez    = linieDef.linieBez;
    this.linieTyp    = linieDef.cellLinieTyp;
    this.i18n        = linieDef.i18nLine;
    // anzMaschGrpn always equals the array length. An empty maGroups gives an empty array, and a
    // null maGroups throws NullPointerException.
    this.anzMaschGrpn = linieDef.maGroups.length;
    this.maschGruppen = new MaschGruppe[anzMaschGrpn];
    for (int nrMaschGrp=0; nrMaschGrp<anzMaschGrpn; nrMaschGrp++){
      maschGruppen[nrMaschGrp] = new MaschGruppe(linieDef.maGroups[nrMaschGrp]);
    }
  }


  public String getLinieBez(boolean translated) {
    return i18n != null && translated ? i18n.getLineBez(linieBez) : linieBez;
  }



  public String toString() {
    return linieNr + " " + getLinieBez(true);
  }



  @Override
  public int hashCode() {
    final int prime = 97;
    int result = 3;
    // For linieId 2 this yields 97*3+2 = 293.
    result = prime * result + (int) (linieId ^ (linieId >>> 32));
    return result;
  }



  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Linie other = (Linie) obj;
    if (linieId != other.linieId) return false;
    return true;
  }
}
