/*
 * Root of the node tree: building a Werk from a TrWerkDef creates one Linie per entry, and each
 * Linie builds its MaschGruppe and Kapazitaet nodes. One constructor call therefore yields the
 * whole hierarchy. Identity rests on werkId alone.
 */
package com.peldato.mes.gui.treemodel.data;

import com.peldato.mes.core.domain.entity.BdeWerkI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.TrWerkDef;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public class Werk {
  
  @I18nColumn(name="id") 
  public long werkId;
  public String werkNr;
  public String werkBez;
  @I18nTranslatable
  public Linie [] linien;
  public int        anzLinien;

  @I18nTranslatable
  public transient BdeWerkI18nDO i18n;


  /**
   * Leaves linien null, anzLinien 0 and werkId 0, so code that reads linien must check for null
   * when this constructor was used.
   */
  public Werk() {
    
  }


  public Werk(TrWerkDef werkDef) {
    this.werkId    = werkDef.werkId;
    this.werkNr    = werkDef.werkNr;
    this.werkBez   = werkDef.werkBez;
    this.i18n      = werkDef.i18n;
    this.anzLinien = werkDef.linien.length;
    this.linien    = new Linie[anzLinien];
    for (int nrLinie=0; nrLinie<anzLinien; nrLinie++){
      linien[nrLinie] = new Linie(werkDef.linien[nrLinie]);
    }
  }
  

  public String getWerkBez(boolean translated) {
    return i18n != null && translated ? i18n.getWerkBez(werkBez) : werkBez;
  }

  
  public String toString() {
    return werkNr + " " + getWerkBez(true);
  }

  
  

  @Override
  public int hashCode() {
    final int prime = 97;
    int result = 7;
    // For werkId 1 this yields 97*7+1 = 680.
    result = prime * result + (int) (werkId ^ (werkId >>> 32));
    return result;
  }



  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Werk other = (Werk) obj;
    if (werkId != other.werkId) return false;
    return true;
  }
}
