/*
 * Holds one werk with its number, name and an array of TrLinieKapDef entries as public
 * serializable fields, while getWerkBez returns either werkBez or its translation.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWerkI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

/**
 * <b>Package: </b> com.peldato.mes.tr.domain.mig<br>
 * <b>Klasse: </b> TrWerkKapDef.java<br>
 */

public final class TrWerkKapDef implements Serializable {

  private static final long serialVersionUID = -3374844989012924530L;
  public long clientId = 0;
  public long CompanyId = 0;
  @I18nTranslatable
  private transient BdeWerkI18nDO i18nWerk;

  /**
   * Falls back to werkBez when translation is not requested or i18nWerk is null, which is the case
   * after deserialization because that field is transient.
   */
  public String getWerkBez(boolean i18nTranslated) {
    return (i18nTranslated && i18nWerk != null) ? i18nWerk.getWerkBez(werkBez) : werkBez;
  }

  @I18nColumn(name = "id")
  public long werkId = 0;
  public String werkNr = null;
  public String werkBez = null;
  public TrLinieKapDef linien[] = null;

  public TrWerkKapDef() {
    super();
  }

  public TrWerkKapDef(long _clientId, long _CompanyId, long _werkId, String _werkNr, String _werkBez, TrLinieKapDef[] _linien) {
    super();
    this.clientId = _clientId;
    this.CompanyId = _CompanyId;
    this.werkId = _werkId;
    this.werkNr = _werkNr;
    this.werkBez = _werkBez;
    // The array reference is kept as given, so later changes to the caller's array show through
    // here.
    this.linien = _linien;
  }
}
