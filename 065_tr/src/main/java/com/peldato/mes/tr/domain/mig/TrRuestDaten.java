/*
 * Describes one setup assignment: a component at a station for a work order, with its
 * identification, supplier and date-code data, BOM and validity flags, quantities, dates,
 * alternative BOM positions and moisture-sensitivity (MSL) data. Station and article names can be
 * returned translated through two separate translation objects, one per id column. The MSL values
 * and snrMatId are private with accessors, and everything else is public and set directly. Only
 * the implicit default constructor exists, so every field starts at its declared default.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class TrRuestDaten implements Serializable {
  /**
   * Serialization id; changing it breaks deserialization of data written with the old value.
   */
  private static final long serialVersionUID = 30546747727901737L;

  /**
   * Translation source for kapBez, named by the i18nField attribute on kapId. It is transient, so
   * it is null after deserialization.
   */
  @I18nTranslatable
  private transient BdeKastI18nDO i18nKast;
  
  public String getKapBez(boolean i18nTranslated) {
    // Falls back to the untranslated kapBez when translation is not requested or i18nKast is
    // absent.
    return (i18nTranslated && i18nKast != null) ? i18nKast.getKapBez(kapBez) : kapBez;
  }

  /**
   * Translation source for the article name, named by the i18nField attribute on komponenteId; it
   * is also transient.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  public String getArtBez(boolean i18nTranslated) {
    // Same fallback rule as getKapBez, applied to artbez through i18nAdis.
    return (i18nTranslated && i18nAdis != null) ? i18nAdis.getArtbez(artbez) : artbez;
  }
  
  /** Station ID */
  @I18nColumn(name = "id", i18nField = "i18nKast")
  public long kapId;

  /** Component ID */
  @I18nColumn(name = "id", i18nField = "i18nAdis")
  public long komponenteId;

  /** Flag whether the component expired its validation. */
  public boolean expired = false;

  /** Flag whether the assignment of component to station is correct or not (Match of settings). */
  public int setupState = 0;

  /** Flag whether component is in the bill of material. */
  public boolean inBom = false;

  /** Flag whether component in bill of material has spare components to use. */
  public boolean hasAlternatives = false;

  /** Work order number. */
  public String charge = null;

  /** Article number of the work order. */
  public String artikel = null;

  /** Station identification. */
  public String kapNr = null;

  /** Station name. */
  public String kapBez = null;

  /** Work order article name. */
  public String artbez = null;

  /** Component work order. */
  public String kompCharge = null;

  /** Component number. */
  public String KompArtikel = null;

  /** Component name. */
  public String kompArtbez = null;

  /** Offered component name by the supplier. */
  public String kompName = null;

  /** Offered component name by the supplier at the station. */
  public String kompNameKap = null;

  /** Component date code. */
  public String dateCode = null;

  /** Manufacturer number. */
  public String custHerstNr = null;

  /** Manufacturer name (supplier). */
  public String custHerstName = null;

  /** Component position (place) on the assembly. */
  public String position = null;

  /** Assembly number (serial number). */
  public String kompChargeNr = null;

  /** Component classification. */
  public String classification = null;

  /** BEA status of component. */
  public MlChargeSnrMatDO.BEASTATUS beaStatus = null;

  /** Initially assigned quantity. */
  public double menge = 0;

  /** Assigned quantity including spare(s). */
  public double menge_total = 0;

  /** Component start date. */
  public long anlaufDate = 0;

  /** Component run out date. */
  public long auslaufDate = 0;

  /** Component creation date. */
  public long creationDate = 0;

  /** Component expiration date. */
  public long expirationDate = 0;

  /** Alternative bill of material components assignments. */
  public AlternativeSkslPos[] alternativePos = null;

  /** Booked quantity. */
  public double bookQty;

  /** Logically unique assembly identification or serial number. */
  public long chargeNr;

  /** Work step reference (number). */
  public int asNr;

  /** Dry pack / MSL fields. */
  private long dryPackOpenDate;
  /**
   * MSL level and state are held as text and total floor life as an int. Each defaults to null or
   * 0 and is set only through its setter.
   */
  private String mslLevel;
  private String mslState;
  private int floorLifeTimeTotal;
  /**
   * Kept private and reached only through its accessors; it is 0 until set.
   */
  private long snrMatId;
  
  /** Getter */
  public long getDryPackOpenDate() {
    return dryPackOpenDate;
  }
  /** Setter */
  public void setDryPackOpenDate(long dryPackOpenDate) {
    this.dryPackOpenDate = dryPackOpenDate;
  }
  
  /**
   * Held as an int flag that is 0 until setHasMsl is called; the class itself gives no meaning to
   * other values.
   */
  private int hasMsl;

  /** Getter */
  public int getHasMsl() {
    return hasMsl;
  }

  /** Setter */
  public void setHasMsl(int hasMsl) {
    this.hasMsl = hasMsl;
  }
  
  /** Getter */
  public String getMslLevel() {
    return mslLevel;
  }

  /** Setter */
  public void setMslLevel(String mslLevel) {
    this.mslLevel = mslLevel;
  }

  /** Getter */
  public String getMslState() {
    return mslState;
  }

  /** Setter */
  public void setMslState(String mslState) {
    this.mslState = mslState;
  }

  /** Getter */
  public int getFloorLifeTimeTotal() {
    return floorLifeTimeTotal;
  }

  /** Setter */
  public void setFloorLifeTimeTotal(int floorLifeTimeTotal) {
    this.floorLifeTimeTotal = floorLifeTimeTotal;
  }

  /** Getter **/
  public long getSnrMatId() {
    return snrMatId;
  }
  
  /** Setter **/
  public void setSnrMatId(long snrMatId) {
    this.snrMatId = snrMatId;
  }
}
