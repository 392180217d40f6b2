package com.peldato.gui.layout;

/**
 * A panel that lays out its components in a row.
 */
public class GuiFlowPanel extends GuiPanel {

	private static final long serialVersionUID = 1L;

	public GuiFlowPanel() {
		super(new GuiFlowLayout());
	}

	public GuiFlowPanel(int align) {
		super(new GuiFlowLayout(align));
	}
}
