package com.peldato.mes.gui.basic.templates.dialog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The toolkit's dialog builds while its button texts are missing (no resources loaded: each
 * reads as its [id?] marker). Needs a display.
 */
public class StandardDialogTest {

	@Test
	public void buildsWithMissingTexts() {
		StandardDialog dialog = new StandardDialog(null, 0);
		try {
			assertEquals("[58505?]", dialog.btn_ok.getText());
			// init ran to its end: the main panel is in place
			assertEquals(1, dialog.getContentPane().getComponentCount());
		} finally {
			dialog.dispose();
		}
	}
}
