/*
 * Serializable summary of one batch: id, external code and description, part and manufacturer
 * info, five time values held as long, a date code, a classification and a processing state. All
 * fields are public and are set either directly or through the all-argument constructor.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;

import java.io.Serializable;

public final class CsChargeInfoStruct
implements Serializable {
    private static final long serialVersionUID = -3116568509297483844L;

    public long CS_CHARGE_ID = 0;
    public String CS_CHARGE_EXT = null;
    public String CS_CHARGE_BEZ = null;
    public PartInfoStruct partInfo = null;
    public HerstellerInfo hersInfo = null;
    public long VALID_FROM = 0;
    public long VALID_TO = 0;
    public long STARTED = 0;
    public long CS_STARTED = 0;
    public long ENDED = 0;
    public String DATE_CODE = null;
    public String CLASSIFICATION = null;
    /**
     * Defaults to null, unlike CsChangeMatPos.beaStatusNew, which starts as UNDEF, so readers must
     * handle a missing state.
     */
    public MlChargeSnrMatDO.BEASTATUS STATE = null;

    public CsChargeInfoStruct() {
    }

    /**
     * Assigns thirteen arguments in declaration order. The five long time arguments share one
     * type, so swapping them still compiles.
     */
    public CsChargeInfoStruct(long _CS_CHARGE_ID, String _CS_CHARGE_EXT, String _CS_CHARGE_BEZ, PartInfoStruct _partInfo, HerstellerInfo _hersInfo,
                              long _VALID_FROM, long _VALID_TO, long _STARTED, long _CS_STARTED, long _ENDED, String _DATE_CODE, String _CLASSIFICATION,
                              MlChargeSnrMatDO.BEASTATUS _STATE) {
        this.CS_CHARGE_ID = _CS_CHARGE_ID;
        this.CS_CHARGE_EXT = _CS_CHARGE_EXT;
        this.CS_CHARGE_BEZ = _CS_CHARGE_BEZ;
        this.partInfo = _partInfo;
        this.hersInfo = _hersInfo;
        this.VALID_FROM = _VALID_FROM;
        this.VALID_TO = _VALID_TO;
        this.STARTED = _STARTED;
        this.CS_STARTED = _CS_STARTED;
        this.ENDED = _ENDED;
        this.DATE_CODE = _DATE_CODE;
        this.CLASSIFICATION = _CLASSIFICATION;
        this.STATE = _STATE;
    }
}
