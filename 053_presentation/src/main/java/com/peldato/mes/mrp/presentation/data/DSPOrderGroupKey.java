/*
 * Builds a grouping key from an order's object id, customer, unit, work-order-source flag and,
 * when present, the structure version and type; two keys match only when these strings are equal
 * and the order comes from a work order.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.mes.core.domain.mig.BedarfErpStruct;

public class DSPOrderGroupKey {
    
    protected BedarfErpStruct dspOrder;

    public DSPOrderGroupKey(BedarfErpStruct dspOrder) {
        super();
        this.dspOrder = dspOrder;
    }
    
    /**
     * Hashes the same string that equals compares, so equal keys always hash alike.
     */
    public int hashCode() {
        return toString().hashCode();
    }
  
    /**
     * Keys for orders that are not work-order sources match only themselves, so each such order
     * ends up in a group of its own.
     */
    public boolean equals(Object o) {
        
        if (o == this)
            return true;
            
        if (o instanceof DSPOrderGroupKey) {
            boolean equal = toString().equals(o.toString());
            if (equal && 
                dspOrder != null && DSPModel.isWorkOrderSource(dspOrder)) {
                    return true;
            }
        }
        return false;
    }
	
	public String toString() {
		
		// A null order yields an empty key string.
		if (dspOrder == null)
			return "";
			
		StringBuffer buffer = new StringBuffer();
		buffer.append(dspOrder.OBJECT_ID);
		buffer.append("|");
		buffer.append(dspOrder.CUST_ID);
		buffer.append("|");
		buffer.append(dspOrder.MEH);
		buffer.append("|");
		buffer.append(DSPModel.isWorkOrderSource(dspOrder));
        if (dspOrder.skslFartVer != null) {
            buffer.append("|");
            buffer.append(dspOrder.skslFartVer.stk_vers);
            buffer.append("|");
            buffer.append(dspOrder.skslFartVer.fart);
        }
        
		return buffer.toString();
	}
}
