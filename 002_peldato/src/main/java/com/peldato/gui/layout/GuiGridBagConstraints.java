/*
 * Extends GridBagConstraints with chainable setters. The defaults are an unset cell, fill in both
 * directions, a top-left anchor and 2 px insets, so a bare instance means "next free cell,
 * stretched".
 */
package com.peldato.gui.layout;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Grid bag constraints with chainable setters. Constraints made without a cell are placed
 * by {@link GuiGridBagLayout} in the next free cell.
 */
public class GuiGridBagConstraints extends GridBagConstraints {

	private static final long serialVersionUID = 1L;

	/** The default gaps around a cell. */
	public static final Insets INSETS = new Insets(2, 2, 2, 2);

	public GuiGridBagConstraints() {
		gridx = RELATIVE;
		gridy = RELATIVE;
		fill = BOTH;
		anchor = NORTHWEST;
		// A clone, so changing one constraint's insets leaves INSETS and the other constraints
		// unchanged.
		insets = (Insets) INSETS.clone();
	}

	public GuiGridBagConstraints(int x, int y) {
		this();
		gridx = x;
		gridy = y;
	}

	public GuiGridBagConstraints(int x, int y, int width, int height) {
		this(x, y);
		gridwidth = width;
		gridheight = height;
	}

	public GuiGridBagConstraints(int x, int y, double weightX, double weightY) {
		this(x, y);
		weightx = weightX;
		weighty = weightY;
	}

	/**
	 * Each setter returns this, so calls chain, e.g. new GuiGridBagConstraints(0, 1).weight(1,
	 * 0).noInsets().
	 */
	public GuiGridBagConstraints weight(double weightX, double weightY) {
		weightx = weightX;
		weighty = weightY;
		return this;
	}

	public GuiGridBagConstraints fill(int fillMode) {
		fill = fillMode;
		return this;
	}

	public GuiGridBagConstraints anchor(int anchorMode) {
		anchor = anchorMode;
		return this;
	}

	public GuiGridBagConstraints span(int width, int height) {
		gridwidth = width;
		gridheight = height;
		return this;
	}

	public GuiGridBagConstraints cell(int x, int y) {
		gridx = x;
		gridy = y;
		return this;
	}

	public GuiGridBagConstraints insets(int top, int left, int bottom, int right) {
		insets = new Insets(top, left, bottom, right);
		return this;
	}

	public GuiGridBagConstraints noInsets() {
		insets = new Insets(0, 0, 0, 0);
		return this;
	}

	/**
	 * This is true only when both coordinates are set; with either one RELATIVE, the constraint
	 * counts as unplaced.
	 */
	boolean isPlaced() {
		return gridx != RELATIVE && gridy != RELATIVE;
	}
}
