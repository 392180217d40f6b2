package com.peldato.mes.core.presentation.barcode.filter;

/**
 * A cut of the barcode, read from the text "from,to". A number is a column (from inclusive, to
 * exclusive); other text is a delimiter whose first occurrence in the barcode bounds the cut. A
 * from text in double quotes is not a cut but text inserted as it stands, for example "0",
 */
public class Range {
	private int from = 0;
	private int to = 0;
	private String fromStr = null;
	private String toStr = null;
	private String insertStr = null;

	public Range(String from, String to) {
		if (from.length() >= 2 && from.startsWith("\"") && from.endsWith("\"")) {
			insertStr = from.substring(1, from.length() - 1);
			return;
		}
		try {
			this.from = Integer.parseInt(from);
		} catch (NumberFormatException ex) {
			fromStr = from;
		}
		try {
			this.to = Integer.parseInt(to);
		} catch (NumberFormatException ex) {
			toStr = to;
		}
	}

	public int getFrom() {
		return from;
	}

	public int getTo() {
		return to;
	}

	public String getFromStr() {
		return fromStr;
	}

	public String getToStr() {
		return toStr;
	}

	public String getInsertStr() {
		return insertStr;
	}
}
