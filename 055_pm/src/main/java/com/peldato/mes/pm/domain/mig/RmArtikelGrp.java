/*
 * Mutable record for one article group with its id, code strings, type and an array of object ids,
 * with an error string carried in the same record.
 */
package com.peldato.mes.pm.domain.mig;

/**
* RmArtikelGrp.
* 
* liste von objectID befindet sich in object_id_Liste
*/

public final class RmArtikelGrp {
  public String error = null;
  public long artgrp_id = 0;
  public String artgrp = null;
  public String artgrp_bez = null;
  public String artgrp_typ = null;
  /**
   * The constructor stores the given array reference, so later changes to the caller's array show
   * here.
   */
  public long[] object_id_Liste = null;

  public RmArtikelGrp() {
  }

  public RmArtikelGrp(String _error, long _artgrp_id, String _artgrp, String _artgrp_bez, String _artgrp_typ, long[] _object_id_Liste) {
    error = _error;
    artgrp_id = _artgrp_id;
    artgrp = _artgrp;
    artgrp_bez = _artgrp_bez;
    artgrp_typ = _artgrp_typ;
    object_id_Liste = _object_id_Liste;
  }
}
