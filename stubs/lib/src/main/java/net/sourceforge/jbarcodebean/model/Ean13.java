/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * EAN-13 from 12 digits (the check digit is added) or 13 digits (the check digit is verified).
 */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.oned.EAN13Writer;

public class Ean13 extends BarcodeModel {

	@Override
	public boolean[] encode(String aCode, boolean aCheckDigit) {
		return new EAN13Writer().encode(aCode);
	}
}
