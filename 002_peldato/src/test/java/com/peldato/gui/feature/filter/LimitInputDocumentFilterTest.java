/*
 * Tests a document filter that caps the text at five characters, cutting inserted or replacing
 * text to the room left.
 */
package com.peldato.gui.feature.filter;

import static org.junit.Assert.assertEquals;

import javax.swing.text.PlainDocument;

import org.junit.Test;

public class LimitInputDocumentFilterTest {

	@Test
	public void cutsInputAtTheMaximumLength() throws Exception {
		PlainDocument document = new PlainDocument();
		document.setDocumentFilter(new LimitInputDocumentFilter(5));
		document.insertString(0, "abc", null);
		document.insertString(3, "defg", null);
		assertEquals("abcde", document.getText(0, document.getLength()));
		// Replacing two of five characters leaves room for two, so "XYZ" is cut to "XY".
		document.replace(0, 2, "XYZ", null);
		assertEquals("XYcde", document.getText(0, document.getLength()));
	}
}
