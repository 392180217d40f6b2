/*
 * Contract for driving a paternoster. initialize, position (given a StockPosition), show and close
 * return int results, while getLocked returns a PaternosterLocked.
 */
package com.peldato.mes.core.domain.mig.dataobjects.oem.paternoster;

public interface RemotePaternosterOperations {
	public int initialize();
	public int position(final StockPosition position);
	public int show();
	public int close(String sUser);	
	public PaternosterLocked getLocked();
	public String toString();
}
