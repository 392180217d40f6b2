package com.peldato.gui.util.table;

/**
 * Turns the content of a table into another form.
 */
public class TableTransformer {

	/** The horizontal alignment of a column's cells. */
	public enum Align {
		LEFT("left"), CENTER("center"), RIGHT("right");

		private final String html;

		private Align(String html) {
			this.html = html;
		}

		/**
		 * @return the value of the HTML align attribute
		 */
		public String toHtml() {
			return html;
		}
	}
}
