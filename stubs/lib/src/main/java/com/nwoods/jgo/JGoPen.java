/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * How lines are drawn: style (solid, dashed, dotted), width and colour.
 */
package com.nwoods.jgo;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

public class JGoPen {

	public static final int NONE = 0;
	public static final int SOLID = 65535;
	public static final int DASHED = 1;
	public static final int DOTTED = 2;

	public static final JGoPen black = new JGoPen(SOLID, 1, Color.black);
	public static final JGoPen gray = new JGoPen(SOLID, 1, Color.gray);
	public static final JGoPen lightGray = new JGoPen(SOLID, 1, Color.lightGray);

	private final int style;
	private final int width;
	private final Color color;
	private final Stroke stroke;

	private JGoPen(int aStyle, int aWidth, Color aColor) {
		style = aStyle;
		width = aWidth;
		color = aColor;
		float w = Math.max(1, aWidth);
		if (aStyle == DASHED) {
			stroke = new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 6f, 4f }, 0f);
		} else if (aStyle == DOTTED) {
			stroke = new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, new float[] { 1f, 3f }, 0f);
		} else {
			stroke = new BasicStroke(w);
		}
	}

	public static JGoPen make(int aStyle, int aWidth, Color aColor) {
		return new JGoPen(aStyle, aWidth, aColor);
	}

	public int getStyle() {
		return style;
	}

	public int getWidth() {
		return width;
	}

	public Color getColor() {
		return color;
	}

	public Stroke getStroke() {
		return stroke;
	}
}
