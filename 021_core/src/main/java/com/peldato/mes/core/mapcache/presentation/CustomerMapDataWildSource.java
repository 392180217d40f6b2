/*
 * Builds the same per-person customer entries as the plain customer source, with the same key and
 * display text, after the shared "*" wildcard entry. It collects them in a KeyListTable rather than
 * a HashMap and returns that table as the Map. The handler registers this source under
 * CUSTOMERS_PLUS_WILDCARD.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.util.tool.KeyListTable;

import java.util.Map;

class CustomerMapDataWildSource extends AbstractEwMapDataSource {

	public CustomerMapDataWildSource() {
		super(1000);
	}

	protected Map createMap() {
		UserRefCustomerStruct[] data;
		try {
			data = ServiceLocator.getService(AdminService.class).getCustomersForPersId(MesContext.instance().getSessionContext(), MesContext.instance().getPersId());
		} catch (LookupException e) {
			throw new RuntimeException(e);
		}
		KeyListTable afcColl;
		// KeyListTable is returned through the Map return type, so it must implement Map for this
		// method to compile.
		afcColl = new KeyListTable();
		afcColl.put(EwMapCacheHandler.WILDCARD_MAP_ENTRY.getKey(), EwMapCacheHandler.WILDCARD_MAP_ENTRY);
		for(int i=0;i<data.length;i++) {
			final Object key = data[i].cust_id;
			final String text = data[i].addrInfoCust.code+" "+data[i].addrInfoCust.name+" "+data[i].addrInfoCust.ort;
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			// As in the HashMap sources, a second row with an equal cust_id is stored through the
			// same put call.
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
