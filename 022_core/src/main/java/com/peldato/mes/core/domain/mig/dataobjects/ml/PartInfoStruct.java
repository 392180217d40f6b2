/*
 * Serializable part record with object_id, part number, description and customer part number.
 * PartInfoMatStruct has these same four fields plus a QS code, a default storage id and
 * translation support. The default constructor leaves every String null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class PartInfoStruct implements Serializable {
  private static final long serialVersionUID = -1223121738011664523L;
  public long object_id;
  public String part_nr;
  public String part_bez;
  public String part_nr_cust;

  public PartInfoStruct() {
    /* Default ctor... */
    object_id = 0;
    part_nr = null;
    part_bez = null;
    part_nr_cust = null;
  }

  public PartInfoStruct(long _object_id, String _part_nr, String _part_bez, String _part_nr_cust) {
    this.object_id = _object_id;
    this.part_nr = _part_nr;
    this.part_bez = _part_bez;
    this.part_nr_cust = _part_nr_cust;
  }

}
