/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * The symbol drawn at each data point. Shapes of this stand-in: 0 none, 1 dot, 2 box, 3 triangle, 4 diamond,
 * 5 cross, others a circle outline.
 */
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public class JCSymbolStyle {

	public static final int NONE = 0;
	public static final int DOT = 1;
	public static final int BOX = 2;
	public static final int TRIANGLE = 3;
	public static final int DIAMOND = 4;
	public static final int CROSS = 5;

	private int shape;
	private Color color;
	private int size;

	public JCSymbolStyle() {
		this(DOT, null, 6);
	}

	public JCSymbolStyle(int aShape, Color aColor, int aSize) {
		shape = aShape;
		color = aColor;
		size = aSize;
	}

	public int getShape() {
		return shape;
	}

	public void setShape(int aShape) {
		shape = aShape;
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color aColor) {
		color = aColor;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int aSize) {
		size = aSize;
	}

	/** The symbol as a shape centred on 0,0; null for NONE. */
	public Shape createShape() {
		double s = Math.max(1, size);
		double h = s / 2.0;
		switch (shape) {
		case NONE:
			return null;
		case DOT:
			return new Ellipse2D.Double(-h, -h, s, s);
		case BOX:
			return new Rectangle2D.Double(-h, -h, s, s);
		case TRIANGLE:
		case DIAMOND:
		case CROSS:
			GeneralPath p = new GeneralPath();
			if (shape == TRIANGLE) {
				p.moveTo(0, -h);
				p.lineTo(h, h);
				p.lineTo(-h, h);
			} else if (shape == DIAMOND) {
				p.moveTo(0, -h);
				p.lineTo(h, 0);
				p.lineTo(0, h);
				p.lineTo(-h, 0);
			} else {
				double t = Math.max(0.5, s / 6.0);
				p.moveTo(-h, -t);
				p.lineTo(-t, -t);
				p.lineTo(-t, -h);
				p.lineTo(t, -h);
				p.lineTo(t, -t);
				p.lineTo(h, -t);
				p.lineTo(h, t);
				p.lineTo(t, t);
				p.lineTo(t, h);
				p.lineTo(-t, h);
				p.lineTo(-t, t);
				p.lineTo(-h, t);
			}
			p.closePath();
			return p;
		default:
			return new Ellipse2D.Double(-h, -h, s, s);
		}
	}
}
