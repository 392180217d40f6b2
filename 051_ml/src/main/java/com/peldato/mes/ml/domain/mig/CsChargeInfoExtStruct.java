/*
 * Extends a CsChargeInfoStruct with snr_mat details: the id and ext string, has_Msl, an expiration
 * both as a long and as a Date, a BEASTATUS, snrType, the remaining quantity me_rest and
 * lockState.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;

import java.io.Serializable;
import java.util.Date;

public final class CsChargeInfoExtStruct implements Serializable {

	private static final long serialVersionUID = 3018960681996731212L;
	
	public CsChargeInfoStruct csChargeInfo;
    
    public long snr_mat_id;
    
    public int has_Msl;
    
    public String  snr_mat_ext;
    
    public long expirationDate;
    
    public MlChargeSnrMatDO.BEASTATUS bea_status;
    
    public String snrType;
    
    public double me_rest;
    
    public int lockState;

    public Date expirationDateFinal;

    public CsChargeInfoExtStruct() {
        
    }

    /**
     * has_Msl and lockState are not parameters, so they stay 0 until assigned directly.
     * _expirationDateFinal comes before _bea_status in the argument list, but its field is set
     * last.
     */
    public CsChargeInfoExtStruct(
            CsChargeInfoStruct _csChargeInfo,
            long _snr_mat_id,
            String _snr_mat_ext,
            long _expirationDate,
            Date _expirationDateFinal,
            MlChargeSnrMatDO.BEASTATUS _bea_status,
            String _snrType,
            double _me_rest) {
        
        csChargeInfo        = _csChargeInfo;
        snr_mat_id          = _snr_mat_id;
        snr_mat_ext         = _snr_mat_ext;
        expirationDate      = _expirationDate;
        bea_status          = _bea_status;
        snrType             = _snrType;
        me_rest             = _me_rest;
        expirationDateFinal = _expirationDateFinal;
        
    }

}
