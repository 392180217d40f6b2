package com.peldato.mes.core.presentation.barcode.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * One typed part of a rule: its Ranges are joined in order, then DelChar is removed.
 */
public class Set {
	private List<Range> ranges = new ArrayList<Range>();
	private String type = null;
	private String delChar = null;

	/**
	 * Adds the range after those already given.
	 */
	public void setRange(Range range) {
		ranges.add(range);
	}

	public List<Range> getRanges() {
		return ranges;
	}

	public Range getRange(int index) {
		return ranges.get(index);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDelChar() {
		return delChar;
	}

	public void setDelChar(String delChar) {
		this.delChar = delChar;
	}
}
