/*
 * Builds the body-type lookup map from the admin service's body-type list, keyed by formId and
 * shown as "formTyp - kurzBez". A "*" wildcard entry is stored first under the shared wildcard
 * key. The map is rebuilt whenever the cache asks this source for fresh data.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmGehaeuseTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;

import java.util.HashMap;
import java.util.Map;

class BodyTypeMapDataSource extends AbstractEwMapDataSource {

	public BodyTypeMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		AdmGehaeuseTyp[] data;
		try {
			// The service lookup can only fail with LookupException, and it is rethrown unchecked
			// so that createMap keeps its signature.
			data = ServiceLocator.getService(AdminService.class).admGetGehaeuseTypen(MesContext.instance().getSessionContext());
		} catch (LookupException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		// The extra slot holds the wildcard entry, so the map is sized for every row plus one.
		afcColl = new HashMap(data.length+1);
		// The wildcard goes in before the loop, so any row whose formId equals the wildcard key
		// replaces it; with no rows, the map holds only the wildcard.
		afcColl.put(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), new AbstractCodeEntry(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), new AdmGehaeuseTyp(-1, "*", "*", "*", 0, 0, 0, 0, 0, 0)){
			public String toString() { return "*";}
			});
		for(int i=0;i<data.length;i++) {
			// Both locals are final so the anonymous entry can capture them; for formTyp "A" and
			// kurzBez "B", toString returns "A - B".
			final Object key = data[i].formId;
			final String text = data[i].formTyp+" - "+data[i].kurzBez;
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
