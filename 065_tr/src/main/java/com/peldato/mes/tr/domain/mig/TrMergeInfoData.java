/*
 * Serializable holder for one merge entry of a serial number: its id and text, the master serial
 * text, a TrSnrInfoData object, a long date, a level, an info text, an array of TrZusatzInfo and a
 * kapNr. The constructor assigns all nine values by position and keeps the given object and array
 * references without copying them.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.serialunit.domain.TrZusatzInfo;

import java.io.Serializable;

public final class TrMergeInfoData implements Serializable {
    
    public TrMergeInfoData() {
    }
    
    public TrMergeInfoData(long _snrId,
                           String _snr,
                           String _snrMaster,
                           TrSnrInfoData _snrInfData,
                           long _date,
                           int _level,
                           String _info,
                           TrZusatzInfo[] _zusInfo,
                           String _kapNr) {
        snrId = _snrId;
        snr = _snr;
        snrMaster = _snrMaster;
        snrInfData = _snrInfData;
        date = _date;
        level = _level;
        info = _info;
        zusInfo = _zusInfo;
        kapNr = _kapNr;
    }
    
    public long snrId = 0;
    public String snr = null;
    public String snrMaster = null;
    public TrSnrInfoData snrInfData = null;
    public long date = 0;
    public int level = 0;
    public String info = null;
    public TrZusatzInfo[] zusInfo = null;
    public String kapNr = null;
}
