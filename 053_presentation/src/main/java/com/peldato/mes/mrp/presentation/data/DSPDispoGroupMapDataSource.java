/*
 * Builds a lookup map of the current plant's disposition groups for a timeout-based data source,
 * passing 600000L to the base class. createMap fetches the groups from AdminService using the
 * session and plant id from MesContext. It first inserts a wildcard entry that displays "*", then
 * one code entry per group keyed by its id, and each entry shows the group's code and name.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmDispoGrp;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

import java.util.HashMap;
import java.util.Map;

public class DSPDispoGroupMapDataSource extends AbstractTimeoutDataSource {

	public DSPDispoGroupMapDataSource() {
		super(600000L);
	} // end-constructor

	/**
	 * The service is looked up again on every call, so a LookupException can come out of
	 * createMap.
	 */
	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	protected synchronized Map createMap() throws Throwable {
		AdmDispoGrp DATA[] = adminService().admGetDispoGruppen(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
		// The capacity is one more than the number of groups, to leave room for the wildcard
		// entry.
		Map MAP = new HashMap(DATA.length+1);
		// Create Wildcard Entry
		MAP.put(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(),
				new AbstractCodeEntry(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), new AdmDispoGrp(-1L, "*", "*", -1L)) {
			public String toString() { return "*"; }
		});
		// Create a real Map
		for (int i = 0;  i < DATA.length;  i++) {
			// Keys are group ids, so for duplicate ids the last group wins; because the wildcard
			// goes in first, a group whose id equals the wildcard key would replace it.
			final Object KEY = DATA[i].dispogrpId;
			// For example, code "A1" and name "Line" give the text "A1 - Line".
			final String VALUE = DATA[i].dispogrpCode+" - "+DATA[i].dispogrpBez;
			MAP.put(KEY,
					new AbstractCodeEntry(KEY, DATA[i]) {
				public String toString() { return VALUE; }
			});
		}
		return MAP;
	}

} // end-class DSPDispoGroupMapDataSource
