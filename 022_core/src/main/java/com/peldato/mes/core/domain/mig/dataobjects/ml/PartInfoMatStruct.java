/*
 * Serializable part record with number, description, customer number, QS check code and a default
 * storage id, plus an optional transient translation holder. getArtBez picks the translated
 * description when asked and available, and otherwise the stored part_bez.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class PartInfoMatStruct implements Serializable {

  private static final long serialVersionUID = -7408487079336617277L;

  public @I18nColumn(name = "id") long object_id;
  public String part_nr;
  public String part_bez;
  public String part_nr_cust;
  public int qs_pruefung;
  public long lager_id_default;
  /**
   * Marked transient, so it is not serialized and is null after deserialization. Neither
   * constructor sets it.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;

  public String getArtBez(boolean i18nTranslated) {
    // Returns part_bez whenever translation is off or no translation holder is present. For
    // example, getArtBez(true) on a freshly constructed instance returns part_bez, because
    // i18nAdis is still null. Otherwise the holder's getArtbez receives part_bez.
    return i18nTranslated && this.i18nAdis != null ? this.i18nAdis.getArtbez(part_bez) : part_bez;
  }

  public PartInfoMatStruct() {
    /* Default ctor... */
    object_id = 0;
    part_nr = null;
    part_bez = null;
    part_nr_cust = null;
    qs_pruefung = 0;
    lager_id_default = 0;
  }

  public PartInfoMatStruct(long _object_id, String _part_nr, String _part_bez, String _part_nr_cust, int _qs_pruefung, long _lager_id_default) {
    this.object_id = _object_id;
    this.part_nr = _part_nr;
    this.part_bez = _part_bez;
    this.part_nr_cust = _part_nr_cust;
    this.qs_pruefung = _qs_pruefung;
    this.lager_id_default = _lager_id_default;
  }
}
