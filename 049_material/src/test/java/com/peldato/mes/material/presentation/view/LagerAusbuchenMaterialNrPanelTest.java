package com.peldato.mes.material.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;

import javax.swing.JTextField;

import org.junit.Test;

/**
 * The booking-out quantity field: a quantity pasted at the caret is booked as it stands in the
 * field. The panel itself needs the server, so its quantity document is taken alone.
 */
public class LagerAusbuchenMaterialNrPanelTest {

	@Test
	public void aQuantityPastedAtTheCaretStandsThere() {
		JTextField menge = new JTextField();
		menge.setDocument(mock(LagerAusbuchenMaterialNrPanel.class).new QuantityDocument());
		menge.setText("1");
		menge.setCaretPosition(1);
		menge.replaceSelection("25");
		assertEquals("125", menge.getText());
	}
}
