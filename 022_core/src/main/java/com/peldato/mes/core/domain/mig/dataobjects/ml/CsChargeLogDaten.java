/*
 * Serializable record of one log entry with a vonDate/bisDate time span, a number, a position, a
 * material bin, a status and a type. It also holds KapInfoStruct, PartInfoStruct, KompInfoStruct
 * and WorkOrderInfoStruct references. The constructor fills the public fields, while snrMatId and
 * hasMsl are private and can be reached only through their setters and getters.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

public final class CsChargeLogDaten
implements Serializable {
    private static final long serialVersionUID = -5431708408543273702L;
    public long vonDate = 0;
    public long bisDate = 0;
    public int asNr = 0;
    public String position = null;
    public String snrMatBin = null;
    public MlChargeSnrMatDO.BEASTATUS snrMatBeaStatus = null;
    public String snrMatType = null;
    public KapInfoStruct kapInfo = null;
    public PartInfoStruct partInfo = null;
    public KompInfoStruct kompInfo = null;
    public WorkOrderInfoStruct workOrderInfo = null;
    /**
     * Not set by the constructor, so snrMatId stays 0 until setSnrMatId is called.
     */
    private long snrMatId;
    /**
     * hasMsl is an int rather than a boolean and also starts at 0; setHasMsl stores any value
     * unchanged.
     */
    private int hasMsl;

    public CsChargeLogDaten() {
    }

    /**
     * Stores the four info structs by reference, so changes made through the caller's objects
     * appear in this entry too.
     */
    public CsChargeLogDaten(long _vonDate, long _bisDate, int _asNr, String _position, String _snrMatBin, MlChargeSnrMatDO.BEASTATUS _snrMatBeaStatus, String _snrMatType, KapInfoStruct _kapInfo, PartInfoStruct _partInfo, KompInfoStruct _kompInfo, WorkOrderInfoStruct _workOrderInfo) {
        this.vonDate = _vonDate;
        this.bisDate = _bisDate;
        this.asNr = _asNr;
        this.position = _position;
        this.snrMatBin = _snrMatBin;
        this.snrMatBeaStatus = _snrMatBeaStatus;
        this.snrMatType = _snrMatType;
        this.kapInfo = _kapInfo;
        this.partInfo = _partInfo;
        this.kompInfo = _kompInfo;
        this.workOrderInfo = _workOrderInfo;
    }

    public int getHasMsl() {
        return hasMsl;
    }

    public void setHasMsl(int hasMsl) {
        this.hasMsl = hasMsl;
    }

    public long getSnrMatId() {
        return snrMatId;
    }

    public void setSnrMatId(long snrMatId) {
        this.snrMatId = snrMatId;
    }
}
