/*
 * Checks that the timer job editor counts as changed only once its first check box is clicked, and
 * not after the mouse merely rolls over it.
 */
package com.peldato.timer.presentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.timer.domain.TimerConfigObject;

import java.awt.Component;

import javax.swing.JCheckBox;

import org.junit.Test;

public class TimerConfigEditorTest {

	@Test
	public void onlyASelectionOfACheckBoxMarksTheJobChanged() {
		TimerConfigEditor editor = new TimerConfigEditor();
		editor.setEditorValue(new TimerConfigObject("job"));
		JCheckBox enabled = null;
		// Takes the first check box among the editor's direct children; if there is none, enabled
		// stays null and the rollover calls below throw.
		for (Component component : editor.getComponents()) {
			if (component instanceof JCheckBox) {
				enabled = (JCheckBox) component;
				break;
			}
		}
		enabled.getModel().setRollover(true);
		enabled.getModel().setRollover(false);
		assertFalse(editor.hasChanged());
		enabled.doClick();
		assertTrue(editor.hasChanged());
	}
}
