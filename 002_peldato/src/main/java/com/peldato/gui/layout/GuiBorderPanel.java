package com.peldato.gui.layout;

import com.peldato.gui.GuiConstants;
import java.awt.BorderLayout;

/**
 * A panel laid out with a {@link BorderLayout}; components added without a place go to the
 * center.
 */
public class GuiBorderPanel extends GuiPanel implements GuiConstants {

	private static final long serialVersionUID = 1L;

	public GuiBorderPanel() {
		super(new GuiBorderLayout());
	}

	public GuiBorderPanel(int hgap, int vgap) {
		super(new GuiBorderLayout(hgap, vgap));
	}
}
