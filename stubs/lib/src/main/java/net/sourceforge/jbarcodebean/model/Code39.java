/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * Code 39 over its 43 characters, with an optional modulo 43 check character.
 */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.oned.Code39Writer;

public class Code39 extends BarcodeModel {

	static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";

	@Override
	public boolean[] encode(String aCode, boolean aCheckDigit) {
		for (int i = 0; i < aCode.length(); i++) {
			if (ALPHABET.indexOf(aCode.charAt(i)) < 0) {
				throw new IllegalArgumentException("Character '" + aCode.charAt(i) + "' is not allowed in Code 39");
			}
		}
		return encodeBasic(aCode, aCheckDigit);
	}

	/** Encodes a text made of Code 39 characters only. */
	static boolean[] encodeBasic(String aText, boolean aCheckDigit) {
		String text = aText;
		if (aCheckDigit) {
			int sum = 0;
			for (int i = 0; i < text.length(); i++) {
				sum += ALPHABET.indexOf(text.charAt(i));
			}
			text = text + ALPHABET.charAt(sum % 43);
		}
		return new Code39Writer().encode(text);
	}
}
