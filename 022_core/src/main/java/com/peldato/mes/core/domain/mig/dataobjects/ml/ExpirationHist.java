/*
 * Serializable history entry that ties an snrMatId and use number to an expiration time, a state
 * and a creation time. ExpirationInfo.expirationHist holds arrays of these entries.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class ExpirationHist implements Serializable {
	
	private static final long serialVersionUID = -4860825585599463608L;

    public long snrMatId = 0L;
    
    public int useNr = 0;
    
    public long expirationTime = 0L;
    
    /**
     * A bare int; no named values for it are defined alongside this class.
     */
    public int state = 0;
    
    public long created = 0L;
    
    public ExpirationHist() {
    }
    
    public ExpirationHist(long _snrMatId, int _useNr, long _expirationTime, int _state, long _created) {
        snrMatId = _snrMatId;
        useNr = _useNr;
        expirationTime = _expirationTime;
        state = _state;
        created = _created;
    }
    
}
