/*
 * Stand-in for the JClass Chart library (com.klg.jclass.chart), which Maven Central does not serve.
 * Own code, written from the project's callers; charts are drawn by JFreeChart.
 * A point in data coordinates.
 */
package com.klg.jclass.chart;

public class JCDataCoord {

	private final double x;
	private final double y;

	public JCDataCoord(double anX, double aY) {
		x = anX;
		y = aY;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	@Override
	public String toString() {
		return "(" + x + ", " + y + ")";
	}
}
