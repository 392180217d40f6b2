/*
 * Builds the quantity-unit lookup map from the admin code table filtered by type "M". Codes are
 * narrowed to int and boxed as Integer keys, and each entry is shown by its short description.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mapcache.AbstractCodeEntry;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.HashMap;
import java.util.Map;

class QtyUnitMapDataSource extends AbstractEwMapDataSource {

	public QtyUnitMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		AdmCodeData[] data;
		try {
			// A lookup failure and a service error are each rethrown as RuntimeException, so both
			// reach the caller of createMap unchecked.
			data = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext.instance().getSessionContext(), "M");
		} catch (LookupException e) {
			throw new RuntimeException(e);
		} catch (ItacMesException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		afcColl = new HashMap(data.length);
		for(int i=0;i<data.length;i++) {
			// Codes that collide after narrowing to int share one key, and the later row replaces
			// the earlier one.
			final Object key = new Integer((int)data[i].CODE);
			final String text = data[i].KURZBEZ;
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
