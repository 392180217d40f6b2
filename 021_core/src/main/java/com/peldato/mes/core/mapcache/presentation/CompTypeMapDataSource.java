/*
 * Builds the component-type lookup map from the admin code table filtered by type "K". Each code
 * is boxed as an Integer key and shown by its short description. Service lookup failures and
 * service errors are both rethrown unchecked.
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

class CompTypeMapDataSource extends AbstractEwMapDataSource {

	public CompTypeMapDataSource() {
		super(1000);
	}

	protected Map createMap() {
		AdmCodeData[] data;
		try {
			data = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(MesContext.instance().getSessionContext(), "K");
		} catch (LookupException e) {
			throw new RuntimeException(e);
		} catch (ItacMesException e) {
			throw new RuntimeException(e);
		}
		Map afcColl;
		afcColl = new HashMap(data.length);
		for(int i=0;i<data.length;i++) {
			// CODE is narrowed to int and boxed as Integer, so callers must look entries up with
			// Integer keys; a Long with the same value will not match.
			final Object key = new Integer((int)data[i].CODE);
			final String text = data[i].KURZBEZ;
			// Rows with the same code collide: each put replaces the earlier entry, so the last
			// row in the array wins.
			AbstractCodeEntry dc = new AbstractCodeEntry(key, data[i]) {
				public String toString() { return text; }				
			};
			afcColl.put(key, dc);
		}
		return afcColl;
	}
}
