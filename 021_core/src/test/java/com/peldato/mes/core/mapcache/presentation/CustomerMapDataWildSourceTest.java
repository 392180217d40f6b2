/*
 * Checks that the customer map built by CustomerMapDataWildSource puts the wildcard entry under
 * key -1 at position 0, ahead of the customers returned by the admin service. The session context
 * and a mocked AdminService are injected by reflection into the MesContext singleton and the
 * ServiceLocator's static map. The finally block undoes both even when an assertion fails. The
 * mock returns one customer with key 5 and address parts "100", "X" and "Y", which the map shows
 * as "100 X Y".
 */
package com.peldato.mes.core.mapcache.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.admin.domain.mig.AdressInfoStruct;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.util.tool.KeyListTable;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.mockito.Mockito;

public class CustomerMapDataWildSourceTest {

	@Test
	@SuppressWarnings("unchecked")
	public void theWildcardComesFirstBeforeTheCustomers() throws Exception {
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		Map<Class, Object> lookuped = (Map<Class, Object>) services.get(null);
		AdminService admin = Mockito.mock(AdminService.class);
		AdressInfoStruct address = new AdressInfoStruct(0L, "100", "X", "Y", "", "", "");
		// Any session and any person id give the same single customer, so the result does not
		// depend on which person id the source asks for.
		Mockito.when(admin.getCustomersForPersId(Mockito.any(ItacMesSessionContext.class), Mockito.anyLong()))
				.thenReturn(new UserRefCustomerStruct[] { new UserRefCustomerStruct(5L, 1L, address, 0L, 0) });
		lookuped.put(AdminService.class, admin);
		try {
			KeyListTable map = (KeyListTable) new CustomerMapDataWildSource().createMap();

			// assertSame requires the very constant object, not just an equal one.
			assertSame(EwMapCacheHandler.WILDCARD_MAP_ENTRY, map.get(Long.valueOf(-1)));
			assertEquals(Long.valueOf(-1), map.getKeyAt(0));
			assertEquals("100 X Y", map.get(Long.valueOf(5)).toString());
		} finally {
			session.set(MesContext.instance(), null);
			lookuped.remove(AdminService.class);
		}
	}
}
