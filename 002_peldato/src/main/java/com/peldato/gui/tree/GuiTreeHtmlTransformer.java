package com.peldato.gui.tree;

/**
 * Writes the rows a {@link GuiTree} shows as an HTML page.
 */
public class GuiTreeHtmlTransformer extends TreeHtmlTransformer {

	public GuiTreeHtmlTransformer(GuiTree tree) {
		super(tree.getWrappedComponent());
	}
}
