/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * Code 128; its modulo 103 check character is always written.
 */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.oned.Code128Writer;

public class Code128 extends BarcodeModel {

	@Override
	public boolean[] encode(String aCode, boolean aCheckDigit) {
		return new Code128Writer().encode(aCode);
	}
}
