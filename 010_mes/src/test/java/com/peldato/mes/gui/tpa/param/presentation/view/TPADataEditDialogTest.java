/*
 * Tests that cancelling the TPA data edit dialog closes it with the cancel exit value and does not
 * write edited text back into the record.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.gui.GuiButton;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;

import org.junit.Test;

/**
 * The dialog that edits a TPA data record. Needs a display.
 */
public class TPADataEditDialogTest {

	@Test
	public void cancelClosesAndLeavesTheRecordAsItWas() {
		GloTpaDataEditDO record = new GloTpaDataEditDO();
		record.setName("N1").setDescription("old").setTpType(GloTpaParamDO.TPTYPE.PRODUCTION);
		TPADataEditDialog dialog = new TPADataEditDialog(ViewMode.EDIT, record);
		try {
			// Typing changes only the dialog's description field.
			dialog.getParamEditPanel().getTxtDesc().setText("new");
			// Cancel goes through doAction with an action the dialog creates itself, as a button
			// press would.
			dialog.doAction(dialog.createAction(GuiButton.CANCEL_ACTION_ID));
			assertEquals("old", record.getDescription());
			// The cancel exit value marks how the dialog closed.
			assertTrue(dialog.hasExitValue(GuiButton.CANCEL_ACTION_ID));
		} finally {
			dialog.dispose();
		}
	}
}
