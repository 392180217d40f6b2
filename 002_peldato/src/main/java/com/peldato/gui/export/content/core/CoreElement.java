package com.peldato.gui.export.content.core;

import com.peldato.gui.export.HtmlContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An element of the structured content that screens hand out for export and printing.
 * Each element has a name, a type and an ordered list of child elements.
 */
public abstract class CoreElement {

	private String name = "";
	private String type = "";
	private final List<CoreElement> children = new ArrayList<CoreElement>();

	/** Appends a child element; null is ignored. Returns this. */
	public CoreElement addElement(CoreElement element) {
		if (element != null) {
			children.add(element);
		}
		return this;
	}

	/** Appends a text child. Returns this. */
	public CoreElement addText(String text) {
		return addElement(new CoreText(text));
	}

	/** Returns an iterator over the child elements. */
	public Iterator getChildren() {
		return children.iterator();
	}

	protected List<CoreElement> getChildList() {
		return children;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name == null ? "" : name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type == null ? "" : type;
	}

	/** Returns the text of this element and its children, without markup. */
	public String getText() {
		StringBuilder text = new StringBuilder();
		for (CoreElement child : children) {
			text.append(child.getText());
		}
		return text.toString();
	}

	/** Writes this element as HTML; images are stored in the given container. */
	public void writeHtml(StringBuilder out, HtmlContainer container) {
		writeChildren(out, container);
	}

	protected void writeChildren(StringBuilder out, HtmlContainer container) {
		for (CoreElement child : children) {
			child.writeHtml(out, container);
		}
	}

	/** Writes this element as plain text lines. */
	public void writeText(StringBuilder out) {
		for (CoreElement child : children) {
			child.writeText(out);
		}
	}

	/** Escapes the HTML special characters of a text. */
	public static String escape(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder out = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '&': out.append("&amp;"); break;
				case '"': out.append("&quot;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
