package com.peldato.artes.ihas.xml;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Constants shared by the XML and JSON formats of the node and service lists.
 */
public final class XmlFormatConstants {

	/** XML declaration that starts every document */
	public static final String XML_HEADER = "<?xml version=\"1.0\"?>";

	/** line end used between elements */
	public static final String CRLF = "\r\n";

	/** format of a node's load value, e.g. 0.25 becomes "0.250" */
	public static final DecimalFormat LOAD_FORMAT = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

	private XmlFormatConstants() {
	}
}
