/*
 * Tests that saving a shipping record in EDIT mode keeps its customer id even when that customer
 * is not among the active ones offered. The test puts a one-customer list in the client cache, a
 * mocked ShippingService in the service map and a session in MesContext. It builds the dialog over
 * a one-row table and fires its save action. All three shared entries are removed in finally.
 */
package com.peldato.mes.gui.basic.shipping;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Editing a shipping record in its dialog. Needs a display.
 */
public class ShippingPropertiesDialogTest {

	@Test
	@SuppressWarnings("unchecked")
	public void editKeepsAnInactiveCustomer() throws Exception {
		// only customer 5 is active, so the record's customer 9 is not in the combo
		CustHerst active = new CustHerst();
		active.setCustHerstId(5L);
		active.setName("A");
		// The Customers cache entry holds only customer 5.
		EwClientCache.getInstance().put("Customers", new ArrayList<CustHerst>(Arrays.asList(active)));
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		((Map<Class, Object>) services.get(null)).put(ShippingService.class, Mockito.mock(ShippingService.class));
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		// Gives MesContext a session so code that asks for the current session finds one.
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));

		AdisShip record = new AdisShip();
		// Customer 9 is not in the cached Customers list.
		record.setCustId(9L);
		// the required fields
		record.setCustPartNo("P1");
		record.setCustPartDesc("Part");
		record.setCustPartEcn("A");
		record.setSupplierNo("S1");
		record.setSupplierDesc("Supplier");
		record.setCreated(new Date());
		record.setStamp(new Date());
		// A one-row table holding the record is handed to the dialog.
		EasyWorksDefaultTable table = new EasyWorksDefaultTable(
				new ShippingPropertiesTableModel(new ArrayList<AdisShip>(Arrays.asList(record))), -1L);
		try {
			ShippingPropertiesDialog dialog = new ShippingPropertiesDialog(record, ShippingPropertiesDialog.EDIT, table, 1L, 7L);
			// Fires save by its action command, without any button click.
			dialog.actionPerformed(new ActionEvent(dialog, 0, "save"));
			// Save must keep customer 9 even though the customer choices offer no such entry.
			assertEquals(9L, record.getCustId());
		} finally {
			// no other test finds this session, service or cache
			session.set(MesContext.instance(), null);
			((Map<Class, Object>) services.get(null)).remove(ShippingService.class);
			// Removing the cache entry as well keeps the one-customer list out of later tests.
			EwClientCache.getInstance().remove("Customers");
		}
	}
}
