/*
 * Checks that setButtonLook with the text look reaches a button that was added before an entry
 * without an action and before a nested toolbar. The button then shows its action's name and takes
 * the text-only size.
 */
package com.peldato.mes.core.presentation.workframe.view;

import static org.junit.Assert.assertEquals;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

import org.junit.Test;

public class ToolBarTest {

	@Test
	public void setButtonLookPassesOverADivider() {
		ToolBar toolBar = new ToolBar();
		Action action = new AbstractAction("Open") {
			public void actionPerformed(ActionEvent e) {
			}
		};
		JButton btn = toolBar.addAction("", action, -1);
		// An entry with a null action stands between the button and the nested toolbar, which
		// itself holds only such an entry.
		toolBar.addAction("", null, -1);
		ToolBar coolbar = new ToolBar();
		coolbar.addAction("", null, -1);
		toolBar.addToolbar(coolbar);
		toolBar.setButtonLook(ToolBar.TOOLBAR_BUTTON_LOOK_TEXT);
		assertEquals("Open", btn.getText());
		assertEquals(ToolBar.TEXTONLY_DIM, btn.getPreferredSize());
	}
}
