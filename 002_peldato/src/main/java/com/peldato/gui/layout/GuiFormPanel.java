package com.peldato.gui.layout;

import com.jgoodies.forms.layout.CellConstraints;

/**
 * A panel laid out by a {@link GuiFormLayout}; {@link #xy}, {@link #xyw} and {@link #xywh}
 * give the cells, counted from 0.
 */
public class GuiFormPanel extends GuiPanel {

	private static final long serialVersionUID = 1L;

	public GuiFormPanel() {
		super(new GuiFormLayout());
	}

	public GuiFormPanel(GuiFormLayout layout) {
		super(layout);
	}

	/** The form layout, to add columns and rows to. */
	@Override
	public GuiFormLayout getLayout() {
		return (GuiFormLayout) super.getLayout();
	}

	public CellConstraints xy(int x, int y) {
		return xywh(x, y, 1, 1);
	}

	public CellConstraints xyw(int x, int y, int width) {
		return xywh(x, y, width, 1);
	}

	public CellConstraints xywh(int x, int y, int width, int height) {
		return new CellConstraints(x + 1, y + 1, Math.max(1, width), Math.max(1, height));
	}

	/** The cell with the alignments, e.g. "right", "top". */
	public CellConstraints xy(int x, int y, String horizontal, String vertical) {
		return xywh(x, y, 1, 1, horizontal, vertical);
	}

	/** The cell with the horizontal alignment, e.g. "right". */
	public CellConstraints xy(int x, int y, String horizontal) {
		return xyw(x, y, 1, horizontal);
	}

	public CellConstraints xyw(int x, int y, int width, String horizontal, String vertical) {
		return xywh(x, y, width, 1, horizontal, vertical);
	}

	/** The cells with the horizontal alignment, e.g. "right". */
	public CellConstraints xyw(int x, int y, int width, String horizontal) {
		return xyw(x, y, width, horizontal, "default");
	}

	public CellConstraints xywh(int x, int y, int width, int height, String horizontal, String vertical) {
		CellConstraints cc = xywh(x, y, width, height);
		return cc.xywh(cc.gridX, cc.gridY, cc.gridWidth, cc.gridHeight, horizontal + "," + vertical);
	}

}
