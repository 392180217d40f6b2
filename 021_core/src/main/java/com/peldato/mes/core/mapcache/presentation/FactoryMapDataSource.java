/*
 * Builds the factory lookup map for the current client id through the basic service. Entries are
 * keyed by factoryId and shown as "factoryNo - factoryDescr".
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.BasFactoryDescrStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;

import java.util.HashMap;
import java.util.Map;

class FactoryMapDataSource extends AbstractEwMapDataSource {

	public FactoryMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		BasFactoryDescrStruct[] data;
		try {
			// This source asks BasicService rather than AdminService and passes the client id
			// instead of a person id, so the map changes with the client set in MesContext.
			data = ServiceLocator.getService(BasicService.class).getAllFactoryDescrForClientStat(MesContext.instance().getSessionContext(), MesContext.instance().getClientId());
		} catch (LookupException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		afcColl = new HashMap(data.length);
		for(int i=0;i<data.length;i++) {
			final Object key = data[i].factoryId;
			// For example, factoryNo "F1" with factoryDescr "Main" is shown as "F1 - Main".
			final String text = data[i].factoryNo+" - "+data[i].factoryDescr;
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
