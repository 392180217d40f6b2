/*
 * Pairs an icon with a value and an optional tooltip for a table cell, plus an enabled flag.
 * toString gives the value's text, or an empty string when there is no value.
 */
package com.peldato.gui.util;

import javax.swing.ImageIcon;

/**
 * A table cell value shown as an icon with a text.
 */
public class ImageIconData {

	private ImageIcon icon;
	private Object value;
	private String toolTip;
	/**
	 * Starts enabled; only setEnabled turns it off.
	 */
	private boolean enabled = true;

	public ImageIconData(ImageIcon icon, Object value) {
		this.icon = icon;
		this.value = value;
	}

	public ImageIconData(ImageIcon icon, Object value, String toolTip) {
		this(icon, value);
		this.toolTip = toolTip;
	}

	public ImageIcon getIcon() {
		return icon;
	}

	public void setIcon(ImageIcon icon) {
		this.icon = icon;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public String getToolTip() {
		return toolTip;
	}

	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		// A null value gives "" so the cell text stays empty.
		return value == null ? "" : value.toString();
	}
}
