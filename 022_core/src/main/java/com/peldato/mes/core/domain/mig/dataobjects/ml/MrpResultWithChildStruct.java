/*
 * Serializable pairing of a MrpResultStruct with a child's object id, Artikel and Artbez texts.
 * childObjectId is its own field: neither constructor reads or syncs mrpRes.CHILD_OBJECT_ID, so
 * the two can differ.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MrpResultWithChildStruct implements Serializable {
  private static final long serialVersionUID = 4015174258006324219L;
  public MrpResultStruct mrpRes;
  public long childObjectId;
  public String childArtikel;
  public String childArtbez;

  public MrpResultWithChildStruct() {
    /* Default ctor... */
    mrpRes = null;
    childObjectId = 0;
    childArtikel = null;
    childArtbez = null;
  }

  public MrpResultWithChildStruct(MrpResultStruct _mrpRes, long _childObjectId, String _childArtikel, String _childArtbez) {
    this.mrpRes = _mrpRes;
    this.childObjectId = _childObjectId;
    this.childArtikel = _childArtikel;
    this.childArtbez = _childArtbez;
  }

}
