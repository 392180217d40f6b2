/*
 * Stand-in for the barcode bean library JBarcodeBean (net.sourceforge.jbarcodebean), which Maven Central does not serve.
 * Own code, written from the project's callers; the bar patterns come from ZXing (com.google.zxing:core).
 * Code 39 over all 128 ASCII characters, each character outside Code 39 written as a pair of Code 39 characters.
 */
package net.sourceforge.jbarcodebean.model;

public class ExtendedCode39 extends BarcodeModel {

	@Override
	public boolean[] encode(String aCode, boolean aCheckDigit) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < aCode.length(); i++) {
			text.append(toBasic(aCode.charAt(i)));
		}
		return Code39.encodeBasic(text.toString(), aCheckDigit);
	}

	private static String toBasic(char c) {
		if (c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c == ' ' || c == '-' || c == '.') {
			return String.valueOf(c);
		}
		if (c == 0) {
			return "%U";
		}
		if (c >= 1 && c <= 26) {
			return "$" + (char) ('A' + c - 1);
		}
		if (c >= 27 && c <= 31) {
			return "%" + (char) ('A' + c - 27);
		}
		if (c >= '!' && c <= ',') {
			return "/" + (char) ('A' + c - '!');
		}
		if (c == '/') {
			return "/O";
		}
		if (c == ':') {
			return "/Z";
		}
		if (c >= ';' && c <= '?') {
			return "%" + (char) ('F' + c - ';');
		}
		if (c == '@') {
			return "%V";
		}
		if (c >= '[' && c <= '_') {
			return "%" + (char) ('K' + c - '[');
		}
		if (c == '`') {
			return "%W";
		}
		if (c >= 'a' && c <= 'z') {
			return "+" + (char) ('A' + c - 'a');
		}
		if (c >= '{' && c <= 127) {
			return "%" + (char) ('P' + c - '{');
		}
		throw new IllegalArgumentException("Character '" + c + "' is not ASCII");
	}
}
