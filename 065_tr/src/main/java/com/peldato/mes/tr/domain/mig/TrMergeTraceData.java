/*
 * Serializable record of one trace link between a master and a slave serial number. For each side
 * it holds an id, serial text, position, type, TrSnrInfoData and APTYP, plus the slave's part
 * name, a long date, a level, an info text and a kapNr. It has no logic, and all fields are public
 * and mutable.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;

import java.io.Serializable;

public final class TrMergeTraceData implements Serializable {
    
    private static final long serialVersionUID = 5340795680844336948L;
    
    public TrMergeTraceData() {
    }
    
    /**
     * All seventeen values are assigned purely by position, and many neighbouring parameters share
     * the String type, so mixing up master and slave arguments still compiles. Check the order
     * against the field list when changing calls.
     */
    public TrMergeTraceData(long _snrIdMaster,
                            String _snrMaster,
                            String _snrPosMaster,
                            String _snrMasterType,
                            TrSnrInfoData _snrInfDataM,
                            long _snrIdSlave,
                            String _partName,
                            String _snrSlave,
                            String _snrPosSlave,
                            String _snrSlaveType,
                            TrSnrInfoData _snrInfDataS,
                            long _date,
                            int _level,
                            String _info,
                            String _kapNr,
                            BdeWdupRefDO.APTYP _masterApTyp,
                            BdeWdupRefDO.APTYP _slaveApTyp) {
        snrIdMaster = _snrIdMaster;
        snrMaster = _snrMaster;
        snrPosMaster = _snrPosMaster;
        snrMasterType = _snrMasterType;
        snrInfDataM = _snrInfDataM;
        snrIdSlave = _snrIdSlave;
        partName = _partName;
        snrSlave = _snrSlave;
        snrPosSlave = _snrPosSlave;
        snrSlaveType = _snrSlaveType;
        snrInfDataS = _snrInfDataS;
        date = _date;
        level = _level;
        info = _info;
        kapNr = _kapNr;
        masterApTyp = _masterApTyp;
        slaveApTyp = _slaveApTyp;
    }
    
    /**
     * No initializers: the no-argument constructor leaves ids, date and level at 0 and every
     * reference null.
     */
    public long snrIdMaster;
    public String snrMaster;
    public String snrPosMaster;
    public String snrMasterType;
    public TrSnrInfoData snrInfDataM;
    public long snrIdSlave;
    public String partName;
    public String snrSlave;
    public String snrPosSlave;
    public String snrSlaveType;
    public TrSnrInfoData snrInfDataS;
    public long date;
    public int level;
    public String info;
    public String kapNr;
    public BdeWdupRefDO.APTYP masterApTyp;
    public BdeWdupRefDO.APTYP slaveApTyp;
}
