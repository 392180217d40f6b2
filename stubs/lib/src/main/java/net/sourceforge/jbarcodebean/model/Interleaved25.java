/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * Interleaved 2 of 5 over digits, with an optional modulo 10 check digit; an odd count of digits gets a leading 0.
 */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.oned.ITFWriter;

public class Interleaved25 extends BarcodeModel {

	@Override
	public boolean[] encode(String aCode, boolean aCheckDigit) {
		String text = aCode;
		for (int i = 0; i < text.length(); i++) {
			if (!Character.isDigit(text.charAt(i))) {
				throw new IllegalArgumentException("Interleaved 2 of 5 takes digits only: " + aCode);
			}
		}
		if (aCheckDigit) {
			int sum = 0;
			for (int i = 0; i < text.length(); i++) {
				int digit = text.charAt(text.length() - 1 - i) - '0';
				sum += (i % 2 == 0) ? 3 * digit : digit;
			}
			text = text + (char) ('0' + (10 - sum % 10) % 10);
		}
		if (text.length() % 2 != 0) {
			text = "0" + text;
		}
		return new ITFWriter().encode(text);
	}
}
