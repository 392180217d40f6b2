/*
 * Serializable pair of a catalog id and a fail code; until the setters run they hold -1 and "0".
 */
package com.peldato.mes.core.machinery.consecutivefault.domain;

import java.io.Serializable;

public class TestCharacteristicData implements Serializable{

	private static final long serialVersionUID = 885087016568978425L;
	
	private long rcCatalogId = -1;
	private String failCode = "0";
	
	public long getRcCatalogId() {
		return rcCatalogId;
	}
	public void setRcCatalogId(long rcCatalogId) {
		this.rcCatalogId = rcCatalogId;
	}
	public String getFailCode() {
		return failCode;
	}
	public void setFailCode(String failCode) {
		this.failCode = failCode;
	}
	
	@Override
    public String toString() {
        // String.valueOf prints "null" if a null fail code was set.
        return "rcCatalogId = " + rcCatalogId + ", failCode = " + String.valueOf(failCode);
        
    }


}
