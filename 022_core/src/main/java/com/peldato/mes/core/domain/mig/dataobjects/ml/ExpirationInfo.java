/*
 * Serializable holder for three expiration times, stored as longs, and an array of ExpirationHist
 * entries. It has no logic; the constructor assigns the four values as passed.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class ExpirationInfo implements Serializable {
	
	private static final long serialVersionUID = -6567472416476069319L;
	
    public long expirationTimeFinal = 0;
    
    public long expirationTimeProcessRes = 0;
    
    public long expirationTimeProcessMax = 0;
    
    /**
     * This field defaults to null rather than an empty array, and the constructor keeps the
     * caller's array reference.
     */
    public ExpirationHist[] expirationHist = null;
    
    public ExpirationInfo() {
    }
    
    public ExpirationInfo(long _expirationTimeFinal, long _expirationTimeProcessRes, long _expirationTimeProcessMax,
                          ExpirationHist[] _expirationHist) {
        expirationTimeFinal = _expirationTimeFinal;
        expirationTimeProcessRes = _expirationTimeProcessRes;
        expirationTimeProcessMax = _expirationTimeProcessMax;
        expirationHist = _expirationHist;
    }
    
}
