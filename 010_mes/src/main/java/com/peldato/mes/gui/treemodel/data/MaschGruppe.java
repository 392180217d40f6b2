/*
 * Builds one MaschGruppe node from a TrMaGrpDef and creates a Kapazitaet for each entry of its
 * kaps array, in the same order. The translated description comes from the i18n object when one is
 * present. Equality and hash depend on maGrpId alone.
 */
package com.peldato.mes.gui.treemodel.data;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.TrMaGrpDef;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public class MaschGruppe {
  

  @I18nColumn(name="id") 
  public long maGrpId;
  public String maGrpNr;
  public String maGrpBez;
  @I18nTranslatable
  public Kapazitaet [] kapazitaeten;
  public int          anzKaps;
  
  @I18nTranslatable
  public transient BdeMaGrpI18nDO i18n;


  public MaschGruppe(TrMaGrpDef maGrpDef) {
    this.maGrpId = maGrpDef.maGrpId;
    this.maGrpNr = maGrpDef.maGrpNr;
    this.maGrpBez= maGrpDef.maGrpBez;
    // anzKaps mirrors kaps.length and bounds the loop below, so an empty kaps yields an empty
    // array.
    this.anzKaps  = maGrpDef.kaps.length;
    this.i18n    = maGrpDef.i18nMaGrp;

    this.kapazitaeten = new Kapazitaet[anzKaps];
    for (int nrKap=0; nrKap<anzKaps; nrKap++){
      kapazitaeten[nrKap] = new Kapazitaet(maGrpDef.kaps[nrKap]);
    }
  }


  public String getMaGrpBez(boolean translated) {
    return i18n != null && translated ? i18n.getMaGrpBez(maGrpBez) : maGrpBez;
  }

  
  public String toString() {
    return maGrpNr + " " + getMaGrpBez(true);
  }


  

  @Override
  public int hashCode() {
    final int prime = 71;
    int result = 7;
    // For maGrpId 4 this yields 71*7+4 = 501.
    result = prime * result + (int) (maGrpId ^ (maGrpId >>> 32));
    return result;
  }



  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    MaschGruppe other = (MaschGruppe) obj;
    if (maGrpId != other.maGrpId) return false;
    return true;
  }


}
