package com.peldato.mes.gui.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.detail.DetailPanel;
import com.peldato.mes.core.domain.entity.MlStorageStateDO;
import com.peldato.util.container.Value2StringPair;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * Clearing the storage detail panels for reuse. Needs a display.
 */
public class StorageDetailPanelClearTest {

	/** Gives the panel's state combo box one choice, clears the panel and checks the choice is still there but not selected. */
	private static void assertClearKeepsStateChoices(DetailPanel<?> panel) throws Exception {
		Field field = panel.getClass().getDeclaredField("storageStateComboBox");
		field.setAccessible(true);
		GuiComboBox states = (GuiComboBox) field.get(panel);
		MlStorageStateDO state = new MlStorageStateDO().setId(1L).setCode("S1");
		states.setValues(new Value2StringPair<MlStorageStateDO>(state, "S1"));
		states.setSelectedIndex(0);

		panel.clear();

		assertEquals(1, states.getValues().length);
		assertNull(states.getSelectedValue());
	}

	@Test
	public void clearedCellPanelKeepsItsStateChoices() throws Exception {
		assertClearKeepsStateChoices(new StorageCellDetailPanel());
	}

	@Test
	public void clearedGroupPanelKeepsItsStateChoices() throws Exception {
		assertClearKeepsStateChoices(new StorageGroupDetailPanel());
	}

	@Test
	public void clearedPlacePanelKeepsItsStateChoices() throws Exception {
		assertClearKeepsStateChoices(new StoragePlaceDetailPanel());
	}
}
