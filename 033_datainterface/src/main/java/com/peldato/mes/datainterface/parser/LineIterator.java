package com.peldato.mes.datainterface.parser;

/**
 * The content (incl. new lines) is handled as a stringbuffer and the lines are not split as a whole but returned one
 * by one on demand. Hence the memory overhead of creating a line list can be avoided.
 */
public class LineIterator {
	private StringBuffer content;
	private int fromIndex;
	private int toIndex;
	private boolean endOfFile;

	public LineIterator(StringBuffer content) {
		this.content = content;
		fromIndex = 0;
		if (content != null) {
			toIndex = getToIndex(content, fromIndex);
			endOfFile = fromIndex >= content.length();
		} else {
			toIndex = 0;
			endOfFile = true;
		}
	}

	public boolean hasNext() {
		if (content == null || content.length() == 0) {
			return false;
		}
		return !endOfFile;
	}

	/**
	 * Callers must check hasNext first, since on null content this throws.
	 */
	public String next() {
		// The returned line excludes the newline; a trailing "\r" from CRLF input stays in the
		// line.
		String nextLine = content.substring(fromIndex, toIndex);
		// Skipping past the newline means content ending in "\n" sets endOfFile, so no empty last
		// line is returned; "a\nb" yields "a" then "b".
		fromIndex = toIndex + 1;
		toIndex = getToIndex(content, fromIndex);
		endOfFile = fromIndex >= content.length();
		return nextLine;
	}

	private int getToIndex(StringBuffer fileContent, int fromIndex) {
		int index = fileContent.indexOf("\n", fromIndex);
		if (index < 0) {
			index = fileContent.length();
		}
		return index;
	}

}
