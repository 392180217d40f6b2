package com.peldato.mes.gui.basic.templates.dialog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The toolkit's dialog builds while its button texts are empty (no resources loaded). Needs a
 * display.
 */
public class StandardDialogTest {

	@Test
	public void buildsWithEmptyTexts() {
		StandardDialog dialog = new StandardDialog(null, 0);
		try {
			assertEquals("", dialog.btn_ok.getText());
			// init ran to its end: the main panel is in place
			assertEquals(1, dialog.getContentPane().getComponentCount());
		} finally {
			dialog.dispose();
		}
	}
}
