/*
 * Properties that are filled from, and written back to, "key=value" text held in a StringBuilder.
 */
package com.peldato.mes.intface.basiculi.data;

import java.util.Properties;

public class ExtendedProperties extends Properties {
	/**
	 * Adds to the existing entries without clearing them. "a = b" gives a="b". A bare word such as
	 * "flag", or "flag=", gives flag="". A line with two '=' such as "a=b=c" is skipped, so values
	 * containing '=' do not survive a round trip.
	 */
	public void setStringBuilder(final StringBuilder value) {
		final String[] vs = value.toString().split("\\n");
		for (final String line : vs) {
			final String[] lineItems = line.split("=");
			if ((lineItems.length == 1) && (lineItems[0].length() > 0) && (lineItems[0].charAt(0) != '#')) {
				put(lineItems[0].trim(), "");
			} else if ((lineItems.length == 2) && (!lineItems[0].isEmpty())) {
				put(lineItems[0].trim(), lineItems[1].trim());
			}
		}
	}

	/**
	 * Writes one key=value line per entry in hash order, not in the order the entries were added.
	 */
	public StringBuilder getStringBuilder() {
		final StringBuilder stb = new StringBuilder();
		for (final Object object : keySet()) {
			stb.append(object.toString());
			stb.append('=');
			stb.append(getProperty(object.toString()));
			stb.append("\n");
		}
		return stb;
	}
}
