/*
 * Checks that DTBTable passes a single key press to its table listeners exactly once.
 */
package com.peldato.mes.admin.bom.databrowser.presentation.view;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBTableListener;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBViewEvent;

import java.awt.event.KeyEvent;

import org.junit.Test;

/**
 * The key handling of the BOM editor's tables.
 */
public class DTBTableTest {

	/**
	 * Counts the keyActionPerformed calls; JUnit makes a new instance for each test, so the count
	 * starts at zero.
	 */
	private int keyActions;

	@Test
	public void aKeyPressIsReportedOnce() {
		DTBTable table = new DTBTable(null);
		table.addTableListener(new DTBTableListener() {
			public void tableActionPerformed(DTBTableEvent tableEvent) {
			}

			public void mouseActionPerformed(DTBViewEvent dtbViewEvent) {
			}

			public void keyActionPerformed(DTBViewEvent dtbViewEvent) {
				keyActions++;
			}

			public void viewActionPerformed(DTBViewEvent dtbViewEvent) {
			}
		});

		// Calls processKeyEvent directly with a down-arrow press and no modifiers, bypassing focus
		// and the event queue.
		table.processKeyEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));

		// A second report of the same press would make this 2.
		assertEquals(1, keyActions);
	}
}
