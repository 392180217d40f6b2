package com.peldato.mes.datainterface.gui;

import static org.junit.Assert.assertEquals;

import com.peldato.util.logging.LogLevel;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MessageScrollPaneTest {

	/**
	 * Two messages logged while the first is still waiting for the event thread stand on two lines.
	 */
	@Test
	public void messagesLoggedInARowStandOnTheirOwnLines() throws Exception {
		MessageScrollPane pane = new MessageScrollPane();
		SwingUtilities.invokeAndWait(() -> {
			pane.addMessage("inst", LogLevel.INFO, "first");
			pane.addMessage("inst", LogLevel.INFO, "second");
		});
		SwingUtilities.invokeAndWait(() -> { });

		assertEquals(2, ((JTextArea) pane.getViewport().getView()).getLineCount());
	}
}
