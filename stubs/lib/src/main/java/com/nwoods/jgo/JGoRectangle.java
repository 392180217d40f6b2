/*
 * Stand-in for the JGo diagram library (com.nwoods.jgo), which Maven Central does not serve.
 * Own code, written from the project's callers: a plain Swing diagram of nodes, ports and links.
 * A rectangle drawn with a pen and filled with a colour (none if null).
 */
package com.nwoods.jgo;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class JGoRectangle extends JGoObject {

	private JGoPen pen = JGoPen.black;
	private Color fill;

	public JGoRectangle() {
	}

	public JGoRectangle(Rectangle aBounds) {
		super(aBounds);
	}

	public JGoPen getPen() {
		return pen;
	}

	public void setPen(JGoPen aPen) {
		pen = aPen;
		update();
	}

	public Color getFillColor() {
		return fill;
	}

	public void setFillColor(Color aColor) {
		fill = aColor;
		update();
	}

	@Override
	public void paint(Graphics2D g, JGoView view) {
		Rectangle r = getBoundingRect();
		if (fill != null) {
			g.setColor(fill);
			g.fill(r);
		}
		if (pen != null && pen.getStyle() != JGoPen.NONE) {
			g.setColor(pen.getColor());
			g.setStroke(pen.getStroke());
			g.draw(r);
		}
	}
}
