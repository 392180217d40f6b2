/*
 * Tests answerFor, which picks the action id reported as a pane's answer from the pressed id and
 * the ids offered.
 */
package com.peldato.gui.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiActionId;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * The answer of an option pane: the button pressed, else the cancelling one.
 */
public class GuiOptionPaneTest {

	private final GuiActionId yes = GuiButton.YES_ACTION_ID;
	private final GuiActionId no = GuiButton.NO_ACTION_ID;
	private final GuiActionId cancel = GuiButton.CANCEL_ACTION_ID;

	@Test
	public void pressedButtonIsTheAnswer() {
		// A pressed id is returned as is, even when cancel is among the ids offered.
		assertSame(yes, GuiOptionPane.answerFor(yes, Arrays.asList(yes, no)));
		assertSame(no, GuiOptionPane.answerFor(no, Arrays.asList(yes, no, cancel)));
	}

	@Test
	public void closedDialogAnswersCancelElseNoElseLast() {
		// With nothing pressed the answer falls to cancel if offered, else to no, else to the last
		// id, and an empty list gives null.
		assertSame(cancel, GuiOptionPane.answerFor(null, Arrays.asList(yes, no, cancel)));
		assertSame(no, GuiOptionPane.answerFor(null, Arrays.asList(yes, no)));
		GuiActionId other = new GuiActionId("other");
		assertSame(other, GuiOptionPane.answerFor(null, Arrays.asList(GuiButton.OK_ACTION_ID, other)));
		assertNull(GuiOptionPane.answerFor(null, Collections.<GuiActionId> emptyList()));
	}
}
