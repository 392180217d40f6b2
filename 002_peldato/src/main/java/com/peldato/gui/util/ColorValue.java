/*
 * Bundles a cell value with optional display hints: background and selection colours, foreground
 * colours, a tooltip and a horizontal alignment. Each constructor fills a different subset, the
 * longer ones chaining to the shorter ones, and any field not given stays null. toString gives the
 * value's text, so a renderer that ignores the hints still shows the value.
 */
package com.peldato.gui.util;

import java.awt.Color;

/**
 * A table cell value with the colours, tooltip and alignment its renderer shows it with. A null
 * colour leaves the renderer's own colour in place.
 */
public class ColorValue {

	private Object value;
	private Color color;
	private Color selectionColor;
	private Color foreground;
	private Color selectionForeground;
	private String toolTip;
	/**
	 * An Integer is used so that null can mean "not set", which makes getOrientation fall back to
	 * its default.
	 */
	private Integer orientation;

	public ColorValue() {
	}

	public ColorValue(Object value) {
		this.value = value;
	}

	public ColorValue(Color color) {
		this.color = color;
	}

	public ColorValue(Color color, Color selectionColor) {
		this.color = color;
		this.selectionColor = selectionColor;
	}

	public ColorValue(Color color, Color selectionColor, String toolTip) {
		// Chains to the two-colour constructor, so only the tooltip is added here.
		this(color, selectionColor);
		this.toolTip = toolTip;
	}

	public ColorValue(Object value, Color color) {
		this.value = value;
		this.color = color;
	}

	public ColorValue(Object value, String toolTip) {
		this.value = value;
		this.toolTip = toolTip;
	}

	public ColorValue(Object value, Color color, Color selectionColor) {
		this(value, color);
		this.selectionColor = selectionColor;
	}

	public ColorValue(Object value, Color color, String toolTip) {
		this(value, color);
		this.toolTip = toolTip;
	}

	public ColorValue(Object value, Color color, Color selectionColor, String toolTip) {
		this(value, color, selectionColor);
		this.toolTip = toolTip;
	}

	/**
	 * Replaces value, colour, selection colour and tooltip in one call, nulls included;
	 * foregrounds and alignment are kept.
	 */
	public void setColorValue(Object value, Color color, Color selectionColor, String toolTip) {
		this.value = value;
		this.color = color;
		this.selectionColor = selectionColor;
		this.toolTip = toolTip;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	/**
	 * The primitive overloads store the value boxed, so getValue always returns an object.
	 */
	public void setValue(int value) {
		this.value = Integer.valueOf(value);
	}

	public void setValue(long value) {
		this.value = Long.valueOf(value);
	}

	public void setValue(double value) {
		this.value = Double.valueOf(value);
	}

	public void setValue(boolean value) {
		this.value = Boolean.valueOf(value);
	}

	public void setValue(char value) {
		this.value = Character.valueOf(value);
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public Color getSelectionColor() {
		return selectionColor;
	}

	public void setSelectionColor(Color selectionColor) {
		this.selectionColor = selectionColor;
	}

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}

	public Color getSelectionForeground() {
		return selectionForeground;
	}

	public void setSelectionForeground(Color selectionForeground) {
		this.selectionForeground = selectionForeground;
	}

	public String getToolTip() {
		return toolTip;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	/**
	 * @param defaultOrientation the alignment to use when none was set
	 * @return the horizontal alignment ({@link javax.swing.SwingConstants}) of the value
	 */
	public int getOrientation(int defaultOrientation) {
		// If nothing was set, a default of SwingConstants.LEFT returns LEFT; after
		// setOrientation(SwingConstants.RIGHT) it returns RIGHT whatever the default.
		return orientation != null ? orientation.intValue() : defaultOrientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = Integer.valueOf(orientation);
	}

	@Override
	public String toString() {
		// A null value shows as an empty cell rather than the text "null".
		return value == null ? "" : value.toString();
	}
}
