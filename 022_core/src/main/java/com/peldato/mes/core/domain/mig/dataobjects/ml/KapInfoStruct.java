/*
 * Serializable record for one kap entry: its id, type, number and label, two parent ids, a
 * priority, and the werk, company and client ids. It has no logic; the constructor assigns all ten
 * values in field order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class KapInfoStruct implements Serializable {
	
	private static final long serialVersionUID = 7036900097602831643L;

    public long kap_id = 0;
    
    public String kap_typ = null;
    
    public String kap_nr = null;
    
    public String kap_bez = null;
    
    /**
     * The parent ids default to 0, so a default-constructed instance cannot be told apart from one
     * whose parents were set to 0.
     */
    public long parent_ma_grp_id = 0L;
    
    public long parent_line_id = 0L;
    
    public int prio = 0;
    
    public long werkId = 0L;
    
    public long companyId = 0L;
    
    public long clientId = 0L;
    
    public KapInfoStruct() {
    }
    
    /**
     * The last three parameters are adjacent longs, and so are the two parent ids, so swapped
     * arguments compile silently.
     */
    public KapInfoStruct(long _kap_id, String _kap_typ, String _kap_nr, String _kap_bez, 
                         long _parent_ma_grp_id, long _parent_line_id,
                         int _prio,
                         long _werkId, long _companyId, long _clientId) {
        kap_id = _kap_id;
        kap_typ = _kap_typ;
        kap_nr = _kap_nr;
        kap_bez = _kap_bez;
        parent_ma_grp_id = _parent_ma_grp_id;
        parent_line_id = _parent_line_id;
        prio = _prio;
        werkId = _werkId;
        companyId = _companyId;
        clientId = _clientId;
    }
    
}
