/*
 * Serializable holder for just the CUST_ID and OBJECT_ID pair. It has no equals or hashCode, so
 * two keys with equal values are distinct as map or set keys.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class CustPartKey implements Serializable {
	
	private static final long serialVersionUID = 2048397643230742058L;

    public long CUST_ID = 0L;
    
    public long OBJECT_ID = 0L;
    
    public CustPartKey() {
    }
    
    public CustPartKey(long _CUST_ID, long _OBJECT_ID) {
        CUST_ID = _CUST_ID;
        OBJECT_ID = _OBJECT_ID;
    }
    
}
