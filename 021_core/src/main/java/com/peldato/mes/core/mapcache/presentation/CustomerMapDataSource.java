/*
 * Builds the customer lookup map for the person currently logged in, using the session and person
 * id taken from MesContext. Entries are keyed by cust_id and shown as the customer's code, name
 * and ort joined by single spaces. No wildcard entry is added.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;

import java.util.HashMap;
import java.util.Map;

class CustomerMapDataSource extends AbstractEwMapDataSource {

	public CustomerMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		UserRefCustomerStruct[] data;
		try {
			// The result depends on the current person id, so each rebuild reflects whoever is
			// logged in at that moment.
			data = ServiceLocator.getService(AdminService.class).getCustomersForPersId(MesContext.instance().getSessionContext(), MesContext.instance().getPersId());
		} catch (LookupException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		afcColl = new HashMap(data.length);
		for(int i=0;i<data.length;i++) {
			final Object key = data[i].cust_id;
			// For example, code "100", name "X" and ort "Y" give the display text "100 X Y"; any
			// part that is null appears as "null".
			final String text = data[i].addrInfoCust.code+" "+data[i].addrInfoCust.name+" "+data[i].addrInfoCust.ort;
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
