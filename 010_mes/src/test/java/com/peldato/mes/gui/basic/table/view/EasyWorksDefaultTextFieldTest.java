/*
 * Checks that a Double or Float given to the text field reads back from getTextObj as an equal
 * value, with no decimals lost to formatting.
 */
package com.peldato.mes.gui.basic.table.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A typed value shown in the text field and read back.
 */
public class EasyWorksDefaultTextFieldTest {

	@Test
	public void doubleWithManyDecimalsReadsBackUnchanged() {
		// Double.equals compares the exact value, so any dropped decimal of 1.23456 fails.
		EasyWorksDefaultTextField field = new EasyWorksDefaultTextField(Double.valueOf(1.23456));
		assertEquals(Double.valueOf(1.23456), field.getTextObj());
	}

	@Test
	public void floatWithManyDecimalsReadsBackUnchanged() {
		// Float.equals likewise compares exactly, so 1.2345f must come back unchanged.
		EasyWorksDefaultTextField field = new EasyWorksDefaultTextField(Float.valueOf(1.2345f));
		assertEquals(Float.valueOf(1.2345f), field.getTextObj());
	}
}
