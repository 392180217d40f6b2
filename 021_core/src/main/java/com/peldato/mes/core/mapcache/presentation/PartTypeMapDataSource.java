/*
 * Builds the part-type lookup map from the admin service's part-type list. Entries are keyed by
 * code and shown as "typNr - typBez". A "*" wildcard row is placed first under the shared wildcard
 * key, holding a placeholder AdmArtikelTyp with -1 and "*" fields.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;

import java.util.HashMap;
import java.util.Map;

class PartTypeMapDataSource extends AbstractEwMapDataSource {

	public PartTypeMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		AdmArtikelTyp[] data;
		try {
			data = ServiceLocator.getService(AdminService.class).admGetArtikelTypen(MesContext.instance().getSessionContext());
		} catch (LookupException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		// The map is sized for one slot per row plus the wildcard.
		afcColl = new HashMap(data.length+1);
		// With an empty list, the map holds only this wildcard row; a row whose code equals the
		// wildcard key overwrites it.
		afcColl.put(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), new AbstractCodeEntry(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), new AdmArtikelTyp(-1, "*", "*")) {
			public String toString() { return "*";}
			});
		for(int i=0;i<data.length;i++) {
			final Object key = data[i].code;
			// For typNr "10" and typBez "Board", the display text is "10 - Board".
			final String text = data[i].typNr+" - "+data[i].typBez;
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
