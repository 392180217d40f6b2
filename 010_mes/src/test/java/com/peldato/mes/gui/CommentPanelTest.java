/*
 * Checks that a text of only two line breaks comes back unchanged from getText.
 */
package com.peldato.mes.gui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommentPanelTest {

	@Test
	public void showsCommentOfEmptyLines() {
		CommentPanel panel = new CommentPanel("\n\n", true);
		assertEquals("\n\n", panel.getText());
	}
}
