package com.peldato.gui.export.content.core;

import com.peldato.gui.export.HtmlContainer;

/**
 * A piece of text; its name is the text itself.
 */
public class CoreText extends CoreElement {

	public CoreText(String text) {
		setName(text);
	}

	@Override
	public String getText() {
		return getName();
	}

	@Override
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		out.append(escape(getName()).replace("\n", "<br>\n"));
	}

	@Override
	public void writeText(StringBuilder out) {
		out.append(getName());
	}
}
