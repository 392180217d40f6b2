/*
 * Builds a RolePermissionSelectionPanel in EDIT mode with its presenter, in the order the role
 * permission dialog uses. It loads permittables through a mocked AdminService and saves with
 * nothing checked. It then verifies that createRolePermission is never called. The mock is put
 * into ServiceLocator's static cache and a session into MesContext. The finally block removes only
 * that one cache entry and clears the session.
 */
package com.peldato.mes.admin.person.role.presentation.view;

import static org.mockito.Matchers.any;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.clientapi.domain.admin.permission.filter.PermittableFilter;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeRolePermissionDO;
import com.peldato.mes.gui.MesContext;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.mockito.Mockito;

public class RolePermissionSelectionPanelPresenterTest {

	@Test
	@SuppressWarnings("unchecked")
	public void savingWithNothingCheckedGrantsNoPermission() throws Exception {
		Field services = ServiceLocator.class.getDeclaredField("lookupedServices");
		services.setAccessible(true);
		AdminService adminService = Mockito.mock(AdminService.class);
		((Map<Class, Object>) services.get(null)).put(AdminService.class, adminService);
		Field session = MesContext.class.getDeclaredField("sessionContext");
		session.setAccessible(true);
		session.set(MesContext.instance(), new ItacMesSessionContext(1L));
		try {
			// as the role permission dialog builds it; the server lists no permittables
			RolePermissionSelectionPanel panel = new RolePermissionSelectionPanel(GuiValueDialog.DisplayMode.EDIT);
			// The presenter gets the fixed id 7.
			RolePermissionSelectionPanelPresenter presenter = new RolePermissionSelectionPanelPresenter(panel, 7L);
			panel.setPresenter(presenter);
			presenter.initialize();
			panel.initialize();
			// An empty filter, so the load is not narrowed by any criteria.
			presenter.loadPermittables(new PermittableFilter());

			presenter.onButtonSaveClicked();

			// Saving with no checked permission must not create any permission, whatever the
			// arguments.
			verify(adminService, never()).createRolePermission(any(ItacMesSessionContext.class), any(BdeRolePermissionDO.class));
		} finally {
			session.set(MesContext.instance(), null);
			((Map<Class, Object>) services.get(null)).remove(AdminService.class);
		}
	}
}
