/*
 * Writes a heading: as HTML, a tag of the stored level around the children; as plain text, the
 * children's text followed by a blank line.
 */
package com.peldato.gui.export.content.text;

import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;

/**
 * A heading; level 1 is the largest.
 */
public class TextTitle extends CoreElement {

	private final int level;

	public TextTitle() {
		this(1);
	}

	public TextTitle(int level) {
		// Clamps the level to 1..6, the HTML heading levels: 0 gives 1 and 9 gives 6.
		this.level = Math.max(1, Math.min(level, 6));
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		out.append("<h").append(level).append('>');
		writeChildren(out, container);
		out.append("</h").append(level).append(">\n");
	}

	@Override
	public void writeText(StringBuilder out) {
		super.writeText(out);
		out.append("\n\n");
	}
}
