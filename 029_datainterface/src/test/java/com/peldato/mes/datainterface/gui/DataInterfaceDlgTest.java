package com.peldato.mes.datainterface.gui;

import static org.junit.Assert.assertTrue;

import com.peldato.util.logging.LogLevel;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DataInterfaceDlgTest {

	/**
	 * A message of the data interface shows in the worker pane added as a tab.
	 */
	@Test
	public void workerPaneShowsTheMessage() throws Exception {
		DataInterfaceDlg dlg = new DataInterfaceDlg();
		WorkerPane pane = new WorkerPane("worker");
		dlg.createWorkerView(pane, null);

		dlg.addMessage("inst", LogLevel.INFO, "file parsed");
		SwingUtilities.invokeAndWait(() -> { });

		JTextArea text = (JTextArea) pane.getMessagePane().getViewport().getView();
		assertTrue(text.getText(), text.getText().endsWith("INFO file parsed"));
		dlg.dispose();
	}
}
