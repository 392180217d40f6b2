package com.peldato.mes.admin.usergroup.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.core.domain.entity.BdeUserGroupDO;
import com.peldato.mes.gui.MesContext;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * The user group table, sorted by one of its columns, hands on the groups that are selected.
 * Needs a display.
 */
public class UserGrpTablePanelTest {

	@BeforeClass
	public static void withoutServer() {
		// no server to translate texts: the cache size setting 0 turns translation off
		I18nTranslationCache.setCacheSize(0);
	}

	@AfterClass
	public static void restore() {
		I18nTranslationCache.setCacheSize(10000);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aSortedTableHandsOnTheSelectedGroup() throws Exception {
		// the table model asks the configuration service for its application types
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		Map<Class, Object> lookuped = (Map<Class, Object>) services.get(null);
		lookuped.put(ConfigService.class, Mockito.mock(ConfigService.class));
		try {
			UserGrpTablePanel panel = new UserGrpTablePanel(
					Mockito.mock(UserGrpMainPanel.class, Mockito.RETURNS_DEEP_STUBS));
			panel.getUserGroupTableModel().setValues(Arrays.asList(group("Bravo"), group("Alpha")));

			panel.getUserGroupTable().getSorter().sortByColumn(1);
			panel.getUserGroupTable().getWrappedComponent().setRowSelectionInterval(0, 0);

			assertEquals("Alpha", panel.getSelectedUserGroups().get(0).getName());
		} finally {
			session.set(MesContext.instance(), null);
			lookuped.remove(ConfigService.class);
		}
	}

	private static BdeUserGroupDO group(String name) {
		return new BdeUserGroupDO().setName(name).setState(BdeUserGroupDO.STATE.ACTIVE);
	}
}
