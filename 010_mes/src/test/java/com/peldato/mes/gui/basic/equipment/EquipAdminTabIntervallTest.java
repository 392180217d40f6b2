/*
 * Tests the interval tab of the equipment dialog against a mocked dialog. Before each test a user
 * session and a mocked plant configuration service go into static holders, and after each test
 * they are removed. The tab helper builds the tab from a mocked dialog, with the view mode, pm
 * class mode and interval permission set per test. One test walks the component tree to check that
 * no text component is editable. The other loads a record without time limits and reads the values
 * back.
 */
package com.peldato.mes.gui.basic.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.Map;

import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * The interval tab of the equipment dialog. Needs a display.
 */
public class EquipAdminTabIntervallTest {

	/**
	 * Reaches the ServiceLocator's static map of looked-up services by reflection, so a test can
	 * place a mock under a service class. The map is static and shared by the whole JVM, so every
	 * put needs a matching remove.
	 */
	@SuppressWarnings("unchecked")
	private static Map<Class, Object> services() throws Exception {
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		return (Map<Class, Object>) services.get(null);
	}

	/**
	 * Returns MesContext's sessionContext field made accessible; tests set it on
	 * MesContext.instance() and reset it to null afterwards.
	 */
	private static Field session() throws Exception {
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		return session;
	}

	@Before
	public void setUp() throws Exception {
		session().set(MesContext.instance(), new ItacMesSessionContext(1L));
		// auto generation of maintenance orders is off
		MesConfigService config = Mockito.mock(MesConfigService.class);
		// Any plant config lookup returns a bare mock item, and that item's getters answer
		// Mockito's defaults (false, 0, null).
		Mockito.when(config.getPlantConfigItem(Matchers.any(), Matchers.anyLong(), Matchers.anyLong()))
				.thenReturn(Mockito.mock(PlantConfigItem.class));
		services().put(MesConfigService.class, config);
	}

	@After
	public void tearDown() throws Exception {
		// Undoes setUp so later tests in the same JVM find no leftover service or session.
		services().remove(MesConfigService.class);
		session().set(MesContext.instance(), null);
	}

	private static EquipAdminTabIntervall tab(int viewMode, boolean intervalPermission, int pmClassMode) {
		EquipAdminDialog dialog = Mockito.mock(EquipAdminDialog.class);
		Mockito.when(dialog.getViewMode()).thenReturn(viewMode);
		Mockito.when(dialog.getPmClassMode()).thenReturn(pmClassMode);
		// hasIntervallPermission is a field, not a method, so it is assigned directly on the mock
		// instead of being stubbed.
		dialog.hasIntervallPermission = intervalPermission;
		return new EquipAdminTabIntervall(dialog);
	}

	/**
	 * Recurses through every nested container and fails, naming the child, on the first editable
	 * text component; other components are only descended into.
	 */
	private static void assertReadOnly(Container c) {
		for (Component child : c.getComponents()) {
			if (child instanceof JTextComponent) {
				assertFalse(child.getName(), ((JTextComponent) child).isEditable());
			}
			if (child instanceof Container) {
				assertReadOnly((Container) child);
			}
		}
	}

	@Test
	public void newEquipmentWithoutIntervalPermissionGetsReadOnlyLimits() {
		// A new equipment with no interval permission must show every text component of the tab as
		// not editable.
		assertReadOnly(tab(EquipAdminDialog.NEW, false, 0));
	}

	@Test
	public void carrierWithoutTimeLimitsSaves() throws Exception {
		// a carrier has no time limit fields, so their boxes are never created; the record holds
		// no time limits
		EquipAdminTabIntervall tab = tab(EquipAdminDialog.EDIT, true, EquipAdminDialog.CARRIER);
		GloPmRefDO pmRef = new GloPmRefDO();
		// The usage counters are filled so the record is not empty; only the two time limits are
		// null.
		pmRef.setCntUsageTotal(5L).setCntUsageFail(1L).setCntUsageTotalSum(9L).setCntUsageFailSum(2L);
		pmRef.setExpireAfterTimeUsa(null).setExpireAfterTimeFin(null);
		tab.setFieldValuesPmRef(pmRef);
		EquipAdminTabIntervallObject values = tab.getFieldValues();
		// With no time limit in the record and no boxes for them on a carrier tab, both limits
		// must read back as -1.
		assertEquals(-1L, values.getlExpAfterTimeUsage());
		assertEquals(-1L, values.getlExpAfterTimeFinal());
	}
}
