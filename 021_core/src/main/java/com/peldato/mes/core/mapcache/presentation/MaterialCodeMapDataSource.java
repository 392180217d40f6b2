/*
 * Builds the material-code lookup map from the admin code table filtered by type "C". Keys are
 * Integer codes and each entry is shown by its short description; service failures are rethrown
 * unchecked.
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

class MaterialCodeMapDataSource extends AbstractEwMapDataSource {

	public MaterialCodeMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		AdmCodeData[] data;
		try {
			// Apart from the type letter, this fetch matches the component-type and quantity-unit
			// sources, which use "K" and "M".
			data = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext.instance().getSessionContext(), "C");
		} catch (LookupException e) {
			throw new RuntimeException(e);
		} catch (ItacMesException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		afcColl = new HashMap(data.length);
		for(int i=0;i<data.length;i++) {
			// Keys are Integer values made from the narrowed code, so callers must look entries up
			// with Integer keys rather than Long.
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
