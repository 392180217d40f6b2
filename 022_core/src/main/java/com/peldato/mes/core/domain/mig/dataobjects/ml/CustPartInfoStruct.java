/*
 * Serializable value holder for one record whose first two fields, CUST_ID and OBJECT_ID, are the
 * same pair that CustPartKey carries. It has no behaviour: callers either fill the public fields
 * one by one after the empty constructor or pass all fourteen values to the full constructor,
 * which copies each into the field of the same name unchecked.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class CustPartInfoStruct implements Serializable {
	
	/**
	 * Java serialization compares this value with the one in the stream, so it must stay fixed for
	 * stored or transmitted instances to keep loading.
	 */
	private static final long serialVersionUID = -8633433744477458893L;

    public long CUST_ID = 0L;
    
    public long OBJECT_ID = 0L;
    
    public String PART_NR = null;
    
    public String PART_ECN = null;
    
    public int CONTAINER_QTY = 0;
    
    public int COPIES = 0;
    
    public String SHIP_TO = null;
    
    public String SUPPLIER_CODE = null;
    
    public String PACKAGE_TYPE = null;
    
    /**
     * The default is a space, not '\0', so an unset flag reads as a blank char.
     */
    public char CERTIFIED_PART = ' ';
    
    public String DESCRIPTION = null;
    
    public long CREATED = 0L;
    
    public String USER_ID = null;
    
    public long STAMP = 0L;

    public CustPartInfoStruct() {
    }
    
    /**
     * Parameters follow field order; several neighbours share a type (two ints, three Strings), so
     * swapped arguments still compile.
     */
    public CustPartInfoStruct(long _CUST_ID, long _OBJECT_ID, String _PART_NR, String _PART_ECN, int _CONTAINER_QTY, int _COPIES, String _SHIP_TO, String _SUPPLIER_CODE, String _PACKAGE_TYPE, char _CERTIFIED_PART, String _DESCRIPTION, long _CREATED, String _USER_ID, long _STAMP) {
        CUST_ID = _CUST_ID;
        OBJECT_ID = _OBJECT_ID;
        PART_NR = _PART_NR;
        PART_ECN = _PART_ECN;
        CONTAINER_QTY = _CONTAINER_QTY;
        COPIES = _COPIES;
        SHIP_TO = _SHIP_TO;
        SUPPLIER_CODE = _SUPPLIER_CODE;
        PACKAGE_TYPE = _PACKAGE_TYPE;
        CERTIFIED_PART = _CERTIFIED_PART;
        DESCRIPTION = _DESCRIPTION;
        CREATED = _CREATED;
        USER_ID = _USER_ID;
        STAMP = _STAMP;
    }
    
}
