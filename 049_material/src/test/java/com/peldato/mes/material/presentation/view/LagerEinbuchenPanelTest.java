package com.peldato.mes.material.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The booking-in quantity field: a pasted quantity keeps all its digits when a character between
 * them is refused. The panel itself needs the server, so its quantity document is taken alone.
 */
public class LagerEinbuchenPanelTest {

	@Test
	public void aPastedQuantityWithASpaceKeepsAllItsDigits() {
		JTextField menge = new JTextField();
		menge.setDocument(mock(LagerEinbuchenPanel.class).new QuantityDocument());
		menge.replaceSelection("1 000");
		assertEquals("1000", menge.getText());
	}
}
