package com.peldato.mes.datainterface.data;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Makes machine messages readable for logs and views: printable characters stay, control
 * characters registered as explicit become their ASCII name in angle brackets (e.g. &lt;STX&gt;),
 * all others their code (&lt;0xNN&gt;). The protocols register the control characters they print
 * directly (e.g. line breaks) and the ones they name.
 */
public final class Ascii {

	private static final String[] CONTROL_NAMES = { "NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL", "BS", "HT",
			"LF", "VT", "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3", "DC4", "NAK", "SYN", "ETB", "CAN", "EM",
			"SUB", "ESC", "FS", "GS", "RS", "US" };

	/** characters written as they are */
	public static final Set<Byte> directPrintableConstants = Collections.synchronizedSet(new HashSet<Byte>());

	/** control characters written by their name */
	public static final Set<Byte> explicitPrintableConstants = Collections.synchronizedSet(new HashSet<Byte>());

	private Ascii() {
	}

	/**
	 * @return the character itself if it is printable or registered as directly printable, else
	 *         its name in angle brackets if registered as explicit, else its code as &lt;0xNN&gt;
	 */
	public static String getUserTextForChar(char c) {
		if ((c >= 0x20 && c < 0x7F) || c > 0xFF || directPrintableConstants.contains((byte) c)) {
			return String.valueOf(c);
		}
		if (c < CONTROL_NAMES.length && explicitPrintableConstants.contains((byte) c)) {
			return "<" + CONTROL_NAMES[c] + ">";
		}
		return String.format("<0x%02X>", (int) c);
	}

	public static String toReadableString(StringBuffer source) {
		if (source == null) {
			return "";
		}
		StringBuilder result = new StringBuilder(source.length());
		for (int i = 0; i < source.length(); i++) {
			result.append(getUserTextForChar(source.charAt(i)));
		}
		return result.toString();
	}
}
