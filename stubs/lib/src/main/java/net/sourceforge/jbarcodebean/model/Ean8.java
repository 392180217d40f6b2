/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * EAN-8 from 7 digits (the check digit is added) or 8 digits (the check digit is verified).
 */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.oned.EAN8Writer;

public class Ean8 extends BarcodeModel {

	@Override
	public boolean[] encode(String aCode, boolean aCheckDigit) {
		return new EAN8Writer().encode(aCode);
	}
}
