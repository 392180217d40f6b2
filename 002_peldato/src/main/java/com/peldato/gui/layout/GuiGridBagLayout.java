package com.peldato.gui.layout;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashSet;
import java.util.Set;

/**
 * A grid bag layout that fills a fixed number of columns row by row: a component added
 * without a cell goes to the next free cell, and a new row starts when the columns are full.
 */
public class GuiGridBagLayout extends GridBagLayout implements GuiLayout {

	private static final long serialVersionUID = 1L;

	/** Client property of a component that lies over cells without taking them. */
	public static final String OVERLAY = "GuiGridBagLayout.overlay";

	private final int columns;
	private final Set<Long> used = new HashSet<Long>();
	private int nextX;
	private int nextY;

	public GuiGridBagLayout() {
		this(1);
	}

	public GuiGridBagLayout(int columns) {
		this.columns = Math.max(1, columns);
	}

	public int getColumns() {
		return columns;
	}

	/** Constraints for the next free cell. */
	public GuiGridBagConstraints next() {
		return new GuiGridBagConstraints();
	}

	/** Starts a new row, unless the current one is still empty. */
	public void newline() {
		if (nextX > 0) {
			nextX = 0;
			nextY++;
		}
	}

	@Override
	public void addLayoutComponent(Component comp, Object constraints) {
		GridBagConstraints c;
		if (constraints instanceof GridBagConstraints) {
			c = (GridBagConstraints) ((GridBagConstraints) constraints).clone();
		} else {
			c = new GuiGridBagConstraints();
		}
		int width = Math.max(1, c.gridwidth);
		int height = Math.max(1, c.gridheight);
		if (c.gridx == GridBagConstraints.RELATIVE || c.gridy == GridBagConstraints.RELATIVE) {
			while (!isFree(nextX, nextY, Math.min(width, columns), height)) {
				advance(1);
			}
			c.gridx = nextX;
			c.gridy = nextY;
			mark(c.gridx, c.gridy, width, height);
			advance(width);
		} else if (!(comp instanceof javax.swing.JComponent && ((javax.swing.JComponent) comp).getClientProperty(OVERLAY) != null)) {
			mark(c.gridx, c.gridy, width, height);
		}
		super.addLayoutComponent(comp, c);
	}

	/** Forgets the used cells, for a container that was emptied. */
	public void reset() {
		used.clear();
		nextX = 0;
		nextY = 0;
	}

	private void advance(int width) {
		nextX += width;
		if (nextX >= columns) {
			nextX = 0;
			nextY++;
		}
	}

	private boolean isFree(int x, int y, int width, int height) {
		if (x + width > columns && x > 0) {
			return false;
		}
		for (int i = x; i < x + width; i++) {
			for (int j = y; j < y + height; j++) {
				if (used.contains(key(i, j))) {
					return false;
				}
			}
		}
		return true;
	}

	private void mark(int x, int y, int width, int height) {
		for (int i = x; i < x + width; i++) {
			for (int j = y; j < y + height; j++) {
				used.add(key(i, j));
			}
		}
	}

	private static Long key(int x, int y) {
		return Long.valueOf(((long) y << 32) | (x & 0xffffffffL));
	}
}
