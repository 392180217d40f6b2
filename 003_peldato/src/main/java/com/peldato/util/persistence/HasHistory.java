/*
 * Entities naming the history class that toHist fills from them.
 */
package com.peldato.util.persistence;

public interface HasHistory extends DO {
	
	public <T extends HistoryDataObject> Class<T> getHistoryDataObjectClass();
	
}
