/*
 * Tests that the code field of the storage state detail panel is editable for ordinary states and
 * read-only for the state with id -1. The check runs on each state shown in turn within one panel.
 * Before each test, MesContext gets a mocked user who passes every permission check, and
 * afterwards that user is removed. The code field is read by reflection.
 */
package com.peldato.mes.gui.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.core.domain.MesUser;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.mes.gui.MesContext;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

/**
 * Editability of the storage state detail panel. Needs a display.
 */
public class StorageStateDetailPanelTest {

	/**
	 * Returns MesContext's private user field made accessible, for setting and clearing on
	 * MesContext.instance().
	 */
	private static Field user() throws Exception {
		Field user = MesContext.class.getDeclaredField("user");
		user.setAccessible(true);
		return user;
	}

	@Before
	public void setUp() throws Exception {
		// a user holding every right
		MesUser user = Mockito.mock(MesUser.class);
		// getPersStamm answers an empty record rather than Mockito's default null.
		Mockito.when(user.getPersStamm()).thenReturn(new BdePersStammDO());
		// Every permission number is granted, so rights cannot be what makes a field read-only.
		Mockito.when(user.hasPermission(Matchers.anyInt())).thenReturn(true);
		user().set(MesContext.instance(), user);
	}

	@After
	public void tearDown() throws Exception {
		// Resets the shared user so later tests do not inherit every right.
		user().set(MesContext.instance(), null);
	}

	/**
	 * Reads the private code text field and reports whether it is editable.
	 */
	private static boolean codeEditable(StorageStateDetailPanel panel) throws Exception {
		Field code = StorageStateDetailPanel.class.getDeclaredField("codeTextField");
		code.setAccessible(true);
		return ((GuiTextField) code.get(panel)).isEditable();
	}

	@Test
	public void editabilityFollowsTheStateShownNotTheOneBefore() throws Exception {
		StorageStateDetailPanel panel = new StorageStateDetailPanel();
		panel.setViewMode(DetailPanel.ViewMode.Edit);
		// Id 5 with code N in Edit mode: the code field must be editable.
		panel.contentToView(new MlStorageStateDO().setId(5L).setCode("N"));
		assertTrue(codeEditable(panel));

		// In the same panel, id -1 with code SYS must make the code field read-only.
		panel.contentToView(new MlStorageStateDO().setId(-1L).setCode("SYS"));
		assertFalse(codeEditable(panel));

		// A following ordinary state must make it editable again, so editability has to be set
		// from each state shown and not only ever switched off.
		panel.contentToView(new MlStorageStateDO().setId(6L).setCode("N2"));
		assertTrue(codeEditable(panel));
	}
}
