/*
 * Puts a proxy IhapLocator into LocatorFactory's static field; it reports itself initialized and
 * returns a proxy BasicService for every lookup. The service records the third argument of each
 * deleteAdisWerkRef call and returns null for all other methods. Sorting the table makes view row
 * 0 show model row 1. Deleting the selected row must then remove the reference with object id 30
 * (P-1), not the one in model row 0. The finally block restores the previous locator and clears
 * the session and the service cache.
 */
package com.peldato.mes.admin.part.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.part.presentation.model.WerkRefTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Deleting a site reference of a part from its table. Needs a display.
 */
public class AdisWerkRefTablePopupMenuTest {

	@Test
	public void deleteInASortedTableRemovesTheSelectedReference() throws Exception {
		final List<Object> deleted = new ArrayList<Object>();
		final BasicService service = (BasicService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { BasicService.class }, (proxy, method, args) -> method.getName().equals("deleteAdisWerkRef")
						? Boolean.valueOf(deleted.add(args[2])) : null);
		IhapLocator locator = (IhapLocator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { IhapLocator.class }, (proxy, method, args) -> method.getName().equals("isInitialized")
						? Boolean.TRUE : method.getName().equals("lookup") ? service : null);
		Field field = LocatorFactory.class.getDeclaredField("locator");
		field.setAccessible(true);
		Object oldLocator = field.get(null);
		field.set(null, locator);
		// a signed-in session, as the part master has
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		try {
			// Drops cached services so the next lookup goes through the proxy locator instead of a
			// service cached by an earlier test.
			ServiceLocator.clearLookupedServices();
			WerkRefTableModel model = new WerkRefTableModel();
			// In model order P-2 (id 20) comes first and P-1 (id 30) second.
			model.setWerkRefData(new AdisWerkRef[] { reference(20L, "P-2"), reference(30L, "P-1") });
			EasyWorksDefaultTable table = new EasyWorksDefaultTable(model, -1L);
			// sorted by part number, P-1 is shown first
			table.getSorter().sortByColumn(0, true);
			// Selects view row 0, which shows model row 1.
			table.setRowSelectionInterval(0, 0);
			try {
				new AdisWerkRefTablePopupMenu(table, new Adis()).actionPerformed(new ActionEvent(table, 0, "delete"));
			} catch (NullPointerException noPartMaster) {
				// the part master screen, which shows the references afresh, is not open
			}
			// Exactly one delete, carrying the id of P-1.
			assertEquals(Arrays.asList((Object) Long.valueOf(30L)), deleted);
		} finally {
			field.set(null, oldLocator);
			session.set(MesContext.instance(), null);
			ServiceLocator.clearLookupedServices();
		}
	}

	/**
	 * Sets only the other object id and part number; everything else keeps its default.
	 */
	private static AdisWerkRef reference(long objectIdOther, String partNo) {
		AdisWerkRef reference = new AdisWerkRef();
		reference.setObjectIdOther(objectIdOther);
		reference.setArtNrOther(partNo);
		return reference;
	}
}
