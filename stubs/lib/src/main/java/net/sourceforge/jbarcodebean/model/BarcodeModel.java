/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * A barcode type: turns a code into the bars to draw.
 */
package net.sourceforge.jbarcodebean.model;

public abstract class BarcodeModel {

	/**
	 * Returns the modules of the barcode, true for a dark one, without quiet zones.
	 *
	 * @throws IllegalArgumentException if the code cannot be written in this barcode type
	 */
	public abstract boolean[] encode(String aCode, boolean aCheckDigit);
}
