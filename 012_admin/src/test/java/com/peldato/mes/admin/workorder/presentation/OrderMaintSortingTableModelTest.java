/*
 * Builds the work order table two ways from one order numbered 4711 and reads column 82 of the
 * first row from each. One is a JTable over OrderMaintSortingTableModel and the other an
 * EasyWorksDefaultTreeTable over an OrderMaintTableHeadList tree. Before each test, services()
 * puts a session context and mocked admin, person and basic services into ServiceLocator's static
 * map and gives MesContext plant 1. noServices() takes each of these back off after each test, so
 * no test sees another's setup.
 */
package com.peldato.mes.admin.workorder.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.tree.TreeNodeModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.treetable.EasyWorksDefaultTreeTable;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Both work order tables, the sorted one and the tree, show every column of their column model,
 * the last ones too. Needs a display.
 */
public class OrderMaintSortingTableModelTest {

	/**
	 * Held as a field so noServices can clear the same field on MesContext that services() set.
	 */
	private Field session;

	/**
	 * The static map read out of ServiceLocator; each mock put here in services() is removed again
	 * in noServices().
	 */
	private Map<Class, Object> lookuped;

	@BeforeClass
	public static void withoutServer() {
		I18nTranslationCache.setCacheSize(0);
	}

	@AfterClass
	public static void restore() {
		I18nTranslationCache.setCacheSize(10000);
	}

	@Before
	@SuppressWarnings("unchecked")
	public void services() throws Exception {
		// the row colour is asked of the admin service, the production control groups of the
		// person service for the plant (after a look for the basic service)
		session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		lookuped = (Map<Class, Object>) services.get(null);
		lookuped.put(AdminService.class, Mockito.mock(AdminService.class));
		lookuped.put(PersonService.class, Mockito.mock(PersonService.class));
		lookuped.put(BasicService.class, Mockito.mock(BasicService.class));
		MesContext.instance().setWerk(new BdeWerkDO().setWerkId_2(1L));
	}

	@After
	public void noServices() throws Exception {
		// Plant and session go first, then the three map entries, leaving MesContext and the
		// shared map without what services() added.
		MesContext.instance().setWerk(null);
		session.set(MesContext.instance(), null);
		lookuped.remove(AdminService.class);
		lookuped.remove(PersonService.class);
		lookuped.remove(BasicService.class);
	}

	@Test
	public void theSortedTableShowsTheWorkOrderNumberColumn() {
		OrderMaintSortingTableModel model = new OrderMaintSortingTableModel(orders(), panel());
		// The column model is set before the JTable is built, since JTable(model) creates its
		// columns from the model when it is constructed.
		model.setColumnModel(new OrderMaintTableColumnModel());

		JTable table = new JTable(model);

		// Every column of the column model must become a table column, the last ones included, or
		// index 82 below would not exist.
		assertEquals(model.getColumnModel().getColumnCount(), table.getColumnCount());
		// JTable.getValueAt maps view column 82 to its model column; the cell comes back wrapped
		// in a ColorValue whose value is the order number as text.
		assertEquals("4711", ((ColorValue) table.getValueAt(0, 82)).getValue());
	}

	@Test
	public void theTreeShowsTheWorkOrderNumberColumn() {
		EasyWorksDefaultTreeTable tree = new EasyWorksDefaultTreeTable(
				new TreeNodeModel(new OrderMaintTableHeadList(orders(), panel())), new OrderMaintTableColumnModel());
		// With the root hidden, row 0 is the first node under the root, the head built for the
		// single order.
		tree.setRootVisible(false);

		assertEquals("4711", ((ColorValue) tree.getValueAt(0, 82)).getValue());
	}

	private static List<WorkorderData> orders() {
		return Arrays.asList(new WorkorderData(new BdePpsAuftDO().setWaNr(4711L), null));
	}

	private static OrderMaintTablePanel panel() {
		OrderMaintTablePanel panel = Mockito.mock(OrderMaintTablePanel.class);
		// Without this, getFrtgSteuerCombo on the mocked panel would return Mockito's default null
		// instead of a combo box.
		Mockito.when(panel.getFrtgSteuerCombo()).thenReturn(Mockito.mock(MesFRTGSteuererComboBox.class));
		return panel;
	}
}
