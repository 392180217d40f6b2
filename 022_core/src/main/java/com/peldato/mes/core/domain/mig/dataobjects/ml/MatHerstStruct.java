/*
 * Carries public, mutable fields: three long ids, two Strings, two MengeStruct quantities, an int
 * status and the werk, company and client ids. The full constructor copies each argument into its
 * same-named field, and the no-argument constructor keeps the declared zero or null defaults.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Definiert eine Bestellsituation, welche fuer Teile vorliegt, die benoetigt werden.
 * 
 */
public final class MatHerstStruct implements Serializable {
    private static final long serialVersionUID = -2054924559352603912L;
    
    /**
     * Despite their uppercase names, these are ordinary mutable instance fields, not constants.
     */
    public long HERST_ID          = 0L;
    public long CUST_ID           = 0L;
    public long KOMPONENTE_ID     = 0L;
    public String ARTIKEL           = null;
    public String ARTBEZ            = null;
    public MengeStruct ME_ON_STOCK       = null;
    public MengeStruct ME_ON_ORDER       = null;
    public int BESTELL_STATUS    = 0;
    public long werkId 			= 0L;
    public long companyId 		= 0L;
    public long clientId  		= 0L;
    
    
    
    public MatHerstStruct() {
    }
    
    /**
     * @param _HERST_ID
     * @param _CUST_ID
     * @param _KOMPONENTE_ID
     * @param _ARTIKEL
     * @param _ARTBEZ
     * @param _ME_ON_STOCK
     * @param _ME_ON_ORDER
     * @param _BESTELL_STATUS
     * @param _werkId
     * @param _companyId
     * @param _clientId
     */
    public MatHerstStruct(long _HERST_ID, long _CUST_ID, long _KOMPONENTE_ID, 
            String _ARTIKEL, String _ARTBEZ, MengeStruct _ME_ON_STOCK,
            MengeStruct _ME_ON_ORDER, int _BESTELL_STATUS, long _werkId,
            long _companyId, long _clientId) {
        
        // The ids arrive as werkId, companyId, clientId, three adjacent longs that the compiler
        // cannot tell apart. ME_ON_STOCK and ME_ON_ORDER are stored by reference, so they stay
        // shared with the caller.
        this.HERST_ID = _HERST_ID; 
        this.CUST_ID = _CUST_ID; 
        this.KOMPONENTE_ID = _KOMPONENTE_ID; 
        this.ARTIKEL = _ARTIKEL; 
        this.ARTBEZ = _ARTBEZ; 
        this.ME_ON_STOCK = _ME_ON_STOCK; 
        this.ME_ON_ORDER = _ME_ON_ORDER; 
        this.BESTELL_STATUS = _BESTELL_STATUS; 
        this.werkId = _werkId; 
        this.companyId = _companyId; 
        this.clientId = _clientId; 
    }
    
}
