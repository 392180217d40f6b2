package com.peldato.mes.gui.basic.datetime.gui;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/**
 * The preview formats a lone y as the serial number's one-digit year only in the SNR style.
 */
public class DateTimeLabelTest {

	@Test
	public void previewsWithTheFormatterOfItsStyle() {
		String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
		DateTimeLabel snr = new DateTimeLabel(true);
		snr.setFormatString("y");
		assertEquals(year.substring(3), snr.getText());
		DateTimeLabel plain = new DateTimeLabel(false);
		plain.setFormatString("y");
		assertEquals(year, plain.getText());
	}
}
