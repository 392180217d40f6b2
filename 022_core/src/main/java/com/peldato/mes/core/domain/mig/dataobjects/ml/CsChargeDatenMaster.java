/*
 * Serializable bundle that ties one batch info struct to its log entries and its serial-number
 * data. The constructor stores the two arrays by reference, and every field defaults to null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class CsChargeDatenMaster
implements Serializable {
    private static final long serialVersionUID = 9115043138657692465L;
    public CsChargeInfoStruct csChargeInfo = null;
    public CsChargeLogDaten[] aCsChargeLogDaten = null;
    public SnrDataWithMaster[] aSnrDataWithMaster = null;

    public CsChargeDatenMaster() {
    }

    public CsChargeDatenMaster(CsChargeInfoStruct _csChargeInfo, CsChargeLogDaten[] _aCsChargeLogDaten, SnrDataWithMaster[] _aSnrDataWithMaster) {
        this.csChargeInfo = _csChargeInfo;
        this.aCsChargeLogDaten = _aCsChargeLogDaten;
        this.aSnrDataWithMaster = _aSnrDataWithMaster;
    }
}
